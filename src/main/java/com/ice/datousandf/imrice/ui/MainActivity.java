/*
 * Builds the home screen as one RecyclerView run by vlayout's VirtualLayoutManager and a
 * DelegateAdapter. Four sub-adapters are stacked in this order: banner, a four-column icon grid,
 * hot recommendations, and a two-column product grid. Each starts empty and is filled from bundled
 * JSON through LocalData. A tap on the avatar opens the image picker under REQUEST_CODE_AVATAR,
 * and onActivityResult draws the first picked image into the same view. Icon taps come back
 * through iconClick and open ProductListActivity.
 */
package com.ice.datousandf.imrice.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.ice.datousandf.imrice.R;
import com.ice.datousandf.imrice.commonutils.AppPathUtils;
import com.ice.datousandf.imrice.ui.home.ProductListActivity;
import com.ice.datousandf.imrice.ui.home.adapter.BannerAdatper;
import com.ice.datousandf.imrice.ui.home.adapter.HomeIconAdapter;
import com.ice.datousandf.imrice.ui.home.adapter.HotProductAdapter;
import com.ice.datousandf.imrice.ui.home.adapter.HotRecommendAdapter;
import com.ice.datousandf.imrice.ui.mine.CollectionActivity;
import com.ice.datousandf.imrice.utils.GlideUtils;
import com.ice.datousandf.imrice.utils.LocalData;
import com.ice.datousandf.imrice.utils.SelectImage;
import com.zhihu.matisse.Matisse;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页：Banner、分类图标、热门推荐、热门商品；头像（选择图片）和收藏入口
 */
public class MainActivity extends Activity implements HomeIconAdapter.IconClick {
    /**
     * onActivityResult matches on this code to tell the avatar pick apart from other results.
     */
    public static final int REQUEST_CODE_AVATAR = 100;
    private ImageView iv_avatar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Creates the app's storage folders (BasicsTest checks files, pics and caches) before any
        // view is set up.
        AppPathUtils.init();

        iv_avatar = findViewById(R.id.iv_avatar);
        // Shows the bundled default avatar, cropped to a circle, until a picked image replaces it.
        GlideUtils.loadpicCircle(this, iv_avatar, R.mipmap.avatar);
        iv_avatar.setOnClickListener(v -> SelectImage.selectImg(this, REQUEST_CODE_AVATAR));
        findViewById(R.id.tv_collection).setOnClickListener(v -> startActivity(new Intent(this, CollectionActivity.class)));

        RecyclerView recyclerView = findViewById(R.id.rv_home);
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        DelegateAdapter delegateAdapter = new DelegateAdapter(layoutManager);
        // The adapters are built with empty lists and filled only after the DelegateAdapter is
        // attached.
        BannerAdatper bannerAdatper = new BannerAdatper(new SingleLayoutHelper(), this, new ArrayList<>());
        HomeIconAdapter homeIconAdapter = new HomeIconAdapter(new GridLayoutHelper(4), this);
        homeIconAdapter.setIconClick(this);
        HotRecommendAdapter hotRecommendAdapter = new HotRecommendAdapter(new SingleLayoutHelper(), this, new ArrayList<>());
        HotProductAdapter hotProductAdapter = new HotProductAdapter(new GridLayoutHelper(2), this, new ArrayList<>());
        // The order of addAdapter calls fixes the top-to-bottom order of the sections on screen.
        delegateAdapter.addAdapter(bannerAdatper);
        delegateAdapter.addAdapter(homeIconAdapter);
        delegateAdapter.addAdapter(hotRecommendAdapter);
        delegateAdapter.addAdapter(hotProductAdapter);
        recyclerView.setAdapter(delegateAdapter);

        bannerAdatper.addItem(LocalData.banners(this));
        hotRecommendAdapter.addItem(LocalData.recommends(this));
        hotProductAdapter.clear();
        hotProductAdapter.addItem(LocalData.products(this));
    }

    @Override
    public void iconClick(int id) {
        // id is the icon's zero-based position. HomeTest shows the second icon, "沙发", sending 1,
        // which LocalData.iconProducts uses to pick the second list in icon_products.json.
        startActivity(new Intent(this, ProductListActivity.class).putExtra(ProductListActivity.EXTRA_ICON, id));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick returns no OK result or a null Intent, and the avatar then stays as it
        // was. Only the first chosen Uri is used.
        if (requestCode == REQUEST_CODE_AVATAR && resultCode == RESULT_OK && data != null) {
            List<Uri> uris = Matisse.obtainResult(data);
            if (!uris.isEmpty()) {
                GlideUtils.loadpicCircleUri(this, iv_avatar, uris.get(0));
            }
        }
    }
}

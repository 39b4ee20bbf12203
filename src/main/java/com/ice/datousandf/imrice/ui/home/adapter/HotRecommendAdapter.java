/*
 * Shows the BannerImageBean list as a horizontally paging carousel nested in one row of a vlayout
 * DelegateAdapter page. The outer adapter always reports one item, and that item's view holds an
 * inner RecyclerView. The first bind builds the inner RecyclerView's layout manager,
 * RecommendAdapter and PagerSnapHelper; later binds reuse them and push the current list.
 * RecommendAdapter is an inner class, so it uses the outer context to load images and to open
 * ProductDetailActivity.
 */
package com.ice.datousandf.imrice.ui.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ice.datousandf.imrice.R;
import com.ice.datousandf.imrice.bean.BannerImageBean;
import com.ice.datousandf.imrice.ui.ProductDetailActivity;
import com.ice.datousandf.imrice.utils.GlideUtils;

import java.util.List;

public class HotRecommendAdapter extends DelegateAdapter.Adapter<HotRecommendAdapter.ViewHolder> {

    private Context context;
    private List<BannerImageBean> blist;
    private LayoutHelper layoutHelper;
    public HotRecommendAdapter(LayoutHelper layoutHelper, Context context, List<BannerImageBean> blist) {
        this.layoutHelper = layoutHelper;
        this.context = context;
        this.blist = blist;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @NonNull
    @Override
    public HotRecommendAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HotRecommendAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.home_hot_recommend, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull HotRecommendAdapter.ViewHolder holder, int position) {
        RecyclerView recyclerView = holder.recyclerView;
        // A null adapter means this RecyclerView has not been set up yet. The check keeps setup to
        // once per view, because attaching a second SnapHelper to a RecyclerView that already has
        // one throws IllegalStateException.
        RecommendAdapter adapter = (RecommendAdapter) recyclerView.getAdapter();
        if (adapter == null) {

            recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            recyclerView.setAdapter(new RecommendAdapter(blist));

            // Makes the horizontal scroll settle on one card after each fling.
            PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
            pagerSnapHelper.attachToRecyclerView(recyclerView);
        }else {
            // On a rebind, such as after addItem, the existing inner adapter gets the current
            // contents of blist and is refreshed.
            adapter.setDiffNewData(blist);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Replaces the shared list in place and rebinds the single row; on a holder that is already
     * set up, that rebind goes through the else branch of onBindViewHolder.
     */
    public void addItem(List<BannerImageBean> list){
        blist.clear();
        blist.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public RecyclerView recyclerView;
        public ViewHolder( View v) {
            super(v);
            recyclerView = v.findViewById(R.id.rl_hot_recommend);
        }
    }

    public class RecommendAdapter extends BaseQuickAdapter<BannerImageBean, BaseViewHolder> {

        public RecommendAdapter(@Nullable List<BannerImageBean> data) {
            super(R.layout.home_hot_recommen_item, data);
         }

        @Override
        protected void convert(BaseViewHolder helper, BannerImageBean bannerImageBean) {
            GlideUtils.loadCommonImage(context, helper.getView(R.id.iv_product),bannerImageBean.getImageUrl());
            // The name and price come from the bean's nested product, while the click below sends
            // relationID as the productID extra, the same key BannerAdatper uses.
            helper.setText(R.id.tv_content,bannerImageBean.getProduct().getProductName());
            helper.setText(R.id.tv_price,"￥"+bannerImageBean.getProduct().getPrice());
            helper.getView(R.id.cardView).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, ProductDetailActivity.class);
                    intent.putExtra("productID",bannerImageBean.getRelationID());
                    context.startActivity(intent);
                }
            });
        }


    }
}

/*
 * Feeds a list of BannerImageBean into one BGABanner row of a vlayout DelegateAdapter page. The
 * row's height comes from the screen width, and each page image is loaded through GlideUtils. A
 * tap opens ProductDetailActivity for the tapped item. The list is held by reference and replaced
 * in place by addItem, which triggers a rebind that sets the banner's adapter, data and delegate
 * again.
 */
package com.ice.datousandf.imrice.ui.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.ice.datousandf.imrice.R;
import com.ice.datousandf.imrice.bean.BannerImageBean;
import com.ice.datousandf.imrice.ui.ProductDetailActivity;
import com.ice.datousandf.imrice.utils.GlideUtils;
import com.ice.datousandf.imrice.utils.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

public class BannerAdatper extends DelegateAdapter.Adapter<BannerAdatper.ViewHolder> {

    private Context context;
    private List<BannerImageBean> blist;
    /**
     * Read once in the constructor from ScreenUtil.getScreenWidth and used to size the banner on
     * every bind.
     */
    private int screenWith;
    private LayoutHelper layoutHelper;
    public BannerAdatper(LayoutHelper layoutHelper, Context context, List<BannerImageBean> blist) {
        this.layoutHelper = layoutHelper;
        this.context = context;
        this.blist = blist;
        screenWith = ScreenUtil.getScreenWidth(context);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @NonNull
    @Override
    public BannerAdatper.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BannerAdatper.ViewHolder(LayoutInflater.from(context).inflate(R.layout.home_banner,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull BannerAdatper.ViewHolder holder, int position) {
        // The height is the width divided by 2.6, truncated to an int, so a width of 1080 gives
        // 415 (1080 / 2.6 = 415.38).
        holder.bgaBanner.getLayoutParams().height = (int) (screenWith / 2.6);
        // Auto-play is on only for two or more images; an empty or one-item list stays still.
        holder.bgaBanner.setAutoPlayAble(blist.size() > 1);
        holder.bgaBanner.setAdapter(new BGABanner.Adapter() {
            @Override
            public void fillBannerItem(BGABanner banner, View itemView, Object model, int position) {
                GlideUtils.loadCommonImage(context, (ImageView) itemView, ((BannerImageBean) model).getImageUrl());
            }
        });
        holder.bgaBanner.setData(blist, new ArrayList());
        holder.bgaBanner.setDelegate(new BGABanner.Delegate() {
            @Override
            public void onBannerItemClick(BGABanner banner, View itemView, Object model, int position) {
                Intent intent = new Intent(context, ProductDetailActivity.class);
                // The click position indexes blist, and the item's relationID is what gets sent
                // under the productID extra.
                intent.putExtra("productID",blist.get(position).getRelationID());
                context.startActivity(intent);
            }
        });
    }

    /**
     * Replaces the shared list's contents and rebinds the single banner row. The argument must be
     * a different list from blist, because clear runs before addAll.
     */
    public void addItem(List<BannerImageBean> list){
        blist.clear();
        blist.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The whole list renders inside one banner, so this adapter always occupies exactly one
        // row, even when blist is empty.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
         public BGABanner bgaBanner;
        public ViewHolder( View v) {
            super(v);
            bgaBanner = v.findViewById(R.id.banner_guide_content);
        }
    }
}

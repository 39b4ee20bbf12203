/*
 * Renders a growable list of ProductBean as cards inside a vlayout DelegateAdapter section. Each
 * card shows the image, name, description and ￥ price, and a tap opens ProductDetailActivity with
 * the product's id. The list is held by reference. clear and addItem change it and keep mCount,
 * the size last reported to RecyclerView, in step, so appends can be announced as an inserted
 * range instead of a full refresh.
 */
package com.ice.datousandf.imrice.ui.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.ice.datousandf.imrice.R;
import com.ice.datousandf.imrice.bean.ProductBean;
import com.ice.datousandf.imrice.ui.ProductDetailActivity;
import com.ice.datousandf.imrice.utils.GlideUtils;

import java.util.List;

public class HotProductAdapter extends DelegateAdapter.Adapter<HotProductAdapter.ViewHolder> {
    private Context context;
    private List<ProductBean> blist;
    /**
     * The size of blist as last reported to RecyclerView. addItem uses it as the start of the
     * inserted range, so the list should change only through clear and addItem.
     */
    private int mCount = 0;
    private LayoutHelper layoutHelper;
    public HotProductAdapter(LayoutHelper layoutHelper, Context context, List<ProductBean> blist) {
        this.layoutHelper = layoutHelper;
        this.context = context;
        this.blist = blist;
        mCount = blist.size();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @NonNull
    @Override
    public HotProductAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HotProductAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.hot_product_item,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull HotProductAdapter.ViewHolder holder, int position) {
        GlideUtils.loadCommonImage(context,holder.iv_product,blist.get(position).getTitleImg());
        holder.tv_content.setText(blist.get(position).getProductName());
        holder.tv_tips.setText(blist.get(position).getProductDescription());
        holder.tv_price.setText("￥"+blist.get(position).getPrice());
        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context,ProductDetailActivity.class);
                intent.putExtra("productID",blist.get(position).getProductID());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Reads the live list size rather than mCount, so the two must agree whenever a notify
        // call runs.
        return blist.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView iv_product;
        public TextView tv_content;
        public TextView tv_tips;
        public TextView tv_price;
        public CardView cardView;
        public ViewHolder( View v) {
            super(v);
            iv_product = v.findViewById(R.id.iv_product);
            tv_content = v.findViewById(R.id.tv_content);
            tv_tips = v.findViewById(R.id.tv_tips);
            tv_price = v.findViewById(R.id.tv_price);
            cardView = v.findViewById(R.id.cardView);
        }
    }

    /**
     * Empties the shared list, resets mCount to 0 and redraws the whole section.
     */
    public void clear(){
        blist.clear();
        mCount = blist.size();
        notifyDataSetChanged();
    }

    /**
     * Appends after the current items and notifies only the new range. With 10 items and 5
     * appended, mStartCount is 10, mCount becomes 15, and positions 10 to 14 are reported as
     * inserted. An empty argument reports a range of 0.
     */
    public void addItem(List<ProductBean> list){
        blist.addAll(list);
        int mStartCount = mCount;
        mCount = blist.size();
        notifyItemRangeInserted(mStartCount,mCount - mStartCount);
    }
}

/*
 * Binds ProductBean items into the product_item layout through BaseQuickAdapter, which calls
 * convert with each row's product. Each row shows the image, name and ￥-prefixed price, and
 * tapping its card opens ProductDetailActivity for that product.
 */
package com.ice.datousandf.imrice.ui.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ice.datousandf.imrice.R;
import com.ice.datousandf.imrice.bean.ProductBean;
import com.ice.datousandf.imrice.ui.ProductDetailActivity;
import com.ice.datousandf.imrice.utils.GlideUtils;

import java.util.List;

public class CommonProductAdapter extends BaseQuickAdapter<ProductBean, BaseViewHolder> {

    private Context context;
    public CommonProductAdapter(Context context,@Nullable List<ProductBean> data) {
        super(R.layout.product_item, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductBean product) {
        GlideUtils.loadCommonImage(context, helper.getView(R.id.iv_product),product.getTitleImg());
        helper.setText(R.id.tv_content,product.getProductName());
        helper.setText(R.id.tv_price,"￥"+product.getPrice());
        // A new listener is set on each bind, so a recycled card opens the product it now shows
        // and sends that product's productID.
        helper.getView(R.id.cardView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ProductDetailActivity.class);
                intent.putExtra("productID",product.getProductID());
                context.startActivity(intent);
            }
        });
    }
}

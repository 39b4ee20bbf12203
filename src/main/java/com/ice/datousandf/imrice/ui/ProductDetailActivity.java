/*
 * Looks up one product from bundled products.json by the "productID" extra and shows its image,
 * name and price. Its button opens ProductStandardsDialog for the same product object.
 */
package com.ice.datousandf.imrice.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.ice.datousandf.imrice.R;
import com.ice.datousandf.imrice.bean.ProductBean;
import com.ice.datousandf.imrice.frame.dialog.ProductStandardsDialog;
import com.ice.datousandf.imrice.utils.GlideUtils;
import com.ice.datousandf.imrice.utils.LocalData;

/**
 * 商品详情，由 extra "productID" 指定商品；没有该商品时提示并关闭
 */
public class ProductDetailActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no extra the ID is null, so no product's ID equals it and LocalData returns null,
        // which leads to a toast and finish.
        ProductBean product = LocalData.product(this, getIntent().getStringExtra("productID"));
        if (product == null) {
            ToastUtils.showShort("商品不存在");
            finish();
            return;
        }
        // The layout is inflated only after a product is found, so the not-found path never
        // touches the views.
        setContentView(R.layout.activity_product_detail);
        GlideUtils.loadCommonImage(this, findViewById(R.id.iv_product), product.getTitleImg());
        ((TextView) findViewById(R.id.tv_content)).setText(product.getProductName());
        ((TextView) findViewById(R.id.tv_price)).setText("￥" + product.getPrice());
        findViewById(R.id.btn_standards).setOnClickListener(v -> new ProductStandardsDialog(this, product).show());
    }
}

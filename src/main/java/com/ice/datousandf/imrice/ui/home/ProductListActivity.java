/*
 * Shows the products of one home icon in a two-column grid built in code, with no layout file. If
 * EXTRA_ICON is missing, the default 0 shows the first icon's products.
 */
package com.ice.datousandf.imrice.ui.home;

import android.app.Activity;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ice.datousandf.imrice.ui.home.adapter.CommonProductAdapter;
import com.ice.datousandf.imrice.utils.LocalData;

/**
 * 首页分类图标对应的商品列表，extra EXTRA_ICON 为图标的序号
 */
public class ProductListActivity extends Activity {
    public static final String EXTRA_ICON = "icon";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        // An icon index at or beyond the number of lists in icon_products.json makes List.get
        // throw, so the screen does not open.
        recyclerView.setAdapter(new CommonProductAdapter(this, LocalData.iconProducts(this, getIntent().getIntExtra(EXTRA_ICON, 0))));
        setContentView(recyclerView);
    }
}

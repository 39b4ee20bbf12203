/*
 * Builds a full-width bottom sheet where the user picks a product standard, one of its colours and
 * a purchase quantity. Everything is assembled in the constructor from the given ProductBean. The
 * header shows the product image, price and stock. A plus/minus stepper keeps buyNum between 1 and
 * 99. Two single-select TagFlowLayouts list the standards and the colours of the chosen standard;
 * picking a standard swaps the colour list to that standard's colours. The bean must have at least
 * one standard, because the first one seeds the colour list.
 */
package com.ice.datousandf.imrice.frame.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.ice.datousandf.imrice.R;
import com.ice.datousandf.imrice.bean.ProductBean;
import com.ice.datousandf.imrice.bean.ProductStandardsBean;
import com.ice.datousandf.imrice.bean.ProductStandardsColoursBean;
import com.ice.datousandf.imrice.utils.GlideUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.Set;

public class ProductStandardsDialog extends Dialog {
    private ProductBean productBean;
    /**
     * Quantity chosen with the stepper, starting at 1 and kept within 1 to 99 by the plus and
     * minus handlers.
     */
    private int buyNum = 1;

    public ProductStandardsDialog(Context context, ProductBean productBean) {
        super(context, R.style.dialog_actionsheet);
        this.productBean = productBean;
        // The layout is built in the constructor rather than in onCreate, so all views and
        // adapters exist as soon as the object does.
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.product_standards_dialog_new, null);
        setContentView(view);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams wl = window.getAttributes();
            // Full width plus bottom gravity makes the window sit as a sheet along the bottom
            // edge.
            wl.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setGravity(Gravity.BOTTOM);
            window.setAttributes(wl);
        }
        // rl_main is the outer area around the content, so tapping outside the content closes the
        // dialog.
        view.findViewById(R.id.rl_main).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProductStandardsDialog.this.dismiss();
            }
        });
        // Consume clicks on the content so they don't reach rl_main and dismiss the dialog
        view.findViewById(R.id.rl_content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        GlideUtils.loadCommonImage(getContext(),view.findViewById(R.id.iv_product),productBean.getTitleImg());
        ((TextView)view.findViewById(R.id.tv_product_name)).setText("￥"+productBean.getPrice());
        ((TextView)view.findViewById(R.id.tv_stock_num)).setText("库存："+productBean.getProductStockNum());
        TextView tv_num = view.findViewById(R.id.tv_num);
        TextView tv_plus = view.findViewById(R.id.tv_plus);
        TextView tv_reduce = view.findViewById(R.id.tv_reduce);
        tv_num.setText(buyNum+"");
        tv_plus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The value is incremented and then undone if it passes the cap: at 99 it becomes
                // 100 and drops back to 99.
                buyNum++;
                if (buyNum>99){
                    buyNum--;
                }
                tv_num.setText(buyNum+"");
            }
        });
        tv_reduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirrors the plus handler: at 1 it becomes 0 and is raised back to 1, so the
                // quantity never goes below one.
                buyNum--;
                if (buyNum<1){
                    buyNum++;
                }
                tv_num.setText(buyNum+"");
            }
        });

        TagFlowLayout flow_layout_color = view.findViewById(R.id.flow_layout_color);
        // Only one colour can be selected at a time.
        flow_layout_color.setMaxSelectCount(1);
        // The colour list starts with the colours of the first standard, which is why at least one
        // standard is needed.
        flow_layout_color.setAdapter(new TagAdapter<ProductStandardsColoursBean>(productBean.getProductStandards().get(0).getProductStandardsColours()) {

            @Override
            public View getView(FlowLayout parent, int position, ProductStandardsColoursBean o) {
                // Passing false inflates the item with the flow layout's layout params without
                // attaching it, leaving the adapter to add it.
                View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_standards_color_item,flow_layout_color,false);
                GlideUtils.loadCommonImage(getContext(),view.findViewById(R.id.iv_pic),o.getColourImage());
                ((TextView)view.findViewById(R.id.tv_content)).setText(o.getColourName());
                return view;
            }
        });
        TagFlowLayout flow_layout_chi_cu = view.findViewById(R.id.flow_layout_chi_cu);
        flow_layout_chi_cu.setMaxSelectCount(1);
        flow_layout_chi_cu.setAdapter(new TagAdapter<ProductStandardsBean>(productBean.getProductStandards()) {

            @Override
            public View getView(FlowLayout parent, int position, ProductStandardsBean o) {
                View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_standards_chi_cu_item,flow_layout_chi_cu,false);
                ((TextView)view.findViewById(R.id.tv_content)).setText(o.getStandard());
                return view;
            }
        });
        flow_layout_chi_cu.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // With a maximum of one selection the set holds at most one position. If it is
                // empty, the colour list keeps its current data.
                for (int position : selectPosSet) {
                    // Replaces the colour adapter's data with the colours of the standard at the
                    // selected position.
                    flow_layout_color.getAdapter().setmTagDatas(productBean.getProductStandards().get(position).getProductStandardsColours());
                }
            }
        });
        // Both lists open with their first entry preselected.
        flow_layout_color.getAdapter().setSelectedList(0);
        flow_layout_chi_cu.getAdapter().setSelectedList(0);
    }

}

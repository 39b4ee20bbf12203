/*
 * The favourites screen lists collection.json rows in a CollectionAdapter, which keeps the tick
 * state. The edit button switches the adapter's hide flag and shows or hides the bottom bar
 * holding select-all and delete. The adapter reports row ticks back through onOptClick to keep
 * cb_all in step. Delete first asks for confirmation in a ConfirmDialog.
 */
package com.ice.datousandf.imrice.ui.mine;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ice.datousandf.imrice.R;
import com.ice.datousandf.imrice.frame.dialog.ConfirmDialog;
import com.ice.datousandf.imrice.myInterface.OptListener;
import com.ice.datousandf.imrice.ui.mine.adapter.CollectionAdapter;
import com.ice.datousandf.imrice.utils.LocalData;

/**
 * 我的收藏：编辑模式下可选中、全选并删除
 */
public class CollectionActivity extends Activity implements OptListener {
    /**
     * Both fields are shared by the click listeners and by onOptClick.
     */
    private CollectionAdapter adapter;
    private CheckBox cb_all;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collection);
        TextView tv_edit = findViewById(R.id.tv_edit);
        View ll_edit = findViewById(R.id.ll_edit);
        cb_all = findViewById(R.id.cb_all);
        RecyclerView recyclerView = findViewById(R.id.rv_collection);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Passing this as the OptListener lets the adapter update cb_all.
        adapter = new CollectionAdapter(LocalData.collection(this), this);
        recyclerView.setAdapter(adapter);

        tv_edit.setOnClickListener(v -> {
            // A hide value of true means edit mode is off: the button reads "编辑" and the bar is
            // GONE. False gives "完成" and a visible bar.
            adapter.setHide(!adapter.isHide());
            tv_edit.setText(adapter.isHide() ? "编辑" : "完成");
            ll_edit.setVisibility(adapter.isHide() ? View.GONE : View.VISIBLE);
        });
        // A click listener rather than a checked-change listener is used, so setChecked from
        // onOptClick does not call selectAll or unSelectAll again.
        cb_all.setOnClickListener(v -> {
            if (cb_all.isChecked()) {
                adapter.selectAll();
            } else {
                adapter.unSelectAll();
            }
        });
        findViewById(R.id.btn_delete).setOnClickListener(v -> {
            ConfirmDialog dialog = new ConfirmDialog(this, "确定删除选中的收藏吗？");
            dialog.setOnSureClickLister(new ConfirmDialog.OnSureClickLister() {
                @Override
                public void onSureClick() {
                    adapter.deleteItem();
                    // After the ticked rows are deleted, the select-all box is reset.
                    cb_all.setChecked(false);
                }

                // Cancel needs no work here, because DialogsTest shows ConfirmDialog dismisses
                // itself before calling back.
                @Override
                public void onCanelClick() {
                }
            });
            dialog.show();
        });
    }

    @Override
    public void onOptClick(View view, boolean isSelectedAll) {
        cb_all.setChecked(isSelectedAll);
    }
}

/*
 * Binds collected products into list rows and tracks a multi-select edit mode over them. The
 * selected list holds row positions, and binding, both click handlers, selectAll, unSelectAll and
 * deleteItem all read or change it together with isSelectedAll. When isHide is false the checkbox
 * is shown and tapping a row toggles its selection; otherwise a tap opens the product detail
 * screen. The listener hears true when the selection count reaches the data size and false
 * whenever a row is deselected, so the caller can mirror an all-selected state.
 */
package com.ice.datousandf.imrice.ui.mine.adapter;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ice.datousandf.imrice.R;
import com.ice.datousandf.imrice.bean.CollectionDetailBean;
import com.ice.datousandf.imrice.myInterface.OptListener;
import com.ice.datousandf.imrice.ui.ProductDetailActivity;
import com.ice.datousandf.imrice.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class CollectionAdapter extends BaseQuickAdapter<CollectionDetailBean, BaseViewHolder> {
    //是否隐藏
    private boolean isHide=true;
    //当前的选中索引
    private List<Integer> selected =new ArrayList<>();
    //是否全选
    private boolean isSelectedAll = false;
    //接口监听器
    private OptListener optListener;
    /**
     * Returns the live list, not a copy, so callers that change it change the adapter's selection.
     */
    public List<Integer> getSelected() {
        return selected;
    }

    public CollectionAdapter(List<CollectionDetailBean> data,OptListener optListener) {
        super(R.layout.collection_item, data);
        this.optListener = optListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, final CollectionDetailBean item) {
        final CheckBox checkBox = helper.getView(R.id.checkbox);
        // While everything is selected, each bound row adds its own position, so the list catches
        // up with rows bound after the flag was set; otherwise the box just mirrors membership.
        if (isSelectedAll) {
            if (!selected.contains(helper.getLayoutPosition())) {
                selected.add(helper.getLayoutPosition());
            }
            checkBox.setChecked(true);
        } else {
            if (selected.contains(helper.getLayoutPosition())) {
                checkBox.setChecked(true);
            } else {
                checkBox.setChecked(false);
            }
        }
        // The box has already flipped when onClick runs, so isChecked gives the new state.
        // Example: with 3 rows and 2 selected, checking the third makes size 3 equal
        // getData().size() 3, which sets the flag and reports true.
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkBox.isChecked()) {
                    selected.add(helper.getLayoutPosition());
                    if (selected.size() == getData().size()) {
                        isSelectedAll = true;
                        optListener.onOptClick(checkBox, true);
                    }
                } else {
                    // Integer.valueOf makes remove drop the matching value rather than the element
                    // at that index.
                    selected.remove(Integer.valueOf(helper.getLayoutPosition()));
                    isSelectedAll = false;
                    optListener.onOptClick(checkBox, false);
                }
            }
        });
        helper.getView(R.id.rl_main).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //编辑模式
                if(!isHide){
                    if (checkBox.isChecked()) {
                        checkBox.setChecked(false);
                        selected.remove(Integer.valueOf(helper.getLayoutPosition()));
                        isSelectedAll = false;
                        optListener.onOptClick(checkBox, false);
                    } else {
                        checkBox.setChecked(true);
                        selected.add(helper.getLayoutPosition());
                        if (selected.size() == getData().size()) {
                            isSelectedAll = true;
                            optListener.onOptClick(checkBox, true);
                        }
                    }
                }else{
                    //正常模式
                    //跳转到商品界面
                    Intent intent = new Intent(getContext(), ProductDetailActivity.class);
                    // The detail screen receives the product ID under the key "productID".
                    intent.putExtra("productID",item.getProductID());
                    getContext().startActivity(intent);
                }

            }
        });
        // Visibility is set on every bind, so setHide's notifyDataSetChanged shows or hides all
        // boxes at once.
        helper.getView(R.id.checkbox).setVisibility(isHide?View.GONE:View.VISIBLE);
        GlideUtils.loadCommonImage(getContext(), helper.getView(R.id.iv_product), item.getProduct().getTitleImg());
        helper.setText(R.id.tv_content, item.getProduct().getProductName());
    }

    /**
     * Every row's position is selected, including rows that are not bound yet.
     */
    public void selectAll(){
        selected.clear();
        for (int i = 0; i < getData().size(); i++) {
            selected.add(i);
        }
        isSelectedAll = true;
        notifyDataSetChanged();
    }
    public void unSelectAll(){
        // The reset is posted to a Handler on the calling thread's looper, so it runs after the
        // current message, such as a click callback, has finished.
        Handler handler=new Handler();
        handler.post(new Runnable() {
            @Override
            public void run() {
                isSelectedAll = false;
                selected.clear();
                notifyDataSetChanged();
            }
        });
    }
    public void deleteItem(){
        // Items are gathered first and removed in a second pass, because removing while reading by
        // index would shift the positions still held in selected. Each stored position must be
        // below getData().size().
        List<CollectionDetailBean> deleteCollectionBean = new ArrayList<>();
        for (int i = 0; i < selected.size(); i++) {
            int index = selected.get(i);
            deleteCollectionBean.add(getData().get(index));
        }
        for (int i = 0; i < deleteCollectionBean.size(); i++) {
            remove(deleteCollectionBean.get(i));
        }
        // Cleared after removal because the stored positions no longer match the shorter list.
        selected.clear();
        isSelectedAll = false;
    }

    public void setHide(boolean hide) {
        isHide = hide;
        this.notifyDataSetChanged();
    }

    public boolean isHide() {
        return isHide;
    }
}

package com.ice.datousandf.imrice.myInterface;

import android.view.View;

/**
 * 收藏列表选中状态的监听：isSelectedAll 为 true 时所有条目都已选中
 */
public interface OptListener {
    void onOptClick(View view, boolean isSelectedAll);
}

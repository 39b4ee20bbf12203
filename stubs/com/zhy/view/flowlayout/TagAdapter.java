/*
 * Stand-in for the TagAdapter of com.zhy:flowlayout-lib, which no registry reached here serves:
 * the data of a TagFlowLayout, the view of each tag, and the positions selected before showing.
 */
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class TagAdapter<T> {
    private List<T> mTagDatas;
    private final Set<Integer> preselected = new HashSet<>();
    private Runnable onDataChanged;

    public TagAdapter(List<T> datas) {
        mTagDatas = datas;
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    /**
     * Replaces the tags' data and redraws them.
     */
    public void setmTagDatas(List<T> datas) {
        mTagDatas = datas;
        notifyDataChanged();
    }

    /**
     * Marks these positions selected and redraws the tags.
     */
    public void setSelectedList(int... positions) {
        preselected.clear();
        for (int position : positions) {
            preselected.add(position);
        }
        notifyDataChanged();
    }

    public void notifyDataChanged() {
        if (onDataChanged != null) {
            onDataChanged.run();
        }
    }

    int getCount() {
        return mTagDatas == null ? 0 : mTagDatas.size();
    }

    T getItem(int position) {
        return mTagDatas.get(position);
    }

    Set<Integer> getPreselected() {
        return preselected;
    }

    void setOnDataChanged(Runnable onDataChanged) {
        this.onDataChanged = onDataChanged;
    }
}

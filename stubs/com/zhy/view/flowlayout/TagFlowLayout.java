/*
 * Stand-in for the TagFlowLayout of com.zhy:flowlayout-lib, which no registry reached here serves:
 * a FlowLayout of tags from a TagAdapter. A tap toggles a tag within the maximum selection count
 * (at 1 a new pick replaces the old one); a selected tag's view is marked selected so that its
 * state shows; the OnSelectListener hears the selected positions after each tap.
 */
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

public class TagFlowLayout extends FlowLayout {
    private TagAdapter mTagAdapter;
    private int mSelectedMax = -1;
    private final Set<Integer> mSelectedView = new LinkedHashSet<>();
    private OnSelectListener mOnSelectListener;

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * At most this many tags are selected at once; -1 allows any number.
     */
    public void setMaxSelectCount(int count) {
        mSelectedMax = count;
    }

    public void setAdapter(TagAdapter adapter) {
        mTagAdapter = adapter;
        adapter.setOnDataChanged(this::changeAdapter);
        changeAdapter();
    }

    public TagAdapter getAdapter() {
        return mTagAdapter;
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        mOnSelectListener = onSelectListener;
    }

    @SuppressWarnings("unchecked")
    private void changeAdapter() {
        removeAllViews();
        mSelectedView.clear();
        for (int i = 0; i < mTagAdapter.getCount(); i++) {
            final int position = i;
            View tagView = mTagAdapter.getView(this, i, mTagAdapter.getItem(i));
            tagView.setOnClickListener(v -> doSelect(position));
            addView(tagView);
            if (mTagAdapter.getPreselected().contains(i)) {
                setTagSelected(i, true);
            }
        }
    }

    private void doSelect(int position) {
        if (mSelectedView.contains(position)) {
            setTagSelected(position, false);
        } else if (mSelectedMax == 1 && mSelectedView.size() == 1) {
            setTagSelected(mSelectedView.iterator().next(), false);
            setTagSelected(position, true);
        } else if (mSelectedMax < 0 || mSelectedView.size() < mSelectedMax) {
            setTagSelected(position, true);
        } else {
            return;
        }
        if (mOnSelectListener != null) {
            mOnSelectListener.onSelected(new HashSet<>(mSelectedView));
        }
    }

    private void setTagSelected(int position, boolean selected) {
        getChildAt(position).setSelected(selected);
        if (selected) {
            mSelectedView.add(position);
        } else {
            mSelectedView.remove(position);
        }
    }

    public interface OnSelectListener {
        void onSelected(Set<Integer> selectPosSet);
    }
}

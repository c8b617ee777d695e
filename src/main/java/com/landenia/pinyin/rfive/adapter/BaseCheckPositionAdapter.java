/*
 * Base list adapter that tracks one selected row index and redraws both the old and new rows when
 * it changes; subclasses read selectedPosition in convert to style that row.
 */
package com.landenia.pinyin.rfive.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public abstract class BaseCheckPositionAdapter<T, VH extends BaseViewHolder> extends BaseQuickAdapter<T, VH> {
    protected int selectedPosition;

    public BaseCheckPositionAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    /**
     * Returns false with no redraw when position is unchanged or past the last index, e.g. with 5
     * items, 5 is refused.
     */
    public boolean setSelectedPosition(int position) {
        if (selectedPosition == position) {
            return false;
        } else if (position > getItemCount() - 1) {
            return false;
        }
        int oldPosition = selectedPosition;
        this.selectedPosition = position;
        notifyItemChanged(oldPosition);
        notifyItemChanged(selectedPosition);
        return true;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }
}

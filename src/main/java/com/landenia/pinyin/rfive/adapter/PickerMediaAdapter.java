/*
 * Media picker adapter that serves as its own item click listener and keeps the picked MediaModel
 * items in an ordered list of at most maxCount. Binding checks a cell's box from that list and
 * shows either an audio icon (flag 1) or a Glide image of the path, plus a duration label unless
 * flag is 0. A click toggles membership: with maxCount 1 a new pick replaces the old one, and
 * above 1 a full list refuses the pick and tells OnLimitListener.
 */
package com.landenia.pinyin.rfive.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.landenia.pinyin.rfive.R;
import com.landenia.pinyin.rfive.entity.MediaModel;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

import java.util.ArrayList;
import java.util.List;

public class PickerMediaAdapter extends BaseQuickAdapter<MediaModel, BaseViewHolder> implements OnItemClickListener {
    /**
     * contains and remove use equals, so selection follows MediaModel equality.
     */
    private final ArrayList<MediaModel> selectedItems = new ArrayList<>();
    private final int maxCount;
    private OnLimitListener onLimitListener;

    public PickerMediaAdapter(List<MediaModel> data, int maxCount) {
        super(R.layout.item_picker_media, data);
        setOnItemClickListener(this);
        this.maxCount = maxCount;
    }

    @Override
    protected void convert(BaseViewHolder holder, MediaModel model) {
        QMUIRadiusImageView2 imageView = holder.getView(R.id.qriv_media);
        // Flag 1 gets a fixed audio icon; any other flag loads the path as an image.
        if (model.getFlag() == 1) {
            imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            imageView.setImageResource(R.drawable.ic_audio);
        } else {
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(getContext())
                    .load(model.getPath())
                    .into(imageView);
        }

        CheckBox view = holder.getView(R.id.cb_select);
        view.clearFocus();
        // Recomputed on every bind, so a recycled cell never keeps another item's check state.
        view.setChecked(selectedItems.contains(model));

        TextView duration = holder.getView(R.id.tv_text);
        // Only flag 0 hides the label; flag 1 and any other value show getDuration().
        if (model.getFlag() == 0) {
            duration.setVisibility(View.GONE);
        } else {
            duration.setVisibility(View.VISIBLE);
            duration.setText(model.getDuration());
        }
    }

    public ArrayList<MediaModel> getSelectedItems() {
        // Returns the live list itself, so caller changes affect what the next bind shows.
        return selectedItems;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        MediaModel item = getItem(position);
        if (selectedItems.contains(item)) {
            selectedItems.remove(item);
        } else {
            // Single-choice mode: the previous pick is dropped and its row redrawn, e.g. picking B
            // while A is selected unchecks A, then checks B.
            if (maxCount == 1) {
                if (selectedItems.size() == maxCount) {
                    int position1 = getItemPosition(selectedItems.get(0));
                    selectedItems.clear();
                    notifyItemChanged(position1);
                }
            } else if (selectedItems.size() == maxCount) {
                if (onLimitListener != null) {
                    onLimitListener.onLimitReached();
                }
                return;
            }
            selectedItems.add(item);
        }
        // Redraws only the clicked row so its checkbox flips.
        notifyItemChanged(position);
    }

    public void setOnLimitListener(OnLimitListener onLimitListener) {
        this.onLimitListener = onLimitListener;
    }

    public interface OnLimitListener {
        void onLimitReached();
    }
}

package com.landenia.pinyin.rfive.view;

import com.landenia.pinyin.rfive.entity.MediaModel;

import java.util.ArrayList;

/**
 * Receives the media picked in PickerMediaActivity.
 */
public interface PickerMediaListener {
    /**
     * Receives the picked items; getFlag tells images, audio and video apart.
     */
    void onPicker(ArrayList<MediaModel> list);
}

/*
 * Test screen with four buttons, each opening the media picker with different arguments, then
 * showing a tip on the top bar about what was picked. Views are fetched through findCachedView,
 * which keeps each findViewById result per id until the view is destroyed.
 */
package com.landenia.pinyin.rfive.fragment;

import android.view.View;

import com.landenia.pinyin.rfive.R;
import com.landenia.pinyin.rfive.activity.PickerMediaActivity;
import com.landenia.pinyin.rfive.base.BaseFragment;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.HashMap;

public final class BlankFragment extends BaseFragment {

  /**
   * Maps a view id to the View found for it. It is created on first use and cleared in
   * onDestroyView, so views from a destroyed layout are not handed out again.
   */
  private HashMap viewCache;

  @Override
  protected int getLayoutId() {
    return R.layout.test2;
  }

  @Override
  protected void initViews() {
    ((QMUITopBarLayout) findCachedView(R.id.topBar)).setTitle(R.string.app_name);
    findCachedView(R.id.btn_pick_image).setOnClickListener(v -> {
      // The callback reads the first result's path, so it relies on the picker returning at least
      // one item.
      PickerMediaActivity.PickerMediaLauncher.startPickerSingle(activity, 1, it ->
          showTip(findCachedView(R.id.topBar), it.get(0).getPath()));
    });
    findCachedView(R.id.btn_pick_images).setOnClickListener(v -> {
      // This uses the same launcher with an extra limit argument, 9 here, and the tip reports only
      // how many items came back.
      PickerMediaActivity.PickerMediaLauncher.startPickerWithMax(activity, 1, 9, it ->
          showTip(findCachedView(R.id.topBar), "选择了" + it.size() + "张图片"));
    });
    findCachedView(R.id.btn_pick_videos).setOnClickListener(v -> {
      PickerMediaActivity.PickerMediaLauncher.startPickerWithMax(activity, 2, 2, it ->
          showTip(findCachedView(R.id.topBar), "选择了" + it.size() + "个视频"));
    });
    findCachedView(R.id.btn_pick_audios).setOnClickListener(v -> {
      PickerMediaActivity.PickerMediaLauncher.startPickerWithMax(activity, 3, 2, it ->
          showTip(findCachedView(R.id.topBar), "选择了" + it.size() + "个音频"));
    });
  }

  public void clearViewCache() {
    if (viewCache != null) {
      viewCache.clear();
    }

  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    clearViewCache();
  }

  /**
   * Returns the cached view for id i, or looks it up under the fragment's root view and caches it.
   * Returns null without caching when there is no root view yet or any more. A null lookup result
   * is stored but fails the next get check, so it is looked up again on the next call.
   */
  public View findCachedView(int i) {
    if (this.viewCache == null) {
      this.viewCache = new HashMap();
    }

    View view = (View) this.viewCache.get(i);
    if (view == null) {
      View view2 = this.getView();
      if (view2 == null) {
        return null;
      }

      view = view2.findViewById(i);
      this.viewCache.put(i, view);
    }

    return view;
  }

}

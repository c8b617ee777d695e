package com.landenia.pinyin.rfive;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.b.c_2;

import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

/**
 * Looks up the three views by id and assigns them to the activity's bound fields.
 */
public class MainActivity_ViewBinding implements Unbinder {
  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    target.viewPager = c_2.c(source, R.id.contentViewPager, "field 'viewPager'", QMUIViewPager.class);
    target.tabSegment = c_2.c(source, R.id.tabSegment, "field 'tabSegment'", QMUITabSegment.class);
    target.bannerView = c_2.c(source, R.id.tt_banner, "field 'bannerView'", FrameLayout.class);
  }

  /**
   * Nothing is cleared here, so the fields keep their views after unbind.
   */
  @Override
  public void unbind() {
  }
}

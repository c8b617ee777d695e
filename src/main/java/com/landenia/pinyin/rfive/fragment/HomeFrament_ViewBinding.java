/*
 * Fills HomeFrament's annotated fields from views under a root view and sends taps on three views
 * to its onClick, using ButterKnife's helpers. The find helpers fail, naming the quoted field or
 * method, when an id is missing or the view has the wrong type. Taps go through
 * DebouncingOnClickListener, which drops rapid repeated taps.
 */
package com.landenia.pinyin.rfive.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landenia.pinyin.rfive.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class HomeFrament_ViewBinding implements Unbinder {
  @UiThread
  public HomeFrament_ViewBinding(final HomeFrament target, View source) {

    
    // The quoted description is used only in the error message when the view cannot be found or
    // cast.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);

    
    target.tab = Utils.findRequiredViewAsType(source, R.id.rv_tab, "field 'tab'", RecyclerView.class);

    
    target.list1 = Utils.findRequiredViewAsType(source, R.id.rv_list1, "field 'list1'", RecyclerView.class);

    
    target.list2 = Utils.findRequiredViewAsType(source, R.id.rv_list2, "field 'list2'", RecyclerView.class);

    
    target.fl = Utils.findRequiredViewAsType(source, R.id.fl, "field 'fl'", FrameLayout.class);

    View view;
    
    // All three listeners forward to the same onClick, which tells the views apart by their id.
    view = Utils.findRequiredView(source, R.id.movedTextView1, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });

    
    view = Utils.findRequiredView(source, R.id.movedTextView2, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });

    
    view = Utils.findRequiredView(source, R.id.btn_youshang, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    
  }
}

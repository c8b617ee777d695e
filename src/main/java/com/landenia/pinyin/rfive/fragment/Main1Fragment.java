/*
 * Menu screen with five buttons. A tap stores the button and asks for an interstitial ad, and
 * onAdCompleted compares the stored view with each cached button to pick where to go. Buttons 1 to
 * 3 open PinyinActivity with different titles, button 4 opens SpellingActivity and button 5 opens
 * HanToPinyinActivity.
 */
package com.landenia.pinyin.rfive.fragment;

import android.content.Context;
import android.view.View;

import com.landenia.pinyin.rfive.R;
import com.landenia.pinyin.rfive.activity.HanToPinyinActivity;
import com.landenia.pinyin.rfive.activity.PinyinActivity;
import com.landenia.pinyin.rfive.activity.SpellingActivity;
import com.landenia.pinyin.rfive.ad.AdFragment;

import kotlin.Pair;

import java.util.HashMap;

import org.jetbrains.anko.internals.AnkoInternals;

/**
 * A simple [Fragment] subclass.
 */
public final class Main1Fragment extends AdFragment implements View.OnClickListener{
    
  private HashMap viewCache;
    
  /**
   * The last button tapped, set in onClick and read in onAdCompleted; it is never reset, so a
   * later completion reuses it.
   */
  private View clickView;

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_main1;
  }

  @Override
  protected void initViews() {
    findCachedView(R.id.main1_btn_1).setOnClickListener(this);
    findCachedView(R.id.main1_btn_2).setOnClickListener(this);
    findCachedView(R.id.main1_btn_3).setOnClickListener(this);
    findCachedView(R.id.main1_btn_4).setOnClickListener(this);
    findCachedView(R.id.main1_btn_5).setOnClickListener(this);
  }

  @Override
  protected void onAdCompleted() {
    super.onAdCompleted();
    PinyinActivity.Launcher launcher;
    Context context;
    String s;
    View v = clickView;
    // Throws if an ad completes before any button was tapped.
    if( v==null ) throw new NullPointerException();
    // The equals checks work because findCachedView returns the same View instance each time while
    // the layout is alive.
    if (v.equals(findCachedView(R.id.main1_btn_1))) {
      launcher = PinyinActivity.Launcher;
      context = getContext();
      s = "声　母";
    } else if (v.equals(findCachedView(R.id.main1_btn_2))) {
      launcher = PinyinActivity.Launcher;
      context = getContext();
      s = "韵　母";
    } else if (v.equals(findCachedView(R.id.main1_btn_3))) {
      launcher =PinyinActivity.Launcher;
      context = getContext();
      s = "整体认读";
    } else {
      if (v.equals(findCachedView(R.id.main1_btn_4))) {
        // Starts with no extras and returns at once, since no Pinyin launch follows.
        AnkoInternals.internalStartActivity(requireActivity(), SpellingActivity.class, new Pair[0]);
        return;
      }
      if (v.equals(findCachedView(R.id.main1_btn_5))) {
        AnkoInternals.internalStartActivity(requireActivity(), HanToPinyinActivity.class, new Pair[0]);
      }
      // A view that matches none of the five buttons starts nothing.
      return;
    }
    // Only the first three branches reach this line, and each of them sets launcher, context and
    // s.
    launcher.startPinyin(context, s);
  }

  @Override
  public void onClick(View v) {
    // A null v keeps the previously stored view; if no view was stored yet, the next line throws
    // before any ad is requested.
    if ((v != null)) {
      clickView = v;
    }

    if (clickView == null) throw new NullPointerException();
    showInterstitialAd();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    clearViewCache();
  }

  public void clearViewCache() {
    if (viewCache != null) {
      viewCache.clear();
    }

  }

  /**
   * Same cached lookup as the other fragments: a cache hit is returned, otherwise findViewById
   * runs on the root view, and the result is null when there is no root view.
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

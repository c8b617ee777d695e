/*
 * Poem grid. It reads a JSON array of TangPoetryModel from assets, shows two poems per row, and on
 * a tap remembers the poem and asks for an interstitial ad. When the ad completes,
 * TangPoetryActivity starts with that poem under the extra key "TangPoetryModel", which works
 * because the model is Parcelable.
 */
package com.landenia.pinyin.rfive.fragment;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.landenia.pinyin.rfive.R;
import com.landenia.pinyin.rfive.util.AssetUtils;
import com.landenia.pinyin.rfive.activity.TangPoetryActivity;
import com.landenia.pinyin.rfive.ad.AdFragment;
import com.landenia.pinyin.rfive.adapter.Main2Adapter;
import com.landenia.pinyin.rfive.entity.TangPoetryModel;

import kotlin.Pair;
import kotlin.TuplesKt;

import java.util.ArrayList;
import java.util.HashMap;

import org.jetbrains.anko.internals.AnkoInternals;

public final class Main2Fragment extends AdFragment {
    
  private TangPoetryModel clickItem;
    
  private HashMap viewCache;

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_main2;
  }

  @Override
  protected void initViews() {
      String json = AssetUtils.readAssetAsString(getContext(), "json/TangPoetry.json");
      Gson gson = new Gson();
      // The token subclass keeps ArrayList<TangPoetryModel> available at runtime, so Gson builds
      // model objects rather than maps. Gson fills fields by name, and keys missing from a JSON
      // object leave the "" defaults set by the no-arg constructor.
      ArrayList<TangPoetryModel> dataList = gson.fromJson(json, new TangPoetryListToken().getType());
      Main2Adapter poemAdapter = new Main2Adapter(dataList);
      poemAdapter.setOnItemClickListener(new OnItemClickListener() {
          @Override
          public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
              // The poem is only stored here; opening it waits for onAdCompleted.
              clickItem = poemAdapter.getItem(position);
              showInterstitialAd();
          }
      });
      // Found through the cache, so this must run after the fragment's view exists or the lookup
      // returns null.
      RecyclerView recyclerView = (RecyclerView) this.findCachedView(R.id.recycler_main2);
      recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
      recyclerView.setAdapter(poemAdapter);
  }

  @Override
  protected void onAdCompleted() {
    super.onAdCompleted();
    // Throws if an ad completes with no poem chosen.
    if (clickItem == null) throw new NullPointerException();
    Pair[] params = new Pair[1];
    // Passing the poem as a pair puts it into the Intent extras as a Parcelable.
    params[0] = TuplesKt.to("TangPoetryModel", this.clickItem);
    AnkoInternals.internalStartActivity(requireActivity(), TangPoetryActivity.class, params);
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
   * Cached lookup: returns the stored view or finds and stores it under the root view, and returns
   * null when there is no root view.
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

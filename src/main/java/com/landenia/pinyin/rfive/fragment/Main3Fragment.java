/*
 * Shows six nursery-rhyme cards in a two-column grid. A tap requests an interstitial ad, and after
 * the ad the rhyme screen opens at the tapped index. initViews builds the fixed list and wires the
 * click handler, which records the index and calls the base class for the ad. onAdCompleted reads
 * that index and starts the activity. findCachedView stores view lookups in viewCache, and
 * onDestroyView empties that cache so views from an old hierarchy are not handed back.
 */
package com.landenia.pinyin.rfive.fragment;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.landenia.pinyin.rfive.R;
import com.landenia.pinyin.rfive.activity.NurseryRhymeActivity;
import com.landenia.pinyin.rfive.ad.AdFragment;
import com.landenia.pinyin.rfive.adapter.Main3Adapter;
import com.landenia.pinyin.rfive.entity.Main3Model;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.HashMap;

import org.jetbrains.anko.internals.AnkoInternals;

/**
 * Program: 儿歌集合
 */
public final class Main3Fragment extends AdFragment {
    /**
     * Index of the last tapped card, 0 to 5 for the six entries; it stays 0 until a card is
     * tapped.
     */
    private int position;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main3;
    }

    @Override
    protected void initViews() {
        // Each entry pairs a card image with a background image; list order sets both grid order
        // and the index later sent as "position", so reordering changes which rhyme opens.
        ArrayList<Main3Model> data = CollectionsKt.arrayListOf(
                new Main3Model(R.mipmap.img_nursery_1, R.mipmap.img_nursery_1_bg),
                new Main3Model(R.mipmap.img_nursery_2, R.mipmap.img_nursery_2_bg),
                new Main3Model(R.mipmap.img_nursery_3, R.mipmap.img_nursery_3_bg),
                new Main3Model(R.mipmap.img_nursery_4, R.mipmap.img_nursery_4_bg),
                new Main3Model(R.mipmap.img_nursery_5, R.mipmap.img_nursery_5_bg),
                new Main3Model(R.mipmap.img_nursery_6, R.mipmap.img_nursery_6_bg)
        );
        BaseQuickAdapter<Main3Model, BaseViewHolder> adapter = new Main3Adapter(data);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public final void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i2) {
                // Stored before showInterstitialAd, because it is read only later in onAdCompleted.
                position = i2;
                showInterstitialAd();
            }
        });
        // The fragment's view must already exist here, because a null from findCachedView would
        // fail on the next call.
        RecyclerView recyclerView = (RecyclerView) findCachedView(R.id.recycler_main3);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onAdCompleted() {
        super.onAdCompleted();
        Pair[] params = new Pair[1];
        // Anko turns each pair into an Intent extra, so the activity receives an int extra keyed
        // "position", e.g. 2 for the third card.
        params[0] = TuplesKt.to("position", position);
        AnkoInternals.internalStartActivity(requireActivity(), NurseryRhymeActivity.class, params);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The fragment object can outlive its view, so without this a later findCachedView would
        // return views from the destroyed hierarchy.
        clearViewCache();
    }

    public void clearViewCache() {
        if (viewCache != null) {
            viewCache.clear();
        }
    }


    public View findCachedView(int i2) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        // A null stored earlier for an id that was not found counts as a miss here, so that lookup
        // is retried on each call.
        View view = (View)viewCache.get(i2);
        if (view == null) {
            // With no view yet the method returns null and caches nothing, so a call made after
            // the view exists still succeeds.
            view = getView();
            if (view == null) {
                return null;
            }
            view = view.findViewById(i2);
            viewCache.put(i2, view);
        }
        return view;
    }

    private HashMap viewCache;
}

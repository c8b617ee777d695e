/*
 * Base class for fragments. onAttach stores the context and the host activity, onCreateView
 * inflates getLayoutId, and onViewCreated binds the views and then calls initViews, so subclasses
 * find their views bound.
 */
package com.landenia.pinyin.rfive.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

/**
 * Parent of every fragment: inflates the layout, binds the views, then runs initViews.
 */
public abstract class BaseFragment extends Fragment {
    protected FragmentActivity activity;
    protected Context context;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        // requireActivity throws when there is no host, so activity is never null after attach,
        // and AdFragment's ad calls rely on it.
        activity = requireActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view itself; true
        // would add it twice.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come before initViews, because bound fields are null until this call.
        ButterKnife.bind(this, view);
        initViews();
    }

    protected abstract int getLayoutId();

    protected void initViews() {
    }

    /**
     * The tip uses the context stored in onAttach, so call it only while the fragment is attached.
     */
    public void showTip(View anchor, String text) {
        BaseActivity.showTip(context, anchor, text);
    }
}

package com.landenia.pinyin.rfive.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

/**
 * Parent of every activity: sets the layout, binds the views, then runs initView and loadData.
 */
public abstract class BaseActivity extends AppCompatActivity {
    protected BaseActivity activity;
    protected Context context;
    private QMUITipDialog loadingDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before setContentView, so initView and loadData can already use them.
        activity = this;
        context = this;
        // The layout must be set before bind, because ButterKnife finds views in the content view.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        // initView runs before loadData, so data can fill views that are already bound.
        initView();
        loadData();
    }

    protected abstract int getLayoutId();

    protected void initView() {
    }

    protected void loadData() {
    }

    @Override
    public void onBackPressed() {
        // Every back press goes through doOnBackPressed; an override that skips super keeps the
        // activity open.
        doOnBackPressed();
    }

    /**
     * Back hook; subclasses handle back here and call super for the normal back.
     */
    protected void doOnBackPressed() {
        super.onBackPressed();
    }

    public void showLoading(String text) {
        // Dismisses any earlier loading dialog first, so only one is open and none is left without
        // a reference.
        hideLoading();
        loadingDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(text)
                .create();
        loadingDialog.show();
    }

    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    public void showTip(View anchor, String text) {
        showTip(this, anchor, text);
    }

    /**
     * Shows the text in a tip dialog that closes itself after 1.5 s; BaseFragment shares it.
     */
    static void showTip(Context context, View anchor, String text) {
        QMUITipDialog tipDialog = new QMUITipDialog.Builder(context)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_INFO)
                .setTipWord(text)
                .create();
        tipDialog.show();
        // The anchor view only supplies the queue for the timed dismissal; it does not position
        // the tip.
        anchor.postDelayed(tipDialog::dismiss, 1500);
    }
}

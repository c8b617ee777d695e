/*
 * Shows one article in a web view. initView picks the title and HTML source from the launching
 * intent, and loadContent rewrites that HTML on a background thread before handing it back to the
 * UI thread for display. With type 1 the content comes from the serialized DataModel, and with
 * type 2 it comes from an asset file named by the "filePath" extra. Any other type loads no
 * article, but the banners are still shown.
 */
package com.landenia.pinyin.rfive.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.landenia.pinyin.rfive.R;
import com.landenia.pinyin.rfive.ad.AdActivity;
import com.landenia.pinyin.rfive.entity.ArticleModel;
import com.landenia.pinyin.rfive.entity.DataModel;
import com.landenia.pinyin.rfive.util.PinyinData;
import com.landenia.pinyin.rfive.view.ProgressWebView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.Iterator;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;

public class ArticleDetailActivity extends AdActivity {
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.webView)
    ProgressWebView webView;
    @BindView(R.id.bannerView)
    ViewGroup bannerView;
    /**
     * Copy of the intent's "type" extra, written once in initView.
     */
    private int articleType;

    /**
     * Called from initView with the raw HTML. The loading indicator is shown here and hidden only
     * inside the posted UI block below.
     */
    private void loadContent(final String str) {
        showLoading("加载中...");
        new Thread() {
            @Override
            public void run() {
                super.run();
                // If parsing or rewriting throws, the exception is only printed, the posted block
                // never runs, and the loading indicator stays visible.
                try {
                    Element parse = Jsoup.parse(str);
                    Iterator<Element> it = parse.getElementsByTag("img").iterator();
                    while (it.hasNext()) {
                        Element next = it.next();
                        // The inline style is removed first so that style-based sizes cannot
                        // override the width and height attributes set next.
                        next.removeAttr("style");
                        next.attr("width", "100%").attr("height", "auto");
                    }
                    Iterator<Element> it2 = parse.getElementsByTag("a").iterator();
                    while (it2.hasNext()) {
                        // Anchors keep their text but lose their targets, so tapping a link inside
                        // the article goes nowhere.
                        it2.next().removeAttr("href");
                    }
                    final String element = parse.toString();
                    // WebView and indicator calls must run on the UI thread, so the result is
                    // posted through a view instead of being applied on the worker thread.
                    topBar.post(() -> {
                        hideLoading();
                        // The base URL is null, so relative paths in the article have no page
                        // address to resolve against.
                        webView.loadDataWithBaseURL(null, element, "text/html", "utf-8", null);
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * The extra keys "model" and "type" must match the ones initView reads. MoreActivity passes
     * type 1, which makes initView read the model as a DataModel.
     */
    public static void start(Context ctx, DataModel model, int type) {
        Intent intent = new Intent(ctx, ArticleDetailActivity.class);
        intent.putExtra("model", model);
        intent.putExtra("type", type);
        ctx.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_article_detail;
    }

    @Override
    protected void initView() {
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClick);
        int type = getIntent().getIntExtra("type", 0);
        articleType = type;
        String content;
        // Type 1 reads a DataModel and uses its own content. Type 2 reads an ArticleModel for the
        // title and loads the body from an asset path. Other values skip both branches.
        if (type != 1) {
            if (type == 2) {
                ArticleModel model = (ArticleModel) getIntent().getSerializableExtra("model");
                topBar.setTitle(model.title);
                content = PinyinData.readAsset(getIntent().getStringExtra("filePath"));
                loadContent(content);
            }
        } else {
            DataModel model2 = (DataModel) getIntent().getSerializableExtra("model");
            topBar.setTitle(model2.getTitle());
            content = model2.getContent();
            loadContent(content);
        }
        // This runs for every type, so banners appear even when no article was loaded.
        showAdsWithTwoBanners(bannerView, findViewById(R.id.interBanner));
    }

}

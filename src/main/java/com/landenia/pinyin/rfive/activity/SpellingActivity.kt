/*
 * Lists spelling entries vertically and, on tap, splits the entry text on single spaces and opens
 * SpellingChildActivity with the parts; for example, "b a ba" becomes ["b", "a", "ba"]. The two ad
 * banners are shown at the end of initView.
 */
package com.landenia.pinyin.rfive.activity

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.landenia.pinyin.rfive.R
import com.landenia.pinyin.rfive.ad.AdActivity
import com.landenia.pinyin.rfive.adapter.SpellingAdapter
import com.qmuiteam.qmui.widget.QMUITopBarLayout

/**
 * 汉字拼读
 */
class SpellingActivity : AdActivity() {
    override fun getLayoutId(): Int = R.layout.activity_spelling

    override fun initView() {
        findViewById<QMUITopBarLayout>(R.id.top_bar).run {
            setTitle("汉字拼读")
            addLeftBackImageButton().setOnClickListener {
                finish()
            }
        }
        val adapter = SpellingAdapter()
        adapter.setOnItemClickListener(OnItemClickListener { _, _, position ->
            val list = ArrayList<String>()
            list.addAll(adapter.getItem(position).split(" ").toTypedArray())
            SpellingChildActivity.launch(this, list)
        })
        findViewById<RecyclerView>(R.id.recycler_spelling).apply {
            layoutManager = LinearLayoutManager(this@SpellingActivity)
        }.run {
            // Inside run the bare adapter resolves to the local SpellingAdapter, which wins over
            // the RecyclerView property of the same name.
            this.adapter = adapter
        }
        showAdsWithTwoBanners(findViewById(R.id.ad_container), findViewById(R.id.banner_container))
    }
}

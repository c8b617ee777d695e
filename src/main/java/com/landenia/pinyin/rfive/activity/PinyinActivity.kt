/*
 * Shows a grid of pinyin items chosen by the title extra and plays each item's sounds from assets
 * when one is tapped. A tap splits the item's comma-separated pinyins into pinyinList and starts
 * playAudio at index 0. Each finished clip advances currentIndex and plays the next one, and the
 * item stays highlighted until the last clip ends. At most one MediaPlayer is held at a time,
 * released before each clip and in onPause.
 */
package com.landenia.pinyin.rfive.activity

import android.content.Context
import android.media.MediaPlayer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.landenia.pinyin.rfive.R
import com.landenia.pinyin.rfive.ad.AdActivity
import com.landenia.pinyin.rfive.adapter.PinyinAdapter
import com.landenia.pinyin.rfive.entity.PinyinModel
import com.landenia.pinyin.rfive.util.PinyinData
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import org.jetbrains.anko.startActivity

class PinyinActivity : AdActivity() {
    private var mediaPlayer: MediaPlayer? = null
    private var adapter: PinyinAdapter? = null
    // 当前播放到的拼音在 pinyinList 中的索引
    private var currentIndex = 0

    /**
     * Sound names for the tapped item, read by playAudio through currentIndex; cleared and
     * refilled on every tap.
     */
    private val pinyinList = ArrayList<String>()

    override fun getLayoutId(): Int {
        return R.layout.activity_pinyin
    }

    override fun initView() {
        val title: String? = intent.getStringExtra("paramsTitle")
        findViewById<QMUITopBarLayout>(R.id.top_bar).setTitle(title)
        findViewById<QMUITopBarLayout>(R.id.top_bar).addLeftBackImageButton().setOnClickListener {
            finish()
        }
        adapter = PinyinAdapter(getModelsForTitle(title))
        adapter?.setOnItemClickListener(OnItemClickListener { _, _, position ->
            currentIndex = 0
            pinyinList.clear()
            // Example: pinyins "a,o,e" gives three entries, played in order as a.MP3, o.MP3 and
            // e.MP3.
            pinyinList.addAll(adapter!!.getItem(position).pinyins.split(","))
            playAudio(position)
        })

        findViewById<RecyclerView>(R.id.recycler_pinyin).apply {
            layoutManager = GridLayoutManager(this@PinyinActivity, 4)
            // The bare adapter here is the RecyclerView's, so the activity property on the right
            // has to be qualified.
            adapter = this@PinyinActivity.adapter
            // 关闭条目变更动画
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }

        showAdsWithTwoBanners(findViewById(R.id.ad_container), findViewById(R.id.banner_container))
    }

    override fun onPause() {
        super.onPause()
        // Stops and frees the player when the screen leaves the foreground, so sound does not keep
        // playing in the background.
        releasePlayer()
    }

    private fun getModelsForTitle(title: String?): ArrayList<PinyinModel> {
        return when (title) {
            "韵　母" -> PinyinData.getFinals()
            "汉字认读", "整体认读" -> PinyinData.getSyllables()
            else -> PinyinData.getInitials()
        }
    }

    /**
     * 播放指定索引对应的音频
     *
     * @param index 数据列表中的索引位置
     */
    private fun playAudio(index: Int) {
        // Failures such as a missing asset file are printed and swallowed, so the tap simply plays
        // nothing.
        try {
            // 释放之前的媒体播放器
            releasePlayer()

            // 创建新的媒体播放器
            mediaPlayer = MediaPlayer()
            mediaPlayer?.apply {
                // 构建音频文件路径
                val assetPath =  "pinyin/${pinyinList[currentIndex]}.MP3"
                println("play: $assetPath")
                // 从 assets 打开文件描述符
                val afd = this@PinyinActivity.assets.openFd(assetPath)
                // The descriptor points into the packaged asset, so the offset and declared length
                // are needed; use closes it once the data source is set.
                afd.use { setDataSource(afd.fileDescriptor, afd.startOffset, afd.declaredLength) }

                // 设置音频已准备完成监听器
                setOnPreparedListener {
                    adapter?.setSelectedPosition(index)
                }

                // 设置播放完成监听器，依次播放下一个拼音
                setOnCompletionListener {
                    currentIndex += 1
                    if (currentIndex < pinyinList.size) {
                        // Calls itself with the same grid position. Only currentIndex moves, so
                        // the same item stays highlighted.
                        playAudio(index)
                    } else {
                        // Passing -1 clears the highlight after the last sound.
                        adapter?.setSelectedPosition(-1)
                    }
                }

                isLooping = false  // 不循环播放

                // 准备并开始播放
                prepare()
                start()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 释放媒体播放器资源
     */
    private fun releasePlayer() {
        mediaPlayer?.apply {
            stop()
            reset()
            release()
        }
        mediaPlayer = null
    }

    companion object Launcher {

        /**
         * 启动拼音界面
         *
         * @param context 上下文对象，用于启动 Activity
         * @param title   界面标题，同时决定展示的拼音数据
         */
        fun startPinyin(
            context: Context?,
            title: String
        ) {
            // With a null context nothing is launched.
            if (context == null)  return
            context.startActivity<PinyinActivity>(
                "paramsTitle" to title
            )
        }
    }
}

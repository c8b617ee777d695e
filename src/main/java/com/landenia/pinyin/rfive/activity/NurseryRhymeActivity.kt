/*
 * Plays one category's list of videos in a single VideoView, with a title menu, previous, play and
 * next buttons, and a SeekBar. initView picks the list from the "position" extra, wires the
 * listeners, then calls loadCurrentVideo. Playback itself starts only in the prepared listener,
 * which also starts PlaybackHandler. That handler copies currentPosition into the SeekBar every 50
 * ms while the video plays. The seeking flag, set by the SeekBar listener and read by the handler,
 * keeps a drag from being overwritten, and the frame size moves between fullscreen and the fitted
 * size that updateVideoLayout stores.
 */
package com.landenia.pinyin.rfive.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ProgressBar
import android.widget.SeekBar
import android.widget.TextView
import android.widget.VideoView
import com.landenia.pinyin.rfive.App
import com.landenia.pinyin.rfive.R
import com.landenia.pinyin.rfive.ad.AdActivity
import com.landenia.pinyin.rfive.entity.NurseryRhymeModel
import com.landenia.pinyin.rfive.util.MediaScanner
import com.landenia.pinyin.rfive.util.PinyinData
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.layout.QMUIFrameLayout
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogMenuItemView

class NurseryRhymeActivity : AdActivity() {
    override fun getLayoutId(): Int = R.layout.activity_nursery_rhyme

    private lateinit var videos: ArrayList<NurseryRhymeModel>
    private lateinit var menuDialog: MenuDialog
    /**
     * Index into videos; the previous and next buttons wrap it at both ends, and the menu sets it
     * directly.
     */
    private var currentPlayPosition = 0
    private var seeking = false       // 正在拖拽SeekBar
    private val playbackHandler = PlaybackHandler()
    /**
     * Fitted frame size from the last prepared video; the 500 defaults apply if portrait is
     * restored before any video has prepared.
     */
    private var videoWidth = 500
    private var videoHeight = 500
    /** The portrait play area that each video is fitted into, as the frame's first layout gives it. */
    private var areaWidth = 0
    private var areaHeight = 0

    /**
     * Positions 0 to 5 map to fixed category titles and any other value gives an empty title; the
     * same position also chooses the list in initView.
     */
    private fun getTopBarTitle(position: Int): String {
        return when(position) {
            0 -> "睡前音乐"
            1 -> "语言启蒙"
            2 -> "生活认知"
            3 -> "三字经"
            4 -> "安全教育"
            5 -> "轻松社交"
            else -> ""
        }
    }

    override fun initView() {
        // With no "position" extra this falls back to 0, the first category.
        val position = intent.getIntExtra("position", 0)
        videos = PinyinData.loadNurseryRhymes(position)
        val topBar = findViewById<QMUITopBarLayout>(R.id.topBar)
        val title = topBar.setTitle(getTopBarTitle(position))
        title.setTextSize(QMUIDisplayHelper.dpToPx(24))
        title.setTypeface(App.getInstance().getTitleTypeface())
        topBar.addLeftBackImageButton().setOnClickListener { finish() }
        findViewById<TextView>(R.id.tv_title).setTypeface(App.getInstance().getTitleTypeface())
        findViewById<QMUIFrameLayout>(R.id.qfl_video).run {
            setRadius(QMUIDisplayHelper.dpToPx(10))
            this.setBorderColor(Color.WHITE)
            this.setBorderWidth(QMUIDisplayHelper.dpToPx(10))
            // post runs after the frame's first layout, so areaWidth and areaHeight stay 0 until
            // then and hold the portrait size from that first pass.
            post { areaWidth = width; areaHeight = height }
        }
        // initListeners must come first: it builds the menu from videos and installs the prepared
        // listener that starts the video loadCurrentVideo sets.
        initListeners()
        loadCurrentVideo()

        showAdsWithTwoBanners(
            findViewById(R.id.fl_banner1),
            findViewById(R.id.fl_banner2),
        )
    }

    private fun initListeners() {
        // run returns what addItems returns, which is the builder itself, and the index given to
        // the click is the item's position in videos.
        menuDialog = MenuDialog().run {
            addItems(videos) { dialog, index ->
                dialog.dismiss()
                currentPlayPosition = index
                loadCurrentVideo()
            }
        }
        findViewById<TextView>(R.id.tv_title).setOnClickListener {
            menuDialog.show()
        }
        findViewById<QMUIFrameLayout>(R.id.qfl_video).setOnClickListener {
            // Flips between landscape and portrait; any other requested value, such as the
            // starting one, goes to landscape, and onConfigurationChanged resizes the frame.
            requestedOrientation = if (requestedOrientation ==ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            } else {
                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            }
        }

        // Fires after each setVideoPath: it hides the spinner, sets the SeekBar max to the
        // duration in milliseconds and fits the frame to the video's size.
        findViewById<VideoView>(R.id.video_view).setOnPreparedListener {
            findViewById<ProgressBar>(R.id.pb_video).visibility = View.GONE
            findViewById<QMUIAlphaImageButton>(R.id.qib_play).setImageResource(R.mipmap.img_qib_pause)

            // 初始化SeekBar
            findViewById<SeekBar>(R.id.sb_video).max = it.duration
            findViewById<TextView>(R.id.tv_time2).text = MediaScanner.formatDuration(it.duration.toLong())
            updateVideoLayout(it.videoWidth, it.videoHeight)

            // Starts from 0 to match the SeekBar, which loadCurrentVideo reset to 0.
            findViewById<VideoView>(R.id.video_view).seekTo(0)
            findViewById<VideoView>(R.id.video_view).start()

            playbackHandler.scheduleProgressUpdate()
        }

        // End of a video acts as a tap on next, so the last video leads back to the first.
        findViewById<VideoView>(R.id.video_view).setOnCompletionListener {
            findViewById<QMUIAlphaImageButton>(R.id.qib_next).performClick()
        }

        findViewById<SeekBar>(R.id.sb_video).setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            // Runs for user drags and for the handler's updates alike, so the elapsed label
            // follows both.
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                findViewById<TextView>(R.id.tv_time1).text = MediaScanner.formatDuration(progress.toLong())
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                seeking = true
            }

            // The video seeks only when the drag ends; it keeps playing while the thumb moves.
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                seeking = false
                findViewById<VideoView>(R.id.video_view).seekTo(findViewById<SeekBar>(R.id.sb_video).progress)
            }
        })

        findViewById<QMUIAlphaImageButton>(R.id.qib_previous).setOnClickListener { // 上一首
            // Pre-decrement; with 6 videos at index 0 it becomes -1 and wraps to 5.
            if (--currentPlayPosition < 0) {
                currentPlayPosition = videos.size - 1
            }
            loadCurrentVideo()
        }

        findViewById<QMUIAlphaImageButton>(R.id.qib_play).setOnClickListener { // 播放/暂停
            // After a pause the handler's next tick finds the video stopped and stops posting.
            if (findViewById<VideoView>(R.id.video_view).isPlaying) {
                findViewById<QMUIAlphaImageButton>(R.id.qib_play).setImageResource(R.mipmap.img_qib_play)
                findViewById<VideoView>(R.id.video_view).pause()
            } else {
                findViewById<QMUIAlphaImageButton>(R.id.qib_play).setImageResource(R.mipmap.img_qib_pause)
                // Resumes from the SeekBar, so a drag made while paused takes effect here.
                findViewById<VideoView>(R.id.video_view).seekTo(findViewById<SeekBar>(R.id.sb_video).progress)
                findViewById<VideoView>(R.id.video_view).start()
                // Polling has to be restarted because the handler stopped posting once playback
                // paused.
                playbackHandler.scheduleProgressUpdate()
            }

        }

        findViewById<QMUIAlphaImageButton>(R.id.qib_next).setOnClickListener {// 下一首
            // Pre-increment; with 6 videos at index 5 it reaches 6 and wraps to 0.
            if (++currentPlayPosition == videos.size) {
                currentPlayPosition = 0
            }
            loadCurrentVideo()
        }
    }

    /**
     * 动态更新播放区域的尺寸，保证视频显示的比例协调
     * @param width 视频的宽
     * @param height 视频的高
     */
    private fun updateVideoLayout(width: Int, height: Int) {
        // 根据视频和播放区域宽高自适应比例
        if (width / height.toFloat() > areaWidth / areaHeight.toFloat()) {
            // The video is wider than the area, so width fills it: a 1920x1080 video (1.78) in a
            // 1000x800 area (1.25) gives 1000x562.
            videoWidth = areaWidth
            videoHeight = (areaWidth / (width / height.toFloat())).toInt()
        } else {
            // Otherwise height fills it: a 720x1280 video (0.5625) in the same area gives 450x800.
            videoWidth = (width / height.toFloat() * areaHeight).toInt()
            videoHeight = areaHeight
        }
        // Landscape keeps its full-screen frame; portrait takes the fitted size back in
        // onConfigurationChanged.
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) return
        // 重置播放区域大小
        val layoutParams = findViewById<QMUIFrameLayout>(R.id.qfl_video).layoutParams
        // Reassigning layoutParams makes the frame lay out again at the fitted size.
        layoutParams.height = videoHeight
        layoutParams.width = videoWidth
        findViewById<QMUIFrameLayout>(R.id.qfl_video).layoutParams = layoutParams
    }

    /**
     * Android calls this only when the activity handles orientation changes itself instead of
     * being recreated.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The cast to MarginLayoutParams is needed to reset margins for each orientation.
        val layoutParams = findViewById<QMUIFrameLayout>(R.id.qfl_video).layoutParams as ViewGroup.MarginLayoutParams
        when (newConfig.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> {
                window.addFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN
                )
                // Landscape goes fullscreen with no margins and sizes the frame from the screen
                // width and height.
                layoutParams.width = QMUIDisplayHelper.getScreenWidth(this)
                layoutParams.height = QMUIDisplayHelper.getScreenHeight(this)
                layoutParams.setMargins(0, 0, 0, 0)
            }
            Configuration.ORIENTATION_PORTRAIT -> {
                window.clearFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN
                )
                // Portrait takes back the fitted size and fixed margins: 20 dp at the sides and
                // 190 dp on top.
                layoutParams.width = videoWidth
                layoutParams.height = videoHeight
                layoutParams.setMargins(
                    QMUIDisplayHelper.dpToPx(20),
                    QMUIDisplayHelper.dpToPx(190),
                    QMUIDisplayHelper.dpToPx(20),
                    0
                )
            }
            else -> return
        }
        // Orientations other than landscape and portrait return early and leave the frame
        // unchanged.
        findViewById<QMUIFrameLayout>(R.id.qfl_video).layoutParams = layoutParams
    }

    override fun onPause() {
        super.onPause()
        // Pausing keeps the current position, and the handler stops polling on its next tick.
        if (findViewById<VideoView>(R.id.video_view).isPlaying) {
            findViewById<VideoView>(R.id.video_view).pause()
        }
    }

    override fun onResume() {
        super.onResume()
        if (!findViewById<VideoView>(R.id.video_view).isPlaying) {
            // Seeks a stopped video to the SeekBar position so the frame shown matches the thumb;
            // it does not start playback.
            findViewById<VideoView>(R.id.video_view).seekTo(findViewById<SeekBar>(R.id.sb_video).progress)
        }
    }

    override fun doOnBackPressed() {
        // Back in landscape first returns to portrait, and only a second back leaves through
        // super.doOnBackPressed().
        if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } else super.doOnBackPressed()
    }

    /**
     * Runs on the main looper so it can touch views. Each message updates the SeekBar once and,
     * while the video plays, posts progressRunnable, which sends the next message. The chain ends
     * when the video is not playing.
     */
    private inner class PlaybackHandler : Handler(Looper.getMainLooper()) {
        private val progressRunnable = Runnable {
            scheduleProgressUpdate()
        }

        fun scheduleProgressUpdate() {
            sendEmptyMessage(0)
        }

        @SuppressLint("SetTextI18n")
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (findViewById<VideoView>(R.id.video_view).isPlaying) {
                // While the user drags, the thumb and label are left alone, but polling goes on.
                if (!seeking) {
                    findViewById<SeekBar>(R.id.sb_video).progress = findViewById<VideoView>(R.id.video_view).currentPosition
                    findViewById<TextView>(R.id.tv_time1).text =
                        MediaScanner.formatDuration(findViewById<SeekBar>(R.id.sb_video).progress.toLong())
                }
                postDelayed(progressRunnable, 50)
            } else {
                // A stop from pause or from the end of a video shows the play icon here.
                findViewById<QMUIAlphaImageButton>(R.id.qib_play).setImageResource(R.mipmap.img_qib_play)
            }
        }
    }

    /**
     * Shows the spinner and resets the SeekBar; the new path starts playing only after the
     * prepared listener runs.
     */
    private fun loadCurrentVideo() {
        findViewById<ProgressBar>(R.id.pb_video).visibility = View.VISIBLE
        if (findViewById<VideoView>(R.id.video_view).isPlaying) {
            findViewById<VideoView>(R.id.video_view).pause()
        }
        val video = videos[currentPlayPosition]
        findViewById<TextView>(R.id.tv_title).setText(video.title)
        findViewById<VideoView>(R.id.video_view).setVideoPath(video.url)
        findViewById<SeekBar>(R.id.sb_video).setProgress(0)
    }

    /**
     * A menu builder whose items each show one video's title as a text row.
     */
    inner class MenuDialog : QMUIDialog.MenuBaseDialogBuilder<MenuDialog>(this@NurseryRhymeActivity) {
        private inner class MenuItemFactory(private val model: NurseryRhymeModel) : QMUIDialog.MenuBaseDialogBuilder.ItemViewFactory {
            override fun createItemView(context: Context): QMUIDialogMenuItemView {
                return QMUIDialogMenuItemView.TextItemView(context, model.title)
            }
        }

        private fun addItem(model: NurseryRhymeModel, listener: DialogInterface.OnClickListener): MenuDialog {
            val item = MenuItemFactory(model)
            // super.addItem registers the item factory with its click listener; the index passed to
            // the listener follows the order items were added, which matches the videos list.
            super.addItem(item, listener)
            return this
        }

        /**
         * Returns this so the chain in initListeners can assign the builder to menuDialog.
         */
        fun addItems(items: ArrayList<NurseryRhymeModel>, listener: DialogInterface.OnClickListener): MenuDialog {
            items.forEach {
                addItem(it, listener)
            }
            return this
        }
    }
}

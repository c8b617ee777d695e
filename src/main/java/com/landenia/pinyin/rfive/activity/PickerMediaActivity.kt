/*
 * Lets the user pick images, videos or audio files from device storage and returns the picks to
 * the calling screen. A caller goes through startPicker or one of its two shortcuts, which put
 * type, min and max into the intent and register a one-off result launcher. initView reads those
 * extras, sets up the grid and asks for MANAGE_EXTERNAL_STORAGE, and once access is granted the
 * matching MediaScanner scan fills the adapter. Confirming checks the selection against minCount
 * and sends it back under "pickerMedia", where PickerMediaResultCallback hands a non-empty list to
 * the listener.
 */
package com.landenia.pinyin.rfive.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.landenia.pinyin.rfive.R
import com.landenia.pinyin.rfive.adapter.PickerMediaAdapter
import com.landenia.pinyin.rfive.base.BaseActivity
import com.landenia.pinyin.rfive.entity.MediaModel
import com.landenia.pinyin.rfive.util.MediaScanner
import com.landenia.pinyin.rfive.view.PickerMediaListener
import com.qmuiteam.qmui.widget.QMUIEmptyView
import com.qmuiteam.qmui.widget.QMUITopBarLayout

/**
 * 支持多类型选择器的通用选择界面
 */
class PickerMediaActivity : BaseActivity() {

    /**
     * Media kind from the "type" extra: 1 is image, 2 is video, and the title and the permission
     * callback treat any other value as audio. The default of 1 applies when the extra is absent.
     */
    private var mediaType: Int = 1
    private lateinit var adapter: PickerMediaAdapter
    /**
     * Display noun chosen from mediaType in initView and reused in every tip and empty-state text,
     * so it must be set before any of those run.
     */
    private lateinit var title: String
    /**
     * Selection bounds from the "max" and "min" extras, with 1 as the default for both; maxCount
     * goes to the adapter and minCount is checked only in confirmSelection.
     */
    private var maxCount: Int = 1
    private var minCount: Int = 1

    override fun getLayoutId(): Int = R.layout.activity_picker_image

    override fun initView() {
        findViewById<QMUITopBarLayout>(R.id.top_bar).run {
            addLeftBackImageButton().setOnClickListener {
                finish()
            }
            // 右侧“确定”按钮，第二个参数为按钮的 view id
            addRightTextButton("确定", R.id.topbar_right_confirm).setOnClickListener {
                confirmSelection()
            }

            // 设置标题
            mediaType = intent.getIntExtra("type", mediaType)
            // Example: type 2 gives "视频" and a top bar reading "选择视频"; 3, or any value other than
            // 1 and 2, gives "音频".
            title = when (mediaType) {
                1 -> "图片"
                2 -> "视频"
                else -> "音频"
            }
            setTitle("选择$title")
        }

        maxCount = intent.getIntExtra("max", maxCount)
        minCount = intent.getIntExtra("min", minCount)
        // The adapter starts with an empty list and is filled by setNewInstance once a scan
        // finishes; it is given maxCount as its limit.
        adapter = PickerMediaAdapter(ArrayList(), maxCount)
        adapter.setOnLimitListener {
            // The unit word is "张" for images and "个" otherwise, so maxCount 9 with images shows
            // "最多9张图片".
            val imageUnit = if (mediaType == 1) "张" else "个"
            showTip(
                findViewById<QMUITopBarLayout>(R.id.top_bar),
                "最多$maxCount$imageUnit$title"
            )
        }
        // Four-column grid. Change animations are turned off so an item whose selection changes is
        // rebound without the change fade; the cast assumes the animator is a SimpleItemAnimator.
        findViewById<RecyclerView>(R.id.recycler_picker_media).apply {
            layoutManager = GridLayoutManager(this@PickerMediaActivity, 4)
            // Inside apply the bare adapter is the RecyclerView's property, so the activity's
            // adapter has to be named through this@PickerMediaActivity.
            adapter = this@PickerMediaActivity.adapter
            // 关闭条目变更动画
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }

        // Requests full storage access. The scan starts from onGranted only when every requested
        // permission is granted, and any other outcome shows the denied tip.
        XXPermissions.with(this@PickerMediaActivity).apply {
            // 发起权限请求
            permission("android.permission.MANAGE_EXTERNAL_STORAGE")
            request(object : OnPermissionCallback {
                override fun onDenied(denied: MutableList<String>, doNotAskAgain: Boolean) {
                    // 权限被拒绝
                    showPermissionDeniedTip()
                }

                override fun onGranted(granted: MutableList<String>, allGranted: Boolean) {
                    if (allGranted) {
                        // 所有权限均已授予
                        when (mediaType) {
                            // Here any type other than 1 and 2 loads audio.
                            1 -> loadImages()
                            2 -> loadVideos()
                            else -> loadAudios() // 默认加载音频
                        }
                    } else {
                        // 权限未全部授予
                        showPermissionDeniedTip()
                    }
                }
            })
        }
    }

    /**
     * Each loader has the same shape: MediaScanner scans one media kind and calls back with the
     * list, which replaces the adapter data before the empty state is refreshed.
     */
    private fun loadAudios() {
        MediaScanner.scanAudio(this, object : MediaScanner.MediaLoadListener {
            override fun onMediaLoaded(items: ArrayList<MediaModel>) {
                adapter.setNewInstance(items)
                updateEmptyState()
            }
        })
    }

    private fun loadImages() {
        MediaScanner.scanImages(this, object : MediaScanner.MediaLoadListener {
            override fun onMediaLoaded(items: ArrayList<MediaModel>) {
                adapter.setNewInstance(items)
                updateEmptyState()
            }
        })
    }

    private fun loadVideos() {
        MediaScanner.scanVideos(this, object : MediaScanner.MediaLoadListener {
            override fun onMediaLoaded(items: ArrayList<MediaModel>) {
                adapter.setNewInstance(items)
                updateEmptyState()
            }
        })
    }

    /**
     * With items, this hides the empty view and shows the grid. With zero items it shows "暂无" plus
     * the title without a progress indicator, replacing the loading text.
     */
    private fun updateEmptyState() {
        if (adapter.getItemCount() > 0) {
            findViewById<QMUIEmptyView>(R.id.empty_view).hide()
            findViewById<RecyclerView>(R.id.recycler_picker_media).visibility = View.VISIBLE
        } else {
            findViewById<QMUIEmptyView>(R.id.empty_view).show(
                false,
                "暂无$title",
                null, null, null
            )
        }
    }

    /**
     * Checks run in order: nothing selected gives "请选择…", fewer than minCount gives the minimum
     * tip, otherwise the list is returned. Example: minCount 3 with two images picked shows
     * "最少3张图片" and the screen stays open.
     */
    private fun confirmSelection() {
        val selectedItems = adapter.getSelectedItems()
        if (selectedItems.isEmpty()) {
            showTip(findViewById<QMUITopBarLayout>(R.id.top_bar), "请选择$title")
            return
        }
        if (selectedItems.size < minCount) {
            val imageUnit = if (mediaType == 1) "张" else "个"
            showTip(findViewById<QMUITopBarLayout>(R.id.top_bar), "最少$minCount$imageUnit$title")
            return
        }
        // The key "pickerMedia" must match the one PickerMediaResultCallback reads back as a
        // Parcelable list of MediaModel.
        val resultIntent = Intent().apply {
            putExtra("pickerMedia", selectedItems)
        }
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }

    /**
     * Loads right away when storage access is already granted, using the mediaType that initView
     * sets from the intent. Here 2 is video, 3 is audio and every other value loads images.
     */
    override fun loadData() {
        super.loadData()
        // 已有存储权限时直接加载
        if (XXPermissions.isGranted(
                this,
                "android.permission.MANAGE_EXTERNAL_STORAGE"
            )
        ) {
            // true shows the empty view with a loading indicator until updateEmptyState replaces
            // it.
            findViewById<QMUIEmptyView>(R.id.empty_view).show(true, "正在加载...", null, null, null)
            // 权限已授予，加载媒体数据
            when (mediaType) {
                2 -> loadVideos()
                3 -> loadAudios()
                else -> loadImages()
            }
        }
    }

    /**
     * 显示权限被拒绝的提示信息
     */
    private fun showPermissionDeniedTip() {
        // The action button calls XXPermissions.startPermissionActivity for the same storage
        // permission so the user can grant it outside the app.
        findViewById<QMUIEmptyView>(R.id.empty_view).show(
            false,
            "未授予访问存储权限，无法访问本地$title！",
            "",
            "去授权",
            View.OnClickListener {
                XXPermissions.startPermissionActivity(
                    this@PickerMediaActivity,
                    "android.permission.MANAGE_EXTERNAL_STORAGE"
                )
            }
        )
    }

    /**
     * Named companion, so callers use PickerMediaActivity.startPicker and the shortcuts without an
     * instance of the activity.
     */
    companion object PickerMediaLauncher {

        /**
         * 统一的选择器启动方法
         *
         * @param activity     当前Activity
         * @param mediaType    媒体类型（1: 图片, 2: 视频, 3: 音频）
         * @param minCount     最少需选取的媒体数量
         * @param maxCount     最大可选取的媒体数量
         * @param listener     选择结果监听器
         */
        fun startPicker(
            activity: ComponentActivity?,
            mediaType: Int,
            minCount: Int,
            maxCount: Int,
            listener: PickerMediaListener?
        ) {
            // A null activity makes the call a no-op, and the listener is never called.
            if (activity == null) return

            // 创建结果回调处理器
            val resultCallback =
                PickerMediaResultCallback(listener)

            // 创建Intent并设置参数
            val intent = Intent(activity, PickerMediaActivity::class.java).apply {
                putExtra("type", mediaType)
                putExtra("max", maxCount)
                putExtra("min", minCount)
            }

            // 注册并启动结果监听：不绑定生命周期的注册可在界面已启动后进行，结果返回后注销
            var launcher: ActivityResultLauncher<Intent>? = null
            // Registering on activityResultRegistry without a LifecycleOwner works after the
            // caller is already running, but the entry stays until it is unregistered, so the
            // callback unregisters it before passing the result on. System.nanoTime gives each
            // call its own key. launcher is declared first as a nullable var because the callback
            // refers to it before register returns.
            launcher = activity.activityResultRegistry.register(
                "PickerMedia#${System.nanoTime()}",
                ActivityResultContracts.StartActivityForResult()
            ) {
                launcher?.unregister()
                resultCallback.onActivityResult(it)
            }.apply {
                launch(intent)
            }
        }

        /**
         * 统一的选择器启动方法，最少选取 1 个
         *
         * @param activity     当前Activity
         * @param mediaType    媒体类型（1: 图片, 2: 视频, 3: 音频）
         * @param maxCount     最大可选取的媒体数量
         * @param listener     选择结果监听器
         */
        fun startPickerWithMax(
            activity: ComponentActivity?,
            mediaType: Int,
            maxCount: Int,
            listener: PickerMediaListener?
        ) {
            // The minimum is fixed at 1, so only the maximum varies.
            startPicker(activity, mediaType, 1, maxCount, listener)
        }

        /**
         * 统一的选择器启动方法，只选取 1 个
         *
         * @param activity     当前Activity
         * @param mediaType    媒体类型（1: 图片, 2: 视频, 3: 音频）
         * @param listener     选择结果监听器
         */
        fun startPickerSingle(
            activity: ComponentActivity?,
            mediaType: Int,
            listener: PickerMediaListener?
        ) {
            // Min and max are both 1, which makes this a single pick.
            startPicker(activity, mediaType, 1, 1, listener)
        }

        /**
         * 通用结果回调处理器
         */
        private class PickerMediaResultCallback(
            private val listener: PickerMediaListener?
        ) : ActivityResultCallback<ActivityResult> {
            /**
             * The listener hears only about a successful, non-empty result; a cancel, missing data
             * or an empty list leaves it uncalled.
             */
            override fun onActivityResult(result: ActivityResult) {
                val intent = result.data
                if (result.resultCode == Activity.RESULT_OK && intent != null) {
                    val models =
                        intent.getParcelableArrayListExtra<MediaModel?>("pickerMedia")
                    if (!models.isNullOrEmpty()) {
                        listener?.onPicker(models)
                    }
                }
            }
        }
    }
}

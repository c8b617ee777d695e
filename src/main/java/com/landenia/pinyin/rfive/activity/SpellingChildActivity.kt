/*
 * Runs a pinyin spelling screen. It is started with a list of strings whose first entry picks a
 * syllable table. The table is loaded on a background thread, then shown as a horizontal title row
 * above a four-column grid. Tapping a title swaps the grid to that title's syllables. Tapping a
 * grid cell plays the matching MP3 from assets through one MediaPlayer field, which is released
 * before each new sound, when the title changes and on pause. The grid's selected position marks
 * the cell whose sound is playing.
 */
package com.landenia.pinyin.rfive.activity

import android.content.Context
import android.media.MediaPlayer
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.landenia.pinyin.rfive.R
import com.landenia.pinyin.rfive.ad.AdActivity
import com.landenia.pinyin.rfive.adapter.SpellingChildAdapter
import com.landenia.pinyin.rfive.adapter.SpellingChildTitleAdapter
import com.landenia.pinyin.rfive.util.PinyinData
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import org.jetbrains.anko.startActivity

class SpellingChildActivity : AdActivity() {

    companion object {

        /**
         * Puts the list under the key "paramsStrings", which initView reads back; with a null
         * context nothing starts.
         */
        fun launch(context: Context?, strings: ArrayList<String>) {
            context?.startActivity<SpellingChildActivity>(
                    "paramsStrings" to strings
            )
        }
    }

    override fun getLayoutId() = R.layout.activity_child_spelling

    private var spellingAdapter: SpellingChildAdapter? = null

    private lateinit var titleAdapter: SpellingChildTitleAdapter

    private var player: MediaPlayer? = null

    private val tb_spelling_child by lazy { findViewById<QMUITopBarLayout>(R.id.tb_spelling_child) }
    private val recycler_spelling_child_title by lazy { findViewById<RecyclerView>(R.id.recycler_spelling_child_title) }
    private val recycler_spelling_child by lazy { findViewById<RecyclerView>(R.id.recycler_spelling_child) }
    private val fl_spelling_child_content by lazy { findViewById<FrameLayout>(R.id.fl_spelling_child_content) }
    private val fl_spelling_child_bottom by lazy { findViewById<FrameLayout>(R.id.fl_spelling_child_bottom) }

    /**
     * initStrings become the title row and strings[i] is the grid list for title i, so the two
     * must line up by index; strings must not be empty, because strings[0] fills the grid at
     * first.
     */
    private fun showSpellingData(initStrings: ArrayList<String>, strings: ArrayList<ArrayList<String>>) {

        titleAdapter = SpellingChildTitleAdapter(initStrings)

        titleAdapter.setOnItemClickListener(object : OnItemClickListener {

            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

                // The title change goes ahead only when setSelectedPosition returns true. The
                // current sound is released and the grid selection cleared before the new list is
                // set, so no cell from the old list stays marked.
                if (titleAdapter.setSelectedPosition(position)) {

                    releasePlayer()

                    spellingAdapter?.setSelectedPosition(-1)

                    spellingAdapter?.setNewInstance(strings[position])
                }
            }
        })

        recycler_spelling_child_title.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)

        recycler_spelling_child_title.adapter = titleAdapter

        // Change animations are turned off so that selection updates redraw items without the
        // default cross-fade.
        val itemAnimator = recycler_spelling_child_title.itemAnimator

        (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        spellingAdapter = SpellingChildAdapter(strings[0])

        spellingAdapter?.setOnItemClickListener(object : OnItemClickListener {

            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

                try {

                    releasePlayer()

                    player = MediaPlayer()

                    // The syllable is looked up in the list of the currently selected title, so
                    // the entry "ba" becomes "pinyin/ba.MP3". A missing asset makes openFd throw,
                    // and the catch below prints the error.
                    val path = "pinyin/${strings[titleAdapter.selectedPosition][position]}.MP3"

                    println("play: $path")

                    val fd = assets.openFd(path)

                    // The start offset and declared length point the player at this asset's bytes,
                    // and use closes the descriptor once the data source is set.
                    fd.use { player?.setDataSource(fd.fileDescriptor, fd.startOffset, fd.declaredLength) }

                    // The cell is marked once the player is prepared, and the completion listener
                    // clears the mark when the sound ends.
                    player?.setOnPreparedListener { mp ->

                        spellingAdapter?.setSelectedPosition(position)

                    }

                    player?.setOnCompletionListener{

                        spellingAdapter?.setSelectedPosition(-1)

                    }

                    player?.isLooping = false

                    player?.prepare()

                    player?.start()

                } catch (e: Exception) {

                    e.printStackTrace()
                }
            }
        })

        recycler_spelling_child.layoutManager = GridLayoutManager(this, 4)

        recycler_spelling_child.adapter = spellingAdapter

        (recycler_spelling_child.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    }

    override fun initView() {

        tb_spelling_child.setTitle("拼读")

        tb_spelling_child.addLeftBackImageButton().setOnClickListener {

            finish()
        }

        val paramsStrings = intent.getStringArrayListExtra("paramsStrings")

        // A null or empty extra ends the screen before loading starts, since DataLoader reads
        // params[0].
        if (paramsStrings.isNullOrEmpty()) {

            finish()

            return
        }

        showLoading("加载中...")

        Thread(DataLoader(paramsStrings)).start()

        showAdsWithTwoBanners(fl_spelling_child_content, fl_spelling_child_bottom)
    }

    override fun onPause() {

        super.onPause()

        releasePlayer()
    }

    /**
     * Each player call goes through ?., so calling this with no player only sets the field to null
     * again.
     */
    private fun releasePlayer() {

        player?.stop()

        player?.reset()

        player?.release()

        player = null
    }

    // Picks the syllable table for the initial passed in, then fills the lists on the UI thread
    private inner class DataLoader(private val params: ArrayList<String>) : Runnable {

        override fun run() {

            // Any first entry other than the six listed gets the retroflex table; for example "j"
            // selects the palatal table.
            val strings = when (params[0]) {

                "b" -> PinyinData.getLabialSyllables()

                "d" -> PinyinData.getAlveolarSyllables()

                "g" -> PinyinData.getVelarSyllables()

                "j" -> PinyinData.getPalatalSyllables()

                "z" -> PinyinData.getSibilantSyllables()

                "r" -> PinyinData.getOtherSyllables()

                else -> PinyinData.getRetroflexSyllables()
            }

            // The adapters are built on the UI thread. The loading overlay is hidden and the grid
            // made visible 500 ms later.
            runOnUiThread {

                showSpellingData(params, strings)

                recycler_spelling_child.postDelayed({

                    hideLoading()

                    recycler_spelling_child.visibility = View.VISIBLE

                }, 500)
            }
        }
    }
}

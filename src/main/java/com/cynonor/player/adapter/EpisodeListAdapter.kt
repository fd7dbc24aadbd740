/*
 * Binds a list of chapters into an episode grid, marking the playing entry, trailers, lock and
 * download state, and routes taps to an OnItemClick listener. The constructor finds the playing
 * row from a chapter id and counts trailer chapters. updatePlayingChapterId2 repeats that scan and
 * redraws only the old and new rows. A tap passes a double-click guard, then a database
 * clickability check on an io thread unless the chapter is already flagged clickable, before
 * handleChapterClick runs. For interactive books, handleChapterClick compares the tapped index
 * with the fixed currentIndex to choose between posting a bus event, showing a hint or notifying
 * the listener.
 */
package com.cynonor.player.adapter

import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.OptIn
import androidx.databinding.DataBindingUtil
import androidx.media3.common.util.UnstableApi
import androidx.recyclerview.widget.RecyclerView
import com.solbeno.goodnovel.R
import com.solbeno.goodnovel.base.BaseFragment
import com.solbeno.goodnovel.databinding.ItemEpisodeListBinding
import com.solbeno.goodnovel.db.entity.Chapter
import com.solbeno.goodnovel.db.manager.BookManager
import com.solbeno.goodnovel.db.manager.ChapterManager
import com.solbeno.goodnovel.net.GnSchedulers
import com.solbeno.goodnovel.utils.BusEvent
import com.solbeno.goodnovel.utils.CheckDoubleClick
import com.solbeno.goodnovel.utils.CheckUtils
import com.solbeno.goodnovel.utils.LogUtils
import com.solbeno.goodnovel.utils.Sp26
import com.solbeno.goodnovel.utils.rxbus.RxBus
import com.solbeno.goodnovel.view.toast.ToastAlone
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * The chapters list may be null or hold null entries, and both are skipped. currentIndex is a
 * chapter index, not a list position, and interactive-book taps are compared against it; it never
 * changes after construction, unlike currentPosition.
 */
class EpisodeListAdapter(
    private val fragment: BaseFragment<*, *>,
    private val chapters: List<Chapter>?,
    mCurrentChapterId: Long,
    private val currentIndex: Int,
    private var blackStyle: Boolean
) : RecyclerView.Adapter<EpisodeListAdapter.MyHolder>() {

    private var itemClickListener: OnItemClick? = null
    /**
     * List position of the playing chapter; it starts at 0 and keeps its last value when
     * updatePositions finds no matching id.
     */
    private var currentPosition: Int = 0
    /**
     * Count of chapters of type "3" (trailers) across the whole list, subtracted from every
     * regular episode number in bind.
     */
    private var trailerCount = 0

    init {
        if (LogUtils.isDebuggable()) {
            Log.d("NewEpisodeListDialog", "Adapter: find cid($mCurrentChapterId)")
        }
        // Must run before the first bind so that currentPosition and trailerCount are set.
        updatePositions(mCurrentChapterId)
        if (LogUtils.isDebuggable()) {
            Log.d("NewEpisodeListDialog", "Adapter: $currentPosition")
        }
    }

    override fun onBindViewHolder(holder: MyHolder, position: Int) {
        // A null list binds nothing, and the size check skips positions the list does not reach.
        val list = chapters ?: return
        if (list.isNotEmpty() && position < list.size) {
            val itemData = list[position] ?: return
            // currentPosition is passed as the playing position so bind can highlight this row.
            holder.bind(fragment, itemData, position, currentPosition)

            // 进剧情分支 友好提示内部跳转逻辑
            holder.itemView.setOnClickListener { view ->
                if (CheckDoubleClick.isFastDoubleClick()) {
                    // A fast repeated tap is still reported to the click tracker but otherwise
                    // ignored.
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                    return@setOnClickListener
                }
                // Chapters already flagged clickable skip the database lookup.
                if (itemData.isShortVideoClickable) {
                    handleChapterClick(itemData)
                } else {
                    // The clickability lookup runs on an io thread and delivers its result on the
                    // main thread; errors are dropped, so a failed lookup does nothing.
                    Single.create<Boolean> { emitter ->
                        val isClickable = ChapterManager.getInstance()
                            .checkChapterIsClickable(itemData.bookId, itemData.index)
                        emitter.onSuccess(isClickable)
                    }
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(object : SingleObserver<Boolean> {
                            override fun onSubscribe(d: Disposable) {}

                            override fun onSuccess(t: Boolean) {
                                // The result can arrive after the screen has closed, so the hint
                                // or navigation only happens while the fragment's activity is
                                // alive.
                                if (fragment != null && !CheckUtils.activityIsDestroy(fragment.activity)) {
                                    if (t) {
                                        handleChapterClick(itemData)
                                    } else {
                                        ToastAlone.showShort(
                                            fragment.getString(R.string.str_chapter_hint)
                                        )
                                    }
                                }
                            }

                            override fun onError(e: Throwable) {}
                        })
                }
                // Tracking runs as soon as the lookup starts, not after its result.
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        }
    }

    /**
     * Chapters without a book id are ignored, and the book lookup and decision run inside
     * GnSchedulers.child. In an interactive book, tapping a lower index than currentIndex posts a
     * bus event carrying (index, true, id) instead of calling the listener. A higher index goes
     * through only when every interactive chapter in between has been interacted with, and the
     * same index does nothing. Non-interactive books go straight to the listener, if one is set.
     */
    private fun handleChapterClick(itemData: Chapter?) {
        itemData?.let {
            if (TextUtils.isEmpty(it.bookId)) return

            GnSchedulers.child {
                val currentChapter = it
                val bookInfo = BookManager.getInstance()
                    .findBookInfo(currentChapter.bookId)
                val clickIndex = currentChapter.index
                val chapterId = currentChapter.id

                if (bookInfo?.interactive == true) {
                    if (clickIndex < currentIndex) {
                        val event = BusEvent(
                            510206,
                            Triple(clickIndex, true, chapterId)
                        )
                        RxBus.getDefault().post(event)
                    } else if (clickIndex > currentIndex) {
                        val needHandlerList = ChapterManager.getInstance()
                            .findBetweenTwoIndexChapters(
                                currentChapter.bookId,
                                clickIndex,
                                currentIndex
                            )

                        var needHandlerInterSize = 0
                        var handlerInterSize = 0
                        if (needHandlerList != null) {
                            // An exception while iterating is logged, and the counts gathered so
                            // far are used.
                            try {
                                for (chapter in needHandlerList) {
                                    if (chapter.isInteractive) {
                                        needHandlerInterSize++
                                        if (chapter.chapterInteracted) {
                                            handlerInterSize++
                                        }
                                    }
                                }
                            } catch (e: Exception) {
                                LogUtils.d("inter " + e.message)
                            }
                        }

                        // Example: three interactive chapters in between with two interacted gives
                        // 3 and 2, so the hint toast shows and nothing opens. With no interactive
                        // chapters in between, the count is 0 and the tap goes through.
                        if (needHandlerInterSize != 0 &&
                            handlerInterSize != needHandlerInterSize
                        ) {
                            ToastAlone.showShort(
                                fragment.getString(R.string.str_chapter_hint2)
                            )
                        } else {
                            itemClickListener?.onItemClick(
                                currentChapter.bookId,
                                currentChapter.id,
                                currentChapter
                            )
                        }
                    }
                } else {
                    itemClickListener?.onItemClick(
                        currentChapter.bookId,
                        chapterId,
                        currentChapter
                    )
                }
            }
        }
    }

    /**
     * Scans every entry and takes the last chapter whose id equals currentChapterId as
     * currentPosition. It recounts trailers from zero, so repeated calls do not add to the old
     * count. A null or empty list leaves both fields untouched.
     */
    private fun updatePositions(currentChapterId: Long) {
        val list = chapters ?: return
        if (list.isEmpty()) return

        trailerCount = 0
        for (i in list.indices) {
            val chapterItem = list[i]
            if (chapterItem != null) {
                chapterItem.id?.let { cid ->
                    if (cid == currentChapterId) {
                        currentPosition = i
                    }
                }
            }
            list[i]?.type?.let {
                if (TextUtils.equals(it, "3")) {
                    trailerCount++
                }
            }
        }
    }

    /**
     * Null and empty lists both report zero rows.
     */
    override fun getItemCount(): Int {
        val list = chapters
        return list.takeIf { !it.isNullOrEmpty() }?.size ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder {
        val view = LayoutInflater.from(fragment.requireContext())
            .inflate(R.layout.item_episode_list, null)
        return MyHolder(view)
    }

    inner class MyHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        @OptIn(markerClass = [UnstableApi::class])
        fun bind(
            mContext: BaseFragment<*, *>,
            chapter: Chapter?,
            position: Int,
            playingPosition: Int
        ) {
            // The binding is fetched from the view on every bind; every later update uses safe
            // calls, so a null binding leaves the row unchanged.
            val binding: ItemEpisodeListBinding? = DataBindingUtil.bind(itemView)

            chapter?.let { currentChapter ->
                if (TextUtils.equals(currentChapter.type, "3")) {
                    // 展示预告集
                    binding?.episodeIndex?.text = mContext.resources.getString(R.string.str_trailer)
                    binding?.episodeIndex?.setTextSize(12f)
                } else {
                    // 展示正常序号集
                    binding?.episodeIndex?.text =
                        (currentChapter.index + 1 - trailerCount).toString()
                    // Regular entries use larger text, and their label is index + 1 -
                    // trailerCount; with one trailer in the list, a chapter of index 4 shows "4".
                    binding?.episodeIndex?.setTextSize(15f)
                }

                // The lock icon is hidden when the chapter's isVideoChargedAndNotBuyByShortMember
                // flag is true or the stored VIP status is on, and shown otherwise.
                if (currentChapter.isVideoChargedAndNotBuyByShortMember ||
                    Sp26.getVipStatus()
                ) {
                    binding?.episodeLocked?.visibility = View.GONE
                } else {
                    binding?.episodeLocked?.visibility = View.VISIBLE
                    // In Arabic layouts the lock icon is mirrored horizontally.
                    if (CheckUtils.isArabic()) {
                        binding?.episodeLocked?.rotationY = 180.0f
                    }
                }

                // The download mark shows only when the download entrance setting is on and
                // downloadStateCode is exactly 3.
                if (Sp26.getMineCenterDownloadEntrance()) {
                    val isDownloadSuccess = currentChapter.downloadStateCode == 3
                    binding?.downloadSuccess?.visibility =
                        if (isDownloadSuccess) View.VISIBLE else View.GONE
                } else {
                    binding?.downloadSuccess?.visibility = View.GONE
                }
            }

            // 选中播放位置处理
            if (position == playingPosition) {
                // 选中播放的子项
                val bgRes = if (blackStyle) {
                    R.drawable.shape_episode_black_selected
                } else {
                    R.drawable.shape_episode_selected
                }
                // The playing row gets the selected background, a visible and animating playing
                // indicator, and the accent text color, each with a black-style variant.
                binding?.root?.background = mContext.resources.getDrawable(bgRes)
                binding?.episodePlaying?.visibility = View.VISIBLE
                val textColor = mContext.resources.getColor(
                    if (blackStyle) R.color.color_100_FF001E else R.color.color_100_F5365C
                )
                binding?.episodeIndex?.setTextColor(textColor)
                binding?.episodePlaying?.playAnimation()
            } else {
                // 未选中播放的子项
                val bgRes = if (blackStyle) {
                    R.drawable.shape_episode_black_unselected
                } else {
                    R.drawable.shape_episode_unselected
                }
                binding?.root?.background = mContext.resources.getDrawable(bgRes)

                val textColor = mContext.resources.getColor(
                    if (blackStyle) com.lib.admanager.R.color.color_100_ffffff else R.color.color_111111
                )
                binding?.episodeIndex?.setTextColor(textColor)
                // Recycled views can carry the indicator over from a selected bind, so unselected
                // rows hide it explicitly.
                binding?.episodePlaying?.visibility = View.GONE
            }
        }
    }

    /**
     * Only one listener is kept, and a later call replaces it.
     */
    fun setOnItemClick(listener: OnItemClick) {
        this.itemClickListener = listener
    }

    /**
     * A null id does nothing. After the rescan, only the previous and new playing rows are
     * redrawn, and only when the position moved; the itemCount checks keep notifyItemChanged in
     * range. An id that is not found leaves currentPosition unchanged, so nothing is redrawn.
     */
    fun updatePlayingChapterId2(cid: Long?) {
        if (LogUtils.isDebuggable()) {
            Log.e("NewEpisodeListDialog", "Adapter updatePlayingChapterId($cid)")
        }
        cid.takeIf { it != null }?.let {
            val oldPos = currentPosition
            updatePositions(it)
            val newPos = currentPosition

            if (LogUtils.isDebuggable()) {
                Log.d(
                    "NewEpisodeListDialog",
                    "Adapter updatePlayingChapterId($cid) oldPos=$oldPos, newPos=$newPos"
                )
            }

            if (oldPos != newPos) {
                if (oldPos != -1 && oldPos < itemCount) {
                    notifyItemChanged(oldPos, null)
                }
                if (newPos != -1 && newPos < itemCount) {
                    notifyItemChanged(newPos, null)
                }
            }
        }
    }
}

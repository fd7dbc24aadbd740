/*
 * Supplies ViewPager2 pages for a chapter list: an ad page for chapters flagged isAd and a video
 * player page for the rest. setData swaps in the list and bumps dataVersion when existing entries
 * change. Item ids pack that version together with the position, so containsItem rejects pages
 * built from older data and FragmentStateAdapter recreates them. Ad pages read bookId when they
 * are created, so setBookId should come first. preloadImages warms the image cache around the
 * current page.
 */
package com.cynonor.player.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.cynonor.player.helper.FastImageCache
import com.cynonor.player.ui.home.VideoAdFragment
import com.cynonor.player.ui.home.VideoPlayerActivity
import com.cynonor.player.ui.home.VideoPlayerFragment
import com.solbeno.goodnovel.base.BaseActivity
import com.solbeno.goodnovel.db.entity.Chapter
import com.solbeno.goodnovel.utils.ListUtils

class VideoPlayerPagerAdapter(
    private val activity: BaseActivity<*, *>,
    private val playIndex: Long,
    private val startChapterId: String
) : FragmentStateAdapter(activity) {

    private var shareUrl: String = ""
    private var bookId: String = ""
    private var isHorizontalShort = false
    private var chapters: ArrayList<Chapter> = ArrayList()
    /**
     * Counter held in the upper 32 bits of every item id; bumping it invalidates every existing
     * page.
     */
    private var dataVersion = 0L

    /**
     * 设置数据源
     * @param mData 章节列表
     * @param shareUrl 分享链接
     * @param isHorizontalShort 是否为横屏短剧
     * @param playPosition 播放位置索引
     */
    fun setData(
        mData: ArrayList<Chapter>,
        isClear: Boolean,
        shareUrl: String,
        isHorizontalShort: Boolean,
        playPosition: Int
    ) {
        this.shareUrl = shareUrl
        this.isHorizontalShort = isHorizontalShort
        // Keeps the caller's list itself, not a copy; pages are rebuilt when earlier chapters change.
        if (isClear || mData.size < chapters.size || chapters.indices.any { mData[it] != chapters[it] }) {
            // The version rises on clear, on shrink, or when any old index now holds a different
            // chapter. The size check runs first, so the index scan never reads past mData. Pure
            // appends keep the version and the existing pages.
            dataVersion++
        }
        chapters = mData
        notifyDataSetChanged()
    }

    /**
     * 预加载当前位置前 5 个、后 11 个章节的图片
     * @param curPos 当前位置
     */
    fun preloadImages(curPos: Int) {
        // Example: curPos 3 with 20 chapters gives start 0 and end 14, so chapters 3 to 13 load
        // first, then 0 to 2.
        var start = Math.max(0, curPos - 5)
        val end = Math.min(chapters.size, curPos + 11)
        if (start < end) {
            for (i in curPos until end) {
                FastImageCache.getInstance().preload(chapters[i].image, chapters[i].id)
            }
            while (start < curPos) {
                FastImageCache.getInstance().preload(chapters[start].image, chapters[start].id)
                start++
            }
        }
    }

    /**
     * 创建对应位置的 Fragment
     * @param position 视频索引
     * @return 对应的 Fragment（视频 或 广告）
     */
    override fun createFragment(position: Int): Fragment {
        val bundle = Bundle()

        // 如果是广告 返回广告 Fragment
        if (position < chapters.size && chapters[position].isAd) {
            val videoAdFragment = VideoAdFragment()
            bundle.apply {
                putInt("position", position)
                putString("bookId", bookId)
            }
            videoAdFragment.arguments = bundle
            return videoAdFragment
        }

        // 否则返回视频播放器 Fragment
        val videoPlayerFragment = VideoPlayerFragment()
        if (position < chapters.size) {
            val curChapter = chapters[position]
            val nextIndex = position + 1
            if (nextIndex < chapters.size) {
                // Sets the successor on the chapter object itself, before that object is
                // serialized into the arguments.
                curChapter.nextChapter = chapters[nextIndex]
            }
        }

        bundle.apply {
            if (position < chapters.size) {
                putSerializable("chapter", chapters[position])
            }
            putInt("position", position)
            putString("shareUrl", shareUrl)
            putLong("playIndex", playIndex)
            putString("startChapterId", startChapterId)
            putBoolean("isHorizontalShort", isHorizontalShort)
        }

        videoPlayerFragment.arguments = bundle

        if (activity is VideoPlayerActivity) {
            // Player pages inside VideoPlayerActivity receive its shared player; in other
            // activities none is set.
            videoPlayerFragment.setSharedPlayer(activity.getSharedPlayer())
        }

        return videoPlayerFragment
    }

    /**
     * 设置图书 ID
     */
    fun setBookId(bookId: String?) {
        this.bookId = bookId ?: ""
    }

    override fun getItemCount(): Int {
        return if (!ListUtils.isEmpty(chapters)) chapters.size else 0
    }

    override fun getItemId(position: Int): Long {
        // Example: version 2 and position 5 give (2 shl 32) or 5 = 8589934597.
        return (dataVersion shl 32) or position.toLong()
    }

    override fun containsItem(itemId: Long): Boolean {
        // Once setData bumps the version to 3, that id fails this check and its page is rebuilt;
        // positions at or beyond itemCount fail as well.
        return (itemId ushr 32) == dataVersion && (itemId and 0xFFFFFFFFL) < itemCount
    }
}

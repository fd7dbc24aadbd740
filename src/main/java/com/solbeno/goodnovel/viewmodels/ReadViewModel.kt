/*
 * Reports reading time for a chapter as a log event and finds which subtitle covers a playback
 * position. reportReadTime measures against SystemClock.elapsedRealtime, so startTime must come
 * from the same clock. findSubtitleIndex runs a binary search over a list that must be sorted by
 * time.
 */
package com.solbeno.goodnovel.viewmodels

import android.app.Application
import android.os.SystemClock

import androidx.lifecycle.MutableLiveData

import com.solbeno.goodnovel.base.BaseViewModel
import com.solbeno.goodnovel.db.entity.Chapter
import com.solbeno.goodnovel.log.GnLog
import com.solbeno.goodnovel.model.SubtitleInfo

class ReadViewModel(application: Application) : BaseViewModel(application) {
    var textData = MutableLiveData<String>()

    fun reportReadTime(startTime: Long, chapter: Chapter?, txtType: Int) {
        // A start time of zero or less counts as no timing started, so nothing is logged.
        if (startTime <= 0) return
        val time = SystemClock.elapsedRealtime()
        // Whole seconds, truncated. For example, 59,999 ms gives 59.
        val readTime = (time - startTime) / 1000
        // Only durations from 1 second up to just under 18000 seconds are logged. For example, 900
        // ms truncates to 0 and is dropped.
        if (readTime > 0 && readTime < 18000L) {
            val map = HashMap<String, Any>()
            // Without a chapter, the event is still sent with only time and txt_type.
            if (null != chapter) {
                map["currentIndex"] = chapter.index
                map["bid"] = chapter.bookId
                map["cid"] = chapter.id
            }
            map["time"] = readTime
            map["txt_type"] = txtType
            GnLog.getInstance().logEvent("wzydsc", map)
        }
    }

    /**
     * Expects the list ordered by time. Returns the index of the subtitle whose range holds
     * currentPosition, or -1 for a null or empty list, when the search runs out or when it meets
     * an entry without both times.
     */
    fun findSubtitleIndex(
        subtitleInfoList: MutableList<SubtitleInfo>?,
        currentPosition: Long
    ): Int {
        if (subtitleInfoList.isNullOrEmpty()) {
            return -1
        }
        var left = 0
        var right: Int = subtitleInfoList.size - 1

        // Binary search for the subtitle whose time range contains currentPosition
        while (left <= right) {
            val mid = (left + right) / 2
            val subtitle: SubtitleInfo = subtitleInfoList.get(mid)
            // An entry missing either time ends the search with -1 instead of being skipped.
            if (subtitle.point_begin != null && subtitle.point_end != null) {
                // The end time is exclusive. With [0,1000) and [1000,2000) and position 1000, mid
                // 0 fails this test and sends left to 1, where 1000 falls inside.
                if (currentPosition < subtitle.point_end!!) {
                    if (currentPosition >= subtitle.point_begin!!) {
                        return mid
                    }
                    // The position lies before this entry's start, so the earlier half is searched
                    // next. A position in a gap between entries runs the search out and returns
                    // -1.
                    right = mid - 1
                } else if (currentPosition > subtitle.point_begin!!) {
                    if (currentPosition < subtitle.point_end!!) {
                        return mid
                    }
                    left = mid + 1
                } else if (currentPosition >= subtitle.point_begin!!
                    && currentPosition <= subtitle.point_end!!
                ) {
                    // Reached only when the position equals point_begin and is also at or past
                    // point_end, as with a zero-length entry at that time.
                    return mid
                }
            } else {
                break
            }
        }

        return -1
    }
}

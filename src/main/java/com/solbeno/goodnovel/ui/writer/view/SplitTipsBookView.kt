/*
 * A tips banner view. Construction inflates view_split_tips and passes taps on its root to a
 * ClickListenerWrapper built from code 5, the context and this view. bindData stores the type and
 * ids in public fields, makes the root visible and logs a tracking event chosen by type.
 */
package com.solbeno.goodnovel.ui.writer.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import bw.ClickListenerWrapper

import com.solbeno.goodnovel.R
import com.solbeno.goodnovel.databinding.ViewSplitTipsBinding

import ws.EventTracker2

class SplitTipsBookView(mContext: Context) : ConstraintLayout(mContext) {

    private val binding: ViewSplitTipsBinding?
    var type: String = ""
    var bookId: String? = ""
    var chapterId: String? = ""

    init {
        layoutParams = MarginLayoutParams(MarginLayoutParams.MATCH_PARENT, MarginLayoutParams.WRAP_CONTENT)
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_split_tips, this, true
        )
        binding?.qaRoot?.setOnClickListener(ClickListenerWrapper(5, mContext, this))
    }

    fun bindData(type: String, bookId: String?, chapterId: String?) {
        this.type = type
        this.bookId = bookId
        this.chapterId = chapterId
        binding?.qaRoot?.visibility = View.VISIBLE
        // czsjlb logs a view_now event, czsjzjlb logs a book event, and any other type logs
        // nothing. Null ids are sent as empty strings.
        if (type == "czsjlb") {
            EventTracker2.trackEvent("1", "view_now", bookId ?: "", chapterId ?: "")
        } else if (type == "czsjzjlb") {
            EventTracker2.trackBookEvent("1", bookId ?: "", chapterId ?: "")
        }
    }

    companion object {
        const val DEFAULT_INT = 0
    }
}

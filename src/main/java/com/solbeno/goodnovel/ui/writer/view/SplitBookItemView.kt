/*
 * Displays one book row in the writer list. Construction inflates the layout and wires three tap
 * targets to BookItemClickListener with codes 0, 1 and 2, each listener receiving this view.
 * bindData stores the ids, name and group tag in public fields and fills the cover, name, word
 * count, update time, signed label and quit button. Each bindData call also sends tracking events,
 * so binding the same row twice logs twice.
 */
package com.solbeno.goodnovel.ui.writer.view

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import com.solbeno.goodnovel.R
import com.solbeno.goodnovel.databinding.ViewSplitBookItemBinding

import fv.BookItemListener

import jv.BookItemClickListener

import kv.ImageLoader
import kv.LocaleUtils
import kv.DensityUtils

import ws.EventTracker2

class SplitBookItemView(mContext: Context) : ConstraintLayout(mContext) {

    private val binding: ViewSplitBookItemBinding?
    var listener: BookItemListener? = null
    var bookId: String = ""
    var chapterId: String = ""
    var groupId: String = ""
    var bookName: String = ""
    var coverTag: String = ""

    init {
        layoutParams = MarginLayoutParams(MarginLayoutParams.MATCH_PARENT, MarginLayoutParams.WRAP_CONTENT)
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_split_book_item, this, true
        )
        binding?.imgWordsTips?.setOnClickListener(BookItemClickListener(this, 0))
        binding?.itemRoot?.setOnClickListener(BookItemClickListener(this, 1))
        binding?.itemQuitBtn?.setOnClickListener(BookItemClickListener(this, 2))
        // In right-to-left layouts the tip image is mirrored around its vertical axis so it faces
        // the other way.
        if (DensityUtils.isRtl()){
            binding?.itemTipSrc?.rotationY = 180f
        }
    }

    fun bindData(
        groupTag: String,
        groupId: String,
        coverUrl: String,
        bookName: String,
        bookWords: String,
        updateTime: String,
        bookSigned: String,
        bookId: String,
        chapterId: String,
        type: Int
    ) {
        this.bookId = bookId
        this.chapterId = chapterId
        this.groupId = groupId
        this.bookName = bookName
        this.coverTag = groupTag
        ImageLoader.with(context)
            .displayImage(coverUrl, binding?.itemCover)
        // Empty values are written out explicitly, so binding again clears any text left from an
        // earlier bind.
        if (!TextUtils.isEmpty(bookName)) {
            binding?.itemName?.text = bookName
        } else {
            binding?.itemName?.text = ""
        }
        if (!TextUtils.isEmpty(bookWords)) {
            binding?.itemWords?.text = bookWords
        } else {
            binding?.itemWords?.text = ""
        }
        if (!TextUtils.isEmpty(updateTime)) {
            // For German the time goes on a new line after the label, with a leading space. Every
            // other language appends the time directly to the label text.
            val timeStr = if (TextUtils.equals(LocaleUtils.getLanguage(), "de")) {
                resources.getString(R.string.str_writer_last_update) + "\n " + updateTime
            } else{
                resources.getString(R.string.str_writer_last_update) + updateTime
            }
            binding?.itemTime?.text = timeStr
        } else {
            binding?.itemTime?.text = ""
        }
        // The label is visible only for the exact values SIGNED or ARCHIVED. An empty value or any
        // other status hides it.
        if (TextUtils.isEmpty(bookSigned)) {
            binding?.itemLabel?.visibility = View.GONE
        } else {
            if (bookSigned == "SIGNED" || bookSigned == "ARCHIVED") {
                binding?.itemLabel?.visibility = View.VISIBLE
            } else {
                binding?.itemLabel?.visibility = View.GONE
            }
        }
        // With type 1 the quit button is shown and a quit_optimization event is logged with the
        // group and chapter ids. Any other type hides the button and logs nothing extra.
        if (type == 1) {
            binding?.itemQuitBtn?.visibility = View.VISIBLE
            EventTracker2.trackEvent(
                "1",
                "quit_optimization",
                groupId,
                chapterId
            )
        } else {
            binding?.itemQuitBtn?.visibility = View.GONE
        }
        // The edit_the_chapter event is logged on every bind, whatever the type.
        EventTracker2.trackEvent(
            "1",
            "edit_the_chapter",
            groupId,
            chapterId
        )
    }

    /**
     * This has the same effect as assigning the public listener field directly.
     */
    fun setOnSplitBookItemClickListener(listener: BookItemListener?) {
        this.listener = listener
    }
}

/*
 * A row view for one chapter record. Construction inflates view_split_chapter_item and gives this
 * view to ChapterItemClickListener for the resume, modify and whole-row targets, with codes 0, 1
 * and 2.
 */
package com.solbeno.goodnovel.ui.writer.view

import android.content.Context
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import com.solbeno.goodnovel.R
import com.solbeno.goodnovel.databinding.ViewSplitChapterItemBinding
import com.solbeno.goodnovel.model.writing.WritingChapterModel

import fv.ChapterItemListener

import jv.ChapterItemClickListener

class SplitChapterItemView(mContext: Context) : ConstraintLayout(mContext) {

    private val binding: ViewSplitChapterItemBinding?
    var record: WritingChapterModel.ChaptersBean.RecordsBean? = null
    var listener: ChapterItemListener? = null

    init {
        layoutParams = MarginLayoutParams(MarginLayoutParams.MATCH_PARENT, MarginLayoutParams.WRAP_CONTENT)
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_split_chapter_item, this, true
        )
        binding?.resume?.setOnClickListener(ChapterItemClickListener(this, 0))
        binding?.modify?.setOnClickListener(ChapterItemClickListener(this, 1))
        binding?.itemRoot?.setOnClickListener(ChapterItemClickListener(this, 2))
    }
}

/*
 * Dialog content for inserting a chapter above or below a named one, where the two buttons get
 * InsertChapterClickListener instances tagged 0 and 1 that hold this view. The listener set with
 * setListener can be read from outside, but has a private setter.
 */
package com.solbeno.goodnovel.view

import android.content.Context
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import com.solbeno.goodnovel.R
import com.solbeno.goodnovel.databinding.DialogInsertChapterBinding
import viewcallbacks.InsertChapterClickListener
import viewcallbacks.InsertChapterListener

class InsertChapterDialogView(context: Context?) :
    RelativeLayout(context) {

    /**
     * Property initializers and init blocks run in declaration order, so binding is inflated
     * before the init block below attaches the click listeners.
     */
    private val binding: DialogInsertChapterBinding? =
        DataBindingUtil.inflate(
            LayoutInflater.from(getContext()),
            R.layout.dialog_insert_chapter, this, true
        )

    var listener: InsertChapterListener? = null
        private set

    fun setChapterName(name: String?) {
        binding?.tvTitle?.text = name
    }

    fun setListener(listener: InsertChapterListener?) {
        this.listener = listener
    }

    init {
        binding?.tvAbove?.setOnClickListener(InsertChapterClickListener(this, 0))
        binding?.tvBelow?.setOnClickListener(InsertChapterClickListener(this, 1))
    }
}

/*
 * A RelativeLayout created from a Context alone; it declares a nullable binding and a zero
 * constant.
 */
package com.solbeno.goodnovel.ui.writer.view

import android.annotation.SuppressLint
import android.content.Context
import android.widget.RelativeLayout

import com.solbeno.goodnovel.databinding.AdjustChapterItemViewBinding

/**
 * Suppresses the lint warning about a view with only a Context constructor and no AttributeSet
 * one.
 */
@SuppressLint("ViewConstructor")
class AdjustChapterItemView(context: Context) : RelativeLayout(context) {

    private var binding: AdjustChapterItemViewBinding? = null

    companion object {
        const val DEFAULT_INT = 0
    }

}

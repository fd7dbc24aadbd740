/*
 * Sizes the open-screen book cover and spine from the device width once, at construction, and
 * afterwards only exposes its binding. The cover and the spine always end up with the same height.
 */
package com.solbeno.goodnovel.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import com.solbeno.goodnovel.R
import com.solbeno.goodnovel.databinding.ViewOpenScreenBinding
import com.solbeno.goodnovel.utils.DeviceUtils

class OpenScreenView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {

    val binding: ViewOpenScreenBinding? =
        DataBindingUtil.inflate(
            LayoutInflater.from(getContext()),
            R.layout.view_open_screen,
            this,
            true
        )

    /**
     * This block runs after binding is initialised, because property initialisers and init blocks
     * execute in declaration order.
     */
    init {
        // cover takes half the screen width at a 3:4 ratio; the spine matches its height
        val w = DeviceUtils.getWidthReturnInt() / 2
        // Multiplying before dividing keeps integer precision: a width of 1080 gives w = 540 and h
        // = 540 * 4 / 3 = 720.
        val h =w * 4/3
        val bookCover = binding?.openScreenCover?.layoutParams
            bookCover?.width = w
            bookCover?.height = h
        // Assigning the params back requests a new layout with the changed size.
        binding?.openScreenCover?.layoutParams = bookCover

        val bookSpine = binding?.openScreenSpine?.layoutParams
        bookSpine?.height = h
        binding?.openScreenSpine?.layoutParams = bookSpine
    }
}

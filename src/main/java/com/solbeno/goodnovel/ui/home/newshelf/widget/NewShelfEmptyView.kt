/*
 * Inflates the view_new_shelf_empty layout into this frame through data binding and attaches it.
 * The binding is kept only inside init, so the view adds no behaviour of its own.
 */
package com.solbeno.goodnovel.ui.home.newshelf.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.solbeno.goodnovel.R
import com.solbeno.goodnovel.databinding.ViewNewShelfEmptyBinding

class NewShelfEmptyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val mContext: Context = context

    init {
        val binding =
            DataBindingUtil.inflate<ViewNewShelfEmptyBinding>(
                LayoutInflater.from(context),
                R.layout.view_new_shelf_empty,
                this,
                true
            )
    }
}

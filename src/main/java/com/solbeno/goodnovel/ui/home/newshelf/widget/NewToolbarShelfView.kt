/*
 * An open toolbar for the shelf screen that inflates its layout and styles the sign tag. It
 * forwards a dot visibility to the shelf tab and lets callers attach filter and menu click
 * handlers. It also exposes the filter frame so outside code can work with it directly.
 */
package com.solbeno.goodnovel.ui.home.newshelf.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import com.solbeno.goodnovel.R
import com.solbeno.goodnovel.databinding.ViewNewToolbarShelfBinding
import com.solbeno.goodnovel.utils.TextViewUtils

open class NewToolbarShelfView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    private val mContext: Context = context

    private val binding: ViewNewToolbarShelfBinding?

    init {
        binding = DataBindingUtil.inflate<ViewNewToolbarShelfBinding>(
            LayoutInflater.from(context),
            R.layout.view_new_toolbar_shelf,
            this,
            true
        )
        TextViewUtils.setPopRegularStyle(binding?.signTag)
    }

    /**
     * Returns null when the binding is null.
     */
    fun getFlFilter(): FrameLayout? {
        return binding?.flFilter
    }

    /**
     * Takes a View visibility constant and passes it to the shelf tab's own dot setter.
     */
    fun setDotVisibility(visibility: Int) {
        binding?.tabShelf?.setDotVisibility(visibility)
    }

    /**
     * A null listener returns early, which leaves any earlier filter handler in place.
     */
    fun setOnFilterClickListener(listener: FilterClickListener?) {
        if (listener == null) return
        binding?.ivFilter?.setOnClickListener { listener.onClick(it) }
    }

    /**
     * A null listener returns early, which leaves any earlier menu handler in place.
     */
    fun setOnMenuClickListener(listener: MenuClickListener?) {
        if (listener == null) return
        binding?.ivMenu?.setOnClickListener { listener.onClick(it) }
    }

    interface FilterClickListener {
        fun onClick(v: View)
    }

    interface MenuClickListener {
        fun onClick(v: View)
    }

    companion object {
        private const val DEFAULT_VISIBILITY = 0
    }
}

/*
 * A toolbar bar that inflates its layout, pads itself 20dp on each side and styles the count text.
 * Through the four setters, callers attach separate handlers for the delete, exit, hint and select
 * icons. Each setter ignores a null listener. selectedCount only stores a number and changes
 * nothing on screen.
 */
package com.solbeno.goodnovel.ui.home.newshelf.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import com.solbeno.goodnovel.R
import com.solbeno.goodnovel.databinding.ViewNewToolbarManagerBinding
import com.solbeno.goodnovel.utils.DimensionPixelUtil
import com.solbeno.goodnovel.utils.TextViewUtils

class NewToolbarManagerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    var selectedCount = DEFAULT_COUNT
        set(value) {
            field = value
        }

    private val mContext: Context = context

    private val binding: ViewNewToolbarManagerBinding?

    init {
        // The layout is attached to this view, so the icons reached through binding are its
        // children.
        binding = DataBindingUtil.inflate<ViewNewToolbarManagerBinding>(
            LayoutInflater.from(context),
            R.layout.view_new_toolbar_manager,
            this,
            true
        )
        // 20dp is converted to pixels for this screen's density before use as left and right
        // padding.
        setPadding(DimensionPixelUtil.dip2px(context, 20), 0, DimensionPixelUtil.dip2px(context, 20), 0)
        TextViewUtils.setPopBoldStyle(binding?.tvNum)
    }

    /**
     * A null listener returns early, which leaves any handler set earlier on the icon in place.
     */
    fun setOnDeleteClickListener(listener: DeleteClickListener?) {
        if (listener == null) return
        binding?.ivDelete?.setOnClickListener {
            listener.onClick(it)
        }
    }

    /**
     * The exit handler is bound to the ivBallot icon.
     */
    fun setOnExitClickListener(listener: ExitClickListener?) {
        if (listener == null) return
        binding?.ivBallot?.setOnClickListener { listener.onClick(it) }
    }

    fun setOnHintClickListener(listener: HintClickListener?) {
        if (listener == null) return
        binding?.ivHint?.setOnClickListener { listener.onClick(it) }
    }

    fun setOnSelectClickListener(listener: SelectClickListener?) {
        if (listener == null) return
        binding?.ivSelect?.setOnClickListener { listener.onClick(it) }
    }

    /**
     * Separate single-method interfaces let each icon take its own handler type.
     */
    interface DeleteClickListener {
        fun onClick(v: View)
    }

    interface ExitClickListener {
        fun onClick(v: View)
    }

    interface HintClickListener {
        fun onClick(v: View)
    }

    interface SelectClickListener {
        fun onClick(v: View)
    }

    companion object {
        private const val DEFAULT_COUNT = 0
    }

}

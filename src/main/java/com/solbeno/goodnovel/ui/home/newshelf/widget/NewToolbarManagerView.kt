package com.solbeno.goodnovel.ui.home.newshelf.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import com.solbeno.goodnovel.R
import com.solbeno.goodnovel.databinding.ViewNewToolbarManagerBinding
import toolbar.OnDeleteClickListener
import toolbar.OnExitClickListener
import toolbar.OnHintClickListener
import toolbar.OnSelectClickListener
import utils.DensityUtils
import utils.ViewUtils

/**
 * Toolbar holding delete, exit, hint and select buttons. Each setter wires one button to one
 * listener.
 */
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
        binding = DataBindingUtil.inflate<ViewNewToolbarManagerBinding>(
            LayoutInflater.from(context),
            R.layout.view_new_toolbar_manager,
            this,
            true
        )
        // 20 dp of horizontal padding on both sides, converted to pixels.
        setPadding(DensityUtils.dip2px(context, 20), 0, DensityUtils.dip2px(context, 20), 0)
        ViewUtils.setBoldTypeface(binding?.tvNum)
    }

    fun setOnDeleteClickListener(listener: OnDeleteClickListener?) {
        // A null listener leaves any handler already set on the button in place; it does not clear
        // it.
        if (listener == null) return
        binding?.ivDelete?.setOnClickListener {
            listener.onDelete()
        }
    }

    fun setOnExitClickListener(listener: OnExitClickListener?) {
        if (listener == null) return
        // The exit listener is triggered by ivBallot.
        binding?.ivBallot?.setOnClickListener { listener.onExit() }
    }

    fun setOnHintClickListener(listener: OnHintClickListener?) {
        if (listener == null) return
        binding?.ivHint?.setOnClickListener { listener.onHint() }
    }

    fun setOnSelectClickListener(listener: OnSelectClickListener?) {
        if (listener == null) return
        binding?.ivSelect?.setOnClickListener { listener.onSelect() }
    }

    companion object {
        private const val DEFAULT_COUNT = 0
    }

}

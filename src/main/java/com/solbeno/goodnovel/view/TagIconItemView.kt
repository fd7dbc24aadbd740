/*
 * Wraps the item_tag_icon layout in a RelativeLayout. The constructor inflates the layout as a
 * child, and the public binding lets callers fill its views directly.
 */
package com.solbeno.goodnovel.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import com.solbeno.goodnovel.R
import com.solbeno.goodnovel.databinding.ItemTagIconBinding

class TagIconItemView : RelativeLayout {
    private val mContext: Context
    val binding: ItemTagIconBinding

    /**
     * JvmOverloads generates the one-, two- and three-argument constructors needed for creation
     * from code and from XML.
     */
    @JvmOverloads
    constructor(
        mContext: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(mContext, attrs, defStyleAttr) {
        this.mContext = mContext
        binding =
            DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_tag_icon, this, true)
    }
}

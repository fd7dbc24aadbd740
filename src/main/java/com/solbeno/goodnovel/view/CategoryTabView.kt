/*
 * A category chip whose icon, text colour and background all follow one selected flag.
 * bindCategory starts loading the icon URL through ImageLoader, using a light placeholder and a
 * CategoryImageListener tagged 0 when the chip is selected, or a dark one tagged 1 when it is not.
 * It then sets the matching text colour and background drawable and writes the name. The same view
 * can be bound again to flip its state.
 */
package com.solbeno.goodnovel.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.request.RequestOptions
import com.solbeno.goodnovel.R
import com.solbeno.goodnovel.databinding.ItemCategoryTabViewBinding
import common.ImageLoader
import common.ViewUtils
import viewcallbacks.CategoryImageListener

class CategoryTabView @JvmOverloads constructor(
    private val mContext: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(mContext, attrs, defStyleAttr) {

    /**
     * Nullable, and every access goes through a safe call, so a binding that is null turns each
     * update into a no-op rather than a crash.
     */
    private var binding: ItemCategoryTabViewBinding? = null

    init {
        // The layout is inflated once here with attachToRoot true, and the name text gets its
        // normal style before any bind call.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(mContext), R.layout.item_category_tab_view, this, true
        )
        ViewUtils.setNormalTextStyle(binding?.itemCategoryName)
    }

    fun bindCategory(url: String, name:String, selected: Boolean)
    {
        if(selected)
        {
            // The same drawable serves as both placeholder and error image, so a URL that is empty
            // or fails to load still shows the light icon.
            ImageLoader.with(mContext).loadWithListener(url, RequestOptions().placeholder(R.drawable.ic_category_light)
                .error(R.drawable.ic_category_light), CategoryImageListener(this, 0))
        }
        else
        {
            ImageLoader.with(mContext).loadWithListener(url, RequestOptions().placeholder(R.drawable.ic_category_dark)
                .error(R.drawable.ic_category_dark), CategoryImageListener(this, 1))
        }

        if(selected)
        {
            binding?.itemCategoryName?.setTextColor(resources.getColor(R.color.white))
            binding?.itemCategoryRoot?.setBackgroundResource(R.drawable.shape_category_selected_bg)
        }else{
            binding?.itemCategoryName?.setTextColor(resources.getColor(R.color.color_100_121A37))
            binding?.itemCategoryRoot?.setBackgroundResource(R.drawable.shape_category_unselected_bg)
        }

        // The name is set on every call whatever the selection, so rebinding always refreshes it.
        binding?.itemCategoryName?.text = name
    }

}

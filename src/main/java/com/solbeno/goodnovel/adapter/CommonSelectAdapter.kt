/*
 * Shows a list of CommonSimpleSelectBean rows using the view_item_common_select layout returned by
 * getLayoutResId. onBindItem only passes each item to the binding's model variable, so the
 * layout's data-binding expressions draw the row.
 */
package com.solbeno.goodnovel.adapter

import android.content.Context

import com.solbeno.goodnovel.R
import com.solbeno.goodnovel.base.adapter.BaseBindingAdapter
import com.solbeno.goodnovel.databinding.ViewItemCommonSelectBinding
import com.solbeno.goodnovel.model.CommonSimpleSelectBean

class CommonSelectAdapter(context: Context?) :
    BaseBindingAdapter<CommonSimpleSelectBean, ViewItemCommonSelectBinding>(context) {

    override fun onBindItem(
        binding: ViewItemCommonSelectBinding,
        item: CommonSimpleSelectBean,
        position: Int
    ) {
        binding.model = item
    }

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.view_item_common_select
    }

}

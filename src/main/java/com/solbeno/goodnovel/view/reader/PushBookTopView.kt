/*
 * A reader top bar whose back button closes the hosting Activity. setToolBar switches the bar to a
 * white close icon and a white title.
 */
package com.solbeno.goodnovel.view.reader

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.solbeno.goodnovel.R
import com.solbeno.goodnovel.databinding.ItemPushBookTopViewBinding
import com.solbeno.goodnovel.config.Global
import com.solbeno.goodnovel.utils.TextViewUtils

class PushBookTopView : FrameLayout {

    companion object{
        const val toolBarType :Int = 0
    }

    var bookId : String? = null
    var bookName : String? = null
    var binding: ItemPushBookTopViewBinding?=null

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    /**
     * Called from both constructors. It inflates the layout attached to this view, so the binding
     * exists before any setToolBar call, and the title gets the bold font.
     */
    fun initView(context: Context) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.item_push_book_top_view,
            this,
            true
        )
        binding?.back?.setOnClickListener {
            clickBack()
        }
        TextViewUtils.setPopBoldStyle(binding?.titleName)
    }

    private fun clickBack() {
        // Only a context that is itself an Activity is finished; a wrapped context does nothing.
        if(context is Activity){
            (context as Activity).finish()
        }
    }

    fun setToolBar(type:Int){
        if(binding==null){
            return
        }
        binding?.back?.setImageResource(R.drawable.ic_push_book_close_white)
        // The colour is resolved through the application context, not this view's own context.
        binding?.titleName?.setTextColor(ContextCompat.getColor(Global.getApplication(),R.color.white))
    }
}

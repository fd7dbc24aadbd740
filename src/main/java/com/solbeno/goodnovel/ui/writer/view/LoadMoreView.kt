/*
 * A footer row that shows or hides a looping loading animation. The layout is inflated while the
 * property initialises during construction, and setLoadMore switches between the playing and
 * hidden states.
 */
package com.solbeno.goodnovel.ui.writer.view

import android.animation.ValueAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil

import com.solbeno.goodnovel.R
import com.solbeno.goodnovel.databinding.ItemOriginalLoadingViewBinding

class LoadMoreView @JvmOverloads constructor(private val mContext: Context) : LinearLayout(mContext) {

    private val binding: ItemOriginalLoadingViewBinding? = DataBindingUtil.inflate(
        LayoutInflater.from(mContext),
        R.layout.item_original_loading_view,
        this,
        true
    )

    /**
     * When true, it shows the view, loads the more_loading.json animation, loops it indefinitely
     * and starts it. When false, it hides the view and cancels the animation so it does not keep
     * running while hidden.
     */
    fun setLoadMore(isLoading: Boolean) {
        if (isLoading) {
            binding?.viewLoading?.visibility = View.VISIBLE
            binding?.viewLoading?.setAnimation("more_loading.json")
            binding?.viewLoading?.repeatCount = ValueAnimator.INFINITE
            binding?.viewLoading?.playAnimation()
        } else {
            binding?.viewLoading?.visibility = View.GONE
            binding?.viewLoading?.cancelAnimation()
        }
    }
}

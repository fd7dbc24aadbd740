/*
 * A full-width follow-up entry view. Construction inflates layout_follow_up into this
 * ConstraintLayout. It then routes taps on the go button to an ActivityClickListener, which is
 * given this view and the code 24.
 */
package com.solbeno.goodnovel.ui.writer.view

import android.content.Context
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import com.solbeno.goodnovel.R
import com.solbeno.goodnovel.databinding.LayoutFollowUpBinding

import ev.ActivityClickListener

class FollowUpEntranceView(val mContext: Context) : ConstraintLayout(mContext) {

    private val binding: LayoutFollowUpBinding?

    init {
        // Full width, height of the content.
        layoutParams = MarginLayoutParams(MarginLayoutParams.MATCH_PARENT, MarginLayoutParams.WRAP_CONTENT)
        // Passing this with attachToParent true adds the inflated layout as children of this view,
        // so no addView call is needed.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_follow_up, this, true
        )
        binding?.btnGo?.setOnClickListener(ActivityClickListener(this, 24))
    }
}

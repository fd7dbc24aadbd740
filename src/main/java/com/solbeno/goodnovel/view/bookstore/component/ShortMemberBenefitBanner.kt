/*
 * Inflates a full-width member benefit banner through its generated binding. It then queues a
 * PostRunnable on the close icon so that work runs on the UI thread after the icon has been
 * attached.
 */
package com.solbeno.goodnovel.view.bookstore.component

import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.solbeno.goodnovel.databinding.ViewShortMemberBenefitBannerBinding
import tasks.PostRunnable

class ShortMemberBenefitBanner @JvmOverloads constructor(
    context: Context,
) : ConstraintLayout(context) {
    private val binding: ViewShortMemberBenefitBannerBinding

    companion object{
        const val DEFAULT_POSITION = 0
    }

    init {
        val inflater = LayoutInflater.from(context)
        binding = ViewShortMemberBenefitBannerBinding.inflate(
            inflater, this, true
        )
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        // post runs the runnable later from the UI message queue, not inside the constructor, so
        // at that point the icon is attached and can have been laid out. The runnable receives
        // this banner and the value 15.
        binding.ivClose.post(PostRunnable(this, 15))
    }
}

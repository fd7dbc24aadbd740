/*
 * Inflates the recommend layout, makes the component full width and routes a click anywhere on it
 * to an IndexedClickListener with index 5.
 */
package com.solbeno.goodnovel.view.bookstore.component

import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.solbeno.goodnovel.R
import com.solbeno.goodnovel.databinding.ViewComponentShortRecommendBinding
import listeners.IndexedClickListener

class ShortRecommendComponent @JvmOverloads constructor(
    context: Context,
) : ConstraintLayout(context) {

    companion object {
        const val DEFAULT_POSITION = 0
    }

    init {
        val inflater = LayoutInflater.from(context)
        // The binding is kept local because nothing after init reads it.
        val binding: ViewComponentShortRecommendBinding =
            DataBindingUtil.inflate(inflater, R.layout.view_component_short_recommend, this, true)
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        // The listener is set on the component itself, not on a child, so the whole area is one
        // click target, and setting it also makes the view clickable.
        setOnClickListener(IndexedClickListener(this, 5))
    }
}

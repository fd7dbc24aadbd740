/*
 * Inflates a vertical container for a may-like block that spans the full width and wraps its
 * height. It can only be built from an AppCompatActivity, which it keeps and exposes through
 * hostActivity.
 */
package com.solbeno.goodnovel.view.bookstore.component

import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import com.solbeno.goodnovel.R
import com.solbeno.goodnovel.databinding.ViewComponentMayLikeBinding

class ShortMayLikeComponent : LinearLayout {
    private val binding: ViewComponentMayLikeBinding
    private val activity: AppCompatActivity
    val hostActivity: AppCompatActivity
        get() = activity

    /**
     * Takes the activity itself rather than a plain Context, so hostActivity can return it with
     * its type.
     */
    constructor(context: AppCompatActivity) : super(context) {
        this.activity = context
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_component_may_like,
            this,
            true
        )
        setOrientation(LinearLayout.VERTICAL)
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
    }

}

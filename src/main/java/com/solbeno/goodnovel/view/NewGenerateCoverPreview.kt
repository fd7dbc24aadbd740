/*
 * Shows a book cover preview from view_generate_cover_preview_new, filling ivBookCover either from
 * a URL string through ImageLoaderUtils or directly from a Bitmap, and setting the name view. Both
 * setBookCover overloads write the same view, so the last call wins.
 */
package com.solbeno.goodnovel.view

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import com.solbeno.goodnovel.R
import com.solbeno.goodnovel.databinding.ViewGenerateCoverPreviewNewBinding
import android.text.TextUtils
import android.view.View
import com.solbeno.goodnovel.utils.ImageLoaderUtils

open class NewGenerateCoverPreview @JvmOverloads constructor(
    val mContext: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(mContext, attrs, defStyleAttr) {

    /**
     * The binding is attached to this layout at construction and is nullable, so every setter
     * reaches the views through safe calls.
     */
    val binding: ViewGenerateCoverPreviewNewBinding? =
        DataBindingUtil.inflate(
            LayoutInflater.from(mContext),
            R.layout.view_generate_cover_preview_new,
            this,
            true
        )

    fun setBookCover(bookCover: String) {
        // An empty string leaves the current image as it is instead of starting a load.
        if (!TextUtils.isEmpty(bookCover)) {
            ImageLoaderUtils.with(mContext).displayImage(bookCover, binding?.ivBookCover)
        }
    }

    fun setBookName(bookName: String) {
        binding?.tvBookName?.visibility = View.GONE
        binding?.tvBookName?.text = bookName
    }

    fun setBookCover(mBitmap: Bitmap) {
        binding?.ivBookCover?.setImageBitmap(mBitmap)
    }
}

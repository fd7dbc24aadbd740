/*
 * Shows a preview of a generated book cover, where the cover comes either from a string loaded
 * through ImageLoaderUtils or straight from a Bitmap, and the title is shown in bold. The layout
 * is inflated once in the constructor, and mContext is kept for the image loader.
 */
package com.solbeno.goodnovel.view

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import com.solbeno.goodnovel.R
import com.solbeno.goodnovel.databinding.ViewGenerateCoverPreviewBinding
import android.text.TextUtils
import com.solbeno.goodnovel.utils.ImageLoaderUtils
import com.solbeno.goodnovel.utils.TextViewUtils

open class GenerateCoverPreview : RelativeLayout {
    private val mContext: Context
    private var binding: ViewGenerateCoverPreviewBinding? = null

    @JvmOverloads
    constructor(mContext: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        mContext,
        attrs,
        defStyleAttr
    ) {
        this.mContext = mContext
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(mContext),
            R.layout.view_generate_cover_preview,
            this,
            true
        )
    }

    /**
     * An empty string leaves the current image as it is rather than clearing it.
     */
    fun setBookCover(bookCover: String) {
        if (!TextUtils.isEmpty(bookCover)) {
            ImageLoaderUtils.with(mContext).displayImage(bookCover, binding?.ivBookCover)
        }
    }

    fun setBookName(bookName: String) {
        // The bold style is applied again on each call, before the text is set.
        TextViewUtils.setPopBoldStyle(binding?.tvBookName)
        binding?.tvBookName?.text = bookName
    }

    /**
     * This overload sets the bitmap at once and skips the image loader.
     */
    fun setBookCover(mBitmap: Bitmap) {
        binding?.ivBookCover?.setImageBitmap(mBitmap)
    }
}

package com.solbeno.goodnovel.view

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import com.solbeno.goodnovel.R
import com.solbeno.goodnovel.databinding.ViewGenerateCoverPreviewNewBinding
import kv.ImageLoader
import kv.ViewUtils

open class NewGenerateCoverPreview @JvmOverloads constructor(
    val mContext: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(mContext, attrs, defStyleAttr) {

    /**
     * Inflated with attachToRoot true, so the layout's views become children of this
     * RelativeLayout.
     */
    val binding: ViewGenerateCoverPreviewNewBinding? =
        DataBindingUtil.inflate(
            LayoutInflater.from(mContext),
            R.layout.view_generate_cover_preview_new,
            this,
            true
        )

    /**
     * An empty cover string is ignored, so the image view keeps whatever it showed before.
     */
    fun setBookCover(bookCover: String) {
        if (!ViewUtils.isEmpty(bookCover)) {
            ImageLoader.imageRequest().load(bookCover, binding?.ivBookCover)
        }
    }

    fun setBookName(bookName: String) {
        ViewUtils.hide(binding?.tvBookName)
        binding?.tvBookName?.text = bookName
    }

    /**
     * Shows an in-memory bitmap directly, without the image loader.
     */
    fun setBookCover(mBitmap: Bitmap) {
        binding?.ivBookCover?.setImageBitmap(mBitmap)
    }
}

/*
 * Binds subtitle lines into a list where one selected row is drawn larger and bold and the rest
 * smaller and regular, with colors taken from the reader's night-mode setting. The host sets the
 * chapter name and the selected index through the two setters. Both values are read only in
 * onBindItem, so a change shows once rows are bound again. Row 0 also carries the chapter name as
 * a smaller heading above its own text, and each row gets spacing by its position.
 */
package com.solbeno.goodnovel.adapter

import android.content.Context
import android.text.TextUtils
import com.solbeno.goodnovel.R
import com.solbeno.goodnovel.base.adapter.BaseBindingAdapter
import com.solbeno.goodnovel.databinding.ViewListItemSrtBinding
import com.solbeno.goodnovel.model.SubtitleInfo
import com.solbeno.goodnovel.utils.DimensionPixelUtil
import com.solbeno.goodnovel.utils.SpannableStringUtils
import com.solbeno.goodnovel.utils.TextViewUtils
import reader.xo.model.ReaderConfig

class SRTContentAdapter(context: Context?) :
    BaseBindingAdapter<SubtitleInfo, ViewListItemSrtBinding>(context) {

    /**
     * Index of the highlighted row; it starts at 0, so the first line is highlighted until another
     * index is set.
     */
    private var selectedPosition = 0
    /**
     * Heading shown above the first line; it stays empty until setChapterName is called.
     */
    private var chapterName = ""

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.view_list_item_srt
    }

    override fun onBindItem(
        binding: ViewListItemSrtBinding,
        item: SubtitleInfo,
        position: Int
    ) {
        binding.model = item
        // Read again on every bind, so a night-mode switch applies to rows bound after it.
        val isNightMode: Boolean = ReaderConfig.getInstance().getReaderNightMode()

        // The size and typeface set here are also the defaults for row 0, where the spans below
        // override size, weight and color for each part.
        if (position == selectedPosition) {
            TextViewUtils.setMerrBoldStyle(binding.tvSrt)
            binding.tvSrt.setTextSize(18f)
            binding.tvSrt.setTextColor(
                if (isNightMode) mContext.getResources().getColor(R.color.color_90_ffffff) else
                    mContext.getResources().getColor(R.color.color_222222)
            )
        } else {
            TextViewUtils.setMerrRegularStyle(binding.tvSrt)
            binding.tvSrt.setTextSize(15f)
            binding.tvSrt.setTextColor(
                if (isNightMode) mContext.getResources().getColor(R.color.color_B3FFFFFF) else
                    mContext.getResources().getColor(R.color.color_ff333333)
            )
        }

        // The first line is prefixed with the chapter name
        if (position == 0 && !TextUtils.isEmpty(item.content)) {
            // Row 0 resets the typeface to regular so that boldness comes only from the span on
            // its content; with empty content the row falls to the plain branch and no chapter
            // name is shown.
            TextViewUtils.setMerrRegularStyle(binding.tvSrt)
            if (position == selectedPosition) {
                item.content?.let {
                    // Builds the chapter name at 15sp, a blank line, then the content at 18sp
                    // bold; for example, name "Chapter 1" and content "Hello" give two lines with
                    // only "Hello" enlarged.
                    binding.tvSrt.text = SpannableStringUtils.getBuilder(chapterName)
                        .setFontSize(15)
                        .setNormal()
                        .setForegroundColor(
                            if (isNightMode) mContext!!.getResources()
                                .getColor(R.color.color_90_ffffff) else
                                mContext!!.getResources().getColor(R.color.color_222222)
                        )
                        .append("\n\n")
                        .append(it)
                        .setFontSize(18)
                        .setBold()
                        .setForegroundColor(
                            if (isNightMode) mContext!!.getResources()
                                .getColor(R.color.color_90_ffffff) else
                                mContext!!.getResources().getColor(R.color.color_222222)
                        )
                        .create()
                }

            } else {
                item.content?.let {
                    // Same layout, but the content keeps 15sp normal weight, and its color is the
                    // darker selected-row color rather than the unselected color set above.
                    binding.tvSrt.text = SpannableStringUtils.getBuilder(chapterName)
                        .setFontSize(15)
                        .setNormal()
                        .setForegroundColor(
                            if (isNightMode) mContext!!.getResources()
                                .getColor(R.color.color_90_ffffff) else
                                mContext!!.getResources().getColor(R.color.color_222222)
                        )
                        .append("\n\n")
                        .append(it)
                        .setFontSize(15)
                        .setNormal()
                        .setForegroundColor(
                            if (isNightMode) mContext!!.getResources()
                                .getColor(R.color.color_90_ffffff) else
                                mContext!!.getResources().getColor(R.color.color_222222)
                        )
                        .create()
                }
            }
        } else {
            // Every other row, and row 0 with empty content, shows the raw content without the
            // chapter heading.
            binding.tvSrt.text = item.content
        }


        // The first row gets 24dp of top padding, the last gets 24dp of bottom padding and all
        // others get 4dp below; with a single row only the top padding applies, because the
        // position 0 check wins.
        if (position == 0) {
            binding.tvSrt.setPadding(0, DimensionPixelUtil.dip2px(mContext, 24), 0, 0)
        } else if (position == itemCount - 1) {
            binding.tvSrt.setPadding(0, 0, 0, DimensionPixelUtil.dip2px(mContext, 24))
        } else {
            binding.tvSrt.setPadding(0, 0, 0, DimensionPixelUtil.dip2px(mContext, 4))
        }

    }

    public fun setChapterName(chapterName: String) {
        this.chapterName = chapterName
    }


    /**
     * Only stores the index; nothing is redrawn here.
     */
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
    }
}

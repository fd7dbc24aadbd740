/*
 * Summary card that shows a book's novel type, genre and tags from a WriterBookInfoData. The
 * constructors chain into the three-argument one, which inflates the layout, sets the background
 * and styles the labels. setData only overwrites a field when the data has a value, so a blank
 * value leaves the current text in place. Tags are rebuilt as one TextView each in the flowTags
 * container.
 */
package com.solbeno.goodnovel.ui.writer.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ViewCreateBookLastAgeLayoutBinding;
import com.solbeno.goodnovel.model.writing.WriterBookInfoData;
import com.solbeno.goodnovel.model.writing.WriterTagItemNew;

import java.util.List;

import com.solbeno.goodnovel.utils.TextViewUtils;

import com.solbeno.goodnovel.utils.DimensionPixelUtil;

public class CreateLastBookAgeView extends LinearLayout {

    public final ViewCreateBookLastAgeLayoutBinding binding;
    /**
     * Kept so setData can create tag TextViews and convert dp values with the same context.
     */
    public final Context context;

    public CreateLastBookAgeView(@NonNull Context context) {
        this(context, null);
    }

    public CreateLastBookAgeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CreateLastBookAgeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        setOrientation(LinearLayout.VERTICAL);
        setLayoutParams(new MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The inflated layout is attached to this LinearLayout, which stacks its children
        // vertically.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.view_create_book_last_age_layout, this, true);
        setBackground(getResources().getDrawable(R.drawable.shape_last_white_2corner_bg));
        TextViewUtils.setPopRegularStyle(binding.tvNovelTypeText);
        TextViewUtils.setPopRegularStyle(binding.tvNovelType);
        TextViewUtils.setPopRegularStyle(binding.tvGenreText);
        TextViewUtils.setPopRegularStyle(binding.tvGenre);
        TextViewUtils.setPopRegularStyle(binding.tvTagsText);
    }

    /**
     * A null data object leaves the card unchanged.
     */
    public void setData(WriterBookInfoData data) {
        if (null == data) {
            return;
        }
        if (!TextUtils.isEmpty(data.getNovelType())) {
            binding.tvNovelType.setText(data.getNovelType());
        }

        if (!TextUtils.isEmpty(data.getGenreType())) {
            binding.tvGenre.setText(data.getGenreType());
        }

        List<WriterTagItemNew> tags = data.getTags();
        // The old tag views are cleared only when the new list has items; a null or empty list
        // keeps whatever tags are already shown.
        if (null != tags && tags.size() > 0) {
            binding.flowTags.removeAllViews();
            // Padding is converted once before the loop: 12dp at the sides, 2dp at the top, none
            // at the bottom, the same for each tag.
            int pH = DimensionPixelUtil.dip2px(context, 12f);
            int pB = DimensionPixelUtil.dip2px(context, 2f);
            for (WriterTagItemNew itemNew : tags) {
                String tagDesc = itemNew.getDesc();
                // Tags with no description get no view, so three tags with one blank give two
                // chips.
                if (TextUtils.isEmpty(tagDesc)) {
                    continue;
                }
                TextView textView = new TextView(context);
                textView.setTextSize(13f);
                textView.setTextColor(context.getResources().getColor(R.color.color_100_EE3799));
                textView.setText(tagDesc);
                textView.setPadding( pH,  pB, pH, 0);
                textView.setBackgroundResource(R.drawable.shape_tag_24corner_common_bg);
                binding.flowTags.addView(textView);
            }
        }
    }
}

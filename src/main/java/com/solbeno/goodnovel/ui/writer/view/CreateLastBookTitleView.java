/*
 * Summary card that shows a book's title and language from a WriterBookInfoData. The constructors
 * chain into the three-argument one, which inflates the layout, sets the rounded background and
 * styles the two labels and their values. setData writes each value only when it is non-empty, so
 * a blank field keeps whatever text the view already shows.
 */
package com.solbeno.goodnovel.ui.writer.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ViewCreateBookLastTitleLayoutBinding;
import com.solbeno.goodnovel.model.writing.WriterBookInfoData;

import com.solbeno.goodnovel.utils.TextViewUtils;

public class CreateLastBookTitleView extends LinearLayout {

    public final ViewCreateBookLastTitleLayoutBinding binding;

    public CreateLastBookTitleView(@NonNull Context context) {
        this(context, null);
    }

    public CreateLastBookTitleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Builds the vertical, full-width card and attaches the inflated layout as its child.
     */
    public CreateLastBookTitleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(LinearLayout.VERTICAL);
        setLayoutParams(new MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.view_create_book_last_title_layout, this, true);
        setBackground(getResources().getDrawable(R.drawable.shape_last_white_2corner_bg));
        TextViewUtils.setPopRegularStyle(binding.tvTitleText);
        TextViewUtils.setPopRegularStyle(binding.tvTitle);
        TextViewUtils.setPopRegularStyle(binding.tvLanguageText);
        TextViewUtils.setPopRegularStyle(binding.tvLanguage);

    }

    /**
     * Returns at once for null data.
     */
    public void setData(WriterBookInfoData data) {
        if (null == data) {
            return;
        }
        // An empty title keeps the current text.
        if (!TextUtils.isEmpty(data.getBookTitle())) {
            binding.tvTitle.setText(data.getBookTitle());
        }

        // The language shown comes from getBookValueLanguage.
        if (!TextUtils.isEmpty(data.getBookValueLanguage())) {
            binding.tvLanguage.setText(data.getBookValueLanguage());
        }
    }
}

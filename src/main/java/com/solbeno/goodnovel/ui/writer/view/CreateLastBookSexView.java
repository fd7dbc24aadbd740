/*
 * Summary card that shows a book's sex label and target audience from a WriterBookInfoData. The
 * constructors chain into the three-argument one, which inflates the layout, sets the background
 * and styles four text views. setData writes each field only when it is non-empty, so blank values
 * leave the layout's current text.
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
import com.solbeno.goodnovel.databinding.ViewCreateBookLastSexLayoutBinding;
import com.solbeno.goodnovel.model.writing.WriterBookInfoData;

import com.solbeno.goodnovel.utils.TextViewUtils;

public class CreateLastBookSexView extends LinearLayout {

    public final ViewCreateBookLastSexLayoutBinding binding;

    public CreateLastBookSexView(@NonNull Context context) {
        this(context, null);
    }

    public CreateLastBookSexView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Builds the vertical, full-width card and attaches the inflated layout to it.
     */
    public CreateLastBookSexView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(LinearLayout.VERTICAL);
        setLayoutParams(new MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.view_create_book_last_sex_layout, this, true);
        setBackground(getResources().getDrawable(R.drawable.shape_last_white_2corner_bg));
        TextViewUtils.setPopRegularStyle(binding.tvTargetAudienceText);
        TextViewUtils.setPopRegularStyle(binding.tvTargetAudience);
        TextViewUtils.setPopRegularStyle(binding.tvMainTitle);
        TextViewUtils.setPopRegularStyle(binding.tvContentTitle);

    }

    /**
     * Does nothing for null data.
     */
    public void setData(WriterBookInfoData data) {
        if (null == data) {
            return;
        }
        if (!TextUtils.isEmpty(data.getSexShow())) {
            // The sex label goes into tvMainTitle, the heading view, not a separate value field.
            binding.tvMainTitle.setText(data.getSexShow());
        }

        if (!TextUtils.isEmpty(data.getAgeShow())) {
            // The age text fills tvTargetAudience.
            binding.tvTargetAudience.setText(data.getAgeShow());
        }
    }
}

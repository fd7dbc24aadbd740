/*
 * Title row for the short recommendation list: inflates a layout with one bold text that callers
 * set through setTopTip. No layout params are set here, so sizing is left to whatever params the
 * view receives when it is added.
 */
package com.solbeno.goodnovel.ui.reader.book.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ViewShortRecommendTitleLayoutBinding;

import com.solbeno.goodnovel.utils.TextViewUtils;

public class ShortRecommendTitleView extends ConstraintLayout {

    public final ViewShortRecommendTitleLayoutBinding binding;
    public final Context context;

    public ShortRecommendTitleView(@NonNull Context context) {
        this(context, null);
    }

    public ShortRecommendTitleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_short_recommend_title_layout, this, true);
        TextViewUtils.setPopBoldStyle(binding.tvShortTitle);
    }

    /**
     * Each call overwrites the previous text.
     */
    public void setTopTip(String topTip) {
        TextViewUtils.setText(binding.tvShortTitle, topTip);
    }
}

/*
 * Footer shown after a list of short recommendations. It inflates its layout and sets fonts on the
 * hint and the go-more text. Callers fill both texts through bindData and attach a click handler
 * to the go-more text only.
 */
package com.solbeno.goodnovel.ui.reader.book.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ViewShortRecommendEndLayoutBinding;

import com.solbeno.goodnovel.utils.TextViewUtils;

public class ShortRecommendEndView extends ConstraintLayout {

    public final ViewShortRecommendEndLayoutBinding binding;
    public final Context context;

    public ShortRecommendEndView(@NonNull Context context) {
        this(context, null);
    }

    public ShortRecommendEndView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // ConstraintLayout params for full width and content height, set on the view itself before
        // inflation.
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        setLayoutParams(layoutParams);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_short_recommend_end_layout, this, true);
        TextViewUtils.setPopLightStyle(binding.tvShortEndHint);
        TextViewUtils.setPopBoldStyle(binding.tvShortGoMore);
    }

    /**
     * Replaces any earlier listener. Only the go-more text reacts to taps, not the whole footer.
     */
    public void setOnBtnClick(View.OnClickListener listener) {
        binding.tvShortGoMore.setOnClickListener(listener);
    }

    /**
     * The title goes on the bold "go more" text and the subtitle on the light hint below it.
     */
    public void bindData(String title, String subtitle) {
        TextViewUtils.setText(binding.tvShortGoMore, title);
        TextViewUtils.setText(binding.tvShortEndHint, subtitle);
    }
}

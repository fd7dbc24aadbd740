/*
 * Provides a row that inflates the add-book item layout into itself and draws a floating
 * background behind it. It sets full-width, wrap-content layout params with 30dp side margins.
 */
package com.solbeno.goodnovel.view.detail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.utils.DimensionPixelUtil;

public class BookAddItemView extends LinearLayout {

    public BookAddItemView(Context context) {
        super(context);
        initView(context);
    }

    public BookAddItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        DataBindingUtil.inflate(inflater, R.layout.item_add_book, this,true);
        setBackground(getResources().getDrawable(R.drawable.shape_float_layout_bg));
        LayoutParams layoutParams = new LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        // The margins live in params set on the view itself, so a parent that adds this view with
        // its own params replaces them.
        int margin = DimensionPixelUtil.dip2px(getContext(), 30);
        layoutParams.setMargins(margin, 0, margin, 0);
        setLayoutParams(layoutParams);
    }

}

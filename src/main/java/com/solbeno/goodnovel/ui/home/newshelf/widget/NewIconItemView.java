/*
 * Implements a row container that inflates its icon item layout into itself through data binding.
 * It exposes the binding so callers fill the views, and sets a minimum height of 44dp converted to
 * pixels, so the row never shrinks below that even with empty content.
 */
package com.solbeno.goodnovel.ui.home.newshelf.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ViewIconNewItemBinding;

import com.solbeno.goodnovel.utils.DimensionPixelUtil;

public class NewIconItemView extends RelativeLayout {
    public final ViewIconNewItemBinding binding;

    public NewIconItemView(Context context) {
        this(context, null);
    }

    public NewIconItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewIconItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_icon_new_item, this, true);
        setMinimumHeight(DimensionPixelUtil.dip2px(getContext(), 44));
    }
}

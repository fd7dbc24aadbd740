/*
 * Inflates a placeholder tile and switches it between a compact and a full-size look. Callers
 * construct it and then call setViewMode, which shows one of two layout containers and gives it a
 * rounded background in color_100_F7F7F7.
 */
package com.solbeno.goodnovel.ui.home.newshelf.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ViewNewAddBookBinding;

import com.solbeno.goodnovel.utils.DimensionPixelUtil;
import com.solbeno.goodnovel.utils.ShapeUtils;

public class NewAddBookView extends RelativeLayout {
    public final ViewNewAddBookBinding binding;

    public NewAddBookView(Context context) {
        this(context, null);
    }

    public NewAddBookView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewAddBookView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout is attached to this RelativeLayout, so the binding's views are children of
        // this view and need no separate addView call.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_new_add_book, this, true);
    }

    /**
     * Only one container is visible at a time. In large mode the background goes on the inner
     * relativeLayoutShapeLargeBg view rather than on the container. The corner radius is 5dp
     * converted to pixels.
     */
    public void setViewMode(boolean isSmallMode) {
        if (isSmallMode) {
            binding.relativeLayoutShapeSmall.setVisibility(View.VISIBLE);
            binding.relativeLayoutShapeLarge.setVisibility(View.GONE);
            binding.relativeLayoutShapeSmall.setBackground(ShapeUtils.getGradientDrawable(DimensionPixelUtil.dip2px(getContext(), 5), getResources().getColor(R.color.color_100_F7F7F7)));
        } else {
            binding.relativeLayoutShapeSmall.setVisibility(View.GONE);
            binding.relativeLayoutShapeLarge.setVisibility(View.VISIBLE);
            binding.relativeLayoutShapeLargeBg.setBackground(ShapeUtils.getGradientDrawable(DimensionPixelUtil.dip2px(getContext(), 5), getResources().getColor(R.color.color_100_F7F7F7)));
        }
    }

}

/*
 * Shows the add-book tile inside a `RelativeLayout`, which switches between a small and a large
 * shape container. Every constructor chains to the three-argument one, which inflates the bound
 * layout. `setViewMode` then decides which container is visible and sets the matching padding and
 * corner radius.
 */
package com.solbeno.goodnovel.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ViewAddBookBinding;
import com.solbeno.goodnovel.utils.DimensionPixelUtil;

public class AddBookView extends RelativeLayout {

    private ViewAddBookBinding mBinding;

    public AddBookView(Context context) {
        this(context, null);
    }

    public AddBookView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AddBookView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        // Attaches the inflated content directly as children of this view; `attrs` is not read.
        mBinding = ViewAddBookBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    public void setViewMode(boolean isSmallMode) {
        // Small mode uses 16dp padding on the sides, none on top and 24dp on the bottom, with a
        // 22dp corner radius.
        if (isSmallMode) {
            mBinding.relativeLayoutShapeSmall.setVisibility(VISIBLE);
            mBinding.relativeLayoutShapeLarge.setVisibility(GONE);
            setPadding(DimensionPixelUtil.dip2px(getContext(), 16),
                    0, DimensionPixelUtil.dip2px(getContext(), 16), DimensionPixelUtil.dip2px(getContext(), 24));
            mBinding.relativeLayoutShapeSmall.setShapeBackground(DimensionPixelUtil.dip2px(getContext(), 22), getResources().getColor(R.color.color_100_F4F6F8));
        } else {
            // Large mode has no side padding, 8dp on top and 14dp on the bottom, with an 8dp
            // radius and the same fill color as small mode.
            setPadding(0,
                    DimensionPixelUtil.dip2px(getContext(), 8), 0, DimensionPixelUtil.dip2px(getContext(), 14));
            mBinding.relativeLayoutShapeSmall.setVisibility(GONE);
            mBinding.relativeLayoutShapeLarge.setVisibility(VISIBLE);
            mBinding.relativeLayoutShapeLarge.setShapeBackground(DimensionPixelUtil.dip2px(getContext(), 8), getResources().getColor(R.color.color_100_F4F6F8));
        }

    }
}

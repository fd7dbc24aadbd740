/*
 * A shelf tile showing an add-book placeholder, built by inflating its data-binding layout into
 * itself at construction. setViewMode picks one of two pre-built shape containers, the small or
 * the large one. It also sets this view's padding to match that choice. No other state is kept
 * besides the binding.
 */
package com.solbeno.goodnovel.view.shelf;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ViewAddBookBinding;
import com.solbeno.goodnovel.utils.DimensionPixelUtil;

/**
 * 书架页"加号"图标View
 */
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
        // Attaches the inflated layout directly to this view, so the binding's children live
        // inside this RelativeLayout.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_add_book, this, true);
    }

    /**
     * Shows one container and hides the other, so the two are never visible together. Small mode
     * gives 16dp side padding, no top padding and 24dp bottom padding, and passes 22dp with the
     * light background color to setShapeBackground. Large mode gives no side padding, 8dp top and
     * 14dp bottom padding, and passes 8dp with the same color.
     */
    public void setViewMode(boolean isSmallMode) {
        if (isSmallMode) {
            mBinding.relativeLayoutShapeSmall.setVisibility(View.VISIBLE);
            mBinding.relativeLayoutShapeLarge.setVisibility(View.GONE);
            setPadding(DimensionPixelUtil.dip2px(getContext(), 16), 0, DimensionPixelUtil.dip2px(getContext(), 16), DimensionPixelUtil.dip2px(getContext(), 24));
            mBinding.relativeLayoutShapeSmall.setShapeBackground(DimensionPixelUtil.dip2px(getContext(), 22), getResources().getColor(R.color.color_100_F4F6F8));
        } else {
            setPadding(0, DimensionPixelUtil.dip2px(getContext(), 8), 0, DimensionPixelUtil.dip2px(getContext(), 14));
            mBinding.relativeLayoutShapeSmall.setVisibility(View.GONE);
            mBinding.relativeLayoutShapeLarge.setVisibility(View.VISIBLE);
            mBinding.relativeLayoutShapeLarge.setShapeBackground(DimensionPixelUtil.dip2px(getContext(), 8), getResources().getColor(R.color.color_100_F4F6F8));
        }
    }

}

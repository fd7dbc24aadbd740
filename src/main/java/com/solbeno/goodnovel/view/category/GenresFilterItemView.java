/*
 * A full-width row that shows a genre's image and name from a CategoryFilterBean. Each constructor
 * inflates the layout and then attaches a click listener. The stored bean and the image are
 * refreshed on each bindData call.
 */
package com.solbeno.goodnovel.view.category;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ItemGenresFilterViewBinding;
import com.solbeno.goodnovel.model.CategoryFilterBean;
import com.solbeno.goodnovel.utils.DimensionPixelUtil;
import com.solbeno.goodnovel.utils.ImageLoaderUtils;

public class GenresFilterItemView extends LinearLayout {

    private ItemGenresFilterViewBinding mBinding;
    private CategoryFilterBean bean;

    public GenresFilterItemView(Context context) {
        super(context);
        initView();
        initListener();
    }

    public GenresFilterItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
        initListener();
    }

    public GenresFilterItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
        initListener();
    }

    private void initListener() {
        // Registering any listener makes the view clickable. Taps are therefore consumed by this
        // row and not handed to its parent, even though the handler does nothing.
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicking an item currently triggers no action
            }
        });
    }

    private void initView() {
        // The params are set before inflation: match-parent width and wrap-content height. A
        // parent that adds the view with its own params replaces them.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mBinding = DataBindingUtil.inflate(
                LayoutInflater.from(getContext()),
                R.layout.item_genres_filter_view,
                this,
                true
        );
    }

    public void bindData(CategoryFilterBean bean) {
        this.bean = bean;
        // The rounded-image call receives 45dp as its corner value and default_filter as its
        // placeholder drawable.
        ImageLoaderUtils.with(getContext())
                .displayImageWithCorners(this.bean.getImage(), mBinding.image, DimensionPixelUtil.dip2px(getContext(), 45),
                        R.drawable.default_filter);
        mBinding.tvName.setText(bean.getName());
    }
}

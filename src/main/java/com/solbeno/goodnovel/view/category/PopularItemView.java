/*
 * One fixed-height entry in the popularity list. It shows a CategoryFilterBean's name and colors
 * the text pink when the bean's id matches the selected id, and grey otherwise. Each constructor
 * inflates the layout and attaches a click listener.
 */
package com.solbeno.goodnovel.view.category;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ViewPopularBinding;
import com.solbeno.goodnovel.model.CategoryFilterBean;
import com.solbeno.goodnovel.utils.CompatUtils;
import com.solbeno.goodnovel.utils.DimensionPixelUtil;

public class PopularItemView extends FrameLayout {

    private ViewPopularBinding mBinding;
    private CategoryFilterBean bean;

    public PopularItemView(Context context) {
        super(context);
        initView();
        initListener();
    }

    public PopularItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
        initListener();
    }

    public PopularItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
        initListener();
    }

    private void initListener() {
        // Setting a listener marks the view clickable, so touches stop here instead of reaching
        // the parent.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicking an item currently triggers no action
            }
        });
    }

    private void initView() {
        // Each row is 36dp high and fills the parent's width; a parent that supplies its own
        // params overrides this.
        int itemHeight = DimensionPixelUtil.dip2px(getContext(), 36);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight));
        mBinding = DataBindingUtil.inflate(
                LayoutInflater.from(getContext()),
                R.layout.view_popular,
                this,
                true
        );
    }

    public void bindData(CategoryFilterBean filterBean, String selectId) {
        bean = filterBean;
        // TextUtils.equals accepts nulls, so a bean with a null id counts as selected when
        // selectId is also null. For example, selectId "a" with id "a" gives pink text, and id "b"
        // gives grey.
        if (TextUtils.equals(filterBean.getId(), selectId)) {
            mBinding.textview.setTextColor(CompatUtils.getColor(getContext(), R.color.color_EE3799));
        } else {
            mBinding.textview.setTextColor(CompatUtils.getColor(getContext(), R.color.color_60_3a4a5a));
        }
        mBinding.textview.setText(bean.getName());
    }

}

/*
 * Shows a centred tag cell holding a count and a title. The layout is inflated into a vertical
 * LinearLayout with centred gravity, and bindData fills both texts.
 */
package com.solbeno.goodnovel.view.detail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ItemCenterTagViewBinding;

/**
 * 标签
 */
public class CenterTagView extends LinearLayout {

    private ItemCenterTagViewBinding mBinding;


    public CenterTagView(Context context) {
        super(context);
        initView(context);
    }

    public CenterTagView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * Both constructors run this, so mBinding is set before bindData can be called.
     */
    private void initView(Context context) {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.item_center_tag_view, this, true);
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER);
    }

    /**
     * Both texts are replaced on every call, so one instance can be rebound to a new tag.
     */
    public void bindData(String nums, String title) {
        mBinding.nums.setText(nums);
        mBinding.title.setText(title);
    }
}

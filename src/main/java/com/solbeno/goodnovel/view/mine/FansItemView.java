/*
 * A row in a fans list. The two-argument constructor sets full-width layout params with a 16dp top
 * margin, inflates the row layout, and gives the follow, following and avatar views each a
 * FansItemClickListener bound to this view, with codes 0, 1 and 2. Callers fill the public index,
 * listener, avatar and name fields.
 */
package com.solbeno.goodnovel.view.mine;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ViewFansItemLayoutBinding;

import listener.FansItemClickListener;
import listener.FansItemListener;

import com.solbeno.goodnovel.utils.DimensionPixelUtil;
import util.ViewUtils;

public class FansItemView extends ConstraintLayout {

    public ViewFansItemLayoutBinding binding;
    public int itemIndex;
    public FansItemListener itemClickListener;
    public String avatarUrl;
    public String userName;


    /**
     * Inflates nothing, so binding stays null when the view is built this way.
     */
    public FansItemView(Context context) {
        super(context);
    }

    public void setOnItemClickListener(FansItemListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public FansItemView(Context context,
                        AttributeSet attrs) {
        super(context, attrs);

        // Width fills the parent and height wraps; params passed to addView replace these.
        ViewGroup.MarginLayoutParams itemParams = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        itemParams.topMargin = DimensionPixelUtil.dip2px(getContext(), 16);
        setLayoutParams(itemParams);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.view_fans_item_layout, this, true);

        binding.llFollow.setOnClickListener(new FansItemClickListener(this, 0));
        binding.llFollowing.setOnClickListener(new FansItemClickListener(this, 1));
        binding.imgMineAvatar.setOnClickListener(new FansItemClickListener(this, 2));
        ViewUtils.applyLabelFont(binding.tvAvatarName);

    }

}

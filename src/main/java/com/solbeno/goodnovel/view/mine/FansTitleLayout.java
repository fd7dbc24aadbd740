/*
 * A two-tab title bar for Followers and Following. The two-argument constructor inflates it, sets
 * the tips icon to its selected state, and turns label taps into onTitleClick calls with index 0
 * or 1 on the registered FansTitleListener. Tapping does not change the highlight; the host calls
 * setSelectTitleStatus to restyle the labels, underlines and icon.
 */
package com.solbeno.goodnovel.view.mine;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ViewFansTitileLayoutBinding;


import com.solbeno.goodnovel.utils.TextViewUtils;

public class FansTitleLayout extends ConstraintLayout {
    public ViewFansTitileLayoutBinding binding;
    public FansTitleListener titleListener;


    /**
     * No inflation here, so binding stays null and setSelectTitleStatus needs the two-argument
     * constructor.
     */
    public FansTitleLayout(Context context) {
        super(context);
    }


    public void setFansTitleLayoutListener(FansTitleListener listener) {
        this.titleListener = listener;
    }

    /**
     * Index 0 highlights Followers and shows its underline; any other value, such as 1 or -1,
     * highlights Following and swaps the tips icon to its unselected drawable.
     */
    public void setSelectTitleStatus(int index) {
        if (index == 0) {
            binding.tvFollowers.setTextColor(getResources().getColor(R.color.color_100_EE3799));
            binding.tvFollowing.setTextColor(getResources().getColor(R.color.color_100_18050F));
            binding.imgTips.setBackgroundResource(R.drawable.icon_fans_tips_select);
            binding.tvFollowersLine.setVisibility(VISIBLE);
            binding.tvFollowingLine.setVisibility(GONE);
        } else {
            binding.tvFollowers.setTextColor(getResources().getColor(R.color.color_100_18050F));
            binding.tvFollowing.setTextColor(getResources().getColor(R.color.color_100_EE3799));
            binding.imgTips.setBackgroundResource(R.drawable.icon_fans_tips_unselect);
            binding.tvFollowersLine.setVisibility(GONE);
            binding.tvFollowingLine.setVisibility(VISIBLE);
        }
    }


    public FansTitleLayout(Context context,
                           AttributeSet attrs) {
        super(context, attrs);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.view_fans_titile_layout, this, true);
        // Matches the icon state that setSelectTitleStatus(0) sets.
        binding.imgTips.setBackgroundResource(R.drawable.icon_fans_tips_select);
        binding.tvFollowers.setOnClickListener(v -> onTitleClick(0));
        binding.tvFollowing.setOnClickListener(v -> onTitleClick(1));
        // The tips icon's own click action is not known; it is left without a handler.

        TextViewUtils.setPopBoldStyle(binding.tvFollowers);
        TextViewUtils.setPopBoldStyle(binding.tvFollowing);

    }

    /**
     * Drops the tap when no listener is set.
     */
    private void onTitleClick(int index) {
        if (titleListener != null) {
            titleListener.onTitleClick(index);
        }
    }

    /** Told which tab label was tapped: 0 Followers, 1 Following. */
    public interface FansTitleListener {
        void onTitleClick(int index);
    }

}

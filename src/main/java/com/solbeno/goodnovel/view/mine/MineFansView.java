/*
 * A 72dp-tall strip of follower and following counts. The two-argument constructor inflates it and
 * routes all four label and count views to onClick. A tap on either followers view opens the fans
 * page at tab 0, and on either following view at tab 1, reaching the host fragment through the
 * registered listener; each tap is reported to SensorsData tracking.
 */
package com.solbeno.goodnovel.view.mine;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ViewMineFansLayoutBinding;
import com.solbeno.goodnovel.ui.home.HomeMineFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;


import listener.MineFansListener;

import util.BookNavigator;
import util.ClickUtils;
import util.DensityUtils;
import util.ViewUtils;

import home.ClickHandler;

public class MineFansView extends ConstraintLayout implements View.OnClickListener {
    public ViewMineFansLayoutBinding binding;
    public MineFansListener listener;

    public MineFansView(Context context) {
        super(context);
    }

    @Override
    public final void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tvFollowersCount || id == R.id.tvFollowers) {
            // Rapid repeat taps are still tracked but return before navigating.
            if (ClickUtils.isFastClick()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (listener != null) {
                // The listener is never called. It must be a ClickHandler whose owner is a
                // HomeMineFragment, or the casts throw ClassCastException, and that fragment's
                // activity and userId feed the page.
                HomeMineFragment fragment = (HomeMineFragment) ((ClickHandler) listener).owner;
                BookNavigator.openFansPage(fragment.activity, fragment.userId, 0);
            }
        } else if (id == R.id.tvFollowing || id == R.id.tvFollowingCount) {
            if (ClickUtils.isFastClick()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (listener != null) {
                HomeMineFragment fragment = (HomeMineFragment) ((ClickHandler) listener).owner;
                BookNavigator.openFansPage(fragment.activity, fragment.userId, 1);
            }
        }
        // Reached by every tap that is not cut short as a fast click, including ids outside both
        // branches.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void setMineFansViewListener(MineFansListener listener) {
        this.listener = listener;
    }


    public MineFansView(Context context,
                        AttributeSet attrs) {
        super(context, attrs);

        // Height is then fixed at 72dp, replacing WRAP_CONTENT, e.g. 216px at density 3.
        ViewGroup.MarginLayoutParams layoutParams = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.height = DensityUtils.dip2px(getContext(), 72);
        setBackgroundColor(getResources().getColor(R.color.transparent));
        setLayoutParams(layoutParams);

        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.view_mine_fans_layout, this, true);

        // All four views share one handler, which tells them apart by id.
        binding.tvFollowing.setOnClickListener(this::onClick);
        binding.tvFollowingCount.setOnClickListener(this::onClick);
        binding.tvFollowers.setOnClickListener(this::onClick);
        binding.tvFollowersCount.setOnClickListener(this::onClick);

        ViewUtils.applyLabelFont(binding.tvFollowers);
        ViewUtils.applyLabelFont(binding.tvFollowing);
        ViewUtils.applyNumberFont(binding.tvFollowersCount);
        ViewUtils.applyNumberFont(binding.tvFollowingCount);


    }

    /**
     * Only VISIBLE or GONE, so a hidden strip takes no space.
     */
    public void setViewShow(boolean show) {
        if (show) {
            setVisibility(VISIBLE);
        } else {
            setVisibility(GONE);
        }
    }
}

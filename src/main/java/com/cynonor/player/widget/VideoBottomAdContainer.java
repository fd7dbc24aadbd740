/*
 * Vertical container for a bottom banner ad with a close row beneath the video player. The
 * constructor inflates the layout, wires the close row to a PositionClickListener and sets the
 * close label's direction. setAdShow shows or hides the container and resumes or pauses the
 * banner's ad manager to match. It acts only once adSource is non-empty and setNoAds(true) has
 * been called. getRevenueList forwards to the banner.
 */
package com.cynonor.player.widget;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import actions.PositionClickListener;

import listeners.VideoBottomAdViewListener;

import com.solbeno.goodnovel.model.TracksBean;
import com.cynonor.player.ui.home.VideoPlayerActivity;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ViewBottomAdContianerLayoutBinding;

import java.util.List;

import utils.DensityUtils;
import utils.ViewUtils;

import ads.AdActivityChecker;

public class VideoBottomAdContainer extends LinearLayout {

    public boolean adShown;
    public boolean noAds = false;
    public String placementId, adSource;
    public VideoBottomAdViewListener adViewListener;
    public TracksBean adTrack;
    public final ViewBottomAdContianerLayoutBinding binding;

    public VideoBottomAdContainer(@NonNull Context context) {
        this(context, null);
    }

    public VideoBottomAdContainer(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(LinearLayout.VERTICAL);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        setLayoutParams(layoutParams);

        // The layout is attached to this container (attachToParent true), so the binding's views
        // become children of this LinearLayout.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_bottom_ad_contianer_layout, this, true);

        binding.llClose.setOnClickListener(new PositionClickListener(this,10));
        ViewUtils.applyTextStyle(binding.tvClose);
        // The close label's direction is set in both branches from DensityUtils.isRtl rather than
        // inherited from the parent.
        if (DensityUtils.isRtl()) {
            binding.tvClose.setLayoutDirection(LAYOUT_DIRECTION_RTL);
        } else {
            binding.tvClose.setLayoutDirection(LAYOUT_DIRECTION_LTR);
        }
    }

    /**
     * Returns the banner's revenue list, or null when the binding or banner view is absent.
     */
    public List<Double> getRevenueList() {
        if (binding != null && binding.bannerAd != null) {
            return binding.bannerAd.getRevenueList();
        }
        return null;
    }

    /**
     * Each branch acts only on a real change: showing needs the container not already visible, and
     * hiding needs it visible, so repeated calls never resume or pause the ad twice. Showing also
     * needs the Context to be a VideoPlayerActivity that is not finishing and has not set
     * suppressBottomAd, since the code casts to it. Hiding uses INVISIBLE, so the container keeps
     * its space in the layout.
     */
    public void setAdShow(boolean isShow) {
        if (!TextUtils.isEmpty(adSource) && noAds) {
            if (isShow && getVisibility() != VISIBLE && getContext() != null) {
                if (!AdActivityChecker.isActivityFinishing((Activity) getContext())
                        && !((VideoPlayerActivity) getContext()).suppressBottomAd) {
                    setVisibility(VISIBLE);
                    if (binding.bannerAd.getVisibility() == VISIBLE) {
                        binding.bannerAd.bannerAdManager.resumeAd();
                    }
                }
            }
            if (!isShow && getVisibility() == VISIBLE) {
                setVisibility(INVISIBLE);
                if (binding.bannerAd.getVisibility() == VISIBLE) {
                    binding.bannerAd.bannerAdManager.pauseAd();
                }
            }
        }
    }

    public void setNoAds(boolean noAds) {
        this.noAds = noAds;
    }

    public void setVideoBottomAdViewListener(VideoBottomAdViewListener videoBottomAdViewListener) {
        this.adViewListener = videoBottomAdViewListener;
    }
}

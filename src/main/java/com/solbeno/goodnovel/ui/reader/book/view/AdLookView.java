/*
 * A reader banner that lets the user watch a rewarded ad. Tapping the watch button logs a click,
 * then does one of two things. With no ad unit set, it reports a close event at once. Otherwise it
 * shows a spinner and asks MaxAdUtils to play the rewarded ad with the current page source, scene
 * and extra params. The spinner also disables the button, and only onAdClosed hides it and makes
 * the button tappable again, so that call must follow every started ad.
 */
package com.solbeno.goodnovel.ui.reader.book.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.lib.admanager.core.MaxAdUtils;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.databinding.ViewAdLookLayoutBinding;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.HashMap;

import util.DensityUtils;

import callback.ComicViewCallback;

import handler.ViewClickHandler;

import listener.AdLookViewListener;

import tracker.EventTracker2;

public class AdLookView extends ConstraintLayout {

    /**
     * pageSource, adScene, adUnitId and extraParams are read at tap time and go straight into
     * tracking and the ad request, so set them before the user can tap.
     */
    public String pageSource = "";
    public String adScene = "";
    public String adUnitId;
    public HashMap extraParams;
    public AdLookViewListener listener;
    public final ViewAdLookLayoutBinding binding;

    public AdLookView(@NonNull Context context) {
        this(context, null);
    }

    public AdLookView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.setLayoutParams(new MarginLayoutParams(MarginLayoutParams.MATCH_PARENT, MarginLayoutParams.WRAP_CONTENT));
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_ad_look_layout, this, true);
        binding.llWatchReward.setOnClickListener(v -> onWatchRewardClick(this, v));
    }

    public void setAdLookViewListener(AdLookViewListener listener) {
        this.listener = listener;
    }

    /**
     * While loading, the button stops taking clicks so repeated taps cannot start a second ad, and
     * the label's right padding drops from 15dp to 0; the false branch restores both and hides the
     * spinner.
     */
    private void setShowProgress(boolean isShow) {
        if (isShow) {
            binding.llWatchReward.setClickable(false);
            binding.tvWatchReward.setPadding(DensityUtils.dp(getContext(), 15), 0, 0, 0);
            binding.progress.setVisibility(VISIBLE);
        } else {
            binding.llWatchReward.setClickable(true);
            binding.tvWatchReward.setPadding(DensityUtils.dp(getContext(), 15), 0, DensityUtils.dp(getContext(), 15), 0);
            binding.progress.setVisibility(GONE);
        }
    }

    public static void onWatchRewardClick(AdLookView view, View v) {
        EventTracker2.trackClick("bydtcwdj", "2", view.pageSource, "");
        // An empty or null adUnitId skips the ad and reports AD_CLOSE with zeros instead, leaving
        // the button enabled and the spinner hidden.
        if (TextUtils.isEmpty(view.adUnitId)) {
            EventTracker2.reportAdEvent("AD_CLOSE", 0, 0);
        } else {
            view.setShowProgress(true);
            MaxAdUtils.playRewardedAd((BaseActivity) view.getContext(), view.adUnitId, "AD_CLOSE", true, "rewarded_close", view.adScene, view.extraParams, view.pageSource, "", false, 0, new ComicViewCallback(view, 3));
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public static void onAdClosed(AdLookView view) {
        view.setShowProgress(false);
    }
}

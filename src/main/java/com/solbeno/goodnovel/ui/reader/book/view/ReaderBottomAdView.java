/*
 * Hosts the banner ad at the bottom of the reader. The constructor inflates the layout and styles
 * two labels. It also sends close-button taps to a ViewClickHandler and banner events to a
 * BottomBannerCallback, both built around this view. The public fields and getters hold ad state
 * for those handlers and for the registered ReaderBottomAdViewListener. updateTheme reads
 * ReaderSettingManager once per call, so it must run again after the theme changes to keep the
 * colors current.
 */
package com.solbeno.goodnovel.ui.reader.book.view;

import settings.ReaderSettingManager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.model.TracksBean;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ViewAdBottomBannerLayoutBinding;

import java.util.List;

import util.ViewUtils;

import handlers.ViewClickHandler;

import callbacks.BottomBannerCallback;

import listeners.ReaderBottomAdViewListener;

public class ReaderBottomAdView extends ConstraintLayout {

    public final ViewAdBottomBannerLayoutBinding binding;
    public ReaderBottomAdViewListener listener;
    public boolean showClose;
    public String title;
    public int index;
    public String subtitle;
    public int agentCode = 1;
    public boolean horNextBtnShow = false;
    public String placeId, adCode;
    public TracksBean tracksBean;

    public ReaderBottomAdView(@NonNull Context context) {
        this(context, null);
    }


    public ReaderBottomAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Fills the parent in both directions, set before inflation so the view already has params
        // when it is created in code.
        setLayoutParams(new MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_ad_bottom_banner_layout, this, true);
        binding.llClose.setOnClickListener(new ViewClickHandler(this, 9));
        binding.bannerAd.setReaderBottomBannerListener(new BottomBannerCallback(this));
        ViewUtils.setSemiBoldStyle(binding.tvPlaceView);
        ViewUtils.setSemiBoldStyle(binding.tvClose);
    }

    public int getAgentCode() {
        return agentCode;
    }


    public boolean getHorNextBtnShow() {
        return horNextBtnShow;
    }

    public void setReaderBottomAdViewListener(ReaderBottomAdViewListener listener) {
        this.listener = listener;
    }

    /**
     * Returns the banner's own list, or null only when the binding or the banner view is missing.
     */
    public List<Double> getRevenueList() {
        if (binding != null && binding.bannerAd != null) {
            return binding.bannerAd.getRevenueList();
        }
        return null;
    }

    /**
     * Night mode wins over the reader style. Otherwise styles 0 to 2 map to their own background
     * colors and any other style keeps white. Example: night mode off and style 1 give
     * xo_color_bg1.
     */
    public final void updateTheme() {
        int themeStyle = ReaderSettingManager.getInstance().getReaderStyle();
        int color = R.color.white;
        if (ReaderSettingManager.getInstance().isNightMode()) {
            color = R.color.color_100_000000;
        } else {
            if (themeStyle == 0) {
                color = R.color.xo_color_bg0;
            } else if (themeStyle == 1) {
                color = R.color.xo_color_bg1;
            } else if (themeStyle == 2) {
                color = R.color.xo_color_bg2;
            }
        }

        // At night the placeholder label gets light text on a faint light fill; by day it gets
        // dark text on a faint dark fill.
        if (ReaderSettingManager.getInstance().isNightMode()) {
            binding.tvPlaceView.setTextColor(getResources().getColor(R.color.color_20_ffffff));
            binding.tvPlaceView.setBackgroundColor(getResources().getColor(R.color.color_10_ffffff));
        } else {
            binding.tvPlaceView.setTextColor(getResources().getColor(R.color.color_20_000000));
            binding.tvPlaceView.setBackgroundColor(getResources().getColor(R.color.color_04_000000));
        }
        setBackgroundColor(getResources().getColor(color));
    }

    public void setHorNextBtnShow(boolean horNextBtnShow) {
        this.horNextBtnShow = horNextBtnShow;
    }
}

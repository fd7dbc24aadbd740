/*
 * A FrameLayout that holds the reader's bottom banner, with fields for its ad manager, ad id,
 * extras and a running list of revenue values.
 */
package com.solbeno.goodnovel.ui.reader.book.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.lib.admanager.core.BannerAdManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import listeners.ReaderBottomBannerListener;

public class ReaderBottomBanner extends FrameLayout {

    public ReaderBottomBannerListener listener;
    public BannerAdManager bannerAdManager;
    public String adId;
    public HashMap extras;
    public final ArrayList revenueList = new ArrayList<>();

    public ReaderBottomBanner(Context context) {
        super(context);
    }

    public ReaderBottomBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ReaderBottomBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setReaderBottomBannerListener(ReaderBottomBannerListener listener) {
        this.listener = listener;
    }

    /**
     * Returns the live list, not a copy, so callers see later additions and can change it.
     */
    public List<Double> getRevenueList() {
        return revenueList;
    }

    /**
     * Destroys and drops the ad manager once; later calls skip that step but still remove all
     * child views.
     */
    public final void destroyAd() {
        if (bannerAdManager != null) {
            bannerAdManager.destroy();
            bannerAdManager = null;
        }
        removeAllViews();
    }
}

/*
 * Holds one MAX native ad loader, view and listener shared across the app, and shows loaded native
 * ads in that view. showAd binds an ad to the view, destroys the previous bound ad through the
 * same loader, reports the opening to the listener and can start the next load. Revenue reports
 * arrive through onAdRevenuePaid and are forwarded with the current placement; the value is
 * rounded to a per-thousand figure.
 */
package com.lib.ads.core;

import android.text.TextUtils;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.lib.ads.utils.MainAdsListener;
import com.lib.ads.view.NativeAdView;

import java.util.HashMap;
import java.util.Map;

public class NativeAdMob implements MaxAdRevenueListener {
    /**
     * Static plain HashMap keyed by ad id; cacheAd stores only ads that are not expired.
     */
    public static Map<String, MaxAd> nativeAdCache = new HashMap<>();
    public static MaxNativeAdLoader nativeLoader = null;
    /**
     * The ad currently bound to the view, kept so that showAd can destroy it once a different ad
     * replaces it.
     */
    public static MaxAd lastAd;

    public static NativeAdMob instance;

    public NativeAdMob() {
    }

    /**
     * Lazily creates the single instance; the second check under the lock stops two racing first
     * callers from both creating one.
     */
    public static NativeAdMob getInstance() {
        if (instance == null) {
            synchronized (NativeAdMob.class) {
                // 双重判断，避免多线程下重复创建
                if (instance == null) {
                    instance = new NativeAdMob();
                }
            }
        }
        return instance;
    }

    public boolean adReady;
    public NativeAdView adView;
    public String placement;
    public MainAdsListener listener;
    public boolean autoReload;
    public final String logTag = "NativeAdMob:  ";

    public boolean rewardEnabled;
    public boolean adShown = false;


    /**
     * 缓存广告
     *
     * @param nativeAd 广告
     * @param adId     广告位 id
     */
    public final void cacheAd(MaxAd nativeAd, String adId) {
        if (nativeAdCache == null) {
            nativeAdCache = new HashMap<>();
        }
        // A null ad, a MaxAd without a native ad, or an expired one is never cached.
        if (!isAdExpired(nativeAd)) {
            nativeAdCache.put(adId, nativeAd);
        }
    }

    /**
     * 判断广告是否过期
     *
     * @param nativeAd
     * @return
     */
    public final boolean isAdExpired(MaxAd nativeAd) {
        return nativeAd == null || nativeAd.getNativeAd() == null || nativeAd.getNativeAd().isExpired();
    }

    /**
     * 将原生广告对象展示到指定的容器中
     * 并在展示后触发 MainAdsListener.rewardedAdOpened 回调
     *
     * @param fbNativeAd    已加载完成的原生广告对象
     * @param adId          广告位 ID
     */
    public final void showAd(MaxAd fbNativeAd, String adId) {
        // Without a view, nothing is bound, destroyed or reported.
        if (adView == null) {
            return;
        }
        if (lastAd != null && !lastAd.equals(fbNativeAd)) {
            nativeLoader.destroy(lastAd);
        }
        // Binding happens before lastAd is replaced, so the old ad is already destroyed when the
        // new one is bound.
        adView.bindAd(nativeLoader, fbNativeAd);
        if (listener != null) {
            listener.rewardedAdOpened(rewardEnabled, fbNativeAd.getNetworkName(), fbNativeAd.getAdUnitId(), adId);
        }
        lastAd = fbNativeAd;
        if (rewardEnabled) {
            // In reward mode each show resets adShown, so the next revenue report passes !adShown
            // as true.
            adShown = false;
        }
        if (autoReload) {
            // Starts the next load on the shared loader right after the show.
            nativeLoader.loadAd();
        }
    }


    @Override
    public void onAdRevenuePaid(MaxAd ad) {
        String networkName = null;
        String adUnitId = null;
        String adth5pt_revenuePrecision = null;
        double adth5pt_revenue = 0;
        String adth5pt_creative = null;
        double f_revenue = 0;
        if (ad != null) {
            networkName = ad.getNetworkName();
            adUnitId = ad.getAdUnitId();
            adth5pt_revenuePrecision = ad.getRevenuePrecision();
            // Raw revenue 0.0045 becomes round(450) / 100 = 4.5.
            adth5pt_revenue = Math.round(ad.getRevenue() * (double) 100000f) / (double) 100f;
            if (ad.getFormat() != null) {
                adth5pt_creative = ad.getFormat().getDisplayName();
            } else {
                adth5pt_creative = "";
            }
            f_revenue = ad.getRevenue();
        } else {
            adth5pt_revenuePrecision = "";
            adth5pt_creative = "";
        }
        if (TextUtils.isEmpty(adth5pt_revenuePrecision)) {
            adth5pt_revenuePrecision = "";
        }
        if (listener != null) {
            // The placement field, not the ad's own id, identifies the ad, and null network and
            // unit values are passed through when the ad is null.
            listener.onAdRevenuePaid(!adShown, networkName, adUnitId, placement, adth5pt_revenue, adth5pt_revenuePrecision, f_revenue, adth5pt_creative);
        }

    }


}

/*
 * Static helpers that send analytics to two SDKs: fixed-token Adjust events, Facebook app events
 * built as Bundles of standard parameters, and ad-revenue reports to Adjust. Every Facebook method
 * goes through getFbLogger, which creates one AppEventsLogger on first use and shares it after
 * that. The Adjust methods build a new event or revenue object on each call and keep no state of
 * their own.
 */
package com.solbeno.goodnovel.log;

import android.os.Bundle;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAdRevenue;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.AdjustEvent;
import com.facebook.appevents.AppEventsConstants;
import com.facebook.appevents.AppEventsLogger;
import com.solbeno.goodnovel.config.Global;

public class AdjustLog {

    /**
     * Volatile so that a thread skipping the synchronized block still sees a fully built logger
     * published by another thread.
     */
    private static volatile AppEventsLogger logger;

    /**
     * Double-checked locking: the outer null check avoids taking the lock once the logger exists,
     * and the inner check stops two threads that both saw null from each creating a logger.
     * Global.getApplication() is read only on that first creation.
     */
    public static AppEventsLogger getFbLogger() {
        if (logger == null) {
            synchronized (AdjustLog.class) {
                if (logger == null) {
                    logger = AppEventsLogger.newLogger(Global.getApplication());
                }
            }
        }
        return logger;
    }


    public static void logOpenLink() {
        // Each of these Adjust methods builds a new AdjustEvent from a fixed token and tracks it
        // with no extra parameters.
        AdjustEvent event = new AdjustEvent("dyfjap");
        Adjust.trackEvent(event);
    }

    /**
     * 更新APP
     */
    public static void logUpdate() {
        AdjustEvent event = new AdjustEvent("6838sn");
        Adjust.trackEvent(event);
    }

    /**
     * 成功登陆
     */
    public static void logLogin() {
        AdjustEvent event = new AdjustEvent("g5o1dz");
        Adjust.trackEvent(event);
    }

    /**
     * 阅读
     */
    public static void logRead() {
        AdjustEvent event = new AdjustEvent("5ji559");
        Adjust.trackEvent(event);
    }

    /**
     * 加入书架
     */
    public static void logAddShelf() {
        AdjustEvent event = new AdjustEvent("wh81de");
        Adjust.trackEvent(event);
    }

    /**
     * 打开充值页面
     */
    public static void logRechargePage() {
        AdjustEvent event = new AdjustEvent("fl4xab");
        Adjust.trackEvent(event);
    }

    /**
     * 打开订单页面
     */
    public static void logOrderPage() {
        AdjustEvent event = new AdjustEvent("k21h8b");
        Adjust.trackEvent(event);
    }

    public static void logRegistration(String method) {
        Bundle params = new Bundle();
        // The caller's method string goes under the standard registration-method parameter.
        params.putString(AppEventsConstants.EVENT_PARAM_REGISTRATION_METHOD, method);
        getFbLogger().logEvent(AppEventsConstants.EVENT_NAME_COMPLETED_REGISTRATION, params);
    }

    public static void logRateEvent(String content, String content_id, int max_rating_value, double valueToSum) {
        Bundle params = new Bundle();
        // Content type is always "product". The rating scale goes in as an int, and valueToSum
        // becomes the event's numeric value.
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "product");
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT, content);
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, content_id);
        params.putInt(AppEventsConstants.EVENT_PARAM_MAX_RATING_VALUE, max_rating_value);
        getFbLogger().logEvent(AppEventsConstants.EVENT_NAME_RATED, valueToSum, params);
    }

    public static void logViewContentEvent(String content, String content_id) {
        Bundle params = new Bundle();
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "product");
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT, content);
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, content_id);
        getFbLogger().logEvent(AppEventsConstants.EVENT_NAME_VIEWED_CONTENT, params);
    }

    public static void logAddToCartEvent(String content, String content_id, double valueToSum) {
        Bundle params = new Bundle();
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT, content);
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, content_id);
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "product");
        // Currency is fixed to "USD", so valueToSum is reported as a USD amount.
        params.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, "USD");
        getFbLogger().logEvent(AppEventsConstants.EVENT_NAME_ADDED_TO_CART, valueToSum, params);
    }

    public static void logAddToWishlistEvent(String content, String content_id) {
        Bundle params = new Bundle();
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT, content);
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, content_id);
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "product");
        getFbLogger().logEvent(AppEventsConstants.EVENT_NAME_ADDED_TO_WISHLIST, params);
    }

    public static void logSpendCreditsEvent(String content, String content_id, double valueToSum) {
        Bundle params = new Bundle();
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT, content);
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, content_id);
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "product");
        getFbLogger().logEvent(AppEventsConstants.EVENT_NAME_SPENT_CREDITS, valueToSum, params);
    }

    public static void logSearchEvent(String content) {
        Bundle params = new Bundle();
        params.putString(AppEventsConstants.EVENT_PARAM_SEARCH_STRING, content);
        getFbLogger().logEvent(AppEventsConstants.EVENT_NAME_SEARCHED, params);
    }

    public static void logReadChapterEvent(String bid, String cid) {
        Bundle params = new Bundle();
        // This event uses a custom event name and plain "bid"/"cid" keys instead of the SDK's
        // standard constants.
        params.putString("bid", bid);
        params.putString("cid", cid);
        String eventName = "read_chapter";
        getFbLogger().logEvent(eventName, params);
    }

    /** Reports a paid AdMob impression to Adjust; originRev is in micros (1/1,000,000 USD). */
    public static void logAdmobAds(int precisionType, String adSource, String adId, double originRev) {
        // Delegates with a null style, so the revenue report carries no placement.
        logAdmobAds(null, precisionType, adSource, adId, originRev);
    }

    public static void logAdmobAds(String style, int precisionType, String adSource, String adId, double originRev) {
        AdjustAdRevenue adRevenue = new AdjustAdRevenue(AdjustConfig.AD_REVENUE_ADMOB);
        // Divides micros into whole dollars, e.g. 2500 micros becomes 2500 / 1000000 = 0.0025 USD.
        adRevenue.setRevenue(originRev / 1000000d, "USD");
        adRevenue.setAdRevenueNetwork(adSource);
        adRevenue.setAdRevenueUnit(adId);
        // The caller's style string becomes the placement; it is null when the four-argument
        // overload is used.
        adRevenue.setAdRevenuePlacement(style);
        Adjust.trackAdRevenue(adRevenue);
    }

    /** Reports a paid MAX impression to Adjust; MAX gives the revenue in USD. */
    public static void logMaxAds(String adSource, String adId, double originRev, String displayName) {
        AdjustAdRevenue adRevenue = new AdjustAdRevenue(AdjustConfig.AD_REVENUE_APPLOVIN_MAX);
        // The amount is passed through unchanged, unlike the AdMob path, which divides by one
        // million.
        adRevenue.setRevenue(originRev, "USD");
        adRevenue.setAdRevenueNetwork(adSource);
        adRevenue.setAdRevenueUnit(adId);
        // displayName becomes the placement, and adSource becomes the network name.
        adRevenue.setAdRevenuePlacement(displayName);
        Adjust.trackAdRevenue(adRevenue);
    }
}

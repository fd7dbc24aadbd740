/*
 * Exposes the ad SDKs to the rest of the app as static calls that delegate to singleton managers
 * (MaxApi, RewardedMob, InterstitialMob, NativeManualMob, the AdMob buffers) and to AppLovinSdk
 * settings. Readiness checks and show switches are split by ad network, so turning a format off
 * means flipping each network's flag. destroyAd chains setRewardedShowAdOpen(false) with the
 * interstitial cancellations. MaxApi initialization and the consent setup receive the caller's
 * activity, and the quality SDK chooses its key from the package name.
 */
package com.lib.admanager.core;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.applovin.adview.AppLovinFullscreenActivity;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.sdk.AppLovinSdk;
import com.facebook.ads.AudienceNetworkActivity;
import com.fyber.inneractive.sdk.activities.InneractiveFullscreenAdActivity;
import com.google.android.gms.ads.AdActivity;
import com.inmobi.ads.rendering.InMobiAdActivity;
import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;
import com.lib.admanager.model.MetaBidPolicy;
import com.lib.admanager.model.MetaBidQuote;
import com.lib.admanager.view.NativeAdContainerView;
import com.lib.ads.view.NativeAdView;
import com.mbridge.msdk.reward.player.MBRewardVideoActivity;
import com.unity3d.services.ads.adunit.AdUnitActivity;
import com.vungle.ads.internal.ui.VungleActivity;

import com.lib.ads.core.InterstitialMob;
import com.lib.ads.core.MaxApi;
import com.lib.ads.core.NativeManualMob;
import com.lib.ads.core.RewardedMob;

import com.lib.ads.mob.AdMobInterstitialBuffer;
import com.lib.ads.mob.AdMobRewardedBuffer;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import com.lib.ads.utils.AdLog;
import com.solbeno.goodnovel.max.PreloadMaxRewardAdHelper;

/**
 * Holds no state of its own; the private constructor keeps every call static.
 */
public final class AdSdkBridge {
    private AdSdkBridge() {
    }

    /**
     * Only a NativeAdContainerView is reset: its inner layout is emptied and the held MAX native
     * view reference is dropped. Any other view is left untouched.
     */
    public static void clearNativeManualAdView(View view) {
        if (view instanceof NativeAdContainerView) {
            NativeAdView nativeAdView = ((NativeAdContainerView) view).nativeAdView;
            nativeAdView.adLayout.removeAllViews();
            nativeAdView.maxNativeAdView = null;
        }
    }

    /**
     * Runs the same teardown as destroyAd(Activity), so cancelActivePlays receives a null
     * activity.
     */
    public static void destroyAd() {
        destroyAd(null);
    }

    /**
     * Only turns off RewardedMob's auto-show. Unlike setRewardedShowAdOpen(false), it leaves the
     * AdMob rewarded buffer and the pending Pangle and Meta rewarded shows alone.
     */
    public static void destroyMaxRewarded() {
        RewardedMob.getInstance().disableAutoShow();
    }

    public static void destroyNativeManual() {
        // Drops the cached native ads and stops loading the next one after a show.
        NativeManualMob nativeManager = NativeManualMob.getInstance();
        nativeManager.d();
        nativeManager.m(false);
    }

    /**
     * Builds a new list on each call: eight activity classes linked at compile time, plus up to
     * four looked up by name. The result therefore holds between eight and twelve entries,
     * depending on which SDKs are on the classpath.
     */
    public static List<Class<?>> getIgnoreAutoTrackActivities() {
        List<Class<?>> activities = new ArrayList<>();
        activities.add(AudienceNetworkActivity.class);
        activities.add(AdActivity.class);
        activities.add(AppLovinFullscreenActivity.class);
        activities.add(InMobiAdActivity.class);
        activities.add(VungleActivity.class);
        activities.add(MBRewardVideoActivity.class);
        activities.add(InneractiveFullscreenAdActivity.class);
        activities.add(AdUnitActivity.class);
        // Optional SDK activities are skipped when their SDK is not bundled.
        try {
            // Class.forName also runs the class's static initializer when the class is found.
            activities.add(Class.forName("com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.VastActivity"));
        } catch (ClassNotFoundException ignored) {
        }
        try {
            activities.add(Class.forName("com.unity3d.ads.adplayer.FullScreenWebViewDisplay"));
        } catch (ClassNotFoundException ignored) {
        }
        try {
            activities.add(Class.forName("io.bidmachine.rendering.ad.fullscreen.FullScreenActivity"));
        } catch (ClassNotFoundException ignored) {
        }
        try {
            activities.add(Class.forName("com.bytedance.sdk.openadsdk.activity.single.TTRewardExpressVideoActivity"));
        } catch (ClassNotFoundException ignored) {
        }
        return activities;
    }

    public static int getMaxArea() {
        return MaxApi.getInstance().c();
    }

    public static long getMaxSdkInitTime() {
        return MaxApi.getInstance().getInitializeTime();
    }

    public static String getRewardedLoadingId() {
        return RewardedMob.getInstance().pollLoadedAdId();
    }

    /**
     * The lambda wraps the caller's runnable so that a null one is accepted; it runs whenever
     * MaxApi invokes its completion callback.
     */
    public static void initMax(Activity activity, Runnable runnable) {
        MaxApi maxManager = MaxApi.getInstance();
        maxManager.initialize(activity, () -> {
            if (runnable != null) {
                runnable.run();
            }
        });
    }

    public static void initPrivacyPolicy(Context context, String localeIso3, String termsUrl) {
        // The consent flow only keeps the two links; it needs no activity for that.
        MaxApi.getInstance().f(context instanceof Activity ? (Activity) context : null, localeIso3, termsUrl);
    }

    /**
     * Chooses the key from the lower-cased package name. A match on either of the first two
     * substrings selects that branch's key. A package matching the third substring leaves the key
     * empty, so nothing is initialized. Every other non-empty package, or a missing activity, gets
     * the default key.
     */
    public static void initQualitySdk(Activity activity) {
        String appKey = "";
        String packageName = "";
        if (activity != null) {
            packageName = activity.getPackageName();
        }
        if (!TextUtils.isEmpty(packageName)) {
            String lowerCasePackage = packageName.toLowerCase(Locale.US);
            if (lowerCasePackage.contains("goodreels")) {
                appKey = "YOUR_APP_KEY_1";
            } else if (lowerCasePackage.contains("buenovela")) {
                appKey = "YOUR_APP_KEY_2";
            } else if (!lowerCasePackage.contains("meganovel")) {
                appKey = "YOUR_DEFAULT_APP_KEY";
            }
        } else {
            appKey = "YOUR_DEFAULT_APP_KEY";
        }
        if (!TextUtils.isEmpty(appKey)) {
            IronSourceAdQuality.getInstance().initialize(activity, appKey);
        }
    }

    /**
     * Maps the selected line type to one network's readiness check: 1 asks InterstitialMob, 2 the
     * AdMob preload buffer, 3 PangleUtils, and 4 judges the peeked Meta bid quote with
     * MetaBidPolicy. Any other value returns false.
     */
    public static boolean isInterstitialReady(int selectedLineType, String adId) {
        if (selectedLineType == 1) {
            return InterstitialMob.getInstance().isAdReady(adId);
        } else if (selectedLineType == 3) {
            return PangleUtils.isReady(2, adId);
        } else if (selectedLineType == 4) {
            MetaBidQuote quote = MetaBidManager.INSTANCE.peekQuote(adId);
            return MetaBidPolicy.INSTANCE.isVirtualPoolQuoteReady(quote);
        } else if (selectedLineType == 2) {
            return AdMobInterstitialBuffer.getInstance().isAdPreloaded(adId);
        }
        return false;
    }

    public static boolean isMaxInitialized() {
        return MaxApi.getInstance().isInitialized();
    }

    public static boolean isNativeManualReady(String adId) {
        // False for an empty id, even if ads are loaded under other ids.
        return !TextUtils.isEmpty(adId) && NativeManualMob.getInstance().e(adId);
    }

    public static void prepareFullscreenRequest() {
        // The rewarded helper keeps no play ownership, so only the interstitial one is cleared.
        PreloadMaxInterAdHelper.Companion.getInstance().clearPreviousPlayingForUserRequest();
    }

    public static void setAdLogDebug(boolean debug) {
        AdLog.setDebug(debug);
    }

    /**
     * An empty or null string leaves the AppLovin extra parameter as it was; otherwise the whole
     * string is passed unchanged under disable_b2b_ad_unit_ids.
     */
    public static void setDisableB2BAdUnitIds(Context context, String adUnitIds) {
        if (!TextUtils.isEmpty(adUnitIds)) {
            if (!TextUtils.isEmpty(adUnitIds)) {
                AppLovinSdk.getInstance(context).getSettings().setExtraParameter("disable_b2b_ad_unit_ids", adUnitIds);
            }
        }
    }

    /**
     * Touches only RewardedMob; setRewardedShowAdOpen also updates the AdMob rewarded buffer.
     */
    public static void setMaxRewardedShowAdOpen(boolean value) {
        RewardedMob.getInstance().setAutoShowEnabled(value);
    }

    /**
     * An empty or null id keeps whatever identifier the AppLovin settings already hold.
     */
    public static void setMaxUserId(Context context, String userId) {
        if (!TextUtils.isEmpty(userId)) {
            AppLovinSdk.getInstance(context).getSettings().setUserIdentifier(userId);
        }
    }

    public static void setNativeManualShowAdOpen(boolean enabled) {
        NativeManualMob.getInstance().m(enabled);
    }

    /**
     * Switches rewarded auto-show for RewardedMob and the AdMob rewarded buffer together. Only the
     * off case also cancels rewarded shows already queued in PangleUtils and MetaUtils.
     */
    public static void setRewardedShowAdOpen(boolean enabled) {
        RewardedMob.getInstance().setAutoShowEnabled(enabled);
        AdMobRewardedBuffer.getInstance().setEnabled(enabled);
        if (!enabled) {
            PangleUtils.cancelPendingRewardedShows();
            MetaUtils.cancelPendingRewardedShows();
        }
    }

    public static void showMediationDebugger(Activity activity) {
        AppLovinSdk.getInstance(activity).showMediationDebugger();
    }

    /**
     * Turns off rewarded first, then the interstitial flags and pending interstitial shows. Only
     * after cancelActivePlays with the given activity, which may be null, does it notify the
     * interstitial helper that the host has exited.
     */
    public static void destroyAd(Activity activity) {
        setRewardedShowAdOpen(false);
        // The auto-show is turned off only when an interstitial placement has been set.
        InterstitialMob.getInstance().disableAutoShow();
        AdMobInterstitialBuffer.getInstance().setAutoShowEnabled(false);
        PangleUtils.cancelPendingInterstitialShows();
        MetaUtils.cancelPendingInterstitialShows();
        PreloadMaxInterAdHelper.Companion.getInstance().cancelActivePlays(activity);
        PreloadMaxInterAdHelper.Companion.getInstance().onOperationalHostExited();
    }
}

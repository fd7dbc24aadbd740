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

import maxads.AdLoadStateManager;
import maxads.MaxSdkManager;
import maxads.NativeManualAdManager;
import maxads.RewardedAdManager;

import secondary.AdSdkPreloader;
import secondary.RewardedAdLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import com.lib.ads.utils.AdLog;
import com.solbeno.goodnovel.max.PreloadMaxRewardAdHelper;

/**
 * Static entry points that route calls to the ad managers and helpers. The private constructor
 * keeps it from being instantiated.
 */
public final class AdSdkBridge {
    private AdSdkBridge() {
    }

    /**
     * Views that are not a NativeAdContainerView are ignored. For a container, the ad views are
     * removed and the current ad is dropped, but the view itself stays usable.
     */
    public static void clearNativeManualAdView(View view) {
        if (view instanceof NativeAdContainerView) {
            NativeAdView nativeAdView = ((NativeAdContainerView) view).adView;
            nativeAdView.adContainer.removeAllViews();
            nativeAdView.currentAd = null;
        }
    }

    /**
     * Same as destroyAd(Activity) with a null activity, so the active-play cancellation gets no
     * host activity.
     */
    public static void destroyAd() {
        destroyAd(null);
    }

    public static void destroyMaxRewarded() {
        RewardedAdManager.getInstance().showAdOpen = false;
    }

    /**
     * Clears the views before dropping the references to them. The loader is destroyed and then
     * nulled, so a second call skips the destroy step.
     */
    public static void destroyNativeManual() {
        NativeManualAdManager nativeManager = NativeManualAdManager.getInstance();
        NativeAdView nativeAdView = nativeManager.nativeAdView;
        if (nativeAdView != null) {
            nativeAdView.adContainer.removeAllViews();
            nativeAdView.currentAd = null;
        }
        nativeManager.nativeAdView = null;
        nativeManager.nativeAd = null;
        nativeManager.showAdOpen = false;
        MaxNativeAdLoader nativeAdLoader = NativeManualAdManager.nativeAdLoader;
        if (nativeAdLoader != null) {
            nativeAdLoader.destroy();
            NativeManualAdManager.nativeAdLoader = null;
        }
    }

    /**
     * Builds a new list on every call. The classes listed directly are linked at compile time.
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
        return MaxSdkManager.getInstance().mAreaUpperLetter;
    }

    public static long getMaxSdkInitTime() {
        return MaxSdkManager.getInstance().mInitializeTime;
    }

    public static String getRewardedLoadingId() {
        return RewardedAdManager.getInstance().getRewardedLoadingId();
    }

    /**
     * A null runnable is allowed and is simply not run when initialization finishes.
     */
    public static void initMax(Activity activity, Runnable runnable) {
        MaxSdkManager maxManager = MaxSdkManager.getInstance();
        maxManager.initialize(activity, () -> {
            if (runnable != null) {
                runnable.run();
            }
        });
    }

    public static void initPrivacyPolicy(Context context, String localeIso3, String termsUrl) {
        MaxSdkManager maxManager = MaxSdkManager.getInstance();
        maxManager.initPrivacyPolicy(context, localeIso3, termsUrl);
    }

    /**
     * The key is picked by a case-insensitive substring match on the package name. Locale.US keeps
     * lowercasing independent of the device locale. A missing activity or empty package gets the
     * default key. A package matching the name in the third check gets no key, so initialization
     * is skipped.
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
     * Each line type is checked against its own readiness source. Any other value returns false.
     */
    public static boolean isInterstitialReady(int selectedLineType, String adId) {
        if (selectedLineType == 1) {
            return AdLoadStateManager.getInstance().isAdReady(adId);
        } else if (selectedLineType == 3) {
            return PangleUtils.isReady(2, adId);
        } else if (selectedLineType == 4) {
            // The quote is only peeked here. Readiness is decided by MetaBidPolicy.
            MetaBidQuote quote = MetaBidManager.INSTANCE.peekQuote(adId);
            return MetaBidPolicy.INSTANCE.isVirtualPoolQuoteReady(quote);
        } else if (selectedLineType == 2) {
            return AdSdkPreloader.getInstance().isAdReady(adId);
        }
        return false;
    }

    public static boolean isMaxInitialized() {
        return MaxSdkManager.getInstance().mIsSdkInit;
    }

    public static boolean isNativeManualReady(String adId) {
        NativeManualAdManager.getInstance();
        // False for an empty id or a missing cache, even if ads are loaded under other ids.
        return NativeManualAdManager.loadedAds != null && !TextUtils.isEmpty(adId)
                && NativeManualAdManager.loadedAds.get(adId) != null;
    }

    /**
     * Clears the previous playing state of both the rewarded and interstitial helpers before a
     * user-initiated fullscreen request.
     */
    public static void prepareFullscreenRequest() {
        PreloadMaxRewardAdHelper.Companion.getInstance().clearPreviousPlayingForUserRequest();
        PreloadMaxInterAdHelper.Companion.getInstance().clearPreviousPlayingForUserRequest();
    }

    public static void setAdLogDebug(boolean debug) {
        AdLog.setDebug(debug);
    }

    public static void setDisableB2BAdUnitIds(Context context, String adUnitIds) {
        if (!TextUtils.isEmpty(adUnitIds)) {
            MaxSdkManager.getInstance();
            if (!TextUtils.isEmpty(adUnitIds)) {
                AppLovinSdk.getInstance(context).getSettings().setExtraParameter("disable_b2b_ad_unit_ids", adUnitIds);
            }
        }
    }

    /**
     * Only touches RewardedAdManager. setRewardedShowAdOpen also updates RewardedAdLoader and
     * cancels pending shows.
     */
    public static void setMaxRewardedShowAdOpen(boolean value) {
        RewardedAdManager.getInstance().showAdOpen = value;
    }

    public static void setMaxUserId(Context context, String userId) {
        MaxSdkManager.getInstance();
        // An empty id is ignored, so any identifier set earlier stays in place.
        if (!TextUtils.isEmpty(userId)) {
            AppLovinSdk.getInstance(context).getSettings().setUserIdentifier(userId);
        }
    }

    public static void setNativeManualShowAdOpen(boolean enabled) {
        NativeManualAdManager.getInstance().showAdOpen = enabled;
    }

    /**
     * Both rewarded loaders must share the flag. Turning it off also cancels pending rewarded
     * shows that have not started yet.
     */
    public static void setRewardedShowAdOpen(boolean enabled) {
        RewardedAdManager.getInstance().showAdOpen = enabled;
        RewardedAdLoader.getInstance().showAdOpen = enabled;
        if (!enabled) {
            PangleUtils.cancelPendingRewardedShows();
            MetaUtils.cancelPendingRewardedShows();
        }
    }

    public static void showMediationDebugger(Activity activity) {
        MaxSdkManager.getInstance();
        AppLovinSdk.getInstance(activity).showMediationDebugger();
    }

    public static void destroyAd(Activity activity) {
        // Runs first so the rewarded flags are off and pending rewarded shows are cancelled before
        // anything else is torn down.
        setRewardedShowAdOpen(false);
        PreloadMaxRewardAdHelper.Companion.getInstance().cancelActivePlays(activity);
        AdLoadStateManager adLoadStateManager = AdLoadStateManager.getInstance();
        // The opened flag is reset only when an interstitial unit id has been set.
        if (!TextUtils.isEmpty(adLoadStateManager.mInterAdUnitId)) {
            adLoadStateManager.mInterHasAdOpened = false;
        }
        AdSdkPreloader.getInstance().showAdOpen = false;
        PangleUtils.cancelPendingInterstitialShows();
        MetaUtils.cancelPendingInterstitialShows();
        PreloadMaxInterAdHelper.Companion.getInstance().cancelActivePlays(activity);
        PreloadMaxInterAdHelper.Companion.getInstance().onOperationalHostExited();
        PreloadMaxRewardAdHelper.Companion.getInstance().onOperationalHostExited();
    }
}

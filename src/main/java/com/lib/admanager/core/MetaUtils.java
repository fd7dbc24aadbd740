/*
 * Connects the ad layer to Meta's interstitial and rewarded video ads through the shared
 * MetaInterstitialManager and MetaRewardedManager singletons, whose per-metaPos maps (ads,
 * loading, playing, pending shows and listeners) every static method here reads or edits. Load and
 * show calls first wrap the caller's AdEventListener in a tracking decorator built from a
 * MetaTrackContext, which logs each ad event to AdManager's tracker and then forwards it. On
 * revenue callbacks the decorator derives a shown revenue from the bid price and hands it to
 * preload and revenue helpers. Cancel, destroy and clear methods undo pending, cached or playing
 * state per position. Type code 2 means interstitial and 3 means rewarded throughout.
 */
package com.lib.admanager.core;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.facebook.ads.BidderTokenProvider;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.RewardedVideoAd;
import com.lib.admanager.AdManager;
import com.lib.admanager.model.MetaTrackContext;


import com.lib.admanager.contract.AdEventListener;

import java.util.HashMap;
import java.util.HashSet;
import java.util.concurrent.atomic.AtomicBoolean;
import com.solbeno.goodnovel.max.MaxAdUtilListener;
import com.solbeno.goodnovel.max.PreloadMaxRewardAdHelper;

/**
 * Meta直接广告工具类
 */
public final class MetaUtils {

    /**
     * Mediation name sent with every tracker call from this class.
     */
    private static final String META_MEDIATION_NAME = "meta";
    /**
     * Result code logged for a successful bid, and also treated as a non-error code when it
     * arrives as a failure error code.
     */
    private static final String META_BID_SUCCESS_CODE = "200";
    /**
     * Result code logged for a failed bid whose error code is empty or equal to the success code.
     */
    private static final String META_BID_FAILURE_FALLBACK_CODE = "-1";

    private MetaUtils() {
    }

    // ======================== 待展示取消 ========================

    public static boolean cancelPendingInterstitialShow(String metaPos, int requestId) {
        // Cancels only when the stored pending request id for this position still equals
        // requestId; Map.remove(key, value) removes nothing if a newer request has replaced it, so
        // a stale cancel cannot drop a later show.
        MetaInterstitialManager manager = MetaInterstitialManager.getInstance();
        if (metaPos != null && !metaPos.isEmpty() && requestId > 0
                && manager.pendingShowIds.remove(metaPos, Integer.valueOf(requestId))) {
            // The position's manager state is released only after the matching id was removed, so
            // a failed match leaves everything untouched and returns false.
            manager.release(metaPos);
            return true;
        }
        return false;
    }

    public static void cancelPendingInterstitialShows() {
        MetaInterstitialManager manager = MetaInterstitialManager.getInstance();
        // Iterates over a copy of the keys because entries are removed from pendingShows inside
        // the loop.
        for (String metaPos : new HashSet<>(manager.pendingShows.keySet())) {
            // A null result means another path already took this entry, so its listener is not
            // notified twice.
            if (manager.pendingShows.remove(metaPos) == null) {
                continue;
            }
            AdEventListener pendingListener = manager.pendingListeners.remove(metaPos);
            if (pendingListener != null) {
                // Each cancelled position's own listener gets pendingShowCancelled; the listener
                // map entry is removed first so it fires at most once.
                pendingListener.pendingShowCancelled(metaPos);
            }
        }
    }

    public static boolean cancelPendingRewardedShow(String metaPos, int requestId) {
        MetaRewardedManager manager = MetaRewardedManager.getInstance();
        // Unlike the interstitial version, a rewarded show that is already playing cannot be
        // cancelled; the id must also match the stored pending id, as in
        // cancelPendingInterstitialShow.
        if (metaPos != null && !metaPos.isEmpty() && requestId > 0
                && !Boolean.TRUE.equals(manager.playing.get(metaPos))
                && manager.pendingShowIds.remove(metaPos, Integer.valueOf(requestId))) {
            manager.pendingShows.remove(metaPos);
            // Clears the manager's show-pending flag together with the pending entry so the
            // position is no longer treated as waiting to show.
            manager.setShowPending(metaPos, false);
            return true;
        }
        return false;
    }

    public static void cancelPendingRewardedShows() {
        MetaRewardedManager manager = MetaRewardedManager.getInstance();
        // Copies the key set before removing entries, for the same reason as the interstitial
        // loop.
        for (String metaPos : new HashSet<>(manager.pendingShows.keySet())) {
            if (manager.pendingShows.remove(metaPos) == null) {
                continue;
            }
            AdEventListener pendingListener = manager.pendingListeners.remove(metaPos);
            // The flag is reset before the listener runs, so a listener that starts a new show
            // sees the position as not pending.
            manager.setShowPending(metaPos, false);
            if (pendingListener != null) {
                pendingListener.pendingShowCancelled(metaPos);
            }
        }
    }

    // ======================== 播放状态 ========================

    public static void clearPlayingState(int type, String metaPos) {
        // Removes only the playing flag and the show listener and placement for the position; the
        // cached ad and pending state are left as they are. Empty or null positions and type codes
        // other than 2 and 3 do nothing.
        if (type == 3) {
            MetaRewardedManager manager = MetaRewardedManager.getInstance();
            if (!TextUtils.isEmpty(metaPos)) {
                manager.playing.remove(metaPos);
                manager.showListeners.remove(metaPos);
                manager.showPlacements.remove(metaPos);
            }
        } else if (type == 2) {
            MetaInterstitialManager manager = MetaInterstitialManager.getInstance();
            if (!TextUtils.isEmpty(metaPos)) {
                manager.playing.remove(metaPos);
                manager.showListeners.remove(metaPos);
                manager.showPlacements.remove(metaPos);
            }
        }
    }

    // ======================== 监听器 ========================

    public static AdEventListener createShowListener(MaxAdUtilListener listener,
            String adMark, Runnable terminalCleanup) {
        // Adapts the detailed AdEventListener callbacks to the simpler MaxAdUtilListener keyed by
        // adMark, dropping the Meta-specific arguments; click, expiry and request events are not
        // forwarded.
        return new AdEventListener() {
            // Set by the first terminal event (show failure, load error, pending cancel or close)
            // so terminalCleanup can run at most once per listener.
            private final AtomicBoolean terminalHandled = new AtomicBoolean(false);

            @Override
            public void clickAd(boolean isRewarded, String metaPos, String placementId,
                    String placementKey) {
            }

            @Override
            public void earnedReward(boolean isRewarded, String metaPos, String placementId,
                    String placementKey,
                    double revenue, double currency) {
                if (listener != null) {
                    // The literal 4 is passed as the second argument with every reward from this
                    // adapter.
                    listener.earnedReward(adMark, 4);
                }
            }

            @Override
            public void failToShow(boolean isRewarded, int errCode, String metaPos, String metaId,
                    String placementId, String errMsg) {
                handleTerminal(false);
                if (listener != null) {
                    listener.failToShow(adMark);
                }
            }

            @Override
            public void loadErrorWithCode(boolean isRewarded, int errCode, String adId,
                    String placementId) {
                handleTerminal(false);
                if (listener != null) {
                    listener.loadErrorWithCode(errCode, adMark);
                }
            }

            @Override
            public void loadSuccess(boolean isRewarded, String adId, String placementId,
                    String adTypeName, double revenue) {
                if (listener != null) {
                    listener.loadSuccess();
                }
            }

            @Override
            public void onAdExpired(boolean isRewarded, String metaPos, String placementId,
                    String placementKey) {
            }

            @Override
            public void onAdRevenuePaid(boolean isRewarded, String metaPos, String impressionId,
                    String placementId, double revenue, String currency,
                    double revenueMicros,
                    String originString) {
                if (listener != null) {
                    listener.onAdRevenuePaid();
                }
            }

            @Override
            public void pendingShowCancelled(String metaPos) {
                handleTerminal(false);
                if (listener != null) {
                    listener.pendingShowCancelled(adMark);
                }
            }

            @Override
            public void requestAd(int loadRv, String metaPos) {
            }

            @Override
            public void rewardedAdOpened(boolean isRewarded, String metaPos, String placementId,
                    String adTypeName) {
                if (listener != null) {
                    listener.onAdOpened();
                }
            }

            @Override
            public void rewardedAdClosed(boolean isRewarded, boolean isVirt, String metaPos,
                    String placementId,
                    String extra) {
                // The five-argument close delegates with a reward of 0.0, so both close overloads
                // follow the same terminal path.
                rewardedAdClosed(isRewarded, isVirt, metaPos, placementId, extra, 0.0);
            }

            @Override
            public void rewardedAdClosed(boolean isRewarded, boolean isVirt, String metaPos,
                    String placementId,
                    String extra, double reward) {
                // Only a close with isVirt true can trigger terminalCleanup; failures and cancels
                // still mark the listener as terminated, so a later virtual close no longer runs
                // the cleanup.
                handleTerminal(isVirt);
                if (listener != null) {
                    listener.onAdClose(isVirt, adMark);
                }
            }

            private void handleTerminal(boolean isVirt) {
                // compareAndSet is evaluated first, so the terminal flag is set even when isVirt
                // is false or there is no cleanup.
                if (terminalHandled.compareAndSet(false, true) && isVirt && terminalCleanup != null) {
                    terminalCleanup.run();
                }
            }
        };
    }

    // ======================== 跟踪 ========================

    /**
     * 根据广告类型、Meta 位置等参数构造 Meta 埋点上下文。
     */
    public static MetaTrackContext createTrackContext(int loadType, String metaPos,
            String placementId,
            String placementKey, HashMap<String, Object> tracksMap, int reqBgFg, int adRetry,
            int ulType,
            boolean isVirt, double bidPriceCpm, String extraInfo) {
        // Only types 2 and 3 are accepted, so getAdStyle below never sees another value from here;
        // any other type throws instead of building a context.
        if (!supportsAdStyle(loadType)) {
            throw new IllegalArgumentException("Meta direct does not support ad style: " + loadType);
        }
        String adStyle = getAdStyle(loadType);
        // The virtual level stored in the context is chosen by getVirtual from the type, position
        // and isVirt flag.
        return new MetaTrackContext(placementId, adStyle, placementKey, tracksMap, reqBgFg, adRetry, ulType,
                getVirtual(loadType, metaPos, isVirt), bidPriceCpm, extraInfo);
    }

    /** 使用默认展示收益更新器包装外部监听器。 */
    private static AdEventListener createTrackedListener(MetaTrackContext trackContext,
            AdEventListener listener) {
        // The default overload uses updateShownRevenue; the three-argument form lets another
        // ShownRevenueUpdater be supplied.
        return createTrackedListener(trackContext, listener, MetaUtils::updateShownRevenue);
    }

    /**
     * 创建带 Meta 埋点（trackEvent）的监听器装饰器。
     */
    private static AdEventListener createTrackedListener(MetaTrackContext trackContext,
            AdEventListener listener, ShownRevenueUpdater shownRevenueUpdater) {
        // Decorates the caller's listener: each callback first logs a tracker event with a fixed
        // event code, then forwards to the wrapped listener when it is not null.
        return new AdEventListener() {
            // Keeps the exposure event (code 9) to one report per decorator even if the revenue
            // callback fires more than once.
            private final AtomicBoolean exposureReported = new AtomicBoolean(false);

            private void reportExposureOnce(boolean isRewarded, String metaPos,
                    String placementId, String adTypeName, double revenue, String currency) {
                if (!exposureReported.compareAndSet(false, true)) {
                    return;
                }
                logMetaExposure(trackContext, adTypeName, metaPos, placementId, isRewarded,
                        revenue, currency);
            }

            @Override
            public void clickAd(boolean isRewarded, String metaPos, String placementId,
                    String placementKey) {
                // Clicks are logged with event code 3 and empty failure reason and extra.
                logAd(3, trackContext, placementKey,
                        metaPos, placementId, isRewarded, "", "");
                if (listener != null) {
                    listener.clickAd(isRewarded, metaPos, placementId, placementKey);
                }
            }

            @Override
            public void earnedReward(boolean isRewarded, String metaPos, String placementId,
                    String placementKey,
                    double revenue, double currency) {
                // Rewards are logged with event code 7 before being forwarded unchanged.
                logAd(7, trackContext, placementKey, metaPos,
                        placementId, isRewarded, "", "");
                if (listener != null) {
                    listener.earnedReward(isRewarded, metaPos, placementId, placementKey, revenue,
                            currency);
                }
            }

            @Override
            public void failToShow(boolean isRewarded, int errCode, String metaPos, String metaId,
                    String placementId, String errMsg) {
                // Show failures are logged with event code 11, the error code as text and the
                // error message as extra.
                logAd(11, trackContext, placementId, metaPos,
                        metaId, isRewarded, String.valueOf(errCode), errMsg);
                if (listener != null) {
                    listener.failToShow(isRewarded, errCode, metaPos, metaId, placementId, errMsg);
                }
            }

            @Override
            public void loadErrorWithCode(boolean isRewarded, int errCode, String adId,
                    String placementId) {
                // Load errors go through logLoadFailure, which picks the tracker method by the
                // context's virtual level.
                logLoadFailure(trackContext, adId, isRewarded, errCode, placementId);
                if (listener != null) {
                    listener.loadErrorWithCode(isRewarded, errCode, adId, placementId);
                }
            }

            @Override
            public void loadSuccess(boolean isRewarded, String adId, String placementId,
                    String adTypeName, double revenue) {
                // Load success is logged with event code 8; the forwarded call carries 0.0 as its
                // revenue.
                logAd(8, trackContext, adTypeName, adId,
                        placementId, isRewarded, "", "");
                if (listener != null) {
                    listener.loadSuccess(isRewarded, adId, placementId, adTypeName, 0.0);
                }
            }

            @Override
            public void onAdExpired(boolean isRewarded, String metaPos, String placementId,
                    String placementKey) {
                // Expiry is logged with event code 13.
                logAd(13, trackContext, placementKey,
                        metaPos, placementId, isRewarded, "", "");
                if (listener != null) {
                    listener.onAdExpired(isRewarded, metaPos, placementId, placementKey);
                }
            }

            @Override
            public void onAdRevenuePaid(boolean isRewarded, String metaPos, String impressionId,
                    String placementId, double revenue, String currency,
                    double revenueMicros,
                    String originString) {
                // The shown revenue is taken from the context's bid price, not from the revenue
                // reported in this callback; for bidPriceCpm 2.5 it is 2.5, and for 0 or NaN it is
                // 0.0.
                double shownRevenue = resolveShownRevenue(trackContext, revenue);
                // A CPM is a price per thousand impressions, so dividing by 1000 gives the
                // per-impression value; 2.5 becomes 0.0025.
                double shownRevenueMicros = shownRevenue / 1000;
                reportExposureOnce(isRewarded, metaPos, impressionId, placementId, shownRevenue,
                        currency);
                // The updater receives the CPM and per-impression value; with the default updater,
                // a 0.0 bid price fails the validity check and nothing is recorded.
                shownRevenueUpdater.update(trackContext, shownRevenue, shownRevenueMicros);
                if (listener != null) {
                    // The wrapped listener receives the derived shown values in place of the
                    // revenue and micros reported to this callback.
                    listener.onAdRevenuePaid(isRewarded, metaPos, impressionId, placementId,
                            shownRevenue, currency, shownRevenueMicros, originString);
                }
            }

            @Override
            public void pendingShowCancelled(String metaPos) {
                // Pending-show cancellation is forwarded without a tracker event.
                if (listener != null) {
                    listener.pendingShowCancelled(metaPos);
                }
            }

            @Override
            public void requestAd(int loadRv, String metaPos) {
                // Requests are logged before forwarding; logRequest maps loadRv to event code 0 or
                // 1.
                logRequest(trackContext, metaPos, loadRv);
                if (listener != null) {
                    listener.requestAd(loadRv, metaPos);
                }
            }

            @Override
            public void rewardedAdOpened(boolean isRewarded, String metaPos, String placementId,
                    String placementKey) {
                // Opens are logged with event code 2.
                logAd(2, trackContext, placementKey,
                        metaPos, placementId, isRewarded, "", "");
                if (listener != null) {
                    listener.rewardedAdOpened(isRewarded, metaPos, placementId, placementKey);
                }
            }

            @Override
            public void rewardedAdClosed(boolean isRewarded, boolean isVirt, String metaPos,
                    String placementId,
                    String extra) {
                // Delegates with a reward of 0.0 so both close overloads log the same way.
                rewardedAdClosed(isRewarded, isVirt, metaPos, placementId, extra, 0.0);
            }

            @Override
            public void rewardedAdClosed(boolean isRewarded, boolean isVirt, String metaPos,
                    String placementId,
                    String extra, double reward) {
                // A virtual close is logged as event 5 and a normal close as event 4; the extra
                // argument is sent in the placement-key slot.
                int closeType = isVirt ? 5 : 4;
                logAd(closeType, trackContext, extra, metaPos, placementId, isRewarded, "", "");
                if (listener != null) {
                    listener.rewardedAdClosed(isRewarded, isVirt, metaPos, placementId, extra, reward);
                }
            }
        };
    }

    private static void logRequest(MetaTrackContext trackContext, String metaPos, int loadRv) {
        // loadRv 0 logs event 0; any other value, including negatives, logs event 1.
        int eventType = loadRv == 0 ? 0 : 1;
        // Contexts with virtual level 1 use the plain logAd path; levels 2 and 3 use logAdVirt,
        // which also carries reqBgFg, adRetry and the virtual level.
        if (trackContext.virtual == 1) {
            logAd(eventType, trackContext, metaPos, "", "", false, "", "");
            return;
        }
        AdManager.getTracker().logAdVirt(eventType, META_MEDIATION_NAME, trackContext.position,
                trackContext.adStyle, metaPos, "", "", false, "", "", trackContext.bookId,
                trackContext.chapterId, trackContext.tracksMap, trackContext.reqBgFg,
                trackContext.adRetry, trackContext.ulType, trackContext.virtual);
    }

    private static void logLoadFailure(MetaTrackContext trackContext, String adId, boolean isRewarded,
            int errCode, String placementId) {
        // Load failures are always event 10; the split by virtual level matches logRequest, with
        // the error code as text as the failure reason.
        if (trackContext.virtual == 1) {
            logAd(10, trackContext, adId, "", "", isRewarded,
                    String.valueOf(errCode), placementId);
            return;
        }
        AdManager.getTracker().logAdVirt(10,
                META_MEDIATION_NAME, trackContext.position, trackContext.adStyle, adId, "", "",
                isRewarded, String.valueOf(errCode), placementId, trackContext.bookId,
                trackContext.chapterId, trackContext.tracksMap, trackContext.reqBgFg,
                trackContext.adRetry, trackContext.ulType, trackContext.virtual);
    }

    /**
     * Central wrapper around the tracker's logAd that fills in the mediation name and the
     * context's position, ad style, book, chapter, tracks map, ulType and virtual level.
     */
    private static void logAd(int eventType, MetaTrackContext trackContext, String placementKey,
            String placementId, String metaPos, boolean isVirt, String failedReason,
            String extra) {
        AdManager.getTracker().logAd(eventType, META_MEDIATION_NAME, trackContext.position,
                trackContext.adStyle, placementKey, placementId, metaPos, isVirt, failedReason, extra,
                trackContext.bookId, trackContext.chapterId, trackContext.tracksMap, trackContext.ulType,
                trackContext.virtual);
    }

    private static void logMetaExposure(MetaTrackContext trackContext, String placementKey,
            String placementId, String metaPos, boolean isVirt, double revenuePerImpression,
            String taskId) {
        // The impression layer is 1 for virtual level 1 and 2 for every other level.
        int impLayer = trackContext.virtual != 1 ? 2 : 1;
        // taskId becomes an empty string when null, so the tracker never receives null in that
        // slot.
        AdManager.getTracker().logAdRev(9, META_MEDIATION_NAME,
                trackContext.position, trackContext.adStyle, placementKey, placementId, metaPos, isVirt,
                "", "", trackContext.bookId, trackContext.chapterId, trackContext.tracksMap,
                revenuePerImpression, taskId != null ? taskId : "", impLayer, trackContext.ulType,
                trackContext.virtual);
    }

    public static void logMetaBidResult(String metaPos, String placementId, String adType,
            boolean bidSuccess, String bidErrorCode, String bidToken, double asp, int ulType) {
        // A null error code is treated as empty, and surrounding whitespace is trimmed before the
        // checks below.
        String normalizedErrorCode = bidErrorCode == null ? "" : bidErrorCode.trim();
        String resultCode = META_BID_SUCCESS_CODE;
        if (!bidSuccess) {
            // Traced cases for a failed bid: " 1203 " logs "1203", "007" logs "7" because it is
            // parsed and reprinted, "abc" logs "-2", and "" or "200" logs the fallback "-1". A
            // successful bid always logs "200", whatever error code was passed.
            if (!normalizedErrorCode.isEmpty() && !META_BID_SUCCESS_CODE.equals(normalizedErrorCode)) {
                // 非数字错误码上报为 -2
                resultCode = "-2";
                // The "-2" assigned above stays only if parsing throws; values outside int range
                // also fail to parse and end up as "-2".
                try {
                    resultCode = String.valueOf(Integer.parseInt(normalizedErrorCode));
                } catch (NumberFormatException ignored) {
                }
            } else {
                resultCode = META_BID_FAILURE_FALLBACK_CODE;
            }
        }
        // Bid results are event 19, sent with an empty tracks map and zero for the layer and
        // virtual fields, with the bid token in the extra slot and asp as the revenue.
        AdManager.getTracker().logAdRev(19, META_MEDIATION_NAME,
                adType, metaPos, placementId, "", "", false, resultCode, bidToken, "",
                new HashMap<String, Object>(), asp, "", 0, 0, ulType);
    }

    public static void logMetaQuoteExpired(String metaPos, String placementId, String adType) {
        // Quote expiry is event 18 and is logged without any track context, using an empty map and
        // zero numeric fields.
        AdManager.getTracker().logAd(18, META_MEDIATION_NAME, adType, metaPos, placementId, "", "",
                true, "", "", "", new HashMap<String, Object>(), 0, 0);
    }

    // ======================== 竞价 ========================

    /**
     * 获取 Meta SDK 当前 BidderToken，获取失败时返回空字符串。
     */
    public static String getBidderToken(Context ctx) {
        // 触发 Meta 竞价管理器单例初始化
        MetaBiddingManager.getInstance();
        // The bidding manager singleton is obtained before the null check, so it is set up even
        // when no token can be fetched.
        if (ctx == null) {
            return "";
        }
        // Any runtime exception from the SDK and any null token both yield an empty string, so
        // callers never receive null.
        try {
            String token = BidderTokenProvider.getBidderToken(ctx);
            return token != null ? token : "";
        } catch (RuntimeException ignored) {
            return "";
        }
    }

    public static void reportMetaPreloadRevenue(String adStyle, double revenue) {
        // NaN, infinite, zero and negative revenues are ignored before any helper is touched.
        if (!isValidRevenue(revenue)) {
            return;
        }
        // Only the "INTER" and "REWARD" styles record preload revenue; any other style, including
        // null, is silently ignored.
        if ("INTER".equals(adStyle)) {
            PreloadMaxInterAdHelper.Companion.getInstance()
                    .setMaxInterPreRev(revenue, 4);
        } else if ("REWARD".equals(adStyle)) {
            PreloadMaxRewardAdHelper.Companion.getInstance()
                    .addRewardPreRev(revenue, 4);
        }
    }

    // ======================== 缓存管理 ========================

    public static void destroy(int type, String metaPos) {
        if (type == 2) {
            MetaInterstitialManager manager = MetaInterstitialManager.getInstance();
            if (!TextUtils.isEmpty(metaPos)) {
                // The ad is taken out of the cache before it is destroyed, so a later lookup
                // cannot return a destroyed instance.
                InterstitialAd ad = manager.ads.remove(metaPos);
                manager.adLoadTimes.remove(metaPos);
                if (ad != null) {
                    ad.destroy();
                }
                // Pending-show and loading entries are dropped even for a playing ad, so the
                // position is no longer reported as loading or waiting to show.
                manager.pendingShows.remove(metaPos);
                manager.loading.remove(metaPos);
                // 正在播放的广告不释放
                if (!Boolean.TRUE.equals(manager.playing.get(metaPos))) {
                    manager.release(metaPos);
                }
            }
        } else if (type == 3) {
            MetaRewardedManager manager = MetaRewardedManager.getInstance();
            if (!TextUtils.isEmpty(metaPos)) {
                RewardedVideoAd ad = manager.ads.remove(metaPos);
                manager.adLoadTimes.remove(metaPos);
                if (ad != null) {
                    ad.destroy();
                }
                manager.pendingShows.remove(metaPos);
                manager.loading.remove(metaPos);
                // 正在播放的广告不释放
                if (!Boolean.TRUE.equals(manager.playing.get(metaPos))) {
                    manager.release(metaPos);
                }
            }
        }
    }

    public static void destroyAll() {
        MetaInterstitialManager interstitialManager = MetaInterstitialManager.getInstance();
        // The union of keys from several maps covers positions that have state in any of them, for
        // example a loading entry with no cached ad yet.
        HashSet<String> interstitialKeys = new HashSet<>();
        interstitialKeys.addAll(interstitialManager.ads.keySet());
        interstitialKeys.addAll(interstitialManager.showListeners.keySet());
        interstitialKeys.addAll(interstitialManager.pendingListeners.keySet());
        interstitialKeys.addAll(interstitialManager.loading.keySet());
        interstitialKeys.addAll(interstitialManager.pendingShows.keySet());
        // Iterates over the copied set, so release may change the manager's maps during the loop;
        // unlike destroy, this path releases playing positions as well.
        for (String metaPos : interstitialKeys) {
            interstitialManager.release(metaPos);
        }
        MetaRewardedManager rewardedManager = MetaRewardedManager.getInstance();
        HashSet<String> rewardedKeys = new HashSet<>();
        rewardedKeys.addAll(rewardedManager.ads.keySet());
        rewardedKeys.addAll(rewardedManager.showListeners.keySet());
        rewardedKeys.addAll(rewardedManager.pendingListeners.keySet());
        rewardedKeys.addAll(rewardedManager.loading.keySet());
        // The rewarded manager also tracks load listeners, so their keys are added to the set
        // being released.
        rewardedKeys.addAll(rewardedManager.loadListeners.keySet());
        rewardedKeys.addAll(rewardedManager.pendingShows.keySet());
        for (String metaPos : rewardedKeys) {
            rewardedManager.release(metaPos);
        }
        // Queued preload requests are cleared after every rewarded position is released.
        rewardedManager.preloadRequests.clear();
    }

    public static boolean hasCache(int type, String metaPos) {
        if (type == 2) {
            MetaInterstitialManager manager = MetaInterstitialManager.getInstance();
            // Only checks that an ad object is cached for the position, not whether it can be
            // shown; isReady asks the manager for that.
            return !TextUtils.isEmpty(metaPos) && manager.ads.containsKey(metaPos);
        } else if (type == 3) {
            MetaRewardedManager manager = MetaRewardedManager.getInstance();
            return !TextUtils.isEmpty(metaPos) && manager.ads.containsKey(metaPos);
        }
        return false;
    }

    public static boolean isLoading(int type, String metaPos) {
        if (type == 2) {
            MetaInterstitialManager manager = MetaInterstitialManager.getInstance();
            // A missing entry and a stored false both count as not loading.
            return !TextUtils.isEmpty(metaPos) && Boolean.TRUE.equals(manager.loading.get(metaPos));
        } else if (type == 3) {
            MetaRewardedManager manager = MetaRewardedManager.getInstance();
            return !TextUtils.isEmpty(metaPos) && Boolean.TRUE.equals(manager.loading.get(metaPos));
        }
        return false;
    }

    /**
     * True when any interstitial or rewarded position is currently flagged as playing.
     */
    public static boolean hasPlayingAd() {
        return MetaInterstitialManager.getInstance().playing.containsValue(Boolean.TRUE)
                || MetaRewardedManager.getInstance().playing.containsValue(Boolean.TRUE);
    }

    /**
     * Selects the manager by style string rather than type code, accepting "INTER" or "REWARD" as
     * produced by getAdStyle.
     */
    public static boolean isPlaying(String adStyle, String metaPos) {
        if ("INTER".equals(adStyle)) {
            MetaInterstitialManager manager = MetaInterstitialManager.getInstance();
            return !TextUtils.isEmpty(metaPos) && Boolean.TRUE.equals(manager.playing.get(metaPos));
        }
        if ("REWARD".equals(adStyle)) {
            MetaRewardedManager manager = MetaRewardedManager.getInstance();
            return !TextUtils.isEmpty(metaPos) && Boolean.TRUE.equals(manager.playing.get(metaPos));
        }
        return false;
    }

    /**
     * Readiness is decided by the manager's own isReady; unsupported type codes return false.
     */
    public static boolean isReady(int type, String metaPos) {
        if (type == 2) {
            return MetaInterstitialManager.getInstance().isReady(metaPos);
        } else if (type == 3) {
            return MetaRewardedManager.getInstance().isReady(metaPos);
        }
        return false;
    }

    public static void loadInterstitial(Activity activity, String metaPos, String placementId,
            MetaTrackContext trackContext, AdEventListener listener) {
        MetaInterstitialManager interstitialManager = MetaInterstitialManager.getInstance();
        // The tracked decorator is created before loading, so the load callbacks are logged.
        AdEventListener trackedListener = createTrackedListener(trackContext, listener);
        // preload is called before loadAd; its return value is not checked here, unlike the
        // rewarded path.
        interstitialManager.preload(metaPos, placementId);
        interstitialManager.loadAd(activity, metaPos, placementId, trackedListener, false);
    }

    public static void loadRewarded(Context context, String metaPos, String placementId,
            MetaTrackContext trackContext, AdEventListener listener) {
        MetaRewardedManager rewardedManager = MetaRewardedManager.getInstance();
        AdEventListener trackedListener = createTrackedListener(trackContext, listener);
        // Locks on the rewarded manager so the preload check and the start of the load happen
        // together with respect to other code that synchronizes on it.
        synchronized (rewardedManager) {
            // A new rewarded load starts only when preload returns true.
            if (rewardedManager.preload(metaPos, placementId)) {
                rewardedManager.loadNewRewarded(context, metaPos, placementId, trackedListener);
            }
        }
    }

    public static int showInterstitial(Activity activity, String metaPos, String placementId,
            MetaTrackContext trackContext, AdEventListener listener) {
        // Returns the manager's integer show result unchanged; its meaning is set by showWith.
        return MetaInterstitialManager.getInstance().showWith(activity, metaPos, placementId,
                createTrackedListener(trackContext, listener));
    }

    /**
     * 使用空的广告单元 ID 展示 Meta 插屏缓存。
     */
    public static int showInterstitial(Activity activity, String metaPos,
            MetaTrackContext trackContext, AdEventListener listener) {
        // Passes an empty placement ID to showWith.
        return MetaInterstitialManager.getInstance().showWith(activity, metaPos, "",
                createTrackedListener(trackContext, listener));
    }

    public static int showRewarded(Activity activity, String metaPos, String placementId,
            MetaTrackContext trackContext, AdEventListener listener) {
        return MetaRewardedManager.getInstance().showWith(activity, metaPos, placementId,
                createTrackedListener(trackContext, listener));
    }

    /**
     * 使用空的广告单元 ID 展示 Meta 激励缓存。
     */
    public static int showRewarded(Activity activity, String metaPos,
            MetaTrackContext trackContext, AdEventListener listener) {
        MetaRewardedManager rewardedManager = MetaRewardedManager.getInstance();
        AdEventListener trackedListener = createTrackedListener(trackContext, listener);
        // The show runs under the same manager lock that loadRewarded takes.
        synchronized (rewardedManager) {
            return rewardedManager.showWith(activity, metaPos, "", trackedListener);
        }
    }

    /**
     * Supported types are 3 (rewarded) and 2 (interstitial); createTrackContext rejects the rest.
     */
    public static boolean supportsAdStyle(int loadType) {
        return loadType == 3
                || loadType == 2;
    }

    private static String getAdStyle(int loadType) {
        // Any value other than 2 maps to "REWARD", so callers must check supportsAdStyle first.
        return loadType == 2 ? "INTER" : "REWARD";
    }

    // ----- 展示收益 -----

    private static boolean isValidRevenue(double revenue) {
        // A revenue is usable only when it is a finite number strictly greater than zero; 0.0,
        // negatives, NaN and infinities all fail.
        return !Double.isNaN(revenue) && !Double.isInfinite(revenue) && revenue > 0;
    }

    private static double resolveShownRevenue(MetaTrackContext trackContext, double revenue) {
        // Returns the bid price only when it is valid; the revenue argument does not affect the
        // result.
        return isValidRevenue(trackContext.bidPriceCpm) ? trackContext.bidPriceCpm : 0.0;
    }

    private static void updateShownRevenue(MetaTrackContext trackContext, double revenue,
            double revenuePerImpression) {
        // A style of -1, from an invalid value or an unknown ad style, records nothing.
        int revenueStyle = resolveShownRevenueStyle(trackContext, revenue, revenuePerImpression);
        if (revenueStyle == 2) {
            // Interstitial shows mark the shared helper as having shown an interstitial and record
            // the CPM and per-impression revenue with the literal 4.
            AdHelper.Companion.getInstance().setHasShowInterAd(true);
            PreloadMaxInterAdHelper.Companion.getInstance()
                    .setInterRev(revenue, 4, revenuePerImpression);
        } else if (revenueStyle == 3) {
            // Rewarded shows set the matching rewarded flag and record revenue through the
            // rewarded preload helper.
            AdHelper.Companion.getInstance().setHasShowRewardAd(true);
            PreloadMaxRewardAdHelper.Companion.getInstance()
                    .recordRewardRev(revenue, 4, revenuePerImpression);
        }
    }

    private static int getVirtual(int loadType, String metaPos, boolean isVirt) {
        // An explicit virtual flag wins and gives level 3 before any helper lookups run.
        if (isVirt) {
            return 3;
        }
        // Level 2 is returned when the position appears in the preload helper's list for its type;
        // all other cases fall through to level 1.
        if (loadType == 2
                && PreloadMaxInterAdHelper.Companion.getInstance().isInVir(metaPos)) {
            return 2;
        }
        if (loadType == 3
                && PreloadMaxRewardAdHelper.Companion.getInstance().isInViewSortList(metaPos)) {
            return 2;
        }
        return 1;
    }

    private static int resolveShownRevenueStyle(MetaTrackContext trackContext, double revenue,
            double revenueMicros) {
        // Both values must be valid: for bidPriceCpm 2.5 the pair 2.5 and 0.0025 passes and an
        // "INTER" context gives 2, while a 0.0 bid price returns -1.
        if (!isValidRevenue(revenue) || !isValidRevenue(revenueMicros)) {
            return -1;
        }
        if ("INTER".equals(trackContext.adStyle)) {
            return 2;
        }
        if ("REWARD".equals(trackContext.adStyle)) {
            return 3;
        }
        return -1;
    }

    /**
     * 展示收益更新策略。
     */
    public interface ShownRevenueUpdater {
        /**
         * Called by the tracked listener on each revenue callback with the CPM-based shown revenue
         * and its per-impression value; implementations decide what, if anything, to record.
         */
        void update(MetaTrackContext trackContext, double revenue, double revenuePerImpression);
    }
}

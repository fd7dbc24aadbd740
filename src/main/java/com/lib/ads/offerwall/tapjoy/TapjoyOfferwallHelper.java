/*
 * Wraps the Tapjoy SDK as a shared singleton that connects a user, preloads one offerwall
 * placement and shows it on demand. connect parses a JSON config and skips the SDK call when the
 * same user is already connected; otherwise it connects, then preloads through requestContent.
 * requestContent builds a new placement and listener for each request. Ready content is either
 * kept in placement for a later show, or opened at once when show started the request. State is
 * shared through plain fields: connected, contentOpen, requestingContent, placement and
 * preloadListener. Dismissing the content clears the cached placement and starts a new preload.
 */
package com.lib.ads.offerwall.tapjoy;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import com.lib.ads.utils.AdLog;
import com.lib.ads.utils.OfferwallPreloadListener;
import com.lib.ads.utils.TapjoyInitListener;
import com.tapjoy.TJActionRequest;
import com.tapjoy.TJConnectListener;
import com.tapjoy.TJError;
import com.tapjoy.TJLogLevel;
import com.tapjoy.TJPlacement;
import com.tapjoy.TJPlacementListener;
import com.tapjoy.Tapjoy;

import java.util.Objects;

import java.util.Hashtable;

import org.json.JSONException;
import org.json.JSONObject;

public class TapjoyOfferwallHelper {

    /**
     * Volatile so that the double-checked locking in getInstance hands other threads a fully built
     * helper.
     */
    public static volatile TapjoyOfferwallHelper instance;
    /**
     * Preloaded placement whose content was ready. It is set by onContentReady for a preload. It
     * is reset to null on dismiss, on a new connect and on a placement change.
     */
    public TJPlacement placement;

    public static TapjoyOfferwallHelper getInstance() {
        if (instance == null) {
            synchronized (TapjoyOfferwallHelper.class) {
                if (instance == null) {
                    instance = new TapjoyOfferwallHelper();
                }
            }
        }
        return instance;
    }


    /**
     * Set only by onConnectSuccess and cleared at the start of each new connect, so a failed
     * connect leaves it false.
     */
    public boolean connected = false;
    /**
     * True from onContentShow until onContentDismiss. While it is set, show refuses to open a
     * second offerwall.
     */
    public boolean contentOpen = false;
    public String userId = "";
    /**
     * Name passed to Tapjoy.getPlacement. It is replaced by the config's placement value on
     * connect.
     */
    public String placementName = "sign_page";
    /**
     * Set by show just before it requests content that should open as soon as it is ready. It is
     * cleared at the start of each show and on dismiss.
     */
    public boolean requestingContent = false;
    /**
     * Last listener given to connect or show. Placement callbacks read this field when they fire,
     * so a later show redirects events from a request already in flight.
     */
    public OfferwallPreloadListener preloadListener;


    public void connect(Context context, String tapjoyConfig, final OfferwallPreloadListener preloadListener, final TapjoyInitListener initListener) {
        final long startTime = SystemClock.elapsedRealtime();
        this.preloadListener = preloadListener;
        String uid = "";
        String tjKey = "";
        String placement = "";
        try {
            // optString returns an empty string for a missing key, so absent keys reach the
            // emptiness check below instead of throwing. A config with only uid and tjKey ends in
            // initFailed(1, "tapjoy config empty").
            JSONObject jsonObject = new JSONObject(tapjoyConfig);
            uid = jsonObject.optString("uid");
            tjKey = jsonObject.optString("tjKey");
            placement = jsonObject.optString("placement");
        } catch (JSONException e) {
            if (initListener != null) {
                initListener.initFailed(1, "tapjoy config parse failed");
            }
            return;
        }
        if (TextUtils.isEmpty(uid) || TextUtils.isEmpty(tjKey) || TextUtils.isEmpty(placement)) {
            if (initListener != null) {
                initListener.initFailed(1, "tapjoy config empty");
            }
            return;
        }
        // Same user with a completed connect: Tapjoy.connect is not called again and success
        // reports a cost of 0. Only a changed placement name drops the cached placement and
        // preloads again.
        if (isConnectedUser(uid)) {
            //同一用户已经init过直接返回成功
            if (initListener != null) {
                initListener.initSuccess(0);
            }
            if (!TextUtils.equals(placementName, placement)) {
                placementName = placement;
                this.placement = null;
                requestContent();
            }
            return;
        }

        // State is reset before connecting, so isConnectedUser stays false and no stale placement
        // is shown until onConnectSuccess runs.
        this.userId = uid;
        this.placementName = placement;
        this.connected = false;
        this.placement = null;

        Hashtable<String, Object> connectFlags = new Hashtable<>();
        if (AdLog.isDebuggable()) {
            connectFlags.put("TJC_OPTION_LOGGING_LEVEL", TJLogLevel.DEBUG);
        }
        connectFlags.put("TJC_OPTION_USER_ID", uid);
        Tapjoy.connect(context, tjKey, connectFlags, new TJConnectListener() {
            @Override
            public void onConnectSuccess() {
                if (AdLog.isDebuggable()) {
                    AdLog.e("muccc_Offerwalltapjoy onConnectSuccess");
                }
                // connected must be true before the preload starts, because show only falls back
                // to requesting content when this flag is set.
                connected = true;
                notifyInitSuccess(initListener, startTime);
                requestContent();
            }

            @Override
            public void onConnectFailure(int code, String message) {
                if (AdLog.isDebuggable()) {
                    AdLog.e("muccc_Offerwalltapjoy onConnectFailure "+ message + "  code = " + code);
                }
                // Failure leaves connected false, so the next connect with the same uid tries the
                // SDK again.
                if (initListener != null) {
                    initListener.initFailed(code, message);
                }
            }

            @Override
            public void onConnectWarning(int code, String message) {
                if (AdLog.isDebuggable()) {
                    AdLog.e("muccc_Offerwalltapjoy onConnectWarning "+ message);
                }
            }
        });
    }

    /**
     * Reports the elapsed milliseconds since startTime, clamped at zero. For example, a start of
     * 1000 and a current time of 1250 give initSuccess(250).
     */
    public final void notifyInitSuccess(TapjoyInitListener initListener, long startTime) {
        if (initListener == null) {
            return;
        }
        final long costTime = Math.max(0, SystemClock.elapsedRealtime() - startTime);
        initListener.initSuccess(costTime);
    }

    public void requestContent() {
        // Snapshot of requestingContent. Callbacks from this request keep the value it had when
        // the request began, even if show or a dismiss changes the field later.
        final boolean requesting = requestingContent;
        if (preloadListener != null) {
            preloadListener.startPreload();
        }
        TJPlacementListener listener = new TJPlacementListener() {
            @Override
            public void onRequestSuccess(TJPlacement placement) {
                // A success without available content counts as a fall-through. Only a request
                // started by show reports it as an open failure.
                if (placement != null && placement.isContentAvailable())
                    AdLog.e("muccc_Offerwalltapjoy requestContent onRequestSuccess available");
                else {
                    AdLog.e("muccc_Offerwalltapjoy requestContent onRequestSuccess Fall-through");
                    if (requesting && preloadListener != null) {
                        preloadListener.onOpenFailure(1, "tapjoy Fall-through");
                    }
                }
            }

            @Override
            public void onRequestFailure(TJPlacement placement, TJError tjError) {
                // A null error reports nothing. Otherwise the preload failure is reported, plus an
                // open failure when show started the request.
                if (tjError != null && preloadListener != null) {
                    preloadListener.preloadFailed(tjError.code, tjError.message);
                    if (requesting) {
                        preloadListener.onOpenFailure(tjError.code, "tapjoy " + tjError.message);
                    }
                }
            }

            @Override
            public void onContentReady(TJPlacement placement) {
                // Content that is not ready is reported through ofwOpenError. When show is
                // waiting, it is also reported through onOpenFailure.
                if (placement == null || !placement.isContentReady()) {
                    if (AdLog.isDebuggable()) {
                        AdLog.e("muccc_Offerwalltapjoy requestContent onContentUnReady");
                    }
                    if (preloadListener != null) {
                        preloadListener.ofwOpenError("0", "onContentUnReady");
                    }
                    if (requesting && preloadListener != null) {
                        preloadListener.onOpenFailure(1, "tapjoy onContentUnReady");
                    }
                } else {
                    if (preloadListener != null) {
                        preloadListener.preloadSuccess();
                    }
                    if (AdLog.isDebuggable()) {
                        AdLog.e("muccc_Offerwalltapjoy requestContent onContentReady");
                    }
                    // When show is waiting, the content opens now. Otherwise it is cached for the
                    // next show.
                    if (requesting) {
                        placement.showContent();
                    } else {
                        TapjoyOfferwallHelper.this.placement = placement;
                    }
                }
            }

            @Override
            public void onContentShow(TJPlacement placement) {
                contentOpen = true;
                if (AdLog.isDebuggable()) {
                    AdLog.e("muccc_Offerwalltapjoy requestContent onContentShow");
                }
                if (preloadListener != null) {
                    preloadListener.ofwOpen("tapjoy");
                }
            }

            @Override
            public void onContentDismiss(TJPlacement placement) {
                // Dismiss clears the open flag, the cached placement and the pending-show flag,
                // then starts a fresh preload with requesting false.
                contentOpen = false;
                if (AdLog.isDebuggable()) {
                    AdLog.e("muccc_Offerwalltapjoy requestContent onContentDismiss");
                }
                TapjoyOfferwallHelper.this.placement = null;
                requestingContent = false;
                if (preloadListener != null) {
                    preloadListener.ofwClose();
                }
                requestContent();//关闭后再次预请求
            }

            @Override
            public void onPurchaseRequest(TJPlacement placement, TJActionRequest tjActionRequest, String s) {
                if (AdLog.isDebuggable()) {
                    AdLog.e("muccc_Offerwalltapjoy requestContent onPurchaseRequest");
                }
            }

            @Override
            public void onRewardRequest(TJPlacement placement, TJActionRequest tjActionRequest, String s, int i) {
                if (AdLog.isDebuggable()) {
                    AdLog.e("muccc_Offerwalltapjoy requestContent onRewardRequest");
                }
            }

            @Override
            public void onClick(TJPlacement placement) {
                TJPlacementListener.super.onClick(placement);
            }
        };

        // Each call creates a new placement bound to the listener above, so the cached placement
        // is not reused here.
        TJPlacement tjPlacement = Tapjoy.getPlacement(placementName, listener);

        // Without an SDK connection the request is not sent. This is reported through
        // onOpenFailure whether or not show started it.
        if (Tapjoy.isConnected()) {
            tjPlacement.requestContent();
        } else {
            if (AdLog.isDebuggable()) {
                AdLog.d("muccc_OfferwallTapjoy SDK must finish connecting before requesting content.");
            }
            if (preloadListener != null) {
                preloadListener.onOpenFailure(1, "tapjoy SDK must finish connecting before requesting content.");
            }
        }


    }

    public void show(OfferwallPreloadListener preloadListener) {
        // A second show while content is open fails at once and keeps the current listener.
        if (contentOpen) {
            if (preloadListener != null) {
                preloadListener.onOpenFailure(1, "tapjoy openState -> true");
            }
            return;
        }
        // Cleared first, so it is true only when this call falls through to a new request.
        requestingContent = false;
        this.preloadListener = preloadListener;
        // Ready content is shown first, then content that is merely available. Otherwise a
        // connected helper with a placement name requests content, and onContentReady opens it.
        if (placement != null && placement.isContentReady()) {
            placement.showContent();
            if (AdLog.isDebuggable()) {
                AdLog.e("muccc_Offerwalltapjoy show isContentReady");
            }
        } else if (placement != null && placement.isContentAvailable()) {
            placement.showContent();
            if (AdLog.isDebuggable()) {
                AdLog.e("muccc_Offerwalltapjoy show isContentAvailable");
            }
        } else if (!TextUtils.isEmpty(placementName) && connected) {
            requestingContent = true;
            if (AdLog.isDebuggable()) {
                AdLog.e("muccc_Offerwalltapjoy show requestContent");
            }
            requestContent();
        } else if (preloadListener != null) {
            // Reached when the helper is not connected or has no placement name.
            preloadListener.onOpenFailure(1, "tapjoy placement empty");
        }
    }

    /**
     * True only after a successful connect for exactly this uid.
     */
    public boolean isConnectedUser(String uid) {
        return connected && Objects.equals(userId, uid);
    }
}

/*
 * Recovers install attribution on a first install from two sources: a server lookup keyed by the
 * stored Adjust ad id, and the Play install referrer. A single shared instance holds a retry
 * counter, a book-opened flag and an RxObManager for request subscriptions. getAttributionInfo
 * reruns itself through dealRetryAttribute when the answer is missing or the request fails. It
 * stops once a "gn_" campaign has been handed to AdjustInternalService and the flag is set.
 * checkInstallReferrer reads the referrer once, sorts it into one of three result codes and
 * reports it through logRefer as a "referrer" event.
 */
package com.solbeno.goodnovel.helper;

import android.content.Intent;
import android.os.RemoteException;
import android.text.TextUtils;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.lib.http.utils.RxObManager;
import com.solbeno.goodnovel.config.Global;
import com.solbeno.goodnovel.log.GnLog;
import com.solbeno.goodnovel.model.BizInfo;
import com.solbeno.goodnovel.net.BaseObserver;
import com.solbeno.goodnovel.net.GnSchedulers;
import com.solbeno.goodnovel.net.RequestApiLib;
import com.solbeno.goodnovel.service.AdjustInternalService;
import com.solbeno.goodnovel.utils.AsciUtils;
import com.solbeno.goodnovel.utils.LogUtils;
import com.solbeno.goodnovel.utils.SpData;
import com.solbeno.goodnovel.utils.TimeUtils;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class ReplenishAttributeHelper {

    /**
     * Created lazily by getInstance and shared by every caller.
     */
    private static ReplenishAttributeHelper instance;

    /**
     * Holds the disposables of attribution requests so clearRxOb can cancel any still in flight.
     */
    public RxObManager rxObManager = new RxObManager();

    /**
     * Counts retries scheduled so far and is never reset, so at most 10 retries happen for the
     * life of the instance.
     */
    private int reTryCount = 0;
    /**
     * Once true, getAttributionInfo returns at once; it is set after a "gn_" campaign is handed to
     * AdjustInternalService, or by any caller of setBookOpened.
     */
    private boolean isBookOpened = false;

    private ReplenishAttributeHelper() {
    }

    /**
     * The class lock is taken only while instance is null, and the second check stops two threads
     * that both saw null from building two instances.
     */
    public static ReplenishAttributeHelper getInstance() {
        if (instance == null) {
            synchronized (ReplenishAttributeHelper.class) {
                if (instance == null) {
                    instance = new ReplenishAttributeHelper();
                }
            }
        }
        return instance;
    }

    public boolean isBookOpened() {
        return isBookOpened;
    }

    public void setBookOpened(boolean bookOpened) {
        LogUtils.d("XXX====> set book opened tag");
        isBookOpened = bookOpened;
    }

    /**
     * Runs only when no book was opened through attribution, the install is a first install and an
     * Adjust ad id is stored; failing any of these returns without using a retry.
     */
    public void getAttributionInfo() {
        if (isBookOpened) {
            return;
        }
        if (!SpData.isFirstInstall()) {
            return;
        }
        String adjustAdId = SpData.getAdjustAdId();
        if (TextUtils.isEmpty(adjustAdId)) {
            return;
        }

        LogUtils.d("XXX====> 执行getAttributionInfo");

        RequestApiLib.getInstance().getAttributionInfo(adjustAdId, new BaseObserver<BizInfo>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                super.onSubscribe(disposable);
                // Registered here so clearRxOb can dispose the request.
                rxObManager.add(disposable);
            }

            @Override
            protected void onNetSuccess(BizInfo bizInfo) {
                // A null body or an empty campaign is treated as not ready yet and schedules
                // another attempt.
                if (bizInfo == null) {
                    dealRetryAttribute();
                    LogUtils.d("XXX====> onAttributionChanged:: bizInfo is null ");
                    return;
                }
                String campaignStr = bizInfo.getCampaign();
                if (TextUtils.isEmpty(campaignStr)) {
                    dealRetryAttribute();
                    LogUtils.d("XXX====> onAttributionChanged:: campaignStr is null ");
                    return;
                }
                LogUtils.d("XXX====> campaign::  " + campaignStr);
                // Only campaigns shaped as gn_channelCode_bid_token are acted on; e.g.
                // "gn_c1_123_t9" splits into ["gn","c1","123","t9"], giving channelCode c1, bid
                // 123 and token t9. A campaign without the prefix ends here with no retry.
                if (campaignStr.startsWith("gn_")) {
                    String[] campaignArray = campaignStr.split("_");
                    // Fewer than four parts ends without a retry; parts after the fourth are
                    // ignored.
                    if (campaignArray.length < 4) {
                        return;
                    }
                    LogUtils.d("XXX====>  onAttributionChangedResult:: " + campaignStr);
                    Intent intent = new Intent(Global.getApplication(), AdjustInternalService.class);
                    intent.putExtra("channelCode", campaignArray[1]);
                    intent.putExtra("bid", campaignArray[2]);
                    intent.putExtra("token", campaignArray[3]);
                    intent.putExtra("paramType", "7");
                    // Set before the work is enqueued so later retries or calls stop at the
                    // isBookOpened check.
                    setBookOpened(true);
                    AdjustInternalService.enqueueWork(Global.getApplication(), intent);
                    GnLog.getInstance().logDBSContent(campaignStr, "7");
                }

            }

            @Override
            protected void onNetError(int code, String msg) {
                // Network errors retry as well, under the same cap of 10.
                dealRetryAttribute();
            }
        });
    }

    /**
     * Disposes only registered subscriptions; retries already queued on GnSchedulers are not held
     * here.
     */
    public void clearRxOb() {
        if (rxObManager != null) {
            rxObManager.clear();
        }
    }

    /**
     * Schedules getAttributionInfo again after 2000 ms while reTryCount is below 10, so constant
     * failure gives 11 requests in total, after which failures are dropped.
     */
    private void dealRetryAttribute() {
        if (reTryCount < 10) {
            reTryCount += 1;
            GnSchedulers.childDelay(new Runnable() {
                @Override
                public void run() {
                    LogUtils.d("XXX====> 执行重试：retryCount=" + reTryCount);
                    getAttributionInfo();
                }
            }, 2000L);
        }
    }


    /**
     * Runs only on a first install; a new client is built per call and is closed in the finally
     * block once the setup callback has run.
     */
    public void checkInstallReferrer() {
        if (!SpData.isFirstInstall()) {
            return;
        }
        InstallReferrerClient referrerClient = InstallReferrerClient.newBuilder(Global.getApplication()).build();
        referrerClient.startConnection(new InstallReferrerStateListener() {
            @Override
            public void onInstallReferrerSetupFinished(int responseCode) {
                try {
                    switch (responseCode) {
                        case InstallReferrerClient.InstallReferrerResponse.OK:
                            // getInstallReferrer can throw RemoteException, caught below; early
                            // returns still pass through finally, so the connection is always
                            // ended.
                            ReferrerDetails response = referrerClient.getInstallReferrer();
                            if (response == null) {
                                return;
                            }
                            String referrer = response.getInstallReferrer();
                            long referrerClickTime = response.getReferrerClickTimestampSeconds();
                            LogUtils.d("referrer referrerClickTime=" + referrerClickTime);
                            if (TextUtils.isEmpty(referrer)) {
                                return;
                            }
                            // The timestamp is in seconds and is multiplied by 1000 before
                            // formatting, e.g. 60 becomes 60000 ms; it stays empty when the
                            // timestamp is 0 or less.
                            String clickTime = "";
                            if (referrerClickTime > 0) {
                                clickTime = TimeUtils.getFormatDate(referrerClickTime * 1000);
                            }
                            // Result 1 is a "clr_" referrer whose decoded JSON has a channelCode,
                            // 3 is a "clr_" referrer whose JSON fails to parse (raw referrer kept
                            // as originContent), 2 is any other referrer sent raw. An empty
                            // payload or empty channelCode logs nothing.
                            if (referrer.startsWith("clr_")) {
                                String encodedRefer = referrer.replace("clr_", "");
                                if (TextUtils.isEmpty(encodedRefer)) {
                                    break;
                                }
                                String decodeRefer = AsciUtils.decode(encodedRefer);
                                try {
                                    JSONObject json = new JSONObject(decodeRefer);
                                    String bookId = json.optString("bookId");
                                    json.optString("token");
                                    String campaignStr = json.optString("campaign");
                                    String channelCode = json.optString("channelCode");
                                    if (TextUtils.isEmpty(channelCode)) {
                                        return;
                                    }

                                    logRefer(bookId, campaignStr, channelCode, "", clickTime, 1);

                                } catch (JSONException e) {
                                    LogUtils.d("Exp: " + e.getMessage());
                                    logRefer("", "", "", referrer, clickTime, 3);
                                }
                            } else {
                                logRefer("", "", "", referrer, clickTime, 2);
                            }
                            break;
                        // An unsupported feature or unavailable service logs nothing; finally
                        // still ends the connection.
                        case InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED:
                            break;
                        case InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE:
                            break;
                    }
                } catch (RemoteException e) {
                    e.printStackTrace();
                    LogUtils.d("====> RemoteException：" + e.getMessage());
                } catch (Exception e) {
                    LogUtils.d("====> Exception：" + e.getMessage());
                } finally {
                    referrerClient.endConnection();
                    LogUtils.d("====> endConnection");
                }
            }

            @Override
            public void onInstallReferrerServiceDisconnected() {
                // Only logged; no reconnect is tried.
                LogUtils.d("====> onInstallReferrerServiceDisconnected");
            }
        });
    }

    /**
     * Sends one "referrer" event; fields that do not apply to the result type are passed as empty
     * strings.
     */
    private void logRefer(String bookId, String campaignStr, String channelCode, String originContent, String clickTime, int type) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("result", type);
        map.put("bookId", bookId);
        map.put("clickTime", clickTime);
        map.put("campaign", campaignStr);
        map.put("channelCode", channelCode);
        map.put("originContent", originContent);
        GnLog.getInstance().logEvent("referrer", map);
    }

}

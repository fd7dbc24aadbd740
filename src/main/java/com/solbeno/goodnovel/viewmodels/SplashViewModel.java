/*
 * Handles startup work for the splash screen: logging push opens and the launch source, reading
 * deep links, subscribing to Firebase topics, warming the store navigation cache and sending a
 * hot-start request. adJustDeepLinkWork records a deep-link launch in mLaunchFrom, and logLaunch,
 * when called afterwards, reports that instead of the caller's launch source. Navigation data is
 * read from the database cache first and fetched from the network only when the cache lookup
 * reports an error. Fresh network data is written to both the memory and database caches. The two
 * plain topic subscriptions set their stored flags only on success, so a failed one is retried on
 * the next call.
 */
package com.solbeno.goodnovel.viewmodels;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.adjust.sdk.Adjust;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.solbeno.goodnovel.base.BaseViewModel;
import com.solbeno.goodnovel.cache.CacheObserver;
import com.solbeno.goodnovel.cache.DBCache;
import com.solbeno.goodnovel.cache.MMCache;
import com.solbeno.goodnovel.db.entity.Cache;
import com.solbeno.goodnovel.log.GnLog;
import com.solbeno.goodnovel.model.BookStoreModel;
import com.solbeno.goodnovel.model.NoticationBean;
import com.solbeno.goodnovel.model.StoreNavModel;
import com.solbeno.goodnovel.net.BaseObserver;
import com.solbeno.goodnovel.net.RequestApiLib;
import com.solbeno.goodnovel.service.AdjustInternalService;
import com.solbeno.goodnovel.utils.ALog;
import com.solbeno.goodnovel.utils.AppUtils;
import com.solbeno.goodnovel.utils.GsonUtils;
import com.solbeno.goodnovel.utils.LogUtils;
import com.solbeno.goodnovel.utils.SpData;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class SplashViewModel extends BaseViewModel {
    /**
     * Launch source set to "DeepLink" by adJustDeepLinkWork; while it is empty, logLaunch falls
     * back to its own argument.
     */
    private String mLaunchFrom;

    public SplashViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Copies eight fields of the notification into one event logged as event_push_open;
     * noticationBean must be non-null.
     */
    public void logPushEvent(NoticationBean noticationBean) {
        Map<String, Object> eventMap = new HashMap<>();
        eventMap.put("push_user_type", noticationBean.getUserType());
        eventMap.put("push_id", noticationBean.getMessageId());
        eventMap.put("push_actionType", noticationBean.getActionType());
        eventMap.put("push_title", noticationBean.getNotiTitle());
        eventMap.put("push_time", noticationBean.getPushTime());
        eventMap.put("push_action", noticationBean.getAction());
        eventMap.put("push_msg_type", noticationBean.getMsgType());
        eventMap.put("push_parent_id", noticationBean.getParentId());
        GnLog.getInstance().logEvent("event_push_open", eventMap);
    }

    public void adJustDeepLinkWork(Intent intent, Activity activity) {
        Uri uri = intent.getData();
        // An intent without data carries no link, so nothing is logged or passed to Adjust.
        if (null != uri) {
            String scheme = uri.getScheme();
            uri.getHost();
            ALog.e("adjust splash deepLink:: " + uri.toString());
            // Only the goodnovel scheme is parsed here; links with other schemes go straight to
            // Adjust below.
            if ("goodnovel".equals(scheme)) {
                mLaunchFrom = "DeepLink";
                try {
                    String bookId = uri.getQueryParameter("bid");
                    String chapterId = uri.getQueryParameter("cid");
                    String channelCode = uri.getQueryParameter("channelCode");
                    String token = uri.getQueryParameter("token");
                    String shareCode = uri.getQueryParameter("shareCode");
                    LogUtils.d("AdjustInternalService shareCode- " + shareCode);
                    String campaignInfo = uri.getQueryParameter("campaignInfo");
                    // An absent campaignInfo is stored as an empty string, overwriting any value
                    // kept from an earlier link.
                    SpData.setCampaignInfo(TextUtils.isEmpty(campaignInfo) ? "" : campaignInfo);
                    // Without a book id the method returns at once, so such a link is also never
                    // passed to Adjust.appWillOpenUrl.
                    if (TextUtils.isEmpty(bookId)) {
                        return;
                    }

                    // Hands the book, chapter, channel, token and share code to
                    // AdjustInternalService as queued background work; the paramType extra is the
                    // same "2" later given to logDBSContent.
                    Intent mIntent = new Intent(activity, AdjustInternalService.class);
                    mIntent.putExtra("bid", bookId);
                    mIntent.putExtra("cid", chapterId);
                    mIntent.putExtra("channelCode", channelCode);
                    mIntent.putExtra("token", token);
                    mIntent.putExtra("shareCode", shareCode);
                    mIntent.putExtra("paramType", "2");
                    AdjustInternalService.enqueueWork(activity, mIntent);
                    GnLog.getInstance().logDBSContent(uri.toString(), "2");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            Adjust.appWillOpenUrl(uri, getApplication().getApplicationContext());
        }
    }

    public void subTopicPush() {
        // The flag is set only inside a successful completion callback, so a failed subscription
        // is attempted again on the next call.
        if (!SpData.getFCMTopicAll()) {
            FirebaseMessaging.getInstance().subscribeToTopic("topic_all")
                    .addOnCompleteListener(new OnCompleteListener<Void>() {
                        @Override
                        public void onComplete(@NonNull Task<Void> task) {
                            if (task.isSuccessful()) {
                                // 订阅成功
                                ALog.e("订阅All Topic成功！");
                                SpData.setFCMTopicAll(true);
                            } else {
                                // 订阅失败
                                ALog.e("订阅All Topic失败！");
                            }
                        }
                    });
        }

        if (!SpData.getFCMTopicAndroid()) {
            FirebaseMessaging.getInstance().subscribeToTopic("topic_android")
                    .addOnCompleteListener(new OnCompleteListener<Void>() {
                        @Override
                        public void onComplete(@NonNull Task<Void> task) {
                            if (task.isSuccessful()) {
                                // 订阅成功
                                SpData.setFCMTopicAndroid(true);
                                ALog.e("订阅Android Topic成功！");
                            } else {
                                // 订阅失败
                                ALog.e("订阅Android Topic失败！");
                            }
                        }
                    });
        }

        // Time-zone topics are guarded by their own flags, which this class only reads;
        // registration goes through AppUtils with the converted time-zone string.
        if (!SpData.getFCMTopicAllTimeZone()) {
            handleTimeZoneTopicRegister("topic_all");
        }

        if (!SpData.getFCMTopicAndroidTimeZone()) {
            handleTimeZoneTopicRegister("topic_android");
        }
    }


    // 注册时区主题
    private void handleTimeZoneTopicRegister(String topicName) {
        String globalTimeZone = AppUtils.getTimeZoneConvertStr();
        AppUtils.registerTimeZoneTopic(globalTimeZone, topicName);
    }

    public void logLaunch(String launchFrom, Intent intent, String method) {
        // A deep-link source recorded earlier wins over the argument; otherwise a "launch" intent
        // without source bounds is reported as thirdApp. The intent is dereferenced only when
        // launchFrom is "launch", so it may be null for other sources.
        if (TextUtils.isEmpty(mLaunchFrom)) {
            if ("launch".equals(launchFrom) && null == intent.getSourceBounds()) {
                launchFrom = "thirdApp";
            }

            GnLog.getInstance().logLaunch(launchFrom, method);
        } else {
            GnLog.getInstance().logLaunch(mLaunchFrom, method);
        }
    }

    public void getNavList() {
        String currUserId = SpData.getUserId();
        // Nothing is loaded before a user id exists.
        if (TextUtils.isEmpty(currUserId)) {
            return;
        }

        DBCache.getInstance().getCache("navList", new CacheObserver() {
            @Override
            protected void success(Cache cache) {
                // A lookup that succeeds with no entry ends here without a network fetch; only the
                // error callback falls back to the network.
                if (cache == null) {
                    return;
                }

                // The stored JSON is parsed back into StoreNavModel and placed in the memory
                // cache, then a cache event carrying the entry's expiry and creation times is
                // logged.
                StoreNavModel storeNavModel = GsonUtils.fromJson(cache.getData(), StoreNavModel.class);
                if (storeNavModel != null) {
                    MMCache.putCache("navList", storeNavModel);
                    Map<String, Object> eventMap = new HashMap<>();
                    eventMap.put("type", 4);
                    eventMap.put("key", "navList");
                    eventMap.put("expireTime", cache.getExpireTime());
                    eventMap.put("createTime", cache.getCreateTime());
                    GnLog.getInstance().logEvent("cache", eventMap);
                }
            }

            @Override
            protected void error(int error, String msg) {
                getNavListFromNet();
            }
        });
    }

    private void getNavListFromNet() {
        RequestApiLib.getInstance().getStoreNavList(new BaseObserver<StoreNavModel>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
            }

            @Override
            protected void onNetSuccess(StoreNavModel result) {
                // A missing or empty nav list is not cached, so neither cache is overwritten with
                // it.
                if (result == null || result.getNavList() == null || result.getNavList().size() <= 0) {
                    return;
                }
                MMCache.putCache("navList", result);
                DBCache.getInstance().save("navList", result);
            }

            @Override
            protected void onNetError(int error, String msg) {
            }
        });
    }

    private void getCacheDate(String channelCode) {
        // Same key under which getStoreInfo saves a channel's store page; both callbacks ignore
        // the lookup result.
        String cacheKey = "channel_" + channelCode;
        DBCache.getInstance().getCache(cacheKey, new CacheObserver() {
            @Override
            protected void success(Cache cache) {
            }

            @Override
            protected void error(int error, String msg) {
            }
        });
    }

    private void getStoreInfo(String channelCode) {
        // Always asks for the first page, with an empty page-size string.
        int pageNo = 1;
        String pageSize = "";

        RequestApiLib.getInstance().getStoreList(pageNo, pageSize, channelCode, new BaseObserver<BookStoreModel>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
            }

            @Override
            protected void onNetSuccess(BookStoreModel result) {
                // Only a page with records is saved to the database cache, under "channel_" plus
                // the channel code.
                if (result == null || result.getRecords() == null || result.getRecords().size() <= 0) {
                    return;
                }
                LogUtils.d("get net date success, start save cache");
                DBCache.getInstance().save("channel_" + channelCode, result);
            }

            @Override
            protected void onNetError(int error, String msg) {
            }
        });
    }

    public void hotStart() {
        // The request's success and error callbacks are both empty; only its subscription is
        // tracked in rxObManager.
        RequestApiLib.getInstance().hotStart(new BaseObserver<Object>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxObManager.add(d);
            }

            @Override
            protected void onNetSuccess(Object result) {

            }

            @Override
            protected void onNetError(int error, String msg) {

            }
        });
    }

}

/*
 * Drives start-up and resume work for the main screen against the backend: the boot request,
 * remote config sections, push-topic subscriptions, the activity dialog, the splash image,
 * recharge SKUs and book and chapter housekeeping. The config and notice requests return at once
 * when no user id is stored. Otherwise each issues one call through RequestApiLib, and its
 * BaseObserver callback parses the reply and writes the result into SpData, usually with a fixed
 * default for empty, malformed or failed replies. Results the UI needs right away are pushed
 * through the public MutableLiveData fields. Most request subscriptions go into rxObManager from
 * BaseViewModel; the splash download is held in coverDisposable and released by destroy().
 */
package com.solbeno.goodnovel.viewmodels;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.lib.http.HttpGlobal;
import com.solbeno.goodnovel.AppConst;
import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.base.BaseViewModel;
import com.solbeno.goodnovel.bookload.BookLoader;
import com.solbeno.goodnovel.cache.DBCache;
import com.solbeno.goodnovel.config.Constants;
import com.solbeno.goodnovel.db.DBUtils;
import com.solbeno.goodnovel.db.entity.Book;
import com.solbeno.goodnovel.db.entity.Chapter;
import com.solbeno.goodnovel.db.manager.ChapterManager;
import com.solbeno.goodnovel.inner.InitBookManager;
import com.solbeno.goodnovel.log.SensorLog;
import com.solbeno.goodnovel.model.BootStrpModel;
import com.solbeno.goodnovel.model.ChapterListInfo;
import com.solbeno.goodnovel.model.DialogActivityModel;
import com.solbeno.goodnovel.model.InnerModel;
import com.solbeno.goodnovel.model.RechargeShopInfo;
import com.solbeno.goodnovel.model.SocialInfo;
import com.solbeno.goodnovel.model.UserInfo;
import com.solbeno.goodnovel.net.BaseObserver;
import com.solbeno.goodnovel.net.GnSchedulers;
import com.solbeno.goodnovel.net.RequestApiLib;
import com.solbeno.goodnovel.utils.ALog;
import com.solbeno.goodnovel.utils.AppUtils;
import com.solbeno.goodnovel.utils.BusEvent;
import com.solbeno.goodnovel.utils.CheckUtils;
import com.solbeno.goodnovel.utils.ErrorUtils;
import com.solbeno.goodnovel.utils.FileUtils;
import com.solbeno.goodnovel.utils.GsonUtils;
import com.solbeno.goodnovel.utils.ImageLoaderUtils;
import com.solbeno.goodnovel.utils.ListUtils;
import com.solbeno.goodnovel.utils.LogUtils;
import com.solbeno.goodnovel.utils.PlayerHelper;
import com.solbeno.goodnovel.utils.SpData;
import com.solbeno.goodnovel.utils.StringUtil;
import com.solbeno.goodnovel.utils.rxbus.RxBus;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MainViewModel extends BaseViewModel {
    /**
     * Holds the latest reply from getDialogActivity. It is only set when the reply and its
     * activity list are both non-null, and it is read through getActivityModel.
     */
    private MutableLiveData<DialogActivityModel> activityModelMutableLiveData = new MutableLiveData<>();

    /**
     * Set to true only by getGenresInfo, after the tip type and message are already in SpData, so
     * observers can read them from there.
     */
    public MutableLiveData<Boolean> isNeedShowGenresTip = new MutableLiveData<>();
    /**
     * Outcome of changeLanguage: true when the request succeeded, false when it failed.
     */
    public MutableLiveData<Boolean> lagStatus = new MutableLiveData<>();
    /**
     * Receives loginTipStatus from the global config. It is posted from the worker runnable in
     * deal9000Data at the same time the value is written to SpData.
     */
    public MutableLiveData<Integer> loginTipStatusLv = new MutableLiveData<>();
    /**
     * Product ids of the recharge items, in the order the server listed them. Nothing is posted
     * when the list is empty.
     */
    public MutableLiveData<List<String>> productIdList = new MutableLiveData<>();
    /**
     * Subscription for the splash-image download in saveOpenScreenImg. It is kept apart from
     * rxObManager so destroy() can cancel it on its own.
     */
    private Disposable coverDisposable;

    public MainViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 订阅Origin的推送
     */
    public void regFCMOriginTopic() {
        // The time-zone topic is registered before the early returns below. It is attempted even
        // when a channel or origin topic is already subscribed, and it repeats on each call until
        // the SpData flag reports it done.
        if (!SpData.getFCMTopicOriginTimeZone()) {
            handleTimeZoneTopicRegister("topic_android_origin");
        }
        // Once the promote (channel) topic is active, regFCMChannelTopic has already dropped
        // origin. Returning here keeps a later call from subscribing origin again.
        if (SpData.getFCMTopicChannel()) {
            return;
        }

        if (SpData.getFCMTopicOrigin()) {
            return;
        }
        FirebaseMessaging.getInstance().subscribeToTopic("topic_android_origin")
                .addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                        // The flag is set only on success, so a failed subscribe is retried on the
                        // next call instead of being recorded as done.
                        if (task.isSuccessful()) {
                            SpData.setFCMTopicOrigin(true);
                            ALog.e("订阅Origin Topic成功！");
                        } else {
                            ALog.e("订阅Origin Topic失败！");
                        }
                    }
                });
    }


    /**
     * 切换到了Promote的推送
     */
    public void regFCMChannelTopic() {
        // Both time-zone topics are checked, because the device keeps its origin time-zone topic
        // after switching to promote.
        if (!SpData.getFCMTopicPromoteTimeZone()) {
            handleTimeZoneTopicRegister("topic_android_promote");
        }
        if (!SpData.getFCMTopicOriginTimeZone()) {
            handleTimeZoneTopicRegister("topic_android_origin");
        }
        if (SpData.getFCMTopicChannel()) {
            return;
        }
        // The subscribe and the unsubscribe below start together and finish independently. Each
        // flag follows only its own task, so the channel flag can be true while the origin flag
        // stays true after a failed unsubscribe.
        FirebaseMessaging.getInstance().subscribeToTopic("topic_android_promote")
                .addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                        if (task.isSuccessful()) {
                            SpData.setFCMTopicChannel(true);
                            ALog.e("订阅Channel Topic成功！");
                        } else {
                            ALog.e("订阅Channel Topic失败！");
                        }
                    }
                });
        //取消Origin的订阅
        FirebaseMessaging.getInstance().unsubscribeFromTopic("topic_android_origin")
                .addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                        // Clearing the origin flag lets regFCMOriginTopic subscribe origin again
                        // if the channel flag is ever cleared.
                        if (task.isSuccessful()) {
                            SpData.setFCMTopicOrigin(false);
                            ALog.e("取消订阅Origin Topic成功！");
                        } else {
                            ALog.e("取消订阅Origin Topic失败！");
                        }
                    }
                });
    }

    /**
     * 上报PushToken同时上报用户性别
     */
    public void bindPushIdAndGender() {
        // A push token and a user id are both needed for the server to bind the token to an
        // account. Without either one, nothing is sent and the FCM push flag keeps its previous
        // value.
        String pushClientID = SpData.getFCMClientId();
        if (StringUtil.isEmpty(pushClientID)) {
            return;
        }

        if (TextUtils.isEmpty(SpData.getUserId())) {
            return;
        }
        String gender = SpData.getUserGender();

        RequestApiLib.getInstance().bindPushId(
                pushClientID,
                gender,
                new BaseObserver<BootStrpModel>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // The subscription is added to rxObManager, the container shared by most
                        // requests in this class.
                        rxObManager.add(d);
                    }

                    @Override
                    protected void onNetSuccess(BootStrpModel data) {
                        //上报成功
                        SpData.setFcmIsPush(true);
                        ALog.e("上报PushId 成功");
                    }

                    @Override
                    protected void onNetError(final int type, String msg) {
                        //上报失败
                        SpData.setFcmIsPush(false);
                        ALog.e("上报PushId 失败");
                    }
                }
        );
    }


    public void getDialogActivity() {

        if (TextUtils.isEmpty(SpData.getUserId())) {
            return;
        }

        RequestApiLib.getInstance().getDialogActivity(new BaseObserver<DialogActivityModel>() {

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxObManager.add(d);
            }

            @Override
            protected void onNetSuccess(DialogActivityModel data) {

                // A reply without an activity list is dropped whole. The LiveData, the red-dot
                // flag and the notice count then all keep their previous values.
                if (data == null || data.getActivities() == null) {
                    return;
                }
                activityModelMutableLiveData.setValue(data);
                // For a user who is not logged in, the notification id is forced to 0, so the
                // notification branch of the red-dot check below cannot fire.
                if (!SpData.getLoginStatus()) {
                    data.setLastNotificationsId(0);
                }

                // The red dot shows when notifications are supported and the server id is positive
                // and differs from the stored one, or when the community is supported and there is
                // unread news. Example: stored id 5, server id 7 means visible; server id 0 with a
                // news count of 0 means hidden.
                if ((CheckUtils.isSupportNotify() && data.getLastNotificationsId() != SpData.getLastnotificationsid() &&
                        data.getLastNotificationsId() > 0) || (CheckUtils.isSupportCommunity() && data.getNewNoticeNewsCount() > 0)) {
                    //红点
                    SpData.setProfileVisible(true);
                } else {
                    SpData.setProfileVisible(false);
                }
                // The count is stored even when the red dot stays hidden, so it always matches the
                // last reply.
                SpData.setNewnoticenewscount(data.getNewNoticeNewsCount());

            }

            @Override
            protected void onNetError(int code, String msg) {
                ErrorUtils.errorToast(code, msg, "");
            }
        });

    }


    public void getSecondInfo() {
        if (TextUtils.isEmpty(SpData.getUserId())) {
            return;
        }

        RequestApiLib.getInstance().getConfigJson("store", new BaseObserver<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxObManager.add(d);
            }

            @Override
            protected void onNetSuccess(String configStr) {
                try {
                    // An empty reply and a parse failure both store "", so a stale tail number
                    // from an earlier config is not kept.
                    if (TextUtils.isEmpty(configStr)) {
                        SpData.setSecondInfo("");
                        return;
                    }
                    JSONObject jsonObject = new JSONObject(configStr);
                    // optString returns "" when the key is absent, which is the same value as the
                    // failure paths.
                    SpData.setSecondInfo(jsonObject.optString("tailNumber"));
                } catch (JSONException e) {
                    e.printStackTrace();
                    SpData.setSecondInfo("");
                }
            }

            @Override
            protected void onNetError(int code, String msg) {

            }
        });
    }


    public void getGlobalConfig() {

        if (TextUtils.isEmpty(SpData.getUserId())) {
            return;
        }

        RequestApiLib.getInstance().getConfigJson("global", new BaseObserver<String>() {

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxObManager.add(d);
            }

            @Override
            protected void onNetSuccess(String configStr) {
                // All parsing and storing of the global section happens in deal9000Data on a
                // GnSchedulers.child runnable. A failed request leaves every stored global value
                // unchanged.
                deal9000Data(configStr);
            }

            @Override
            protected void onNetError(int code, String msg) {

            }
        });

    }

    /**
     * 获取social 的开关信息
     */
    public void getSocialConfig() {
        if (TextUtils.isEmpty(SpData.getUserId())) {
            return;
        }

        RequestApiLib.getInstance().getConfigJson("social", new BaseObserver<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxObManager.add(d);
            }

            @Override
            protected void onNetSuccess(String jsonString) {
                // The JSON parse, the Gson mapping and the DBCache write run in a
                // GnSchedulers.child runnable, not directly in the network callback.
                GnSchedulers.child(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            if (TextUtils.isEmpty(jsonString)) {
                                DBCache.getInstance().deleteCache("socialA");
                                return;
                            }
                            JSONObject object = new JSONObject(jsonString);
                            String aValue = object.optString("socialA", "");
                            // socialA is itself a JSON string inside the config. If it is missing,
                            // "" is passed to Gson, and a null result removes the cache entry.
                            SocialInfo socialInfo = GsonUtils.fromJson(aValue, SocialInfo.class);
                            if (socialInfo != null) {
                                // The expiry is 30 * 24 * 3600 = 2,592,000 as int, then times
                                // 1000L as long = 2,592,000,000 ms, or 30 days. That value exceeds
                                // Integer.MAX_VALUE, so the long factor is what keeps it from
                                // overflowing.
                                DBCache.getInstance().save("socialA", socialInfo, 30 * 24 * 3600 * 1000L);
                                // The bus event is posted only after the new value is saved, so
                                // receivers of CODE_SOCIAL_PAGE read the fresh cache entry.
                                RxBus.getDefault().post(new BusEvent(Constants.CODE_SOCIAL_PAGE));
                            } else {
                                DBCache.getInstance().deleteCache("socialA");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            DBCache.getInstance().deleteCache("socialA");
                        }
                    }
                });
            }

            @Override
            protected void onNetError(int code, String msg) {
                // An error also deletes the cached entry, so the social switches fall back to
                // whatever the reader does when socialA is absent.
                DBCache.getInstance().deleteCache("socialA");
            }
        });
    }

    public void getCommunityConfig() {
        if (TextUtils.isEmpty(SpData.getUserId())) {
            return;
        }

        RequestApiLib.getInstance().getConfigJson("community", new BaseObserver<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxObManager.add(d);
            }

            @Override
            protected void onNetSuccess(String configStr) {
                try {
                    if (TextUtils.isEmpty(configStr)) {
                        SpData.setIsShowCommunity(false);
                        return;
                    }
                    JSONObject jsonObject = new JSONObject(configStr);
                    // The community tab stays off unless the config explicitly sets
                    // isShowCommunity to true. An empty, malformed or failed reply all store
                    // false.
                    boolean isShowCommunity = jsonObject.optBoolean("isShowCommunity", false);
                    SpData.setIsShowCommunity(isShowCommunity);
                } catch (JSONException e) {
                    e.printStackTrace();
                    SpData.setIsShowCommunity(false);
                }
            }

            @Override
            protected void onNetError(int code, String msg) {
                //请求失败，这里使用 正常模式
                SpData.setIsShowCommunity(false);
            }
        });
    }

    public void getNotifyConfig() {
        if (TextUtils.isEmpty(SpData.getUserId())) {
            return;
        }

        RequestApiLib.getInstance().getConfigJson("notify", new BaseObserver<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxObManager.add(d);
            }

            @Override
            protected void onNetSuccess(String configStr) {
                try {
                    if (TextUtils.isEmpty(configStr)) {
                        SpData.setIsShowNotify(false);
                        return;
                    }
                    JSONObject jsonObject = new JSONObject(configStr);
                    // Same rule as the community switch: only an explicit true turns notifications
                    // on.
                    boolean isShowNotify = jsonObject.optBoolean("isShowNotify", false);
                    SpData.setIsShowNotify(isShowNotify);
                } catch (JSONException e) {
                    e.printStackTrace();
                    SpData.setIsShowNotify(false);
                }
            }

            @Override
            protected void onNetError(int code, String msg) {
                //请求失败，这里使用 正常模式
                SpData.setIsShowNotify(false);
            }
        });
    }


    public void getGenresConfig() {
        if (TextUtils.isEmpty(SpData.getUserId())) {
            return;
        }

        RequestApiLib.getInstance().getConfigJson("genres", new BaseObserver<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxObManager.add(d);
            }

            @Override
            protected void onNetSuccess(String configStr) {
                try {
                    if (TextUtils.isEmpty(configStr)) {
                        SpData.setGenresStyle(2);
                        return;
                    }
                    JSONObject jsonObject = new JSONObject(configStr);
                    // optInt has no fallback here, so a config without genresStyle stores 0, while
                    // empty, malformed and failed replies store 2.
                    int genersStyle = jsonObject.optInt("genresStyle");
                    SpData.setGenresStyle(genersStyle);
                } catch (JSONException e) {
                    e.printStackTrace();
                    SpData.setGenresStyle(2);
                }
            }

            @Override
            protected void onNetError(int code, String msg) {
                //请求失败，这里使用 正常模式
                SpData.setGenresStyle(2);
            }
        });
    }


    /**
     * 获取充值样式
     */
    public void getRechargeStyle() {

        if (TextUtils.isEmpty(SpData.getUserId())) {
            return;
        }

        RequestApiLib.getInstance().getConfigJson("rechargePage", new BaseObserver<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxObManager.add(d);
            }

            @Override
            protected void onNetSuccess(String configStr) {
                try {
                    if (TextUtils.isEmpty(configStr)) {
                        SpData.setRechargeStyle(1);
                        return;
                    }
                    JSONObject jsonObject = new JSONObject(configStr);
                    // A missing key and every failure path all give style 1. The JSON error is
                    // swallowed without logging.
                    int rechargeStyle = jsonObject.optInt("rechargeStyle", 1);
                    SpData.setRechargeStyle(rechargeStyle);
                } catch (JSONException e) {
                    SpData.setRechargeStyle(1);
                }
            }

            @Override
            protected void onNetError(int code, String msg) {
                //请求失败，这里使用 正常模式
                SpData.setRechargeStyle(1);
            }
        });

    }


    /**
     * 获取分类提示信息
     */
    public void getGenresInfo() {
        if (TextUtils.isEmpty(SpData.getUserId())) {
            return;
        }

        // The tip is fetched only while the app counter is 0 or 1, so later launches skip the
        // request entirely.
        if (SpData.getAppCounter() > 1) {
            return;
        }

        RequestApiLib.getInstance().getConfigJson("classify", new BaseObserver<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxObManager.add(d);
            }

            @Override
            protected void onNetSuccess(String configStr) {
                try {
                    // No empty-string check: an empty reply makes the JSONObject constructor
                    // throw, which is caught below and leaves the tip settings untouched.
                    JSONObject jsonObject = new JSONObject(configStr);
                    boolean isShow = jsonObject.optBoolean("isShow", false);
                    // When isShow is false, the type and message are not stored and the LiveData
                    // is not changed, so any earlier values stay.
                    if (!isShow) {
                        return;
                    }
                    int type = jsonObject.optInt("type", 1);
                    String msg = jsonObject.optString("msg");
                    // The type (default 1) and message are stored before the LiveData fires, which
                    // lets observers read them from SpData.
                    SpData.setSpGenresTipType(type);
                    SpData.setSpGenresTipMsg(msg);
                    isNeedShowGenresTip.setValue(true);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            protected void onNetError(int code, String msg) {
            }
        });

    }


    /**
     * 获取语音开关
     */
    public void getPlayerSwitch() {
        if (TextUtils.isEmpty(SpData.getUserId())) {
            return;
        }
        RequestApiLib.getInstance().getConfigJson("playerSwitch", new BaseObserver<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxObManager.add(d);
            }

            @Override
            protected void onNetSuccess(String configStr) {
                // The text-to-speech switch is 0 for an empty, malformed or failed reply; only a
                // parsed switchState changes it.
                if (TextUtils.isEmpty(configStr)) {
                    SpData.setTtsSwitch(0);
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(configStr);
                    int switchState = jsonObject.optInt("switchState", 0);
                    SpData.setTtsSwitch(switchState);
                } catch (JSONException e) {
                    e.printStackTrace();
                    SpData.setTtsSwitch(0);
                }
            }

            @Override
            protected void onNetError(int code, String msg) {
                //请求失败，这里使用 正常模式
                SpData.setTtsSwitch(0);
            }
        });
    }

    /**
     * 获取创作
     */
    public void getWriteSwitch() {
        if (TextUtils.isEmpty(SpData.getUserId())) {
            return;
        }
        RequestApiLib.getInstance().getConfigJson("writeSwitch", new BaseObserver<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxObManager.add(d);
            }

            @Override
            protected void onNetSuccess(String configStr) {
                if (TextUtils.isEmpty(configStr)) {
                    SpData.setWriteState(false);
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(configStr);
                    boolean writeState = jsonObject.optBoolean("writeState", false);
                    SpData.setWriteState(writeState);
                } catch (JSONException e) {
                    e.printStackTrace();
                    SpData.setWriteState(false);
                }
            }

            // A failed request leaves the stored write state as it was, whereas an empty or
            // malformed reply sets it to false.
            @Override
            protected void onNetError(int code, String msg) {

            }
        });
    }

    public void getExchangeSwitch() {
        if (TextUtils.isEmpty(SpData.getUserId())) {
            return;
        }
        RequestApiLib.getInstance().getConfigJson("configSwitch", new BaseObserver<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxObManager.add(d);
            }

            @Override
            protected void onNetSuccess(String configStr) {
                if (TextUtils.isEmpty(configStr)) {
                    SpData.setOpenExchange(false);
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(configStr);
                    // Same pattern as writeState: false for empty or malformed replies, unchanged
                    // on a request error.
                    boolean openExchange = jsonObject.optBoolean("openExchange", false);
                    SpData.setOpenExchange(openExchange);
                } catch (JSONException e) {
                    e.printStackTrace();
                    SpData.setOpenExchange(false);
                }
            }

            @Override
            protected void onNetError(int code, String msg) {

            }
        });
    }

    /**
     * 获取内置书
     */
    public void innerBookData() {
        RequestApiLib.getInstance().getInnerBooks(new BaseObserver<InnerModel>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxObManager.add(d);
            }

            @Override
            protected void onNetSuccess(InnerModel data) {
                // The parsed InnerModel is serialized back to JSON and stored whole in SpData as
                // the initial book list.
                String config = new Gson().toJson(data);
                LogUtils.d(config);
                SpData.setBookInitList(config);
                // init runs only after the new list has been stored.
                InitBookManager.init();
            }

            @Override
            protected void onNetError(int code, String msg) {
                ErrorUtils.errorToast(code, msg, "");
            }
        });
    }

    /**
     * Callers observe this to receive the dialog data fetched by getDialogActivity.
     */
    public MutableLiveData<DialogActivityModel> getActivityModel() {
        return activityModelMutableLiveData;
    }

    private void handleTimeZoneTopicRegister(String topic) {
        // The topic name comes from the time-zone suffix from AppUtils paired with the base topic,
        // so each time zone gets its own topic.
        String suffix = AppUtils.getTimeZoneConvertStr();
        //Android 注册对应时区Topic
        AppUtils.registerTimeZoneTopic(suffix, topic);
    }


    /**
     * 保存开屏大图
     */
    public void saveOpenScreenImg(final DialogActivityModel.Info finalJsonInfo, BaseActivity activity) {
        // Without an image URL there is nothing to download, and the stored splash JSON is left as
        // it is.
        if (TextUtils.isEmpty(finalJsonInfo.getImg())) {
            return;
        }

        //服务器给到的开始展示事件
        final long startTime = finalJsonInfo.getStartTime();
        final int skipTime = finalJsonInfo.getSkipTime();
        final long endTime = finalJsonInfo.getEndTime();
        long time = System.currentTimeMillis();
        //获取到网络图片地址
        final String url = finalJsonInfo.getImg();
        // The file name is the text after the last slash, e.g. ".../img/splash.png" gives
        // "splash.png". A URL with no slash gives lastIndexOf -1, so the whole URL is used.
        final String imgName = url.substring(url.lastIndexOf("/") + 1);
        final String path = FileUtils.getLogoPath() + imgName;
        File logo = new File(path);
        // The stored splash JSON is the Info saved after the last successful copy. The image
        // counts as unchanged only if skip, start and end times match, the file is still on disk
        // and the stored path equals the new path.
        if (!TextUtils.isEmpty(SpData.getSplashJson())) {
            //如果本地存在，接下来判断是否需要更新
            DialogActivityModel.Info info = new Gson().fromJson(SpData.getSplashJson(), DialogActivityModel.Info.class);
            if ((info.getSkipTime() == skipTime
                    && startTime == info.getStartTime()
                    && endTime == info.getEndTime())
                    && logo.exists() && path.equals(info.getImgPath())) {
                //没有更新，直接返回
                return;
            }
        }

        // Expired entries are skipped after the unchanged check, so an already saved splash whose
        // times still match is never re-downloaded, even when it has ended.
        if (endTime < time) {
            return;
        }

        // An older file at the same path is removed before the download, so a failed copy cannot
        // leave a mismatched image next to new metadata.
        if (FileUtils.fileExists(path)) {
            FileUtils.delete(path);
        }
        //指定图片存储本地地址
        finalJsonInfo.setImgPath(path);

        // The download runs on the io scheduler and the copy and save on a new thread. A null
        // download goes to tryOnError, and the onComplete that follows is ignored by the emitter.
        Observable.create(new ObservableOnSubscribe<File>() {
            @Override
            public void subscribe(ObservableEmitter<File> e) {
                File imgFile = ImageLoaderUtils.with(activity).downloadImg(url);
                if (imgFile == null) {
                    e.tryOnError(new NullPointerException());
                } else {
                    e.onNext(imgFile);
                }
                e.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Observer<File>() {

                    @Override public void onSubscribe(Disposable d) {
                        // The subscription is kept so destroy() can cancel an unfinished download.
                        coverDisposable = d;
                    }

                    @Override public void onNext(File file) {
                        if (file==null){
                            return;
                        }
                        // The logo directory is created on demand, because the copy target lies
                        // inside it.
                        File logoFile = new File(FileUtils.getLogoPath());
                        if (!logoFile.exists()) {
                            logoFile.mkdirs();
                        }
                        File targetFile = new File(path);
                        try {
                            // If the copy fails, the method returns before the splash JSON is
                            // saved. The old metadata then no longer matches and the next call
                            // tries again.
                            FileUtils.copyFileTo(file, targetFile);
                        } catch (IOException e) {
                            e.printStackTrace();
                            return;
                        }
                        // The JSON is saved last, so it is only recorded once the image file is in
                        // place.
                        SpData.setSplashJson(new Gson().toJson(finalJsonInfo));
                    }

                    // Download errors are dropped. No splash JSON is saved, so the next call
                    // retries.
                    @Override public void onError(Throwable e) {
                    }

                    @Override public void onComplete() {
                    }
                });
    }

    public void changeLanguage(String language) {
        RequestApiLib.getInstance().changeLanguage(language, new BaseObserver() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxObManager.add(d);
            }

            @Override
            protected void onNetSuccess(Object data) {
                LogUtils.d("LanguageModel");
                // True means the server accepted the language; observers of lagStatus get false on
                // any error.
                lagStatus.setValue(true);
            }

            @Override
            protected void onNetError(int code, String msg) {
                LogUtils.d("LanguageModel");
                lagStatus.setValue(false);
            }
        });
    }

    public void changeUserLanguage(String language) {
        RequestApiLib.getInstance().changeUserLanguage(language, new BaseObserver() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxObManager.add(d);
            }

            @Override
            protected void onNetSuccess(Object data) {
                // Only success sets the user-language flag; a failure leaves it as it was.
                SpData.setUserLanguageStatus(true);
            }

            @Override
            protected void onNetError(int code, String msg) {
            }
        });
    }

    /**
     * 热启
     */
    public void hotStart() {
        // Only the request itself matters here; both the reply and errors are ignored.
        RequestApiLib.getInstance().hotStart(new BaseObserver() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxObManager.add(d);
            }

            @Override
            protected void onNetSuccess(Object data) {
            }

            @Override
            protected void onNetError(int code, String msg) {
            }
        });
    }

    public void destroy() {
        // Only the splash download is cancelled here; the other subscriptions are held in
        // rxObManager.
        if (coverDisposable != null && !coverDisposable.isDisposed()) {
            coverDisposable.dispose();
        }
    }


    /**
     * 删除所有的未加入到书架的书籍列表
     */
    public void removeBooksWhitOutAdded() {
        GnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                // The query and delete run in a GnSchedulers.child runnable, so the book table is
                // not touched in the caller's flow.
                List<Book> list = DBUtils.getBookInstance().findShelfBooksNoAdded();
                DBUtils.getBookInstance().deleteBooks(list);
                LogUtils.d("时间：删除未见书架书籍：");
            }
        });
    }

    private void deal9000Data(String jsonString) {
        GnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                try {
                    // An empty string, like a parse error, resets all four stored values to their
                    // defaults: detail mode 0, cache time -1, PayPal status true and login tip 0.
                    if (!TextUtils.isEmpty(jsonString)) {
                        JSONObject configObj = new JSONObject(jsonString);
                        long cacheTime = configObj.optLong("cacheTime", -1L);
                        // Only an explicit cacheTime of 0 triggers dealAllChannel. A missing key
                        // reads as -1 and does not.
                        if (cacheTime == 0) {
                            DBCache.getInstance().dealAllChannel();
                        }
                        int detailMode = configObj.optInt("detailMode");
                        // paypalStatus is read as int with default 1 and widened to long. Only the
                        // value 1 maps to true, so a missing key means enabled and 0 means
                        // disabled.
                        long apkpurePPStatus = configObj.optInt("paypalStatus", 1);
                        int loginTipStatus = configObj.optInt("loginTipStatus", 0);
                        // postValue is used because this runs in the GnSchedulers.child runnable,
                        // where setValue is not allowed off the main thread. The error paths do
                        // not post.
                        loginTipStatusLv.postValue(loginTipStatus);
                        SpData.setDetailMode(detailMode);
                        SpData.setCacheTime(cacheTime);
                        SpData.setLoginTipStatus(loginTipStatus);
                        SpData.setApkpurePPStatus(apkpurePPStatus == 1);
                    } else {
                        SpData.setDetailMode(0);
                        SpData.setCacheTime(-1L);
                        SpData.setApkpurePPStatus(true);
                        SpData.setLoginTipStatus(0);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    SpData.setDetailMode(0);
                    SpData.setCacheTime(-1L);
                    SpData.setApkpurePPStatus(true);
                    SpData.setLoginTipStatus(0);
                }
            }
        });
    }

    //热启动处理每次获取的event events
    public void dealHotStarActivityDialog() {
        // A stored time of 0 means no dialog has been shown yet, so the request goes ahead.
        long time = SpData.getLeastDialogTime();
        if (time != 0) {
            // 30 * 60 * 1000 = 1,800,000 ms, or 30 minutes. If the last dialog was shown 20
            // minutes ago the method returns; after 31 minutes it requests again.
            if (System.currentTimeMillis() - time < 30 * 60 * 1000) {
                //当前时间跟最后一次展示时间比较
                return;
            }
        }
        getDialogActivity();
    }


    /**
     * 最后一章还有后续章节时，重新加载章节目录
     */
    public void checkNewChapter(final String bookId, final long needLastId) {
        // The catalog is reloaded only when the last stored chapter is exactly needLastId and
        // still points to a later chapter, meaning the stored catalog stops before the book does.
        Chapter chapter = ChapterManager.getInstance().findLastChapter(bookId);
        if (chapter != null && chapter.id == needLastId && chapter.nextChapterId > 0) {
            LogUtils.d("DETAIL: 加载章节目录");
            RequestApiLib.getInstance().getChapterList(bookId, 0, needLastId, new BaseObserver<ChapterListInfo>() {
                @Override
                public void onSubscribe(Disposable d) {
                    super.onSubscribe(d);
                }

                @Override
                protected void onNetSuccess(ChapterListInfo data) {
                    // An empty or missing list leaves the stored chapters unchanged.
                    if (data == null || ListUtils.isEmpty(data.list)) {
                        return;
                    }

                    LogUtils.d("请求数据成功：" + data.list.size());
                    // The fetched chapters are handed to BookLoader to update the chapter table
                    // for this book.
                    BookLoader.getInstance().updateChapterDB(data.list, null, bookId,false);
                }


                @Override
                protected void onNetError(int code, String msg) {
                }
            });
        }
    }

    /**
     * 从数据库取出章节并加入播放队列
     */
    public void addChapterToPlayer(
            Context context,
            String bookId,
            Long chapterId,
            boolean turnPage) {
        // An empty book id or a non-positive chapter id returns before any database access.
        if (TextUtils.isEmpty(bookId) || chapterId <= 0) {
            return;
        }
        GnSchedulers.child(() -> {
            // The lookup and the queue insert run in a GnSchedulers.child runnable. The Chapter
            // found there, possibly null, is passed on as it is.
            Chapter chapterInfo = ChapterManager.getInstance().findChapterInfo(bookId, chapterId);
            PlayerHelper.Companion.addPlayQueue(
                    context,
                    chapterInfo,
                    false, turnPage);
        });
    }


    public void getRechargeSkuList() {
        LogUtils.med("getRechargeSkuList start");
        RequestApiLib.getInstance().getPayShopList(new BaseObserver<RechargeShopInfo>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
            }

            @Override
            protected void onNetSuccess(RechargeShopInfo data) {
                // A null reply or an empty item list posts nothing, so observers keep the previous
                // id list.
                if (data == null || ListUtils.isEmpty(data.getSimpleMoneyVos())) {
                    return;
                }
                LogUtils.med("getRechargeSkuList end");
                LogUtils.d("request success skus："+ data.getSimpleMoneyVos().size());
                List<String> skuList = new ArrayList<>();
                // The product ids are copied in server order into a new list, which is posted with
                // postValue.
                for (int i = 0; i < data.getSimpleMoneyVos().size(); i++){
                    skuList.add(data.getSimpleMoneyVos().get(i).getProductId());
                }
                productIdList.postValue(skuList);
            }

            @Override
            protected void onNetError(int code, String msg) {
                LogUtils.med("getRechargeSkuList end");
            }
        });
    }

    public void startBootInit() {
        // Refresh status 2 marks a boot request in flight. A second call while one is pending
        // returns here, so only one boot request runs at a time.
        if (AppConst.getRefreshStatus() == 2) {
            return;
        }
        AppConst.setRefreshStatus(2);
        String distinct_id = SensorsDataAPI.sharedInstance().getDistinctId();
        RequestApiLib.getInstance().startBoot(distinct_id, false, new BaseObserver<BootStrpModel>() {
            @Override
            protected void onNetSuccess(BootStrpModel data) {
                // The in-flight mark is cleared before the null check, so even an empty reply lets
                // a later call boot again.
                AppConst.setRefreshStatus(0);
                if (data == null || data.getUser() == null) {
                    return;
                }

                UserInfo userInfo = data.getUser();

                // Each user field is applied only when non-empty; an empty uid, token or role
                // keeps the stored value and the current header.
                if (!TextUtils.isEmpty(userInfo.getUid())) {
                    HttpGlobal.getInstance()
                            .updateHeaders("userId", userInfo.getUid());
                    SpData.setUserId(userInfo.getUid());
                }
                if (!TextUtils.isEmpty(userInfo.getToken())) {
                    SpData.setUserToken(userInfo.getToken());
                    // The token is stored raw in SpData but sent in the Authorization header with
                    // the "Bearer " prefix.
                    String auth = "Bearer " + userInfo.getToken();
                    HttpGlobal.getInstance()
                            .updateHeaders("Authorization", auth);
                }
                if (!TextUtils.isEmpty(userInfo.getRole())) {
                    SpData.setUserRole(userInfo.getRole());
                    SensorLog.getInstance().updateRole(userInfo.getRole());
                }

                // The bind-device event is posted after the id and token are in place, and before
                // the store style, login status and voice CDN are saved.
                RxBus.getDefault().post(new BusEvent(Constants.CODE_BIND_DEVICE));
                SpData.setStoreStyle(data.getUiStyle());
                SpData.setLoginStatus(data.isBindLogin());
                SpData.saveVoiceCdn(data.getCdn());
            }

            @Override
            protected void onNetError(int code, String msg) {
                // Status 1 records a failed boot. It is not 2, so the next startBootInit call may
                // try again.
                AppConst.setRefreshStatus(1);
            }
        });
    }
}

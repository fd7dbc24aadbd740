/*
 * Boots app-wide services when the process starts and exposes the singleton, the GreenDao session
 * and an app-scoped ViewModelStore. onCreate sets the instance first. In the main process it then
 * starts payments, Adjust and the install-referrer check, and in every process it runs config,
 * HTTP, language, customer-service and sensor setup. Attribution can come from the Adjust
 * callback, from a deep link or from a first-install GAID lookup. Each source becomes an
 * AdjustInternalService work item carrying channelCode, bid and token, plus a paramType of "3",
 * "1" or "6". A nested lifecycle callback counts started activities to detect background and
 * return.
 */
package com.solbeno.goodnovel;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.multidex.MultiDex;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAttribution;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.LogLevel;
import com.adjust.sdk.OnAttributionChangedListener;
import com.adjust.sdk.OnDeeplinkResponseListener;
import com.android.billingclient.api.ProxyBillingActivity;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.gson.Gson;
import com.lib.ads.utils.AdLog;
import com.lib.http.HttpGlobal;
import com.lib.http.utils.HttpLog;
import com.lib.player.PlayerManager;
import com.lib.player.cache.ExoSourceManager;
import com.lib.recharge.MainPay;
import com.solbeno.goodnovel.cache.CacheObserver;
import com.solbeno.goodnovel.cache.DBCache;
import com.solbeno.goodnovel.config.Constants;
import com.solbeno.goodnovel.config.Global;
import com.solbeno.goodnovel.db.UpgradeOpenHelper;
import com.solbeno.goodnovel.db.dao.DaoMaster;
import com.solbeno.goodnovel.db.dao.DaoSession;
import com.solbeno.goodnovel.db.entity.Cache;
import com.solbeno.goodnovel.helper.ReplenishAttributeHelper;
import com.solbeno.goodnovel.log.GnLog;
import com.solbeno.goodnovel.log.SensorLog;
import com.solbeno.goodnovel.model.BizInfo;
import com.solbeno.goodnovel.model.ClipInfo;
import com.solbeno.goodnovel.model.NoticationBean;
import com.solbeno.goodnovel.net.BaseObserver;
import com.solbeno.goodnovel.net.GnIntercept;
import com.solbeno.goodnovel.net.GnSchedulers;
import com.solbeno.goodnovel.net.NetworkListener;
import com.solbeno.goodnovel.net.RequestApiLib;
import com.solbeno.goodnovel.service.AdjustInternalService;
import com.solbeno.goodnovel.ui.home.MainActivity;
import com.solbeno.goodnovel.ui.reader.ReaderActivity;
import com.solbeno.goodnovel.ui.splash.SplashActivity;
import com.solbeno.goodnovel.ui.writer.CreateChapterActivity;
import com.solbeno.goodnovel.utils.ALog;
import com.solbeno.goodnovel.utils.AppUtils;
import com.solbeno.goodnovel.utils.BusEvent;
import com.solbeno.goodnovel.utils.CheckUtils;
import com.solbeno.goodnovel.utils.DeviceUtils;
import com.solbeno.goodnovel.utils.GsonUtils;
import com.solbeno.goodnovel.utils.ImageLoaderUtils;
import com.solbeno.goodnovel.utils.LanguageUtils;
import com.solbeno.goodnovel.utils.LogUtils;
import com.solbeno.goodnovel.utils.SpData;
import com.solbeno.goodnovel.utils.TimeUtils;
import com.solbeno.goodnovel.utils.rxbus.RxBus;
import com.sobot.chat.ZCSobotApi;
import com.sobot.chat.api.apiUtils.SobotBaseUrl;

import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;

import java.io.IOException;

import reader.xo.model.ReaderConfig;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * As ViewModelStoreOwner it returns a store created once in onCreate, so ViewModels obtained with
 * this owner live as long as the process.
 */
public class AppContext extends Application implements ViewModelStoreOwner {

    /**
     * These three are assigned together by initGreenDao. getDaoSession re-runs it while the
     * session is null, but the database and master getters return whatever is set, which is null
     * before initConfig has run.
     */
    private SQLiteDatabase mDataBase;
    private DaoMaster mDaoMaster;
    private DaoSession mDaoSession;
    private ViewModelStore mAppViewModelStore;
    /**
     * Holds null until onCreate runs, so getInstance returns null before then.
     */
    private static AppContext instance;

    public static synchronized AppContext getInstance() {
        return instance;
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs in attachBaseContext so the secondary dex files are loaded before onCreate touches
        // classes that may live in them.
        MultiDex.install(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before any other init call, so code reached from the later steps can already
        // use getInstance.
        instance = this;
        mAppViewModelStore = new ViewModelStore();
        Global.setApplication(this);
        AppConst.setApp(getApplicationContext());
        SpData.markOpenApp();
        if (DeviceUtils.isMainProcess(this)) {
            if (CheckUtils.isSupportVivoPay()) {
                MainPay.init(this);
            }
            initAdJust();
            ReplenishAttributeHelper.getInstance().checkInstallReferrer();
        }
        initConfig();
        initHttpGlobal();
        LanguageUtils.initSystemLanguage(this);
        initZCSobot();
        SensorLog.getInstance().initSDK(this);
    }

    private void initConfig() {
        // A single dev-mode flag from SpData switches debug output for every logging helper and
        // for the player.
        boolean isDevMod = SpData.getDevModStatus();
        LogUtils.setDebug(isDevMod);
        ALog.setDebugMode(isDevMod);
        AdLog.setDebug(isDevMod);
        HttpLog.setAllow(isDevMod);
        PlayerManager.getInstance().setDebug(isDevMod);
        PlayerManager.getInstance().mCacheDir = getExternalCacheDir();

        Global.initGAID();
        SpData.initInstallHour();
        // Opens the database here so that getDaoSession already has a session for later callers.
        initGreenDao();
        setIds();
        ImageLoaderUtils.init(this);
        setRxJavaErrorHandler();
        // Returns at once unless this is a first install; the lookup itself runs off the main
        // thread.
        checkOutGoogleAttribution();
        ReaderConfig.init(this);
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // 界面隐藏时立即清理内存缓存
        if (level == ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
            Glide.get(this).clearMemory();
        }
        // Glide still receives the level after the UI-hidden clear, so higher trim levels can also
        // shrink its other caches.
        Glide.get(this).onTrimMemory(level);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        Glide.get(this).onLowMemory();
    }

    private void initHttpGlobal() {
        HttpGlobal.init(this);
        Global.initHeaders();
        // setProxy receives the inverse of dev mode: true normally, false when dev mode is on.
        boolean isProxy = !SpData.getDevModStatus();
        HttpGlobal.getInstance()
                .setRetryCount(3)
                .setRetryDelay(500)
                .setBaseUrl(Global.getBaseURL())
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addCommonHeaders(Global.getHttpHeaders())
                .addGnIntercept(new GnIntercept())
                .setProxy(isProxy)
                .addNetEventListenerFactory(NetworkListener.get());
    }

    private void initAdJust() {
        // The start timestamp is recorded before Adjust is created.
        AppConst.setStartTemp(System.currentTimeMillis());
        String appToken = AppConst.adjustToken;
        AdjustConfig config = new AdjustConfig(this, appToken, AdjustConfig.ENVIRONMENT_PRODUCTION);
        config.setLogLevel(LogLevel.INFO);
        config.setSendInBackground(true);
        // Runs whenever Adjust reports new attribution and may route the user to a single book
        // once.
        config.setOnAttributionChangedListener(new OnAttributionChangedListener() {
            @Override
            public void onAttributionChanged(AdjustAttribution attribution) {
                LogUtils.d("adjust onAttributionChanged::  " + attribution.toString());
                String campaign = attribution.campaign;
                String adid = attribution.adid;
                // A non-empty adid is saved and pushed to Global even when the campaign turns out
                // empty.
                if (!TextUtils.isEmpty(adid)) {
                    SpData.setAdjustAdId(adid);
                    Global.updateAdjustId(adid);
                }
                // An empty campaign hands over to ReplenishAttributeHelper.getAttributionInfo and
                // stops.
                if (TextUtils.isEmpty(campaign)) {
                    ReplenishAttributeHelper.getInstance().getAttributionInfo();
                    return;
                }
                if (SpData.getOpenSingleBook()) {
                    return;
                }
                LogUtils.d("adjust campaign::  " + campaign);
                // A usable campaign has the "gn_" prefix and at least four "_" parts, where part 1
                // is channelCode, part 2 is bid and part 3 is token. For example "gn_ch1_123_tk"
                // gives ch1, 123 and tk. "gn_ch1_123" has only three parts and is dropped, and any
                // parts after the fourth are ignored.
                if (campaign.startsWith("gn_")) {
                    String[] splits = campaign.split("_");
                    if (splits.length < 4) {
                        return;
                    }
                    LogUtils.d("adjust  onAttributionChangedResult:: " + campaign);
                    Intent intent = new Intent(getApplicationContext(), AdjustInternalService.class);
                    intent.putExtra("channelCode", splits[1]);
                    intent.putExtra("bid", splits[2]);
                    intent.putExtra("token", splits[3]);
                    // paramType tells the service which path produced the work: "3" here, "1" for
                    // deep links, "6" for the GAID lookup.
                    intent.putExtra("paramType", "3");
                    AdjustInternalService.enqueueWork(getApplicationContext(), intent);
                    SpData.setOpenSingleBook(true);
                    GnLog.getInstance().logDBSContent(campaign, "3");
                }
            }
        });

        config.setOnDeeplinkResponseListener(new OnDeeplinkResponseListener() {
            @Override
            public boolean launchReceivedDeeplink(Uri uri) {
                ALog.e("adjust launchReceivedDeeplink::  " + uri.toString());
                // Only the "goodnovel" scheme is handled; every path ends in a return of false.
                if (TextUtils.equals("goodnovel", uri.getScheme())) {
                    try {
                        String bid = uri.getQueryParameter("bid");
                        String cid = uri.getQueryParameter("cid");
                        String channelCode = uri.getQueryParameter("channelCode");
                        String token = uri.getQueryParameter("token");
                        String shareCode = uri.getQueryParameter("shareCode");
                        // bid is required. cid, channelCode, token and shareCode may be null and
                        // are passed on as null extras.
                        if (TextUtils.isEmpty(bid)) {
                            return false;
                        }
                        Intent intent = new Intent(getApplicationContext(), AdjustInternalService.class);
                        intent.putExtra("bid", bid);
                        intent.putExtra("cid", cid);
                        intent.putExtra("channelCode", channelCode);
                        intent.putExtra("token", token);
                        intent.putExtra("shareCode", shareCode);
                        intent.putExtra("paramType", "1");
                        AdjustInternalService.enqueueWork(getApplicationContext(), intent);
                        GnLog.getInstance().logDBSContent(uri.toString(), "1");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Returning false tells Adjust not to open the deep link itself; the link is
                // handled through AdjustInternalService instead.
                return false;
            }
        });
        // Adjust is created and enabled before the lifecycle callbacks are registered, so the
        // onResume and onPause calls reach a started SDK.
        Adjust.onCreate(config);
        Adjust.setEnabled(true);
        registerActivityLifecycleCallbacks(new AdjustLifecycleCallbacks());
    }

    private void initGreenDao() {
        // getWritableDatabase opens or creates goodnovel.db; schema upgrades go through
        // UpgradeOpenHelper.
        UpgradeOpenHelper helper = new UpgradeOpenHelper(this, "goodnovel.db");
        mDataBase = helper.getWritableDatabase();
        mDaoMaster = new DaoMaster(mDataBase);
        // Each call makes a new session and replaces the previous fields.
        mDaoSession = mDaoMaster.newSession();
    }

    public DaoSession getDaoSession() {
        if (mDaoSession == null) {
            initGreenDao();
        }
        return mDaoSession;
    }

    public SQLiteDatabase getSQLiteDataBase() {
        return mDataBase;
    }

    public DaoMaster getDaoMaster() {
        return mDaoMaster;
    }

    @NonNull
    @Override
    public ViewModelStore getViewModelStore() {
        return mAppViewModelStore;
    }

    private void setIds() {
        if (TimeUtils.isNewNaturalDay()) {
            SpData.resetDialogIds();
            SpData.setSignStatus(false);
            SpData.setSpRateDialogStatus(false);
            deleteTTSCache();
            SpData.setLeastScreenTime(-1);
            SpData.setLeastDialogTime(-1);
            SpData.setShowedLink(false);
        }
        // First installs skip restoring gclid; that path uses checkOutGoogleAttribution instead.
        if (SpData.isFirstInstall()) {
            return;
        }
        // The "gclid" cache row holds ClipInfo JSON. No row, unparseable JSON or a read error each
        // leave gclid as an empty string.
        DBCache.getInstance().getCache("gclid", new CacheObserver() {
            @Override
            protected void success(Cache cache) {
                if (cache == null) {
                    SpData.setGclid("");
                    LogUtils.d("gclid:: 空");
                    return;
                }
                String data = cache.getData();
                LogUtils.d("gclid:: " + data);
                ClipInfo info = GsonUtils.fromJson(data, ClipInfo.class);
                if (info == null) {
                    LogUtils.d("gclid:: 空");
                    SpData.setGclid("");
                    return;
                }
                SpData.setGclid(info.getGclid());
            }

            @Override
            protected void error(int code, String msg) {
                SpData.setGclid("");
                LogUtils.d("gclid:: 空");
            }
        });
    }

    private void deleteTTSCache() {
        // Clears everything the player cached under the directory stored in initConfig.
        ExoSourceManager.removeAllCache(this, PlayerManager.getInstance().mCacheDir);
    }

    private void initZCSobot() {
        // The host is set before initSobotSDK so the SDK starts against it; init uses a
        // language-dependent key and the current user id.
        SobotBaseUrl.setApi_Host("https://www.soboten.com");
        ZCSobotApi.initSobotSDK(getApplicationContext(), LanguageUtils.getSobotKey(), SpData.getUserId());
    }

    private void setRxJavaErrorHandler() {
        // With a handler installed, undeliverable RxJava errors go here and are logged, instead of
        // being rethrown on the thread where they occur.
        RxJavaPlugins.setErrorHandler(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable it) {
                LogUtils.d("setRxJavaErrorHandler");
            }
        });
    }

    /**
     * A single instance is registered from initAdJust, so its fields are shared by all activities.
     * activityCount is started minus stopped activities; a count of 0 means nothing is visible.
     */
    private static class AdjustLifecycleCallbacks implements ActivityLifecycleCallbacks {
        private int activityCount = 0;
        private boolean isBg = false;
        /**
         * pushId, pushTitle and isPush are captured from the splash launch intent and consumed and
         * reset by logSensors.
         */
        private String pushId = "";
        private String pushTitle = "";
        private boolean isPush = false;
        private boolean isRemoveListener = true;
        private ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = null;

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            // A splash launched from a notification carries a Bundle "FCM" with a serializable
            // NoticationBean under "notification".
            if (activity instanceof SplashActivity) {
                Intent mIntent = activity.getIntent();
                if (mIntent != null) {
                    Bundle bundle = mIntent.getBundleExtra("FCM");
                    if (bundle != null && bundle.getSerializable("notification") != null) {
                        NoticationBean bean = (NoticationBean) bundle.getSerializable("notification");
                        if (bean != null) {
                            isPush = true;
                            pushId = bean.getParentId();
                            // A parent id equal to "0" is replaced by the message id.
                            if (TextUtils.equals(pushId, "0")) {
                                pushId = bean.getMessageId();
                            }
                            pushTitle = bean.getNotiTitle();
                        }
                    }
                }
            } else if (activity instanceof ProxyBillingActivity) {
                try {
                    final View contentView = activity.findViewById(android.R.id.content);
                    globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            boolean isKeyboardShow = isKeyboardShown(contentView);
                            LogUtils.d("Keyboard: " + isKeyboardShow + "  " + contentView.getId());
                            if (isKeyboardShow) {
                                // Guards against a second removal if onActivityStopped has already
                                // removed the listener.
                                if (!isRemoveListener) {
                                    AppUtils.setShowKeyboardStatus(1);
                                    contentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                    isRemoveListener = true;
                                    LogUtils.d("Keyboard: onGlobalLayout_removeOnGlobalLayoutListener");
                                }
                            }
                        }
                    };
                    // Cleared before the listener is added, so the first layout pass that detects
                    // the keyboard can act.
                    isRemoveListener = false;
                    contentView.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
                } catch (Exception e) {
                    LogUtils.d(e.getMessage());
                }
            }
        }

        @Override
        public void onActivityStarted(Activity activity) {
            LogUtils.d("onActivityStarted_" + activity.getLocalClassName() + "_" + activityCount);
            // A count of 0 means a cold start or a return from background. The splash is reopened
            // when a positive least screen time is at least 7,200,000 ms (120*60*1000, two hours)
            // old. For example, a time stored at 10:00 triggers on a return at 12:00. The
            // hot-start event is posted on every 0-to-1 transition.
            if (activityCount == 0) {
                if (SpData.getLeastScreenTime() > 0 && System.currentTimeMillis() - SpData.getLeastScreenTime() >= 120 * 60 * 1000) {
                    Intent screenIntent = new Intent(activity, SplashActivity.class);
                    screenIntent.putExtra("isScreen", true);
                    activity.startActivity(screenIntent);
                    activity.overridePendingTransition(0, 0);
                    // isBg is still true here because onActivityStopped set it and
                    // onActivityResumed, which clears it, runs after onActivityStarted.
                    logSensors();
                }
                RxBus.getDefault().post(new BusEvent(Constants.CODE_APP_HOT_START));
            }
            // Incremented after the check, so the check sees the count from before this start.
            activityCount++;
        }

        @Override
        public void onActivityResumed(Activity activity) {
            // Adjust gets onResume and onPause from each activity through these callbacks.
            Adjust.onResume();
            isBg = false;
        }

        @Override
        public void onActivityPaused(Activity activity) {
            Adjust.onPause();
        }

        @Override
        public void onActivityStopped(Activity activity) {
            // When the count reaches 0 the app has gone to background. The last stopped activity
            // can then persist its state: ReaderActivity ends the reading session, and
            // CreateChapterActivity saves a draft unless it is already destroyed.
            activityCount--;
            isBg = true;
            LogUtils.d("onActivityStopped_" + activity.getLocalClassName() + "_" + activityCount);
            if (activityCount == 0) {
                if (activity instanceof ReaderActivity) {
                    ((ReaderActivity) activity).readNovelQuit();
                } else if (!activity.isDestroyed() && activity instanceof CreateChapterActivity) {
                    ((CreateChapterActivity) activity).setSaveDraft();
                }
            }
            try {
                // When the billing activity stops, the listener is removed if still attached. The
                // fields are reset either way, including in the catch, so a later billing activity
                // starts clean.
                if (activity instanceof ProxyBillingActivity) {
                    if (!isRemoveListener) {
                        final View contentView2 = activity.findViewById(android.R.id.content);
                        contentView2.getViewTreeObserver().removeOnGlobalLayoutListener(globalLayoutListener);
                        LogUtils.d("Keyboard: onActivityStopped_removeOnGlobalLayoutListener");
                    }
                    globalLayoutListener = null;
                    isRemoveListener = true;
                }
            } catch (Exception e) {
                LogUtils.d(e.getMessage());
                isRemoveListener = true;
            }
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            try {
                // When MainActivity is destroyed with no started activities, the process ends
                // through System.exit(0).
                if (activity instanceof MainActivity && activityCount == 0) {
                    System.exit(0);
                }
            } catch (Exception e) {
                LogUtils.d(e.getMessage());
            }
        }

        private void logSensors() {
            // Reports the start with the current push data, then resets it so the next report
            // starts without it.
            SensorLog.getInstance().appStart(SpData.isFirstOpen(), isBg, isPush, pushTitle, pushId);
            isPush = false;
            pushId = "";
            pushTitle = "";
        }

        /**
         * Reports a keyboard when the root view's bottom exceeds the visible frame's bottom by
         * more than 100 dp in pixels. At density 3.0 the threshold is 300 px, so a 900 px keyboard
         * gives a difference of 900 and returns true.
         */
        private boolean isKeyboardShown(View rootView) {
            final int softKeyboardHeight = 100;
            Rect r = new Rect();
            rootView.getWindowVisibleDisplayFrame(r);
            DisplayMetrics dm = rootView.getResources().getDisplayMetrics();
            int heightDiff = rootView.getBottom() - r.bottom;
            return heightDiff > softKeyboardHeight * dm.density;
        }
    }

    /**
     * 首次安装时根据GAID查询归因信息
     */
    private void checkOutGoogleAttribution() {
        if (!SpData.isFirstInstall()) {
            return;
        }
        // Runs on a GnSchedulers child thread because AdvertisingIdClient.getAdvertisingIdInfo
        // blocks and must not run on the main thread.
        GnSchedulers.child(() -> {
            String gaid = SpData.getGAID();
            String gaidLat = SpData.getGAIDLat();
            // A stored GAID is used as is. Otherwise it is fetched, and the limit-ad-tracking
            // state becomes "1" or "0". On failure gaid stays empty and nothing is requested.
            if (TextUtils.isEmpty(gaid)) {
                AdvertisingIdClient.Info adInfo = null;
                try {
                    adInfo = AdvertisingIdClient.getAdvertisingIdInfo(getApplicationContext());
                } catch (GooglePlayServicesNotAvailableException | GooglePlayServicesRepairableException | IOException e) {
                    LogUtils.d(e.getMessage());
                }
                if (adInfo != null) {
                    gaid = adInfo.getId();
                    gaidLat = adInfo.isLimitAdTrackingEnabled() ? "1" : "0";
                }
            }
            if (TextUtils.isEmpty(gaid)) {
                return;
            }
            RequestApiLib.getInstance().getBizInfo(gaid, gaidLat, new BaseObserver<BizInfo>() {
                @Override
                protected void onNetSuccess(BizInfo data) {
                    if (data == null) {
                        return;
                    }
                    LogUtils.d("adjust onAttributionChanged::  " + data.toString());
                    String[] splits = null;
                    String campaign = data.getGroupName();
                    // groupName is kept only when it starts with "gn_"; otherwise campaignName is
                    // used. If campaignName lacks the prefix, nothing is queued.
                    if (TextUtils.isEmpty(campaign) || !campaign.startsWith("gn_")) {
                        campaign = data.getCampaignName();
                    }
                    if (TextUtils.isEmpty(campaign)) {
                        return;
                    }
                    LogUtils.d("adjust campaign::  " + campaign);
                    // Uses the same four-part split as the Adjust callback but sends paramType
                    // "6". This path neither checks nor sets the open-single-book flag.
                    if (campaign.startsWith("gn_")) {
                        splits = campaign.split("_");
                        if (splits.length < 4) {
                            return;
                        }
                        LogUtils.d("adjust  onAttributionChangedResult:: " + campaign);
                        Intent intent = new Intent(getApplicationContext(), AdjustInternalService.class);
                        intent.putExtra("channelCode", splits[1]);
                        intent.putExtra("bid", splits[2]);
                        intent.putExtra("token", splits[3]);
                        intent.putExtra("paramType", "6");
                        AdjustInternalService.enqueueWork(getApplicationContext(), intent);
                        GnLog.getInstance().logDBSContent(campaign, "6");
                    }
                }

                @Override
                protected void onNetError(int code, String msg) {

                }
            });
        });
    }

    /**
     * True when this process is the one the user is looking at.
     */
    public boolean isAppForeground() {
        // Looks up this process's pid among running processes and checks for
        // IMPORTANCE_FOREGROUND. A missing service, a null list or an unlisted pid all give false.
        android.app.ActivityManager am = (android.app.ActivityManager) getSystemService(ACTIVITY_SERVICE);
        if (am == null || am.getRunningAppProcesses() == null) {
            return false;
        }
        for (android.app.ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
            if (info.pid == android.os.Process.myPid()) {
                return info.importance == android.app.ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        return false;
    }

    /**
     * Delegates to isAppForeground.
     */
    public boolean isForeground() {
        return isAppForeground();
    }

    /** Symbols for number formats, fixed to Western digits whatever the UI language. */
    public static java.text.DecimalFormatSymbols getDecimalFormatSymbols() {
        // Builds a new instance on each call, so a caller may change it without affecting others.
        return new java.text.DecimalFormatSymbols(java.util.Locale.ENGLISH);
    }

    /**
     * Alias of getDecimalFormatSymbols.
     */
    public static java.text.DecimalFormatSymbols getSymbols() {
        return getDecimalFormatSymbols();
    }
}

/*
 * Routes a host app's login and payment requests either to an embedded checkout screen or to an
 * external payment app, and returns results through callbacks held in one shared instance. init2
 * must succeed first, on the main thread and in the app's main process, because it sets the appId,
 * application context and Launcher that the other entry points read. startPay fetches a remote
 * config flag, then pay or payByApk picks the route, and results come back through notifyPayResult
 * and notifyLoginResult. Lifecycle callbacks track the resumed activity and forward an activity
 * code through CommandClient, and a package receiver re-initialises CommandClient when the payment
 * app is installed.
 */
package com.vivo.unionpay.sdk;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import com.evmerel.account.base.utils.Utils;
import com.vivo.analytics.VivoTracker;
import com.vivo.unionpay.embedded.pay.account.sdk.SdkAccountManager;
import com.vivo.unionpay.embedded.pay.base.PreferenceStore;
import com.vivo.unionpay.embedded.pay.base.checkout.CheckoutParams;
import com.vivo.unionpay.embedded.pay.base.checkout.PermissionUtils2;
import com.vivo.unionpay.embedded.pay.base.net.EventBusManager;
import com.vivo.unionpay.embedded.pay.callback2.ResultCallback;
import com.vivo.unionpay.embedded.pay.main.ui.activity.CheckoutActivity;
import com.vivo.unionpay.sdk.callback.ActivityCodeParams;
import com.vivo.unionpay.sdk.callback.AppIdParams;
import com.vivo.unionpay.sdk.callback.JumpParams;
import com.vivo.unionpay.sdk.config.ConfigsRequest;
import com.vivo.unionpay.sdk.config.ConfigsResponse;
import com.vivo.unionpay.sdk.login.LoginDialog;
import com.vivo.unionpay.sdk.open.VivoAccountCallback;
import com.vivo.unionpay.sdk.open.VivoPayCallback;
import com.vivo.unionpay.sdk.open.VivoPayInfo;
import com.vivo.unionpay.sdk.track.SdkTrackUtils;
import com.vivo.unionpay.sdk.util.AppContextProvider;
import com.vivo.unionpay.sdk.util.DeviceInfo;
import com.vivo.unionpay.sdk.util.Logger;

import java.util.HashMap;
import java.util.Map;

/**
 * 接入SDK管理类（核心管理类）
 *
 * 该类用于接入方调用，完成登录、支付的接入，同时监听支付apk的安装和卸载
 */
public class UnionManager {

    private static final String TAG = "UnionManager";

    /**
     * Created lazily by getInstance under the class lock, so every caller shares the callbacks and
     * state below.
     */
    private static UnionManager instance;

    /**
     * Application context stored by init2; the package receiver, lifecycle callbacks and command
     * sends all use it.
     */
    private Context appContext;

    private String appId;

    /**
     * Replaced on each valid login call, so only the latest caller receives notifyLoginResult.
     */
    private VivoAccountCallback accountCallback;

    /**
     * Replaced on each valid startPay call; notifyPayResult does nothing while this is null.
     */
    private VivoPayCallback payCallback;

    private Launcher launcher;

    /**
     * Set in startPay; payByCheckout and payByApk subtract it from the current elapsed time to
     * report how long routing took.
     */
    private long payStartTime;

    private ResumeListener resumeListener;

    /**
     * Bound to the main looper, so posted tasks such as the login dialog, jump commands and
     * initTask run on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Set on every resume and cleared on destroy only if it is the same activity.
     */
    private Activity currentActivity = null;

    private UnionManager() {
    }

    public static synchronized UnionManager getInstance() {
        if (instance == null) {
            instance = new UnionManager();
        }
        return instance;
    }

    /**
     * The "package" data scheme is required because package add and remove broadcasts carry
     * package: URIs; without it the filter matches none of them.
     */
    private void registerPackageReceiver(){
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_PACKAGE_ADDED);
        intentFilter.addAction(Intent.ACTION_PACKAGE_REMOVED);
        intentFilter.addDataScheme("package");
        appContext.registerReceiver(packageReceiver, intentFilter);
    }

    /**
     * Sends the stored appId to CommandClient, addressed by the calling activity's package name.
     */
    private void sendAppInfo(Activity activity) {
        AppIdParams appIdParams = new AppIdParams();
        appIdParams.setAppId(appId);
        CommandClient.getInstance().sendCommand(activity.getPackageName(),appIdParams);
    }

    /**
     * SDK初始化
     *
     * @param context 上下文
     * @param appId   应用ID
     */

    public void init2(Context context, String appId) {
        if (context == null) {
            throw new IllegalArgumentException("initSdk，context is null");
        }
        if (Looper.myLooper() != context.getMainLooper()) {
            throw new IllegalArgumentException("initSdk must in main thread!");
        }
        // Work continues only when the process name equals the package name, which is the app's
        // default process; other processes return here with nothing set, so launcher stays null
        // there.
        if (!context.getPackageName().equals(DeviceInfo.getProcessName(context))) {
            Logger.i(TAG, "initSdk, currentProcessName = " + DeviceInfo.getProcessName(context));
            return;
        }

        if (TextUtils.isEmpty(appId)) {
            throw new IllegalArgumentException("appId must not be null!");
        }
        // Stored only after every check passes; login treats an empty appId as not initialised.
        this.appId = appId;
        appContext = context.getApplicationContext();
        CommandClient.getInstance().init(appContext);
        launcher = new Launcher(appContext);
        registerPackageReceiver();
        // Lifecycle callbacks are registered once here and then fire for every activity of the
        // host app.
        registerLifecycleCallbacks((Application) appContext);
        SdkAccountManager.getInstance().init(context, appId);
        VivoTracker.init(appContext);
        AppContextProvider.init(appContext, true);
        AppContextProvider.setDebugMode(true);
        SdkTrackUtils.reportNormal(context, "00007|036");
        PreferenceStore.getInstance().init(appContext);

        // Turns the event bus off for this SDK.
        EventBusManager.getInstance().setEnabled(false);
    }

    /**
     * Launcher decides from the activity and pay info whether the embedded checkout can be used;
     * otherwise the external app route is tried.
     */
    private void pay(final Activity activity, final VivoPayInfo payInfo, final int payType, final VivoPayCallback callback) {
        if (launcher.shouldPayByCheckout(activity, payInfo)) {
            payByCheckout(activity, payInfo, payType);
        } else {
            payByApk(activity, payInfo, payType, callback);
        }
    }

    public void checkAccountUpdate(final Activity activity) {
        // Posting to the main handler lets callers use this from any thread, since the dialog must
        // be built on the UI thread.
        handler.post(new Runnable() {
            @Override
            public void run() {
                new LoginDialog(activity).startLogin();
            }
        });
    }

    public Activity getCurrentActivity(){
        return currentActivity;
    }

    /**
     * 登录请求接口
     */
    public void login(final Activity activity, final VivoAccountCallback callback) {
        // An empty appId means init2 did not finish, so the request is logged and dropped without
        // calling back.
        if (activity == null || TextUtils.isEmpty(appId) || callback == null) {
            Logger.e(TAG, "login params is invalid, please checkout your params");
            return;
        }
        accountCallback = callback;
        SdkTrackUtils.reportNormal(appContext, "00003|036");
        // App info is sent only when the launcher reports that the login was handed to the
        // external app.
        if (launcher.startLoginByApk(activity, appId, callback)) {
            Logger.d(TAG, "login from apk");
            sendAppInfo(activity);
        }

    }

    /**
     * 发起交易请求
     *
     * @param payInfo  请求信息
     * @param callback 回调
     */
    public void startPay(final Activity activity, final VivoPayInfo payInfo, final VivoPayCallback callback, final int payType) {

        if (activity == null || payInfo == null || callback == null) {
            Logger.e(TAG, "pay params is invalid, please check your params");
            return;
        }
        AppContextProvider.setCurrentActivity(activity);
        if (handler == null) {
            handler = new Handler(activity.getMainLooper());
        }
        payCallback = callback;
        if (!TextUtils.isEmpty(payInfo.getPartnerOpenid())) {

        }
        // Decision: a null result, null configs, or an enabled flag go to pay, where the launcher
        // chooses; a present flag that is false forces payByApk; a network failure also goes to
        // pay. For example, configs present without the flag gives false through Gson's default,
        // so payByApk is used.
        ConfigsRequest.requestConfigs(activity, "source.sdk.enable", activity.getPackageName(), new ResultCallback<ConfigsResponse.ConfigsInfo>() {
            @Override
            public void onResult(ConfigsResponse.ConfigsInfo result) {
                if (result == null
                        || result.getConfigs() == null
                        || result.getConfigs().isSdkEnabled()) {
                    pay(activity, payInfo, payType, callback);

                } else {
                    payByApk(activity, payInfo, payType, callback);
                }

            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
                pay(activity, payInfo, payType, callback);

            }
        });
        // Set after the config request is issued, as the start point for the elapsed time reported
        // when the pay route starts.
        payStartTime = SystemClock.elapsedRealtime();
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("package", activity.getPackageName());
        SdkTrackUtils.reportNormalWithParams(activity, "00013|036", params);
    }

    /**
     * 通过nfc-checkout进入交易
     */
    private void payByCheckout(Activity activity, VivoPayInfo payInfo, int payType) {
        // The checkout route needs either account app launcher support or both account and
        // contacts permissions; otherwise the caller gets result code 1 and nothing opens.
        if (!Utils.isAccountAppSupportLauncher() && !checkPermissions(activity)) {
            notifyPayResult(1);
            return;
        }
        // Pay type 1 reports result 1 at once and skips the checkout screen.
        if (payType == 1) {
            payCallback.onVivoPayResult(1);
            return;
        }
        CheckoutParams checkoutParams = new CheckoutParams();
        // The pay info map is extended with the client package, a fullscreen flag and the SDK_PAY
        // product code before being wrapped in CheckoutParams.
        Map<String, String> params = payInfo.toMapParams();
        params.put("clientPkg", activity.getPackageName());
        params.put("fullscreen", String.valueOf(DeviceInfo.isFullscreen(activity)));
        params.put("payProductCode", "SDK_PAY");
        checkoutParams.setParams(params);
        Bundle bundle = new Bundle();
        // CheckoutActivity reads the serialized CheckoutParams back from the "params" extra.
        bundle.putSerializable("params", checkoutParams);
        Intent intent = new Intent(activity, CheckoutActivity.class);
        intent.putExtras(bundle);
        activity.startActivity(intent);
        SdkTrackUtils.reportCallCheckout(activity, SystemClock.elapsedRealtime()
                - payStartTime, "SDK_PAY", "00014|036");
    }

    /**
     * 权限检查
     */
    private boolean checkPermissions(Activity activity) {
        // Asks for both permissions, then returns true only if both are granted when the check
        // runs.
        PermissionUtils2.requestPermissions(activity, activity.getPackageName(), null,
                new String[]{"android.permission.GET_ACCOUNTS", "android.permission.READ_CONTACTS"});
        if (!PermissionUtils2.hasPermissions(activity, "android.permission.GET_ACCOUNTS",
                "android.permission.READ_CONTACTS")) {
            Logger.d(TAG, "PermissionChecked false");
            return false;
        }
        return true;
    }

    /**
     * 通过nfc-apk进入交易
     */
    private void payByApk(final Activity activity, final VivoPayInfo payInfo, final int payType, final VivoPayCallback callback) {
        // The callback is stored and the jump command posted only when the launcher reports that
        // the external app was started; the tracking report below is sent in either case.
        if (launcher.startPayByApk(activity, payInfo, callback, payType)) {
            payCallback = callback;
            handler.post(new Runnable() {
                @Override
                public void run() {
                    JumpParams params = null;
                    // Pay type 1 sends jump type 1 with payType set to "paySmsFront"; any other
                    // type sends jump type 2 with the plain pay info map.
                    if (payType == 1) {
                        Map<String, String> payInfoMap = payInfo.toMapParams();
                        payInfoMap.put("payType", "paySmsFront");
                        params = new JumpParams(activity, 1, payInfoMap);
                    } else {
                        params = new JumpParams(activity, 2, payInfo.toMapParams());
                    }
                    CommandClient.getInstance().sendCommand(activity.getPackageName(),params);
                }
            });
        }
        SdkTrackUtils.reportCallCheckout(activity, SystemClock.elapsedRealtime()
                - payStartTime, "APK_PAY", "00014|036");
    }

    /**
     * 注册生命周期
     */
    private void registerLifecycleCallbacks(Application application) {
        // Activity codes sent to CommandClient: "1" on create, "2" on resume, "3" on pause and "4"
        // on destroy, always addressed by the host app's package name.
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                ActivityCodeParams params = new ActivityCodeParams();
                params.setActivityCode("1");
                CommandClient.getInstance().sendCommand(appContext.getPackageName(),params);

            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
               // The listener sees the new activity before currentActivity is updated to it.
               if(resumeListener != null){
                   resumeListener.onPageResumed(activity);
               }
                currentActivity = activity;
                ActivityCodeParams params = new ActivityCodeParams();
                params.setActivityCode("2");
                CommandClient.getInstance().sendCommand(appContext.getPackageName(),params);

            }

            @Override
            public void onActivityPaused(Activity activity) {
                ActivityCodeParams params = new ActivityCodeParams();
                params.setActivityCode("3");
                CommandClient.getInstance().sendCommand(appContext.getPackageName(),params);

            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // The identity check keeps a newer resumed activity when an older one is destroyed
                // afterwards.
                if (currentActivity == activity) {
                    currentActivity = null;
                }
                ActivityCodeParams params = new ActivityCodeParams();
                params.setActivityCode("4");
                CommandClient.getInstance().sendCommand(appContext.getPackageName(),params);
            }
        });
    }

    /**
     * Delegates to the Launcher, so init2 must have run.
     */
    public void setAccountFlags(boolean forceUpdate, boolean sourceAccount) {
        launcher.setAccountFlags(forceUpdate, sourceAccount);
    }

    /**
     * 设置resume监听
     */
    public void setResumeListener(ResumeListener listener) {
        this.resumeListener = listener;
    }

    /**
     * 移除resume监听
     */
    public void clearResumeListener() {
        resumeListener = null;
    }


    /**
     * Result codes go to the callback from the latest startPay; with no pay started, the result is
     * dropped.
     */
    public void notifyPayResult(int resultCode) {
        if (payCallback != null) {
            payCallback.onVivoPayResult(resultCode);
        }
    }

    public void setPayFlags(int payType, boolean forcePayApk) {
        launcher.setPayFlags(payType, forcePayApk);
    }

    public void notifyLoginResult(int openid, String code, String msg) {
        if (accountCallback != null) {
            accountCallback.onVivoAccountLogin(openid, code, msg);
        }
        // The login result is reported to tracking even when no login callback is set.
        SdkTrackUtils.reportLoginResult(appContext, "00004|036", openid);
    }

    public interface ResumeListener {
        void onPageResumed(Activity activity);
    }

    /**
     * 监听支付项apk的安装和卸载
     */
    private BroadcastReceiver packageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            Uri uri = intent.getData();
            // For a package: URI, the scheme-specific part is the package name.
            String pkgName = uri != null ? uri.getSchemeSpecificPart() : null;
            Logger.d(TAG, "onReceive, action = " + action
                    + ", pkgName = " + pkgName);
            if (!"com.vivo.unionpay".equals(pkgName)) {
                return;
            }
            if (Intent.ACTION_PACKAGE_ADDED.equals(action)) {
                // Removing before posting collapses repeated install broadcasts within 100 ms into
                // one re-init.
                handler.removeCallbacks(initTask);
                handler.postDelayed(initTask, 100);
            } else if (Intent.ACTION_PACKAGE_REMOVED.equals(action)) {
                launcher.onPackageRemoved();
            }
        }
    };
    /**
     * 支付apk发生变化，重新初始化
     */
    private Runnable initTask = new Runnable() {
        @Override
        public void run() {
            CommandClient.getInstance().init(appContext);
        }
    };
}

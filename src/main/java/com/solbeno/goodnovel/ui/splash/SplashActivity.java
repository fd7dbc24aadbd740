/*
 * Launch screen that decides where the app goes next and can show a timed splash image first.
 * initData filters re-entries, routes push payloads and deep links, and checks the clipboard on
 * first install. It then calls initSplash at once or, on first install, after 1.5 s unless a
 * CODE_GOOGLE_AD_ID_RESULT event arrives sooner, and the isInitSplash flag lets only the first of
 * these run. initSplash starts background setup and then either schedules loadSplashImg after 800
 * ms or opens the guide. loadSplashImg shows a cached image with a per-second skip countdown and
 * arms TimeOutHandler, while skip, countdown end and image tap all leave through jumpNextPage.
 */
package com.solbeno.goodnovel.ui.splash;

import android.annotation.TargetApi;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.gyf.immersionbar.BarHide;
import com.solbeno.goodnovel.AppConst;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.cache.DBCache;
import com.solbeno.goodnovel.config.Constants;
import com.solbeno.goodnovel.databinding.ActivitySplashBinding;
import com.solbeno.goodnovel.db.DBUtils;
import com.solbeno.goodnovel.log.GnLog;
import com.solbeno.goodnovel.log.SensorLog;
import com.solbeno.goodnovel.model.ClipInfo;
import com.solbeno.goodnovel.model.DialogActivityModel;
import com.solbeno.goodnovel.model.NoticationBean;
import com.solbeno.goodnovel.net.GnSchedulers;
import com.solbeno.goodnovel.push.BadgeUtils;
import com.solbeno.goodnovel.service.AdjustInternalService;
import com.solbeno.goodnovel.service.BootService;
import com.solbeno.goodnovel.utils.AppUtils;
import com.solbeno.goodnovel.utils.BusEvent;
import com.solbeno.goodnovel.utils.CheckDoubleClick;
import com.solbeno.goodnovel.utils.CheckUtils;
import com.solbeno.goodnovel.utils.ClipboardUtils;
import com.solbeno.goodnovel.utils.DeviceUtils;
import com.solbeno.goodnovel.utils.JumpPageUtils;
import com.solbeno.goodnovel.utils.LanguageUtils;
import com.solbeno.goodnovel.utils.LogUtils;
import com.solbeno.goodnovel.utils.SpData;
import com.solbeno.goodnovel.utils.TimeUtils;
import com.solbeno.goodnovel.utils.rxbus.RxBus;
import com.solbeno.goodnovel.viewmodels.SplashViewModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public class SplashActivity extends BaseActivity<ActivitySplashBinding, SplashViewModel> {

    /**
     * Each of the two notification channels registered by createNotifyChannel uses the same string
     * as its id and its name.
     */
    private final static String CHANNEL_NAME_SUBS = "subscribe";
    private final static String NOTIFY_ID_SUBSCRIBE = "subscribe";

    private final static String CHANNEL_NAME_AC = "activity";
    private final static String NOTIFY_ID_ACTIVITY = "activity";

    /**
     * Holds the countdown subscription from loadSplashImg once onSubscribe runs; the skip tap, the
     * final tick, onError and onDestroy each dispose it.
     */
    private Disposable skipDisposable;
    private final static int MSG_SPLASH_TIMEOUT = 1001;
    /**
     * Used as the timeout delay in milliseconds. It stays 10, so the main screen follows after
     * about 10 ms, unless a splash image is shown; then it becomes skipTime * 1000, e.g. 5 s gives
     * 5000.
     */
    private int splashTimeout = 10;
    /**
     * Created with the activity itself, but the handler keeps only a weak reference, so a pending
     * timeout does not hold a destroyed screen in memory.
     */
    private final TimeOutHandler timeoutHandler = new TimeOutHandler(this);
    /**
     * Shared guard for initSplash and initScreen, so the delayed runnable, the ad-id event and the
     * screen path together run setup at most once.
     */
    private boolean isInitSplash = false;
    /**
     * Set once an image inside its time window is picked, which makes any later loadSplashImg
     * call, such as a CODE_SET_SPLASH event after the 800 ms call, do nothing. While no image
     * qualifies it stays false, so a later call may still show one.
     */
    private boolean isSetSplashed = false;
    /**
     * Sent to logLaunch; it becomes "push" when the intent carries an FCM notification.
     */
    private String launchFrom = "launch";
    /**
     * Taken from a push's action type; otherwise logAndTopic fills it in.
     */
    private String targetType;
    /**
     * Target id that loadSplashImg picks and logSensor reports.
     */
    private String adId;

    /**
     * Created only on first install for the 1.5 s delayed initSplash. Both init methods remove the
     * runnable, so it cannot run after one of them already did.
     */
    private Runnable runnable;
    private Handler initHandle;

    /**
     * startTime is stamped just before the 800 ms delay and compared in dealWithAction;
     * durationTime holds the last countdown tick index that logSensor reports.
     */
    private long startTime = 0;
    private long durationTime = 0;

    @Override
    protected boolean needFloatingMenu() {
        return false;
    }

    @Override
    protected void dealWithAction(BusEvent event) {
        if (event == null) {
            return;
        }
        // The ad-id result starts setup at once, and initSplash cancels the pending 1.5 s runnable
        // so setup does not run twice.
        if (event.action == Constants.CODE_GOOGLE_AD_ID_RESULT) {
            initSplash();
        } else if (event.action == Constants.CODE_SET_SPLASH) {
            HashMap<String, Object> paramsMap = new HashMap<>();
            // Elapsed time since the delayed load was scheduled, e.g. startTime 10000 with the
            // event at 10600 gives 600. If no delay was scheduled yet, startTime is 0 and the raw
            // clock value is logged.
            paramsMap.put("difTime", (System.currentTimeMillis() - startTime));
            GnLog.getInstance().logEvent("jskpxx", paramsMap);
            // loadSplashImg changes views and starts animations, so it is posted to the main
            // thread whatever thread delivered the event.
            GnSchedulers.main(new Runnable() {
                @Override
                public void run() {
                    loadSplashImg();
                }
            });
        }
    }

    @Override
    public int initContentView() {
        return R.layout.activity_splash;
    }

    @Override
    public int initVariableId() {
        return 29;
    }

    @Override
    public SplashViewModel initViewModel() {
        return getActivityViewModel(SplashViewModel.class);
    }

    @Override
    public void initViewObservable() {
    }

    @Override
    public void initData() {
        LogUtils.d("app: splash");
        Intent intent = getIntent();
        if (intent != null) {
            int flag = intent.getFlags();
            // A relaunch brought to the front while the main screen is not active just closes this
            // screen and skips all further setup.
            if ((flag & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {//判断activity是不是在后台开启
                if (!AppConst.isIsMainActivityActive()) {
                    finish();
                    return;
                }
            }
        }

        LanguageUtils.attachBaseContext(SplashActivity.this);
        // With a null intent neither the routing below nor initSplash runs.
        if (intent != null) {
            // The isScreen path skips push, deep link and clipboard handling and uses the shorter
            // initScreen.
            if (intent.getBooleanExtra("isScreen", false)) {
                initScreen();
            } else {
                AppUtils.initLastPackage(SplashActivity.this);
                SensorLog.getInstance().updateTrackMediaName();
                if (SpData.isFirstInstall()) {
                    checkClip();
                }

                Bundle fcmData = intent.getBundleExtra("FCM");
                // A push payload jumps straight to its target when the main screen is already
                // active; otherwise it is posted as a sticky event under
                // "sticky_notification_fcm_data" for a later screen to pick up. The push is logged
                // in both cases.
                if (fcmData != null && fcmData.getSerializable("notification") != null) {
                    NoticationBean information = (NoticationBean) fcmData.getSerializable("notification");
                    launchFrom = "push";
                    targetType = information.getActionType();
                    if (AppConst.isIsMainActivityActive()) {
                        JumpPageUtils.commonNotificationJump(this, information);
                        // Execution continues after finish, but the isFinishing check in
                        // initSplash then skips its work.
                        finish();
                    } else {
                        RxBus.getDefault().postSticky(information, "sticky_notification_fcm_data");
                    }
                    mViewModel.logPushEvent(information);
                } else {
                    Uri data = intent.getData();
                    // Only links with host openpage and the app's own scheme are parsed here; any
                    // other intent goes to the view model's deep link handling.
                    if (data != null && TextUtils.equals(data.getHost(), "openpage") && TextUtils.equals(data.getScheme(), "goodnovel")) {
                        parseDeepLinkParams(data);
                    } else {
                        mViewModel.adJustDeepLinkWork(intent,this);
                    }
                }

            }

            if (getImmersionBar() != null) {
                getImmersionBar().hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR).init();
            }

            // On first install initSplash waits 1.5 s so the ad-id event can arrive first; later
            // launches start at once.
            if (SpData.isFirstInstall()){
                LogUtils.d("initSplash: gaid-null");
                runnable = new Runnable() {
                    @Override
                    public void run() {
                        LogUtils.d("initSplash: 执行Runnable");
                        initSplash();
                    }
                };
                initHandle = new Handler();
                initHandle.postDelayed(runnable, 1500);
            } else {
                LogUtils.d("initSplash: gaid—非空");
                initSplash();
            }
        }

    }

    @Override
    public void finish() {
        super.finish();
        // Zero resource ids turn off the closing transition, so the hand-off to the next screen
        // has no animation.
        overridePendingTransition(0, 0);
    }

    @TargetApi(Build.VERSION_CODES.O)
    public void createNotifyChannel(Context context) {
        // Notification channels exist only from API 26, so older devices skip this.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                //活动
                NotificationChannel autoRenewChannel = new NotificationChannel(NOTIFY_ID_ACTIVITY, CHANNEL_NAME_AC, NotificationManager.IMPORTANCE_DEFAULT);
                // The activity channel uses default importance and the subscribe channel high
                // importance, and both allow launcher badges. Registering the same ids on every
                // launch does not reset an importance the user changed, because the platform keeps
                // an existing channel's settings.
                autoRenewChannel.setShowBadge(true);
                notificationManager.createNotificationChannel(autoRenewChannel);
                //订阅
                NotificationChannel activityChannel = new NotificationChannel(NOTIFY_ID_SUBSCRIBE, CHANNEL_NAME_SUBS, NotificationManager.IMPORTANCE_HIGH);
                activityChannel.setShowBadge(true);
                notificationManager.createNotificationChannel(activityChannel);
            }
        }
    }

    @Override
    public void initListener() {
        // The skip label is made visible only by loadSplashImg once a countdown starts. Tapping it
        // stops the countdown, logs "skip" with the last tick index and leaves as a click.
        mBinding.logoTurn.setOnClickListener(new View.OnClickListener() {
            @java.lang.Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                if (!skipDisposable.isDisposed()) {
                    skipDisposable.dispose();
                }
                logSensor("skip",durationTime);
                jumpNextPage(true);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    private void initSplash() {
        // Cancels the first-install delayed call, which matters when the ad-id event got here
        // first.
        if (initHandle != null && runnable != null) {
            initHandle.removeCallbacks(runnable);
            LogUtils.d("initSplash: removeCallbacks");
        }
        // Also returns early when the screen is already finishing, e.g. after a direct push jump.
        if (!isInitSplash && !isFinishing()) {
            isInitSplash = true;
            // Boot service task, nav list, hot start, badge clearing and notification channels are
            // all started before routing.
            initBoot();
            mViewModel.getNavList();
            mViewModel.hotStart();
            BadgeUtils.clearBadgeCount(this);
            createNotifyChannel(this);
            // Database cleanup runs on a worker thread; channel data is reprocessed only on the
            // first start after an update.
            GnSchedulers.child(() -> {// 子线程
                DBUtils.getBookInstance().deleteRecommendBooks();
                if (SpData.isUpdateFirstStart()) {
                    DBCache.getInstance().dealAllChannel();
                }
            });
            GnLog.getInstance().logLaunch(1);
            // Users who finished the guide see the splash after 800 ms; others are logged with
            // target "guide" and sent to GuideActivity, whose choice sets this flag for later
            // launches.
            if (SpData.isAppInit()) {
                logAndTopic(true);
                LogUtils.d("OPEN_SCREEN: 延时一秒开始");
                startTime = System.currentTimeMillis();
                GnSchedulers.mainDelay(new Runnable() {
                    @Override
                    public void run() {
                        LogUtils.d("OPEN_SCREEN: 延时一秒结束");
                        loadSplashImg();
                    }
                }, 800);

            } else {
                logAndTopic(false);
                JumpPageUtils.launchGuide(this);
            }
        }
    }

    /**
     * Used for isScreen intents. It has the same once-only guard and 800 ms delay as initSplash,
     * but no boot service, database work, topic logging or guide check.
     */
    public void initScreen() {
        if (initHandle != null && runnable != null) {
            initHandle.removeCallbacks(runnable);
            LogUtils.d("initSplash: removeCallbacks");
        }
        if (!isInitSplash && !isFinishing()) {
            isInitSplash = true;
            GnLog.getInstance().logLaunch(1);
            LogUtils.d("OPEN_SCREEN: 延时一秒开始");
            startTime = System.currentTimeMillis();
            GnSchedulers.mainDelay(new Runnable() {
                @Override
                public void run() {
                    LogUtils.d("OPEN_SCREEN: 延时一秒结束");
                    loadSplashImg();
                }
            }, 800);
        }
    }

    private void jumpNextPage(boolean isClickJumpIn) {
        // Clearing every pending message stops TimeOutHandler from launching the main screen a
        // second time after this jump.
        if (null != timeoutHandler) {
            timeoutHandler.removeCallbacksAndMessages(null);
        }
        // The flag set by GuideActivity chooses between main and guide; isClickJumpIn is true for
        // skip and image taps and false when the countdown runs out.
        if (SpData.isAppInit()) {
            JumpPageUtils.launchMain(this, isClickJumpIn);
        } else {
            JumpPageUtils.launchGuide(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LogUtils.d("initSplash: onDestroy");
        // Drops a pending timeout so it cannot fire for a destroyed screen.
        timeoutHandler.removeMessages(MSG_SPLASH_TIMEOUT);
        if (null != skipDisposable && !skipDisposable.isDisposed()) {
            skipDisposable.dispose();
        }
    }

    private void initBoot() {
        Intent intent = new Intent(SplashActivity.this, BootService.class);
        // BootService receives task code 101 through its work queue.
        intent.putExtra("task", 101);
        LogUtils.d("BootService: " + System.currentTimeMillis());
        BootService.enqueueWork(this, intent);
    }

    public void logAndTopic(boolean isMainPage) {
        if (mViewModel == null) {
            return;
        }
        // A push's action type wins; otherwise a normal launch logs "mainPage" and a first run
        // before the guide logs "guide".
        if (TextUtils.isEmpty(targetType)) {
            targetType = isMainPage ? "mainPage" : "guide";
        }
        mViewModel.logLaunch(launchFrom, getIntent(), targetType);
        mViewModel.subTopicPush();
    }

    private void loadSplashImg() {

        if (!isSetSplashed && !isFinishing()) {
            // The splash info comes from JSON saved in SpData. Nothing is shown when it is empty,
            // but the timeout below is still armed.
            String jsonStr = SpData.getSplashJson();
            if (!TextUtils.isEmpty(jsonStr)) {
                LogUtils.d("OPEN_SCREEN: 开屏开始执行");
                LogUtils.e("splashJson=" + jsonStr);

                Gson gson = new Gson();
                DialogActivityModel.Info info = gson.fromJson(jsonStr, DialogActivityModel.Info.class);
                long currentTime = System.currentTimeMillis();

                String imagePath = info.getImgPath();
                String action = info.getAction();
                String logExtStr = info.getLogExtStr();
                String actionType = info.getActionType();
                // The logged id is the linked activity id, except for BOOK and READER actions,
                // where the action string itself is used.
                adId = info.getLinkedActivityId();
                if (TextUtils.equals(actionType, "BOOK") || TextUtils.equals(actionType, "READER")) {
                    adId = action;
                }
                // Checked again because this can run late, from the 800 ms delay or an event,
                // after the screen is gone.
                if (isSetSplashed || CheckUtils.activityIsDestroy(this)) {
                    return;
                }
                // The image is shown only strictly between its start and end times and with a
                // non-empty path. isSetSplashed is set before the file check, so a missing file
                // still uses up this load.
                if (currentTime > info.getStartTime() && currentTime < info.getEndTime() && !TextUtils.isEmpty(info.getImgPath())) {
                    isSetSplashed = true;
                    File file = new File(imagePath);
                    if (file.exists()) {
                        Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.image_alpha);
                        mBinding.logoTurn.startAnimation(animation);
                        LogUtils.e("splash load imageUri:" + file.getAbsolutePath());
                        int screenWidth = DeviceUtils.getWidthReturnInt();
                        // Widths above 500 px get a 9:16 box, e.g. a width of 1080 gives 16 * 1080
                        // / 9 = 1920 high; narrower screens keep the layout size.
                        if (screenWidth > 500) {
                            int height = 16 * screenWidth / 9;
                            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(screenWidth, height);
                            mBinding.image.setLayoutParams(params);
                        }
                        // The exposure id is the linked activity id with an empty type code, or
                        // the action string for both when the action type is BOOK or READER.
                        String id = "" + info.getLinkedActivityId();
                        String typeCode = "";
                        if (TextUtils.equals(info.getActionType(), "BOOK") || TextUtils.equals(info.getActionType(), "READER")) {
                            typeCode = info.getAction();
                            id = info.getAction();
                        }
                        if (!CheckUtils.activityIsDestroy(this)) {
                            Glide.with(this)
                                    .load(file)
                                    .into(mBinding.image);
                            int skipTime = info.getSkipTime();
                            splashTimeout = info.getSkipTime() * 1000;
                            SpData.setLeastScreenTime(System.currentTimeMillis());
                            // With skipTime 0 no countdown starts and splashTimeout is 0, so the
                            // timeout message fires almost at once.
                            if (skipTime > 0) {
                                mBinding.logoTurn.setVisibility(View.VISIBLE);
                                mBinding.logoTurn.setText(String.format("%s %d", getString(R.string.jump), skipTime));
                                LogUtils.e("XXX====>:Observable-value:" + 0);
                                // Countdown for skipTime 3: the label starts at 3, and ticks 0, 1
                                // and 2 show 2, 1 and 0. At tick 2, which is skipTime - 1, the
                                // subscription is disposed and the screen moves on as a non-click.
                                Observable.interval(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())//每隔一秒钟跳一次
                                        .subscribe(new Observer<Long>() {
                                            @Override
                                            public void onSubscribe(Disposable d) {
                                                skipDisposable = d;
                                            }

                                            @Override
                                            public void onNext(Long value) {
                                                LogUtils.e("XXX====>:Observable-value:" + (value + 1));
                                                mBinding.logoTurn.setText(String.format("%s %d", getString(R.string.jump), skipTime - value - 1));
                                                durationTime = value;
                                                if (value == skipTime - 1) {
                                                    if (!skipDisposable.isDisposed()) {
                                                        skipDisposable.dispose();
                                                    }
                                                    jumpNextPage(false);
                                                    LogUtils.d("OPEN_SCREEN: 看完跳转");
                                                    logSensor("wait",durationTime);
                                                }
                                            }

                                            @Override
                                            public void onError(Throwable e) {
                                                if (!skipDisposable.isDisposed()) {
                                                    skipDisposable.dispose();
                                                }
                                            }

                                            @Override
                                            public void onComplete() {
                                            }
                                        });
                            }
                        }

                        // Exposure is logged whenever the file exists, even when the
                        // activityIsDestroy check above skipped loading the image.
                        GnLog.getInstance().logExposure("logo_expo",
                                "1", "logo_expo", "Splash", "0", "kpgg", "SplashImg", "0",
                                id, info.getName(), "0", actionType,
                                TimeUtils.getFormatDate(), "", typeCode, logExtStr);
                        SensorLog.getInstance().splash();
                        SpData.setSpScreenId(info.getId());
                        // A tap posts the splash info as a sticky event under "sticky_splash_jump"
                        // for a later screen, then leaves as a click; fast double taps are
                        // ignored.
                        mBinding.image.setOnClickListener(view -> {
                            if (CheckDoubleClick.isFastDoubleClick()) {
                                return;
                            }
                            RxBus.getDefault().postSticky(info, "sticky_splash_jump");
                            jumpNextPage(true);
                            logSensor("openAd",durationTime);
                        });
                    }
                }
            }
            // removeMessages runs before sending, so a second call does not stack two timeouts.
            if (timeoutHandler != null) {
                timeoutHandler.removeMessages(MSG_SPLASH_TIMEOUT);
                timeoutHandler.sendEmptyMessageDelayed(MSG_SPLASH_TIMEOUT, splashTimeout);
            }
        } else {
            LogUtils.d("OPEN_SCREEN: 开屏已经执行");
        }
    }

    private void logSensor(String action,long duration){
        SensorLog.getInstance().splashEnd(action,adId,duration);
    }

    private void parseDeepLinkParams(Uri data) {
        String scheme = data.getScheme();
        if (TextUtils.equals(data.getHost(), "openpage") && TextUtils.equals("goodnovel", scheme)) {
            String actionType = data.getQueryParameter("actionType");
            String action = data.getQueryParameter("action");
            String openParams = data.getQueryParameter("name");
            // Links without an actionType are ignored; action and name may still be null.
            if (TextUtils.isEmpty(actionType)) {
                return;
            }

            // With the main screen active the link is handled at once and this screen closes.
            // Otherwise only action and action type are wrapped in an Info and posted under the
            // same sticky key as push payloads, so the name parameter is dropped on that path.
            if (AppConst.isIsMainActivityActive()) {
                JumpPageUtils.dealDeepLink(this, actionType, action, openParams);
                finish();
            } else {
                DialogActivityModel.Info info = new DialogActivityModel.Info();
                info.setAction(action);
                info.setActionType(actionType);
                RxBus.getDefault().postSticky(info, "sticky_notification_fcm_data");
            }

        }
    }

    private void checkClip() {
        // From Android 10 only the app with input focus may read the clipboard, so the read is
        // posted to the decor view to run after the window is set up.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            getWindow().getDecorView().post(() -> getClipData());
        } else {
            getClipData();
        }
    }

    private void getClipData() {
        ClipInfo clipInfo = ClipboardUtils.checkClipBoard();
        // A found clip is sent to the internal service with param type "4" and logged, but only
        // while AppConst.isOpenedDBS is false.
        if (clipInfo != null) {
            LogUtils.d("CLIP:clipInfo=" + clipInfo.toString());
            Intent intent = new Intent(getApplicationContext(), AdjustInternalService.class);
            intent.putExtra("clipInfo", clipInfo);
            intent.putExtra("paramType", "4");
            if (!AppConst.isOpenedDBS) {
                AdjustInternalService.enqueueWork(getApplicationContext(), intent);
                GnLog.getInstance().logDBSContent(clipInfo.toString(), "4");
            }
        }
    }

    /**
     * Static and holding only a weak reference, so queued timeout messages do not keep the
     * activity alive.
     */
    private static class TimeOutHandler extends Handler {
        private WeakReference<SplashActivity> weakReference;

        TimeOutHandler(SplashActivity activity) {
            weakReference = new WeakReference<>(activity);
        }


        @Override
        public void handleMessage(Message msg) {
            // On timeout it opens the main screen as a non-click without checking the init flag
            // that jumpNextPage uses. It does nothing for a finishing or collected activity.
            if (weakReference != null && weakReference.get() != null) {
                LogUtils.d("OPEN_SCREEN: timeout");
                SplashActivity activity = weakReference.get();
                if (activity != null && !activity.isFinishing()) {
                    JumpPageUtils.launchMain(activity, false);
                }
            }
        }
    }

    @Override
    public boolean getFitWindows() {
        return false;
    }

    @Override
    public int getStatusColor() {
        return R.color.transparent;
    }

    @Override
    public int getNavigationBarColor() {
        return R.color.white;
    }
}

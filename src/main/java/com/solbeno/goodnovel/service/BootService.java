/*
 * Runs app start-up work in the background as a queued job. An intent whose "task" extra equals
 * JOB_ID first requests the open-screen activity list, then sends the boot request. The boot
 * response stores the user's id, token and role in SpData and puts the id and token into
 * HttpGlobal's shared request headers. Only after that does it start the follow-up uploads
 * (channel, push id, merchant id, share-code check) and the one-time book open. Most follow-ups
 * are guarded by SpData or AppConst flags that a successful response clears or sets, so an upload
 * is tried again on later boots until the server accepts it.
 */
package com.solbeno.goodnovel.service;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.lib.http.HttpGlobal;
import com.lib.http.model.BaseEntity;
import com.solbeno.goodnovel.AppConst;
import com.solbeno.goodnovel.bookload.BookLoader;
import com.solbeno.goodnovel.cache.CacheObserver;
import com.solbeno.goodnovel.cache.DBCache;
import com.solbeno.goodnovel.config.Constants;
import com.solbeno.goodnovel.config.Global;
import com.solbeno.goodnovel.db.DBUtils;
import com.solbeno.goodnovel.db.entity.Book;
import com.solbeno.goodnovel.db.entity.Cache;
import com.solbeno.goodnovel.db.entity.Chapter;
import com.solbeno.goodnovel.log.GHUtils;
import com.solbeno.goodnovel.log.GnLog;
import com.solbeno.goodnovel.log.SensorLog;
import com.solbeno.goodnovel.model.ActivityCheckModel;
import com.solbeno.goodnovel.model.BootStrpModel;
import com.solbeno.goodnovel.model.ClipInfo;
import com.solbeno.goodnovel.model.DialogActivityModel;
import com.solbeno.goodnovel.model.UserInfo;
import com.solbeno.goodnovel.net.BaseObserver;
import com.solbeno.goodnovel.net.RequestApiLib;
import com.solbeno.goodnovel.utils.ALog;
import com.solbeno.goodnovel.utils.AppUtils;
import com.solbeno.goodnovel.utils.BusEvent;
import com.solbeno.goodnovel.utils.FileUtils;
import com.solbeno.goodnovel.utils.GsonUtils;
import com.solbeno.goodnovel.utils.ImageLoaderUtils;
import com.solbeno.goodnovel.utils.LogUtils;
import com.solbeno.goodnovel.utils.SpData;
import com.solbeno.goodnovel.utils.StringUtil;
import com.solbeno.goodnovel.utils.TimeUtils;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Work reaches this service only through enqueueWork with the fixed JOB_ID. JobIntentService calls
 * onHandleWork on a background thread, so every request below starts off the main thread.
 */
public class BootService extends JobIntentService {

    public static final  int JOB_ID = 101;
    public static  void enqueueWork(Context context, Intent work) {
        // All callers share JOB_ID 101, which JobIntentService uses to identify this service's
        // queued work.
        enqueueWork(context, BootService.class, JOB_ID, work);
    }

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        if (null == intent) {
            return;
        }
        LogUtils.d("BootService: "+System.currentTimeMillis());
        // A missing "task" extra gives -1, which matches no case, so that intent is ignored. Only
        // the value 101 (JOB_ID) starts any work.
        int task = intent.getIntExtra("task", -1);
        switch (task) {

            case JOB_ID:
                // The open-screen request runs before the boot request and returns at once when no
                // user id is stored yet. On a first launch the open-screen request is therefore
                // skipped.
                getDialogActivity();
                startBootInit();
                break;

            default:

                break;
        }
    }

    private void startBootInit() {
        // Taken before the request is sent so onNext can compare it with the server's timestamp.
        final long time = System.currentTimeMillis();
        final String sensorId = SensorsDataAPI.sharedInstance().getDistinctId();
        boolean firstLaunchApp = SpData.isFirstInstall();
        RequestApiLib.getInstance().startBoot(sensorId, firstLaunchApp, new BaseObserver<BootStrpModel>() {
            @Override
            public void onNext(BaseEntity<BootStrpModel> value) {
                super.onNext(value);
                // Server timestamp minus the local start time. For example, a server value of
                // 1000500 and a local start of 1000000 log dif 500. The value includes both clock
                // offset and request latency.
                long dif = value.getTimestamp() - time;
                Map<String, Object> param = new HashMap<>();
                param.put("dif", dif);
                GnLog.getInstance().logEvent("jshs", param);
            }

            @Override
            protected void onNetSuccess(BootStrpModel data) {
                if (data != null && data.getUser() != null) {
                    // Read before setUserId below overwrites it. True means no user id was stored
                    // before this boot, and only then is CODE_BIND_DEVICE posted.
                    boolean isTouriststrategy = TextUtils.isEmpty(SpData.getUserId());
                    UserInfo userInfo = data.getUser();
                    if (!TextUtils.isEmpty(userInfo.getUid())) {
                        // Updating the headers makes later requests through HttpGlobal carry the
                        // new identity. An empty uid, token or role leaves both the stored value
                        // and the header unchanged.
                        HttpGlobal.getInstance().updateHeaders("userId", userInfo.getUid());
                        SpData.setUserId(userInfo.getUid());
                    }
                    if (!TextUtils.isEmpty(userInfo.getToken())) {
                        SpData.setUserToken(userInfo.getToken());
                        // The token is sent in the Authorization header with a "Bearer " prefix.
                        String authorization = "Bearer " + userInfo.getToken();
                        HttpGlobal.getInstance().updateHeaders("Authorization", authorization);
                    }
                    if (!TextUtils.isEmpty(userInfo.getRole())) {
                        SpData.setUserRole(userInfo.getRole());
                        SensorLog.getInstance().updateRole(userInfo.getRole());
                    }
                    if (isTouriststrategy) {
                        RxBus.getDefault().post(new BusEvent(Constants.CODE_BIND_DEVICE));
                    }
                    SpData.setStoreStyle(data.getUiStyle());
                    SpData.setLoginStatus(data.isBindLogin());
                    // 储存聊听CDN
                    SpData.saveVoiceCdn(data.getCdn());

                    // These calls run after the stored id, token and headers have been updated.
                    // Each one checks its own flags and may return without sending anything.
                    initGoogleClash();
                    upLoadClipChannelData();
                    bindPushId();
                    upLoadMchid();
                    checkActivity();

                    // initBook acts only while AppConst.needInitBook is true and clears that flag
                    // as its first step.
                    initBook();

                    LogUtils.d(String.valueOf(data.getBookCheckInfo()));

                    if(data.getBizInfo() != null) {
                        Intent internalReportIntent = new Intent(getApplicationContext(), AdjustInternalService.class);
                        internalReportIntent.putExtra("clipInfo", data.getBizInfo());
                        internalReportIntent.putExtra("paramType", "5");
                        // When AppConst.isOpenedDBS is set, the method returns here, so the report
                        // is neither enqueued nor logged. The rest of the success path has already
                        // run by this point.
                        if(AppConst.isOpenedDBS) {
                            return;
                        }
                        // The bizInfo object is passed to AdjustInternalService under "clipInfo"
                        // with paramType "5".
                        AdjustInternalService.enqueueWork(getApplicationContext(), internalReportIntent);

                        GnLog.getInstance().logDBSContent(data.getBizInfo().toString(), "5");
                    }

                }
            }

            @Override
            protected void onNetError(int code, String msg) {
                LogUtils.d(msg);
                // Only a boot failure with no stored user id sets refresh status 1 and posts
                // CODE_REFRESH_INIT.
                if (TextUtils.isEmpty(SpData.getUserId())) {
                    AppConst.setRefreshStatus(1);
                    RxBus.getDefault().post(new BusEvent(Constants.CODE_REFRESH_INIT));
                }
            }
        });
    }

    public void getDialogActivity() {
        // With no stored user id nothing is requested, so this method posts no CODE_SET_SPLASH in
        // that case.
        if (TextUtils.isEmpty(SpData.getUserId())) {
            return;
        }
        LogUtils.d("OPEN_SCREEN: " + "开始请求开屏即时数据");
        RequestApiLib.getInstance().getDialogActivity(new BaseObserver<DialogActivityModel>() {
            @Override
            protected void onNetSuccess(DialogActivityModel data) {
                List<DialogActivityModel.Info> list = data.getActivities();
                // Each entry positioned at OPEN_SCREEN goes to saveOpenScreenImg. If several
                // match, each runs its own check and download, and each successful copy overwrites
                // the saved splash JSON.
                for (DialogActivityModel.Info info : list) {
                    if ("OPEN_SCREEN".equals(info.getPosition())) {
                        LogUtils.d("OPEN_SCREEN: " + info.getName());
                        saveOpenScreenImg(info);
                    }
                }
            }

            @Override
            protected void onNetError(int code, String msg) {
                LogUtils.d("OPEN_SCREEN: "+"onNetError");
                // Even on error, CODE_SET_SPLASH is posted so the splash screen is released.
                RxBus.getDefault().post(new BusEvent(Constants.CODE_SET_SPLASH));
            }
        });
    }

    public void bindPushId() {
        //如果已经push token 跳出流程
        if (SpData.getFcmIsPush()) {
            return;
        }
        String fcmClientId = SpData.getFCMClientId();
        // With no stored FCM client id there is nothing to bind yet, and the flag stays unchanged.
        if (StringUtil.isEmpty(fcmClientId)) {
            return;
        }

        String gender = SpData.getUserGender();
        RequestApiLib.getInstance().bindPushId(fcmClientId, gender, new BaseObserver<BootStrpModel>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
            }

            @Override
            protected void onNetSuccess(BootStrpModel data) {
                SpData.setFcmIsPush(true);
                ALog.e("上报PushId 成功");
            }

            @Override
            protected void onNetError(int code, String msg) {
                SpData.setFcmIsPush(false);
                ALog.e("上报PushId 失败");
            }
        });
    }


    private void initGoogleClash() {
        // Tags Crashlytics reports with the user id just saved from the boot response and with the
        // channel code.
        FirebaseCrashlytics.getInstance().setUserId(SpData.getUserId());
        FirebaseCrashlytics.getInstance().setCustomKey("Channel", AppUtils.getChannelCode());
    }

    /**
     * 保存开屏图片
     */
    public void saveOpenScreenImg(DialogActivityModel.Info finalJsonInfo) {
        // 没有图片
        if (TextUtils.isEmpty(finalJsonInfo.getImg())) {
            // An activity with no image still releases the splash screen.
            LogUtils.d("OPEN_SCREEN: "+"没有图片");
            RxBus.getDefault().post(new BusEvent(Constants.CODE_SET_SPLASH));
            return;
        }
        // 活动开始时间
        long startTime = finalJsonInfo.getStartTime();
        // 活动跳过时间
        int skiptime = finalJsonInfo.getSkipTime();
        // 活动结束时间
        long endTime = finalJsonInfo.getEndTime();
        // 当前时间
        long currentTime = System.currentTimeMillis();
        final String url = finalJsonInfo.getImg();
        // The local file name is the last path segment of the URL, so ".../img/a1.png" becomes
        // a1.png under FileUtils.getLogoPath(). Two URLs ending in the same segment map to the
        // same local file.
        String lastName = url.substring(url.lastIndexOf("/") + 1);
        final String filePath = FileUtils.getLogoPath() + lastName;
        File file = new File(filePath);
        if (!TextUtils.isEmpty(SpData.getSplashJson())) {
            DialogActivityModel.Info splashInfo = new Gson().fromJson(SpData.getSplashJson(), DialogActivityModel.Info.class);

            // The download is skipped only when the saved splash info matches the skip, start and
            // end times and the image path, and the file is still on disk. A change in any one of
            // these fields downloads the image again.
            if (splashInfo.getSkipTime() == skiptime && startTime == splashInfo.getStartTime()
                    && endTime == splashInfo.getEndTime() && file.exists()
                    && filePath.equals(splashInfo.getImgPath())) {
                LogUtils.d("OPEN_SCREEN: "+"活动已经存在");
                RxBus.getDefault().post(new BusEvent(Constants.CODE_SET_SPLASH));
                return;
            }
        }

        // This check comes after the cache match, so an expired activity that is unchanged and
        // already cached returns through the match branch above.
        if (endTime < currentTime) {
            LogUtils.d("OPEN_SCREEN: "+"活动过期");
            RxBus.getDefault().post(new BusEvent(Constants.CODE_SET_SPLASH));
            return;
        }

        // Any old file at the target path is deleted before the download starts, so the copy
        // always writes to a fresh destination.
        if (FileUtils.fileExists(filePath)) {
            FileUtils.delete(filePath);
        }

        // The path is set on the info before it is serialized, so the next call can compare it
        // with filePath.
        finalJsonInfo.setImgPath(filePath);

        // The download runs on the io scheduler and the copy on a new thread. A null download
        // result becomes an error instead of an item.
        Observable.create(new ObservableOnSubscribe<File>() {
            @Override
            public void subscribe(ObservableEmitter<File> subscriber) {
                // 下载图片
                File file = ImageLoaderUtils.with(Global.getApplication()).downloadImg(url);
                if (file == null) {
                    subscriber.tryOnError(new NullPointerException());
                } else {
                    subscriber.onNext(file);
                }

                subscriber.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Observer<File>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(File file) {
                        if (file == null) {
                            return;
                        }
                        File logoPath = new File(FileUtils.getLogoPath());
                        // The logo directory is created on demand before the copy.
                        if (!logoPath.exists()) {
                            logoPath.mkdirs();
                        }
                        File desFile = new File(filePath);
                        // A copy failure is printed and, as a failed download, saves no JSON,
                        // so the next check downloads again.
                        try {
                            // 复制文件
                            FileUtils.copyFileTo(file, desFile);
                        } catch (IOException e) {
                            e.printStackTrace();
                            RxBus.getDefault().post(new BusEvent(Constants.CODE_SET_SPLASH));
                            return;
                        }
                        // The serialized info, including imgPath, becomes the reference for the
                        // cache match in later calls.
                        SpData.setSplashJson(new Gson().toJson(finalJsonInfo));
                        LogUtils.d("OPEN_SCREEN: "+"图片下载完成");
                        RxBus.getDefault().post(new BusEvent(Constants.CODE_SET_SPLASH));
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Reached when the download returns null and when downloadImg throws,
                        // because Observable.create routes exceptions from subscribe to onError.
                        LogUtils.d("OPEN_SCREEN: "+"图片下载onError");
                        RxBus.getDefault().post(new BusEvent(Constants.CODE_SET_SPLASH));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Uploads the channel code, event token and share code from SpData. Success clears the
     * upload-needed flag and marks the channel as bound, which stops upLoadClipChannelData on
     * later boots. Errors are ignored, so the flags stay set and a later boot retries.
     */
    public void upLoadChannelData() {
        final String channelCode = SpData.getChannelCode();
        String eventToken = SpData.getEventToken();
        final String shareCode = SpData.getshareCode();
        if (TextUtils.isEmpty(channelCode)) {
            return;
        }
        RequestApiLib.getInstance().updateChannel(channelCode, eventToken, shareCode, new BaseObserver() {
            @Override
            protected void onNetSuccess(Object data) {
                SpData.setNeedUploadChid(false);
                SpData.setChannelBind(true);
            }

            @Override
            protected void onNetError(int code, String msg) {

            }
        });
    }

    public void upLoadClipChannelData() {
        //不是第一次安装
        if (!SpData.isFirstInstall()) {
            return;
        }

        if (SpData.getChannelBind()) {
            return;
        }

        if (!SpData.isNeedUploadChid()) {
            return;
        }
        DBCache.getInstance().getCache("clip", new CacheObserver() {

            @Override
            protected void success(Cache cache) {
                if (cache == null) {
                    upLoadChannelData();
                    return;
                }
                // A null parse result is handled the same way as a missing cache entry.
                ClipInfo clipInfo = GsonUtils.fromJson(cache.getData(), ClipInfo.class);
                if (clipInfo == null) {
                    upLoadChannelData();
                    return;
                }
                // All ten cached clip fields are sent. Success sets the same two flags as
                // upLoadChannelData, and errors leave the flags unchanged.
                RequestApiLib.getInstance().updateClipChannel(clipInfo.getChannelCode(), clipInfo.getToken()
                        , clipInfo.getShareCode(), clipInfo.getFbp(), clipInfo.getFbc(), clipInfo.getUrl(),
                        clipInfo.getCampaign(), clipInfo.getUa(),
                        clipInfo.getIp(), clipInfo.getGclid(), new BaseObserver() {

                            @Override
                            protected void onNetSuccess(Object data) {
                                SpData.setNeedUploadChid(false);
                                SpData.setChannelBind(true);
                            }

                            @Override
                            protected void onNetError(int code, String msg) {

                            }
                        });
            }

            @Override
            protected void error(int code, String msg) {
                upLoadChannelData();
            }
        });
    }

    public void upLoadMchid() {
        // Gated on an in-memory AppConst flag rather than on SpData, and that flag is cleared only
        // on success. An empty variable channel code also skips the upload.
        if (!AppConst.isIsNeedUploadMchid()) {
            return;
        }
        final String variableChannelCode = SpData.getVariableChannelCode();
        String iid = SpData.getTFBIid();
        if (TextUtils.isEmpty(variableChannelCode)) {
            return;
        }
        RequestApiLib.getInstance().uploadMchid(variableChannelCode, iid, new BaseObserver() {
            @Override
            protected void onNetSuccess(Object data) {
                AppConst.setIsNeedUploadMchid(false);
            }

            @Override
            protected void onNetError(int code, String msg) {

            }
        });
    }

    public void checkActivity() {
        // Three guards apply: the share code still needs checking, this is a first install, and a
        // share code is stored.
        if (!SpData.isNeedUploadShareCode()) {
            return;
        }

        if (!SpData.isFirstInstall()) {
            return;
        }

        if (TextUtils.isEmpty(SpData.getshareCode())) {
            return;

        }
        RequestApiLib.getInstance().checkActivity(SpData.getshareCode(), new BaseObserver<ActivityCheckModel>() {
            @Override
            protected void onNetSuccess(ActivityCheckModel data) {
                // The flag is cleared on any success, even when the response has no author. Only a
                // response that has an author is posted as a sticky event under "sticky_new_user".
                SpData.setNeedUploadShareCode(false);
                if (data == null || data.getAuthor() == null) {
                    return;
                }
                RxBus.getDefault().postSticky(data, "sticky_new_user");
            }

            @Override
            protected void onNetError(int code, String msg) {

            }
        });
    }

    public void initBook() {

        if(!AppConst.needInitBook) {
            return;
        }

        // The flag is cleared before the book id is checked, so even when no id is stored the open
        // is not attempted again while the flag stays false.
        AppConst.needInitBook = false;

        String bookid = SpData.getAdjustInternalBookId();
        if(TextUtils.isEmpty(bookid)) {
            return;
        }

// 获取书籍内容并加载
        BookLoader.getInstance().quickOpenBook(bookid, 0, new BookLoader.QuickOpenBookListener() {

            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String bookId, Chapter chapter) {

                // On success the book record is looked up by the returned id. Without a record,
                // nothing is updated or logged.
                Book bookInfo = DBUtils.getBookInstance().findBookInfo(bookId);
                if (null == bookInfo) {
                    return;
                }
                String bookName = bookInfo.bookName;

                // The read-from JSON is built from the same field values in onFail, so both
                // outcomes record the same origin on the stored book.
                org.json.JSONObject readFrom = GHUtils.getGhInfo(
                        AppConst.initBookOrigin,
                        AppConst.initBookOrigin,
                        "SingleBook",
                        "0",
                        "zone_nzs",
                        "SingleBook",
                        "0",
                        bookId,
                        bookName,
                        "0",
                        "BOOK");

                DBUtils.getBookInstance().updateDBBookReadFrom(bookId, readFrom.toString());
                // Sticky event 10014 under "adjust_open_book" announces the opened book. The
                // process logs below record step "3" for success.
                RxBus.getDefault().postSticky(10014, "adjust_open_book");
                ALog.e("adjustService quickOpenBook isSuccess");
                Map<String, Object> params = new HashMap<>();
                params.put("bookid", bookId);
                GnLog.getInstance().logEvent(AppConst.initBookOrigin, params);
                GnLog.getInstance().adInternalProcess(bookId, "3", "");
                SensorLog.getInstance().hwdbs(bookid, "3", AppConst.paramType);

            }

            @Override
            public void onFail(String error) {
                // Failure reports step "4" when the book is already in the database, where its
                // read-from is updated and an exposure is logged. It reports step "5" when the
                // book is not in the database.
                Book bookInfo = DBUtils.getBookInstance().findBookInfo(bookid);
                if(bookInfo != null) {
                    org.json.JSONObject readFrom = GHUtils.getGhInfo(
                            AppConst.initBookOrigin,
                            AppConst.initBookOrigin,
                            "SingleBook",
                            "0",
                            "zone_nzs",
                            "SingleBook",
                            "0",
                            bookid,
                            bookInfo.bookName,
                            "0",
                            "BOOK");
                    GnLog.getInstance().logExposure(
                            AppConst.initBookOrigin, "1", AppConst.initBookOrigin, "SingleBook", "0",
                            "zone_nzs", "SingleBook", "0",
                            bookid, bookInfo.bookName, "0",
                            "BOOK", TimeUtils.getFormatDate(), "", bookid, "");

                    DBUtils.getBookInstance().updateDBBookReadFrom(bookid, readFrom.toString());
                    GnLog.getInstance().adInternalProcess(bookid, "4", "");
                    SensorLog.getInstance().hwdbs(bookid, "4", AppConst.paramType);
                }else {
                    GnLog.getInstance().adInternalProcess(bookid, "5", "");
                    SensorLog.getInstance().hwdbs(bookid, "5", AppConst.paramType);
                }
                LogUtils.e("quickOpenBook fail: " + error);

            }
        });

    }

}

/*
 * Runs the app's cold start. startBoot runs runBootTasks on an IO thread. That task asks for the
 * open-screen campaigns, sends the bootstrap request, clears and may refetch recall data, and
 * preloads the shelf operation. When bootstrap succeeds, it stores the returned user, token,
 * domains and switches in SpData and AppConst. It then starts one-shot uploads, attribution and
 * recharge hand-offs, authorization and rating config, page-flip config and the age-signal check.
 * Every result goes into SpData, AppConst fields or RxBus events, and the follow-up requests are
 * sent only after the Authorization header has been set from the new token.
 */
package com.solbeno.goodnovel.service;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.appsflyer.AppsFlyerLib;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.play.agesignals.AgeSignalsManagerFactory;
import com.google.android.play.agesignals.AgeSignalsRequest;
import com.google.android.play.agesignals.AgeSignalsResult;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.lib.admanager.core.AdSdkBridge;
import com.lib.http.HttpGlobal;
import com.lib.http.model.BaseEntity;
import com.solbeno.goodnovel.AppConst;
import com.solbeno.goodnovel.AppContext;
import com.solbeno.goodnovel.cache.CacheObserver;
import com.solbeno.goodnovel.cache.DBCache;
import com.solbeno.goodnovel.config.Constants;
import com.solbeno.goodnovel.config.Global;
import com.solbeno.goodnovel.db.DBUtils;
import com.solbeno.goodnovel.db.entity.Cache;
import com.solbeno.goodnovel.helper.AttributeHelper;
import com.solbeno.goodnovel.helper.AuthorizationHelper;
import com.solbeno.goodnovel.helper.GoogleRatingHelper;
import com.solbeno.goodnovel.helper.OutSideUserHelper;
import com.solbeno.goodnovel.helper.StayTimesHelper;
import com.solbeno.goodnovel.log.GnLog;
import com.solbeno.goodnovel.log.NRTrackLog;
import com.solbeno.goodnovel.log.SensorLog;
import com.solbeno.goodnovel.manager.MemberManager;
import com.solbeno.goodnovel.model.ActivityCheckModel;
import com.solbeno.goodnovel.model.AttrModel;
import com.solbeno.goodnovel.model.AuthorizationModel;
import com.solbeno.goodnovel.model.BootStrpModel;
import com.solbeno.goodnovel.model.ClipInfo;
import com.solbeno.goodnovel.model.CodeModel;
import com.solbeno.goodnovel.model.DialogActivityModel;
import com.solbeno.goodnovel.model.InaMsgModel;
import com.solbeno.goodnovel.model.ReaderPageFlipModel;
import com.solbeno.goodnovel.model.ReflowPullModel;
import com.solbeno.goodnovel.model.ReportSingleBookModel;
import com.solbeno.goodnovel.model.SearchResultModel;
import com.solbeno.goodnovel.model.ShortUserShelfConfVo;
import com.solbeno.goodnovel.model.TeenInfoReportModel;
import com.solbeno.goodnovel.model.UserInfo;
import com.solbeno.goodnovel.model.WebGradingStrategyVoX;
import com.solbeno.goodnovel.model.WebNotifyAuthorizeVo;
import com.solbeno.goodnovel.net.BaseObserver;
import com.solbeno.goodnovel.net.GnSchedulers;
import com.solbeno.goodnovel.net.RequestApiLib;
import com.solbeno.goodnovel.utils.ALog;
import com.solbeno.goodnovel.utils.AppUtils;
import com.solbeno.goodnovel.utils.BusEvent;
import com.solbeno.goodnovel.utils.FileUtils;
import com.solbeno.goodnovel.utils.GsonUtils;
import com.solbeno.goodnovel.utils.ImageLoaderUtils;
import com.solbeno.goodnovel.utils.JsonUtils;
import com.solbeno.goodnovel.utils.ListUtils;
import com.solbeno.goodnovel.utils.LogUtils;
import com.solbeno.goodnovel.utils.PageFlipUtils;
import com.solbeno.goodnovel.utils.Sp26;
import com.solbeno.goodnovel.utils.SpData;
import com.solbeno.goodnovel.utils.StringUtil;
import com.solbeno.goodnovel.utils.TimeUtils;
import com.solbeno.goodnovel.utils.rxbus.RxBus;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import j$.util.Objects;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 应用冷启动管理器
 */
public class BootManager {
    /**
     * Volatile is needed for the double-checked locking in getInstance: without it, another thread
     * could see a reference to an instance that is not fully built.
     */
    public static volatile BootManager instance;
    public final String tag = "BootManager";

    /**
     * Holds the subscription made by startBoot, so the running boot task can be disposed through
     * this container. Each call to startBoot adds one more subscription.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Lazy singleton with double-checked locking. The first null check skips the lock once the
     * instance exists. The second check, inside the lock, stops two threads that both saw null
     * from each building an instance.
     */
    public static BootManager getInstance() {
        if (instance == null) {
            synchronized (BootManager.class) {
                if (instance == null) {
                    instance = new BootManager();
                }
            }
        }
        return instance;
    }

    /**
     * 应用冷启动 按归因信息打开书籍
     */
    public void reportAdjustOpenBook() {
        // sendDirectRecharge reads this same flag and does nothing while it is true. If the flag
        // is set but no book id is stored, this method returns here with the flag still true, so
        // the recharge codes are also left alone.
        if (!AppConst.needAdjustOpenBook) {
            return;
        }

        String bookId = SpData.getAdjustInternalBookId();
        if (TextUtils.isEmpty(bookId)) {
            return;
        }
        // Opens the book with the chapter, source and extra values saved from attribution. Only
        // the "opened" callback posts an event: 10014 with tag "adjust_open_book". A pulled book
        // posts nothing.
        AttributeHelper.getHelper().quickOpenBook(
                bookId,
                AppConst.adjustChapterId,
                AppConst.adjustOpenFrom,
                AppConst.adjustOpenExtra,
                new AttributeHelper.CallBack() {

                    @Override
                    public void onBookOpened(String bookId) {
                        RxBus.getDefault().postWithTag(10014, "adjust_open_book");
                    }

                    @Override
                    public void onBookPulled(String bookId) {

                    }
                }
        );
        // The flag and chapter are reset as soon as the request is issued, without waiting for a
        // callback, so a later boot in the same process does not open the book again.
        // adjustOpenFrom and adjustOpenExtra keep their values.
        AppConst.needAdjustOpenBook = false;
        AppConst.adjustChapterId = 0L;
    }

    /**
     * 设置 Firebase Crashlytics 用户信息
     */
    public final void reportCrashlyticsKeys() {
        // Every value is read from SpData at call time. The bootstrap success path calls this
        // after setUserId, so Crashlytics gets the uid returned by that response.
        FirebaseCrashlytics.getInstance().setUserId(SpData.getUserId());
        FirebaseCrashlytics.getInstance().setCustomKey("Channel", AppUtils.getChannelCode());
        FirebaseCrashlytics.getInstance().setCustomKey("AFid", SpData.getAFID());
        FirebaseCrashlytics.getInstance().setCustomKey("Aid", SpData.getAndroidID());
    }

    /**
     * 上报年龄信号结果
     */
    public final void onAgeSignalsResult(@NonNull AgeSignalsResult result) {
        // A null age bound is sent as 0. A user status from 0 to 5 becomes its digit as text, and
        // any other value, or null, becomes null: status 3 gives "3", status 7 gives null. The
        // install id is passed in the position reportTeenInfo names userToken.
        String installId = result.installId();
        Integer ageLower = result.ageLower();
        Integer ageUpper = result.ageUpper();
        String userStatus = null;

        reportTeenInfo(ageLower == null ? 0 : ageLower,
                ageUpper == null ? 0 : ageUpper,
                Objects.equals(result.userStatus(), Integer.valueOf(0)) ? "0"
                        : Objects.equals(result.userStatus(), Integer.valueOf(1)) ? "1"
                        : Objects.equals(result.userStatus(), Integer.valueOf(2)) ? "2"
                        : Objects.equals(result.userStatus(), Integer.valueOf(3)) ? "3"
                        : Objects.equals(result.userStatus(), Integer.valueOf(4)) ? "4"
                        : Objects.equals(result.userStatus(), Integer.valueOf(5)) ? "5"
                        : userStatus
                , installId
                , false);
    }

    /**
     * 预加载书架运营位
     */
    public final void fetchShortUserShelf() {
        String shelfType;
        // A missing or unparseable stored config gives a null vo and so shelf type "1". Only
        // defaultSelect == 2 picks "2".
        ShortUserShelfConfVo vo = (ShortUserShelfConfVo) GsonUtils.fromJson(SpData.getShortUserShelfConf(), ShortUserShelfConfVo.class);
        if (vo != null && vo.getDefaultSelect() == 2) {
            shelfType = "2";
        } else {
            shelfType = "1";
        }
        List<String> foBook = DBUtils.getBookInstance().findFilterBookIdLimit20();
        // The same shelfType is given to ShelfPreloadObserver, so the result can be marked as
        // short when the type is "2". The book id list comes from the local database query.
        RequestApiLib.getInstance().getShelfOperation(0, -1, foBook, shelfType, new ShelfPreloadObserver(this, shelfType));
    }

    public final void fetchUserSwitch() {
        // RewardGiftObserver copies the returned showRewardGift value into SpData. It is called
        // through fetchUserSwitchAsync from the bootstrap success path.
        RequestApiLib.getInstance().getUserSwitch(new RewardGiftObserver(this));
    }

    /**
     * 启动阶段在子线程执行的任务
     *
     * @return 始终返回 true
     */
    public final Boolean runBootTasks() throws Exception {
        // Called by startBoot inside Single.fromCallable. The returned true does not depend on any
        // network response, so onBootSuccess says nothing about whether these requests worked.
        // Open-screen config is requested first and returns early without a user id or app-init
        // flag.
        fetchOpenScreenConfig();

        initBootInfo();

        // On a non-first install, the stored pull data is emptied before the recall request. The
        // request itself needs a stored user id. A first install neither clears the data nor
        // requests recall.
        if (!SpData.isFirstInstall()) {
            SpData.setPullData("");
            if (!TextUtils.isEmpty(SpData.getUserId())) {
                fetchReflowPull();
            }
        }

        // Skipped when no user id is stored. Otherwise the shelf request is handed to
        // GnSchedulers.child.
        fetchShortUserShelfAsync();

        return true;
    }

    /**
     * Gets the true from runBootTasks on the main thread, as set up in startBoot. It only logs,
     * and only in debuggable builds.
     */
    public final void onBootSuccess(Boolean value) throws Exception {
        if (LogUtils.isDebuggable()) {
            LogUtils.e(tag + " 初始化成功 ");
        }
    }


    /**
     * Gets any exception thrown by runBootTasks, and the timeout error when the 600-second limit
     * in startBoot runs out. Like onBootSuccess, it only logs, in debuggable builds.
     */
    public final void onBootError(Throwable throwable) throws Exception {
        if (LogUtils.isDebuggable()) {
            LogUtils.e(tag + " 初始化失败: " + throwable);
        }
    }


    /**
     * 获取并上报CPS和归因数据
     */
    public final void fetchCpsAttribution() {
        // Both id and key must be non-empty; extra may be empty. On success, all three values are
        // cleared whether or not cpsInfo came back, so the query is sent once. On error nothing is
        // cleared, so a later call sends it again.
        if (!TextUtils.isEmpty(AppConst.cpsAttrId) && !TextUtils.isEmpty(AppConst.cpsAttrKey)) {
            RequestApiLib.getInstance().getCpsAttribution(AppConst.cpsAttrId, AppConst.cpsAttrKey, AppConst.cpsAttrExtra, new BaseObserver<AttrModel>() {
                @Override
                public void onNetError(int code, String msg) {
                    super.onNetError(code, msg);
                }

                @Override
                public void onNetSuccess(AttrModel bootStrpModel) {
                    if (bootStrpModel != null && bootStrpModel.getCpsInfo() != null) {
                        SearchResultModel.CPSModel model = bootStrpModel.getCpsInfo();
                        NRTrackLog.lofCPSResult(model.getEffective(), model.getBookId(), model.getBookName(), model.getKeyWord(), "dbs_cps");
                    }
                    AppConst.cpsAttrId = "";
                    AppConst.cpsAttrKey = "";
                    AppConst.cpsAttrExtra = "";
                }
            });
        }
    }

    /**
     * 上报单本书信息
     */
    public final void reportSingleBook(String bookId, String paramType) {
        // An empty id, the id "0" or an empty paramType marks the report as not done and sends
        // nothing. The reported flag becomes true only on server success, and initBootInfo sends
        // this report again on each boot while the flag is false.
        if (TextUtils.isEmpty(bookId)
                || TextUtils.equals(bookId, "0")
                || TextUtils.isEmpty(paramType)) {
            SpData.setReportedSingleBook(false);
            return;
        }
        RequestApiLib.getInstance().reportSingleBook(bookId, paramType, new BaseObserver() {

            @Override
            public void onNetError(int code, String msg) {
                super.onNetError(code, msg);
                SpData.setReportedSingleBook(false);
            }

            @Override
            public void onNetSuccess(Object bootStrpModel) {
                SpData.setReportedSingleBook(true);

            }
        });
    }

    /**
     * 有书封面，有底图，新样式
     * 拼接字段的规则：最后一个'/'字符的索引+1即imagePath.lastIndexOf("/")+1
     */
    public void cacheSplashImageAndCover(DialogActivityModel.Info info) {
        // Style 1: background image plus book cover, downloaded in parallel. A local file name is
        // the URL text after the last '/': ".../splash/a1.jpg" becomes "a1.jpg" under
        // FileUtils.getLogoPath(), and a URL without '/' is used whole. substring is called on
        // bookCover, so it may not be null. Without img, 10036 is posted at once and nothing is
        // stored.
        if (LogUtils.isDebuggable()) {
            LogUtils.i("OPEN_SCREEN: 展示新样式");
        }
        if (LogUtils.isDebuggable()) {
            if (TextUtils.isEmpty(info.getImg())) {
                LogUtils.d("OPEN_SCREEN: 有书封 没有底图");
            } else {
                LogUtils.d("OPEN_SCREEN: 有书封 有底图");
            }
        }
        // Returns before the substring calls below, so an empty img never reaches them. bookCover
        // is not checked here.
        if (TextUtils.isEmpty(info.getImg())) {
            RxBus.getDefault().post(new BusEvent(Constants.CODE_SET_SPLASH));
            return;
        }

        //时间
        long startTime = info.getStartTime();
        long endTime = info.getEndTime();
        long currentTime = System.currentTimeMillis();
        //跳过时间
        int skipTime = info.getSkipTime();
        //底图
        final String imageUrl = info.getImg();
        //书封图
        final String coverUrl = info.getBookCover();

        //拼写
        String fileName = imageUrl.substring(imageUrl.lastIndexOf("/") + 1);
        String coverName = coverUrl.substring(coverUrl.lastIndexOf("/") + 1);

        final String imagePath = FileUtils.getLogoPath() + fileName;
        final String coverPath = FileUtils.getLogoPath() + coverName;

        File imageFile = new File(imagePath);
        File coverFile = new File(coverPath);
        // Counts as a cache hit only when skip time, start and end time match the stored JSON,
        // both local files exist, and both stored local paths equal the paths built above. Any
        // mismatch falls through and stores the new campaign.
        if (!TextUtils.isEmpty(SpData.getSplashJson())) {
            DialogActivityModel.Info cacheInfo = new Gson().fromJson(SpData.getSplashJson(), DialogActivityModel.Info.class);
            if (cacheInfo.getSkipTime() == skipTime
                    && startTime == cacheInfo.getStartTime()
                    && endTime == cacheInfo.getEndTime()
                    && imageFile.exists()
                    && coverFile.exists()
                    && imagePath.equals(cacheInfo.getImgPath())
                    && coverPath.equals(cacheInfo.getCoverPath())) {
                if (LogUtils.isDebuggable()) {
                    LogUtils.d("OPEN_SCREEN: 活动已经存在");
                }
                RxBus.getDefault().post(new BusEvent(Constants.CODE_SET_SPLASH));
                return;
            }
        }
        //数据先写入
        SpData.setSplashJson(JsonUtils.toString(info));

        // The new JSON is saved before the expiry check and before the local paths are set. So an
        // expired campaign still replaces the stored one, and that saved copy carries the server's
        // imgPath and coverPath, not the ones built here.
        if (endTime < currentTime) {
            if (LogUtils.isDebuggable()) {
                LogUtils.d("OPEN_SCREEN: 活动过期");
            }
            RxBus.getDefault().post(new BusEvent(Constants.CODE_SET_SPLASH));
            return;
        }

        // If either old file exists, both are deleted, so a leftover background and cover from
        // different downloads are never combined.
        if (FileUtils.fileExists(imagePath) || FileUtils.fileExists(coverPath)) {
            FileUtils.delete(imagePath);
            FileUtils.delete(coverPath);
        }

        //底图的本地路径
        info.setImgPath(imagePath);
        //书封的本地路径
        info.setCoverPath(coverPath);

        // Background download on an IO thread. A null file becomes an error. Its onNext copies the
        // file and rewrites the JSON, now with local paths. These callbacks post no splash event;
        // only the cover stream below does. The two streams run independently, so that event can
        // come before the background copy is done.
        Observable.create((ObservableOnSubscribe<File>) emitter -> {
            File file = ImageLoaderUtils.with(Global.getApplication()).downloadFile(imageUrl);
            if (file == null) {
                emitter.tryOnError(new NullPointerException());
            } else {
                emitter.onNext(file);
            }
            // After tryOnError has ended the stream, this onComplete has no effect. After onNext
            // it ends the stream normally.
            emitter.onComplete();
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(new Observer<File>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(File file) {
                        if (file == null) {
                            return;
                        }

                        // Creates the target directory first, because the copy below writes
                        // straight to a path under it.
                        File logoPath = new File(FileUtils.getLogoPath());
                        if (!logoPath.exists()) {
                            logoPath.mkdirs();
                        }
                        File imagePathFile = new File(imagePath);
                        try {
                            // A failed copy returns before the JSON is rewritten, so the stored
                            // JSON keeps the paths saved earlier and the file is missing. The next
                            // cache check then finds no hit.
                            FileUtils.copyFileTo(file, imagePathFile);
                        } catch (IOException e) {
                            e.printStackTrace();
                            return;
                        }
                        //数据先写入
                        SpData.setSplashJson(JsonUtils.toString(info));
                        if (LogUtils.isDebuggable()) {
                            LogUtils.e("OPEN_SCREEN: 开屏背景下载onNext");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (LogUtils.isDebuggable()) {
                            LogUtils.e("OPEN_SCREEN: 开屏背景下载onError");
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });

        // Cover download. Every outcome posts CODE_SET_SPLASH: a copy failure, a successful copy
        // after the JSON rewrite, and an error such as a null download result.
        Observable.create((ObservableOnSubscribe<File>) emitter -> {
            File file = ImageLoaderUtils.with(Global.getApplication()).downloadFile(coverUrl);
            if (file == null) {
                emitter.tryOnError(new NullPointerException());
            } else {
                emitter.onNext(file);
            }
            emitter.onComplete();
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.schedulers.Schedulers.io())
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
                        if (!logoPath.exists()) {
                            logoPath.mkdirs();
                        }
                        File coverPathFile = new File(coverPath);
                        try {
                            FileUtils.copyFileTo(file, coverPathFile);
                        } catch (IOException e) {
                            e.printStackTrace();
                            RxBus.getDefault().post(new BusEvent(Constants.CODE_SET_SPLASH));
                            return;
                        }
                        //数据先写入
                        SpData.setSplashJson(JsonUtils.toString(info));
                        if (LogUtils.isDebuggable()) {
                            LogUtils.e("OPEN_SCREEN: 开屏书封下载onNext");
                        }
                        RxBus.getDefault().post(new BusEvent(Constants.CODE_SET_SPLASH));
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (LogUtils.isDebuggable()) {
                            LogUtils.e("OPEN_SCREEN: 开屏书封下载onError");
                        }
                        RxBus.getDefault().post(new BusEvent(Constants.CODE_SET_SPLASH));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 有书封，算法新样式
     */
    public void cacheSplashCover(DialogActivityModel.Info info) {
        // For style 2, only the book cover is stored. The cache check compares skip time, the
        // cover file and its stored path; start and end time are not compared here, and there is
        // no expiry check. The JSON is written only after a successful copy. bookCover must not be
        // null for the substring call.
        if (LogUtils.isDebuggable()) {
            LogUtils.i("OPEN_SCREEN: 展示算法新样式");
        }
        //跳过时间
        int skipTime = info.getSkipTime();
        //书封图
        final String coverUrl = info.getBookCover();

        //拼写
        String coverName = coverUrl.substring(coverUrl.lastIndexOf("/") + 1);

        final String coverPath = FileUtils.getLogoPath() + coverName;

        File coverFile = new File(coverPath);
        if (!TextUtils.isEmpty(SpData.getSplashJson())) {
            DialogActivityModel.Info cacheInfo = new Gson().fromJson(SpData.getSplashJson(), DialogActivityModel.Info.class);
            // Example: a stored coverPath of logoPath+"c7.png" and a server cover URL ending in
            // "/c7.png" with the same skip time, plus an existing file, count as a hit. The event
            // is posted and nothing is downloaded.
            if (cacheInfo.getSkipTime() == skipTime
                    && coverFile.exists()
                    && coverPath.equals(cacheInfo.getCoverPath())) {
                if (LogUtils.isDebuggable()) {
                    LogUtils.d("OPEN_SCREEN: 算法书封已经存在");
                }
                RxBus.getDefault().post(new BusEvent(Constants.CODE_SET_SPLASH));
                return;
            }
        }

        // A stale file at the same name is removed before the new download, so a failed download
        // leaves no old cover behind to pass the check above.
        if (FileUtils.fileExists(coverPath)) {
            FileUtils.delete(coverPath);
        }

        //书封的本地路径
        info.setCoverPath(coverPath);

        // Every end of this stream posts CODE_SET_SPLASH, so one event follows each download
        // attempt, whether it worked or not.
        Observable.create((ObservableOnSubscribe<File>) emitter -> {
            File file = ImageLoaderUtils.with(Global.getApplication()).downloadFile(coverUrl);
            if (file == null) {
                emitter.tryOnError(new NullPointerException());
            } else {
                emitter.onNext(file);
            }
            emitter.onComplete();
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.schedulers.Schedulers.io())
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
                        if (!logoPath.exists()) {
                            logoPath.mkdirs();
                        }
                        File coverPathFile = new File(coverPath);
                        try {
                            FileUtils.copyFileTo(file, coverPathFile);
                        } catch (IOException e) {
                            e.printStackTrace();
                            RxBus.getDefault().post(new BusEvent(Constants.CODE_SET_SPLASH));
                            return;
                        }
                        //数据先写入
                        SpData.setSplashJson(JsonUtils.toString(info));
                        if (LogUtils.isDebuggable()) {
                            LogUtils.e("OPEN_SCREEN: 开屏算法书封下载onNext");
                        }
                        RxBus.getDefault().post(new BusEvent(Constants.CODE_SET_SPLASH));
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (LogUtils.isDebuggable()) {
                            LogUtils.e("OPEN_SCREEN: 开屏算法书封下载onError");
                        }
                        RxBus.getDefault().post(new BusEvent(Constants.CODE_SET_SPLASH));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 原有只有底图的样式
     */
    public void cacheSplashImage(DialogActivityModel.Info info) {
        // For the single-image style, with no book cover. If there is no img, the splash event is
        // posted at once and nothing is stored.
        if (TextUtils.isEmpty(info.getImg())) {
            if (LogUtils.isDebuggable()) {
                LogUtils.d("OPEN_SCREEN: 没有图片");
            }
            RxBus.getDefault().post(new BusEvent(Constants.CODE_SET_SPLASH));
            return;
        }
        //时间
        long startTime = info.getStartTime();
        //跳过时间
        int skipTime = info.getSkipTime();
        long endTime = info.getEndTime();
        long currentTime = System.currentTimeMillis();
        // imagePath holds the remote URL from getImg(); filePath is the local copy. Example:
        // ".../open/b2.webp" is stored as logoPath+"b2.webp".
        final String imagePath = info.getImg();
        //拼写
        String fileName = imagePath.substring(imagePath.lastIndexOf("/") + 1);
        final String filePath = FileUtils.getLogoPath() + fileName;
        File imageFile = new File(filePath);
        // The cache hit needs matching skip, start and end times, an existing local file and a
        // matching stored imgPath. On a hit nothing is downloaded or rewritten.
        if (!TextUtils.isEmpty(SpData.getSplashJson())) {
            DialogActivityModel.Info cacheInfo = new Gson().fromJson(SpData.getSplashJson(), DialogActivityModel.Info.class);
            if (cacheInfo.getSkipTime() == skipTime
                    && startTime == cacheInfo.getStartTime()
                    && endTime == cacheInfo.getEndTime()
                    && imageFile.exists() && filePath.equals(cacheInfo.getImgPath())) {
                if (LogUtils.isDebuggable()) {
                    LogUtils.d("OPEN_SCREEN: 活动已经存在");
                }
                RxBus.getDefault().post(new BusEvent(Constants.CODE_SET_SPLASH));
                return;
            }
        }
        //数据先写入
        SpData.setSplashJson(JsonUtils.toString(info));
        // As in the two-image style, the new JSON is already saved when an expired campaign is
        // found. The expired campaign posts the event and downloads nothing.
        if (endTime < currentTime) {
            if (LogUtils.isDebuggable()) {
                LogUtils.d("OPEN_SCREEN: 活动过期");
            }
            RxBus.getDefault().post(new BusEvent(Constants.CODE_SET_SPLASH));
            return;
        }
        if (FileUtils.fileExists(filePath)) {
            FileUtils.delete(filePath);
        }

        info.setImgPath(filePath);

        // A single download. Copy failure, success and error each post CODE_SET_SPLASH once. The
        // JSON with the local imgPath is saved only after a successful copy.
        Observable.create((ObservableOnSubscribe<File>) emitter -> {
            File file = ImageLoaderUtils.with(Global.getApplication()).downloadFile(imagePath);
            if (file == null) {
                emitter.tryOnError(new NullPointerException());
            } else {
                emitter.onNext(file);
            }
            emitter.onComplete();
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.schedulers.Schedulers.io())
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
                        if (!logoPath.exists()) {
                            logoPath.mkdirs();
                        }
                        File imagePathFile = new File(filePath);
                        try {
                            FileUtils.copyFileTo(file, imagePathFile);
                        } catch (IOException e) {
                            e.printStackTrace();
                            RxBus.getDefault().post(new BusEvent(Constants.CODE_SET_SPLASH));
                            return;
                        }
                        //数据先写入
                        SpData.setSplashJson(JsonUtils.toString(info));
                        if (LogUtils.isDebuggable()) {
                            LogUtils.d("OPEN_SCREEN: 图片下载完成");
                        }
                        RxBus.getDefault().post(new BusEvent(Constants.CODE_SET_SPLASH));
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (LogUtils.isDebuggable()) {
                            LogUtils.d("OPEN_SCREEN: 图片下载onError");
                        }
                        RxBus.getDefault().post(new BusEvent(Constants.CODE_SET_SPLASH));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public final void initBootInfo() {
        // Taken before the request is sent. onNext subtracts it from the response timestamp: a
        // timestamp of 1000250 with startTime 1000000 logs "dif" = 250 under event "jshs".
        long startTime = System.currentTimeMillis();
        String sensorsDataId = SensorsDataAPI.sharedInstance().getDistinctId();
        String deviceId = SensorsDataAPI.sharedInstance().getAnonymousId();
        boolean isNewUser = SpData.isFirstInstall();
        if (LogUtils.isDebuggable()) {
            LogUtils.d("WEB POOL startBootInit");
        }
        // The SensorsData anonymous id goes as the device id and the distinct id as the second
        // argument. isNewUser reflects SpData.isFirstInstall at call time.
        RequestApiLib.getInstance().bootStrap(deviceId, sensorsDataId, isNewUser, new BaseObserver<BootStrpModel>() {
            @Override
            public void onNetError(int code, String msg) {
                if (LogUtils.isDebuggable()) {
                    LogUtils.d(msg);
                }
                // bootStatus is set to 0 on both error and success. An error posts
                // CODE_REFRESH_INIT with refresh status 1 only when no user id is stored; with a
                // stored id the error has no other effect.
                AppConst.bootStatus = 0;

                if (TextUtils.isEmpty(SpData.getUserId())) {
                    AppConst.setRefreshStatus(1);
                    RxBus.getDefault().post(new BusEvent(Constants.CODE_REFRESH_INIT));
                }
            }

            @Override
            public void onNext(BaseEntity<BootStrpModel> data) {
                // super.onNext runs first, so BaseObserver's own handling of the entity is kept.
                // The timing log is added after it.
                super.onNext(data);
                final long diff = data.getTimestamp() - startTime;
                HashMap<String, Object> map = new HashMap<>();
                map.put("dif", diff);
                GnLog.getInstance().logEvent("jshs", map);
            }

            @Override
            public void onNetSuccess(BootStrpModel bootStrpModel) {
                AppConst.bootStatus = 0;
                // A null model or missing user skips every follow-up below, but the age-signal
                // check still runs, as it does at the end of the full path.
                if (bootStrpModel == null || bootStrpModel.getUser() == null) {
                    checkAgeSignals2();
                    return;
                }

                if (LogUtils.isDebuggable()) {
                    LogUtils.d("WEB POOL startBootInit onNetSuccess");
                }

                // True when no user id was stored before this response. It is read here, before
                // setUserId below replaces the stored value, and decides whether CODE_BIND_DEVICE
                // is posted.
                boolean isLogin = TextUtils.isEmpty(SpData.getUserId());

                UserInfo userInfo = bootStrpModel.getUser();
                // A non-empty uid goes to Global, SpData and the ad SDK on every boot. AppsFlyer's
                // customer user id is set once, guarded by the stored AF bind state.
                if (userInfo != null && !TextUtils.isEmpty(userInfo.getUid())) {
                    Global.updateUserId(userInfo.getUid());
                    SpData.setUserId(userInfo.getUid());
                    AdSdkBridge.setMaxUserId(Global.getApplication(), userInfo.getUid());

                    if (!SpData.getAFBindUidState()) {
                        SpData.setAFBindUidState(true);
                        AppsFlyerLib.getInstance().setCustomerUserId(userInfo.getUid());
                    }
                }
                // The token is stored and set as "Bearer <token>" on HttpGlobal, so the requests
                // started later in this callback carry it.
                if (userInfo != null && !TextUtils.isEmpty(userInfo.getToken())) {
                    SpData.setUserToken(userInfo.getToken());
                    String token = "Bearer " + userInfo.getToken();
                    HttpGlobal.getInstance().addHeader("Authorization", token);
                }
                if (userInfo != null && !TextUtils.isEmpty(userInfo.getRole())) {
                    SpData.setUserRole(userInfo.getRole());
                    SensorLog.getInstance().updateRole(userInfo.getRole());
                }
                if (userInfo != null) {
                    if (LogUtils.isDebuggable()) {
                        LogUtils.med("[SHORT]: userType = " + userInfo.getShortUser() + ", nsUser = " + userInfo.getNsUser());
                    }
                    SpData.updateShortUserAndNsUser(userInfo.getShortUser(), userInfo.getNsUser());
                    MemberManager.getInstance().setUserMember(userInfo.isMember());
                    MemberManager.getInstance().setSecondCardDuration(userInfo.getTimesLimitedRemaining());
                    MemberManager.updateMemberAndStatus(userInfo, "BootService-startBoot");
                }
                // The backup domains are stored as a JSON array only when the list is non-empty,
                // and the expiry only when it is above 0. An empty list or 0 keeps the values
                // stored before.
                if (bootStrpModel.getDomainBackup() != null && bootStrpModel.getDomainBackup().size() > 0) {
                    String dominBack = new Gson().toJson(bootStrpModel.getDomainBackup());
                    SpData.setBackUpHost(dominBack);
                }
                if (bootStrpModel.getDomainBackupExpireMins() > 0) {
                    SpData.setHostChangeTime(bootStrpModel.getDomainBackupExpireMins());
                }
                if (!TextUtils.isEmpty(bootStrpModel.getShareDomainBackUp())) {
                    SpData.setShareDomain(bootStrpModel.getShareDomainBackUp());
                    if (LogUtils.isDebuggable()) {
                        LogUtils.med("[Share] domain = " + bootStrpModel.getShareDomainBackUp());
                    }
                }
                // Unlike the guarded values above, these three are written on every successful
                // bootstrap, whatever the server sent.
                SpData.setRatePopUp(bootStrpModel.isRatePopUp());
                SpData.setLibraryAsIndex(bootStrpModel.getLibraryAsIndex());
                SpData.setTPUrl(bootStrpModel.getInnerH5RechargeUrl());

                if (isLogin) {
                    RxBus.getDefault().post(new BusEvent(Constants.CODE_BIND_DEVICE));
                }
                // Stored on every success. A null task popup config leaves taskPopupStatus and the
                // stored count as they were.
                AppConst.showSeriesBook = bootStrpModel.isShowSeriesBook();
                if (bootStrpModel.getTaskPopupConfVo() != null) {
                    AppConst.taskPopupStatus = bootStrpModel.getTaskPopupConfVo().getStatus();
                    SpData.setTaskPopupConfVoCount(bootStrpModel.getTaskPopupConfVo().getCount());
                }
                SensorLog.getInstance().updateShowSeriesBook(AppConst.showSeriesBook);
                // 书城红点开关
                RxBus.getDefault().postWithTag(bootStrpModel.getBookStoreRedDotSwitch(), "store_read_dot");
                SpData.setStoreStyle(bootStrpModel.getUiStyle());
                SpData.setLoginStatus(bootStrpModel.isBindLogin());
                SpData.saveVoiceCdn(bootStrpModel.getCdn());
                if (LogUtils.isDebuggable()) {
                    LogUtils.d("WEB POOL startBootInit SP end");
                }
                reportCrashlyticsKeys();

                // Each upload checks its own SpData or AppConst flags, so ones already done are
                // skipped on later boots. reportAdjustOpenBook must run before sendDirectRecharge,
                // because the recharge is held back while needAdjustOpenBook is still true.
                uploadChannelBindFromClip();
                uploadFcmPushId();
                uploadVariableChannelMchid();
                uploadShareCode();
                // 应用冷启动 按归因信息打开书籍
                reportAdjustOpenBook();
                // 应用冷启动 发送直充广播
                sendDirectRecharge();

                if (LogUtils.isDebuggable()) {
                    LogUtils.d(String.valueOf(bootStrpModel.getBookCheckInfo()));
                }
                // Hands the server's bizInfo to AttributeHelper as the pending clip data.
                AttributeHelper.getHelper().setPendingClip(bootStrpModel.getBizInfo());

                // Sends the single-book report again on each boot until a server success has set
                // the reported flag. A missing or unparseable stored model skips it.
                if (!SpData.getReportedSingleBook()) {
                    ReportSingleBookModel reportSingleBookModel = (ReportSingleBookModel) GsonUtils.fromJson(SpData.getReportSingleBookInfo(), ReportSingleBookModel.class);
                    if (reportSingleBookModel != null) {
                        reportSingleBook(reportSingleBookModel.getBookId(), reportSingleBookModel.getParamType());
                    }
                }
                // 接口返回召回限制时间
                AppConst.setReflowPullLimitTime(bootStrpModel.getPullBookLimitTime());

                // Authorization and rating config are fetched only on API level 33 (TIRAMISU) and
                // above. Below that, authorizationLoaded is never set by this path.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    fetchAuthorizationAndRating();
                }
                fetchPageFlipConfig();

                // The time points are passed on only when the server sends a non-empty value.
                if (!TextUtils.isEmpty(bootStrpModel.getTimeAfterStartUp())) {
                    StayTimesHelper.INSTANCE.initTimePoints(bootStrpModel.getTimeAfterStartUp());
                }

                // 用户组合配置
                fetchUserSwitchAsync();
                // CPS归因查询
                fetchCpsAttribution();
                // 调用外部系统用户信息
                OutSideUserHelper.getHelper().requestOutSideUser();

                if (LogUtils.isDebuggable()) {
                    LogUtils.d("WEB POOL startBootInit onNetSuccess end");
                }
                // The age check runs last in both success branches. The static ageSignalsChecked
                // flag makes it run once per process.
                checkAgeSignals2();
            }
        });
    }

    public void startBoot(Context context) {
        // runBootTasks runs on an IO thread and its result is handled on the main thread. After
        // 600 seconds without a result, onBootError gets a timeout. Each call starts a new run.
        Disposable disposable = Single.fromCallable(this::runBootTasks)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .timeout(600L, TimeUnit.SECONDS)
                .subscribe(this::onBootSuccess, this::onBootError);

        disposables.add(disposable);
    }

    /**
     * 上报chid
     */
    public void uploadChannelBind() {
        // Needs a stored channel code; token and share code may be empty. Success marks the
        // channel as bound and no longer needing upload. An error changes nothing, so a later boot
        // sends it again.
        String channelCode = SpData.getChannelCode();
        String token = SpData.getEventToken();
        String shareCode = SpData.getshareCode();

        if (TextUtils.isEmpty(channelCode)) {
            return;
        }
        RequestApiLib.getInstance().bindChannel(channelCode, token, shareCode, new BaseObserver() {
            @Override
            public void onNetError(int code, String msg) {
            }

            @Override
            public void onNetSuccess(Object bootStrpModel) {
                SpData.setNeedUploadChid(false);
                SpData.setChannelBind(true);
            }
        });
    }

    /**
     * 上报剪切板中缓存的渠道数据
     */
    public void uploadChannelBindFromClip() {
        // Runs only on a first install, while the channel is not yet bound and an upload is still
        // needed.
        if (!SpData.isFirstInstall()) {
            return;
        }
        if (SpData.getChannelBind() || !SpData.isNeedUploadChid()) {
            return;
        }
        // A cache error, a missing entry or JSON that does not parse all fall back to
        // uploadChannelBind with the SpData values. Otherwise every field read from the clip is
        // sent.
        DBCache.getInstance().getCache("clip", new CacheObserver() {
            @Override
            public void onCacheError(int code, String msg) {
                uploadChannelBind();
            }

            @Override
            public void onCacheSuccess(Cache bookToCollection) {
                if (bookToCollection == null) {
                    uploadChannelBind();
                    return;
                }

                ClipInfo item = (ClipInfo) GsonUtils.fromJson(bookToCollection.getData(), ClipInfo.class);
                if (item == null) {
                    uploadChannelBind();
                    return;
                }
                String channelCode = item.getChannelCode();
                String clientToken = item.getToken();
                String pageParam = item.getShareCode();
                String fbp = item.getFbp();
                String fbc = item.getFbc();
                String clipUrl = item.getUrl();
                String campaign = item.getCampaign();
                String ua = item.getUa();
                String ip = item.getIp();
                String gclid = item.getGclid();
                String pixelId = item.getPixelId();
                String media = item.getMedia();

                RequestApiLib.getInstance().bindClipChannel(channelCode, clientToken, pageParam, fbp, fbc, clipUrl, campaign, ua, ip, gclid, pixelId, media, new BaseObserver() {
                    @Override
                    public void onNetError(int code, String msg) {
                    }

                    // Same success handling as uploadChannelBind, so neither method sends again
                    // after one of them succeeds.
                    @Override
                    public void onNetSuccess(Object bootStrpModel) {
                        SpData.setNeedUploadChid(false);
                        SpData.setChannelBind(true);
                    }
                });
            }
        });
    }

    /**
     * 上报mchid
     */
    public void uploadVariableChannelMchid() {
        // Needs the AppConst upload flag and a non-empty mchid; iid may be empty. Only success
        // clears the flag.
        if (!AppConst.isIsNeedUploadMchid()) {
            return;
        }
        String mchid = SpData.getVariableChannelCode();
        String iid = SpData.getTFBIid();
        if (TextUtils.isEmpty(mchid)) {
            return;
        }
        RequestApiLib.getInstance().uploadMchid(mchid, iid, new BaseObserver() {
            @Override
            public void onNetError(int code, String msg) {

            }

            @Override
            public void onNetSuccess(Object bootStrpModel) {
                AppConst.setIsNeedUploadMchid(false);
            }
        });
    }

    /**
     * 上报fcmPushId
     */
    public void uploadFcmPushId() {
        // Skipped once a push id upload has succeeded. An empty FCM client id sends nothing. An
        // error sets the pushed flag to false, so it is tried again on the next call.
        if (SpData.getFcmIsPush()) {
            return;
        }
        String fcmPushId = SpData.getFCMClientId();
        if (StringUtil.isEmpty(fcmPushId)) {
            return;
        }
        String bookGender = SpData.getUserGender();
        RequestApiLib.getInstance().uploadPushId(fcmPushId, bookGender, new BaseObserver<BootStrpModel>() {
            @Override
            public void onNetError(int code, String msg) {
                SpData.setFcmIsPush(false);
                if (ALog.isDebuggable()) {
                    ALog.e("上报PushId 失败");
                }
            }

            @Override
            public void onNetSuccess(BootStrpModel bootStrpModel) {
                SpData.setFcmIsPush(true);
                if (ALog.isDebuggable()) {
                    ALog.e("上报PushId 成功");
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
            }
        });
    }

    /**
     * 上报分享码
     */
    public void uploadShareCode() {
        // Needs all three: the share code still pending, a first install, and a stored share code.
        if (!SpData.isNeedUploadShareCode()) {
            return;
        }
        if (!SpData.isFirstInstall()) {
            return;
        }
        if (TextUtils.isEmpty(SpData.getshareCode())) {
            return;
        }
        RequestApiLib.getInstance().checkShareCode(SpData.getshareCode(), new BaseObserver<ActivityCheckModel>() {
            @Override
            public void onNetError(int code, String msg) {
            }

            @Override
            public void onNetSuccess(ActivityCheckModel activityCheckModel) {
                // The pending flag is cleared on any success, even with a null model or no author.
                // The sticky event is posted only when an author is present.
                SpData.setNeedUploadShareCode(false);
                if (activityCheckModel != null && activityCheckModel.getAuthor() != null) {
                    RxBus.getDefault().postWithTag(activityCheckModel, "sticky_new_user");

                }

            }
        });
    }

    /**
     * 应用冷启动发送直充广播
     */
    public final void sendDirectRecharge() {
        // While an attributed book open is pending, this returns before the codes are cleared, so
        // they stay for a later call.
        if (AppConst.needAdjustOpenBook) {
            return;
        }
        // An empty code or "0" posts nothing, but both codes are still cleared below, so the
        // recharge is offered at most once.
        if (!TextUtils.isEmpty(AppConst.directRechargeCode) && !TextUtils.equals(AppConst.directRechargeCode, "0")) {
            CodeModel codeModel = new CodeModel();
            codeModel.setmCode("" + AppConst.directRechargeCode);
            codeModel.setActCode("" + AppConst.directRechargeActCode);
            RxBus.getDefault().postWithTag(codeModel, "sticky_direct_recharge");
        }

        // 清空直充信息
        AppConst.directRechargeCode = "";
        AppConst.directRechargeActCode = "";
    }

    /**
     * Does nothing without an AppContext instance. The static flag is set before the request, so a
     * failed check is not repeated in this process. Failure reports zero age bounds, a null status
     * and an empty install id.
     */
    public void checkAgeSignals2() {
        AppContext context = AppContext.getInstance();
        if (context == null) {
            return;
        }
        if (ageSignalsChecked) {
            return;
        }
        ageSignalsChecked = true;

        AgeSignalsManagerFactory.create(context).checkAgeSignals(AgeSignalsRequest.builder().build()).addOnSuccessListener(result -> {
            onAgeSignalsResult(result);
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                reportTeenInfo(0, 0, null, "", false);
            }
        });
    }

    // 请求失败时只重试一次
    public boolean authorizationFallbackDone = false;

    /**
     * On the first network error the flag is set and the request is sent once more. A second error
     * only runs the base error handling.
     */
    public final void fetchAuthorizationAndRating() {
        RequestApiLib.getInstance().getAuthorizationConfig(new BaseObserver<AuthorizationModel>() {
            @Override
            public void onNetError(int code, String msg) {
                super.onNetError(code, msg);
                if (!authorizationFallbackDone) {
                    authorizationFallbackDone = true;
                    fetchAuthorizationAndRating();
                }
            }

            @Override
            public void onNetSuccess(AuthorizationModel authorizationModel) {
                if (authorizationModel != null) {
                    // 1. 授权
                    if (authorizationModel.getWebNotifyAuthorizeVo() != null) {
                        WebNotifyAuthorizeVo vo = authorizationModel.getWebNotifyAuthorizeVo();
                        int cacheType = vo.getCacheType();
                        // cacheType 1 replaces the stored config, 2 merges the server values into
                        // it, 3 clears it, and any other value stores the server config only when
                        // nothing is stored. Every branch sets authorizationLoaded and posts
                        // 410015.
                        switch (cacheType) {
                            case 1:
                                // 本地重置，直接全量保存新的配置
                                SpData.setAuthorizationInfo(GsonUtils.toJson(vo));
                                AuthorizationHelper.Companion.getInstance("").reload();
                                AppConst.authorizationLoaded = true;
                                RxBus.getDefault().post(new BusEvent(410015));
                                if (LogUtils.isDebuggable()) {
                                    LogUtils.e("AuthorizationHelper cacheType=1 重置");
                                }
                                break;
                            case 2:
                                // Merge: the limits, show rules, award, id, version, cache end
                                // date and type are copied from the server onto the stored copy.
                                // Fields not listed keep their local values. Without a stored
                                // copy, or if it parses to null, the server config is saved whole.
                                String jsonString = SpData.getAuthorizationInfo();
                                if (!TextUtils.isEmpty(jsonString)) {
                                    WebNotifyAuthorizeVo info = new Gson().fromJson(jsonString, WebNotifyAuthorizeVo.class);
                                    if (info != null) {
                                        info.setTotalLimit(vo.getTotalLimit());
                                        info.setDayLimit(vo.getDayLimit());
                                        info.setIntervalTime(vo.getIntervalTime());
                                        info.setShelfShow(vo.getShelfShow());
                                        info.setShelfShowLimit(vo.getShelfShowLimit());
                                        info.setShelfShowStyle(vo.getShelfShowStyle());
                                        info.setReadThreeChaptersShow(vo.getReadThreeChaptersShow());
                                        info.setReadThreeChaptersShowLimit(vo.getReadThreeChaptersShowLimit());
                                        info.setReadThreeChaptersShowStyle(vo.getReadThreeChaptersShowStyle());
                                        info.setReadChapters(vo.getReadChapters());
                                        info.setExitReaderShow(vo.getExitReaderShow());
                                        info.setExitReaderShowLimit(vo.getExitReaderShowLimit());
                                        info.setExitReaderShowStyle(vo.getExitReaderShowStyle());
                                        info.setShowAward(vo.getShowAward());
                                        info.setAwardType(vo.getAwardType());
                                        info.setAwardNum(vo.getAwardNum());
                                        info.setAfterRealIntervalTime(vo.getAfterRealIntervalTime());
                                        info.setShowBanner(vo.getShowBanner());
                                        info.setId(vo.getId());
                                        info.setVersion(vo.getVersion());
                                        info.setCacheEndDate(vo.getCacheEndDate());
                                        info.setCacheType(vo.getCacheType());
                                        SpData.setAuthorizationInfo(GsonUtils.toJson(info));
                                        AuthorizationHelper.Companion.getInstance("").reload();
                                        AppConst.authorizationLoaded = true;
                                        RxBus.getDefault().post(new BusEvent(410015));
                                        if (LogUtils.isDebuggable()) {
                                            LogUtils.e("AuthorizationHelper cacheType=2 直接更新");
                                        }
                                    } else {
                                        SpData.setAuthorizationInfo(GsonUtils.toJson(vo));
                                        AuthorizationHelper.Companion.getInstance("").reload();
                                        AppConst.authorizationLoaded = true;
                                        RxBus.getDefault().post(new BusEvent(410015));
                                        if (LogUtils.isDebuggable()) {
                                            LogUtils.e("AuthorizationHelper cacheType=2 info=null 本地无数据 直接保存");
                                        }
                                    }
                                } else {
                                    SpData.setAuthorizationInfo(GsonUtils.toJson(vo));
                                    AuthorizationHelper.Companion.getInstance("").reload();
                                    AppConst.authorizationLoaded = true;
                                    RxBus.getDefault().post(new BusEvent(410015));
                                    if (LogUtils.isDebuggable()) {
                                        LogUtils.e("AuthorizationHelper cacheType=2 jsonString=null 本地无数据 直接保存");
                                    }
                                }
                                break;
                            case 3:
                                // Stores an empty string, so the reload and later default-branch
                                // checks see no config.
                                SpData.setAuthorizationInfo("");
                                AuthorizationHelper.Companion.getInstance("").reload();
                                AppConst.authorizationLoaded = true;
                                RxBus.getDefault().post(new BusEvent(410015));
                                if (LogUtils.isDebuggable()) {
                                    LogUtils.e("AuthorizationHelper cacheType=3 清除");
                                }
                                break;
                            default: // cacheType=4/其他 (兜底)
                                // The fallback keeps any stored config as it is and still reports
                                // loading as done.
                                if (TextUtils.isEmpty(SpData.getAuthorizationInfo())) {
                                    SpData.setAuthorizationInfo(GsonUtils.toJson(vo));
                                    AuthorizationHelper.Companion.getInstance("").reload();
                                    AppConst.authorizationLoaded = true;
                                    RxBus.getDefault().post(new BusEvent(410015));
                                    if (LogUtils.isDebuggable()) {
                                        LogUtils.e("AuthorizationHelper cacheType=4/其他 本地无数据 直接保存");
                                    }
                                } else {
                                    AppConst.authorizationLoaded = true;
                                    RxBus.getDefault().post(new BusEvent(410015));
                                    if (LogUtils.isDebuggable()) {
                                        LogUtils.e("AuthorizationHelper cacheType=4/其他 do nothing");
                                    }
                                }
                                break;
                        }
                    }
                    // 2. 评分
                    if (authorizationModel.getWebGradingStrategyVo() != null) {
                        WebGradingStrategyVoX webGradingStrategy = authorizationModel.getWebGradingStrategyVo();
                        // Same scheme as authorization. Saving a whole new rating config also
                        // resets googleRated to false, while a case-2 merge keeps it. When both
                        // parts are present, 410015 is posted twice.
                        int cacheType = webGradingStrategy.getCacheType();
                        switch (cacheType) {
                            case 1:
                                // 本地重置，直接全量保存新的配置，重置评分状态
                                SpData.setRatingInfo(GsonUtils.toJson(webGradingStrategy));
                                SpData.setGoogleRated(false);
                                GoogleRatingHelper.Companion.getInstance("").reload();
                                AppConst.authorizationLoaded = true;
                                RxBus.getDefault().post(new BusEvent(410015));
                                if (LogUtils.isDebuggable()) {
                                    LogUtils.e("GoogleRatingHelper cacheType=1 重置");
                                }
                                break;
                            case 2:
                                String jsonString = SpData.getRatingInfo();
                                if (!TextUtils.isEmpty(jsonString)) {
                                    WebGradingStrategyVoX info = new Gson().fromJson(jsonString, WebGradingStrategyVoX.class);
                                    if (info != null) {
                                        info.setTotalLimit(webGradingStrategy.getTotalLimit());
                                        info.setDayLimit(webGradingStrategy.getDayLimit());
                                        info.setIntervalTime(webGradingStrategy.getIntervalTime());
                                        info.setChapterEndShow(webGradingStrategy.getChapterEndShow());
                                        info.setChapterEndShowLimit(webGradingStrategy.getChapterEndShowLimit());
                                        info.setChapterEndShowStyle(webGradingStrategy.getChapterEndShowStyle());
                                        info.setReadChapters(webGradingStrategy.getReadChapters());
                                        info.setId(webGradingStrategy.getId());
                                        info.setVersion(webGradingStrategy.getVersion());
                                        info.setCacheEndDate(webGradingStrategy.getCacheEndDate());
                                        info.setCacheType(webGradingStrategy.getCacheType());
                                        SpData.setRatingInfo(GsonUtils.toJson(info));
                                        GoogleRatingHelper.Companion.getInstance("").reload();
                                        AppConst.authorizationLoaded = true;
                                        RxBus.getDefault().post(new BusEvent(410015));
                                        if (LogUtils.isDebuggable()) {
                                            LogUtils.e("GoogleRatingHelper cacheType=2 直接更新");
                                        }
                                    } else {
                                        SpData.setRatingInfo(GsonUtils.toJson(webGradingStrategy));
                                        SpData.setGoogleRated(false);
                                        GoogleRatingHelper.Companion.getInstance("").reload();
                                        AppConst.authorizationLoaded = true;
                                        RxBus.getDefault().post(new BusEvent(410015));
                                        if (LogUtils.isDebuggable()) {
                                            LogUtils.e("GoogleRatingHelper cacheType=2 info=null 本地无数据 直接保存");
                                        }
                                    }
                                } else {
                                    SpData.setRatingInfo(GsonUtils.toJson(webGradingStrategy));
                                    SpData.setGoogleRated(false);
                                    GoogleRatingHelper.Companion.getInstance("").reload();
                                    AppConst.authorizationLoaded = true;
                                    RxBus.getDefault().post(new BusEvent(410015));
                                    if (LogUtils.isDebuggable()) {
                                        LogUtils.e("GoogleRatingHelper cacheType=2 jsonString=null 本地无数据 直接保存");
                                    }
                                }
                                break;
                            case 3:
                                // Clears the stored rating config but leaves the googleRated flag
                                // as it was.
                                SpData.setRatingInfo("");
                                GoogleRatingHelper.Companion.getInstance("").reload();
                                AppConst.authorizationLoaded = true;
                                RxBus.getDefault().post(new BusEvent(410015));
                                if (LogUtils.isDebuggable()) {
                                    LogUtils.e("GoogleRatingHelper cacheType=3 清除");
                                }
                                break;
                            default: // cacheType=4/其他 (兜底)
                                if (TextUtils.isEmpty(SpData.getRatingInfo())) {
                                    SpData.setRatingInfo(GsonUtils.toJson(webGradingStrategy));
                                    SpData.setGoogleRated(false);
                                    GoogleRatingHelper.Companion.getInstance("").reload();
                                    AppConst.authorizationLoaded = true;
                                    RxBus.getDefault().post(new BusEvent(410015));
                                    if (LogUtils.isDebuggable()) {
                                        LogUtils.e("GoogleRatingHelper cacheType=4/其他 本地无数据 直接保存");
                                    }
                                } else {
                                    AppConst.authorizationLoaded = true;
                                    RxBus.getDefault().post(new BusEvent(410015));
                                    if (LogUtils.isDebuggable()) {
                                        LogUtils.e("GoogleRatingHelper cacheType=4/其他 do nothing");
                                    }
                                }
                                break;
                        }
                    }
                } else {
                    // With no model at all, both stored configs are emptied and reloaded, and
                    // loading is reported as done once.
                    SpData.setAuthorizationInfo("");
                    AuthorizationHelper.Companion.getInstance("").reload();
                    if (LogUtils.isDebuggable()) {
                        LogUtils.e("AuthorizationHelper 兜底 不下发清除本地缓存配置");
                    }
                    SpData.setRatingInfo("");
                    GoogleRatingHelper.Companion.getInstance("").reload();
                    if (LogUtils.isDebuggable()) {
                        LogUtils.e("GoogleRatingHelper 兜底 不下发清除本地缓存配置");
                    }
                    AppConst.authorizationLoaded = true;
                    RxBus.getDefault().post(new BusEvent(410015));
                }
            }
        });
    }

    public final void fetchShortUserShelfAsync() {
        // No shelf preload without a user id.
        if (TextUtils.isEmpty(SpData.getUserId())) {
            return;
        }
        GnSchedulers.child(() -> fetchShortUserShelf());
    }

    public final void fetchUserSwitchAsync() {
        // Unlike the shelf preload, this has no user-id check of its own. It is called from the
        // bootstrap success path after the uid has been stored.
        GnSchedulers.child(() -> fetchUserSwitch());
    }

    /**
     * 获取开屏配置信息
     */
    public void fetchOpenScreenConfig() {
        // Needs a stored user id and the app-init flag. When either is missing, no splash event is
        // posted from here.
        if (TextUtils.isEmpty(SpData.getUserId())) {
            return;
        }
        if (!SpData.isAppInit()) {
            return;
        }
        if (LogUtils.isDebuggable()) {
            LogUtils.d("OPEN_SCREEN: 开始请求开屏即时数据");
        }
        RequestApiLib.getInstance().getActivityList("", new BaseObserver<DialogActivityModel>() {
            @Override
            public void onNetError(int code, String msg) {
                if (LogUtils.isDebuggable()) {
                    LogUtils.d("OPEN_SCREEN: onNetError");
                }
                // A network error still posts CODE_SET_SPLASH, so listeners hear back even when no
                // campaign is loaded.
                RxBus.getDefault().post(new BusEvent(Constants.CODE_SET_SPLASH));
            }

            @Override
            public void onNetSuccess(DialogActivityModel bootStrpModel) {
                // Only OPEN_SCREEN entries count. The last one with a non-empty id wins, and those
                // without an id are saved to the not-match list. Example: A(id "5"), B(id ""),
                // C(id "9") gives splash C and not-match [B].
                List<DialogActivityModel.Info> infoNOMatchList = new ArrayList<>();
                DialogActivityModel.Info splashInfo = null;
                for (DialogActivityModel.Info info : bootStrpModel.getActivities()) {
                    String position = info.getPosition();
                    if ("OPEN_SCREEN".equals(position)) {
                        if (!TextUtils.isEmpty(info.getId())) {
                            splashInfo = info;
                        } else {
                            infoNOMatchList.add(info);
                        }
                    }
                }
                SpData.setSplashJsonNotMatch(JsonUtils.toString(infoNOMatchList));
                if (splashInfo != null) {
                    if (LogUtils.isDebuggable()) {
                        LogUtils.d("splashInfo : " + JsonUtils.toString(splashInfo));
                    }
                    // imgStyle 2 caches only the cover, 1 caches background plus cover, and any
                    // other value caches the background image. Without a splash entry, no splash
                    // event is posted on success.
                    if (splashInfo.getImgStyle() == 2) {
                        cacheSplashCover(splashInfo);
                    } else if (splashInfo.getImgStyle() == 1) {
                        cacheSplashImageAndCover(splashInfo);
                    } else {
                        cacheSplashImage(splashInfo);
                    }
                }
            }
        }, "ACTIVITY_ALL");
    }

    /**
     * 拉取类型为 1001 的消息
     */
    public void fetchInaMessages() {
        // Skipped without a user id. reportTeenInfo calls it when the response type is 1.
        if (TextUtils.isEmpty(SpData.getUserId())) {
            return;
        }

        List<Integer> noticeTypes = new ArrayList<>();
        noticeTypes.add(Integer.valueOf(1001));
        RequestApiLib.getInstance().getInaMessages(noticeTypes, new BaseObserver<InaMsgModel>() {
            @Override
            public void onNetSuccess(InaMsgModel inaMsgModel) {
                // A null model leaves hasInaMsg and the stored model as they were, and posts
                // nothing.
                if (inaMsgModel != null) {
                    AppConst.inaMsgModel = inaMsgModel;
                    AppConst.hasInaMsg = true;
                    RxBus.getDefault().post(new BusEvent(10121));
                }
            }
        });
    }

    /**
     * 往复召回
     */
    public final void fetchReflowPull() {
        // The daily pull count is reset when the last pull time is not today, before the request,
        // so it resets even if the request then fails.
        if (!TimeUtils.isSameDay(System.currentTimeMillis(), SpData.getPullTime())) {
            SpData.setPullCount(0);
        }
        RequestApiLib.getInstance().getReflowPull(new BaseObserver<ReflowPullModel>() {
            @Override
            public void onNetSuccess(ReflowPullModel model) {
                // The model is stored and 410014 posted only when its book list is non-empty.
                // clearCount resets the count, and the conf id and pull time are updated for any
                // non-null model.
                if (model != null) {
                    if (ListUtils.isNotEmpty(model.getBookList())) {
                        SpData.setPullData(GsonUtils.toJson(model));
                        RxBus.getDefault().post(new BusEvent(410014));
                    }
                    if (model.getClearCount()) {
                        SpData.setPullCount(0);
                    }
                    SpData.setPullConfId(model.getConfId());
                    SpData.setPullTime(System.currentTimeMillis());
                }
            }
        });
    }

    /**
     * 翻页配置
     */
    public final void fetchPageFlipConfig() {
        RequestApiLib.getInstance().getPageFlipConfig(new BaseObserver<ReaderPageFlipModel>() {
            @Override
            public void onNetError(int code, String msg) {
                super.onNetError(code, msg);
            }

            @Override
            public void onNetSuccess(ReaderPageFlipModel model) {
                // Applies the flip config on success. Errors get only the base handling, so the
                // previous config stays.
                PageFlipUtils.INSTANCE.applyFlipConfig(model);
            }
        });
    }

    /**
     * Static, so it holds for the whole process across BootManager calls. It is set in
     * checkAgeSignals2 before the age request is sent.
     */
    public static boolean ageSignalsChecked = false;

    /**
     * 保存年龄信号数据并上报
     */
    public void reportTeenInfo(int teenType, int ageUpper, String teenSwitch, String userToken, boolean callBack) {
        // The values are stored in AppConst before the request, so they are there even if the
        // report fails. teenType is stored as ageLower and teenSwitch as ageUserStatus.
        AppConst.ageLower = teenType;
        AppConst.ageUpper = ageUpper;
        AppConst.ageUserStatus = teenSwitch;
        AppConst.ageInstallId = userToken;

        RequestApiLib.getInstance().reportTeenInfo(teenType, ageUpper, teenSwitch, userToken, new BaseObserver<TeenInfoReportModel>() {
            @Override
            public void onNetSuccess(TeenInfoReportModel model) {
                if (model != null) {
                    // Type 0 limits the user, 1 clears the limit and fetches messages of type
                    // 1001, and 2 clears the limit. Any other type leaves teenLimited as it was,
                    // so 10124 is posted again if it was already true.
                    if (model.getType() == 0) {
                        AppConst.teenLimited = true;
                    } else if (model.getType() == 1) {
                        AppConst.teenLimited = false;
                        fetchInaMessages();
                    } else if (model.getType() == 2) {
                        AppConst.teenLimited = false;
                    }
                    Sp26.setSp18PlusTeenSwitch(model.getTeenSwitch());
                    Sp26.set18Ctl(model.getCtl());
                    if (AppConst.teenLimited) {
                        RxBus.getDefault().post(new BusEvent(10124));
                    }
                    NRTrackLog.ageResult(Sp26.getSp18PlusTeenSwitch(), teenSwitch);
                }
                // Posted after every successful response, including a null model, so listeners
                // know the age report has finished.
                RxBus.getDefault().post(new BusEvent(10123));

            }
        });
    }
}

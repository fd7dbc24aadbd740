/*
 * Turns the extras of a launch Intent into attribution, channel and book-opening actions. init
 * runs processIntent on the IO scheduler. processIntent reads the extras and lets a JSON clipInfo
 * override the book, channel, media and ext values. It stores common values in SpData and
 * AppConst, then takes either the clip path (handleClipInfo) or the plain-parameter path
 * (handleChannelParams); each may bind channel data, uploads the share code and opens the book,
 * and CPS and single-book reporting follow. Most server-bound steps check SpData for a user id
 * and, when there is none, record a pending flag or stash values in SpData or AppConst instead.
 * Channel rewriting happens only on first install and only while SpData records no channel change.
 */
package com.solbeno.goodnovel.service;

import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.solbeno.goodnovel.AppConst;
import com.solbeno.goodnovel.cache.DBCache;
import com.solbeno.goodnovel.config.Global;
import com.solbeno.goodnovel.db.DBUtils;
import com.solbeno.goodnovel.db.entity.Book;
import com.solbeno.goodnovel.helper.AttributeHelper;
import com.solbeno.goodnovel.helper.OutSideUserHelper;
import com.solbeno.goodnovel.log.GHUtils;
import com.solbeno.goodnovel.log.GnLog;
import com.solbeno.goodnovel.log.NRTrackLog;
import com.solbeno.goodnovel.log.SensorLog;
import com.solbeno.goodnovel.model.ActivityCheckModel;
import com.solbeno.goodnovel.model.AttrModel;
import com.solbeno.goodnovel.model.ClipInfo;
import com.solbeno.goodnovel.model.CodeModel;
import com.solbeno.goodnovel.model.ReportSingleBookModel;
import com.solbeno.goodnovel.model.SearchResultModel;
import com.solbeno.goodnovel.net.BaseObserver;
import com.solbeno.goodnovel.net.RequestApiLib;
import com.solbeno.goodnovel.utils.ALog;
import com.solbeno.goodnovel.utils.GsonUtils;
import com.solbeno.goodnovel.utils.LogUtils;
import com.solbeno.goodnovel.utils.SpData;
import com.solbeno.goodnovel.utils.rxbus.RxBus;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class NRDBSManager {

    public final String TAG = NRDBSManager.class.getSimpleName();
    public final CompositeDisposable disposables;
    /**
     * Written only inside getInstance's lock; volatile makes the unlocked null check see a fully
     * constructed manager.
     */
    public static volatile NRDBSManager instance;

    public static NRDBSManager getInstance() {
        if (null == instance) {
            synchronized (NRDBSManager.class) {
                if (null == instance) {
                    instance = new NRDBSManager();
                }
            }
        }
        return instance;
    }

    public NRDBSManager() {
        disposables = new CompositeDisposable();
    }

    /**
     * 推荐者code
     */

    public void uploadShareCode(String shareCode) {
        // Only a non-empty code on first install is sent. With no user id yet nothing is sent and
        // the need-upload flag is set to record the pending upload; a network error sets the same
        // flag again.
        if (TextUtils.isEmpty(shareCode)) return;
        if (!SpData.isFirstInstall()) return;
        if (TextUtils.isEmpty(SpData.getUserId())) {
            SpData.setNeedUploadShareCode(true);
            return;
        }

        RequestApiLib.getInstance()
                .bindShareCode(shareCode, new BaseObserver<ActivityCheckModel>() {
                    @Override
                    public void onNetSuccess(ActivityCheckModel activityCheckModel) {
                        SpData.setNeedUploadShareCode(false);
                        if (null != activityCheckModel) {
                            if (null != activityCheckModel.getAuthor()) {
                                // Posted sticky so a subscriber that registers later still
                                // receives the model; nothing is posted when the model or its
                                // author is null.
                                RxBus.getDefault().postSticky(activityCheckModel, "sticky_new_user");
                            }
                        }
                    }

                    @Override
                    public void onNetError(int code, String msg) {
                        SpData.setNeedUploadShareCode(true);
                    }
                });
    }

    public final void handleDirectRecharge(String bookId, String mCode, String actCode) {
        // Acts only when no real book is given and a real recharge code is: bookId "0" with mCode
        // "m1" posts the CodeModel, while bookId "123" or mCode "0" does nothing.
        if ((TextUtils.isEmpty(bookId) || TextUtils.equals(bookId, "0"))
                && (!TextUtils.isEmpty(mCode) && !TextUtils.equals(mCode, "0"))) {
            if (TextUtils.isEmpty(SpData.getUserId())) {
                if (LogUtils.isDebuggable()) {
                    LogUtils.d("XXX====> uid is null");
                }
                // Without a user id the codes are parked in AppConst instead of posting the sticky
                // event.
                AppConst.dPayCode = mCode;
                AppConst.dActCode = actCode;
                return;
            }
            CodeModel model = new CodeModel();
            model.setmCode(mCode);
            model.setActCode(actCode);
            RxBus.getDefault().postSticky(model, "sticky_direct_recharge");
        }
    }

    public final void handleBookOpen(String bookId, String chapterId, boolean isClip, String paramType) {
        // An empty or "0" bookId is logged with code "20" and nothing is opened.
        if (TextUtils.isEmpty(bookId) || TextUtils.equals(bookId, "0")) {
            if (LogUtils.isDebuggable())
                LogUtils.e("bookId is null");
            GnLog.getInstance().logDbs(bookId, "20","");
            return;
        }
        long chapterIdL = 0;
        try {
            // A non-numeric chapterId leaves chapterIdL at 0 after the exception is logged, and a
            // negative one such as "-5" is clamped to 0 below, so the value passed on is never
            // negative.
            if (!TextUtils.isEmpty(chapterId)) {
                chapterIdL = Long.parseLong(chapterId);
            }
        } catch (NumberFormatException e) {
            LogUtils.e(e.getMessage());
        }

        if (chapterIdL < 0) chapterIdL = 0;
        // The marker, also kept in AppConst.sfromBookExt, distinguishes clip launches from
        // plain-parameter launches in the read-from info built below.
        String extStr = isClip ? "jqbnzs" : "dbnzs";
        AppConst.sfromBookExt = extStr;
        try {
            Book book = DBUtils.getBookInstance().findBookInfo(bookId);
            // A book already in the local database is not fetched again: its read-from record is
            // updated and the open event is posted directly.
            if (null != book) {
                String readFFrom = GHUtils.getGhInfo(
                        extStr,
                        extStr,
                        "SingleBook",
                        "0",
                        "zone_nzs",
                        "SingleBook",
                        "0",
                        bookId,
                        book.bookName,
                        "0",
                        "BOOK",
                        "",
                        "", "", "", "").toString();

                DBUtils.getBookInstance().updateDBBookReadFrom(bookId, readFFrom, 0, 0, paramType);
                if (ALog.isDebuggable())
                    ALog.e("old book is exist！");
                GnLog.getInstance().logDbs(bookId, "8","");
                SensorLog.getInstance().hwdbs(bookId, "3", AppConst.sParamType);
                RxBus.getDefault().postSticky(10014, "adjust_open_book");
                return;
            }
            // With no user id, the first call stores the chapter, sets isNeedAdjustOpenBook and
            // returns; once that flag is set, a later call without a user id goes on to
            // openSingleBook.
            if (TextUtils.isEmpty(SpData.getUserId()) && !AppConst.isNeedAdjustOpenBook) {
                if (LogUtils.isDebuggable()) {
                    LogUtils.d("XXX====> uid is null");
                }
                AppConst.isNeedAdjustOpenBook = true;
                AppConst.sOpenBookChapterId = chapterIdL;
                return;
            }
            AttributeHelper.getHelper().openSingleBook(bookId, chapterIdL, extStr, paramType, new AttributeHelper.CallBack() {
                @Override
                public void onSuccess(String b) {
                    // The open event is only posted on success; a failure posts nothing.
                    RxBus.getDefault().postSticky(10014, "adjust_open_book");
                }

                @Override
                public void onFail(String err) {

                }
            });
        } catch (Exception e) {
            // Any exception from the database or helper calls is printed and swallowed, so the
            // caller continues with the rest of the intent processing.
            ALog.printStackTrace(e);
        }
    }

    /**
     * 异步处理
     */
    public void init(Intent intent) {
        // processIntent runs on the IO scheduler, so its database, preference and request calls
        // stay off the main thread. Results and errors, including the 600-second timeout or a null
        // intent, arrive on the main thread and are only logged.
        Disposable subscribe = Single.fromCallable(() -> initFromIntent(intent))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .timeout(600, TimeUnit.SECONDS)
                .subscribe(this::onInitSuccess, this::onInitError);
        disposables.add(subscribe);
    }

    public final Boolean initFromIntent(Intent intent) throws Exception {
        processIntent(intent);
        return true;
    }

    public final void onInitSuccess(Boolean aBoolean) throws Exception {
        if (LogUtils.isDebuggable()) {
            LogUtils.e(TAG + " 初始化成功 ");
        }
    }


    public final void onInitError(Throwable throwable) throws Exception {
        if (LogUtils.isDebuggable()) {
            LogUtils.e(TAG + " 初始化失败: " + throwable);
        }
    }

    public final void handleCps(String extCode, String extType,String bookId) {
        // Both ext values are required. With no user id they and the book id are stashed in
        // AppConst and nothing is requested.
        if (TextUtils.isEmpty(extCode) || TextUtils.isEmpty(extType)) {
            return;
        }
        if (TextUtils.isEmpty(SpData.getUserId())) {
            AppConst.sNodeCode = extCode;
            AppConst.sNodeType = extType;
            AppConst.sNodeBookId = bookId;
            return;
        }
        RequestApiLib.getInstance().checkCpsNode(extCode, extType,bookId, new BaseObserver<AttrModel>() {
            @Override
            public void onNetError(int code, String msg) {
                super.onNetError(code, msg);
            }

            @Override
            public void onNetSuccess(AttrModel attrModel) {
                if (null != attrModel) {
                    SearchResultModel.CPSModel info = attrModel.getCpsInfo();
                    if (null != info) {
                        NRTrackLog.lofCPSResult(info.getEffective(), info.getBookId(), info.getBookName(), info.getKeyWord(), "dbs_cps");
                    }
                }
                // The stash is cleared on any success, even when the model or its CPS info is
                // null; after a network error it stays set.
                AppConst.sNodeCode = "";
                AppConst.sNodeType = "";
                AppConst.sNodeBookId = "";
            }
        });
    }

    public final void reportSingleBook(String bookId, String paramType) {
        // The reported flag becomes true only after the server accepts the report; invalid input
        // and network errors both set it false.
        if (TextUtils.isEmpty(bookId) || TextUtils.equals(bookId, "0") || TextUtils.isEmpty(paramType)) {
            SpData.setReportedSingleBook(false);
            return;
        }
        RequestApiLib.getInstance().reportSingleBook(bookId, paramType, new BaseObserver<Object>() {
            @Override
            public void onNetError(int code, String msg) {
                super.onNetError(code, msg);
                SpData.setReportedSingleBook(false);
            }

            @Override
            public void onNetSuccess(Object o) {
                SpData.setReportedSingleBook(true);
            }
        });
    }

    public final void processIntent(Intent intent) {
        String bookId = intent.getStringExtra("bid");
        String chapterId = intent.getStringExtra("cid");
        int cIndex = intent.getIntExtra("index", 0);
        String messageChannel = intent.getStringExtra("channelCode");
        String token = intent.getStringExtra("token");
        String pid = intent.getStringExtra("pixelId");
        String paramType = intent.getStringExtra("paramType");
        AppConst.sParamType = paramType;
        String shareCode = intent.getStringExtra("shareCode");
        String mCode = intent.getStringExtra("mCode");
        String actCode = intent.getStringExtra("actCode");
        String campaign = intent.getStringExtra("cam");
        String deeplink = intent.getStringExtra("deeplink");
        String media = intent.getStringExtra("media");
        String extCode = intent.getStringExtra("extCode");
        String extType = intent.getStringExtra("extType");
        // the token may carry ext code and ext type as its second and third "-" separated parts
        if (TextUtils.isEmpty(extCode) && !TextUtils.isEmpty(token) && token.contains("-")) {
            String[] tokenArray = token.split("-");
            // Only a token with at least three parts is used: "x-abc-2" gives extCode "abc" and
            // extType "2", while "x-abc" leaves both values as read from the extras.
            if (tokenArray.length >= 3) {
                extCode = tokenArray[1];
                extType = tokenArray[2];
            }
        }
        String clipInfo = intent.getStringExtra("clipInfo");
        ClipInfo clipEntity = null;
        if (!TextUtils.isEmpty(clipInfo)) {
            // A parsed clip replaces the intent's book id, channel, media and ext values with
            // whatever the clip holds, even null, so ext values taken from the token are
            // overwritten too.
            clipEntity = GsonUtils.fromJson(clipInfo, ClipInfo.class);
            if (null != clipEntity) {
                bookId = clipEntity.getBookId();
                messageChannel = clipEntity.getChannelCode();
                String gclid = clipEntity.getGclid();
                media = clipEntity.getMedia();
                clipEntity.getExt();
                extCode = clipEntity.getExtCode();
                extType = clipEntity.getExtType();
                if (!TextUtils.isEmpty(gclid)) {
                    SpData.setGclid(gclid);
                    DBCache.getInstance().put("gclid", clipEntity, 5184000000L);
                    if (LogUtils.isDebuggable()) {
                        LogUtils.d("CLIP-gclid--" + gclid);
                    }
                }
                if (!TextUtils.isEmpty(media))
                    SpData.setClipMedia(media);
                // The clip's ref setting is applied first; a paramType of "9" below then forces it
                // to true regardless.
                SpData.setSupportRef(clipEntity.isAndRef());
            }
        }
        OutSideUserHelper.getHelper().checkMedia(media);
        if (TextUtils.equals(AppConst.sParamType, "9")) {
            SpData.setSupportRef(true);
        }
        // Book id and channel are trimmed before they are stored and reused in every later step.
        if (!TextUtils.isEmpty(bookId)) bookId = bookId.trim();
        if (!TextUtils.isEmpty(messageChannel)) messageChannel = messageChannel.trim();
        SpData.setTFBIid(bookId);
        SpData.setVariableChannelCode(messageChannel);
        // The chapter, index and pixel id come from the clip when one was parsed, otherwise from
        // the matching intent extras. The same choice picks which handler runs.
        if (clipEntity != null) {
            AppConst.sSingleBookChapterId = clipEntity.getChapterId();
            AppConst.sSingleBookIndex = clipEntity.getcIndex();
            AppConst.sda = clipEntity.getPixelId();
            handleClipInfo(clipEntity, paramType);
        } else {
            AppConst.sSingleBookChapterId = chapterId;
            AppConst.sSingleBookIndex = cIndex;
            AppConst.sda = pid;
            handleChannelParams(bookId, chapterId, messageChannel, token, shareCode, mCode, actCode, paramType, campaign, media);
        }
        Global.updateVariableParam(messageChannel, bookId, AttributeHelper.getHelper().getParamSource(paramType, media));
        // stime is the milliseconds elapsed since the start stamp kept in AppConst.
        String stime = "" + (System.currentTimeMillis() - AppConst.getStartTemp());
        GnLog.getInstance().logDbsStart(bookId, "1", paramType, stime, "",mCode,actCode,deeplink);
        SensorLog.getInstance().updateTrackSource();
        SensorLog.getInstance().hwdbs(bookId, "1", paramType,deeplink);
        // CPS handling runs after the branch handler, with the ext values resolved from the
        // extras, the token or the clip.
        handleCps(extCode, extType,bookId);
        ReportSingleBookModel model = new ReportSingleBookModel();
        model.setBookId(bookId);
        model.setParamType(paramType);
        // The book id and paramType are saved as JSON before reporting. Without a user id, the
        // reported flag is set false instead of sending.
        SpData.setReportSingleBookInfo(new Gson().toJson(model));
        if (!TextUtils.isEmpty(SpData.getUserId())) {
            reportSingleBook(bookId, paramType);
        } else {
            SpData.setReportedSingleBook(false);
        }
    }

    public final void handleClipInfo(ClipInfo clip, String paramType) {
        // On first install, and only while no channel change is recorded, the clip is cached and
        // its channel, token, share code and campaign are stored and bound. The change flag is set
        // only when the channel is non-empty, so a clip without one leaves this block open for a
        // later call.
        if (null == clip) return;
        SpData.setAdjustInternalBookId(clip.getBookId());
        uploadMchid(clip.getChannelCode(), clip.getBookId());
        if (SpData.isFirstInstall()) {
            if (!SpData.getSpChangedChnannel()) {
                DBCache.getInstance().put("clip", clip, 3600000L);
                if (LogUtils.isDebuggable()) {
                    LogUtils.d("CHIDTEST-执行修改渠道号流程");
                }
                if (!TextUtils.isEmpty(clip.getChannelCode())) {
                    SpData.setChannelCode(clip.getChannelCode());
                    Global.updateChannel(clip.getChannelCode());
                    SpData.setSpChangedChnannel(true);
                }
                SpData.setEventToken(clip.getToken());
                SpData.setshareCode(clip.getShareCode());
                SpData.setClipCampaign(clip.getCampaign());
                uploadClipInfo(clip);
            }
        }
        // These steps run on every call: the campaign is stored even when null, and the book opens
        // with isClip true.
        SpData.setMCampaign(clip.getCampaign());
        uploadShareCode(clip.getShareCode());
        handleBookOpen(clip.getBookId(), clip.getChapterId(), true, paramType);
    }

    public final void handleChannelParams(String bookId, String chapterId, String messageChannel, String token, String shareCode, String mCode, String actCode, String paramType, String campaign, String media) {
        SpData.setAdjustInternalBookId(bookId);
        uploadMchid(messageChannel, bookId);
        if (SpData.isFirstInstall()) {
            if (!SpData.getSpChangedChnannel()) {
                // isv is the time since install in milliseconds. A missing or zero timestamp, or
                // one that fails to parse, leaves it 0, which counts as a fresh install.
                long isv = 0;
                try {
                    if (!TextUtils.isEmpty(SpData.getInstallTimeStamp())) {
                        long time = Long.parseLong(SpData.getInstallTimeStamp());
                        isv = System.currentTimeMillis() - time;
                        if (time == 0) {
                            isv = 0;
                        }
                    }
                } catch (Exception e) {
                    LogUtils.d(e.getMessage());
                }
                // The channel is rewritten only within 30 minutes of install. An install 10
                // minutes ago gives isv 600000, below 1800000, so the block runs; 40 minutes gives
                // 2400000 and skips it.
                if (isv < 3600000 / 2) {
                    if (LogUtils.isDebuggable()) {
                        LogUtils.d("CHIDTEST-执行修改渠道号流程");
                    }
                    if (!TextUtils.isEmpty(messageChannel)) {
                        SpData.setChannelCode(messageChannel);
                        Global.updateChannel(messageChannel);
                        SpData.setSpChangedChnannel(true);
                    }
                    SpData.setEventToken(token);
                    SpData.setshareCode(shareCode);
                    uploadChannel(token, messageChannel, shareCode);
                } else {
                    if (LogUtils.isDebuggable()) {
                        LogUtils.d("CHIDTEST-不执行修改渠道号流程");
                    }
                }
                // On first install the clip campaign is stored whether or not the time window has
                // passed.
                if (!TextUtils.isEmpty(campaign)) {
                    SpData.setClipCampaign(campaign);
                }
            }
        }

        // Unlike the clip path, campaign and media are stored only when non-empty.
        if (!TextUtils.isEmpty(campaign)) {
            SpData.setMCampaign(campaign);
        }
        if (!TextUtils.isEmpty(media))
            SpData.setClipMedia(media);
        uploadShareCode(shareCode);
        // Book opening runs before the recharge check. Both look at bookId, and the recharge acts
        // only in the empty or "0" case, where handleBookOpen returns early.
        handleBookOpen(bookId, chapterId, false, paramType);
        handleDirectRecharge(bookId, mCode, actCode);
    }

    /**
     * 绑定渠道
     *
     * @param token_ 令牌
     * @param code   渠道号
     */
    public void uploadChannel(String token_, String code, String shareCode) {
        // Sent only on first install; without a user id the need-upload-chid flag is set. Success
        // clears that flag and marks the channel bound, while an error leaves both unchanged.
        if (!SpData.isFirstInstall()) return;
        if (TextUtils.isEmpty(SpData.getUserId())) {
            SpData.setNeedUploadChid(true);
            return;
        }
        RequestApiLib.getInstance()
                .bindChannel(code, token_, shareCode, new BaseObserver<Object>() {
                    @Override
                    public void onNetSuccess(Object o) {
                        SpData.setNeedUploadChid(false);
                        SpData.setChannelBind(true);
                    }

                    @Override
                    public void onNetError(int code, String msg) {

                    }
                });
    }

    public void uploadClipInfo(ClipInfo clip) {

        // Uses the same first-install gate and the same need-upload and bound flags as
        // uploadChannel, but sends every clip field to bindClipInfo.
        if (!SpData.isFirstInstall()) return;
        if (TextUtils.isEmpty(SpData.getUserId())) {
            SpData.setNeedUploadChid(true);
            return;
        }
        RequestApiLib.getInstance()
                .bindClipInfo(clip.getChannelCode(),
                        clip.getToken(), clip.getShareCode(), clip.getFbp(),
                        clip.getFbc(), clip.getUrl(), clip.getCampaign(),
                        clip.getUa(), clip.getIp(), clip.getGclid(), clip.getPixelId(), clip.getMedia(),
                        new BaseObserver<Object>() {

                            @Override
                            public void onNetSuccess(Object o) {
                                SpData.setNeedUploadChid(false);
                                SpData.setChannelBind(true);
                            }

                            @Override
                            public void onNetError(int code, String msg) {
                            }
                        });
    }

    /**
     * 绑定渠道
     *
     * @param bid     书的id
     * @param channel 渠道号
     */
    public void uploadMchid(String channel, String bid) {
        // Unlike the other uploads this one is not limited to first install. Its pending flag
        // lives in AppConst and is cleared only on success.
        if (TextUtils.isEmpty(SpData.getUserId())) {
            AppConst.setIsNeedUploadMchid(true);
            return;
        }
        RequestApiLib.getInstance()
                .bindMchid(channel, bid, new BaseObserver<Object>() {
                    @Override
                    public void onNetSuccess(Object o) {
                        AppConst.setIsNeedUploadMchid(false);
                    }

                    @Override
                    public void onNetError(int code, String msg) {
                    }
                });
    }

}

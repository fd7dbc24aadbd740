/*
 * Applies install attribution from a deep link in the background. It reads a book id, chapter id,
 * channel code, token, share code and optional clip info from the enqueued intent, stores them,
 * reports them and tries to open the linked book. Clip info, when present, overrides the book and
 * channel and selects the clip path; otherwise the plain intent extras are used. On a first
 * install whose channel has not yet been changed, the channel code is replaced and uploaded. Each
 * server call that needs a user id sets a need-upload flag when none is stored. Progress is logged
 * with adInternalProcess and hwdbs step codes, and an open book is announced by a sticky RxBus
 * event.
 */
package com.solbeno.goodnovel.service;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import com.solbeno.goodnovel.AppConst;
import com.solbeno.goodnovel.bookload.BookLoader;
import com.solbeno.goodnovel.cache.DBCache;
import com.solbeno.goodnovel.config.Global;
import com.solbeno.goodnovel.db.DBUtils;
import com.solbeno.goodnovel.db.entity.Book;
import com.solbeno.goodnovel.db.entity.Chapter;
import com.solbeno.goodnovel.helper.ReplenishAttributeHelper;
import com.solbeno.goodnovel.log.GHUtils;
import com.solbeno.goodnovel.log.GnLog;
import com.solbeno.goodnovel.log.SensorLog;
import com.solbeno.goodnovel.model.ActivityCheckModel;
import com.solbeno.goodnovel.model.ClipInfo;
import com.solbeno.goodnovel.net.BaseObserver;
import com.solbeno.goodnovel.net.RequestApiLib;
import com.solbeno.goodnovel.utils.ALog;
import com.solbeno.goodnovel.utils.LogUtils;
import com.solbeno.goodnovel.utils.SpData;
import com.solbeno.goodnovel.utils.TimeUtils;
import com.solbeno.goodnovel.utils.rxbus.RxBus;

import java.util.HashMap;

public class AdjustInternalService extends JobIntentService {
    /**
     * Unique job ID for this service.
     */
    static final int JOB_ID = 1001;

    /**
     * Convenience method for enqueuing work in to this service.
     */
    public static void enqueueWork(Context context, Intent work) {
        // AppConst.isOpenedDBS is a once-only guard: once set, later calls return without
        // enqueuing. It is set only on a first install, so on other launches each call still
        // enqueues work. The book-opened mark is set before the job has run.
        if (AppConst.isOpenedDBS) {
            return;
        }
        if (SpData.isFirstInstall()) {
            AppConst.isOpenedDBS = true;
        }
        ReplenishAttributeHelper.getInstance().setBookOpened(true);
        enqueueWork(context, AdjustInternalService.class, JOB_ID, work);
    }

    /**
     * Runs on the JobIntentService worker thread, which keeps the database lookups below off the
     * main thread.
     */
    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        ALog.e("启动Adjust内置书service");
        if (intent != null) {
            setAdjustData(intent);
        }
    }

    /**
     * On the clip path the clip's book id and channel code replace the intent extras. chapterId,
     * token and shareCode are then read from the clip inside setClipData rather than from the
     * intent.
     */
    private void setAdjustData(Intent intent) {
        GnLog.getInstance().logLaunch("DeepLink", "READER");
        String bookId = intent.getStringExtra("bid");
        String chapterId = intent.getStringExtra("cid");
        String channelCode = intent.getStringExtra("channelCode");
        String token = intent.getStringExtra("token");
        String paramType = intent.getStringExtra("paramType");
        AppConst.paramType = paramType;
        String shareCode = intent.getStringExtra("shareCode");
        ClipInfo clipInfo = (ClipInfo) intent.getSerializableExtra("clipInfo");
        if (clipInfo != null) {
            bookId = clipInfo.getBookId();
            channelCode = clipInfo.getChannelCode();
            String gclid = clipInfo.getGclid();
            if (!TextUtils.isEmpty(gclid)) {
                SpData.setGclid(gclid);
                // 60 * 24 * 60 * 60 * 1000L is 5,184,000,000 ms, sixty days. The ints multiply to
                // 5,184,000 before the long factor, so nothing overflows.
                DBCache.getInstance().save("gclid", clipInfo, 60 * 24 * 60 * 60 * 1000L);
                LogUtils.d("CLIP-gclid--"+gclid);
            }
        }
        // Trimming runs only on non-empty values; a null book id or channel code is passed on
        // unchanged.
        if (!TextUtils.isEmpty(bookId)) {
            bookId = bookId.trim();
        }
        if (!TextUtils.isEmpty(channelCode)) {
            channelCode = channelCode.trim();
        }
        // The trimmed values are stored before branching, so both paths and
        // Global.updateVariableParam see the same ids.
        SpData.setTFBIid(bookId);
        SpData.setVariableChannelCode(channelCode);
        if (clipInfo != null) {
            setClipData(clipInfo);
        } else {
            setHWBData(bookId, chapterId, channelCode, token, shareCode);
        }

        Global.updateVariableParam(channelCode, bookId);
        // Elapsed milliseconds since AppConst.getStartTemp(), turned into a string. For example, a
        // start of 1000 and a current time of 4500 give "3500". The subtraction runs first because
        // evaluation goes left to right.
        String isFir = System.currentTimeMillis() - AppConst.getStartTemp() + "";
        GnLog.getInstance().adInternalProcess(bookId, "1", paramType,isFir,"");
        SensorLog.getInstance().updateTrackSource();
        SensorLog.getInstance().hwdbs(bookId, "1", paramType);
    }

    /**
     * The mchid upload, the activity check and the book open run on every call. The channel
     * rewrite runs only on a first install whose channel is unchanged and whose stored install
     * time is under 30 minutes old.
     */
    private void setHWBData(String bookId, String chapterId, String channelCode, String token, String shareCode) {
        SpData.setAdjustInternalBookId(bookId);
        upLoadMchid(channelCode, bookId);
        if (SpData.isFirstInstall() && !SpData.getSpChangedChnannel()) {
            long timeInterval = 0;
            // If the stored install time is empty, is 0 or cannot be parsed, timeInterval stays 0
            // and the channel change goes ahead.
            try {
                if (!TextUtils.isEmpty(SpData.getInstallTimeStamp())) {
                    long installTime = Long.parseLong(SpData.getInstallTimeStamp());
                    //当前时间与第一次安装的时间间隔
                    long timeTemp = System.currentTimeMillis() - installTime;
                    //安装时间为0 ，说明未任何操作成功上传安装时间；默认均按要求改渠道号触发
                    timeInterval = installTime == 0 ? 0 : timeTemp;
                }
            } catch (Exception e) {
                LogUtils.d(e.getMessage());
            }
            // 30 * 60 * 1000 is 1,800,000 ms. An install 10 minutes old gives 600,000 and passes;
            // one 45 minutes old gives 2,700,000 and skips the change.
            if (timeInterval < 30 * 60 * 1000) {
                LogUtils.d("CHIDTEST-执行修改渠道号流程");
                // The channel is marked as changed only when a code was supplied. This blocks
                // later links from rewriting it, while an empty code leaves the flag open for a
                // later link.
                if (!TextUtils.isEmpty(channelCode)) {
                    SpData.setChannelCode(channelCode);
                    Global.updateChannel(channelCode);
                    SpData.setSpChangedChnannel(true);
                }
                // Token and share code are stored and uploaded even when the channel code was
                // empty.
                SpData.setEventToken(token);
                SpData.setshareCode(shareCode);
                upLoadChannelData(token, channelCode, shareCode);
            } else {
                LogUtils.d("CHIDTEST-不执行修改渠道号流程");
            }
        }

        checkActivity(shareCode);

        initSingleBookConfigNew(bookId, chapterId, false);
    }

    /**
     * Follows setHWBData but with no 30-minute window. The clip is cached under "clip" with
     * 3,600,000 ms (one hour), its campaign is stored, and the upload carries the clip's extra
     * fields.
     */
    private void setClipData(ClipInfo info) {
        if (info == null) {
            return;
        }
        SpData.setAdjustInternalBookId(info.getBookId());
        upLoadMchid(info.getChannelCode(), info.getBookId());
        if (SpData.isFirstInstall() && !SpData.getSpChangedChnannel()) {
            DBCache.getInstance().save("clip",info,60*60*1000L);
            LogUtils.d("CHIDTEST-执行修改渠道号流程");
            if (!TextUtils.isEmpty(info.getChannelCode())) {
                SpData.setChannelCode(info.getChannelCode());
                Global.updateChannel(info.getChannelCode());
                SpData.setSpChangedChnannel(true);
            }
            SpData.setEventToken(info.getToken());
            SpData.setshareCode(info.getShareCode());
            SpData.setClipCampaign(info.getCampaign());
            upLoadClipChannelData(info);
        }

        checkActivity(info.getShareCode());

        initSingleBookConfigNew(info.getBookId(), info.getChapterId(), true);
    }

    /**
     * Returns true when the book already exists locally or the open is put off for lack of a user
     * id. Returns false for an empty or "0" id, after an exception, or once quickOpenBook has been
     * started, because that result arrives later in the listener.
     */
    private boolean initSingleBookConfigNew(String bookId, String chapterId, boolean isClip) {
        if (TextUtils.isEmpty(bookId) || TextUtils.equals(bookId, "0")) {
            //查询bookId是否为空
            ALog.e("bookId is null");
            GnLog.getInstance().adInternalProcess(bookId, "20", "");
            return false;
        }
        // "jqbnzs" marks a clip-driven open and "dbnzs" a plain one. The name is kept in
        // AppConst.initBookOrigin and reused as the event and source name below.
        final String eventName = isClip ? "jqbnzs" : "dbnzs";
        AppConst.initBookOrigin = eventName;
        try {
            Book book = DBUtils.getBookInstance().findBookInfo(bookId);
            if (book != null) {
                // Only a book that is initialised (initStatus 1) but not yet read gets its
                // read-from info rewritten, so a book the user has read keeps its earlier source.
                if (book.initStatus == 1 && book.hasRead != 1) {
                    String fromInfo = GHUtils.getGhInfo(eventName, eventName, "SingleBook", "0", "zone_nzs",
                            "SingleBook", "0", bookId,
                            book.bookName, "0", "BOOK").toString();
                    DBUtils.getBookInstance().updateDBBookReadFrom(bookId, fromInfo);
                }
                ALog.e("old book is exist！");
                GnLog.getInstance().adInternalProcess(bookId, "8", "");
                SensorLog.getInstance().hwdbs(bookId, "3", AppConst.paramType);
                // The sticky post under "adjust_open_book" lets a subscriber that registers later
                // still receive the 10014 open signal.
                RxBus.getDefault().postSticky(Integer.valueOf(10014), "adjust_open_book");
                return true;
            }
            if (TextUtils.isEmpty(SpData.getUserId())) {
                //uid为空，标记稍后初始化书籍
                LogUtils.d("XXX====> uid is null");
                // needInitBook marks the book open as pending; no request is made here.
                AppConst.needInitBook = true;
                return true;
            }
            BookLoader.getInstance().quickOpenBook(bookId, 0L, new BookLoader.QuickOpenBookListener() {
                @Override
                public void onStart() {
                }

                @Override
                public void onSuccess(String openBookId, Chapter openChapter) {
                    // The listener supplies only the id, so the book is read back from the
                    // database. If it is still missing, nothing is logged or posted.
                    Book theBook = DBUtils.getBookInstance().findBookInfo(openBookId);
                    if (theBook == null) {
                        return;
                    }
                    String bookName = theBook.bookName;
                    String fromInfo = GHUtils.getGhInfo(eventName, eventName, "SingleBook", "0", "zone_nzs",
                            "SingleBook", "0", openBookId,
                            bookName, "0", "BOOK").toString();
                    DBUtils.getBookInstance().updateDBBookReadFrom(openBookId, fromInfo);
                    RxBus.getDefault().postSticky(Integer.valueOf(10014), "adjust_open_book");
                    ALog.e("adjustService quickOpenBook isSuccess");
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("bookid", openBookId);
                    GnLog.getInstance().logEvent(eventName, map);
                    GnLog.getInstance().adInternalProcess(openBookId, "3", "");
                    SensorLog.getInstance().hwdbs(bookId, "3", AppConst.paramType);
                }

                @Override
                public void onFail(String msg) {
                    // Step code 4 is logged when the book row exists despite the failure, together
                    // with an exposure event and a read-from update; step code 5 is logged when it
                    // does not exist.
                    Book theBook = DBUtils.getBookInstance().findBookInfo(bookId);
                    if (theBook != null) {
                        String fromInfo = GHUtils.getGhInfo(eventName, eventName, "SingleBook", "0", "zone_nzs",
                                "SingleBook", "0", bookId,
                                theBook.bookName, "0", "BOOK").toString();
                        GnLog.getInstance().logExposure(eventName, "1", eventName, "SingleBook", "0", "zone_nzs", "SingleBook", "0", bookId, theBook.bookName,
                                "0", "BOOK", TimeUtils.getFormatDate(), "", bookId, "");
                        DBUtils.getBookInstance().updateDBBookReadFrom(bookId, fromInfo);
                        GnLog.getInstance().adInternalProcess(bookId, "4", "");
                        SensorLog.getInstance().hwdbs(bookId, "4", AppConst.paramType);
                    } else {
                        GnLog.getInstance().adInternalProcess(bookId, "5", "");
                        SensorLog.getInstance().hwdbs(bookId, "5", AppConst.paramType);
                    }
                    LogUtils.e("quickOpenBook fail: " + msg);
                }
            });
        } catch (Exception e) {
            ALog.printStackTrace(e);
        }
        return false;
    }


    /**
     * Only first installs report. Without a user id the need-upload flag is set and nothing is
     * sent. Success clears that flag and marks the channel as bound, while an error leaves both
     * flags as they were.
     */
    public void upLoadChannelData(String token, String channelCode, String shareCode) {
        if (!SpData.isFirstInstall()) {
            return;
        }
        if (TextUtils.isEmpty(SpData.getUserId())) {
            SpData.setNeedUploadChid(true);
            return;
        }
        RequestApiLib.getInstance().updateChannel(channelCode, token, shareCode, new BaseObserver() {

            @Override
            protected void onNetSuccess(Object t) {
                SpData.setNeedUploadChid(false);
                SpData.setChannelBind(true);
            }

            @Override
            protected void onNetError(int code, String msg) {
            }
        });
    }

    /**
     * Same gating and flags as upLoadChannelData, but it also sends the clip's fbp, fbc, url,
     * campaign, ua, ip and gclid.
     */
    public void upLoadClipChannelData(ClipInfo info) {
        if (!SpData.isFirstInstall()) {
            return;
        }
        if (TextUtils.isEmpty(SpData.getUserId())) {
            SpData.setNeedUploadChid(true);
            return;
        }
        RequestApiLib.getInstance().updateClipChannel(info.getChannelCode(), info.getToken(), info.getShareCode(),
                info.getFbp(), info.getFbc(), info.getUrl(), info.getCampaign(), info.getUa(), info.getIp(), info.getGclid(), new BaseObserver() {

                    @Override
                    protected void onNetSuccess(Object t) {
                        SpData.setNeedUploadChid(false);
                        SpData.setChannelBind(true);
                    }

                    @Override
                    protected void onNetError(int code, String msg) {
                    }
                });
    }

    /**
     * Needs a share code and a first install. Without a user id, or after a network error, the
     * share-code upload flag is set. Only a response with an author is forwarded as a sticky
     * "sticky_new_user" event.
     */
    public void checkActivity(String shareCode) {
        if (TextUtils.isEmpty(shareCode)) {
            return;
        }
        if (!SpData.isFirstInstall()) {
            return;
        }

        if (TextUtils.isEmpty(SpData.getUserId())) {
            SpData.setNeedUploadShareCode(true);
            return;
        }
        RequestApiLib.getInstance().checkActivity(shareCode, new BaseObserver<ActivityCheckModel>() {

            @Override
            protected void onNetSuccess(ActivityCheckModel t) {
                SpData.setNeedUploadShareCode(false);

                if (t != null) {
                    if (t.getAuthor() != null) {
                        RxBus.getDefault().postSticky(t, "sticky_new_user");
                    }
                }
            }

            @Override
            protected void onNetError(int code, String err) {
                SpData.setNeedUploadShareCode(true);
            }
        });
    }

    /**
     * Unlike the channel uploads, this is not limited to first installs. Without a user id,
     * AppConst is flagged so the upload can be done later, and success clears that flag.
     */
    public void upLoadMchid(String chid, String bookId) {
        if (TextUtils.isEmpty(SpData.getUserId())) {
            AppConst.setIsNeedUploadMchid(true);
            return;
        }

        RequestApiLib.getInstance().uploadMchid(chid, bookId, new BaseObserver() {

            @Override
            protected void onNetSuccess(Object t) {
                AppConst.setIsNeedUploadMchid(false);
            }

            @Override
            protected void onNetError(int code, String err) {
            }
        });
    }
}

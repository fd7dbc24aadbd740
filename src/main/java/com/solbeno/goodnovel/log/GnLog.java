/*
 * Collects app analytics records (launches, page views, clicks, named events, content exposures
 * and key BI events) and posts each one as a JSON form field over HTTP. Each public log method
 * builds a parameter map off the calling thread and tags it with a type code. Most start from
 * getCommonParams; logKeyContent starts from ThirdLog.getV3LogParams instead. The map goes to
 * enqueue, which serializes it and hands it to a Worker of three threads draining one shared
 * priority queue. Page lifecycle callbacks track the last page-view name and how long the app was
 * away, and the static sessionId is stamped into every common-parameter record. Exposures are
 * de-duplicated by a key hash before anything is sent.
 */
package com.solbeno.goodnovel.log;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.google.gson.Gson;
import com.solbeno.goodnovel.AppConst;
import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.base.BaseFragment;
import com.solbeno.goodnovel.db.DBUtils;
import com.solbeno.goodnovel.db.entity.Book;
import com.solbeno.goodnovel.net.GnSchedulers;
import com.solbeno.goodnovel.utils.ALog;
import com.solbeno.goodnovel.utils.AppUtils;
import com.solbeno.goodnovel.utils.LanguageUtils;
import com.solbeno.goodnovel.utils.LogUtils;
import com.solbeno.goodnovel.utils.SpData;

import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import reader.xo.model.XoThread;

/**
 * Process-wide singleton reached through getInstance; the log methods, the page callbacks and the
 * Worker share its state.
 */
public class GnLog {

    private static final String TAG = "GnLog";

    private static volatile GnLog instance;
    /**
     * Hash codes of exposure keys already seen, locked on the set itself because exposures arrive
     * on GnSchedulers child threads; entries are only ever added here, so a repeated combination
     * is skipped from then on.
     */
    private HashSet<Integer> logKeys = new HashSet<>();

    private GnLog() {
    }

    /**
     * Double-checked locking: the volatile field lets the unlocked first check see a fully built
     * object, and the second check under the class lock keeps it to one instance.
     */
    public static GnLog getInstance() {
        if (instance == null) {
            synchronized (GnLog.class) {
                if (instance == null) {
                    instance = new GnLog();
                }
            }
        }
        return instance;
    }

    /**
     * Read by getCommonParams for every record; replaced by readySession with a prefix plus a
     * UUID, and by each logLaunch(int) with a bare UUID.
     */
    private static String sessionId;

    private static String generateSession() {
        return UUID.randomUUID().toString();
    }

    /**
     * Set by onPageEnd and cleared by onPageStart(BaseActivity); together with leaveTime it
     * decides whether a return counts as a new launch.
     */
    private boolean isLeave;
    private long leaveTime;
    //超过6分钟后认为是全新refer地址
    private static final long MAX_LEAVE_TIME = 360000L;

    /**
     * PageStart:用于启动唯一、运营pv
     * !isResume: 普通pv
     * isResume: 页面被重启
     *
     * @param isResume 页面是否被重启
     */
    public void onPageStart(BaseActivity context, boolean isResume) {
        // Worked case: if a page ended at 1,000,000 ms and the next activity starts at 1,400,000
        // ms, 1,400,000 > 1,360,000, so a launch with mode 2 and a BackgroundStart key event
        // naming this page are sent; a return at 1,300,000 ms sends neither.
        if (isLeave && (System.currentTimeMillis() > (leaveTime + MAX_LEAVE_TIME))) {
            //1.先上报启动日志(关键日志)
            logLaunch(2);
            //2.标记上次退出原因的日志
            logLaunch("BackgroundStart", context.getTagName());
        }
        // Cleared before the page-view step so a second start with no onPageEnd in between cannot
        // trigger another launch.
        isLeave = false;
        //3.pv日志
        if (isResume) {
            //从后台恢复到阅读页面, 保持当前上次Pv不变
            if (!TextUtils.equals(context.getTagName(), "ReaderActivity")) {
                // On resume no page view is sent; any page except ReaderActivity becomes
                // lastPvName, so the next logged page view reports it as prev, while the reader
                // leaves the previous name in place.
                if (!TextUtils.equals(lastPvName, context.getTagName())) {
                    lastPvName = context.getTagName();
                }
            }
        } else {
            // A fresh (non-resumed) start always sends a page view for the activity's tag name.
            logPv(context.getTagName());
        }
    }

    public void onPageStart(BaseFragment fragment, boolean isResume) {
        if (!isResume) {
            // A fragment that is not resumed sends its own page view, which also makes it
            // lastPvName.
            logPv(fragment.getTagName());
        } else {
            //从后台恢复到阅读页面, 保持当前上次Pv不变
            if (TextUtils.equals(lastPvName, fragment.getTagName())) {
                lastPvName = fragment.getTagName();
            }
        }
    }

    /**
     * Pageend: 用于标记activity释放时间
     */
    public void onPageEnd(Activity context, boolean isFinish) {
        // Only timestamps the departure; neither argument is read.
        isLeave = true;
        leaveTime = System.currentTimeMillis();
    }

    public void readySession(String sessionPrefix) {
        // The prefix is kept in front of a random UUID; the next logLaunch(int) overwrites the
        // whole value with a bare UUID.
        sessionId = sessionPrefix + generateSession();
    }

    public String getSessionId() {
        return sessionId;
    }

    /**
     * Worker picks the endpoint by record type: LOG_URL_EX for exposures, LOG_URL_V3 for TAG_BI
     * records, LOG_URL for everything else.
     */
    private static String LOG_URL = "https://log.example/clientlogpd.php";
    private static String LOG_URL_EX = "https://log.example/clientlog_bgdj.php";
    private static String LOG_URL_V3 = "https://log.example/oversea_clt_standard_log.php";

    private static final String LOG_CONTENT = "LogContent";


    /**
     * Type codes double as queue priorities. PriorityLog uses the code as its priority and the
     * queue hands out the smallest first, so among waiting records a launch (100) goes before a
     * page view (101), click (102), event (103), exposure (104) and BI record (106).
     */
    private static final int PV_TAG = 101;
    private static final int LAUNCH_TAG = 100;
    private static final int CLICK_TAG = 102;
    private static final int EVENT_TAG = 103;
    private static final int EX_TAG = 104;
    public static final int TAG_BI = 106;

    /**
     * Written by logPv on mThread and by onPageStart; becomes the prev field of the next page view
     * and is returned by getPrev.
     */
    private String lastPvName;
    /**
     * Its three sending threads are not started until the first enqueue calls letAllStart.
     */
    private Worker worker = new Worker();

    /**
     * @param startMode: 标记启动方式
     */
    public void logLaunch(int startMode) {
        mThread.postOnWorker(new Runnable() {
            @Override
            public void run() {
                // The session is regenerated on mThread before the common parameters are built, so
                // this launch record already carries the new id.
                sessionId = generateSession();
                LogUtils.e("GnLog s-logStartup sm:" + startMode);
                HashMap<String, Object> commonParams = getCommonParams();
                commonParams.put("tag", LAUNCH_TAG);
                // Seconds since the epoch, not milliseconds; the other record types use the same
                // unit.
                commonParams.put("ltime", System.currentTimeMillis() / 1000);
                commonParams.put("sm", startMode);
                enqueue(commonParams, LAUNCH_TAG);
            }
        });
    }

    /**
     * Runs on a GnSchedulers child thread. It builds on ThirdLog.getV3LogParams rather than the
     * common parameters and omits the content key when content is null; TAG_BI records are sent to
     * LOG_URL_V3.
     */
    public static void logKeyContent(String key, String subKey, HashMap<String, Object> content) {
        GnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                HashMap<String, Object> logInfo = ThirdLog.getV3LogParams();
                logInfo.put("key", key);
                logInfo.put("sub_key", subKey);
                logInfo.put("tag", TAG_BI);
                if (content != null) {
                    logInfo.put("content", content);
                }
                ALog.e("GnLog", "logKeyContent :" + logInfo.toString());
                getInstance().enqueue(logInfo, TAG_BI);
            }
        });
    }

    public void logLaunch(String startType, String targetPage) {
        boolean isFirst = SpData.isFirstInstall();
        boolean isFirstAfterUpdate = SpData.isUpdateFirstStart();
        // Both flags use 1 for yes and 2 for no, and are sent as strings.
        int isFirstStartVal = isFirst ? 1 : 2;
        int isFirstAfterUpdateVal = isFirstAfterUpdate ? 1 : 2;
        HashMap<String, Object> content = new HashMap<>();
        content.put("is_first", isFirstStartVal + "");
        content.put("fg_install", isFirstAfterUpdateVal + "");
        content.put("start_type", startType);
        content.put("target_page", targetPage);
        logKeyContent("launch", "enter", content);
    }

    /**
     * adv 相关
     */
    public void adInternalProcess(String bid, String paramType, String shelfType) {
        // Milliseconds elapsed since AppConst.getStartTemp(), as a decimal string.
        String timeDif = (System.currentTimeMillis() - AppConst.getStartTemp()) + "";
        // Arguments shift position here: AppConst.paramType fills the shelfType slot and is stored
        // under "paramType", while the caller's shelfType lands in shelfDif.
        adInternalProcess(bid, paramType, AppConst.paramType, timeDif, shelfType);
    }

    public void adInternalProcess(String bid, String paramType, String shelfType, String timeDif, String shelfDif) {
        // Per-bid flag from SpData, sent as a boolean rather than a string.
        boolean isAdOpened = SpData.getAdOpened(bid);
        HashMap<String, Object> content = new HashMap<>();
        content.put("bid", bid);
        content.put("type", paramType);
        content.put("paramType", shelfType);
        content.put("timeDif", timeDif);
        content.put("shelfDif", shelfDif);
        content.put("isOpened", isAdOpened);
        getInstance().logEvent("hwdbs", content);
    }

    private void logPv(String activityName) {
        logPv(activityName, null, null);
    }

    public void logPv(BaseActivity context, Map<String, ?> map) {
        logPv(context.getTagName(), map, null);
    }

    public void logPv(BaseFragment fragment, Map<String, ?> map, String trackPathInfo) {
        logPv(fragment.getTagName(), map, trackPathInfo);
    }

    public void logPv(final String ptype, final Map<String, ?> map, final String trackid) {
        mThread.postOnWorker(new Runnable() {
            @Override
            public void run() {
                // The previous name is captured before overwriting. Example: page views for "A"
                // then "B" give B's record prev "A" and leave lastPvName at "B"; a null previous
                // name is sent as "".
                String preLastPvName = lastPvName;
                lastPvName = ptype;
                LogUtils.e("GnLog  s-logPv ptype:" + ptype + " map:" + String.valueOf(map));
                HashMap<String, Object> commonParams = getCommonParams();
                commonParams.put("tag", PV_TAG);
                commonParams.put("ltime", System.currentTimeMillis() / 1000);
                commonParams.put("prev", getEmptyString(preLastPvName));
                commonParams.put("ptype", ptype);
                commonParams.put("map", map);
                commonParams.put("trackid", getEmptyString(trackid));
                enqueue(commonParams, PV_TAG);
            }
        });
    }

    public void logClick(final String module, final String zone, final String adid, final Map<String, ?> map) {
        mThread.postOnWorker(new Runnable() {
            @Override
            public void run() {
                LogUtils.e("GnLog s-logClick module:" + module + " zone:" + zone + " adid:" + adid
                        + " map:" + String.valueOf(map));
                HashMap<String, Object> commonParams = getCommonParams();
                commonParams.put("tag", CLICK_TAG);
                commonParams.put("ltime", System.currentTimeMillis() / 1000);
                commonParams.put("module", module);
                commonParams.put("zone", zone);
                // A null or empty adid becomes ""; module and zone are sent as given.
                commonParams.put("adid", getEmptyString(adid));
                commonParams.put("map", map);
                enqueue(commonParams, CLICK_TAG);
            }
        });
    }

    public void logEvent(String eventName, Map<String, ?> map) {
        mThread.postOnWorker(new Runnable() {
            @Override
            public void run() {
                LogUtils.e("GnLog s-logEvent event:" + eventName + " map:" + String.valueOf(map));
                HashMap<String, Object> commonParams = getCommonParams();
                commonParams.put("tag", EVENT_TAG);
                commonParams.put("ltime", System.currentTimeMillis() / 1000);
                commonParams.put("event", eventName);
                commonParams.put("map", map);
                enqueue(commonParams, EVENT_TAG);
            }
        });
    }

    public void logExposure(final String module, final String action, final String channel_id,
                            final String channel_name, final String channel_pos, final String column_id,
                            final String column_name, final String column_pos, final String content_id,
                            final String content_name, final String content_pos, final String content_type,
                            final String trigger_time, final String layerId, final String item_id, String ext) {
        // Fills content_source and model_id through promotion_type with "", so the full overload
        // then sends promotion_type "0".
        logExposure(module, action, channel_id, channel_name, channel_pos, column_id, column_name,
                column_pos, content_id, content_name, content_pos, content_type, "",
                trigger_time, layerId, item_id, "", "", "", "", "", ext);
    }

    public void logExposure(final String module, final String action, final String channel_id,
                            final String channel_name, final String channel_pos, final String column_id,
                            final String column_name, final String column_pos, final String content_id,
                            final String content_name, final String content_pos, final String content_type,
                            final String content_source, final String trigger_time, final String layerId,
                            final String item_id, final String model_id, final String rec_id,
                            final String log_id, final String exp_id, final String promotion_type, String ext) {
        GnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                // An empty or null promotion type is replaced with "0"; that value is used in the
                // dedupe key and the payload.
                String promotionType = TextUtils.isEmpty(promotion_type) ? "0" : promotion_type;
                // Action "2" is also forwarded to GHUtils.logClick. This happens before the dedupe
                // check, so it fires even when the exposure itself is a repeat.
                if ("2".equals(action)) {
                    GHUtils.logClick(
                            module,
                            channel_id,
                            channel_name,
                            channel_pos,
                            column_id,
                            column_name,
                            column_pos,
                            content_id,
                            content_name,
                            content_pos,
                            content_type,
                            content_source,
                            trigger_time,
                            model_id,
                            rec_id,
                            log_id,
                            exp_id,
                            ext);
                }
                // content_source, trigger_time, layerId, item_id, rec_id and ext are not part of
                // the key, so exposures that differ only in those count as duplicates.
                int logKey = getExposureKey(module, action, channel_id, channel_name, channel_pos, column_id, column_name, column_pos,
                        content_id, content_name, content_pos, content_type, model_id, log_id, exp_id, promotionType);
                // Checking and adding under one lock stops two threads from both passing the same
                // key.
                synchronized (logKeys) {
                    if (logKeys.size() > 0 && logKeys.contains(logKey)) {
                        return;
                    } else {
                        logKeys.add(logKey);
                    }
                }
                // Only first-seen exposures reach SensorLog and ThirdLog here, and then the record
                // is built on mThread.
                SensorLog.getInstance().itemExposure(layerId, module, action, channel_id, channel_name, channel_pos, column_id,
                        column_name, column_pos, content_id, content_name, content_pos, content_type, trigger_time,
                        item_id, model_id, rec_id, log_id, exp_id, promotion_type, ext);
                ThirdLog.logNewExposure(module, action, channel_id, channel_name, channel_pos, column_id,
                        column_name, column_pos, content_id, content_name, content_pos, content_type, trigger_time);
                mThread.postOnWorker(() -> {
                    ALog.e("GnLog", "s-logExpo module:" + module + " action:" + action
                            + " channel_id:" + channel_id + " channel_name:" + channel_name
                            + " channel_pos:" + channel_pos + " column_id:" + column_id
                            + " column_name:" + column_name + " column_pos: " + column_pos + " content_id:" + content_id
                            + " content_name:" + content_name + " content_pos:" + content_pos
                            + " content_type:" + content_type + " content_source:" + content_source
                            + " trigger_time:" + trigger_time + " promotion_type:" + promotionType);
                    // is_book_shelf is "" for types other than BOOK or READER, "2" for those types
                    // by default, and "1" when the local database has the item_id book with
                    // isAddBook == 1.
                    String isBookShelf = "";
                    if (TextUtils.equals(content_type, "BOOK") || TextUtils.equals(content_type, "READER")) {
                        isBookShelf = "2";
                        // Database lookup by item_id, done on mThread rather than the caller's
                        // thread.
                        Book book = DBUtils.getBookInstance().findBookInfo(item_id);
                        if (book != null && book.isAddBook == 1) {
                            isBookShelf = "1";
                        }
                    }
                    HashMap<String, Object> commonParams = getCommonParams();
                    commonParams.put("tag", EX_TAG);
                    commonParams.put("origin", getEmptyString(module));
                    commonParams.put("action", getEmptyString(action));
                    commonParams.put("channel_id", getEmptyString(channel_id));
                    commonParams.put("channel_name", getEmptyString(channel_name));
                    commonParams.put("channel_pos", getEmptyString(channel_pos));
                    commonParams.put("column_id", getEmptyString(column_id));
                    commonParams.put("column_name", getEmptyString(column_name));
                    commonParams.put("column_pos", getEmptyString(column_pos));
                    commonParams.put("content_id", getEmptyString(content_id));
                    commonParams.put("content_name", getEmptyString(content_name));
                    commonParams.put("content_pos", getEmptyString(content_pos));
                    commonParams.put("content_type", getEmptyString(content_type));
                    commonParams.put("content_source", getEmptyString(content_source));
                    commonParams.put("trigger_time", getEmptyString(trigger_time));
                    commonParams.put("model_id", getEmptyString(model_id));
                    commonParams.put("rec_id", getEmptyString(rec_id));
                    commonParams.put("log_id", getEmptyString(log_id));
                    commonParams.put("exp_id", getEmptyString(exp_id));
                    commonParams.put("ext", getEmptyString(ext));
                    commonParams.put("is_book_shelf", getEmptyString(isBookShelf));
                    commonParams.put("promotion_type", promotionType);
                    enqueue(commonParams, EX_TAG);
                });
            }
        });
    }

    /**
     * Joins the sixteen values with "-", turning null into "", and hashes the result. Example:
     * module "m", action "1", everything else empty and promotion "0" gives "m-1" followed by
     * fourteen dashes and "0".
     */
    private int getExposureKey(final String module, final String action, final String channel_id, final String channel_name, final String channel_pos, final String column_id, final String column_name, final String column_pos, final String content_id,
                               final String content_name, final String content_pos, final String content_type,
                               final String model_id, final String log_id, final String exp_id, final String promotion_type) {
        return (getEmptyString(module) + "-" + getEmptyString(action) + "-" + getEmptyString(channel_id) + "-" + getEmptyString(channel_name) + "-" + getEmptyString(channel_pos)
                + "-" + getEmptyString(column_id) + "-" + getEmptyString(column_name) + "-" + getEmptyString(column_pos) + "-" + getEmptyString(content_id) + "-" + getEmptyString(content_name)
                + "-" + getEmptyString(content_pos) + "-" + getEmptyString(content_type) + "-" + getEmptyString(model_id)
                + "-" + getEmptyString(log_id) + "-" + getEmptyString(exp_id) + "-" + promotion_type).hashCode();
    }

    /**
     * A new map on every call, so callers can add their own keys freely. Most string values are
     * normalized to "", ih and ph are stringified, and iday, idt and pubmap are stored as
     * returned.
     */
    public static HashMap<String, Object> getCommonParams() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("app", "ANDROID");
        map.put("uid", getEmptyString(SpData.getUserId()));
        map.put("chid", getEmptyString(AppUtils.getChannelCode()));
        map.put("pkna", getEmptyString(AppUtils.getPkna()));
        map.put("vn", getEmptyString(AppUtils.getAppVersionName()));
        map.put("deviceid", getEmptyString(AppUtils.getGAID()));
        map.put("adjustAdid", getEmptyString(SpData.getAdjustAdId()));
        map.put("androidid", getEmptyString(AppUtils.getAndroidID()));
        map.put("brand", getEmptyString(AppUtils.getBrand()));
        map.put("model", getEmptyString(AppUtils.getModel()));
        map.put("os", getEmptyString(AppUtils.getOsVersion()));
        map.put("ih", String.valueOf(SpData.getInstallHour()));
        map.put("iday", SpData.getSpAppDataIday());
        map.put("idt", SpData.getSpAppDataIdt());
        map.put("prov", getEmptyString(SpData.getProv()));
        map.put("ip", getEmptyString(SpData.getIP()));
        map.put("ph", String.valueOf(SpData.getUserPhSetting()));
        map.put("sessionid", getEmptyString(sessionId));
        map.put("pubmap", getPubMap());
        return map;
    }

    /**
     * Nested under "pubmap" in each common record; only the adjust id and the two language values
     * are normalized to "".
     */
    public static HashMap<String, Object> getPubMap() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("mbid", SpData.getTFBIid());
        map.put("mchid", SpData.getVariableChannelCode());
        map.put("lastPkg", AppUtils.getLastPackage());
        map.put("notifySwitch", AppUtils.getNotifySwitch());
        map.put("adjustAdid", getEmptyString(SpData.getAdjustAdId()));
        map.put("language", getEmptyString(AppUtils.getLanguage()));
        map.put("currentLanguage", getEmptyString(LanguageUtils.getCurrentLanguage()));
        map.put("isLogin", SpData.getLoginStatus());
        map.put("role", SpData.getUserRole());
        map.put("userLanguage", SpData.getUserLanguage());
        map.put("campaignInfo", SpData.getCampaignInfo());
        map.put("ttsState", SpData.getTtsState());
        map.put("campaign", SpData.getClipCampaign());
        map.put("phoneUA", AppUtils.getUa());
        map.put("gclid", SpData.getGclid());
        map.put("originalChid", SpData.getOriginalChannelCode());
        return map;
    }

    public void logDBSContent(String deeplink, String paramType) {
        // Sent as an ordinary event named "dbsnr", so it goes to LOG_URL with event priority.
        HashMap<String, Object> content = new HashMap();
        content.put("deeplink", deeplink);
        content.put("paramType", paramType);
        logEvent("dbsnr", content);
    }

    /**
     * Every record except exposures' pre-checks and BI records is built inside tasks posted to
     * this XoThread.
     */
    private XoThread mThread = XoThread.getByTag(TAG);
    /**
     * 15 s to connect and 30 s each to read and write; the one client is shared by all three
     * sending threads.
     */
    private OkHttpClient mOkHttpClient = new OkHttpClient.Builder().readTimeout(30, TimeUnit.SECONDS).writeTimeout(30, TimeUnit.SECONDS).connectTimeout(15, TimeUnit.SECONDS).build();

    private static String getEmptyString(String val) {
        // TextUtils.isEmpty is true for null or length zero, so null never reaches the maps
        // through this helper.
        if (TextUtils.isEmpty(val)) {
            return "";
        } else {
            return val;
        }
    }

    class Worker {
        /**
         * Number of sending threads, all taking from the same queue.
         */
        static final int WORK_NUM = 3;
        private PriorityBlockingQueue<PriorityLog> queue = new PriorityBlockingQueue<>();

        private WorkRunnable[] workRunnableArray = new WorkRunnable[WORK_NUM];

        Worker() {
            for (int i = 0; i < workRunnableArray.length; i++) {
                workRunnableArray[i] = new WorkRunnable("work:" + i);
            }
        }

        void enqueue(PriorityLog log) {
            // PriorityBlockingQueue is unbounded, so put never blocks the caller.
            queue.put(log);
        }

        /**
         * Schedules each runnable at most once while it is marked started, using a check inside
         * the Worker lock; a runnable that resets started after an interrupt is scheduled again on
         * the next enqueue.
         */
        void letAllStart() {
            for (int i = 0; i < workRunnableArray.length; i++) {
                WorkRunnable r = workRunnableArray[i];
                if (!r.started) {
                    synchronized (this) {
                        if (!r.started) {
                            GnSchedulers.child(r);
                            r.started = true;
                        }
                    }
                }
            }
        }

        class WorkRunnable implements Runnable {
            private volatile boolean started;
            private String workTag;

            WorkRunnable(String tag) {
                this.workTag = tag;
            }

            @Override
            public void run() {
                try {
                    for (; ; ) {
                        // Blocks until a record is available; the three runnables compete for
                        // records, so send order across threads is not fixed.
                        PriorityLog log = queue.take();
                        if (log == null) {
                            break;
                        }
                        String logUrl = LOG_URL;
                        try {
                            // The serialized record goes in a single form field named "json".
                            RequestBody requestBody = new FormBody.Builder().add("json", log.log).build();
                            if (log.type == EX_TAG) {
                                logUrl = LOG_URL_EX;
                            } else if (log.type == TAG_BI) {
                                logUrl = LOG_URL_V3;
                            }
                            Request request = new Request.Builder().url(logUrl).post(requestBody).build();
                            // FirebasePerfOkHttpClient.execute runs the call synchronously on this
                            // thread and records it for performance monitoring; try-with-resources
                            // closes the response body.
                            try (Response response = FirebasePerfOkHttpClient.execute(mOkHttpClient.newCall(request))) {
                                if (response.isSuccessful()) {
                                    LogUtils.e("GnLog post log success:(" + workTag + ")  LogUrl：" + logUrl + "  +LogContent：： " + log.log);
                                    // Only a successful status skips the failure path; any other
                                    // status falls through, the same as an IOException.
                                    continue;
                                }
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        LogUtils.e("GnLog post log failure:(" + workTag + ")[" + log.failsTimes + "]  LogUrl：" + logUrl + "  +LogContent：： " + log.log);
                        // failsTimes goes 0 to 1 on the first failure, which is re-queued, and 1
                        // to 2 on the second, which is dropped, so each record is tried at most
                        // twice. A re-queued record competes by priority, so it may go out after
                        // newer records.
                        log.failsTimes = log.failsTimes + 1;
                        //尝试两次
                        if (log.failsTimes < 2) {
                            enqueue(log);
                        }
                    }
                } catch (InterruptedException e) {

                    // An interrupt ends this runnable's loop, and resetting started lets
                    // letAllStart schedule it again.
                    e.printStackTrace();
                    synchronized (this) {
                        started = false;
                    }
                }
            }
        }
    }


    /**
     * One queued record: the serialized JSON, its type code for endpoint routing, its priority and
     * its failure count.
     */
    class PriorityLog implements Comparable<PriorityLog> {
        public PriorityLog(int priority, String log, int type) {
            this.priority = priority;
            this.log = log;
            this.type = type;
        }

        int priority;
        int type;

        //统计自定义log
        public String log;

        //统计失败次数
        int failsTimes = 0;

        @Override
        public int compareTo(@NonNull PriorityLog o) {
            // Ordering is ascending by priority; with the type codes 100 to 106 the subtraction
            // cannot overflow.
            return this.priority - o.priority;
        }
    }

    public void enqueue(HashMap<String, Object> map, int type) {
        // Serialized right away on the calling thread, so later changes to the map do not alter
        // the queued record.
        String logContent = new Gson().toJson(map);
        // Workers are started before the put, so the first record always has consumers scheduled.
        worker.letAllStart();
        // The type code also serves as the priority.
        worker.enqueue(new PriorityLog(type, logContent, type));
    }

    public String getPrev() {
        return lastPvName;
    }
}

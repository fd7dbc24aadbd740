/*
 * Sends analytics events and user-profile updates through the Sensors Analytics SDK, with every
 * send gated by a static flag that initSDK sets first. initSDK starts the SDK, logs in the stored
 * user, registers a common-property object built from SpData and AppUtils, and sets profile
 * properties. That object is kept in mPubObject, and the update methods change single keys in it
 * and re-register the whole object so later events carry the new values. Each event method builds
 * a JSONObject and hands it to the private track, which drops it until init has run. Book-related
 * events start from a context parsed from the stored Book.readerFrom or from GHUtils.whiteObj, and
 * exposure and click events are de-duplicated by a hash of their fields.
 */
package com.solbeno.goodnovel.log;

import android.content.Context;
import android.text.TextUtils;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.db.DBUtils;
import com.solbeno.goodnovel.db.entity.Book;
import com.solbeno.goodnovel.net.GnSchedulers;
import com.solbeno.goodnovel.utils.AppUtils;
import com.solbeno.goodnovel.utils.LanguageUtils;
import com.solbeno.goodnovel.utils.LogUtils;
import com.solbeno.goodnovel.utils.SpData;
import com.solbeno.goodnovel.utils.TimeUtils;
import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.util.HashSet;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 神策
 */
public class SensorLog {
    /**
     * Lazily created singleton returned by getInstance; the remaining state is static, so it is
     * shared no matter which reference is used.
     */
    private static SensorLog instance;
    private static final String TAG = "SensorLog_";
    private static final String SA_SERVER_URL = "https://sa.analytics.example/sa?project=default";

    /**
     * Server address handed to SAConfigOptions in initSDK; the SDK is started with this one.
     */
    private static final String SA_SERVER_URL_ONLINE = "https://sa.analytics.example/sa?project=production";

    /**
     * Last registered set of common properties. It stays null until trackPublic runs after init,
     * and every update method returns early while it is null, so updates made before initSDK are
     * lost rather than queued.
     */
    private static JSONObject mPubObject;

    /**
     * Set first thing in initSDK; login, the profile setters, trackPublic, updateGnDevice and
     * track return early while it is false, so nothing reaches the SDK before startup.
     */
    private static boolean isInit = false;


    /**
     * Double-checked creation: the outer null test skips the lock once the instance exists, and
     * the inner test inside the lock stops two racing first callers from each building one.
     */
    public static SensorLog getInstance() {
        if (instance == null) {
            synchronized (SensorLog.class) {
                if (instance == null) {
                    instance = new SensorLog();
                }
            }
        }
        return instance;
    }


    /**
     * Must run before any other call sends data. isInit is set before the SDK starts because
     * login, trackPublic and profileSet, called at the end, all return early unless it is true.
     */
    public void initSDK(Context context) {
        isInit = true;
        SAConfigOptions saConfigOptions;
        saConfigOptions = new SAConfigOptions(SA_SERVER_URL_ONLINE);
        // Events are batched: with these two settings the SDK sends once 50 events are cached or
        // every 30000 ms (30 s), whichever comes first.
        saConfigOptions.setFlushBulkSize(50);
        saConfigOptions.setFlushInterval(30000);
        //开启自动采集
        saConfigOptions.setAutoTrackEventType(15);
        // The SDK has to be started here before sharedInstance() is used by the lines that follow.
        SensorsDataAPI.startWithConfigOptions(context, saConfigOptions);

        //开启log
        SensorsDataAPI.sharedInstance().enableLog(LogUtils.isDebuggable());
        // Extends the SDK's automatic page-view collection to fragments as well as activities.
        SensorsDataAPI.sharedInstance().trackFragmentAppViewScreen();
        //用户唯一标示
        login(SpData.getUserId());
        //事件公共属性
        trackPublic(context);
        //用户属性
        profileSet();
    }

    /**
     * Builds the full common-property object from stored values and registers it as SDK super
     * properties, so each later event carries these keys. Values whose source may be null go
     * through getEmptyString and are sent as "" instead of being left out.
     */
    private void trackPublic(Context context) {
        if (!isInit) {
            return;
        }
        try {
            JSONObject json = new JSONObject();
            json.put("platform", "AndroidApp");
            json.put("APPname", context.getResources().getString(R.string.app_name));
            json.put("APPpackage", context.getPackageName());
            json.put("item_type", "novel");
            json.put("item_id_channel_source", SpData.getTFBIid());
            json.put("media_name", AppUtils.getLastPackage());
            json.put("chid", getEmptyString(AppUtils.getChannelCode()));
            json.put("mchid", SpData.getVariableChannelCode());
            json.put("campaignInfo", SpData.getCampaignInfo());
            json.put("is_install_first_time", SpData.isFirstInstall());
            //ip
            json.put("kk_ip", getEmptyString(SpData.getIP()));
            // City is always sent as an empty string; kk_country carries the value of
            // SpData.getProv().
            json.put("kk_city", "");
            json.put("kk_country", getEmptyString(SpData.getProv()));
            json.put("phone_time", AppUtils.getLocalData());
            json.put("time_zone", AppUtils.getCurrentTimeZone());
            //安装时间
            json.put("install_time", SpData.getSpAppInstallData());
            //gaid
            json.put("gn_device", SpData.getGAID());
            json.put("support_gs", AppUtils.getGooglePlayServicesAvailable());
            json.put("role", SpData.getUserRole());
            json.put("kk_language", getEmptyString(AppUtils.getLanguage()));
            json.put("kk_current_language", getEmptyString(LanguageUtils.getCurrentLanguage()));

            LogUtils.e(TAG + "  pub json= " + json.toString());
            if (null == mPubObject) {
                mPubObject = new JSONObject();
            }
            // From here on mPubObject is this same object, so the update methods change it in
            // place and re-register it.
            mPubObject = json;
            SensorsDataAPI.sharedInstance().registerSuperProperties(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * 更新投放相关字段
     */
    public void updateTrackSource() {
        // No-op until trackPublic has built mPubObject. Refreshes only the three placement keys,
        // then registers the whole object again so all common keys stay in the SDK's set.
        if (mPubObject == null) {
            return;
        }
        try {
            mPubObject.put("item_id_channel_source", SpData.getTFBIid());
            mPubObject.put("chid", getEmptyString(AppUtils.getChannelCode()));
            mPubObject.put("mchid", SpData.getVariableChannelCode());
            SensorsDataAPI.sharedInstance().registerSuperProperties(mPubObject);
            LogUtils.e(TAG + "  pub json= " + mPubObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 更新media_name
     */
    public void updateTrackMediaName() {
        // Re-reads AppUtils.getLastPackage() into media_name only; every other common key keeps
        // its current value.
        if (mPubObject == null) {
            return;
        }
        try {
            mPubObject.put("media_name", AppUtils.getLastPackage());
            SensorsDataAPI.sharedInstance().registerSuperProperties(mPubObject);
            LogUtils.e(TAG + "pub json=" + mPubObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 更新 campaignInfo
     */
    public void updateCampaignInfo(String campaignInfo) {
        // Stores the argument as is, without the empty-string fallback, so a null here removes the
        // campaignInfo key from the common set.
        if (mPubObject == null) {
            return;
        }
        try {
            mPubObject.put("campaignInfo", campaignInfo);
            SensorsDataAPI.sharedInstance().registerSuperProperties(mPubObject);
            LogUtils.e(TAG + "pub json=" + mPubObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 更新 ip
     */
    public void updateTrackIp() {
        if (mPubObject == null) {
            return;
        }
        try {
            // Unlike trackPublic, these two values skip getEmptyString, so a null IP or province
            // removes the key instead of sending "".
            mPubObject.put("kk_ip", SpData.getIP());
            mPubObject.put("kk_country", SpData.getProv());
            SensorsDataAPI.sharedInstance().registerSuperProperties(mPubObject);
            LogUtils.e(TAG + "  pub json= " + mPubObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 更新 role
     */
    public void updateRole(String role) {
        if (mPubObject == null) {
            return;
        }
        try {
            // Takes the role from the caller rather than from SpData.getUserRole(), which
            // trackPublic reads.
            mPubObject.put("role", role);
            SensorsDataAPI.sharedInstance().registerSuperProperties(mPubObject);
            LogUtils.e(TAG + "  pub json= " + mPubObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * 更新KK_CURRENT_LANGUAGE
     */
    public void updateCurrentLanguage() {
        if (mPubObject == null) {
            return;
        }
        try {
            // Sets the key to the current LanguageUtils.getCurrentLanguage() value without the
            // empty-string fallback trackPublic applies.
            mPubObject.put("kk_current_language", LanguageUtils.getCurrentLanguage());
            SensorsDataAPI.sharedInstance().registerSuperProperties(mPubObject);
            LogUtils.e(TAG + "  pub json= " + mPubObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * 更新GnDevice
     */
    public void updateGnDevice() {
        // Refreshes gn_device from SpData.getGAID() and re-registers the common properties, but
        // only after init and once mPubObject exists.
        if (!isInit) {
            return;
        }
        if (mPubObject == null) {
            return;
        }
        try {
            mPubObject.put("gn_device", SpData.getGAID());
            SensorsDataAPI.sharedInstance().registerSuperProperties(mPubObject);
            LogUtils.e(TAG + "  pub json= " + mPubObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Binds later events to userId through the SDK's login; a null or empty id sends nothing, and
     * nothing is sent before init.
     */
    public void login(String userId) {
        if (!isInit) {
            return;
        }
        if (!TextUtils.isEmpty(userId)) {
            SensorsDataAPI.sharedInstance().login(userId);
        }
    }


    /**
     * 用户原生属性
     */
    public void profileSet() {
        // Writes user profile properties rather than event properties, all read from SpData. uid
        // is included only when a user id is stored, while province and city are always sent as
        // empty strings.
        if (!isInit) {
            return;
        }
        try {
            JSONObject json = new JSONObject();
            json.put("gender", SpData.getGenderToSensor());
            if (!TextUtils.isEmpty(SpData.getUserId())) {
                json.put("uid", SpData.getUserId());
            }
            json.put("nickname", SpData.getUserName());
            json.put("country", SpData.getProv());
            //限时币
            json.put("limited_coins", SpData.getUserCoins());
            //赠币
            json.put("paid_coins", SpData.getUserBonus());
            json.put("province", "");
            json.put("city", "");
            SensorsDataAPI.sharedInstance().profileSet(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Sets only user_language, using the caller's value.
     */
    public void profileSetLanguage(String language) {
        if (!isInit) {
            return;
        }
        try {
            JSONObject json = new JSONObject();
            json.put("user_language", language);
            SensorsDataAPI.sharedInstance().profileSet(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as the overload above, but reads the language from SpData.getUserLanguage().
     */
    public void profileSetLanguage() {
        if (!isInit) {
            return;
        }
        try {
            JSONObject json = new JSONObject();
            json.put("user_language", SpData.getUserLanguage());
            SensorsDataAPI.sharedInstance().profileSet(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Stores the FCM client id read from SpData as the push_id profile property.
     */
    public void profileSetWithFCM() {
        if (!isInit) {
            return;
        }
        try {
            JSONObject json = new JSONObject();
            json.put("push_id", SpData.getFCMClientId());
            SensorsDataAPI.sharedInstance().profileSet(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Single exit to the SDK for every event. Before init nothing is logged or sent; afterwards
     * the event is logged, then dropped if the name is null or empty or param is null. Any
     * exception from the SDK call is printed and swallowed, so a failed event never reaches the
     * caller.
     */
    private void track(String eventName, JSONObject param) {
        if (!isInit) {
            return;
        }
        LogUtils.e(TAG + "  event=" + eventName + "; json= " + param);
        try {
            if (!TextUtils.isEmpty(eventName) && param != null) {
                SensorsDataAPI.sharedInstance().track(eventName, param);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Turns null or "" into "" and returns any other string unchanged, e.g. null → "" and "en" →
     * "en".
     */
    private static String getEmptyString(String srcString) {
        return TextUtils.isEmpty(srcString) ? "" : srcString;
    }

    //埋点优化-----------------------------------------------------------------------------------

    //已上报的曝光/点击去重
    private HashSet<Integer> itemKeys = new HashSet<>();

    /**
     * 曝光点击事件
     *
     * @param itemId     书籍id，章节id等ItemId
     * @param action     '2':点击，其他为曝光
     * @param channelId  一级分tab_id
     * @param columnId   channelId下对应的栏目id
     * @param contentId  对应的内容id(书籍id、专辑id、官方活动id)
     * @param contentPos 对应的内容再专辑中的位置（排序作用）
     * @param contentType 书籍:'BOOK',阅读器:'READER'等
     * @param triggerTime 发生当下的时间
     * @param modelId     模型ID
     * @param recId       推荐ID
     * @param logId       日志ID
     * @param expId       实验ID
     */
    public void itemExposure(String layerId, String origin, String action, String channelId,
                             String channelName, String channelPos, String columnId,
                             String columnName, String columnPos, String contentId, String contentName, String contentPos,
                             String contentType, String triggerTime,
                             String itemId, String modelId, String recId, String logId, String expId, String promotionType, String ext) {
        // Events whose channelId is "dialog", "wd" or "ts" are dropped here, before any work is
        // scheduled.
        if (TextUtils.equals(channelId, "dialog") || TextUtils.equals(channelId, "wd") || TextUtils.equals(channelId, "ts")) {
            return;
        }
        // The book lookup, the date formatting and the choice between click and show run inside
        // the task given to GnSchedulers.child, not directly in the caller.
        GnSchedulers.child(() -> {
            // Formatted copy of triggerTime; it is passed on as triggerDate, while the raw
            // triggerTime is still sent as trigger_time.
            String tempTriggerTime = TimeUtils.changeToDateFormatStr(triggerTime);
            String bookName = "";
            boolean isBookshelf = false;
            // Only book and reader content get a name and a bookshelf check; for any other type
            // item_name is sent as "" and is_bookshelf as false.
            if (TextUtils.equals(contentType, "BOOK") || TextUtils.equals(contentType, "READER")) {
                Book book = DBUtils.getBookInstance().findBookInfo(itemId);
                // On the shelf means a stored Book whose isAddBook is 1; a missing row counts as
                // not on the shelf.
                if (book != null && book.isAddBook == 1) {
                    isBookshelf = true;
                }
                bookName = contentName;
            }

            // Action "2" is a click; any other value, null included, is reported as a show.
            if (TextUtils.equals(action, "2")) {
                itemClick(itemId, bookName, layerId, isBookshelf, origin, action, channelId, channelName, channelPos, columnId,
                        columnName, columnPos, contentId, contentName, contentPos,
                        contentType, triggerTime, modelId, recId, logId, expId, tempTriggerTime, promotionType, ext);
            } else {
                itemShow(itemId, bookName, layerId, isBookshelf, origin, action, channelId, channelName, channelPos, columnId,
                        columnName, columnPos, contentId, contentName, contentPos,
                        contentType, triggerTime, modelId, recId, logId, expId, tempTriggerTime, promotionType, ext);
            }
        });
    }




    /**
     * 曝光事件
     * @param itemId 书籍id，章节id等ItemId
     * @param itemName 书名
     * @param channelId  一级分tab_id
     * @param channelPos 一级分tab在一级分tab的中位置（从0开始）
     * @param columnId   channelId下对应的栏目id
     * @param columnPos  栏目在channelId下中的位置（从0开始）
     * @param contentId  对应的内容id(书籍id、专辑id、官方活动id)
     * @param contentPos 对应的内容再专辑中的位置（排序作用）
     * @param triggerTime 发生当下的时间
     * @param modelId     模型ID
     * @param recId       推荐ID
     * @param logId       日志ID
     * @param expId       实验ID
     */
    public void itemShow(String itemId, String itemName, String layerId, boolean isAllBookshelf, String origin,
                         String action, String channelId, String channelName, String channelPos, String columnId, String columnName, String columnPos,
                         String contentId, String contentName, String contentPos, String contentType,
                         String triggerTime, String modelId, String recId, String logId, String expId, String triggerDate,
                         String promotion_type, String ext) {
        // The de-duplication key is built from 15 of the fields. itemId, layerId, recId,
        // triggerTime, promotion type and ext are not part of it, so two events that differ only
        // in those count as the same and the second is dropped.
        int itemKey = getExposureKey(origin, action, channelId, channelName, channelPos, columnId, columnName, columnPos,
                contentId, contentName, contentPos, contentType, modelId, logId, expId);
        // The check and the add are done under one lock on itemKeys, so two concurrent shows with
        // the same key cannot both pass.
        synchronized (itemKeys) {
            if (itemKeys.size() > 0 && itemKeys.contains(itemKey)) {
                return;
            }
            // No method here removes keys, so a recorded key suppresses matching events for as
            // long as this instance lives.
            itemKeys.add(itemKey);
        }
        // A JSONException part way through is printed, and the partly filled object is still sent.
        JSONObject object = new JSONObject();
        try {
            // Ids, names, layerId, the model, rec, log and exp ids, ext and triggerDate go through
            // getEmptyString; the other strings are put as given, so nulls among them are left
            // out.
            object.put("item_id", getEmptyString(itemId));
            object.put("item_name", getEmptyString(itemName));
            object.put("layerId", getEmptyString(layerId));
            object.put("is_bookshelf", isAllBookshelf);
            object.put("origin", origin);
            object.put("action", action);
            object.put("channel_id", channelId);
            object.put("channel_name", channelName);
            object.put("channel_pos", channelPos);
            object.put("column_id", columnId);
            object.put("column_name", columnName);
            object.put("column_pos", columnPos);

            object.put("content_id", contentId);
            object.put("content_name", contentName);
            object.put("content_pos", contentPos);
            object.put("content_type", contentType);
            object.put("trigger_time", triggerTime);
            object.put("model_id", getEmptyString(modelId));
            object.put("rec_id", getEmptyString(recId));
            object.put("log_id", getEmptyString(logId));
            object.put("exp_id", getEmptyString(expId));
            object.put("ext", getEmptyString(ext));
            object.put("promotion_type", promotion_type);
            object.put("triggerDate", getEmptyString(triggerDate));

        } catch (JSONException e) {
            e.printStackTrace();
        }
        track("itemShow", object);
    }

    /**
     * 点击事件
     * @param itemId 书籍id，章节id等ItemId
     * @param itemName 书名
     * @param channelId  一级分tab_id
     * @param channelPos 一级分tab在一级分tab的中位置（从0开始）
     * @param columnId   channelId下对应的栏目id
     * @param columnPos  栏目在channelId下中的位置（从0开始）
     * @param contentId  对应的内容id(书籍id、专辑id、官方活动id)
     * @param contentPos 对应的内容再专辑中的位置（排序作用）
     * @param triggerTime 发生当下的时间
     * @param modelId     模型ID
     * @param recId       推荐ID
     * @param logId       日志ID
     * @param expId       实验ID
     */
    public void itemClick(String itemId, String itemName, String layerId, boolean isAllBookshelf, String origin,
                          String action, String channelId, String channelName, String channelPos, String columnId, String columnName, String columnPos,
                          String contentId, String contentName, String contentPos, String contentType,
                          String triggerTime, String modelId, String recId, String logId, String expId, String triggerDate, String promotion_type, String ext) {
        // Uses the same key function and set as itemShow. A click coming through itemExposure
        // carries action "2", so its key differs from any show's key and an earlier show does not
        // suppress it.
        int itemKey = getExposureKey(origin, action, channelId, channelName, channelPos, columnId, columnName, columnPos,
                contentId, contentName, contentPos, contentType, modelId, logId, expId);
        if (itemKeys.size() > 0 && itemKeys.contains(itemKey)) {
            return;
        }
        itemKeys.add(itemKey);
        JSONObject object = new JSONObject();
        try {
            object.put("item_id", getEmptyString(itemId));
            object.put("item_name", getEmptyString(itemName));
            object.put("layerId", getEmptyString(layerId));
            object.put("is_bookshelf", isAllBookshelf);
            object.put("origin", origin);
            object.put("action", action);
            object.put("channel_id", channelId);
            object.put("channel_name", channelName);
            object.put("channel_pos", channelPos);
            object.put("column_id", columnId);
            object.put("column_name", columnName);
            object.put("column_pos", columnPos);

            object.put("content_id", contentId);
            object.put("content_name", contentName);
            object.put("content_pos", contentPos);
            object.put("content_type", contentType);
            object.put("trigger_time", triggerTime);
            object.put("model_id", getEmptyString(modelId));
            object.put("rec_id", getEmptyString(recId));
            object.put("log_id", getEmptyString(logId));
            object.put("exp_id", getEmptyString(expId));
            object.put("ext", getEmptyString(ext));

            object.put("promotion_type", promotion_type);
            object.put("triggerDate", getEmptyString(triggerDate));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        track("itemClick", object);
    }

    public void viewBookDetail(String bookId, String bookName,boolean isAddBookshelf, String bookStatus) {
        // Starts from GHUtils.whiteObj when it is set, and then the detail fields are put into
        // that shared object itself. Otherwise it starts from the book's stored reader context,
        // with chapter 0.
        JSONObject tempWhiteObj = null != GHUtils.whiteObj ? GHUtils.whiteObj : getGhBookInfo(bookId, 0);
        try {
            tempWhiteObj.put("item_id",getEmptyString(bookId));
            tempWhiteObj.put("item_name",getEmptyString(bookName));
            tempWhiteObj.put("serial_status",bookStatus);
            tempWhiteObj.put("is_bookshelf",isAddBookshelf);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        track("viewBookDetail", tempWhiteObj);
    }

    /**
     * 阅读器章节开始事件
     *
     * @param chapterId             书籍本章id
     * @param serialStatus          连载状态
     * @param pageTurning           翻页方式
     * @param fontSize              字体大小
     * @param chapterType           章节类型
     */
    public void readChapterBegin(String bookId, String bookName,long chapterId, int chapterNum, String chapterName, int chapterWordCount,
                                 String enterWay,  String serialStatus,  boolean
                                         itemIsFirstRead, boolean chapterIsFirstRead, String buyWay, String payWay, String pageTurning,
                                 int fontSize, String chapterType) {
        // Base properties come from the book's stored reader context, so an event for a book with
        // no row or no readerFrom carries only the fields added below.
        JSONObject object = getGhBookInfo(bookId, chapterId);
        try {
            object.put("item_id", getEmptyString(bookId));
            object.put("item_name",getEmptyString(bookName));
            object.put("chapter_id",chapterId);
            object.put("chapter_number",chapterNum);
            object.put("chapter_name",chapterName);
            object.put("chapter_word_number",chapterWordCount);
            object.put("enter_way", enterWay);
            object.put("serial_status",serialStatus);
            object.put("item_is_first_read", itemIsFirstRead);
            object.put("chapter_is_first_read", chapterIsFirstRead);
            // is_first_time_read comes from SpData.isGlobalFirstBook() and is separate from the
            // per-book and per-chapter flags passed in.
            object.put("is_first_time_read", SpData.isGlobalFirstBook());
            object.put("buy_way", buyWay);
            object.put("pay_way", payWay);
            object.put("page_turning", pageTurning);
            object.put("font_size", fontSize);
            object.put("chapter_type", chapterType);
            // Derived from the origin in the stored reader context: true only when it equals
            // "dbnzs". With no context, optString gives "" and the flag is false.
            object.put("is_pull", TextUtils.equals(object.optString("origin"), "dbnzs"));
        } catch (JSONException e) {
            e.printStackTrace();

        }
        track("readChapterBegin", object);

    }

    /**
     * 章节阅读结束
     *
     * @param pageTurning         翻页方式
     * @param fontSize            字体大小
     * @param readDuration        阅读时长（毫秒，上报为秒）
     * @param chapterType         章节类型
     */
    public void readChapterEnd(String bookId,  String bookName, long chapterId, int chapterNum,
                               String chapterName, int chapterWordCount,
                                 String serialStatus,  boolean
                                         itemIsFirstRead, boolean chapterIsFirstRead, String buyWay, String payWay, String pageTurning, int fontSize,
                               long readDuration, String chapterType) {


        JSONObject object = getGhBookInfo(bookId, chapterId);
        try {
            object.put("item_id", getEmptyString(bookId));
            object.put("item_name",getEmptyString(bookName));
            object.put("chapter_id",chapterId);
            object.put("chapter_number",chapterNum);
            object.put("chapter_name",chapterName);
            object.put("chapter_word_number",chapterWordCount);
            object.put("serial_status",serialStatus);
            object.put("item_is_first_read", itemIsFirstRead);
            object.put("chapter_is_first_read", chapterIsFirstRead);
            object.put("is_first_time_read", SpData.isGlobalFirstBook());
            // Milliseconds are turned into whole seconds by integer division, e.g. 65432 ms → 65,
            // and anything under 1000 ms → 0.
            object.put("reading_duration", readDuration/1000);
            object.put("buy_way", buyWay);
            object.put("pay_way", payWay);
            object.put("page_turning", pageTurning);
            object.put("font_size", fontSize);
            object.put("chapter_type", chapterType);
        } catch (JSONException e) {
            e.printStackTrace();

        }
        track("readChapterEnd", object);
    }

    /**
     * 退出阅读器事件
     *
     * @param chapterId             书籍本章id
     * @param chapterName           章节名字
     * @param serialStatus          连载状态
     * @param pageTurning           翻页方式
     * @param fontSize              字体大小
     * @param readDuration          阅读时长（毫秒，上报为秒）
     * @param chapterType           章节类型
     */
    public void readNovelQuit(String bookId, String bookName, long chapterId, int chapterNum, String chapterName,
                              int chapterWordCount,
                                 String serialStatus, boolean itemIsFirstRead, boolean
                                         chapterIsFirstRead, int readChapterNumber, String buyWay, int rateOfProgress,
                              String pageTurning, int fontSize,
                              long readDuration, String chapterType) {


        // Same base as the chapter events, plus the number of chapters read and rate_of_progress
        // as given; unlike those events it sends no pay_way.
        JSONObject object = getGhBookInfo(bookId, chapterId);
        try {
            object.put("item_id", getEmptyString(bookId));
            object.put("item_name",getEmptyString(bookName));
            object.put("chapter_id",chapterId);
            object.put("chapter_number",chapterNum);
            object.put("chapter_name",chapterName);
            object.put("chapter_word_number",chapterWordCount);
            object.put("serial_status",serialStatus);
            object.put("item_is_first_read", itemIsFirstRead);
            object.put("chapter_is_first_read", chapterIsFirstRead);

            object.put("is_first_time_read", SpData.isGlobalFirstBook());
            object.put("read_chapter_number",readChapterNumber);
            object.put("buy_way", buyWay);
            object.put("rate_of_progress", rateOfProgress);
            object.put("page_turning", pageTurning);
            object.put("font_size", fontSize);
            // Same millisecond-to-second truncation as readChapterEnd.
            object.put("reading_duration", readDuration/1000);
            object.put("chapter_type", chapterType);
        } catch (JSONException e) {
            e.printStackTrace();

        }
        track("readNovelQuit", object);

    }




    /**
     * 充值结果
     *
     * @param amount     充值金额
     * @param desc       返回结果描述
     */
    public void czjg(String bookId, int result, double amount, String orderId, String errorDesc, int coins,
                     int bonus, double realRecharge,
                     String desc) {
        // The recharge fields are added on top of getRechargeGHInfo's base. When bookId is empty
        // and GHUtils.whiteObj is set, that base is the shared object itself, so these keys are
        // written into it.
        JSONObject object = getRechargeGHInfo(bookId);
        try {
            object.put("result", result);
            object.put("amount", amount);
            object.put("orderid", getEmptyString(orderId));
            object.put("desc", desc);
            object.put("coins", coins);
            object.put("bonus", bonus);
            object.put("real_recharge", realRecharge);
            object.put("error_desc", errorDesc);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        track("czjg", object);
    }

    public void chapterConsume(String bookId, String bookName, long chapterId, int chapter, int freeChapter,
                               int freeWordChapter,
                               int bonusConsumed, int coinConsumed, boolean isEntireBook) {
        // Base is the book's reader context. The chapter argument is the number consumed, sent as
        // consume_num, while chapterId marks the chapter where consumption starts.
        JSONObject object = getGhBookInfo(bookId, 0);
        try {
            object.put("item_id", getEmptyString(bookId));
            object.put("item_name", getEmptyString(bookName));
            object.put("start_chapter_id", chapterId);
            object.put("consume_num", chapter);
            object.put("free_chapters", freeChapter);
            object.put("free_words", freeWordChapter);
            object.put("bonus", bonusConsumed);
            object.put("coins", coinConsumed);
            object.put("is_all", isEntireBook);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        track("chapterConsume", object);
    }

    /**
     * Unlike the other reading events it carries no reader context, only the book id, name and
     * first-open flag.
     */
    public void readNovelEnd(String bookId, String bookName, boolean isFirstOpen) {
        JSONObject object = new JSONObject();
        try {
            object.put("item_id", getEmptyString(bookId));
            object.put("item_name", getEmptyString(bookName));
            object.put("item_is_first_read", isFirstOpen);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        track("readNovelEnd", object);
    }

    /**
     * 用户 App 启动事件被触发时
     */
    public void appStart(boolean isFirstDayOfInstall, boolean isAwakeBackground, boolean isPush, String content_title, String content_remark_key) {
        // push_title and push_id are put as given, so a null value leaves that key out of the
        // event.
        JSONObject object = new JSONObject();
        try {
            object.put("is_first_time", isFirstDayOfInstall);
            object.put("resume_from_background", isAwakeBackground);
            object.put("is_push", isPush);
            object.put("push_title", content_title);
            object.put("push_id", content_remark_key);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        track("appStart", object);
    }

    /**
     * 用户进入 App 开屏时触发
     */
    public void splash() {
        // Sent with an empty object rather than null because track drops events whose param is
        // null.
        track("splash", new JSONObject());
    }

    /**
     * @param ways        开屏结束方式
     * @param adId        广告 ID
     * @param useDuration 广告可视时长
     */
    public void splashEnd(String ways, String adId, long useDuration) {
        // view_duration is sent as the caller's number with no unit conversion, unlike the reading
        // durations.
        JSONObject object = new JSONObject();
        try {
            object.put("end_way", ways);
            object.put("ads_id", adId);
            object.put("view_duration", useDuration);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        track("splashEnd", object);
    }


    public void inBookLoading(JSONArray backUpParm1, String backUpParm2, boolean backUpParm3) {
        // The three arguments map in order to books, sex and is_success.
        JSONObject object = new JSONObject();
        try {
            object.put("books", backUpParm1);
            object.put("sex", backUpParm2);
            object.put("is_success", backUpParm3);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        track("inBookLoading", object);
    }


    public void jkcw(int statusCode, String api, String msg) {
        // Sends the status code, path and message under status, path and desc.
        JSONObject object = new JSONObject();
        try {
            object.put("status", statusCode);
            object.put("path", api);
            object.put("desc", msg);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        track("jkcw", object);
    }

    public void adinfo(String advertiser_id, String adid, String action, String type, String position, String error_desc) {
        JSONObject object = new JSONObject();
        try {
            //固定上报的广告应用ID，不使用传入的 advertiser_id
            object.put("advertiser_id","ca-app-pub-0000000000000000~0000000000");
            object.put("adid", adid);
            object.put("action", action);
            object.put("type", type);
            object.put("position", position);
            object.put("error_desc", error_desc);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        track("adinfo", object);
    }


    /**
     * @param subType 活动类型，超过30个字符时截断
     */
    public void activityPageView(String bookId, String bookName, String subType) {
        // Like viewBookDetail, this writes into GHUtils.whiteObj itself when it is set, so the
        // shared object gains these keys.
        JSONObject tempObj = GHUtils.whiteObj;
        if (null == tempObj) {
            tempObj = new JSONObject();
        }
        try {
            // subType must not be null, because length() is called before any check and only
            // JSONException is caught. A 45-character value is cut to its first 30 characters.
            if (subType.length() > 30) {//预警长度
                subType = subType.substring(0,30);
            }
            tempObj.put("item_id", getEmptyString(bookId));
            tempObj.put("item_name", getEmptyString(bookName));
            tempObj.put("act_type", subType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        track("activityPageView", tempObj);
    }


    /**
     * @param activityType  活动类型
     * @param nonStrictType 场景和触发类型
     * @param taskId        任务id
     * @param reward        奖励
     * @param taskStatus    是否成功
     */
    public void signInResult(String activityType, String nonStrictType, String taskId, int reward, boolean taskStatus) {
        // taskId is sent as task_name and the reward as bonus.
        JSONObject object = new JSONObject();
        try {
            object.put("act_type", activityType);
            object.put("task_type", nonStrictType);
            object.put("task_name", taskId);
            object.put("bonus", reward);
            object.put("is_success", taskStatus);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        track("signInResult", object);
    }


    /**
     * @param activityType  活动类型
     * @param nonStrictType 场景和触发类型
     * @param taskId        任务id
     * @param reward        奖励
     * @param type          按钮名称
     */
    public void activityPageClick(String activityType, String nonStrictType, String taskId, int reward, String type) {
        // Same mapping as signInResult, with the button name in place of the success flag.
        JSONObject object = new JSONObject();
        try {
            object.put("act_type", activityType);
            object.put("task_type", nonStrictType);
            object.put("task_name", taskId);
            object.put("bonus", reward);
            object.put("button_name", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        track("activityPageClick", object);
    }


    /**
     * @param bookName                      书名
     * @param channelId                     一级分tab_id
     * @param channelPos                    一级分tab在一级分tab的中位置（从0开始）
     * @param columnId                      channelId下对应的栏目id
     * @param columnPos                     栏目在channelId下中的位置（从0开始）
     * @param contentId                     对应的内容id(书籍id、专辑id、官方活动id)
     * @param contentPos                    对应的内容再专辑中的位置（排序作用）
     * @param triggerTime                   发生当时当下的时间
     */
    public void actToastOperation(String bookId, String bookName, String layerId, String origin, String action, String channelId,
                                  String channelName, String channelPos, String columnId,
                                  String columnName, String columnPos,
                                  String contentId, String contentName, String contentPos,
                                  String contentType,  String triggerTime, String triggerTimeFormatterStartDate) {
        // Unlike itemShow, this is not de-duplicated, and every string goes through
        // getEmptyString, so nulls are sent as "" rather than left out.
        JSONObject object = new JSONObject();
        try {
            object.put("item_id", getEmptyString(bookId));
            object.put("item_name", getEmptyString(bookName));
            object.put("layerId", getEmptyString(layerId));
            object.put("origin", getEmptyString(origin));
            object.put("action", getEmptyString(action));


            object.put("channel_id", getEmptyString(channelId));
            object.put("channel_name", getEmptyString(channelName));
            object.put("channel_pos", getEmptyString(channelPos));
            object.put("column_id", getEmptyString(columnId));
            object.put("column_name", getEmptyString(columnName));
            object.put("column_pos", getEmptyString(columnPos));
            object.put("content_id", getEmptyString(contentId));
            object.put("content_name", getEmptyString(contentName));
            object.put("content_pos", getEmptyString(contentPos));


            object.put("content_type", getEmptyString(contentType));

            object.put("trigger_time", getEmptyString(triggerTime));

            object.put("triggerDate", getEmptyString(triggerTimeFormatterStartDate));

        } catch (JSONException e) {
            e.printStackTrace();
        }
        track("actToastOperation", object);
    }



    /**
     * 推送点击事件
     */
    public void pushClick(String push_title, String push_resource_zone_id, String push_resource_id, String push_content, String push_type, String link_url, String push_target_type) {
        // Values are put as given, so null ones are omitted from the event.
        JSONObject object = new JSONObject();
        try {
            object.put("push_title", push_title);
            object.put("push_resource_zone_id", push_resource_zone_id);
            object.put("push_resource_id", push_resource_id);
            object.put("push_content", push_content);
            object.put("push_type", push_type);
            object.put("link_url", link_url);
            object.put("push_target_type", push_target_type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        track("pushClick", object);
    }


    /**
     * @param category 类型分类
     */
    public void buttonAction(String category, int times, String air_stat) {
        JSONObject object = new JSONObject();
        try {
            object.put("origin", category);
            // times is sent as a string under action, e.g. 3 → "3"; category goes under origin and
            // air_stat under name.
            object.put("action", "" + times);
            object.put("name", air_stat);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        track("buttonAction", object);
    }


    /**
     * @param url 请求地址的URL
     */
    public void webError(String error_desc, String error_type, String url) {
        // The description, type and URL are sent under desc, type and url.
        JSONObject object = new JSONObject();
        try {
            object.put("desc", error_desc);
            object.put("type", error_type);
            object.put("url", url);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        track("webError", object);
    }

    /**
     * @param binding_type              绑定类型
     * @param binding_item_id           绑定的书籍ID
     * @param binding_item_name         绑定的书籍名字
     * @param is_first_time_binding     是否初次绑定
     */
    public void accountBinding(String binding_type, String binding_account, String binding_item_id, String binding_item_name, boolean is_first_time_binding) {
        JSONObject object = new JSONObject();
        try {
            object.put("binding_type", binding_type);
            object.put("binding_account", binding_account);
            object.put("binding_item_id", binding_item_id);
            object.put("binding_item_name", binding_item_name);
            object.put("is_first_time_binding", is_first_time_binding);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        track("accountBinding", object);
    }


    public void hwdbs(String bid, String type, String step) {
        // step is sent under the key paramType.
        JSONObject object = new JSONObject();
        try {
            object.put("bid", bid);
            object.put("type", type);
            object.put("paramType", step);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        track("hwdbs", object);
    }


    /**
     * @param des  描述
     */
    public void initStatus(int code, String des) {
        // The numeric code is sent under type and the description under desc.
        JSONObject object = new JSONObject();
        try {
            object.put("desc", des);
            object.put("type", code);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        track("initStatus", object);
    }


    /**
     * @param payChannel 支付渠道
     */
    public void changePayWay(String payChannel) {
        JSONObject object = new JSONObject();
        try {
            object.put("pay_way", payChannel);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        track("changePayWay", object);
    }

    //工具方法----------------------------------------------------------------------------------


    private static JSONObject getGhBookInfo(String bookId, long chapterId) {
        // Returns the book's stored reader context parsed from Book.readerFrom, with triggerDate
        // added from its trigger_time. An empty id, a missing row, a null readerFrom or unparsable
        // JSON each yield a fresh empty object, so callers can put into the result without a null
        // check.
        if (TextUtils.isEmpty(bookId)) {
            return new JSONObject();
        }
        Book book = DBUtils.getBookInstance().findBookInfo(bookId);
        JSONObject object = null;
        try {
            if (book != null) {
                if (book.readerFrom == null) {
                    return new JSONObject();
                } else {
                    // A new object is parsed on each call, so keys that callers add do not alter
                    // the stored readerFrom string.
                    object = new JSONObject(book.readerFrom);
                    if (object.has("trigger_time")) {
                        String start_time = object.optString("trigger_time");
                        // triggerDate is trigger_time formatted by
                        // TimeUtils.changeToDateFormatStr.
                        object.put("triggerDate", TimeUtils.changeToDateFormatStr(start_time));
                    }
                    return object;
                }

            } else {
                return new JSONObject();
            }
        } catch (JSONException e) {
            // A parse failure ends up here and falls through to the empty object below.
            e.printStackTrace();
        }
        return new JSONObject();
    }



    /**
     * Picks a base for the recharge event: GHUtils.whiteObj when bookId is empty, otherwise the
     * book's parsed reader context.
     */
    private static JSONObject getRechargeGHInfo(String bookId) {
        JSONObject object = null;

        if (TextUtils.isEmpty(bookId)) {
            object = GHUtils.whiteObj;
        } else {
            Book book = DBUtils.getBookInstance().findBookInfo(bookId);
            // An empty readerFrom is skipped here, whereas getGhBookInfo only skips a null one.
            if (book != null && !TextUtils.isEmpty(book.readerFrom)) {
                try {
                    object = new JSONObject(book.readerFrom);
                    if (object.has("trigger_time")) {
                        String start_time = object.optString("trigger_time");
                        object.put("triggerDate", TimeUtils.changeToDateFormatStr(start_time));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        // Reached when whiteObj is unset, the book row is missing, readerFrom is empty, or parsing
        // failed before assignment. The fresh object gets a triggerDate from
        // TimeUtils.getTriggerDate(), so the event still has a date.
        if (null == object) {
            object = new JSONObject();
            try {
                object.put("triggerDate", TimeUtils.getTriggerDate());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return object;
    }


    private int getExposureKey(String origin, String action, String channelId, String channelName, String channelPos,
                               String columnId, String columnName, String columnPos,
                               String contentId, String contentName, String contentPos,
                               String contentType, String modelId, String logId, String expId) {
        // Each null becomes "", so a null field and an empty one give the same key. E.g. origin
        // "a", action "1" and the rest empty give "a-1" followed by thirteen more "-", since 15
        // fields need 14 separators.
        String exposure_key = getEmptyString(origin) + "-" + getEmptyString(action) + "-" + getEmptyString(channelId) + "-" + getEmptyString(channelName) + "-" + getEmptyString(channelPos) + "-"
                + getEmptyString(columnId) + "-" + getEmptyString(columnName) + "-" + getEmptyString(columnPos) + "-"
                + getEmptyString(contentId) + "-" + getEmptyString(contentName) + "-" + getEmptyString(contentPos) + "-" +
                getEmptyString(contentType) + "-" + getEmptyString(modelId) + "-"
                + getEmptyString(logId) + "-" + getEmptyString(expId);
        // Only the hash is kept. Two different strings with the same hashCode are treated as one
        // key, and the later event is dropped as a duplicate.
        int hashCode = exposure_key.hashCode();
        return hashCode;
    }

    /**
     * Sends an event with the given properties as they are.
     */
    public void logEvent(String eventName, JSONObject param) {
        // Passes straight to track, so a null param or empty name is dropped there and nothing is
        // sent before init.
        track(eventName, param);
    }

    /**
     * Sends an event with the map's entries as its properties; a null map sends none.
     */
    public void logEvent(String eventName, java.util.Map<String, ?> map) {
        // A null map becomes an empty object so the event is still sent; track would drop a null
        // param.
        track(eventName, map == null ? new JSONObject() : new JSONObject(map));
    }

    /** Updates the duration-membership status carried on every event. */
    public void updateDurationMember() {
        // Goes through putPubProperty, so it does nothing until trackPublic has registered the
        // common properties.
        putPubProperty("duration_member_status", SpData.getDurationMemberStatus());
    }

    /** Updates the short-drama membership status carried on every event. */
    public void updateShortMember() {
        putPubProperty("short_member_status", SpData.getShortMemberStatus());
    }

    /** Updates the short-drama buy-out membership status carried on every event. */
    public void updateShortBuyOutMember() {
        putPubProperty("short_buyout_member_status", SpData.getShortBuyOutMemberStatus());
    }

    /**
     * Generic form of the update methods: sets one key in mPubObject and re-registers the whole
     * object, returning quietly if trackPublic has not run yet.
     */
    private void putPubProperty(String key, Object value) {
        if (mPubObject == null) {
            return;
        }
        try {
            mPubObject.put(key, value);
            SensorsDataAPI.sharedInstance().registerSuperProperties(mPubObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Turns the analytics SDK's own log on or off; initSDK sets it from LogUtils.isDebuggable().
     */
    public void setDebug(boolean isDebug) {
        // Called after initSDK, this overrides the log setting chosen there.
        SensorsDataAPI.sharedInstance().enableLog(isDebug);
    }
}

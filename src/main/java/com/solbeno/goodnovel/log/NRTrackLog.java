/*
 * Turns app actions into analytics events: each public method fills a key/value map and usually
 * hands it to logEvent, which passes the same map first to GnLog and then to SensorLog. Some
 * methods call only one of the two, send an org.json JSONObject instead of a map, or send
 * different event names to each. Exposure events in two groups are sent only once per key, using
 * the static hash sets exposureKeys and shelfExposureKeys, which every call shares. All ad logging
 * overloads pass through logAdStatus, which fills default values for the fields each overload
 * leaves out. Several methods read book or chapter data, some inside a task passed to
 * GnSchedulers.child.
 */
package com.solbeno.goodnovel.log;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.lib.admanager.model.AgentAdUnit;
import com.solbeno.goodnovel.model.TracksBean;
import com.lib.player.PlayerManager;
import com.solbeno.goodnovel.AppConst;
import com.solbeno.goodnovel.config.Constants;
import com.solbeno.goodnovel.db.DBUtils;
import com.solbeno.goodnovel.db.entity.Book;
import com.solbeno.goodnovel.db.entity.Chapter;
import com.solbeno.goodnovel.db.manager.ChapterManager;
import com.solbeno.goodnovel.helper.AttributeHelper;
import com.solbeno.goodnovel.model.AdConfResponseModel;
import com.solbeno.goodnovel.model.ChapterOrderInfo;
import com.solbeno.goodnovel.model.NoticationBean;
import com.solbeno.goodnovel.model.OrderInfo;
import com.solbeno.goodnovel.net.GnSchedulers;
import com.solbeno.goodnovel.utils.GsonUtils;
import com.solbeno.goodnovel.utils.ListUtils;
import com.solbeno.goodnovel.utils.LogUtils;
import com.solbeno.goodnovel.utils.SpData;
import com.solbeno.goodnovel.utils.TimeUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Static-only holder of event builders; there is no instance state, only the two shared exposure
 * sets.
 */
public class NRTrackLog {
    /**
     * Hash codes of exposure keys already sent by logDBBQXZ and logSCLMAN. Both methods read and
     * write this one set, so a key added by either one stops a later exposure with the same key in
     * both. Nothing in this class removes entries, so a key stays blocked for as long as the set
     * keeps it. Non-exposure calls also add the value 0 here.
     */
    public static HashSet<Integer> exposureKeys = new HashSet<>();
    /**
     * Separate set for logShelfBookBGDJ, so shelf book exposures are blocked only by earlier shelf
     * exposures and not by channel or column keys in exposureKeys.
     */
    public static HashSet<Integer> shelfExposureKeys = new HashSet<>();

    /**
     * Turns null and "" into "" so that key building never appends the text "null". A missing
     * field and an empty field therefore give the same key.
     */
    private static String getEmptyString(String data) {
        return TextUtils.isEmpty(data) ? "" : data;
    }

    /**
     * Joins the nine values with "-" in a fixed order and returns the String hashCode. For example
     * channel_id "5", the next seven values null or empty, and action "1" give "5--------1" (eight
     * separators), and that text is hashed. The order of the arguments matters, because callers
     * place different fields in the tag and tag_index slots.
     */
    private static int getExposureKey(String channel_id, String channel_name, String channel_pos, String column_id, String column_name,
                                      String column_pos, String tag, String tag_index, String action) {
        StringBuilder sb = new StringBuilder();
        sb.append(getEmptyString(channel_id)).append("-")
                .append(getEmptyString(channel_name)).append("-")
                .append(getEmptyString(channel_pos)).append("-")
                .append(getEmptyString(column_id)).append("-")
                .append(getEmptyString(column_name)).append("-")
                .append(getEmptyString(column_pos)).append("-")
                .append(getEmptyString(tag)).append("-")
                .append(getEmptyString(tag_index)).append("-")
                .append(getEmptyString(action));
        // Only the int hash is kept, not the joined text, so the sets compare keys by hash value.
        return sb.toString().hashCode();
    }

    /**
     * 曝光（action 为 "1"）时同一个 key 只上报一次
     */
    public static void logDBBQXZ(String channel_id, String channel_name, String channel_pos, String column_id, String column_name,
                                 String column_pos, String tag, int tag_index, String action) {
        // Stays 0 for any action other than "1", so clicks and other actions skip the duplicate
        // check and are always sent.
        int exposureKey = 0;
        // equals is called on action, so action must not be null or the call throws before
        // anything is sent.
        if (action.equals("1")) {
            // The int tag_index is turned into text with "" + so it fits the String slot; for
            // example 3 becomes "3".
            exposureKey = getExposureKey(channel_id, channel_name, channel_pos, column_id, column_name, column_pos, tag, "" + tag_index, action);
            // Returns without sending anything when this exposure key was sent before, so a
            // repeated exposure of the same card produces no event.
            if (exposureKeys.size() > 0 && exposureKeys.contains(exposureKey))
                return;
        }
        // Runs for every call that gets this far, so an exposure's key is stored before its event
        // is sent, and a non-exposure call stores 0.
        exposureKeys.add(exposureKey);
        HashMap<String, Object> map = new HashMap<>();
        map.put("channel_id", channel_id);
        map.put("channel_name", channel_name);
        map.put("channel_pos", channel_pos);
        map.put("column_id", column_id);
        map.put("column_name", column_name);
        map.put("column_pos", column_pos);
        map.put("tag", tag);
        // Sent as the original int, not as the text used in the key.
        map.put("tag_index", tag_index);
        map.put("action", action);
        // Event name "dbbqxz"; logEvent sends the map to both sinks.
        logEvent("dbbqxz", map);
    }

    /**
     * Sends start flags together with push metadata. The push values are put as given, so a null
     * title, id or label goes into the map as null.
     */
    public static void logAppStart(boolean isFirstTime, boolean isStartFromBackground, boolean isPush, String push_title,
                                   String push_resource_id, String push_analytics_label) {


        HashMap<String, Object> map = new HashMap<>();
        map.put("is_first_time", isFirstTime);
        map.put("resume_from_background", isStartFromBackground);
        map.put("is_push", isPush);
        map.put("push_title", push_title);
        map.put("push_id", push_resource_id);
        map.put("push_analytics_label", push_analytics_label);

        logEvent("appStart", map);

    }

    /**
     * 曝光（action 为 "1"）时同一个 key 只上报一次
     */
    public static void logSCLMAN(String btn_name, String channel_type, String channel_id, String channel_name, String channel_pos,
                                 String column_id, String column_name, String column_pos, String action) {
        // Same duplicate rule as logDBBQXZ and the same shared set. The key puts btn_name in the
        // tag slot and channel_type in the tag_index slot.
        int exposureKey = 0;
        if (action.equals("1")) {
            // Because of that slot use, this key matches a logDBBQXZ key only when those two
            // values equal that method's tag and tag_index text and all other fields match too.
            exposureKey = getExposureKey(channel_id, channel_name, channel_pos, column_id, column_name, column_pos, btn_name, channel_type, action);
            if (exposureKeys.size() > 0 && exposureKeys.contains(exposureKey))
                return;
        }
        // As in logDBBQXZ, the key (or 0) is stored before the event is sent.
        exposureKeys.add(exposureKey);
        HashMap<String, Object> map = new HashMap<>();
        map.put("btn_name", btn_name);
        map.put("channel_type", channel_type);
        map.put("channel_id", channel_id);
        map.put("channel_name", channel_name);
        map.put("channel_pos", channel_pos);
        map.put("column_id", column_id);
        map.put("column_name", column_name);
        map.put("column_pos", column_pos);
        map.put("action", action);
        logEvent("sclman", map);

    }

    /**
     * Overload without an error message; it passes "" as error_msg to the full logAdCompare.
     */
    public static void logAdCompare(int type, String sourceName, String position, String ad_style, String ad_id,
                                    String ad_source, String respond_id, boolean use_cache, String error_code,
                                    String book_id, HashMap<String, Object> extraMap, double revenue,
                                    String prcType, int ad_ul_type, int virtual) {
        // error_msg "" is inserted between error_code and book_id; the other arguments keep their
        // order.
        logAdCompare(type, sourceName, position, ad_style, ad_id, ad_source, respond_id, use_cache, error_code,
                "", book_id, extraMap, revenue, prcType, ad_ul_type, virtual);
    }

    /**
     * Compare variant: prcType goes into the revenueType slot (key "prc_type") while the precision
     * stays "". logAdRev does the opposite, filling precision and leaving prc_type "".
     */
    public static void logAdCompare(int type, String sourceName, String position, String ad_style, String ad_id,
                                    String ad_source, String respond_id, boolean use_cache, String error_code,
                                    String error_msg, String book_id, HashMap<String, Object> extraMap, double revenue,
                                    String prcType, int ad_ul_type, int virtual) {
        // req_bg_fg, ad_retry and isVirtual are 0 here, and report false means SensorLog also
        // receives the event.
        logAdStatus(type, sourceName, position, ad_style, ad_id, ad_source, respond_id, use_cache, error_code,
                error_msg, book_id, extraMap, revenue, "", 0, 0, prcType, 0, ad_ul_type, false, virtual);

    }

    /**
     * Turns age bounds and a status into a bucket label. Empty status gives the text "null" and
     * status "4" gives "UNKNOW". Otherwise the tests run in order: max 12 gives PLUS4; min 13 and
     * max 15 gives PLUS12; min 16 and max 17 gives PLUS16. Everything else gives PLUS18, for
     * example min 0 and max 0, or min 14 and max 17.
     */
    public static String getAgeRange(int minAge, int maxAge, String age_status) {
        String ageRange = "null";
        // The status is checked before the ages, so without a status the ages are not used at all.
        if (TextUtils.isEmpty(age_status)) {
            return ageRange;
        }
        if (age_status.equals("4")) {
            ageRange = "UNKNOW";
        } else {
            // maxAge > 0 keeps an unset maximum of 0 out of PLUS4, so such a value ends in PLUS18
            // unless a later range matches.
            if (maxAge < 13 && maxAge > 0) {
                ageRange = "PLUS4";
            } else if (minAge >= 13 && maxAge <= 15) {
                ageRange = "PLUS12";
            } else if (minAge >= 16 && maxAge <= 17) {
                ageRange = "PLUS16";
            } else {
                ageRange = "PLUS18";
            }
        }
        return ageRange;
    }


    /**
     * age_range comes from the AppConst globals, not from the arguments; the ageStatus argument
     * only fills the age_status field.
     */
    public static void ageResult(int isTeen, String ageStatus) {

        HashMap<String, Object> map = new HashMap<>();
        map.put("age_range", getAgeRange(AppConst.ageRangeMin, AppConst.ageRangeMax, AppConst.ageStatus));
        map.put("is_minor", isTeen);
        // An empty or null status is sent as the text "null", which matches what getAgeRange
        // returns in that case.
        if (TextUtils.isEmpty(ageStatus)) {
            map.put("age_status", "null");
        } else {
            map.put("age_status", ageStatus);
        }

        logEvent("age_assurance_result", map);

    }

    /**
     * Keys are bookId, action and type, taken from the arguments with the same names, under event
     * "zmtjjrsj".
     */
    public static void endTjAddBook(String action, String book_id, String type) {

        HashMap<String, Object> eventMap = new HashMap<>();
        eventMap.put("bookId", book_id);
        eventMap.put("action", action);
        eventMap.put("type", type);
        logEvent("zmtjjrsj", eventMap);

    }

    /**
     * Sends an ad position with its status and cache flags, both as ints.
     */
    public static void adIdStatus(String position, int status, int cache) {

        HashMap<String, Object> map = new HashMap<>();
        map.put("position", position);
        map.put("status", status);
        map.put("cache", cache);
        logEvent("adstatus", map);

    }


    /**
     * channel_id is sent under the camelCase key "channelId".
     */
    public static void logSccReaderDot(String action, String channel_id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("action", action);
        map.put("channelId", channel_id);
        logEvent("ssc_reddot", map);
    }

    /**
     * books_count is sent as "booksCount".
     */
    public static void logScgqsj(int books_count) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("booksCount", books_count);
        logEvent("scgqsj", map);
    }

    /**
     * Sends shelf book flags as booleans under snake_case keys, event "scbdsxx".
     */
    public static void logStoreDBBookInfo(String bookId, String bookName, boolean hasRead,
                                           boolean isRecommend, boolean isAdd, boolean isInit) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("book_id", bookId);
        map.put("book_name", bookName);
        map.put("has_read", hasRead);
        map.put("is_recommend", isRecommend);
        map.put("is_add", isAdd);
        map.put("is_init", isInit);
        logEvent("scbdsxx", map);
    }

    /**
     * Goes only to SensorLog, under the event name the caller passes, with the caller's map
     * unchanged; GnLog is not called.
     */
    public static void playerPv(HashMap<String, Object> map, String eventName) {

        SensorLog.getInstance().logEvent(eventName, map);

    }


    /**
     * Values are matched to keys by position, not by name: type goes to action, titleId to
     * book_id, btn_pos to chapter_id, open_id to position, type_id to reward.
     */
    public static void showTaskBallViewLog(String type, String titleId, long btn_pos, String open_id, int type_id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("action", type);
        map.put("book_id", titleId);
        map.put("chapter_id", btn_pos);
        map.put("position", open_id);
        map.put("reward", type_id);
        logEvent("taskProgressBall", map);
    }

    /**
     * type is sent as action, together with position.
     */
    public static void showAdultViewLog(String type,String position) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("action", type);
        map.put("position",position);
        logEvent("adulttc", map);
    }

    /**
     * Only null is replaced with ""; an empty string passes through unchanged.
     */
    private static String getPushLogValue(String param) {
        if(param==null){
            return "";
        }else {
            return param;
        }
    }

    /**
     * 推送 全屏打开 log
     * @param noticationBean 推送实体类
     */
    public static void logPushFull(NoticationBean noticationBean) {
        // A null bean sends nothing.
        if (noticationBean == null) {
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        // Each text field goes through getPushLogValue, so a missing value reaches the sinks as ""
        // and not as null.
        map.put("push_user_type", getPushLogValue(noticationBean.getUserType()));
        map.put("push_id", getPushLogValue(noticationBean.getMessageId()));
        map.put("push_actionType", getPushLogValue(noticationBean.getActionType()));
        map.put("push_title", getPushLogValue(noticationBean.getNotiTitle()));
        map.put("push_time", getPushLogValue(noticationBean.getPushTime()));
        map.put("push_action", getPushLogValue(noticationBean.getAction()));
        map.put("push_msg_type", getPushLogValue(noticationBean.getMsgType()));
        map.put("push_parent_id", getPushLogValue(noticationBean.getParentId()));
        map.put("push_param", getPushLogValue(noticationBean.getActionParam()));
        map.put("push_analytics_label", getPushLogValue(noticationBean.getAnalyticsLabel()));
        map.put("model_id", getPushLogValue(noticationBean.getModuleId()));
        map.put("rec_id", getPushLogValue(noticationBean.getRecommendSource()));
        map.put("log_id", getPushLogValue(noticationBean.getSessionId()));
        map.put("exp_id", getPushLogValue(noticationBean.getExperimentId()));
        map.put("ext", getPushLogValue(noticationBean.getExt()));
        // groupId and userSetId skip getPushLogValue and are put exactly as the bean returns them.
        map.put("groupId", noticationBean.getGroupId());
        map.put("userSetId", noticationBean.getUserSetId());


        // The event name keeps its mixed case "fullPushSHow".
        logEvent("fullPushSHow", map);
    }

    /**
     * 推送点击事件
     * @param noticationBean 推送实体类
     */
    public static void logPushClickEvent(NoticationBean noticationBean) {
        // A null bean sends nothing.
        if (noticationBean == null) {
            return;
        }
        // resource id and zone id start out as parent id and message id.
        String resourceId = noticationBean.getParentId();
        String resourceZoneId = noticationBean.getMessageId();
        // A push without a real parent (empty or "0") reports its own message id as the resource
        // and "0" as the zone. For example parent "0" and message "m7" give resource "m7" and zone
        // "0", while parent "p3" and message "m7" give resource "p3" and zone "m7".
        if (TextUtils.isEmpty(resourceId) || TextUtils.equals(resourceId, "0")) {
            resourceId = noticationBean.getMessageId();
            resourceZoneId = "0";
        }

        HashMap<String, Object> kv=new HashMap<>();
        // Unlike logPushFull, these values are not normalized, so null fields stay null in the
        // map.
        kv.put("push_title", noticationBean.getNotiTitle());
        kv.put("push_resource_zone_id", resourceZoneId);
        kv.put("push_resource_id", resourceId);
        kv.put("push_content", noticationBean.getContent());
        // push_type is always the constant "OutSidePush" for this event.
        kv.put("push_type", "OutSidePush");
        kv.put("link_url", noticationBean.getAction());
        kv.put("push_target_type", noticationBean.getActionType());
        kv.put("push_analytics_label", noticationBean.getAnalyticsLabel());
        kv.put("model_id", noticationBean.getModuleId());
        kv.put("rec_id", noticationBean.getRecommendSource());
        kv.put("log_id", noticationBean.getSessionId());
        kv.put("exp_id", noticationBean.getExperimentId());
        kv.put("ext", noticationBean.getExt());
        kv.put("androidFullScreen",noticationBean.isFullIntent());
        kv.put("tagType",noticationBean.getTagType());

        logEvent("pushClick", kv);
    }

    /**
     * 推送打开事件
     * @param noticationBean 推送实体类
     */
    public static void logPushOpenEvent(NoticationBean noticationBean) {
        // A null bean sends nothing.
        if (noticationBean == null) {
            return;
        }

        HashMap<String, Object> map = new HashMap<>();
        // Same fields as logPushFull plus androidFullScreen and tagType, but put raw, so nulls are
        // kept.
        map.put("push_user_type",noticationBean.getUserType());
        map.put("push_id",noticationBean.getMessageId());
        map.put("push_actionType",noticationBean.getActionType());
        map.put("push_title",noticationBean.getNotiTitle());
        map.put("push_time",noticationBean.getPushTime());
        map.put("push_action",noticationBean.getAction());
        map.put("push_msg_type",noticationBean.getMsgType());
        map.put("push_parent_id",noticationBean.getParentId());
        map.put("push_param",noticationBean.getActionParam());
        map.put("push_analytics_label",noticationBean.getAnalyticsLabel());
        map.put("model_id",noticationBean.getModuleId());
        map.put("rec_id",noticationBean.getRecommendSource());
        map.put("log_id",noticationBean.getSessionId());
        map.put("exp_id",noticationBean.getExperimentId());
        map.put("ext",noticationBean.getExt());
        map.put("groupId",noticationBean.getGroupId());
        map.put("userSetId",noticationBean.getUserSetId());
        map.put("androidFullScreen",noticationBean.isFullIntent());
        map.put("tagType",noticationBean.getTagType());

        logEvent("event_push_open",map);
    }

    /**
     * 推送接收事件
     * @param noticationBean 推送实体类
     */
    public static void logPushReceiveEvent(NoticationBean noticationBean) {
        if (noticationBean == null) {
            return;
        }
        // Uses a JSONObject and sends it only to SensorLog; GnLog gets no receive event from this
        // method.
        JSONObject map = new JSONObject();
        try {
            // With org.json, putting a null value removes the key, so fields the bean leaves null
            // are absent from the event rather than sent as null.
            map.put("push_user_type",noticationBean.getUserType());
            map.put("push_id",noticationBean.getMessageId());
            map.put("push_actionType",noticationBean.getActionType());
            map.put("push_title",noticationBean.getNotiTitle());
            map.put("push_time",noticationBean.getPushTime());
            map.put("push_action",noticationBean.getAction());
            map.put("push_msg_type",noticationBean.getMsgType());
            map.put("push_parent_id",noticationBean.getParentId());
            map.put("push_param",noticationBean.getActionParam());
            map.put("push_analytics_label",noticationBean.getAnalyticsLabel());
            map.put("model_id",noticationBean.getModuleId());
            map.put("rec_id",noticationBean.getRecommendSource());
            map.put("log_id",noticationBean.getSessionId());
            map.put("exp_id",noticationBean.getExperimentId());
            map.put("ext",noticationBean.getExt());
            map.put("groupId",noticationBean.getGroupId());
            map.put("userSetId",noticationBean.getUserSetId());
            map.put("androidFullScreen",noticationBean.isFullIntent());
            map.put("tagType",noticationBean.getTagType());

            // The send is inside the try, so if any put throws, nothing is sent and only a debug
            // line is written.
            SensorLog.getInstance().logEvent("event_push_receive",map);
        } catch (JSONException e) {
            LogUtils.d("JSONException");
        }
    }

    /**
     * Short form that sends analytics_label and url through logEvent with no null replacement.
     */
    public static void logPushError(String analyticsLabel, String url) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("analytics_label", analyticsLabel);
        map.put("url", url);
        logEvent("tscwurl", map);
    }

    /**
     * Long form that replaces a null label with "-1" and also sends version_helper.
     */
    public static void logPushError(String analyticsLabel, String url, String versionHelper) {
        if(analyticsLabel==null){
            analyticsLabel="-1";
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("analytics_label", analyticsLabel);
        map.put("url", url);
        map.put("version_helper", versionHelper);
        // GnLog gets the HashMap here, while SensorLog gets a JSONObject built separately below
        // with the same three values.
        GnLog.getInstance().logEvent("tscwurl", map);

        // If building the JSONObject fails, GnLog has already received the event and SensorLog
        // gets nothing.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("analytics_label", analyticsLabel);
            jsonObject.put("url", url);
            jsonObject.put("version_helper", versionHelper);
            SensorLog.getInstance().logEvent("tscwurl", jsonObject);
        } catch (JSONException e) {
            LogUtils.d("JSONException");
        }

    }

    /**
     * 同时上报到 GnLog 和 SensorLog
     *
     * @param eventName
     * @param map
     */
    public static void logEvent(String eventName, HashMap<String, Object> map) {
        // GnLog is called first, so an exception thrown there stops the SensorLog call.
        GnLog.getInstance().logEvent(eventName, map);
        // The same map instance is passed to SensorLog after GnLog.
        SensorLog.getInstance().logEvent(eventName, map);
    }


    /**
     * db占用存储空间
     *
     * @param size
     */
    public static void logEventDB(long size) {

            // Sent only to SensorLog as a JSONObject with key db_size. Any exception is caught, so
            // a failure only writes a debug line.
            try {
                JSONObject data = new JSONObject();
                data.put("db_size", size);

                SensorLog.getInstance().logEvent("sjkdx", data);
            } catch (Exception e) {
               LogUtils.d("Exception");
            }

    }

    /**
     * Sends the stored-data size as sp_size.
     */
    public static void logSpInfo(int sp_size) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("sp_size", sp_size);
        logEvent("spsize", map);
    }

    /**
     * userId is sent under the key "position".
     */
    public static void logSearchKey(String action, String key, String userId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("action", action);
        map.put("key", key);
        map.put("position", userId);
        logEvent("sskeydj", map);
    }

    /**
     * Sends action and book_id under event "hpjstc".
     */
    public static void hpUnlockTc(String action, String bookId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("action", action);
        map.put("book_id", bookId);
        logEvent("hpjstc", map);
    }

    /**
     * Same fields as hpUnlockTc under event "hpentrancedj".
     */
    public static void hpEntranceClick(String action, String bookId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("action", action);
        map.put("book_id", bookId);
        logEvent("hpentrancedj", map);
    }

    /**
     * @param bookId    书籍id
     * @param chapterId 章节id
     */
    public static void logJZKZToast(String bookId, long chapterId, Book book, String sense) {

        // The map is built and sent inside the task passed to GnSchedulers.child, so the chapter
        // lookups happen there and not in the caller's code.
        GnSchedulers.child(() -> {

            HashMap<String, Object> map = new HashMap<>();
            map.put("bookId", bookId);
            map.put("chapterId", chapterId);
            map.put("sense", sense);
            // Book name and chapter count are added only when a Book is passed in.
            if (book != null){
                map.put("bookName", book.bookName);
                map.put("chapter_count", book.chapterCount);
            }

            // If the current chapter is not found, only bookId, chapterId, sense and any book
            // fields are sent; the neighbour fields and the two charged flags are left out.
            Chapter chapter = ChapterManager.getInstance().getChapter(chapterId);
            if (chapter != null){
                map.put("chapterIndex", chapter.index);
                // Each neighbour is looked up by the id stored in the current chapter, so a
                // neighbour missing from ChapterManager leaves its keys out.
                Chapter preChapter = ChapterManager.getInstance().getChapter(chapter.prevChapterId);
                if (preChapter != null){
                    map.put("preChapterId", preChapter.id);
                    map.put("preChapterIndex", preChapter.index);
                    map.put("preChapterType", preChapter.type);
                    map.put("preChapterPrice", preChapter.price);
                    map.put("preChapterCharged", preChapter.charged);
                    // When the previous chapter is a note chapter, the chapter before it is also
                    // reported under the prePre keys.
                    if (preChapter.isNoteChapter()){
                        Chapter prepreChapter = ChapterManager.getInstance().getChapter(preChapter.prevChapterId);
                        if (prepreChapter != null){
                            map.put("prePreChapterId", prepreChapter.id);
                            map.put("prePreChapterIndex", prepreChapter.index);
                            map.put("prePreChapterType", prepreChapter.type);
                            map.put("prePreChapterPrice", prepreChapter.price);
                            map.put("prePreChapterCharged", prepreChapter.charged);
                        }
                    }
                }
                // Next chapter handling mirrors the previous chapter handling, including the extra
                // step past a note chapter.
                Chapter nextChapter = ChapterManager.getInstance().getChapter(chapter.nextChapterId);
                if (nextChapter != null){
                    map.put("nextChapterId", nextChapter.id);
                    map.put("nextChapterIndex", nextChapter.index);
                    map.put("nextChapterType", nextChapter.type);
                    map.put("nextChapterPrice", nextChapter.price);
                    map.put("nextChapterCharged", nextChapter.charged);
                    if (nextChapter.isNoteChapter()){
                        Chapter nextnextChapter = ChapterManager.getInstance().getChapter(nextChapter.nextChapterId);
                        if (nextnextChapter != null){
                            map.put("nextNextChapterId", nextnextChapter.id);
                            map.put("nextNextChapterIndex", nextnextChapter.index);
                            map.put("nextNextChapterType", nextnextChapter.type);
                            map.put("nextNextChapterPrice", nextnextChapter.price);
                            map.put("nextNextChapterCharged", nextnextChapter.charged);
                        }
                    }
                }
                //前一章不为笔记章节且前一章是否收费了
                boolean pre_charged = (preChapter != null && !preChapter.isNoteChapter() && preChapter.isCharge());
                //后一章不为笔记章节且后一章是否收费了
                boolean next_charged = (nextChapter != null && !nextChapter.isNoteChapter() && nextChapter.isCharge());
                // A note chapter neighbour always gives false here, even when the chapter behind
                // it is charged. For example a note previous chapter with a charged chapter before
                // it gives pre_charged false, while prePreChapterCharged holds that chapter's
                // charged field.
                map.put("pre_charged", pre_charged);
                map.put("next_charged", next_charged);
            }

            // Sent to both sinks from inside the task.
            logEvent("jzkztoast",map);
        });

    }

    /**
     * merchant_id is sent as chapter_id and merchant_id2 under the key "ad_botton_status", spelled
     * that way.
     */
    public static void chapterUnLockAdBtn(String action, String bookId, String merchant_id, String merchant_id2) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("action", action);
        map.put("book_id", bookId);
        map.put("chapter_id", merchant_id);
        map.put("ad_botton_status", merchant_id2);
        logEvent("dgggan", map);
    }

    /**
     * Records one step of opening the sign page, with its url and session id.
     */
    public static void signPageStep(String url, String step, String sessionId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("url", url);
        map.put("step", step);
        map.put("sessionId", sessionId);
        logEvent("client_open_sign_page", map);
    }

    /**
     * source is sent as pageSource and loadingTime as loading_time, under event "web_page".
     */
    public static void webPageStep(String url, String step, String sessionId, String source, long loadingTime) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("url", url);
        map.put("step", step);
        map.put("sessionId", sessionId);
        map.put("pageSource", source);
        map.put("loading_time", loadingTime);
        logEvent("web_page", map);
    }

    /**
     * timer is sent as total_time under event "cshweb".
     */
    public static void initWebTime(long timer) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("total_time", timer);
        logEvent("cshweb", map);
    }

    /**
     * 关闭 H5 界面
     */
    public static void closeWebDialog(String param) {
        // The same JSON text is parsed twice: GsonUtils makes a HashMap for GnLog and org.json
        // makes a JSONObject for SensorLog.
        try {
            HashMap<String, Object> map = GsonUtils.fromJson(param, HashMap.class);
            GnLog.getInstance().logEvent("closePop", map);
            // If org.json rejects the text, GnLog has already received closePop and SensorLog gets
            // nothing; only JSONException is caught here.
            JSONObject jsonObject=new JSONObject(param);
            SensorLog.getInstance().logEvent("closePop",jsonObject);
        }catch (JSONException e){
            LogUtils.d("JSONException");
        }

    }

    /**
     * 时间误差日志
     */
    public static void logTimeDif(long delta_dif, long source_exception) {
        // Sent only to SensorLog. The argument delta_dif goes under the key current_delta and
        // source_exception goes under delta_dif.
        try {
            JSONObject data = new JSONObject();
            data.put("current_delta", delta_dif);
            data.put("delta_dif", source_exception);
            SensorLog.getInstance().logEvent("sjjz", data);
        } catch (Exception e) {
            LogUtils.d("Exception");
        }
    }


    /**
     * Banner revenue variant. adRevenuePrecisions and isVirtual are passed on, revenueType is "",
     * and report is false, so both sinks receive it.
     */
    public static void logAdRevBanner(int type, String sourceName, String position, String ad_style, String ad_id,
                                      String ad_source, String respond_id, boolean use_cache, String error_code,
                                      String book_id, HashMap<String, Object> extraMap, double revenue,
                                      String adRevenuePrecisions, int isVirtual, int ad_ul_type, boolean bannerNeedReload, int virtual) {
        // bannerNeedReload is not passed to logAdStatus; the reload flag there is the report
        // argument, fixed at false.
        logAdStatus(type, sourceName, position, ad_style, ad_id, ad_source, respond_id, use_cache, error_code, "", book_id, extraMap, revenue, adRevenuePrecisions, 0, 0, "", isVirtual, ad_ul_type, false, virtual);
    }

    /**
     * Overload without an error message; it inserts "" as error_msg and calls the full logAdRev.
     */
    public static void logAdRev(int type, String sourceName, String position, String ad_style, String ad_id,
                                String ad_source, String respond_id, boolean use_cache, String error_code,
                                String book_id, HashMap<String, Object> extraMap,
                                double revenue, String adRevenuePrecisions, int isVirtual, int ad_ul_type, int virtual) {
        logAdRev(type, sourceName, position, ad_style, ad_id, ad_source, respond_id, use_cache, error_code, "", book_id, extraMap, revenue, adRevenuePrecisions, isVirtual, ad_ul_type, virtual);
    }

    /**
     * Revenue variant: fills ad_format_revenue and ad_revenuePrecision and leaves prc_type "" and
     * bg/fg and retry at 0.
     */
    public static void logAdRev(int type, String sourceName, String position, String ad_style, String ad_id,
                                String ad_source, String respond_id, boolean use_cache, String error_code,
                                String error_msg, String book_id, HashMap<String, Object> extraMap,
                                double revenue, String adRevenuePrecisions, int isVirtual, int ad_ul_type, int virtual) {

        logAdStatus(type, sourceName, position, ad_style, ad_id, ad_source, respond_id, use_cache, error_code, error_msg, book_id, extraMap, revenue, adRevenuePrecisions, 0, 0, "", isVirtual, ad_ul_type, false, virtual);
    }

    /**
     * Overload without an error message; it inserts "" as error_msg and calls the full logAd.
     */
    public static void logAd(int type, String sourceName, String position, String ad_style, String ad_id,
                             String ad_source, String respond_id, boolean use_cache, String error_code,
                             String book_id,
                             HashMap<String, Object> extraMap, int ad_ul_type, int virtual) {
        logAd(type, sourceName, position, ad_style, ad_id, ad_source, respond_id, use_cache, error_code, "", book_id, extraMap, ad_ul_type, virtual);
    }

    /**
     * Plain ad event with no revenue: revenue 0, precision "", req_bg_fg and ad_retry 0, isVirtual
     * 0.
     */
    public static void logAd(int type, String sourceName, String position, String ad_style, String ad_id,
                             String ad_source, String respond_id, boolean use_cache, String error_code,
                             String error_msg, String book_id,
                             HashMap<String, Object> extraMap, int ad_ul_type, int virtual) {
        logAdStatus(type, sourceName, position, ad_style, ad_id, ad_source, respond_id, use_cache, error_code, error_msg, book_id, extraMap, 0, "", 0, 0, "", 0, ad_ul_type, false, virtual);
    }

    /**
     * Overload without an error message; it inserts "" as error_msg and calls the full logAdVirt.
     */
    public static void logAdVirt(int type, String sourceName, String position, String ad_style, String ad_id,
                                 String ad_source, String respond_id, boolean use_cache, String error_code,
                                 String book_id,
                                 HashMap<String, Object> extraMap, int req_bg_fg, int ad_retry, int ad_ul_type, int virtual) {
        logAdVirt(type, sourceName, position, ad_style, ad_id, ad_source, respond_id, use_cache, error_code, "", book_id, extraMap, req_bg_fg, ad_retry, ad_ul_type, virtual);
    }

    /**
     * Like logAd but passes req_bg_fg and ad_retry on, with revenue still 0.
     */
    public static void logAdVirt(int type, String sourceName, String position, String ad_style, String ad_id,
                                 String ad_source, String respond_id, boolean use_cache, String error_code,
                                 String error_msg, String book_id,
                                 HashMap<String, Object> extraMap, int req_bg_fg, int ad_retry, int ad_ul_type, int virtual) {
        logAdStatus(type, sourceName, position, ad_style, ad_id, ad_source, respond_id, use_cache, error_code, error_msg, book_id, extraMap, 0, "", req_bg_fg, ad_retry, "", 0, ad_ul_type, false, virtual);
    }

    /**
     * 广告日志；report 为 true 时不上报到 SensorLog
     */
    public static void logAdStatus(int type, String sourceName, String position, String ad_style, String ad_id,
                                   String ad_source, String respond_id, boolean use_cache, String error_code,
                                   String error_msg, String book_id, HashMap<String, Object> extraMap,
                                   double revenue, String adRevenuePrecisions, int req_bg_fg, int ad_retry, String revenueType,
                                   int isVirtual, int ad_ul_type, boolean report, int virtual) {

        // Every overload above ends here, so each ad event carries all of these keys, with zeros
        // or "" for fields the caller left out.
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("position", position);
        map.put("ad_style", ad_style);
        map.put("ad_id", ad_id);
        map.put("ad_source", ad_source);
        map.put("respond_id", respond_id);
        map.put("use_cache", use_cache);
        map.put("error_code", error_code);
        // Only error_msg is guarded against null; other String arguments are put as given.
        map.put("error_msg", error_msg == null ? "" : error_msg);
        map.put("book_id", book_id);
        map.put("ad_format_revenue", revenue);
        map.put("ad_revenuePrecision", adRevenuePrecisions);
        map.put("req_bg_fg", req_bg_fg);
        map.put("ad_retry", ad_retry);
        // sourceName goes under the key "mediation" and revenueType under "prc_type".
        map.put("mediation", sourceName);
        map.put("prc_type", revenueType);
        map.put("is_virtual", isVirtual);
        map.put("ul_type", ad_ul_type);
        map.put("virtual", virtual);

        // extraMap is applied last, so its entries replace fixed keys with the same name; an extra
        // entry "position" -> "x" replaces the position argument. A null or empty extraMap changes
        // nothing.
        if (extraMap != null && !extraMap.isEmpty()) {
            map.putAll(extraMap);
        }
        // GnLog always receives the event, whatever the report flag.
        GnLog.getInstance().logEvent("adinfosj", map);
        // report true keeps the event out of SensorLog; every overload in this class passes false.
        if (!report) {
            SensorLog.getInstance().logEvent("adinfosj", map);
        }
    }

    /**
     * Values are matched to keys by position: size goes to result, query to bookId, timestamp to
     * clickTime, title to campaign, recId to channelCode, recType to originContent.
     */
    public static void logRefer(String query, String title, String recId, String recType, String timestamp, int size) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("result", size);
        map.put("bookId", query);
        map.put("clickTime", timestamp);
        map.put("campaign", title);
        map.put("channelCode", recId);
        map.put("originContent", recType);
        logEvent("referrer", map);

    }

    public static void logAttribution(String ip, String campaign) {
        // The stored id is read from SpData when the method is called and sent as adjustId; the ip
        // argument is sent under the key "attribution".
        String adjustAdId = SpData.getAdjustAdId();
        HashMap<String, Object> map = new HashMap<>();
        map.put("attribution",ip);
        map.put("campaign",campaign);
        map.put("adjustId",adjustAdId);
        logEvent("attribution", map);
    }

    public static void logReflow(String campaign) {
        // The pull count comes from SpData, not from the caller, and campaign is sent as book_id.
        int pullCount = SpData.getPullCount();
        HashMap<String, Object> map = new HashMap<>();
        map.put("count", pullCount);
        map.put("book_id", campaign);
        logEvent("sftjdbs", map);
    }


    /**
     * Records a successful reader entry with the chapter id as a long and its source as from.
     */
    public static void enterBookSuccess(String bookId, long currentChapterId, String from) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("book_id", bookId);
        map.put("chapter_id", currentChapterId);
        map.put("from", from);
        logEvent("enter_reader_success", map);

    }

    /**
     * type is sent as result_type and stat_type as result_msg.
     */
    public static void logExchangeResult(String type, String stat_type) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("result_type", type);
        map.put("result_msg", stat_type);
        logEvent("dhmtc", map);
    }

    /**
     * @param error
     */
    public static void logDealCdnError(String error, String book_id, long chapter_id) {

        // Records a content download error with its book and chapter ids.
        HashMap<String, Object> map = new HashMap<>();
        map.put("error", error);
        map.put("book_id", book_id);
        map.put("chapter_id", chapter_id);
        logEvent("cdncw", map);
    }


    /**
     * index is sent as chapter_index under event "jmsbsc".
     */
    public static void logDummyDataSource(String bookId, long chapterId, int index) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("book_id", bookId);
        map.put("chapter_id", chapterId);
        map.put("chapter_index", index);
        logEvent("jmsbsc", map);
    }

    /**
     * timeCount is sent as stay_time.
     */
    public static void logStayTime(int timeCount) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("stay_time", timeCount);
        logEvent("qdtlsc", map);
    }

    /**
     * initDialog goes under appPayNowGuide, from under page_from and dspType under page_type.
     */
    public static void logTPJumpButton(String tpJumpType, int paynow_type, int payFrom, int fromType, int initDialog, String from, int dspType) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("action", tpJumpType);
        map.put("paynow_type", paynow_type);
        map.put("appPayNowGuide", initDialog);
        map.put("page_from", from);
        map.put("page_type", dspType);
        // position and from_type are added only for action "2". TextUtils.equals accepts null, so
        // a null tpJumpType just skips them.
        if (TextUtils.equals(tpJumpType, "2")) {
            map.put("position", payFrom);
            map.put("from_type", fromType);
        }
        logEvent("tp_jump_button", map);

    }

    /**
     * productId is sent under the key "dsp_id".
     */
    public static void logShortSubThirdPayType(String action, String productId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("action", action);
        map.put("dsp_id", productId);
        logEvent("dpdsfzf", map);
    }

    /**
     * Sends the action and the book id as bookId.
     */
    public static void logShortVipTips(String action, String bookId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("action", action);
        map.put("bookId", bookId);
        logEvent("dphyqy", map);
    }

    /**
     * Sends action and position under event "twdltip".
     */
    public static void logTWTip(String action, String position) {

        HashMap<String, Object> map = new HashMap<>();
        map.put("action", action);
        map.put("position", position);
        logEvent("twdltip", map);

    }

    /**
     * Values are matched to keys by position: domain goes to qh_type, path to request_id, content
     * to domain.
     */
    public static void logBYYMQHStep(String domain, String path, String content) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("qh_type", domain);
        map.put("request_id", path);
        map.put("domain", content);
        logEvent("qqqhym", map);
    }

    /**
     * response goes to error_desc, url to request_id and retryHost to path; action and domain keep
     * their names.
     */
    public static void logDirectRetry(String action, String response, String url, String retryHost, String domain) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("action", action);
        map.put("error_desc", response);
        map.put("request_id", url);
        map.put("path", retryHost);
        map.put("domain", domain);
        logEvent("csbyym", map);
    }

    /**
     * CDN切换
     *
     * @param type
     * @param host
     * @param desc
     */
    public static void logNewCdnQh(String type, String host, String desc) {
        // Same three fields as logHDCdnQh and logCdnqh; only the event name differs, here
        // "cdnqhx".
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("host", host);
        map.put("desc", desc);
        logEvent("cdnqhx", map);
    }

    /**
     * Same fields as logNewCdnQh under event "cdnqhhd".
     */
    public static void logHDCdnQh(String type, String host, String desc) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("host", host);
        map.put("desc", desc);
        logEvent("cdnqhhd", map);
    }

    /**
     * CDN切换
     *
     * @param type
     * @param host
     * @param desc
     */
    public static void logCdnqh(String type, String host, String desc) {
        // Same fields under event "cdnqh".
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("host", host);
        map.put("desc", desc);
        logEvent("cdnqh", map);
    }

    /**
     * Sends type and host under the event name "host".
     */
    public static void logHostRetry(String type, String host) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("host", host);
        logEvent("host", map);
    }

    public static void logLoadResult(String activityId, int activityType, int imgCover, int imgBg, String position) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("activity_id", activityId);
        map.put("activity_type", activityType);
        map.put("img_cover", imgCover);
        map.put("img_bg", imgBg);
        map.put("position", position);
        // Calls both sinks directly, in the same order logEvent uses.
        GnLog.getInstance().logEvent("kptpjg", map);
        SensorLog.getInstance().logEvent("kptpjg", map);
    }

    /**
     * Values are matched to keys by position: userId goes to position, channelId to scenes,
     * columnId to style, the boolean style to is_system, position to click_button, source to
     * curr_times.
     */
    public static void logAuthorization(String action, String userId, String channelId, String columnId, boolean style, String position, String source) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("action", action);
        map.put("position", userId);
        map.put("scenes", channelId);
        map.put("style", columnId);
        map.put("is_system", style);
        map.put("click_button", position);
        map.put("curr_times", source);

        logEvent("tzsqtc", map);
    }

    /**
     * eKey is used as the event name, so callers choose the event. chapterIndex is sent as book_id
     * and bookId as chapter_id.
     */
    public static void chapterUnLockAdLog(String eKey, String pre, String reset, String chapterIndex, String bookId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("location", pre);
        map.put("action",reset);
        map.put("book_id",chapterIndex);
        map.put("chapter_id",bookId);

        logEvent(eKey,map);

    }

    /**
     * actionType is sent under the key chapter_id.
     */
    public static void logClickPlayNotify(String bookId, String actionType) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("book_id", bookId);
        map.put("chapter_id", actionType);
        logEvent("djbfqtz", map);
    }

    /**
     * Sends action, position, pop_count and current_time under event "yhdlyd".
     */
    public static void logLoginBanner(String action, int position, int pop_count, long current_time){
        HashMap<String, Object> map = new HashMap<>();
        map.put("action", action);
        map.put("position", position);
        map.put("pop_count", pop_count);
        map.put("current_time", current_time);
        logEvent("yhdlyd", map);
    }

    /**
     * Same fields as logLoginBanner under event "tssqyd"; the int that goes to position.
     */
    public static void logAuthorizationBanner(String action, int that, int pop_count, long current_time){
        HashMap<String, Object> map = new HashMap<>();
        map.put("action", action);
        map.put("position", that);
        map.put("pop_count", pop_count);
        map.put("current_time", current_time);
        logEvent("tssqyd", map);
    }


    /**
     * open_om goes to action, tcf_string to type and button_id to bookId; chapterId is added only
     * when position is non-empty.
     */
    public static void logRubdgj(String tcf_string, String open_om, String button_id, String position) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("action", open_om);
        map.put("type", tcf_string);
        map.put("bookId", button_id);
        if(!TextUtils.isEmpty(position)){
            map.put("chapterId", position);
        }
        logEvent("rubddj", map);

    }

    /**
     * Sends bookId and chapterId under event "tzldjplay".
     */
    public static void logTTSNotificationClick(String bookId, long chapterId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("bookId", bookId);
        map.put("chapterId", chapterId);
        logEvent("tzldjplay", map);
    }

    /**
     * Goes only to SensorLog; GnLog receives nothing for "ttslog".
     */
    public static void logTTLog(String bookId, long chapterId, int onNewIntent) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("bookId", bookId);
        map.put("chapterId", chapterId);
        map.put("on_new_intent", onNewIntent);
        SensorLog.getInstance().logEvent("ttslog", map);
    }

    /**
     * btnPos is sent as btn_pos together with book, chapter and action.
     */
    public static void logTTSMenuEvent(String action, String bookId, String chapterId, int btnPos) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("bookId", bookId);
        map.put("chapterId", chapterId);
        map.put("action", action);
        map.put("btn_pos", btnPos);
        logEvent("ldrkdjplay", map);
    }

    /**
     * Only the action is sent, under event "zztj_go".
     */
    public static void logMoreShortGo(String action){
        HashMap<String, Object> map = new HashMap<>();
        map.put("action", action);
        logEvent("zztj_go", map);
    }

    /**
     * Only the action is sent, under event "sscgo".
     */
    public static void logShortStoreGo(String action){
        HashMap<String, Object> map = new HashMap<>();
        map.put("action", action);
        logEvent("sscgo", map);
    }

    /**
     * productId goes to product_id and time to bonus.
     */
    public static void logPlayPoints(String action, String productId, String time){
        HashMap<String, Object> map = new HashMap<>();
        map.put("action", action);
        map.put("product_id", productId);
        map.put("bonus", time);
        logEvent("cxtstc", map);
    }

    /**
     * type_id goes to pageType, productId to wl_dw_id and vipShowType to payType.
     */
    public static void logczwldwbddj(int type_id, String action, String productId, int vipShowType, String from){
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageType", type_id);
        map.put("action", action);
        map.put("wl_dw_id", productId);
        map.put("payType",vipShowType);
        // The source "cz" is rewritten to "czlb"; any other value, including null, is sent
        // unchanged.
        if(TextUtils.equals("cz", from)){
            map.put("pageFrom", "czlb");
        }else{
            map.put("pageFrom", from);
        }
        logEvent("czwldwbddj", map);
    }

    public static void logydqczwlan(String action){
        HashMap<String, Object> map = new HashMap<>();
        map.put("action", action);
        logEvent("ydqczwlan", map);
    }

    /**
     * A null bean sends nothing.
     */
    public static void logOpenSingleBookBack(TracksBean tracksBean) {
        if (tracksBean == null) {
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        // Match fields are added only when a match exists with confId above -1, so confId 0 is
        // reported and -1 is not.
        if (tracksBean.getMatch() != null && tracksBean.getMatch().getConfId() > -1) {
            map.put("conf_id", tracksBean.getMatch().getConfId());
            map.put("user_set_id", tracksBean.getMatch().getUserSetId());
            map.put("user_set_name", tracksBean.getMatch().getUserSetName());
            map.put("group_id", tracksBean.getMatch().getGroupId());
            map.put("group_name", tracksBean.getMatch().getGroupName());
            map.put("resource_id", tracksBean.getMatch().getResourceId());
            map.put("resource_name", tracksBean.getMatch().getResourceName());
        }
        if (tracksBean.getNotMatchList() != null){
            // The not-match list is sent as JSON text from GsonUtils, not as a nested object.
            map.put("not_match_list", GsonUtils.toJson(tracksBean.getNotMatchList()));
        }
        // Nothing is sent when neither a match nor a not-match list was found. Keys here are
        // snake_case, unlike the camelCase of groupTracksEvent.
        if (!map.isEmpty()){
            logEvent("dbslq_back", map);
        }
    }

    /**
     * userId is sent as book_id and type as chapter_id; mode goes to short_drama_style.
     */
    public static void logVideoJSWL(String action, String userId, long type, int index, int mode) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("action", action);
        map.put("book_id", userId);
        map.put("chapter_id", type);
        map.put("short_drama_style", mode);
        // position is added only for action "2"; TextUtils.equals accepts a null action.
        if (TextUtils.equals(action, "2")){
            map.put("position", index);
        }
        logEvent("video_jswl", map);
    }

    /**
     * Values are matched to keys by position: action goes to sub_key, resourseType to bookId,
     * model to award, positionE to amount, key to price, imageUrl to unit.
     */
    public static void logDGYBGDJ(String action, String resourseType, long bottomIndex, String model, String positionE, String key, String imageUrl, int route) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("sub_key", action);
        map.put("bookId", resourseType);
        // The long chapter id is sent as text, for example 1024 becomes "1024".
        map.put("chapterId", String.valueOf(bottomIndex));
        map.put("award", model);
        map.put("amount", positionE);
        map.put("price",key);
        map.put("unit",imageUrl);
        // route is an int page id, sent as text like chapterId.
        map.put("from", String.valueOf(route));
        // Sent to both sinks under event "dgybgdj".
        logEvent("dgybgdj", map);
    }

    /**
     * index is sent as type and value as bookId; chapterId is added only when next_chapter_id is
     * non-empty.
     */
    public static void logTzCzBgDj(String action, int index, String value, String next_chapter_id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("action", action);
        map.put("type", index);
        map.put("bookId", value);
        if(!TextUtils.isEmpty(next_chapter_id)){
            map.put("chapterId", next_chapter_id);
        }
        logEvent("tzczbgdj", map);
    }

    /**
     * chapterId and bookId go to chapter_id and book_id; final_cdn records which CDN was used.
     */
    public static void qbsc(String type, long duration, String position, String chapterId, String bookId, String finalCdn) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("duration", duration);
        map.put("position", position);
        map.put("book_id", bookId);
        map.put("chapter_id", chapterId);
        map.put("final_cdn", finalCdn);
        logEvent("qbsc", map);
    }

    /**
     * The int bookId is sent as type, position as bookId, and from_type as chapterId when it is
     * non-empty.
     */
    public static void logTzCzTCBgDj(int bookId, String action, String position, String from_type, String ext) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("action", action);
        map.put("type", bookId);
        map.put("bookId", position);
        if(!TextUtils.isEmpty(from_type)){
            map.put("chapterId", from_type);
        }
        // equals is called on action, so a null action throws here; click_type is added only for
        // "2".
        if(action.equals("2")){
            map.put("click_type", ext);
        }
        logEvent("tzcztcbgdj", map);
    }

    /**
     * Sends the two strategy and style values under event "zmtybg".
     */
    public static void logZmtybg(String showStrategy, String moduleStyle) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("showStrategy", showStrategy);
        map.put("moduleStyle", moduleStyle);
        logEvent("zmtybg", map);
    }

    /**
     * bookId goes to from, bookName to bid, chapterId to cid and name to position.
     */
    public static void contentIntroduceRK(String action, String bookId, String bookName, long chapterId, String name) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("action", action);
        map.put("from", bookId);
        map.put("bid", bookName);
        map.put("cid", chapterId);
        map.put("position", name);
        logEvent("cirk", map);
    }

    /**
     * The int action goes to from, source to bid, and the float channelId to speed.
     */
    public static void playerSpeedRk(int action, String source, long chapterId, float channelId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("from", action);
        map.put("bid", source);
        map.put("cid", chapterId);
        map.put("speed", channelId);
        logEvent("psrk", map);
    }

    /**
     * style goes to from and name to position, with bookId as bid and chapterId as cid.
     */
    public static void contentIntroduceTc(String action, String style, String bookId, long chapterId, String name) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("action", action);
        map.put("position", name);
        map.put("from", style);
        map.put("bid", bookId);
        map.put("cid", chapterId);
        logEvent("citc", map);
    }

    /**
     * Sends both the chosen and the previous speed as floats, with from as an int.
     */
    public static void playerSpeedTc(String action, int from, String bookId, long chapterId, String name, float selectSpeed, float oldSpeed) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("action", action);
        map.put("position", name);
        map.put("from", from);
        map.put("bid", bookId);
        map.put("cid", chapterId);
        map.put("select_speed", selectSpeed);
        map.put("old_speed", oldSpeed);
        logEvent("pstc", map);
    }

    /**
     * action goes to method_name, source to my_data and type to error_data.
     */
    public static void logcwpc(String action, String source, String type) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("method_name", action);
        map.put("my_data", source);
        map.put("error_data", type);
        logEvent("cwpc", map);
    }

    /**
     * Chapter fields are added only for a non-null chapter; currentIndex is index + 1, so index 0
     * is reported as 1.
     */
    public static void logPlayer(int mode, Chapter chapter, int position) {
        HashMap<String, Object> map = new HashMap<>();
        if(chapter != null){
            map.put("bookId", chapter.bookId);
            map.put("chapterId", chapter.id);
            map.put("currentIndex", chapter.index + 1);
        }
        // mode is sent as btnPos and position as curPage.
        map.put("btnPos", mode);
        map.put("curPage", position);
        // The debug line is built only in debuggable builds and prints 0 as the index when there
        // is no chapter.
        if(LogUtils.isDebuggable()){
            LogUtils.d("position : " + mode  + ", currentIndex : " +  (chapter != null ? (chapter.index + 1) : 0) + ", curPage : " +position);
        }
        logEvent("bfqandj", map);
    }

    /**
     * The debug line is written before any checks, so it appears even when state is null and the
     * equals call below throws.
     */
    public static void logPlayerFloatingMenu(String state, int position) {
        if(LogUtils.isDebuggable()){
            LogUtils.d("action : " + state  + ", btnPos : " + position);
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("action", state);
        // bookId and chapterId are read from PlayerManager at call time, not passed in, so they
        // show whatever the player holds at that moment.
        map.put("bookId", PlayerManager.getInstance().bookId);
        map.put("chapterId", PlayerManager.getInstance().chapterId);
        // btnPos is added only for state "2"; state must not be null.
        if(state.equals("2")) {
            map.put("btnPos", position);
        }
        logEvent("xfcsfdjplay", map);
    }

    /**
     * action goes to product_id and order_id to recharge_way. The event name "tzzwcz" is shared
     * with payBannerEvent.
     */
    public static void logPayOut(String action, String order_id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("product_id", action);
        map.put("recharge_way", order_id);
        logEvent("tzzwcz", map);
    }

    /**
     * Values are matched to keys by position: fbData goes to type, queryStr to orderid, source to
     * product_id, type to queryStr, state to code, tag to targetUserId, detailPosition to coins,
     * from to bonus.
     */
    public static void logFBIapEvent(String fbData, String queryStr, String source, String type,
                                     int state, String tag, int detailPosition, int from) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", fbData);
        map.put("orderid", queryStr);
        map.put("product_id", source);
        map.put("queryStr", type);
        map.put("code", state);
        map.put("targetUserId", tag);
        map.put("coins", detailPosition);
        map.put("bonus", from);
        logEvent("fbczdd", map);
    }

    /**
     * payType goes to zwczbfb and type to adid; module and zone are fixed strings.
     */
    public static void payBannerEvent(String action, String type, String payType){
        HashMap<String, Object> map = new HashMap<>();
        map.put("action", action);
        map.put("zwczbfb", payType);
        map.put("module", "cz");
        map.put("zone", "zwczhf");
        map.put("adid", type);
        // Seconds come from integer division of the millisecond clock, so 12345678 ms becomes
        // 12345.
        map.put("ltime", System.currentTimeMillis() / 1000);
        logEvent("tzzwcz", map);
    }

    /**
     * name, genre_tag_id and type are added only for action "2"; action must not be null.
     */
    public static void logFlbqbgdj(String action, String name, String bookId, int position) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("action", action);
        if(action.equals("2")) {
            map.put("name", name);
            map.put("genre_tag_id", bookId);
            map.put("type", position);
        }
        logEvent("flbqbgdj", map);
    }

    /**
     * from is sent under the key position.
     */
    public static void logShortRetentionRecommend(String action, String from){
        HashMap<String, Object> map = new HashMap<>();
        map.put("action", action);
        map.put("position", from);
        logEvent("dpwltc", map);
    }

    /**
     * con goes to position, col to book_id and btn to book_language; the two methods below use the
     * same mapping with other event names.
     */
    public static void logXZCZZJLB(String action, String con, String col, String btn) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("action",action);
        map.put("position",con);
        map.put("book_id",col);
        map.put("book_language",btn);
        logEvent("xzczzjlb", map);
    }

    /**
     * Same mapping as logXZCZZJLB under event "xzczsjlb".
     */
    public static void logXZCZSJLB(String action, String con, String col, String btn) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("action",action);
        map.put("position",con);
        map.put("book_id",col);
        map.put("book_language",btn);
        logEvent("xzczsjlb", map);
    }

    /**
     * Same mapping as logXZCZZJLB under event "xzyssjlb".
     */
    public static void logXZYSSJLB(String action, String con, String col, String btn) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("action",action);
        map.put("position",con);
        map.put("book_id",col);
        map.put("book_language",btn);
        logEvent("xzyssjlb", map);
    }

    /**
     * book_id is sent as action and type as position.
     */
    public static void logTkjgts(String book_id, String type) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("action",book_id);
        map.put("position",type);
        logEvent("tkjgts", map);
    }

    /**
     * type is sent as action.
     */
    public static void logSjzdsjts(String type) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("action",type);
        logEvent("sjzdsjts", map);
    }

    /**
     * type is sent as position.
     */
    public static void logFollowUpEntrance(String action, String type) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("action",action);
        map.put("position",type);
        logEvent("zgsrw", map);
    }

    /**
     * value is sent as position, with from unchanged.
     */
    public static void logFollowUpTimer(String action, String value, String from) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("action",action);
        map.put("position",value);
        map.put("from",from);
        logEvent("zgsdjs", map);
    }

    /**
     * value goes to position, type to book_id and bookId to chapter_id.
     */
    public static void logXZCZEDIT(String action, String value, String type, String bookId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("action",action);
        map.put("position",value);
        map.put("book_id",type);
        map.put("chapter_id",bookId);
        logEvent("xzczedit", map);
    }

    /**
     * value goes to position, type to style, bookId to book_id and mode to chapter_id.
     */
    public static void logXZYSEDITTIP(String action, String value, String type, String bookId, String mode) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("action",action);
        map.put("position",value);
        map.put("style",type);
        map.put("book_id",bookId);
        map.put("chapter_id",mode);
        logEvent("xzysedittip", map);
    }

    public static void vipExpiredExposure(String exposure, String userId, String expSchemeId, Chapter chapterInfo) {
        // The book lookup and both sends run inside the task passed to GnSchedulers.child.
        GnSchedulers.child(() -> {

            // expSchemeId is used as the book id for the lookup and is also sent as book_id.
            // exposure goes to action and userId to position.
            Book book = DBUtils.getBookInstance().findBookInfo(expSchemeId);
            HashMap<String, Object> map = new HashMap<>();
            map.put("action", exposure);
            map.put("position", userId);
            map.put("book_id", expSchemeId);
            // book_name is added only when the book is found, and chapter fields only when
            // chapterInfo is given.
            if (book != null){
                map.put("book_name", book.bookName);
            }
            if (chapterInfo != null){
                map.put("chapter_id", chapterInfo.id);
                map.put("chapter_name", chapterInfo.chapterName);
                map.put("chapter_index", chapterInfo.index);
            }

            GnLog.getInstance().logEvent("hygqtc_show", map);
            SensorLog.getInstance().logEvent("hygqtc_show",map);
        });
    }

    /**
     * exposure goes to action, userId to position, expSchemeId to book_id and rewardTitle to
     * chapter_id.
     */
    public static void watchAdUnlockDialog(String exposure, String userId, String expSchemeId, String rewardTitle) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("action", exposure);
        map.put("position", userId);
        map.put("book_id", expSchemeId);
        map.put("chapter_id", rewardTitle);
        logEvent("ggjstc_show", map);
    }

    /**
     * eventName comes from the caller. txt goes to action and page_from to location.
     */
    public static void readerAdRechargeShow(String eventName, String page_from, String txt, String bookId, String rechargeFrom) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("book_id", bookId);
        map.put("action", txt);
        map.put("location", page_from);
        map.put("recharge_from", rechargeFrom);
        logEvent(eventName, map);
    }

    /**
     * Values are matched to keys by position: position goes to book_id, bookId to chapter_id,
     * chapterId to product_id, payType to money_id, rewardType to amount.
     */
    public static void readerAdBannerRechargeDw(String txt, String position, String bookId, String chapterId, String payType, String rewardType) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("action", txt);
        map.put("book_id", position);
        map.put("chapter_id", bookId);
        map.put("product_id", chapterId);
        map.put("money_id", payType);
        map.put("amount", rewardType);
        logEvent("ggbcztcdwdj", map);
    }

    /**
     * vipShowType is sent as action and compate as book_id.
     */
    public static void readerAdBannerCloseBtn(String vipShowType, String compate) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("action", vipShowType);
        map.put("book_id", compate);
        logEvent("ggbgban", map);
    }

    /**
     * Shelf book exposures (action "1") are sent once per key, using shelfExposureKeys instead of
     * exposureKeys; other actions keep key 0 and are always sent.
     */
    public static void logShelfBookBGDJ(String action, String book_id, String from_tab, String has_read, boolean isSearchClick, int showBootType) {
        int exposureKey = 0;
        if (action.equals("1")){
            // The key joins action, book_id, from_tab and has_read, so the same book shown again
            // under another tab or read state counts as a new exposure.
            exposureKey = getExposureKeyForShelf(action, book_id, from_tab, has_read);
            if (!shelfExposureKeys.isEmpty() && shelfExposureKeys.contains(exposureKey))
                return;
        }

        // As with the other sets, the key (or 0) is stored before sending.
        shelfExposureKeys.add(exposureKey);

        HashMap<String, Object> map = new HashMap<>();
        map.put("action", action);
        map.put("book_id", book_id);
        map.put("from", from_tab);
        map.put("has_read", has_read);
        // isSearchClick is sent under the key is_recommend.
        map.put("is_recommend", isSearchClick);
        // -1 means no book type, so show_book_type is left out.
        if (showBootType != -1){
            map.put("show_book_type", showBootType);
        }
        logEvent("bookbgdj", map);
    }

    /**
     * Four-value form of getExposureKey; the parameter names do not describe what callers pass.
     * For example ("1","B9","shelf","0") hashes "1-B9-shelf-0".
     */
    private static int getExposureKeyForShelf(String channel_id, String channel_name, String channel_pos, String column_id) {
        StringBuilder sb = new StringBuilder();
        sb.append(getEmptyString(channel_id)).append("-")
                .append(getEmptyString(channel_name)).append("-")
                .append(getEmptyString(channel_pos)).append("-")
                .append(getEmptyString(column_id));
        return sb.toString().hashCode();
    }

    /**
     * setNull is sent as transfer_size.
     */
    public static void logClearPayMap(int setNull) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("transfer_size", setNull);
        logEvent("qydgsp", map);
    }

    /**
     * userId goes to bookId, goodId to bookName, type to key and title to position.
     */
    public static void lofCPSResult(int result, String userId, String goodId, String type, String title) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("result", result);
        map.put("bookId", userId);
        map.put("bookName", goodId);
        map.put("key", type);
        map.put("position", title);
        logEvent("kocjg", map);
    }

    /**
     * type goes to action, value to type, key to content and title to desc, under event
     * "afCallback".
     */
    public static void logAppsflyer(String type, String value, String key, String title) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("action", type);
        map.put("type", value);
        map.put("content", key);
        map.put("desc", title);
        logEvent("afCallback", map);
    }


    /**
     * Each teen event works out age_range again from the AppConst globals, so it reflects their
     * values at call time.
     */
    public static void teenSjlj(String bookId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("age_range", getAgeRange(AppConst.ageRangeMin, AppConst.ageRangeMax, AppConst.ageStatus));
        map.put("bookId", bookId);
        logEvent("teen_sjlj", map);
    }

    /**
     * txt goes to pay_Id, position to from and bookId to moneyId.
     */
    public static void teenZflj(String txt, String position, String bookId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("age_range", getAgeRange(AppConst.ageRangeMin, AppConst.ageRangeMax, AppConst.ageStatus));
        map.put("pay_Id", txt);
        map.put("from", position);
        map.put("moneyId", bookId);
        logEvent("teen_zflj", map);
    }

    /**
     * userId is sent as action.
     */
    public static void teenJzcxty(String userId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("age_range", getAgeRange(AppConst.ageRangeMin, AppConst.ageRangeMax, AppConst.ageStatus));
        map.put("action", userId);
        logEvent("teen_jzcxty", map);
    }


    /**
     * action is always "1"; the two ints go to pip_type and pip_duration.
     */
    public static void videoPipModeStats(int miniWindowSupportType, int miniWindowTotalTime) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("action", "1");
        map.put("pip_type", miniWindowSupportType);
        map.put("pip_duration", miniWindowTotalTime);
        logEvent("pip_function", map);
    }

    /**
     * Extends the five-argument chapterUnLockAdLog with the same swapped book and chapter keys.
     * dayCount goes to chapter_count_day and unLockDay to chapter_count_view_day.
     */
    public static void chapterUnLockAdLog(String eKey, String pre, String reset, String chapterIndex, String bookId, int needAd, int viewAd, int unLockDay, int dayCount, boolean isVipOnly) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("location", pre);
        map.put("action",reset);
        map.put("book_id",chapterIndex);
        map.put("chapter_id",bookId);
        map.put("need_ad",needAd);
        map.put("view_ad",viewAd);
        map.put("chapter_count_day",dayCount);
        map.put("chapter_count_view_day",unLockDay);
        map.put("is_vip_only",isVipOnly);


        logEvent(eKey,map);

    }


    /**
     * from is read from AppConst.openChapterFrom at call time. Both sinks are called directly.
     */
    public static void openChapterFail(String book_id, String book_name, String chapter_id, String chapter_name,
                                       String action, String error_msg) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("bookId", book_id);
        map.put("bookName", book_name);
        map.put("chapterId", chapter_id);
        map.put("chapterName", chapter_name);
        map.put("step", action);
        map.put("desc", error_msg);
        map.put("from", AppConst.openChapterFrom);
        GnLog.getInstance().logEvent("chapterfail", map);
        SensorLog.getInstance().logEvent("chapterfail", map);
    }

    /**
     * userId goes to book_id, message to ad_unit_id and version to position.
     */
    public static void showAdPage(boolean isShowpage, String userId, String message, int version) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("is_have_ad", isShowpage);
        map.put("book_id", userId);
        map.put("ad_unit_id", message);
        map.put("position", version);
        logEvent("show_ad_page", map);
    }

    /**
     * chapter_id is sent as book_id and next_chapter_id as chapter_id; logAdFreeDialog uses the
     * same mapping.
     */
    public static void logAdRetainDialog(String cancel_txt, String chapter_id, String next_chapter_id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("action", cancel_txt);
        map.put("book_id", chapter_id);
        map.put("chapter_id", next_chapter_id);
        logEvent("adjsts", map);
    }

    /**
     * Same mapping as logAdRetainDialog under event "admfjstc".
     */
    public static void logAdFreeDialog(String cancel_txt, String chapter_id, String next_chapter_id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("action", cancel_txt);
        map.put("book_id", chapter_id);
        map.put("chapter_id", next_chapter_id);
        logEvent("admfjstc", map);
    }

    /**
     * userId is sent as book_id.
     */
    public static void logBookOpen(String userId, long currentChapterId, String value) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("book_id", userId);
        map.put("chapter_id",currentChapterId);
        map.put("from",value);
        logEvent("open_book",map);

    }

    /**
     * limit_type comes from AppConst.adLimitType at call time.
     */
    public static void adloading3Log(String name) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("ad_unit_id", name);
        map.put("limit_type",AppConst.adLimitType);
        logEvent("ggjzcs", map);
    }

    /**
     * prepage comes from GnLog.getPrev(), and autopay is read from the book database directly in
     * this call, not in a GnSchedulers.child task.
     */
    public static void logRechargeEvent(int state, int sourceType, boolean isPayOut, String type, String bookId, long currentChapterId, String unit, int reductionRatio) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("result", state);
        map.put("prepage", GnLog.getInstance().getPrev());
        map.put("autopay", DBUtils.getBookInstance().isAutoPayByBookId(bookId));
        map.put("confirm", isPayOut);
        map.put("bid", bookId);
        map.put("cid", currentChapterId);
        map.put("unit", unit);
        // The ratio is sent as text with a percent sign, for example 20 becomes "20%".
        map.put("reductionRatio", reductionRatio + "%");
        map.put("sourceType", sourceType);
        map.put("from", type);

        logEvent("dzdgjg", map);
    }

    /**
     * Short form without sourceType or reductionRatio; unit is fixed to "CHAPTER".
     */
    public static void logRechargeEvent(int state, boolean isPayOut, String type, String bookId, long currentChapterId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("result", state);
        map.put("prepage", GnLog.getInstance().getPrev());
        map.put("autopay", DBUtils.getBookInstance().isAutoPayByBookId(bookId));
        map.put("confirm", isPayOut);
        map.put("bid", bookId);
        map.put("cid", currentChapterId);
        map.put("from", type);
        map.put("unit", "CHAPTER");

        logEvent("dzdgjg", map);
    }

    /**
     * Values are matched to keys by position: vipShowType goes to shortMemberShowType, userId to
     * position, name to book_id, chapterIndex (as text) to chapter_id, value to page_from,
     * rewardType to page_type.
     */
    public static void logShortDGTC(String action, int vipShowType, String userId, String name, long chapterIndex, String value, int rewardType) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("action", action);
        map.put("shortMemberShowType", vipShowType);
        map.put("position", userId);
        map.put("book_id", name);
        map.put("chapter_id", String.valueOf(chapterIndex));
        map.put("page_from", value);
        map.put("page_type", rewardType);
        logEvent("dpdgtc", map);
    }

    /**
     * isScreen is sent as is_land_mode; position is added only for type "2", and a null type is
     * accepted.
     */
    public static void logEpisodeList(String type, String bookId, long chapterId, boolean isScreen, int currentPosition) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("action", type);
        map.put("book_id", bookId);
        map.put("chapter_id", chapterId);
        map.put("is_land_mode", isScreen);
        if(TextUtils.equals(type, "2")){
            map.put("position", currentPosition);
        }
        logEvent("video_zjlbtc", map);
    }

    /**
     * Sends only the action under event "fullScreenAlertDialog".
     */
    public static void logFullScreenAlertDialog(String clickYes) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("action", clickYes);
        logEvent("fullScreenAlertDialog", map);
    }

    /**
     * userId goes to bid, expSchemeId to bookName, exposure to action, goodsId to name, title to
     * labelGroup and rewardTitle to tagId.
     */
    public static void logBookDetailTagEvent(String exposure, String userId, String expSchemeId, String rewardTitle, String goodsId, String title) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("bid", userId);
        map.put("bookName", expSchemeId);
        map.put("action", exposure);
        map.put("name", goodsId);
        map.put("labelGroup", title);
        map.put("tagId", rewardTitle);
        logEvent("sjxqbqbgdj", map);
    }

    /**
     * fontSize is sent under the key pageNum.
     */
    public static void logReaderIntro(int readerMode, String bookId, String bookName, int fontSize) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("mode", readerMode);
        map.put("bookId", bookId);
        map.put("bookName", bookName);
        map.put("pageNum", fontSize);
        logEvent("ydqdwa", map);
    }

    public static void adScene(ChapterOrderInfo info, String position, String action) {
        // A null info sends nothing.
        if (info == null) {
            return;
        }
        String adId;
        OrderInfo orderInfo = info.orderInfo;
        if (orderInfo != null && orderInfo.adConfResponse != null) {
            AdConfResponseModel adConfResponse = orderInfo.adConfResponse;
            // ad_id is chosen in order: the list of agent unit ids when it is non-empty, then the
            // single unit id, otherwise "". Units "a1" and "b2" give the text "[a1, b2]" from
            // List.toString.
            if (adConfResponse.getAdIdNewConfVo() != null
                    && ListUtils.isNotEmpty(adConfResponse.getAdIdNewConfVo().getAgentAdUnitIdList())) {
                List<AgentAdUnit> agentAdUnitIdList = adConfResponse.getAdIdNewConfVo().getAgentAdUnitIdList();
                // This repeats the emptiness test of the outer condition, so the else branch below
                // is reached only if the list changed in between.
                if (ListUtils.isNotEmpty(agentAdUnitIdList)) {
                    List<Object> adUnitIds = new ArrayList<>();
                    for (int i = 0; i < agentAdUnitIdList.size(); i++) {
                        adUnitIds.add(agentAdUnitIdList.get(i).getAdUnitId());
                    }
                    adId = adUnitIds.toString();
                } else {
                    adId = "";
                }
            } else if (adConfResponse.getAdUnitId() != null) {
                adId = adConfResponse.getAdUnitId();
            } else {
                adId = "";
            }
        } else {
            adId = "";
        }
        // Only the first chapter of info.list is reported; an empty list or a null first chapter
        // sends nothing, even though ad_id was already worked out.
        if (ListUtils.isNotEmpty(info.list)) {
            TracksBean tracks = null;
            if (info.orderInfo != null && info.orderInfo.adConfResponse != null) {
                tracks = info.orderInfo.adConfResponse.getTracks();
            }
            Chapter chapter = info.list.get(0);
            if (chapter != null) {
                HashMap<String, Object> map = new HashMap<>();
                // Null position or action are sent as "".
                map.put("position", position == null ? "" : position);
                map.put("action", action == null ? "" : action);
                map.put("ad_id", adId);
                map.put("book_id", chapter.getBookId());
                map.put("chapter_id", chapter.getId());
                // Track fields use camelCase keys and need confId above -1, the same rule as
                // groupTracksEvent.
                if (tracks != null && tracks.getMatch() != null && tracks.getMatch().getConfId() > -1) {
                    TracksBean.MatchBean match = tracks.getMatch();
                    map.put("confId", match.getConfId());
                    map.put("userSetId", match.getUserSetId());
                    map.put("userSetName", match.getUserSetName());
                    map.put("groupId", match.getGroupId());
                    map.put("groupName", match.getGroupName());
                    map.put("resourceId", match.getResourceId());
                    map.put("resourceName", match.getResourceName());
                }
                if (tracks != null && tracks.getNotMatchList() != null) {
                    map.put("notMatchList", GsonUtils.toJson(tracks.getNotMatchList()));
                }
                logEvent("ad_scene", map);
            }
        }
    }

    /**
     * ad_id is left out when empty or null; the other two fields are always sent.
     */
    public static void adVirtSpot(int type, String adId, String adStyle) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", type);
        if (!TextUtils.isEmpty(adId)) {
            map.put("ad_id", adId);
        }
        map.put("ad_style", adStyle);
        GnLog.getInstance().logEvent("advirtspot", map);
        SensorLog.getInstance().logEvent("advirtspot", map);
    }

    /**
     * Sends to both sinks directly with camelCase keys.
     */
    public static void chapterAutoUnlock(String bookId, String bookName, boolean autoPay, String origin) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("bookId", bookId);
        map.put("bookName", bookName);
        map.put("autoPay", autoPay);
        map.put("origin", origin);
        GnLog.getInstance().logEvent("sjzdjs", map);
        SensorLog.getInstance().logEvent("sjzdjs", map);
    }

    /**
     * Sends only the failure type under event "hqdwsb".
     */
    public static void checkProductFail(String type) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", type);
        logEvent("hqdwsb", map);
    }

    /**
     * clickOk is sent as click_ok.
     */
    public static void dbsdlLog(int clickOk) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("click_ok", clickOk);
        logEvent("dsbdltx", map);
    }

    /**
     * Sends the recommended book and the origin book side by side.
     */
    public static void endPlayLog(String action, String bookId, String bookName, String originBookId, String originBookName) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("action", action);
        map.put("book_id", bookId);
        map.put("book_name", bookName);
        map.put("origin_book_id", originBookId);
        map.put("origin_book_name", originBookName);
        logEvent("zztjsj", map);
    }

    /**
     * Widget form of endPlayLog that also carries chapter ids and names for both books.
     */
    public static void endPlayWidgetLog(String action, String bookId, String bookName, String chapterId, String chapterName,
                                        String originBookId, String originBookName, String originChapterId, String originChapterName) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("action", action);
        map.put("book_id", bookId);
        map.put("book_name", bookName);
        map.put("chapter_id", chapterId);
        map.put("chapter_name", chapterName);
        map.put("origin_book_id", originBookId);
        map.put("origin_book_name", originBookName);
        map.put("origin_chapter_id", originChapterId);
        map.put("origin_chapter_name", originChapterName);
        logEvent("zztjsj_b", map);
    }

    /**
     * Sends to both sinks directly under event "qzscsj".
     */
    public static void forceDeleteBook(String bookId, String source, String type) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("bookId", bookId);
        map.put("source", source);
        map.put("type", type);
        GnLog.getInstance().logEvent("qzscsj", map);
        SensorLog.getInstance().logEvent("qzscsj", map);
    }

    /**
     * Accepts null and sends only when a match (confId above -1) or a not-match list exists.
     */
    public static void groupTracksEvent(TracksBean tracksBean) {
        HashMap<String, Object> map = new HashMap<>();
        if (tracksBean != null && tracksBean.getMatch() != null && tracksBean.getMatch().getConfId() > -1) {
            map.put("confId", tracksBean.getMatch().getConfId());
            map.put("userSetId", tracksBean.getMatch().getUserSetId());
            map.put("userSetName", tracksBean.getMatch().getUserSetName());
            map.put("groupId", tracksBean.getMatch().getGroupId());
            map.put("groupName", tracksBean.getMatch().getGroupName());
            map.put("resourceId", tracksBean.getMatch().getResourceId());
            map.put("resourceName", tracksBean.getMatch().getResourceName());
        }
        if (tracksBean != null && tracksBean.getNotMatchList() != null) {
            // Serialized with GsonUtils, so the list reaches the sinks as one JSON string.
            map.put("notMatchList", GsonUtils.toJson(tracksBean.getNotMatchList()));
        }
        if (!map.isEmpty()) {
            GnLog.getInstance().logEvent("tacticsHit_client", map);
            SensorLog.getInstance().logEvent("tacticsHit_client", map);
        }
    }

    /**
     * Sends to both sinks directly under event "jkzdjszt".
     */
    public static void jkzdjszt(String bookId, String bookName, String type, boolean autoUnlock) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("bookId", bookId);
        map.put("bookName", bookName);
        map.put("type", type);
        map.put("autoUnlock", autoUnlock);
        GnLog.getInstance().logEvent("jkzdjszt", map);
        SensorLog.getInstance().logEvent("jkzdjszt", map);
    }

    /**
     * Sends one int under event "kotsjszt".
     */
    public static void koActivityNotiType(int activityNotiType) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("activityNotiType", activityNotiType);
        logEvent("kotsjszt", map);
    }

    /**
     * Sends the logout action under event "zhzx".
     */
    public static void logAccountLogout(String action) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("action", action);
        logEvent("zhzx", map);
    }

    /**
     * Sends the logout result under event "zhzxjg".
     */
    public static void logAccountLogoutResult(int result) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("result", result);
        logEvent("zhzxjg", map);
    }

    /**
     * Sends to both sinks directly under event "adcp".
     */
    public static void logBrDialog(int imp, int status) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("imp", imp);
        map.put("status", status);
        GnLog.getInstance().logEvent("adcp", map);
        SensorLog.getInstance().logEvent("adcp", map);
    }

    /**
     * errorCode goes to error_code; result, type and desc keep their names.
     */
    public static void logCheckOutState(int result, String type, String errorCode, String desc) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("result", result);
        map.put("type", type);
        map.put("desc", desc);
        map.put("error_code", errorCode);
        logEvent("hqbdhsj", map);
    }

    public static void logDZJSBGDJ(String action, String bookId, long chapterId, int actionType) {
        // Everything, including the book lookup, runs inside the GnSchedulers.child task, and any
        // exception there is printed and the event is lost.
        GnSchedulers.child(() -> {
            try {
                Book book = DBUtils.getBookInstance().findBookInfo(bookId);
                HashMap<String, Object> map = new HashMap<>();
                map.put("action", action);
                map.put("bookId", bookId);
                // chapterId is sent as text.
                map.put("chapterId", String.valueOf(chapterId));
                if (book != null) {
                    // lengthType is present only when the book is found; the debug line then
                    // prints null for it.
                    map.put("lengthType", book.lengthType);
                }
                // "2".equals accepts a null action; action_type is added only for "2".
                if ("2".equals(action)) {
                    map.put("action_type", actionType);
                }
                if (LogUtils.isDebuggable()) {
                    LogUtils.d("action_type : " + actionType + ", lengthType : " + map.get("lengthType"));
                }
                logEvent("dzjsbgdj", map);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Sends the caller's map unchanged under event "sbxx".
     */
    public static void logDeviceInfo(HashMap<String, Object> map) {
        logEvent("sbxx", map);
    }

    /**
     * Sends to both sinks directly under event "ssc_drama_more".
     */
    public static void logDramaMore(String position, String action) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("position", position);
        map.put("action", action);
        GnLog.getInstance().logEvent("ssc_drama_more", map);
        SensorLog.getInstance().logEvent("ssc_drama_more", map);
    }

    /**
     * Sends action and dspId under event "dsfzfPay".
     */
    public static void logDsfzfPay(String action, String dspId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("action", action);
        map.put("dspId", dspId);
        logEvent("dsfzfPay", map);
    }

    /**
     * Sends the chapter name along with the ids and the position.
     */
    public static void logFollowGuide(String action, String bookId, String chapterId, String chapterName, String position) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("action", action);
        map.put("book_id", bookId);
        map.put("chapter_id", chapterId);
        map.put("chapter_name", chapterName);
        map.put("position", position);
        logEvent("zjydtc", map);
    }

    public static void logListenTime(String bookId, long chapterId, long currentTime, @Nullable Chapter chapter) {
        // The debug line is written before the checks below, so it appears even for calls that
        // send nothing.
        if (LogUtils.isDebuggable()) {
            LogUtils.d("bookId : " + bookId + ", chapterId : " + chapterId + ", currentTime : " + currentTime
                    + ", chapter.id : " + (chapter != null ? chapter.id.longValue() : 0L)
                    + ", currentIndex : " + (chapter != null ? chapter.index + 1 : 0));
        }
        // Sent only with a non-empty bookId, a positive chapterId and a positive currentTime;
        // currentTime 0 sends nothing.
        if (!TextUtils.isEmpty(bookId) && chapterId > 0L && currentTime > 0L) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("bookId", bookId);
            map.put("chapterId", chapterId);
            // currentTime is sent as text; currentIndex is index + 1 when a chapter is given.
            map.put("currentTime", String.valueOf(currentTime));
            if (chapter != null) {
                map.put("currentIndex", chapter.index + 1);
            }
            logEvent("listentime", map);
        }
    }

    /**
     * Sends checkout result, state and currency under event "bdhzz".
     */
    public static void logLocalState(int result, boolean checkoutState, int showType, boolean identical, String currencyCode) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("result", result);
        map.put("checkout_state", checkoutState);
        map.put("show_type", showType);
        map.put("currency_code", currencyCode);
        map.put("identical", identical);
        logEvent("bdhzz", map);
    }

    /**
     * initTime is sent as max_ad_init_time.
     */
    public static void logMaxAdInitTime(long initTime) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("max_ad_init_time", initTime);
        logEvent("maxAdInitTime", map);
    }

    public static void logMetaCam(String content) {
        // The stored click timestamp is multiplied by 1000L before formatting, so it is treated as
        // seconds; 1000L makes the product a long. For example 1000 becomes 1000000.
        String gmt8Time = TimeUtils.getGMT8Time(AttributeHelper.adClickTimestamp * 1000L);
        HashMap<String, Object> map = new HashMap<>();
        map.put("content", content);
        map.put("is_ct", AttributeHelper.isCt);
        // The raw seconds value is also sent, next to the formatted time.
        map.put("actual_timestamp", AttributeHelper.adClickTimestamp);
        map.put("ad_click_time", gmt8Time);
        logEvent("metaCam", map);
    }

    /**
     * Tag details are added only for action "2".
     */
    public static void logMoreTagEvent(String action, String tagId, String name, String labelGroup) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("action", action);
        if (TextUtils.equals(action, "2")) {
            map.put("tagId", tagId);
            map.put("name", name);
            map.put("labelGroup", labelGroup);
        }
        logEvent("bqmorebgdj", map);
    }

    /**
     * Sends page type, ids, chapter index and chapter price under event "nolockpg".
     */
    public static void logNeedOrderUnlock(int pageType, String bookId, long chapterId, int chapterIndex, int chapterPrice) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page_type", pageType);
        map.put("book_id", bookId);
        map.put("chapter_id", chapterId);
        map.put("chapter_index", chapterIndex);
        map.put("chapter_price", chapterPrice);
        logEvent("nolockpg", map);
    }

    /**
     * In debuggable builds the error is also written at error level before the event is sent.
     */
    public static void logOfferwallClickError(String errType, int errCode, String errMsg) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("err_type", errType);
        map.put("err_code", errCode);
        map.put("err_msg", errMsg);
        if (LogUtils.isDebuggable()) {
            LogUtils.e("tester_ofw_type:" + errType + "  err_code:" + errCode + "  err_msg:" + errMsg);
        }
        logEvent("ofwerr", map);
    }

    /**
     * Same fields as logOfferwallClickError under event "ofwie", with no debug line.
     */
    public static void logOfferwallInitError(String errType, int errCode, String errMsg) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("err_type", errType);
        map.put("err_code", errCode);
        map.put("err_msg", errMsg);
        logEvent("ofwie", map);
    }

    /**
     * The debug line adds "ms" to init_time, but the event sends the raw number.
     */
    public static void logOfferwallInitTime(String ofwType, long initTime, String adStyle) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("ofw_type", ofwType);
        map.put("init_time", initTime);
        map.put("ad_style", adStyle);
        if (LogUtils.isDebuggable()) {
            LogUtils.e("tester_ofw_type:" + ofwType + "  init_time:" + initTime + "ms  ad_style:" + adStyle);
        }
        logEvent("ofwit", map);
    }

    /**
     * appPayNowGuide and clicked are added only when above 0, so 0 or a negative value leaves them
     * out.
     */
    public static void logOutPaEvent(String action, String dspId, int defaultSelected, int clicked, int appPayNowGuide) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("action", action);
        map.put("dsp_id", dspId);
        map.put("defaultSelected", defaultSelected);
        if (appPayNowGuide > 0) {
            map.put("appPayNowGuide", appPayNowGuide);
        }
        if (clicked > 0) {
            map.put("clicked", clicked);
        }
        logEvent("dsfzf", map);
    }

    /**
     * Sends page and from under event "pagecj".
     */
    public static void logPageCreated(String page, String from) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("from", from);
        map.put("page", page);
        logEvent("pagecj", map);
    }

    /**
     * location is added only when it is not null; position is sent as an int.
     */
    public static void logPlayerBackRecommendBook(String action, int style, String bookId, String bookName, String chapterId,
                                                  String chapterName, String recommendBookId, String recommendBookName,
                                                  String recommendChapterId, String recommendChapterName, int position,
                                                  String location) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("action", action);
        map.put("style", style);
        map.put("book_id", bookId);
        map.put("book_name", bookName);
        map.put("chapter_id", chapterId);
        map.put("chapter_name", chapterName);
        map.put("recommend_book_id", recommendBookId);
        map.put("recommend_book_name", recommendBookName);
        map.put("recommend_chapter_id", recommendChapterId);
        map.put("recommend_chapter_name", recommendChapterName);
        map.put("position", position);
        if (location != null) {
            map.put("location", location);
        }
        logEvent("pbrbs", map);
    }

    /**
     * Text and boxed values get "" or 0 defaults, but time_interval, final_cdn and play_quality
     * are put as given, so they can be null.
     */
    public static void logPlayerBuff(String module, String bookId, String bookName, Long chapterId, String chapterName,
                                     Integer chapterIndex, Long buffPosition, boolean firstBuff, Long timeInterval,
                                     String finalCdn, String playQuality, boolean inPip) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("module", module == null ? "" : module);
        map.put("book_id", bookId == null ? "" : bookId);
        map.put("book_name", bookName == null ? "" : bookName);
        map.put("chapter_id", chapterId != null ? chapterId.longValue() : 0L);
        map.put("chapter_name", chapterName == null ? "" : chapterName);
        map.put("chapter_index", chapterIndex != null ? chapterIndex.intValue() : 0);
        map.put("buff_position", buffPosition != null ? buffPosition.longValue() : 0L);
        map.put("first_buff", firstBuff);
        map.put("time_interval", timeInterval);
        map.put("final_cdn", finalCdn);
        map.put("play_quality", playQuality);
        map.put("inPip", inPip);
        logEvent("player_buff", map);
    }

    /**
     * Sends the two error codes and the sound url under event "jstsycw".
     */
    public static void logPromptSoundError(int what, int extra, String url) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("error_what", what);
        map.put("error_extra", extra);
        map.put("error_url", url);
        logEvent("jstsycw", map);
    }

    /**
     * Both book and chapter must be non-null or nothing is sent.
     */
    public static void logReadPointType(Book book, Chapter chapter) {
        if (book != null && chapter != null) {
            if (LogUtils.isDebuggable()) {
                LogUtils.d("chapterIndex : " + chapter.index + ", nextChapterId : " + chapter.nextChapterId
                        + ", price : " + chapter.price + ", writeStatus : " + book.writeStatus);
            }
            String pointType;
            // The tests run in order: index 2 gives "1" whatever the price. A completed book with
            // no next chapter (id <= 0) gives "3". Any other chapter must have a positive price to
            // give "2".
            if (chapter.index == 2) {
                pointType = "1";
            } else if (TextUtils.equals(book.writeStatus, "Completed") && chapter.nextChapterId <= 0) {
                pointType = "3";
            } else {
                // For example index 5 in an ongoing book with price 0 returns here without
                // sending; price 30 would give "2".
                if (chapter.price <= 0) {
                    return;
                }
                pointType = "2";
            }
            if (LogUtils.isDebuggable()) {
                LogUtils.d("pointType : " + pointType);
            }
            HashMap<String, Object> map = new HashMap<>();
            map.put("bookId", chapter.bookId);
            // The chapter id is sent as text.
            map.put("chapterId", String.valueOf(chapter.id));
            map.put("lengthType", book.lengthType);
            map.put("pointType", pointType);
            logEvent("cslybg", map);
        }
    }

    /**
     * Sends all six rating values as given, under event "ydqpf".
     */
    public static void logReaderEndRating(String action, String position, String type, String style, String score, String mode) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("action", action);
        map.put("position", position);
        map.put("type", type);
        map.put("style", style);
        map.put("score", score);
        map.put("mode", mode);
        logEvent("ydqpf", map);
    }

    /**
     * Sends book, position and charged flag under event "ydqtcdj".
     */
    public static void logReaderExit(String bookId, String position, boolean isCharged) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("book_id", bookId);
        map.put("position", position);
        map.put("is_charged", isCharged);
        logEvent("ydqtcdj", map);
    }

    /**
     * switchStatus goes to switch_status and introStr to intro_str.
     */
    public static void logReaderIntroInfo(String bookId, String bookName, int switchStatus, String introStr) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("book_id", bookId);
        map.put("book_name", bookName);
        map.put("switch_status", switchStatus);
        map.put("intro_str", introStr);
        logEvent("ydqdwaxx", map);
    }

    /**
     * Sends award and award type as ints under event "fxan".
     */
    public static void logReaderShareButtonEvent(String action, String bookId, int award, int awardType) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("book_id", bookId);
        map.put("action", action);
        map.put("award", award);
        map.put("award_type", awardType);
        logEvent("fxan", map);
    }

    /**
     * Sends action, item id and origin under event "reader_shortIntro".
     */
    public static void logReaderShortIntro(String action, String itemId, String origin) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("action", action);
        map.put("item_id", itemId);
        map.put("origin", origin);
        logEvent("reader_shortIntro", map);
    }

    /**
     * index is sent as an int next to source and action.
     */
    public static void logRewardClickAndShow(String bookId, String source, String action, int index) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("book_id", bookId);
        map.put("index", index);
        map.put("source", source);
        map.put("action", action);
        logEvent("lwtkzs", map);
    }

    /**
     * Sends only the book id under event "ypljds".
     */
    public static void logRewardGemClick(String bookId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("book_id", bookId);
        logEvent("ypljds", map);
    }

    /**
     * Click and success events for gifts share these four fields and differ only in event name.
     */
    public static void logRewardGiftClick(String bookId, String giftId, String giftType, String giftPrice) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("book_id", bookId);
        map.put("gift_id", giftId);
        map.put("gift_type", giftType);
        map.put("gift_price", giftPrice);
        logEvent("lwljds", map);
    }

    /**
     * Same fields as logRewardGiftClick under event "lwdscg".
     */
    public static void logRewardGiftSuccess(String bookId, String giftId, String giftType, String giftPrice) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("book_id", bookId);
        map.put("gift_id", giftId);
        map.put("gift_type", giftType);
        map.put("gift_price", giftPrice);
        logEvent("lwdscg", map);
    }

    /**
     * rankType is sent as rank_type.
     */
    public static void logRewardListShow(String bookId, int rankType) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("book_id", bookId);
        map.put("rank_type", rankType);
        logEvent("dsphb", map);
    }

    /**
     * Sends channel and layer data, with pageType as a camelCase key.
     */
    public static void logSCPDBG(String channelType, String layerId, String recommendType, String channelId,
                                 String channelName, String channelPos, String logExt, String pageType) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("channel_type", channelType);
        map.put("layer_id", layerId);
        map.put("recommend_type", recommendType);
        map.put("channel_id", channelId);
        map.put("channel_name", channelName);
        map.put("channel_pos", channelPos);
        map.put("log_ext", logExt);
        map.put("pageType", pageType);
        logEvent("scpdbg", map);
    }

    /**
     * Sends two ints under event "sjsxdj".
     */
    public static void logSJSXDJ(int actionType, int type) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("actionType", actionType);
        map.put("type", type);
        logEvent("sjsxdj", map);
    }

    /**
     * Unlike logMoreTagEvent, tag fields are sent for every action.
     */
    public static void logSearchTagEvent(String action, String tagId, String name, String labelGroup) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("action", action);
        map.put("tagId", tagId);
        map.put("name", name);
        map.put("labelGroup", labelGroup);
        logEvent("bqcxbqbgdj", map);
    }

    /**
     * Sends action and position under event "sfzfsbtc".
     */
    public static void logSfzfsbtc(String action, String position) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("action", action);
        map.put("position", position);
        logEvent("sfzfsbtc", map);
    }

    /**
     * Sends book, list, share type, position, award, award type and random key.
     */
    public static void logShareEvent(String action, String list, String bookId, String shareType, long chapterId,
                                     int position, int award, int awardType, int randomKey) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("book_id", bookId);
        map.put("action", action);
        map.put("list", list);
        map.put("share_type", shareType);
        map.put("position", position);
        map.put("award", award);
        map.put("award_type", awardType);
        map.put("random_key", randomKey);
        logEvent("sharesj", map);
    }

    /**
     * channelId keeps camelCase here.
     */
    public static void logShortRefresh(String action, String channelId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("action", action);
        map.put("channelId", channelId);
        logEvent("dpscsbbd", map);
    }

    /**
     * lengthType is sent as an int.
     */
    public static void logSjxqjjrm(String bookId, int lengthType, String actionType) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("bookId", bookId);
        map.put("lengthType", lengthType);
        map.put("actionType", actionType);
        logEvent("sjxqjjrm", map);
    }

    /**
     * Same four fields as logTCJHTSTC under event "tcjhqrtc".
     */
    public static void logTCJHQRTC(String action, String position, String bookId, String bookLanguage) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("action", action);
        map.put("position", position);
        map.put("book_id", bookId);
        map.put("book_language", bookLanguage);
        logEvent("tcjhqrtc", map);
    }

    /**
     * Same fields under event "tcjhtstc".
     */
    public static void logTCJHTSTC(String action, String position, String bookId, String bookLanguage) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("action", action);
        map.put("position", position);
        map.put("book_id", bookId);
        map.put("book_language", bookLanguage);
        logEvent("tcjhtstc", map);
    }

    /**
     * Sends history id, text, index, book type and type under event "xssls".
     */
    public static void logXssls(String action, String historyId, String history, int index, int bookType, String type) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("action", action);
        map.put("historyId", historyId);
        map.put("history", history);
        map.put("index", index);
        map.put("bookType", bookType);
        map.put("type", type);
        logEvent("xssls", map);
    }

    /**
     * Sends rankType under event "xssphm".
     */
    public static void logXssphm(int rankType) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("rankType", rankType);
        logEvent("xssphm", map);
    }

    /**
     * Sends action, type and bookId under event "zztjqhan".
     */
    public static void logZztjqhan(String action, int type, String bookId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("action", action);
        map.put("type", type);
        map.put("bookId", bookId);
        logEvent("zztjqhan", map);
    }

    /**
     * Sends the action and current flip mode under event "ydqtsdh".
     */
    public static void pageFlip(String action, String currentFlip) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("action", action);
        map.put("currentFlip", currentFlip);
        logEvent("ydqtsdh", map);
    }

    /**
     * Nulls are replaced with "", 0 or false for every boxed or text field; inPip and isLandMode
     * are primitives.
     */
    public static void playerClick(String module, String position, String bookId, String bookName, Long chapterId,
                                   String chapterName, Integer chapterIndex, Boolean clickStatus, boolean inPip,
                                   boolean isLandMode) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("module", module == null ? "" : module);
        map.put("position", position == null ? "" : position);
        map.put("book_id", bookId == null ? "" : bookId);
        map.put("book_name", bookName == null ? "" : bookName);
        map.put("chapter_id", chapterId != null ? chapterId.longValue() : 0L);
        map.put("chapter_name", chapterName == null ? "" : chapterName);
        map.put("chapter_index", chapterIndex != null ? chapterIndex.intValue() : 0);
        map.put("click_status", clickStatus != null ? clickStatus.booleanValue() : false);
        map.put("inPip", inPip);
        map.put("is_land_mode", isLandMode);
        logEvent("player_click", map);
    }

    /**
     * inPip and visible default to false when null, while final_cdn and play_quality are put as
     * given.
     */
    public static void playerError(String module, String errorCode, String errorDesc, String bookId, String bookName,
                                   Long chapterId, String chapterName, Integer chapterIndex, Boolean visible,
                                   String finalCdn, String playQuality, Boolean inPip) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("module", module == null ? "" : module);
        map.put("error_code", errorCode == null ? "" : errorCode);
        map.put("error_desc", errorDesc == null ? "" : errorDesc);
        map.put("book_id", bookId == null ? "" : bookId);
        map.put("book_name", bookName == null ? "" : bookName);
        map.put("chapter_id", chapterId != null ? chapterId.longValue() : 0L);
        map.put("chapter_name", chapterName == null ? "" : chapterName);
        map.put("chapter_index", chapterIndex != null ? chapterIndex.intValue() : 0);
        map.put("visible", visible != null ? visible.booleanValue() : false);
        map.put("final_cdn", finalCdn);
        map.put("play_quality", playQuality);
        map.put("inPip", inPip != null ? inPip.booleanValue() : false);
        logEvent("player_error", map);
    }

    /**
     * Each boxed or text field gets a "" or 0 default, except inPip, which is put as given, so a
     * null stays null.
     */
    public static void playerWatch(String module, String position, String bookId, String bookName, Long chapterId,
                                   String chapterName, Integer chapterIndex, Integer chapterCount, String watchTime,
                                   Long totalTime, Long currentTime, String readProgress, Integer continuePlay,
                                   Integer price, String experimentId, Boolean hasRemind, Boolean inPip) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("module", module != null ? module : "");
        map.put("position", position != null ? position : "");
        map.put("book_id", bookId != null ? bookId : "");
        map.put("book_name", bookName != null ? bookName : "");
        map.put("chapter_id", chapterId != null ? chapterId.longValue() : 0L);
        map.put("chapter_name", chapterName != null ? chapterName : "");
        map.put("chapter_index", chapterIndex != null ? chapterIndex.intValue() : 0);
        map.put("chapter_count", chapterCount != null ? chapterCount.intValue() : 0);
        map.put("watch_time", watchTime != null ? watchTime : "");
        map.put("total_time", totalTime != null ? totalTime.longValue() : 0L);
        map.put("current_time", currentTime != null ? currentTime.longValue() : 0L);
        map.put("read_progress", readProgress != null ? readProgress : "");
        map.put("experiment_id", experimentId != null ? experimentId : "");
        map.put("continue_play", continuePlay != null ? continuePlay.intValue() : 0);
        map.put("price", price != null ? price.intValue() : 0);
        map.put("has_remind", hasRemind != null ? hasRemind.booleanValue() : false);
        map.put("inPip", inPip);
        logEvent("player_watch", map);
    }

    /**
     * Sends result, ad style and deeplink flag under event "ofwqht".
     */
    public static void playtimeStudioToBack(int result, String adStyle, boolean isDeeplink) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("result", result);
        map.put("ad_style", adStyle);
        map.put("is_deeplink", isDeeplink);
        logEvent("ofwqht", map);
    }

    /**
     * A null chapter sends nothing.
     */
    public static void quickOpenNotAvailable(Chapter chapter) {
        if (chapter == null) {
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("book_id", chapter.bookId);
        map.put("chapter_id", chapter.id);
        map.put("chapter_index", chapter.index);
        map.put("cdn", chapter.cdn);
        // backupUrls is sent as JSON text from GsonUtils.
        map.put("cdn_list", GsonUtils.toJson(chapter.backupUrls));
        logEvent("quick_open_not_available", map);
    }

    /**
     * Success and failure counts share these four keys; requestSuccess sends the same fields under
     * another event name.
     */
    public static void requestFail(int allSuccessCount, int allFailedCount, int successCount, int failedCount) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("all_success_count", allSuccessCount);
        map.put("all_failed_count", allFailedCount);
        map.put("success_count", successCount);
        map.put("failed_count", failedCount);
        logEvent("request_failed_info", map);
    }

    /**
     * Same fields as requestFail under event "request_success_info".
     */
    public static void requestSuccess(int allSuccessCount, int allFailedCount, int successCount, int failedCount) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("all_success_count", allSuccessCount);
        map.put("all_failed_count", allFailedCount);
        map.put("success_count", successCount);
        map.put("failed_count", failedCount);
        logEvent("request_success_info", map);
    }

    /**
     * Sends only the action under event "sfhldh".
     */
    public static void setHlKpBgEvent(String action) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("action", action);
        logEvent("sfhldh", map);
    }

    /**
     * Sends launch flags and the last app start time under event "sfhldhbc".
     */
    public static void setHlKpOtherEvent(int kpType, int dbsLq, boolean isPushPullUp, boolean notShowHlDh, long lastStartAppTime) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("kpType", kpType);
        map.put("dbsLq", dbsLq);
        map.put("isPushPullUp", isPushPullUp);
        map.put("notShowHlDh", notShowHlDh);
        map.put("lastStartAppTime", lastStartAppTime);
        logEvent("sfhldhbc", map);
    }

    /**
     * A null chapter sends nothing; an ad chapter sends only bid, pos and ad true.
     */
    public static void tcbfq(Chapter chapter, int position) {
        if (chapter == null) {
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("bid", chapter.bookId);
        map.put("pos", position);
        if (chapter.isAd) {
            map.put("ad", Boolean.TRUE);
        } else {
            map.put("ad", Boolean.FALSE);
            map.put("cid", chapter.id);
            map.put("chapter_index", chapter.index);
            try {
                if (!TextUtils.isEmpty(chapter.playTime)) {
                    // Progress is readTime divided by 1000.0 and then by playTime; readTime 30000
                    // with playTime "120" gives 0.25. playTime "0" gives Infinity (NaN when
                    // readTime is 0) with no exception.
                    map.put("chapter_progress", chapter.readTime / 1000.0 / Double.parseDouble(chapter.playTime));
                }
            } catch (Exception e) {
                // playTime 无法解析时不上报进度
            }
        }
        logEvent("tcbfq", map);
    }

    /**
     * A null chapter sends nothing; the book lookup and send run in the task passed to
     * GnSchedulers.child.
     */
    public static void unlockEpisodeClick(Chapter chapter, String position, ChapterOrderInfo info, int pageType) {
        if (chapter == null) {
            return;
        }
        GnSchedulers.child(() -> {
            Book book = DBUtils.getBookInstance().findBookInfo(chapter.getBookId());
            HashMap<String, Object> map = new HashMap<>();
            map.put("book_id", chapter.getBookId());
            map.put("book_name", book != null ? book.getBookName() : "");
            map.put("chapter_id", chapter.getId());
            map.put("chapter_name", chapter.getChapterName());
            map.put("chapter_index", chapter.getIndex());
            map.put("position", position);
            map.put("page_type", pageType);
            if (info != null && info.orderInfo != null) {
                AdConfResponseModel adConfResponse = info.orderInfo.adConfResponse;
                // Day limit fields are added only when unlockByDay() is true. can_unlock is
                // dayLimit > dayViewed, so limit 5 with 3 viewed gives true, and 5 with 5 gives
                // false.
                if (adConfResponse != null && adConfResponse.unlockByDay()) {
                    map.put("limit_type", 1);
                    map.put("can_unlock", adConfResponse.getDayLimit() > adConfResponse.getDayViewedChapter());
                    map.put("day_limit", adConfResponse.getDayLimit());
                    map.put("day_viewed", adConfResponse.getDayViewedChapter());
                }
            }
            logEvent("jjjstc_click", map);
        });
    }

    /**
     * Sends nothing unless info has a non-empty chapter list; the rest runs in the task passed to
     * GnSchedulers.child.
     */
    public static void unlockEpisodeExposure(ChapterOrderInfo info, int pageType) {
        if (info != null) {
            List<Chapter> list = info.list;
            if (list != null && list.size() > 0) {
                GnSchedulers.child(() -> {
                    TracksBean tracks = null;
                    if (info.orderInfo != null && info.orderInfo.adConfResponse != null) {
                        tracks = info.orderInfo.adConfResponse.getTracks();
                    }
                    // The list is read again inside the task, so it is checked again before its
                    // first item is used.
                    if (info.list == null || info.list.size() <= 0) {
                        return;
                    }
                    Chapter chapter = info.list.get(0);
                    if (chapter == null) {
                        return;
                    }
                    // The ad button counts as shown only when orderInfo exists and hasAdMsg() is
                    // true.
                    boolean adBtnShow = info.orderInfo != null && info.orderInfo.hasAdMsg();
                    Book book = DBUtils.getBookInstance().findBookInfo(chapter.getBookId());
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("book_id", chapter.getBookId());
                    map.put("book_name", book != null ? book.getBookName() : "");
                    map.put("chapter_id", chapter.getId());
                    map.put("chapter_name", chapter.getChapterName());
                    map.put("chapter_index", chapter.getIndex());
                    map.put("ad_btn_show", adBtnShow);
                    if (info.orderInfo != null && info.orderInfo.adConfResponse != null) {
                        map.put("limit_type", info.orderInfo.adConfResponse.getLimitType());
                    }
                    Integer dayLimit = null;
                    Integer dayViewed = null;
                    if (info.orderInfo != null && info.orderInfo.adConfResponse != null) {
                        dayLimit = info.orderInfo.adConfResponse.getDayLimit();
                        dayViewed = info.orderInfo.adConfResponse.getDayViewedChapter();
                    }
                    // The limit counts as reached when dayLimit - dayViewed <= 0: 5 and 5 give
                    // true, 5 and 3 give false, and a missing value gives false.
                    map.put("ad_btn_limit", dayLimit != null && dayViewed != null && dayLimit.intValue() - dayViewed.intValue() <= 0);
                    map.put("page_type", pageType);
                    // Track fields follow the same confId above -1 rule as adScene.
                    if (tracks != null && tracks.getMatch() != null && tracks.getMatch().getConfId() > -1) {
                        map.put("confId", tracks.getMatch().getConfId());
                        map.put("userSetId", tracks.getMatch().getUserSetId());
                        map.put("userSetName", tracks.getMatch().getUserSetName());
                        map.put("groupId", tracks.getMatch().getGroupId());
                        map.put("groupName", tracks.getMatch().getGroupName());
                        map.put("resourceId", tracks.getMatch().getResourceId());
                        map.put("resourceName", tracks.getMatch().getResourceName());
                    }
                    if (tracks != null && tracks.getNotMatchList() != null) {
                        map.put("notMatchList", GsonUtils.toJson(tracks.getNotMatchList()));
                    }
                    // GnLog and SensorLog get different event names here, "UnlockDialog" and
                    // "jjjstc_show", so logEvent is not used.
                    GnLog.getInstance().logEvent("UnlockDialog", map);
                    SensorLog.getInstance().logEvent("jjjstc_show", map);
                });
            }
        }
    }

    /**
     * Sends action, position and member_entrance under event "vip_entrance".
     */
    public static void vipEntrance(String action, String position, String memberEntrance) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("action", action);
        map.put("position", position);
        map.put("member_entrance", memberEntrance);
        logEvent("vip_entrance", map);
    }

}

/*
 * Builds analytics events for book exposures and clicks, shelf changes, chapter orders, chapter
 * reading and comments, and queues each one on GnLog. Public entry points gather event fields into
 * a content map, mostly inside a Runnable handed to GnSchedulers.child, and many enrich it from
 * the local Book and Chapter records through DBUtils. Each event that is sent goes through
 * uploadLog, which nests the content under a shared envelope from getV3LogParams together with
 * key, sub_key and tag 106. The class holds no mutable fields; besides enqueueing, its one write
 * is the per-book order show counter kept in SpData.
 */
package com.solbeno.goodnovel.log;

import android.text.TextUtils;

import com.solbeno.goodnovel.db.DBUtils;
import com.solbeno.goodnovel.db.entity.Book;
import com.solbeno.goodnovel.db.entity.Chapter;
import com.solbeno.goodnovel.net.GnSchedulers;
import com.solbeno.goodnovel.utils.ALog;
import com.solbeno.goodnovel.utils.AppUtils;
import com.solbeno.goodnovel.utils.NetworkUtils;
import com.solbeno.goodnovel.utils.SpData;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;

public class ThirdLog {

    /**
     * Used only for the ALog line that prints each envelope in uploadLog.
     */
    private final static String TAG = "InterceptionLog";
    /**
     * KEY_ values go into the envelope's "key" field and SUB_KEY_ values into "sub_key".
     */
    public final static String KEY_LAUNCH = "launch";
    public final static String KEY_EXIT = "exit";
    public final static String KEY_AD = "ad";
    public final static String KEY_SHOW = "show";
    public final static String KEY_CLICK = "click";
    public final static String KEY_READER = "reader";
    public final static String KEY_ADD_SHELF = "add_shelf";
    public final static String KEY_DEL_SHELF = "del_shelf";
    public final static String KEY_COMMENT = "comment";
    public final static String KEY_PL = "pl";
    public final static String KEY_TTS_BOOK = "tts_book";
    public final static String KEY_DZ = "dz";
    /**
     * The exposure and click methods pass SUB_KEY_SHOW and SUB_KEY_CLICK as the top-level key;
     * their strings equal KEY_SHOW and KEY_CLICK, so the envelope gets the same key either way.
     */
    public final static String SUB_KEY_SHOW = "show";
    public final static String SUB_KEY_CLICK = "click";
    public final static String SUB_KEY_ENTER = "enter";
    public final static String SUB_KEY_EXIT = "exit";
    public final static String SUB_KEY_LOAD = "load";
    public final static String SUB_KEY_ACTIVE = "active";
    public final static String SUB_KEY_FINISH = "finish";
    public final static String SUB_KEY_BOOK = "book";
    public final static String SUB_KEY_CHAPTER = "chapter";
    public final static String SUB_KEY_PARAGRAPH = "paragraph";
    public final static String SUB_KEY_REPLY = "reply";
    public final static String SUB_KEY_NATIVE = "native";
    public final static String SUB_KEY_DGY_SHOW = "dgy_show";
    public final static String SUB_KEY_DGY_CLICK = "dgy_click";

    /**
     * With SOURCE retention these marker annotations are dropped at compile time and carry nothing
     * at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Key {

    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface SubKey {
    }

    /**
     * Maps null and "" to "", so values passed through here are never null in the maps; for
     * example null becomes "" and "abc" stays "abc".
     */
    private static String getEmptyString(String value) {
        if (TextUtils.isEmpty(value)) {
            return "";
        } else {
            return value;
        }
    }

    /**
     * action "1" is an exposure, "2" a click; content_type picks book, activity or native logging
     */
    public static void logNewExposure(String origin, String action, String channel_id, String channel_name, String channel_pos, String column_id, String column_name, String column_pos, String content_id, String content_name, String content_pos, String content_type, String trigger_time) {
        // Routing: content_type "BOOK" or "READER" goes to the book pair, "URL" to the activity
        // pair, and anything else, null included, to the native pair. Within a pair, action "1"
        // logs an exposure and "2" a click; any other action logs nothing. Example: action "2"
        // with "URL" calls activityClick, giving key "click" and sub_key "active".
        boolean isKey = false;
        if ("BOOK".equals(content_type) || "READER".equals(content_type)) {
            isKey = true;
        }
        if (isKey) {
            if ("1".equals(action)) {
                bookExposure(origin, action, channel_id, channel_name, channel_pos, column_id, column_name, column_pos, content_id, content_name, content_pos, content_type, trigger_time);
            } else if ("2".equals(action)) {
                bookClick(origin, action, channel_id, channel_name, channel_pos, column_id, column_name, column_pos, content_id, content_name, content_pos, content_type, trigger_time);
            }
        } else if ("URL".equals(content_type)) {
            if ("1".equals(action)) {
                activityExposure(origin, action, channel_id, channel_name, channel_pos, column_id, column_name, column_pos, content_id, content_name, content_pos, content_type, trigger_time);
            } else if ("2".equals(action)) {
                activityClick(origin, action, channel_id, channel_name, channel_pos, column_id, column_name, column_pos, content_id, content_name, content_pos, content_type, trigger_time);
            }
        } else {
            if ("1".equals(action)) {
                nativeExposure(origin, action, channel_id, channel_name, channel_pos, column_id, column_name, column_pos, content_id, content_name, content_pos, content_type, trigger_time);
            } else if ("2".equals(action)) {
                nativeClick(origin, action, channel_id, channel_name, channel_pos, column_id, column_name, column_pos, content_id, content_name, content_pos, content_type, trigger_time);
            }
        }
    }

    /**
     * These six wrappers only choose the key (show or click) and sub_key (book, active or native);
     * all fields pass through unchanged.
     */
    public static void bookExposure(String origin, String action, String channel_id, String channel_name, String channel_pos, String column_id, String column_name, String column_pos, String content_id, String content_name, String content_pos, String content_type, String trigger_time) {
        bookExposureOrClick(SUB_KEY_SHOW, SUB_KEY_BOOK, origin, action, channel_id, channel_name, channel_pos, column_id, column_name, column_pos, content_id, content_name, content_pos, content_type, trigger_time);
    }

    public static void bookClick(String origin, String action, String channel_id, String channel_name, String channel_pos, String column_id, String column_name, String column_pos, String content_id, String content_name, String content_pos, String content_type, String trigger_time) {
        bookExposureOrClick(SUB_KEY_CLICK, SUB_KEY_BOOK, origin, action, channel_id, channel_name, channel_pos, column_id, column_name, column_pos, content_id, content_name, content_pos, content_type, trigger_time);
    }

    public static void activityExposure(String origin, String action, String channel_id, String channel_name, String channel_pos, String column_id, String column_name, String column_pos, String content_id, String content_name, String content_pos, String content_type, String trigger_time) {
        bookExposureOrClick(SUB_KEY_SHOW, SUB_KEY_ACTIVE, origin, action, channel_id, channel_name, channel_pos, column_id, column_name, column_pos, content_id, content_name, content_pos, content_type, trigger_time);
    }

    public static void activityClick(String origin, String action, String channel_id, String channel_name, String channel_pos, String column_id, String column_name, String column_pos, String content_id, String content_name, String content_pos, String content_type, String trigger_time) {
        bookExposureOrClick(SUB_KEY_CLICK, SUB_KEY_ACTIVE, origin, action, channel_id, channel_name, channel_pos, column_id, column_name, column_pos, content_id, content_name, content_pos, content_type, trigger_time);
    }

    /**
     * All thirteen fields are copied through getEmptyString, so missing values arrive as "". The
     * key comes from the wrapper, while the caller's action string is also kept in the content.
     */
    private static void bookExposureOrClick(String Key, String sub_key, String origin, String action, String channel_id, String channel_name, String channel_pos, String column_id, String column_name, String column_pos, String content_id, String content_name, String content_pos, String content_type, String trigger_time) {
        // The map building and the database lookup below run inside the Runnable given to
        // GnSchedulers.child, not directly in the caller.
        GnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                HashMap<String, Object> priMap = new HashMap<String, Object>();
                priMap.put("origin", ThirdLog.getEmptyString(origin));
                priMap.put("action", ThirdLog.getEmptyString(action));
                priMap.put("channel_id", ThirdLog.getEmptyString(channel_id));
                priMap.put("channel_name", ThirdLog.getEmptyString(channel_name));
                priMap.put("channel_pos", ThirdLog.getEmptyString(channel_pos));
                priMap.put("column_id", ThirdLog.getEmptyString(column_id));
                priMap.put("column_name", ThirdLog.getEmptyString(column_name));
                priMap.put("column_pos", ThirdLog.getEmptyString(column_pos));
                priMap.put("content_id", ThirdLog.getEmptyString(content_id));
                priMap.put("content_name", ThirdLog.getEmptyString(content_name));
                priMap.put("content_pos", ThirdLog.getEmptyString(content_pos));
                priMap.put("content_type", ThirdLog.getEmptyString(content_type));
                priMap.put("trigger_time", ThirdLog.getEmptyString(trigger_time));
                // Only book events get is_bshelf: "1" when a local Book for content_id exists with
                // isAddBook == 1, otherwise "2", which covers an empty content_id and a book not
                // found.
                if(SUB_KEY_BOOK.equals(sub_key)){
                    boolean isAdd = false;
                    if(!TextUtils.isEmpty(content_id)){
                        Book book = DBUtils.getBookInstance().findBookInfo(content_id);
                        if(book != null && book.isAddBook == 1){
                            isAdd = true;
                        }
                    }
                    priMap.put("is_bshelf",isAdd ? "1" : "2");
                }
                // uploadLog schedules its own Runnable, so an exposure passes through
                // GnSchedulers.child twice before it is enqueued.
                ThirdLog.uploadLog(Key, sub_key, priMap);
            }
        });
    }

    public static void nativeExposure(String origin, String action, String channel_id, String channel_name, String channel_pos, String column_id, String column_name, String column_pos, String content_id, String content_name, String content_pos, String content_type, String trigger_time) {
        bookExposureOrClick(SUB_KEY_SHOW, SUB_KEY_NATIVE, origin, action, channel_id, channel_name, channel_pos, column_id, column_name, column_pos, content_id, content_name, content_pos, content_type, trigger_time);
    }

    public static void nativeClick(String origin, String action, String channel_id, String channel_name, String channel_pos, String column_id, String column_name, String column_pos, String content_id, String content_name, String content_pos, String content_type, String trigger_time) {
        bookExposureOrClick(SUB_KEY_CLICK, SUB_KEY_NATIVE, origin, action, channel_id, channel_name, channel_pos, column_id, column_name, column_pos, content_id, content_name, content_pos, content_type, trigger_time);
    }

    /**
     * Wraps a finished content map in the common envelope and queues it; callers must have filled
     * priMap before calling, since it is stored by reference.
     */
    private static void uploadLog(String Key, String sub_key, HashMap<String, Object> priMap) {
        GnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                // getV3LogParams returns a new map on each call, so envelopes are never shared
                // between events.
                HashMap<String, Object> map = getV3LogParams();
                map.put("key", Key);
                // The same 106 is also passed to enqueue as its second argument.
                map.put("tag", 106);
                map.put("sub_key", sub_key);
                // Content is nested as one map value, not merged into the envelope, so its keys
                // cannot overwrite envelope fields.
                map.put("content", priMap);
                ALog.e(TAG, "s-logKeyContent :" + map.toString());
                GnLog.getInstance().enqueue(map, 106);
            }
        });
    }

    /**
     * Common envelope fields: app, device, user and channel identifiers read from AppUtils, SpData
     * and NetworkUtils. Most strings go through getEmptyString; os and its are stored as returned.
     * idfv, idfa, oaid, imsi and imei are always "".
     */
    public static HashMap<String, Object> getV3LogParams() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("os_type", "android");
        params.put("p", "29");
        // Stamped when the envelope is built inside uploadLog's Runnable, not when the event
        // happened; exposure events carry the caller's own trigger_time in the content.
        params.put("ts", System.currentTimeMillis());
        params.put("time_zone", AppUtils.getSystemTimeZone());
        params.put("android_id", ThirdLog.getEmptyString(AppUtils.getAndroidID()));
        params.put("lanuage", ThirdLog.getEmptyString(AppUtils.getLanguage()));
        params.put("uid", ThirdLog.getEmptyString(SpData.getUserId()));
        params.put("mchid", ThirdLog.getEmptyString(SpData.getVariableChannelCode()));
        params.put("mbid", ThirdLog.getEmptyString(SpData.getTFBIid()));
        params.put("chid", ThirdLog.getEmptyString(AppUtils.getChannelCode()));
        params.put("utdid", ThirdLog.getEmptyString(AppUtils.getGAID()));
        params.put("network", NetworkUtils.getInstance().getNetTypeStr());
        params.put("pkna", ThirdLog.getEmptyString(AppUtils.getPkna()));
        params.put("vn", ThirdLog.getEmptyString(AppUtils.getAppVersionName()));
        // Concatenating with "" turns the numeric version code into a string.
        params.put("vc", AppUtils.getAppVersionCode() + "");
        params.put("brand", ThirdLog.getEmptyString(AppUtils.getBrand()));
        params.put("model", ThirdLog.getEmptyString(AppUtils.getModel()));
        params.put("os", AppUtils.getOsVersionNum());
        params.put("idfv", "");
        params.put("idfa", "");
        params.put("oaid", "");
        params.put("imsi", "");
        params.put("imei", "");
        params.put("its", SpData.getInstallTimeStamp());
        return params;
    }

    /**
     * An empty bid logs nothing. The book lookup runs only after the 100 passed to childDelay; if
     * no book is found, the event still goes out with an empty content map.
     */
    public static void addShelfLog(String bid) {
        if (TextUtils.isEmpty(bid)) return;
        GnSchedulers.childDelay(new Runnable() {
            @Override
            public void run() {
                Book book = DBUtils.getBookInstance().findBookInfo(bid);
                HashMap<String, Object> content = new HashMap<>();
                ThirdLog.uploadLog(ThirdLog.KEY_ADD_SHELF, ThirdLog.SUB_KEY_BOOK, book != null ? GHUtils.addReaderFrom(content, book.readerFrom) : content);
            }
        }, 100);
    }

    /**
     * Uses the caller's Book directly, with no database lookup; a null book logs nothing.
     */
    public static void removeBookFromShelf(Book bookInfo) {
        if (bookInfo == null) return;
        GnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                HashMap<String, Object> content = new HashMap<>();
                // The result of addReaderFrom replaces content, so content must be reassigned
                // before bft is added.
                content = GHUtils.addReaderFrom(content, bookInfo.readerFrom);
                // bft is the book format turned into a string.
                content.put("bft", bookInfo.format+"");
                ThirdLog.uploadLog(KEY_DEL_SHELF, SUB_KEY_BOOK, content);
            }
        });
    }

    /**
     * Bulk orders use key "pl" with unit fixed to "CHAPTER"; the single orders below use key "dz"
     * and the caller's unit.
     */
    public static void bulkOrderShow(String bid,String cid,String award,String amount,String price,String page_type,String cid_numb){
        orderUpload(KEY_PL, SUB_KEY_DGY_SHOW, bid, cid, award, amount, price, page_type, cid_numb,"CHAPTER");
    }

    public static void bulkOrderClick(String bid,String cid,String award,String amount,String price,String page_type,String cid_numb){
        orderUpload(KEY_PL, SUB_KEY_DGY_CLICK, bid, cid, award, amount, price, page_type, cid_numb,"CHAPTER");
    }

    public static void orderShow(String bid,String cid,String award,String amount,String price,String page_type,String cid_numb,String unit){
        orderUpload(KEY_DZ, SUB_KEY_DGY_SHOW, bid, cid, award, amount, price, page_type, cid_numb,unit);
    }

    public static void orderClick(String bid,String cid,String award,String amount,String price,String page_type,String cid_numb,String unit){
        orderUpload(KEY_DZ, SUB_KEY_DGY_CLICK, bid, cid, award, amount, price, page_type, cid_numb,unit);
    }

    /**
     * 批量订阅/单章订阅、章节callback上报电子阅Key
     */
    private static void orderUpload(String Key, String sub_key, String bid, String cid, String award,String amount,String price,String page_type, String cid_numb,String unit){
        GnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                HashMap<String, Object> map = getGhBookInfo(bid,cid);
                // first_show comes from a per-book counter in SpData. A show reads count n, stores
                // n + 1 and sends "1" only when n was 0. A click leaves the counter as is and
                // sends "2" only when it exceeds 1. Example: first show (0→1) sends "1", then a
                // click (1) sends "1"; a second show (1→2) sends "2" and a later click (2) sends
                // "2".
                if(SUB_KEY_DGY_CLICK.equals(sub_key)){
                    map.put("first_show",SpData.getBookOrderFirstShow(bid) > 1 ? "2" :"1");
                }else{
                    int showtimes = SpData.getBookOrderFirstShow(bid);
                    SpData.setBookOrderFirstShow(bid,showtimes + 1);
                    map.put("first_show",showtimes != 0 ? "2" :"1");
                }
                // These values are put as given, without getEmptyString, so a null argument stays
                // null in the content.
                map.put("award",award);
                map.put("amount",amount);
                map.put("price",price);
                map.put("unit",unit);
                map.put("page_type",page_type);
                map.put("cid_numb",cid_numb);
                ThirdLog.uploadLog(Key, sub_key, map);
            }
        });
    }

    /**
     * A null chapter logs nothing. Book info comes from the chapter's bookId and its numeric id
     * turned into a string.
     */
    public static void readerChapterEnd(Chapter chapter,String word_cnt,String read_ts) {
        if(chapter == null) return;
        GnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                HashMap<String, Object> map = getGhBookInfo(chapter.bookId,chapter.id + "");
                if(chapter != null){
                    map.put("ispay",chapter.charged);
                    // Overwrites any cid_numb that getGhBookInfo found, using the same
                    // chapter.index from the passed object.
                    map.put("cid_numb",chapter.index+"");
                }
                map.put("word_cnt", word_cnt);
                // first_read is "1" only when chapter.isRead equals "1", and "2" otherwise, null
                // included.
                map.put("first_read", TextUtils.equals("1",chapter.isRead) ? "1" : "2");
                map.put("read_ts", read_ts);
                ThirdLog.uploadLog(KEY_READER, SUB_KEY_CHAPTER, map);
            }
        });
    }

    /**
     * 上报书籍评论Key
     */
    public static void logBookComment(String bid, String rate) {
        // Reader-from data comes from the local book when found, otherwise from GHUtils.whiteObj's
        // string form when that is non-null; with neither, only bid and rate are sent. rate is
        // added only when non-empty.
        if (TextUtils.isEmpty(bid)) return;
        GnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                Book book = DBUtils.getBookInstance().findBookInfo(bid);
                HashMap<String, Object> content = new HashMap<>();
                if (book != null) {
                    content = GHUtils.addReaderFrom(content, book.readerFrom);
                } else if (GHUtils.whiteObj != null) {
                    content = GHUtils.addReaderFrom(content, GHUtils.whiteObj.toString());
                }
                content.put("bid", bid);
                if (!TextUtils.isEmpty(rate)) {
                    content.put("rate", rate);
                }
                ThirdLog.uploadLog(ThirdLog.KEY_COMMENT, ThirdLog.SUB_KEY_BOOK, content);
            }
        });
    }

    /**
     * 上报章节评论Key
     */
    public static void logChapterComment(String bid, long cid) {
        // cid is a long: it is turned into a string for the lookup but stored in the content as a
        // number.
        GnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                HashMap<String, Object> map = getGhBookInfo(bid, cid + "");
                map.put("bid", bid);
                map.put("cid", cid);
                ThirdLog.uploadLog(ThirdLog.KEY_COMMENT, ThirdLog.SUB_KEY_CHAPTER, map);
            }
        });
    }

    /**
     * 点评上报
     */
    public static void logParagraphComment(String bid, String cid) {
        // cid is already a string here, so it goes into the content as a string, unlike
        // logChapterComment.
        GnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                HashMap<String, Object> map = getGhBookInfo(bid, String.valueOf(cid));
                map.put("bid", bid);
                map.put("cid", cid);
                ThirdLog.uploadLog(ThirdLog.KEY_COMMENT, ThirdLog.SUB_KEY_PARAGRAPH, map);
            }
        });
    }

    /**
     * 上报回复Key
     */
    public static void logReplyComment(String bid, String commentid) {
        // The reply is sent only when bid matches a local book; otherwise nothing is queued.
        GnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                Book book = DBUtils.getBookInstance().findBookInfo(bid);
                HashMap<String, Object> content = new HashMap<>();
                if (book != null) {
                    content = GHUtils.addReaderFrom(content, book.readerFrom);
                    content.put("bid", bid);
                    content.put("commentid", commentid);
                    ThirdLog.uploadLog(ThirdLog.KEY_COMMENT, ThirdLog.SUB_KEY_REPLY, content);
                }
            }
        });
    }

    /**
     * Returns an empty map when bid or cid is empty or no local book exists. cid must parse as a
     * long, as Long.valueOf throws NumberFormatException otherwise. cid_numb is added only when
     * the chapter is found; for example chapter index 12 gives "12".
     */
    private static HashMap<String, Object> getGhBookInfo(String bid, String cid) {
        HashMap<String, Object> map = new HashMap<>();
        if (TextUtils.isEmpty(bid) || TextUtils.isEmpty(cid)) return map;
        Book book = DBUtils.getBookInstance().findBookInfo(bid);
        if(book != null){
            map = GHUtils.addReaderFrom(map, book.readerFrom);
            Chapter chapter = DBUtils.getChapterInstance().findChapterInfo(bid, Long.valueOf(cid));
            if (chapter != null) {
                map.put("cid_numb", chapter.index + "");
            }
        }
        return map;
    }
}

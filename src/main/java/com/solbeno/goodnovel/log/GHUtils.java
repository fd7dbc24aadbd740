/*
 * Builds the attribution payloads attached to book analytics: JSON objects keyed by origin,
 * channel, column and content fields, plus the recommendation fields model_id, rec_id, log_id,
 * exp_id and ext. logClick stores the latest such object in the shared static whiteObj, and
 * getGhInfo(map) later merges it into an event map through addReaderFrom. addReaderFrom flattens
 * any JSON object string into string entries. getReaderFrom and getReaderFromWithSource look up a
 * stored Book by bid and merge that book's saved readerFrom JSON the same way. The longer JSON
 * overloads chain back to the eleven-argument form, each adding keys to the object it returns.
 */
package com.solbeno.goodnovel.log;

import android.content.Context;
import android.text.TextUtils;

import com.solbeno.goodnovel.db.DBUtils;
import com.solbeno.goodnovel.db.entity.Book;
import com.solbeno.goodnovel.utils.TimeUtils;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class GHUtils {
    /**
     * Null until logClick first runs; after that it holds the object from the latest call.
     * getGhInfo(map) both reads it and writes a triggerDate key into it.
     */
    public static JSONObject whiteObj = null;

    public static void logClick(String origin,
                                String channel_id,
                                String channel_name,
                                String channel_pos,
                                String column_id,
                                String column_name,
                                String column_pos,
                                String content_id,
                                String content_name,
                                String content_pos,
                                String content_type,
                                String content_source,
                                String trigger_time,
                                String model_id,
                                String rec_id,
                                String log_id,
                                String exp_id,
                                String ext) {

        // A fresh object is built on each call, so the object previously held in whiteObj is
        // replaced, not updated.
        JSONObject jsonObject = new JSONObject();

        try {
            // An Android JSONObject.put with a null value removes the key, so any null argument
            // here is simply absent from the stored object.
            jsonObject.put("origin", origin);
            jsonObject.put("channel_id", channel_id);
            jsonObject.put("channel_name", channel_name);
            jsonObject.put("channel_pos", channel_pos);
            jsonObject.put("column_id", column_id);
            jsonObject.put("column_name", column_name);
            jsonObject.put("column_pos", column_pos);
            jsonObject.put("content_id", content_id);
            jsonObject.put("content_name", content_name);
            jsonObject.put("content_pos", content_pos);
            jsonObject.put("content_type", content_type);
            jsonObject.put("content_source", content_source);
            jsonObject.put("trigger_time", trigger_time);
            // getEmptyString turns null into "", so these five keys are always present even when
            // the caller has no recommendation data.
            jsonObject.put("model_id", getEmptyString(model_id));
            jsonObject.put("rec_id", getEmptyString(rec_id));
            jsonObject.put("log_id", getEmptyString(log_id));
            jsonObject.put("exp_id", getEmptyString(exp_id));
            jsonObject.put("ext", getEmptyString(ext));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        whiteObj = jsonObject;
    }

    /**
     * Returns "" for null or empty input; any other value comes back unchanged.
     */
    private static String getEmptyString(String value) {
        if (TextUtils.isEmpty(value)) {
            return "";
        }
        return value;
    }

    public static JSONObject getGhInfo(String origin,
                                       String channel_id,
                                       String channel_name,
                                       String channel_pos,
                                       String column_id,
                                       String column_name,
                                       String column_pos,
                                       String content_id,
                                       String content_name,
                                       String content_pos,
                                       String content_type,
                                       String content_source) {

        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("origin", origin);
            jsonObject.put("channel_id", channel_id);
            jsonObject.put("channel_name", channel_name);
            jsonObject.put("channel_pos", channel_pos);
            jsonObject.put("column_id", column_id);
            jsonObject.put("column_name", column_name);
            jsonObject.put("column_pos", column_pos);
            jsonObject.put("content_id", content_id);
            jsonObject.put("content_name", content_name);
            jsonObject.put("content_pos", content_pos);
            jsonObject.put("content_type", content_type);
            jsonObject.put("content_source", content_source);
            // Unlike logClick, this form stamps trigger_time itself from TimeUtils.getFormatDate()
            // instead of taking it from the caller. It writes no recommendation keys.
            jsonObject.put("trigger_time", TimeUtils.getFormatDate());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObject;
    }

    public static JSONObject getGhInfo(String origin,
                                       String channel_id,
                                       String channel_name,
                                       String channel_pos,
                                       String column_id,
                                       String column_name,
                                       String column_pos,
                                       String content_id,
                                       String content_name,
                                       String content_pos,
                                       String content_type) {

        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("origin", origin);
            jsonObject.put("channel_id", channel_id);
            jsonObject.put("channel_name", channel_name);
            jsonObject.put("channel_pos", channel_pos);
            jsonObject.put("column_id", column_id);
            jsonObject.put("column_name", column_name);
            jsonObject.put("column_pos", column_pos);
            jsonObject.put("content_id", content_id);
            jsonObject.put("content_name", content_name);
            jsonObject.put("content_pos", content_pos);
            jsonObject.put("content_type", content_type);
            // Here content_source is absent, and the five recommendation keys are present but
            // empty. The longer overloads overwrite them.
            jsonObject.put("trigger_time", TimeUtils.getFormatDate());
            jsonObject.put("model_id", "");
            jsonObject.put("rec_id", "");
            jsonObject.put("log_id", "");
            jsonObject.put("exp_id", "");
            jsonObject.put("ext", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObject;
    }

    public static HashMap<String, Object> getReaderFrom(Context cxt, HashMap<String, Object> map, String bid) {

        // A null map is replaced by a new one, so the caller always gets a non-null map back.
        if (map == null)
            map = new HashMap<>();

        // A null context returns before any database lookup, even when a bid is given. The context
        // is not used otherwise.
        if (cxt == null) {
            return map;
        }

        // With an empty bid the map is returned untouched, with no bid key added.
        if (!TextUtils.isEmpty(bid)) {
            Book book = DBUtils.getBookInstance().findBookInfo(bid);
            if (book != null) {
                String readerFrom = book.readerFrom;
                // Keys from the book's stored readerFrom JSON overwrite entries of the same name
                // that are already in the map.
                map = addReaderFrom(map, readerFrom);

                // A cid from the caller or from readerFrom wins; the book's currentCatalogId only
                // fills the gap when neither supplies one.
                if (!map.containsKey("cid")) {
                    map.put("cid", book.currentCatalogId);
                }
            }
            // Put last, so it overrides any "bid" from readerFrom, and it is set even when no book
            // is found. Example: map {}, bid "b1", readerFrom {"cid":"c9"} gives {cid=c9, bid=b1},
            // and currentCatalogId goes unused.
            map.put("bid", bid);
        }

        return map;
    }

    public static HashMap<String, Object> getReaderFromWithSource(Context cxt, HashMap<String, Object> map, String bid, String from) {

        if (map == null)
            map = new HashMap<>();

        if (cxt == null) {
            return map;
        }

        if (!TextUtils.isEmpty(bid)) {
            Book book = DBUtils.getBookInstance().findBookInfo(bid);
            if (book != null) {
                String readerFrom = book.readerFrom;
                map = addReaderFrom(map, readerFrom);

                if (!map.containsKey("cid")) {
                    map.put("cid", book.currentCatalogId);
                }

                // "from" is added only when the book exists and the value is non-empty. Because it
                // is set after the merge, it overrides a "from" key coming from readerFrom.
                if (!TextUtils.isEmpty(from)) {
                    map.put("from", from);
                }
            }
            map.put("bid", bid);
        }

        return map;
    }

    public static HashMap<String, Object> addReaderFrom(HashMap<String, Object> map, String readerFrom) {
        if (map == null)
            map = new HashMap<>();

        if (!TextUtils.isEmpty(readerFrom)) {

            try {
                // A malformed string throws here; the catch below then returns the map with no new
                // entries.
                JSONObject jsonObj = new JSONObject(readerFrom);
                Iterator<String> iterator = jsonObj.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    if (!TextUtils.isEmpty(key) && map.containsKey(key)) {
                        map.remove(key);
                    }
                    // optString stores every value as a String, so {"pos":3} becomes pos="3", and
                    // nested objects become their JSON text. An empty key is still put.
                    map.put(key, jsonObj.optString(key));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return map;
    }

    public static HashMap<String, Object> getGhInfo(HashMap<String, Object> map) {

        if (map == null) {
            map = new HashMap<>();
        }

        JSONObject jsonObject = whiteObj;
        // triggerDate is derived from the stored trigger_time and written into whiteObj itself, so
        // it stays there for later calls until logClick replaces the object.
        if (null != jsonObject && jsonObject.has("trigger_time")) {
            try {
                jsonObject.put("triggerDate", TimeUtils.changeToDateFormatStr(jsonObject.optString("trigger_time")));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (jsonObject != null) {
            // The whole stored object, including triggerDate, is merged, replacing any map keys of
            // the same name. When whiteObj is null the map comes back unchanged apart from null
            // handling.
            map = addReaderFrom(map, jsonObject.toString());
        }
        return map;
    }

    /**
     * Same as the eleven-argument form, with the five recommendation fields filled in instead of
     * "": model id, recommendation source, session (log) id, experiment id and ext.
     */
    public static JSONObject getGhInfo(String origin,
                                       String channel_id,
                                       String channel_name,
                                       String channel_pos,
                                       String column_id,
                                       String column_name,
                                       String column_pos,
                                       String content_id,
                                       String content_name,
                                       String content_pos,
                                       String content_type,
                                       String model_id,
                                       String rec_id,
                                       String log_id,
                                       String exp_id,
                                       String ext) {
        // Starts from the eleven-argument object and then replaces its five empty recommendation
        // keys with the caller's values, with null becoming "".
        JSONObject jsonObject = getGhInfo(origin, channel_id, channel_name, channel_pos, column_id, column_name,
                column_pos, content_id, content_name, content_pos, content_type);
        try {
            jsonObject.put("model_id", getEmptyString(model_id));
            jsonObject.put("rec_id", getEmptyString(rec_id));
            jsonObject.put("log_id", getEmptyString(log_id));
            jsonObject.put("exp_id", getEmptyString(exp_id));
            jsonObject.put("ext", getEmptyString(ext));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * The twelve-argument form (with content_source) plus the five recommendation fields and
     * is_vip_only ("1" for a members-only book, else "").
     */
    public static JSONObject getGhInfo(String origin, String channel_id, String channel_name, String channel_pos,
                                       String column_id, String column_name, String column_pos, String content_id,
                                       String content_name, String content_pos, String content_type, String content_source,
                                       String model_id, String rec_id, String log_id, String exp_id, String ext, String vipFlag) {
        JSONObject jsonObject = getGhInfo(origin, channel_id, channel_name, channel_pos, column_id, column_name,
                column_pos, content_id, content_name, content_pos, content_type, model_id, rec_id, log_id, exp_id, ext, vipFlag);
        try {
            // content_source is added last because the seventeen-argument chain never sets it.
            jsonObject.put("content_source", content_source);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * Same as the sixteen-argument form, plus is_vip_only ("1" for a members-only book, else "").
     */
    public static JSONObject getGhInfo(String origin, String channel_id, String channel_name, String channel_pos,
                                       String column_id, String column_name, String column_pos, String content_id,
                                       String content_name, String content_pos, String content_type, String model_id,
                                       String rec_id, String log_id, String exp_id, String ext, String vipFlag) {
        JSONObject jsonObject = getGhInfo(origin, channel_id, channel_name, channel_pos, column_id, column_name,
                column_pos, content_id, content_name, content_pos, content_type, model_id, rec_id, log_id, exp_id, ext);
        try {
            // vipFlag passes through getEmptyString, so a null flag is stored as "" and the key is
            // always present.
            jsonObject.put("is_vip_only", getEmptyString(vipFlag));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }
}

/*
 * Builds the tracking map attached to ad events and the custom-data JSON string sent with ad
 * requests. It also maps page keys to ad position names and placement names. getTracksData and
 * getMaxCustomDataPri copy the same match fields from a TracksBean. The JSON variant also adds
 * app, channel and country values plus a fresh id from getAdEId, so every call yields a different
 * string.
 */
package com.solbeno.goodnovel.max;

import android.text.TextUtils;

import com.solbeno.goodnovel.AppConst;
import com.solbeno.goodnovel.config.Global;
import com.solbeno.goodnovel.model.TracksBean;
import com.solbeno.goodnovel.utils.AppUtils;
import com.solbeno.goodnovel.utils.GsonUtils;
import com.solbeno.goodnovel.utils.SpData;

import java.util.HashMap;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public class AdPositionUtil {
    /**
     * With a null tracksBean, or one without a match, the map holds only "bonus". That key is
     * always put, even when bonus is null.
     */
    public static HashMap<String, Object> getTracksData(String bonus, TracksBean tracksBean) {
        HashMap<String, Object> tracksData = new HashMap<>();
        if (tracksBean != null) {
            TracksBean.MatchBean match = tracksBean.getMatch();
            if (match != null) {
                tracksData.put("conf_id", match.getConfId());
                tracksData.put("group_name", match.getGroupName());
                tracksData.put("group_id", match.getGroupId());
                tracksData.put("user_set_name", match.getUserSetName());
                tracksData.put("user_set_id", match.getUserSetId());
                tracksData.put("resource_id", match.getResourceId());
                tracksData.put("resource_name", match.getResourceName());
            }
            if (tracksBean.getNotMatchList() != null) {
                // The not-match list is stored as a Gson JSON string, not as a list object.
                tracksData.put("not_match_list", GsonUtils.toJson(tracksBean.getNotMatchList()));
            }
        }
        tracksData.put("bonus", bonus);
        return tracksData;
    }


    /**
     * Starts from an empty JSONObject, so the result holds only the shared fields.
     */
    public static String getMaxCustomData(String bonus, TracksBean tracksBean, String abCategory) {
        JSONObject object = new JSONObject();
        return getMaxCustomDataPri(object, bonus, tracksBean, abCategory);
    }

    public static String getMaxCustomDataBanner(String bonus, TracksBean tracksBean, String abCategory, int uiLayoutType) {
        JSONObject object = new JSONObject();
        try {
            // If putting the layout type fails, the exception is only printed and the remaining
            // fields are still added.
            object.put("ul_type", uiLayoutType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getMaxCustomDataPri(object, bonus, tracksBean, abCategory);
    }

    /**
     * All puts share one try block, so a JSONException skips every later field. The object built
     * up to that point is still returned.
     */
    private static String getMaxCustomDataPri(JSONObject object, String bonus, TracksBean tracksBean, String abCategory) {
        try {
            object.put("appVersion", AppUtils.getAppVersion(Global.getApplication()));
            object.put("channelCode", AppUtils.getChannelCode());
            object.put("variableBid", SpData.getTFBIid());
            object.put("variableChannelCode", SpData.getVariableChannelCode());
            object.put("country", SpData.getProv());
            object.put("bonus", bonus);
            object.put("e_id", getAdEId());
            if (tracksBean != null) {
                TracksBean.MatchBean match = tracksBean.getMatch();
                if (match != null) {
                    object.put("conf_id", match.getConfId());
                    object.put("group_name", match.getGroupName());
                    object.put("group_id", match.getGroupId());
                    object.put("user_set_name", match.getUserSetName());
                    object.put("user_set_id", match.getUserSetId());
                    object.put("resource_id", match.getResourceId());
                    object.put("resource_name", match.getResourceName());
                }
                if (tracksBean.getNotMatchList() != null) {
                    object.put("not_match_list", GsonUtils.toJson(tracksBean.getNotMatchList()));
                }
            }
            // The push label is added only when abCategory is non-empty and is a key of
            // PUSH_ANALYTICS_LABELS.
            if (!TextUtils.isEmpty(abCategory) && AppConst.PUSH_ANALYTICS_LABELS.containsKey(abCategory)) {
                object.put("push_analytics_label", AppConst.PUSH_ANALYTICS_LABELS.get(abCategory));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object.toString();
    }

    /**
     * The id is "03", then "gn", then the last two characters of the user id, the current millis,
     * four random characters and "001". For user id "12345", time T and random "aB3x", the result
     * is "03gn45" + T + "aB3x001".
     */
    public static String getAdEId() {
        StringBuilder builder = new StringBuilder();
        String prefixUserId = "";
        // The user-id suffix is added only when the id is longer than 2 characters. A
        // two-character id contributes nothing.
        if (!TextUtils.isEmpty(SpData.getUserId()) && SpData.getUserId().length() > 2) {
            prefixUserId = SpData.getUserId().substring(SpData.getUserId().length() - 2);//最后两位
        }
        long time = System.currentTimeMillis();
        String tail = "";
        String base = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
        for (int i = 0; i < 4; i++) {
            // nextInt(62) yields an index from 0 to 61, and substring takes the single character
            // at that index. A new Random is created for each character.
            int number = new Random().nextInt(base.length());
            tail += base.substring(number, number + 1);
        }
        builder.append("03")
                .append("gn")
                .append(prefixUserId)
                .append(time)
                .append(tail)
                .append("001");
        return builder.toString();
    }

    /**
     * Unknown keys return an empty string. A null savePage throws NullPointerException, because a
     * switch on a String dereferences it. Each "cache_" key maps to the same value as its plain
     * key.
     */
    public static String getPositionInfo( String savePage){
        String adPositionInfo = "";
        switch (savePage){
            case "inter_video":
            case "cache_inter_video":
                adPositionInfo = "AD_DAILY_INTER";
                break;
            case "inter_ad_video":
            case "cache_inter_ad_video":
                adPositionInfo = "AD_DAILY_REWARD";
                break;
            case "video_task":
            case "cache_task":
                adPositionInfo = "AD_WATCH_VIDEO";
                break;
            case "gb_layer":
                adPositionInfo = "AD_INFO_REWARD";
                break;
            case "sign_btn":
            case "cache_sign":
                adPositionInfo = "AD_SIGN_BTN_REWARD";
                break;
            case "sign_layer":
                adPositionInfo = "AD_SIGN_REWARD_DIALOG";
                break;
            case "sign_tasklist_layer":
                adPositionInfo = "AD_WATCH_VIDEO_DIALOG";
                break;
        }
        return adPositionInfo;
    }

    /**
     * Maps page keys and ad position names to placement names, with an empty string for any key
     * that is not listed. "gb_layer" maps to "AD_INFO_REWARD", the same value getPositionInfo
     * returns for it.
     */
    public static String getMaxPlacementInfo( String savePage){
        String adPositionInfo = "";
        switch (savePage){
            case "AD_READER_BANNER":
                adPositionInfo = "banner";
                break;
            case "AD_TASKCENTER_INTER":
                adPositionInfo = "inter_taskcenter";
                break;
            case "AD_CENTER_INTER":
                adPositionInfo = "inter_center";
                break;
            case "inter_video":
            case "cache_inter_video":
                adPositionInfo = "inter_daily";
                break;
            case "AD_APP_OPEN":
                adPositionInfo = "hot_app_open";
                break;
            case "AD_READER_EXIT_INTER":
                adPositionInfo = "inter_exit_reader";
                break;
            case "inter_ad_video":
            case "cache_inter_ad_video":
                adPositionInfo = "reward_daily";
                break;
            case "video_task":
            case "cache_task":
                adPositionInfo = "rewarded_watch_ad";
                break;
            case "gb_layer":
                adPositionInfo = "AD_INFO_REWARD";
                break;
            case "sign_btn":
            case "cache_sign":
                adPositionInfo = "rewarded_check_in";
                break;
            case "sign_layer":
                adPositionInfo = "rewarded_check_in_page";
                break;
            case "sign_tasklist_layer":
                adPositionInfo = "rewarded_results_page";
                break;
            case "AD_CHAPTER_NATIVE":
                adPositionInfo = "native_chapter";
                break;
            case "AD_CHAPTER_UNLOCK_CONFIRM":
                adPositionInfo = "rewarded_chapter_unlock_confirm";
                break;
            case "AD_MY_INTER":
                adPositionInfo = "inter_my";
                break;
            case "AD_EXCHANGE_NATIVE":
                adPositionInfo = "native_exchange";
                break;
            case "AD_CHAPTER_UNLOCK":
                adPositionInfo = "rewarded_chapter_unlock";
                break;
            case "AD_CLOSE":
                adPositionInfo = "rewarded_close";
                break;
            case "AD_CHAPTER_UNLOCK_PROMPT":
                adPositionInfo = "rewarded_chapter_unlock_prompt";
                break;
            case "AD_CHAPTER_END_INTER":
                adPositionInfo = "inter_chapter_end";
                break;
            case "AD_EXCHANGE_INTER":
                adPositionInfo = "inter_exchange";
                break;
            case "AD_HOT_START_CACHE_INTER":
                adPositionInfo = "inter_hot_start_cache";
                break;
        }
        return adPositionInfo;
    }

}

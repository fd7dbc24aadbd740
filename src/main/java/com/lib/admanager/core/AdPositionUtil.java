/*
 * Builds the identifiers and JSON payloads that go with ad requests, and translates placement keys
 * into slot and position names. getAdEId assembles an event id from several parts: a product-line
 * code taken from the app package, the tail of the user id, the clock, and random characters.
 * getMaxCustomData and its banner variant fill a JSON object with app config, a fresh event id,
 * the bonus, tracking match data and an optional push label. getMaxPlacementInfo tries a
 * configured override before falling back to a fixed switch, while getPositionInfo uses only a
 * switch. The methods read their inputs from AdManager.getConfig() on each call and keep no state
 * of their own.
 */
package com.lib.admanager.core;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.lib.admanager.AdManager;
import com.lib.admanager.config.AdConstants;
import com.solbeno.goodnovel.model.TracksBean;

import java.util.HashMap;
import java.util.Locale;
import java.util.Random;

import com.lib.admanager.utils.AdGsonUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class AdPositionUtil {
    /**
     * Returns "03" + two-letter product code + last two characters of the user id + current epoch
     * milliseconds + four random characters + "001". Take user id "123456", a package containing
     * "goodnovel" and random picks "aB3x": the result is "03gn56", then the millisecond count,
     * then "aB3x001". Each call reads the clock and draws new characters, so two calls give
     * different ids except by coincidence.
     */
    public static String getAdEId() {
        StringBuilder sb = new StringBuilder();
        String uid = AdManager.getConfig().getUserId();
        //去掉前几位，只截取后2位字符串
        String cutId = "";
        // A null or empty user id, or one of only one or two characters, leaves cutId empty. The
        // id then has no user part and is two characters shorter.
        if(!TextUtils.isEmpty(uid)) {
            if(uid.length() > 2) {
                cutId = uid.substring(uid.length()-2);
            }
        }
        long start = System.currentTimeMillis();
        String r = "";
        for (int i = 0; i < 4; i++) {
            Random random = new Random();
            // nextInt(62) yields an index from 0 to 61 into the 62-character MAX_RANDOM_VALUE
            // alphabet, and substring(ra, ra + 1) takes that single character.
            int ra = random.nextInt(62);
            r = new StringBuilder(r).append(AdConstants.MAX_RANDOM_VALUE.substring(ra, ra + 1)).toString();
        }

        return sb.append("03")
                .append(getProductLineCodeByPackageName())
                .append(cutId)
                .append(start).append(r).append("001").toString();
    }


    /**
     * Plain payload, without the banner-only ul_type field; getMaxCustomDataPri supplies every
     * key.
     */
    public static String getMaxCustomData(String bonus, TracksBean trackBean, String push) {
        return getMaxCustomDataPri(new JSONObject(), bonus, trackBean, push);
    }

    /**
     * ul_type is put first into a fresh object, and then the shared fields are added, so the
     * result has every key of getMaxCustomData plus ul_type.
     */
    public static String getMaxCustomDataBanner(String bonus, TracksBean trackBean, String push, int ullType) {
        JSONObject jsonObject = new JSONObject();
        try {
            //insert a standalone variable dedicated to marking MAX banner ads as UL type
            jsonObject.put("ul_type", ullType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getMaxCustomDataPri(jsonObject, bonus, trackBean, push);
    }

    /**
     * Fills the given object in place and returns its string form. Android's JSONObject.put
     * removes a key when the value is null, so a missing config value or a null bonus just leaves
     * that key out. A JSONException stops filling at that point and is printed, and the partly
     * filled object is still returned.
     */
    private static String getMaxCustomDataPri(JSONObject jsonObject, String bonus, TracksBean trackBean, String push) {
        try {
            jsonObject.put("appVersion", AdManager.getConfig().getAppVersion());
            jsonObject.put("channelCode", AdManager.getConfig().getChannelCode());
            jsonObject.put("variableBid", AdManager.getConfig().getTFBIid());
            jsonObject.put("variableChannelCode", AdManager.getConfig().getVariableChannelCode());
            jsonObject.put("country", AdManager.getConfig().getProv());
            jsonObject.put("bonus", bonus);
            // A new event id is generated for each payload, so it differs from any id got by a
            // separate getAdEId call.
            jsonObject.put("e_id", getAdEId());
            // Match fields are written only when both the bean and its match are present.
            // not_match_list is written on its own whenever the list is non-null, holding the
            // result of toJson2 on that list.
            if (trackBean != null) {
                TracksBean.MatchBean matchBean = trackBean.getMatch();
                if (matchBean != null) {
                    jsonObject.put("conf_id", matchBean.getConfId());
                    jsonObject.put("group_name", matchBean.getGroupName());
                    jsonObject.put("group_id", matchBean.getGroupId());
                    jsonObject.put("user_set_name", matchBean.getUserSetName());
                    jsonObject.put("user_set_id", matchBean.getUserSetId());
                    jsonObject.put("resource_id", matchBean.getResourceId());
                    jsonObject.put("resource_name", matchBean.getResourceName());
                }
                if (trackBean.getNotMatchList() != null) {
                    Gson gson = AdGsonUtils.INSTANCE.getGson();
                    jsonObject.put("not_match_list", AdGsonUtils.INSTANCE.toJson2(trackBean.getNotMatchList()));
                }
            }
            // The push label is looked up only for a non-empty push value and written only when
            // the config returns a non-null label.
            if (!TextUtils.isEmpty(push)) {
                String label = AdManager.getConfig().getPushLabel(push);
                if (label != null) {
                    jsonObject.put("push_analytics_label", label);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    /**
     * Resolves the slot name for a placement key. For a non-empty key the config is asked for an
     * override first; a non-empty override wins, and any Throwable from that lookup is swallowed
     * so the switch still runs. Otherwise a known key maps by the cases below, for example
     * "cache_task" to "rewarded_watch_ad", and an unknown key, including "", is returned
     * unchanged. A null key skips the override and then throws NullPointerException at the switch.
     */
    public static String getMaxPlacementInfo(String placement) {
        if (!TextUtils.isEmpty(placement)) {
            try {
                String placementOverride = AdManager.getConfig().getMaxPlacementOverride(placement);
                if (!TextUtils.isEmpty(placementOverride)) {
                    return placementOverride;
                }
            } catch (Throwable ignore) {
            }
        }
        // The live key and its cache key share a case, so both resolve to the same slot.
        switch (placement) {
            case AdConstants.SING_BTN:
            case AdConstants.CACHE_SING:
                return AdConstants.REWARDED_CHECK_IN;
            case AdConstants.VIDEO_TASK:
            case AdConstants.CACHE_TASK:
                return AdConstants.REWARDED_WATCH_AD;
            case AdConstants.SIGN_LAYER:
                return AdConstants.REWARDED_CHECK_IN_PAGE;
            case AdConstants.SIGN_TASK_LIST_LAYER:
                return AdConstants.REWARDED_RESULTS_PAGE;
            case AdConstants.CACHE_INTER_VIDEO:
            case AdConstants.INTER_VIDEO:
                return AdConstants.WEB_INTER_DAILY;
            case AdConstants.CACHE_INTER_AD_VIDEO:
            case AdConstants.INTER_AD_VIDEO:
                return AdConstants.WEB_REWARDED_DAILY;
            case AdConstants.TASK_GB_LAYER:
                return AdConstants.REWARDED_INFO_PAGE;
            // Both app-open keys fall into the same slot, so the slot alone does not tell a
            // premium open from a regular one.
            case AdConstants.AD_APP_OPEN:
                return AdConstants.HOT_APP_OPEN;
            case AdConstants.AD_PREMIUM_APP_OPEN:
                return AdConstants.HOT_APP_OPEN;
            case AdConstants.AD_PREMIUM_INTER:
                return AdConstants.PREMIUM_INTER;
            case AdConstants.AD_PREMIUM_REWARD:
                return AdConstants.PREMIUM_REWARD;
            case AdConstants.AD_EXCHANGE_NATIVE:
                return AdConstants.NATIVE_EXCHANGE;

            case AdConstants.AD_EXCHANGE_INTER:
                return AdConstants.INTER_EXCHANGE;
            case AdConstants.AD_MY_INTER:
                return AdConstants.INTER_MY;
            case AdConstants.AD_CHAPTER_END_INTER:
                return AdConstants.INTER_CHAPTER_END;
            case AdConstants.AD_READER_EXIT_INTER:
                return AdConstants.INTER_EXIT_READER;
            case AdConstants.AD_TASKCENTER_INTER:
                return AdConstants.INTER_TASKCENTER;
            case AdConstants.AD_CENTER_INTER:
                return AdConstants.INTER_CENTER;
            case AdConstants.AD_CHAPTER_NATIVE:
                return AdConstants.NATIVE_CHAPTER;
            case AdConstants.AD_READER_BANNER:
                return AdConstants.BANNER_READER;

            case AdConstants.AD_CHAPTER_UNLOCK:
                return AdConstants.REWARDED_CHAPTER_UNLOCK;
            case AdConstants.AD_CHAPTER_UNLOCK_PROMPT:
                return AdConstants.REWARDED_CHAPTER_UNLOCK_PROMPT;
            case AdConstants.AD_CHAPTER_UNLOCK_CONFIRM:
                return AdConstants.REWARDED_CHAPTER_UNLOCK_CONFIRM;
                
            case AdConstants.AD_FREE_CHAPTER_INTER:
                return AdConstants.FREE_CHAPTER_INTER;
            case AdConstants.AD_HOT_START_CACHE_INTER:
                return AdConstants.INTER_HOT_START_CACHE;
            case AdConstants.AD_WATCH_AD_CLOSE:
                return AdConstants.REWARDED_WATCH_AD_CLOSE;
            default:
        }
        return placement;
    }

    /**
     * Maps only the placement keys of the first constant group to position names; any other key,
     * including page keys such as AD_MY_INTER, comes back unchanged. A null key throws
     * NullPointerException at the switch.
     */
    public static String getPositionInfo(String placement) {
        switch (placement) {
            case AdConstants.CACHE_SING:
            case AdConstants.SING_BTN:
                return AdConstants.AD_SIGN_BTN_REWARD;
            case AdConstants.VIDEO_TASK:
            case AdConstants.CACHE_TASK:
                return AdConstants.AD_WATCH_VIDEO;
            case AdConstants.SIGN_TASK_LIST_LAYER:
                return AdConstants.AD_WATCH_VIDEO_DIALOG;
            case AdConstants.SIGN_LAYER:
                return AdConstants.AD_SIGN_DIALOG_REWARD;
            case AdConstants.CACHE_INTER_VIDEO:
            case AdConstants.INTER_VIDEO:
                return AdConstants.AD_INTER_WEB_DAILY;
            case AdConstants.CACHE_INTER_AD_VIDEO:
            case AdConstants.INTER_AD_VIDEO:
                return AdConstants.AD_REWARDED_WEB_DAILY;
            case AdConstants.TASK_GB_LAYER:
                return AdConstants.AD_WATCH_VIDEO_INFO_DIALOG;
            default:
                return placement;
        }
    }

    /**
     * Derives a two-letter product-line code. The brand words are checked in order, so a package
     * containing both "meganovel" and "goodnovel" gives "mn", and one containing "goodreels" or
     * "goodshort" gives "gr". Lowercasing with Locale.US first makes these checks case-insensitive
     * and lets the a-to-z filter below keep every ASCII letter.
     */
    private static String getProductLineCodeByPackageName() {
        String packageName = AdManager.getConfig().getAppPackageName();
        if (TextUtils.isEmpty(packageName)) {
            return "gn";
        }
        packageName = packageName.toLowerCase(Locale.US);

        if (packageName.contains("meganovel")) {
            return "mn";
        } else if (packageName.contains("goodnovel")) {
            return "gn";
        } else if (packageName.contains("goodreels")
                || packageName.contains("goodshort")) {
            return "gr";
        } else if (packageName.contains("buenovela")) {
            return "bn";
        } else {
            // take the first two lowercase letters of the last package segment that has at least two
            String[] packageSplits = packageName.split("\\.");
            for (int idx = packageSplits.length - 1; idx >= 0; idx--) {
                String packageSplitTmp = packageSplits[idx];
                if (!TextUtils.isEmpty(packageSplitTmp)) {
                    StringBuilder sb = new StringBuilder();
                    for (int index = 0; index < packageSplitTmp.length(); index++) {
                        char c = packageSplitTmp.charAt(index);
                        if ('a' <= c && c <= 'z') {
                            sb.append(c);
                        }
                    }
                    if (sb.length() >= 2){
                        return sb.substring(0, 2);
                    }
                }
            }
            return "gn";
        }
    }

    /**
     * Builds a map of the tracking fields that getMaxCustomDataPri writes, without the config
     * fields, e_id or push label. Unlike JSONObject, a HashMap keeps keys whose value is null, so
     * the match fields and bonus are present even when null. bonus is put in every case, even when
     * the bean is null.
     */
    public static HashMap<String, Object> getTracksData(String bonus, TracksBean trackBean) {
        HashMap<String, Object> map = new HashMap<>();
        if (trackBean != null) {
            TracksBean.MatchBean matchBean = trackBean.getMatch();
            if (matchBean != null) {
                map.put("conf_id", matchBean.getConfId());
                map.put("group_name", matchBean.getGroupName());
                map.put("group_id", matchBean.getGroupId());
                map.put("user_set_name", matchBean.getUserSetName());
                map.put("user_set_id", matchBean.getUserSetId());
                map.put("resource_id", matchBean.getResourceId());
                map.put("resource_name", matchBean.getResourceName());
            }
            if (trackBean.getNotMatchList() != null) {
                Gson gson = AdGsonUtils.INSTANCE.getGson();
                map.put("not_match_list", AdGsonUtils.INSTANCE.toJson2(trackBean.getNotMatchList()));
            }
        }
        map.put("bonus", bonus);
        return map;
    }
}

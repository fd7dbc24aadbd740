/*
 * Holds the ad library's shared constants: placement keys, the position and slot names those keys
 * are translated into, ad style labels, and integer event codes. AdPositionUtil switches on these
 * strings to turn a placement key into a slot name and into a position name. Those lookups match
 * on the values, not on the field names.
 */
package com.lib.admanager.config;

public class AdConstants {

    /**
     * The placement keys from here through SIGN_TASK_LIST_LAYER are the inputs both AdPositionUtil
     * lookups switch on. Their values appear there as case labels, so two keys with the same value
     * inside one switch would stop it compiling.
     */
    public static final String TASK_GB_LAYER = "gb_layer";
    public static final String SIGN_LAYER = "sign_layer";
    public static final String VIDEO_TASK = "video_task";
    public static final String CACHE_TASK = "cache_task";
    public static final String INTER_VIDEO = "inter_video";
    public static final String CACHE_INTER_VIDEO = "cache_inter_video";
    public static final String INTER_AD_VIDEO = "inter_ad_video";
    public static final String CACHE_INTER_AD_VIDEO = "cache_inter_ad_video";
    /**
     * The field names CACHE_SING and SING_BTN differ from their values, and the lookups match the
     * value: "sign_btn" becomes "rewarded_check_in" for the slot and "AD_SIGN_BTN_REWARD" for the
     * position.
     */
    public static final String CACHE_SING = "cache_sign";
    public static final String SING_BTN = "sign_btn";
    public static final String INTER_CENTER = "inter_center";
    public static final String SIGN_TASK_LIST_LAYER = "sign_tasklist_layer";

    /**
     * Position names returned by getPositionInfo for the placement keys above; for example,
     * "video_task" becomes AD_WATCH_VIDEO.
     */
    public static final String AD_DAILY_OFW_TAPJOY = "AD_DAILY_OFW_TAPJOY";
    public static final String AD_DAILY_OFW_PRIVONOR = "AD_DAILY_OFW_PRIVONOR";
    public static final String AD_DAILY_OFW_PRIVONOR_STUDIO = "AD_DAILY_OFW_PRIVONOR_STUDIO";
    public static final String AD_INTER_WEB_DAILY = "AD_DAILY_INTER";
    public static final String AD_REWARDED_WEB_DAILY = "AD_DAILY_REWARD";
    public static final String AD_WATCH_VIDEO = "AD_WATCH_VIDEO";
    public static final String AD_WATCH_VIDEO_DIALOG = "AD_WATCH_VIDEO_DIALOG";
    /**
     * Has the same value, "AD_INFO_REWARD", as REWARDED_INFO_PAGE, so "gb_layer" resolves to that
     * one string through both getPositionInfo and getMaxPlacementInfo.
     */
    public static final String AD_WATCH_VIDEO_INFO_DIALOG = "AD_INFO_REWARD";
    public static final String AD_SIGN_BTN_REWARD = "AD_SIGN_BTN_REWARD";
    public static final String AD_SIGN_DIALOG_REWARD = "AD_SIGN_REWARD_DIALOG";
    public static final String AD_WATCH_AD_CLOSE = "AD_CLOSE";
    // Ad styles
    public static final String AD_STYLE_BANNER = "BNANER";
    public static final String AD_STYLE_INTER = "INTER";
    public static final String AD_STYLE_REWARD = "REWARD";
    public static final String AD_STYLE_NATIVE = "NATIVE";
    public static final String AD_STYLE_OPEN = "APPOPEN";
    public static final String AD_STYLE_OFW_SHELF = "FBShelfOFW";
    public static final String AD_STYLE_OFW_MALL = "FBMallOFW";
    public static final String AD_STYLE_OFFERWALL = "OFW";
    public static final String AD_STYLE_OFW_PUSH = "pushOFW";
    // Slot ID

    public static final String REWARDED_WATCH_AD = "rewarded_watch_ad";
    /**
     * Slot names are what getMaxPlacementInfo returns when the config supplies no override; every
     * slot name in this group except this one is lowercase.
     */
    public static final String REWARDED_INFO_PAGE = "AD_INFO_REWARD";
    public static final String REWARDED_WATCH_AD_CLOSE = "rewarded_close";
    public static final String REWARDED_CHECK_IN_PAGE = "rewarded_check_in_page";
    public static final String REWARDED_CHECK_IN = "rewarded_check_in";
    public static final String REWARDED_RESULTS_PAGE = "rewarded_results_page";
    public static final String PREMIUM_REWARD = "premium_reward";
    public static final String PREMIUM_INTER = "premium_inter";
    /**
     * Both AD_APP_OPEN and AD_PREMIUM_APP_OPEN map to this single slot.
     */
    public static final String HOT_APP_OPEN = "hot_app_open";
    public static final String WEB_REWARDED_DAILY = "reward_daily";
    public static final String WEB_INTER_DAILY = "inter_daily";
    public static final String NATIVE_EXCHANGE = "native_exchange";
    public static final String NATIVE_CHAPTER = "native_chapter";
    public static final String INTER_EXCHANGE = "inter_exchange";
    public static final String INTER_MY = "inter_my";
    public static final String INTER_CHAPTER_END = "inter_chapter_end";
    public static final String INTER_EXIT_READER = "inter_exit_reader";
    public static final String INTER_TASKCENTER = "inter_taskcenter";
    public static final String INTER_CHAPTER_END_INTER = "inter_chapter_end_inter";
    public static final String FREE_CHAPTER_INTER = "inter_free_chapter";
    public static final String BANNER_READER = "banner";
    public static final String INTER_HOT_START_CACHE = "inter_hot_start_cache";
    public static final String REWARDED_CHAPTER_UNLOCK = "rewarded_chapter_unlock";
    public static final String REWARDED_CHAPTER_UNLOCK_PROMPT = "rewarded_chapter_unlock_prompt";
    public static final String REWARDED_CHAPTER_UNLOCK_CONFIRM = "rewarded_chapter_unlock_confirm";


    // Ad page
    public static final String AD_PREMIUM_INTER = "AD_PREMIUM_INTER";
    /**
     * The page keys from AD_PREMIUM_INTER through AD_CHAPTER_UNLOCK_CONFIRM are further inputs to
     * getMaxPlacementInfo; getPositionInfo has no case for them and returns them unchanged.
     */
    public static final String AD_PREMIUM_REWARD = "AD_PREMIUM_REWARD";
    public static final String AD_PREMIUM_APP_OPEN = "AD_PREMIUM_APP_OPEN";
    public static final String AD_APP_OPEN = "AD_APP_OPEN";
    public static final String AD_MY_INTER = "AD_MY_INTER";
    public static final String AD_EXCHANGE_INTER = "AD_EXCHANGE_INTER";
    public static final String AD_CHAPTER_END_INTER = "AD_CHAPTER_END_INTER";
    public static final String AD_READER_EXIT_INTER = "AD_READER_EXIT_INTER";
    public static final String AD_TASKCENTER_INTER = "AD_TASKCENTER_INTER";
    public static final String AD_CENTER_INTER = "AD_CENTER_INTER";
    public static final String AD_CHAPTER_NATIVE = "AD_CHAPTER_NATIVE";
    public static final String AD_EXCHANGE_NATIVE = "AD_EXCHANGE_NATIVE";
    public static final String AD_READER_BANNER = "AD_READER_BANNER";
    public static final String AD_CHAPTER_INTER = "AD_CHAPTER_INTER";
    public static final String AD_FREE_CHAPTER_INTER = "AD_FREE_CHAPTER_INTER";
    public static final String AD_HOT_START_CACHE_INTER = "AD_HOT_START_CACHE_INTER";
    public static final String AD_CHAPTER_UNLOCK = "AD_CHAPTER_UNLOCK";
    public static final String AD_CHAPTER_UNLOCK_PROMPT = "AD_CHAPTER_UNLOCK_PROMPT";
    public static final String AD_CHAPTER_UNLOCK_CONFIRM = "AD_CHAPTER_UNLOCK_CONFIRM";
    
    // Constant values
    public final static String MAX_RANDOM_VALUE = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
    /**
     * Integer codes for ad lifecycle events; no constant in this group uses 6 or 15.
     */
    public static final int AD_TYPE_LOAD_CACHE = 0;
    public static final int AD_TYPE_LOAD = 1;
    public static final int AD_TYPE_OPEN = 2;
    public static final int AD_TYPE_CLICK = 3;
    public static final int AD_TYPE_CLOSE = 4;
    public static final int AD_TYPE_COMPLETE = 5;
    public static final int AD_TYPE_EARNED_REWARD = 7;
    public static final int AD_TYPE_LOAD_SUCCESS = 8;
    public static final int AD_TYPE_LOAD_EXPOSURE = 9;
    public static final int AD_TYPE_LOAD_FAIL = 10;
    public static final int AD_TYPE_OPEN_FAIL = 11;
    public static final int AD_TYPE_EARN_SUCCESS = 12;
    public static final int AD_TYPE_LOAD_EXPIRED = 13;
    public static final int AD_TYPE_OFW_CLOSE = 14;
    public static final int AD_TYPE_COMPARE_FAILED = 16;
    public static final int AD_TYPE_LOAD_ADMOB = 17;
    public static final int AD_TYPE_CACHE_EXPIRED = 18;
    public static final int AD_TYPE_META_BID_RESULT = 19;
    /**
     * AD_TYPE_OFW_START and AD_TYPE_OFW_SHOW equal AD_TYPE_LOAD and AD_TYPE_OPEN, so a bare int
     * cannot tell the offerwall step from the general one; only the surrounding context can.
     */
    public static final int AD_TYPE_OFW_START = 1;
    public static final int AD_TYPE_OFW_SHOW = 2;
    /**
     * Lies well outside the 0 to 19 range of the other codes.
     */
    public static final int AD_TYPE_OFW_ERROR = 1401;

    private AdConstants() {
    }
}

/*
 * Static facade over one shared key-value store reached through SpUtils.getInstance(), exposing
 * typed getters and setters for user identity, channel and attribution values, install and launch
 * tracking, reading history, auto-pay book lists, push-topic flags and many screen and dialog
 * flags. Most accessors route through the generic putX/getX helpers in the middle of the class,
 * which forward to getDefaultSPUtils(); a few call SpUtils directly. Some keys are built at call
 * time by appending a book id, user id or file name to a prefix, so one constant stands for a
 * whole family of entries. markOpenApp must run before isFirstOpen, isFirstInstall or
 * isUpdateFirstStart give meaningful answers, because they read the in-memory launchMode it sets.
 * Several values are delimited strings edited by read-modify-write: auto-pay ids joined with '&',
 * read chapter ids with '#', dialog ids with '_' and reward status with '+'.
 */
package com.solbeno.goodnovel.utils;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.solbeno.goodnovel.AppConst;
import com.solbeno.goodnovel.log.AdjustLog;
import com.solbeno.goodnovel.log.SensorLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * des sp相关
 **/
public class SpData {
    /**
     * Used as a prefix, not a full key: setAdOpened and getAdOpened append the book id directly,
     * so every book gets its own boolean entry under SB_OPEN_BID followed by that id.
     */
    public static final String SB_OPEN_BID = "sp.sb.open.bid";
    private static final String CHANNEL_CODE = "sp.channel.code";
    private static final String VARIABLE_CHANNEL_CODE = "sp.variable.channel.code";
    public static final String SP_CAMPAIGN_SHOW="sp.campaign.show";
    private static final String ORIGINAL_CHANNEL_CODE = "sp.original.channel";//渠道原始code
    private static final String SP_CLIP_CAMPAIGN = "sp.clip.cam";
    private static final String USER_ID = "sp.user.id";
    public static final String SP_GCLID_ID = "sp.gclid.id";
    private static final String SP_PROV = "sp.prov";
    public static final String SP_CHANGRED_CHNANNEL = "sp.change.channel";
    public static final String FCM_TOPIC_STYLE_CHANNEL = "sp.fcm.topic.channel";
    public static final String FCM_TOPIC_STYLE_ANDROID = "sp.fcm.topic.android";
    public static final String FCM_TOPIC_STYLE_ANDROID_TIMEZONE = "sp.fcm.topic.android.timezone";
    public static final String FCM_TOPIC_STYLE_ALL = "sp.fcm.topic.all";
    public static final String FCM_TOPIC_STYLE_ALL_TIMEZONE = "sp.fcm.topic.all.timezone";
    public static final String FCM_TOPIC_STYLE_ORIGIN = "sp.fcm.topic.origin";
    public static final String FCM_TOPIC_STYLE_ORIGIN_TIMEZONE = "sp.fcm.topic.origin.timezone";
    public static final String FCM_TOPIC_STYLE_PROMOTE_TIMEZONE = "sp.fcm.topic.promote.timezone";
    public static final String SYSTEM_TIMEZONE = "sp.system.timezone";
    public static final String CHANNEL_BIND = "channel.code.bind";

    private static final String LOGIN_STATUS = "sp.login.status";

    private static final String SP_RATE_DIALOG_STATUS = "sp.rate.dialog.status";
    public static final String DEV_MOD = "sp.dev.mod";
    public static final String DEV_TEST_URL = "sp.dev.url";
    public static final String SP_RECHARGE_STYLE="sp.recharge.style";
    /**
     * Read with a default of 3 by getDzPayPreloadNum, so an absent key reads as 3, while
     * setDzPayPreloadNum refuses to store zero or negative numbers.
     */
    private static final String DZ_PAY_PRELOAD_NUM = "dz_pay_preload_num";

    private static final String TF_BOOK_ID = "sp.tf.bid";
    public static final String SP_EVENT_TOKEN = "sp.event.token";
    private static final String USER_TOKEN = "sp.user.token";
    private static final String USER_NAME = "sp.user.name";
    private static final String USER_EMAIL = "sp.user.email";
    private static final String USER_UID = "sp.user.uid";
    private static final String USER_DES = "sp.user.about";
    private static final String APP_COUNTER = "app.counter";
    private static final String SP_SHELF_LIST = "sp_shelf_list";//书架列表显示
    private static final String GOOGLE_AD_ID = "google.ad.id";
    private static final String GOOGLE_ANDROID_ID = "google.android.id";
    private static final String GOOGLE_AD_ID_LAT = "google.ad.id.lat";
    private static final String SP_IP = "sp.ip";
    private static final String SP_APP_DATA = "sp.app.data";//first install
    public static final String SP_HAS_SIGN = "sp.has_sign";
    private static final String SP_APP_DATA_IDAY = "sp.app.data.iday";
    private static final String SP_APP_DATA_IDT = "sp.app.data.idt";
    private static final String SP_APP_INSTALL_DATA = "sp.app.install.data";
    public static final String SP_APP_LANGUAGE = "sp.app.language";//多语言选择
    public static final String SP_DIALOG_ACTIVITY_IDS = "sp.activity_dialog_ids";
    public static final String SP_SWITCH_TTS = "sp.switch.tts";
    public static final String SP_USED_TTS = "sp.use.tts";
    public static final String SP_NOTIFY_LASTNOTIFICATIONSID = "sp.notify.lastNotificationsId";
    private static final String IS_AUTO_PAY = "sp.auto.pay";
    private static final String AUTO_PAY_LIST_BOOKID = "sp.auto.pay.list.book";
    private static final String IS_HANDLER_AUTO_ORDER_MASTER_SWITCH = "sp.handler.auto.master.switch";
    public static final String ADJUST_INTERNAL_BOOKID = "sp.adjust.bookid";//当前阅读书籍
    public static final String ADJUST_INTERNAL_CHAPTERID = "sp.adjust.cid";//当前阅读书籍的章节id
    private static final String SP_ADJUST_ID="sp.adjust.id";
    public static final String IS_BOOK_INIT = "is_book_init";
    public static final String IS_APP_INIT = "is.app.init";
    public static final String SYSTEM_BRIGHTNESS = "sp.systemBrightness";
    private static final String SP_SPLASH_JSON_DATA = "sp.splash.json.data";
    public static final String BOOK_INIT_LIST = "book_init_list";
    private static final String USER_PH_SETTING = "user_ph_setting";
    private static final String USER_PROFILE_PICTURE = "user_profile_picture";//用户头像
    /**
     * USER_COINS and USER_BONUS are suffixes: the coin and bonus accessors prepend the current
     * user id, so each user id reads and writes its own pair of entries.
     */
    public static final String USER_COINS = "sp.user.coins";
    public static final String USER_BONUS = "sp.user.bonus";
    public static final String APP_INSTALL_LAST_VERSION = "sp.app.install.last.version";
    public static final String FCM_CLIENTID = "fcm.client.id";
    public static final String FCM_IS_PUSH = "fcm.client.is_push";
    /**
     * Stored as the decimal string of a milliseconds value by setInstallTimeStamp, not as a long,
     * so readers get it back as a String.
     */
    public static final String INSTALL_TIME_STAMP = "sp.app.install.time.stamp";//install timestamp
    /**
     * Holds whole hours since the Unix epoch (milliseconds divided by 3,600,000) as a long;
     * initInstallHour and getInstallHour read it with -1 as the default to detect that it is
     * absent.
     */
    private static final String DZ_APP_INSTALL_HOUR = "sp.app.install.hour";
    /**
     * Chapter ids joined with '#', trimmed by addReadChapter to the newest MAX_READ_CHAPTER_NUM
     * entries.
     */
    private static final String READ_CHAPTER_IDS = "sp.read.chapter.ids";
    /**
     * Running total bumped by addReadChapterNum; it keeps growing when READ_CHAPTER_IDS is
     * trimmed, so it can exceed the number of ids still stored.
     */
    private static final String READ_CHAPTER_NUM = "sp.read.chapter.num";
    public static final String SP_CHRISTMAS_MINE = "sp.christmas.mine";
    private static final String SP_CHECK_BOOK_CHAPTER = "sp.check.chapter";
    public static final String SP_CHRISTMAS_COMMENT = "sp.christmas.comment";
    public static final String SP_GENRES_TIP_IS_SHOW="sp.genres.is.show";
    public static final String SP_GENRES_TIP_MSG="sp.genres.msg";
    public static final String SP_GENRES_TIP_TYPE="sp.genres.type";

    private static final String SP_GRADE_PROMISSION = "sp.grade.promission";
    private static final String SP_BOOK_LANGUAGE = "sp.book.language";
    /**
     * Used as a prefix: getBookOrderFirstShow and setBookOrderFirstShow append the book id, giving
     * one int per book that reads as 0 when unset.
     */
    private static final String SP_BOOK_ORDER_FIRST_SHOW = "sp.book.order.first.show";//检测书籍是弹弹窗
    /**
     * Prefix ending in '.', with the book id appended directly by setCancelAutoOrderTag and
     * getCancelAutoOrderTag; each book's flag reads false until written.
     */
    private static final String SP_CHANGE_AUTO_ORDER_TAG = "sp.change.auto.order.";//弹窗变成自动订阅
    private static final String SP_PUSH_SWITCH = "sp.push.switch";
    private static final String SP_PUSH_SWITCH_ZG = "sp.push.switch.zg";
    private static final String SP_PUSH_SWITCH_YY = "sp.push.switch.yy";
    private static final String SP_RATE_DIALOG_NUM = "sp.rate.dialog.num";
    public static final String SP_MINE_RATE_DIALOG = "sp.mine.rate.dialog";
    public static final String SP_CHRISTMAS_URL = "sp.christmas.url";//圣诞url
    private static final String SP_USER_ROLE="sp.user.role";//用户角色

    /**
     * Read with a default of true by isGlobalFirstBook, so it counts as set until a false is
     * explicitly written.
     */
    private static final String SP_GLOBAL_FIRST_BOOK="sp.global.first.book";//global是否免费过第一章
    /**
     * The three launch modes markOpenApp chooses between; launchMode is the only place any of them
     * is held.
     */
    public static final int LMODE_NEW_INSTALL = 1;
    public static final int LMODE_UPDATE = 2;
    public static final int LMODE_AGAIN = 3;
    /**
     * Guards markOpenApp so its counting and version check happen once per process; being static
     * and in memory, it resets only when the process restarts, not when the store is cleared.
     */
    private static boolean isOpenMarked = false;
    /**
     * Starts as LMODE_AGAIN, so until markOpenApp runs every launch check below reports a repeat
     * launch.
     */
    private static int launchMode = LMODE_AGAIN;//app rate版本更新，first_open

    public static final String SP_GLOBAL_SOCIALIMG="sp.social.img";
    public static final String SP_GLOBAL_SOCIALTIP="sp.social.tip";
    private static final String SP_TRACK_STR = "sp.track.str";

    //发现个人中心
    private static final String USER_NEWNOTICENEWSCOUNT="sp.user.newNoticeNewsCount";
    /**
     * Despite its count-like name, this key is read and written as a boolean by getProfileVisible
     * and setProfileVisible.
     */
    private static final String USER_LAST_NEWNOTICENEWSCOUNT="sp.user.last.newNoticeNewsCount";

    public static final String SP_REWARD_STATUS="sp.reward.status";//广告分享拆红包
    public static final String SP_APKPURE_SUPPORT_PP="sp.apkpure.paypal.status";//渠道apkpure支持pp
    public static final String SP_SCREEN_ID="sp.screen.id";
    public static final String SP_MODE_DETAIL="sp.mode.detail";//详情页模板
    public static final String SP_CACHE_TIME="sp.cache.time";//缓存时长
    //新增的手机登陆的标识
    public static final String SP_GLOBAL_LOGIN_TIP_STATUS="sp.login.tip";   //手机登陆 app内部标记0未登入  1登入
    public static final String SP_GLOBAL_LOGIN_TIP_NUM="sp.login.tip.num";   //手机登陆 app内部标记登陆多少次
    public static final String SP_GLOBAL_LOGIN_TIP_TIME="sp.login.tip.time";   //手机登陆 app内部标记登陆提示时间
    public static final String SP_USER_GEN = "sp.user.gem";
    public static final String SP_SHOW_GENRES="sp.show.genres";
    public static final String SP_SHOW_GENRES_STYLE="sp.show.genres.style";
    /**
     * Holds only a flag, written with isCommit true; the channel code itself lives under other
     * keys.
     */
    private static final String SP_NEED_UPLOAD_CHANNEL_CODE="sp.need.upload.chid";

    private static final String SP_USER_LANGUAGE_STATUS = "sp.user.language.status";

    /**
     * Flag only, also written with isCommit true; the share code itself is kept under
     * SP_TRACK_STR.
     */
    private static final String SP_NEED_UPLOAD_SHARE_CODE="sp.need.upload.share";
    public static final String SP_SHELF_PENDANT_ID="sp.shelf.pendant.id";
    public static final String SP_STORE_PENDANT_ID="sp.STORE.pendant.id";
    public static final String SP_LEAST_SCREEN_TIME = "sp.least.time";
    public static final String SP_LEAST_DIALOG_TIME = "sp.least.dialog.time";
    public static final String SP_GENRES_OPENED = "sp.genres.open";
    public static final String  SP_CAMPAIGN_INFO = "sp.campaign.info";
    public static final String  SP_PLAYER_SPEED = "sp.player.speed";
    public static final String  SP_PLAY_BOOK = "sp.play.book";
    public static final String  SP_GLOBAL_SOCIALTYPE = "sp.social.type";
    public static final String SP_GLOBAL_SHOW_COMMUNITY = "sp.show.community";
    public static final String SP_GLOBAL_SHOW_NOTIFY = "sp.show.notify";
    public static final String SP_SECOND_INFO = "sp.second.info";

    private static final String SP_LAST_PAY_TYPE = "sp.last.pay.type";
    public static final String  SP_READER_FANS = "sp.reader.fans";
    public static final String SP_READER_LINK = "sp.reader.link";
    private static String  SP_VOICE_CDN = "sp.voice.cdn";
    private static String  SP_VOICE_TYPE = "sp.voice.type";
    public static final String SP_SWITCH_WRITE= "sp.switch.write";
    public static final String SP_STORE_STYLE= "sp.store.style";
    public static final String SP_EXCHANGE_OPEN="sp.exchange.open";
    private static final String SP_USER_LANGUAGE="sp.user.language";
    /**
     * Upper bound on ids kept in READ_CHAPTER_IDS; addReadChapter drops the oldest entries beyond
     * it.
     */
    private static final int MAX_READ_CHAPTER_NUM = 30;

    public static final String SP_CONTEST_SHOW="sp.contest.show";
    public static final String SP_HAS_READ = "sp.has.read";

    /**
     * Writes the id through the isCommit overload and then reports the same id to SensorLog.login,
     * so the store already holds it when the logger is told.
     */
    public static void setUserId(String uid) {
        putString(USER_ID, uid, true);
        SensorLog.getInstance().login(uid);
    }

    /**
     * One-argument getString, so a missing key yields whatever SpUtils returns by default; the
     * coin and bonus accessors build their keys from this value.
     */
    public static String getUserId() {
        return getString(USER_ID);
    }

    public static void setUserRole(String role){
        putString(SP_USER_ROLE,role,true);
    }

    public static String getUserRole(){
        return getString(SP_USER_ROLE);
    }

    public static void setChannelCode(String code) {
        putString(CHANNEL_CODE, code, true);
    }

    public static String getChannelCode() {
        return "GNAAPT002";
    }

    /**
     * Stored under SP_TRACK_STR; SP_NEED_UPLOAD_SHARE_CODE is a separate flag and is not changed
     * here.
     */
    public static void setshareCode(String code){
        putString(SP_TRACK_STR, code, true);
    }

    public static String getshareCode(){
        return getString(SP_TRACK_STR);
    }


    public static void setClipCampaign(String code){
        putString(SP_CLIP_CAMPAIGN,code,true);
    }

    public static String getClipCampaign(){
        return getString(SP_CLIP_CAMPAIGN);
    }

    public static void setVariableChannelCode(String code) {
        putString(VARIABLE_CHANNEL_CODE, code, true);
    }

    public static String getVariableChannelCode() {
        // Reads with a default of "", so a never-set code comes back empty rather than through
        // SpUtils's own default.
        return getString(VARIABLE_CHANNEL_CODE,"");
    }


    public static void setOriginalChannelCode(String code){
        putString(ORIGINAL_CHANNEL_CODE,code,true);
    }

    public static String getOriginalChannelCode(){
        return getString(ORIGINAL_CHANNEL_CODE,"");
    }

    public static void setSystemTimeZone(String systemTimezone) {
        // Written without the isCommit argument, unlike the channel code setters above.
        putString(SYSTEM_TIMEZONE, systemTimezone);
    }

    public static String getSystemTimezone() {
        return getString(SYSTEM_TIMEZONE,"");
    }

    public static void setTFBIid(String tfId) {
        // Writes the id first and only then calls SensorLog.updateTrackMediaName, so the refresh
        // runs after the new id is in the store.
        putString(TF_BOOK_ID, tfId, true);
        SensorLog.getInstance().updateTrackMediaName();
    }

    public static String getTFBIid() {
        return getString(TF_BOOK_ID,"");
    }

    public static void setEventToken(String token) {
        putString(SP_EVENT_TOKEN, token, true);
    }

    public static String getEventToken() {
        return getString(SP_EVENT_TOKEN,"");
    }

    public static void setUserToken(String uid) {
        // Builds the header-style value "Bearer " plus the argument, e.g. "abc" is stored as
        // "Bearer abc".
        String token = "Bearer " + uid;
        // For null or empty input TextUtils.isEmpty is true and "" is stored, so the bare prefix
        // "Bearer " is never written.
        if (TextUtils.isEmpty(uid)) {
            putString(USER_TOKEN, "", true);
        } else {
            putString(USER_TOKEN, token, true);
        }
    }

    public static String getUserToken() {
        // Returns the full prefixed string exactly as stored, or SpUtils's default when nothing
        // was ever written.
        return getString(USER_TOKEN);
    }


    public static void setUserName(String uid) {
        putString(USER_NAME, uid);
    }

    public static String getUserName() {
        // Defaults to null, unlike the "" default of getUserEmail and getUseruid, so callers of
        // this getter must handle null.
        return getString(USER_NAME, null);
    }

    public static void setUserEmail(String uid) {
        putString(USER_EMAIL, uid);
    }

    public static String getUserEmail() {
        return getString(USER_EMAIL,"");
    }

    public static void setUserUid(String uid) {
        putString(USER_UID, uid);
    }

    public static String getUseruid() {
        return getString(USER_UID,"");
    }



    public static void setUserDes(String des) {
        putString(USER_DES, des);
    }

    public static String getUserDes() {
        // Also defaults to null rather than "".
        return getString(USER_DES, null);
    }

    public static void setAppCounter() {
        // Reads the current count, 0 when absent, and writes it plus one; e.g. a first launch
        // turns 0 into 1. markOpenApp calls this once per process.
        int appCount = getAppCounter();
        putInt(APP_COUNTER, ++appCount);
    }

    public static int getAppCounter() {
        return getInt(APP_COUNTER, 0);
    }


    public static void setSpShelfList(boolean viewEntity) {
        putBoolean(SP_SHELF_LIST, viewEntity);
    }

    public static boolean isShelfList() {
        return getBoolean(SP_SHELF_LIST,false);
    }

    public static void setGAID(String googleAdId) {
        putString(GOOGLE_AD_ID, googleAdId, true);
    }

    public static String getGAID() {
        // Defaults to "" and logs the value through ALog.e on every read before returning it.
        String googleAdId = getString(GOOGLE_AD_ID,"");
        ALog.e("googleAdId="+googleAdId);
        return googleAdId;
    }

    public static void setGAIDLat(String googleAdId) {
        putString(GOOGLE_AD_ID_LAT, googleAdId, true);
    }

    public static String getGAIDLat() {
        // Defaults to the string "0", not to "" like the other identifier getters.
        String googleAdId = getString(GOOGLE_AD_ID_LAT,"0");
        return googleAdId;
    }


    public static void setIP(String ip){
        putString(SP_IP,ip);
    }

    public static String getIP(){
        return getString(SP_IP,"");
    }

    public static void setProv(String prov) {
        // Writes the value first and then calls SensorLog.profileSet, so the call happens after
        // the store is updated.
        putString(SP_PROV, prov);
        SensorLog.getInstance().profileSet();

    }

    public static String getProv(){
        return getString(SP_PROV, "");
    }

    public static void setAndroidID(String googleAndroidId) {
        putString(GOOGLE_ANDROID_ID, googleAndroidId);
    }

    public static String getAndroidID() {
        return getString(GOOGLE_ANDROID_ID,"");
    }

    public static void setLoginStatus(boolean login) {
        putBoolean(LOGIN_STATUS, login);
    }

    public static boolean getLoginStatus() {
        return getBoolean(LOGIN_STATUS, false);
    }

    public static void setDevModStatus(boolean status) {
        putBoolean(DEV_MOD, status, true);
    }

    public static boolean getDevModStatus() {
        return getBoolean(DEV_MOD, false);
    }

    public static boolean getOpenSingleBook() {
        // Uses an inline key literal instead of a constant; getter and setter must keep exactly
        // the same spelling to share one entry.
        return getBoolean("open.single.book", false);
    }

    public static void setOpenSingleBook(boolean status) {
        putBoolean("open.single.book", status);
    }

    public static void setAdOpened(String bookId,boolean status) {
        // Key is SB_OPEN_BID followed by bookId; a null bookId becomes the suffix "null" through
        // Java string concatenation.
        putBoolean(SB_OPEN_BID+bookId, status);
    }

    public static boolean getAdOpened(String bookId) {
        return getBoolean(SB_OPEN_BID+bookId, false);
    }

    public static void setSignStatus(boolean status) {
        putBoolean(SP_HAS_SIGN, status);
    }

    public static boolean getSignStatus() {
        return getBoolean(SP_HAS_SIGN, false);
    }

    public static void setAdjustInternalBookId(String bookId) {
        putString(ADJUST_INTERNAL_BOOKID, bookId);
    }
    public static String getAdjustInternalBookId() {
        // One-argument getString, so an unset book id comes back as SpUtils's default rather than
        // "".
        return getString(ADJUST_INTERNAL_BOOKID);
    }

    public static void setAdjustInternalCId(long cid) {
        putLong(ADJUST_INTERNAL_CHAPTERID, cid);
    }
    public static long getAdjustInternalCId() {
        // The 0 default goes through getLong(String, int) and is widened to long.
        return getLong(ADJUST_INTERNAL_CHAPTERID, 0);
    }


    //是否第一次打开 依据是版本升级
    public static boolean isFirstOpen(){
        // True for both a new install and a version change; false before markOpenApp has run,
        // because launchMode then still holds LMODE_AGAIN.
        return launchMode != LMODE_AGAIN;
    }

    //是否第一次安装
    public static boolean isFirstInstall(){
        // Only the launch where no previous version name was stored counts as a first install.
        return launchMode == LMODE_NEW_INSTALL;
    }

    //是否第一次启动升级版本
    public static boolean isUpdateFirstStart(){
        // True only on the first process start after the stored version name differs from the
        // running one.
        return launchMode == LMODE_UPDATE;
    }

    public static void markOpenApp() {
        // Early return makes any later call in the same process a no-op, so the app counter rises
        // once per process and launchMode is never recomputed.
        if(isOpenMarked)
            return;
        // Set before any other work, so even if a later step throws, the method is not run again
        // in this process.
        isOpenMarked = true;

        // Version name saved by a previous run; "" when the key was never written, which is what
        // selects the new-install branch.
        String lastVersionName = getString(APP_INSTALL_LAST_VERSION,"");
        String versionName = VersionUtils.getAppVersionName(AppConst.getApp());

        // Counts every process start, whichever branch below is taken.
        setAppCounter();
        // Example: nothing stored gives LMODE_NEW_INSTALL; stored "1.0" with running "1.1" gives
        // LMODE_UPDATE; equal names give LMODE_AGAIN.
        if(TextUtils.isEmpty(lastVersionName)){
            //新安装
            launchMode = LMODE_NEW_INSTALL;
            // The name is saved here and in the update branch, so after this method the stored
            // name equals the running version.
            putString(APP_INSTALL_LAST_VERSION,versionName);
        }
        else if(!TextUtils.equals(versionName,lastVersionName)){
            //版本更新检查
            launchMode = LMODE_UPDATE;
            putString(APP_INSTALL_LAST_VERSION,versionName);

            // Runs only on a version change, after the new name is saved; the new-install branch
            // does not call AdjustLog.logUpdate.
            AdjustLog.logUpdate();
        }
        else{
            //再次启动
            launchMode = LMODE_AGAIN;
        }
    }

    public static void setDzPayPreloadNum(int num){
        // Zero or negative values are dropped and leave the stored number as it was, so this
        // setter never stores them.
        if(num>0) {
            putInt(DZ_PAY_PRELOAD_NUM,num);
        }
    }

    public static int getDzPayPreloadNum(){
        // Defaults to 3 when no positive value has been stored.
        return getInt(DZ_PAY_PRELOAD_NUM,3);
    }

    public static void setIsBookInit(boolean isBook) {
        // Goes to SpUtils directly rather than through putBoolean, passing isCommit true; it is
        // the same store either way.
        SpUtils sp = getDefaultSPUtils();
        sp.putBoolean(IS_BOOK_INIT, isBook, true);
    }

    public static boolean isBookInit() {
        // SpUtils's single-argument getBoolean, so the result for a missing key is its default,
        // not one chosen here.
        return getDefaultSPUtils().getBoolean(IS_BOOK_INIT);
    }


    public static void setIsAppInit(boolean isAppInit) {
        SpUtils sp = getDefaultSPUtils();
        // No isCommit argument, unlike setIsBookInit, so this write uses SpUtils's default path.
        sp.putBoolean(IS_APP_INIT, isAppInit);
    }

    public static boolean isAppInit() {
        return getDefaultSPUtils().getBoolean(IS_APP_INIT);
    }


    public static void setSystemBrightness(int isBook) {
        putInt(SYSTEM_BRIGHTNESS, isBook);
    }

    public static int getSystemBrightness() {
        // Defaults to 0 when no brightness was saved.
        return getInt(SYSTEM_BRIGHTNESS, 0);
    }

    public static void setUserPhSetting(int isSetting) {
        SpUtils sp = getDefaultSPUtils();
        // Written with isCommit true, then SensorLog.profileSet is called after the store holds
        // the new value.
        sp.putInt(USER_PH_SETTING, isSetting, true);
        SensorLog.getInstance().profileSet();

    }

    public static int getUserPhSetting() {
        SpUtils sp = getDefaultSPUtils();
        return sp.getInt(USER_PH_SETTING, 0);
    }

    public static String getUserGender() {
        // Maps the stored setting: 1 gives "MALE", 2 gives "FEMALE", and 0 (the default) or any
        // other number gives "UNKNOWN".
        String gender = "UNKNOWN";
        int g = getUserPhSetting();
        if (g == 1) {
            gender = "MALE";
        } else if (g == 2) {
            gender = "FEMALE";
        }
        return gender;
    }
    public static String getGenderToSensor() {
        // Same mapping as getUserGender but returning Chinese labels; the value 0 and unknown
        // numbers yield the first label.
        String gender = "跳过";
        int g = getUserPhSetting();
        if (g == 1) {
            gender = "男";
        } else if (g == 2) {
            gender = "女";
        }
        return gender;
    }

    public static void setUserCoins(String isSetting) {
        // Key is the current user id followed by USER_COINS, e.g. user "123" writes
        // "123sp.user.coins"; the user id must already be set for the value to land under that
        // user.
        putString(getUserId()+USER_COINS, isSetting, true);
    }

    public static String getUserCoins() {
        // Stored as a string and read back as "0" when nothing was written for the current user
        // id.
        return getString(getUserId()+USER_COINS, "0");
    }

    public static void setUserBonus(String isSetting) {
        // Same per-user key scheme as setUserCoins, with USER_BONUS as the suffix.
        putString(getUserId()+USER_BONUS, isSetting, true);
    }

    public static String getUserBonus() {
        // Defaults to "0" for a user id that has no bonus entry yet.
        return getString(getUserId()+USER_BONUS, "0");
    }

    public static void setBookInitList(String isBook) {
        SpUtils sp = getDefaultSPUtils();
        // Direct SpUtils write without the isCommit argument.
        sp.putString(BOOK_INIT_LIST, isBook);
    }

    public static String getBookInitList() {
        // Uses SpUtils's one-argument getString, so a missing list comes back as its default.
        return getDefaultSPUtils().getString(BOOK_INIT_LIST);
    }


    public static void setIsAutoPay(boolean isAuto){
        putBoolean(IS_AUTO_PAY,isAuto);
    }

    public static boolean getIsAutoPay(){
        // One-argument getBoolean: a missing key yields SpUtils's default.
        return getBoolean(IS_AUTO_PAY);
    }

    public static void handlerAutoOrderMasterSwitch(boolean isMaster){
        putBoolean(IS_HANDLER_AUTO_ORDER_MASTER_SWITCH,isMaster);
    }

    public static boolean isHandlerAutoOrderMaster(){
        return getBoolean(IS_HANDLER_AUTO_ORDER_MASTER_SWITCH);
    }


    public static void addAutoPayBookList(String bookId){
        // Auto-pay ids are kept as one '&'-joined string, e.g. "11&22".
        String bookIds = getString(AUTO_PAY_LIST_BOOKID);
        //判断是否存在bookId,如果没有，添加
        if(TextUtils.isEmpty(bookIds)) {
            // First entry is stored on its own with no separator.
            putString(AUTO_PAY_LIST_BOOKID,bookId);
        }else{
            // The presence test is String.contains on the whole joined string, not a match against
            // split ids; when it reports present, nothing is written.
            if(!bookIds.contains(bookId)) {
                putString(AUTO_PAY_LIST_BOOKID,bookIds+"&"+bookId);
            }
        }
    }

    //获取自动订阅书籍列表
    public static String getAutoPayList(){
        return getString(AUTO_PAY_LIST_BOOKID, "");
    }

    //判断是否包含此书
    public static boolean isAuoBookById(String bookId){
        String bookIds = getAutoPayList();
        // No stored list means no book is in it.
        if(TextUtils.isEmpty(bookIds)){
            return  false;
        }
        // Same String.contains test on the joined string as addAutoPayBookList uses.
        if(bookIds.contains(bookId)){
            return  true;
        }
        return false;
    }

    public static List<String> getAutoPayBookIds(){
        try {
            String bookIds = getAutoPayList();
            // Returns null rather than an empty list when nothing is stored, so callers must check
            // for null.
            if(TextUtils.isEmpty(bookIds)) return null;
            // Arrays.asList wraps the split array in a fixed-size list, so callers cannot add to
            // or remove from the result.
            return Arrays.asList(bookIds.split("&"));
        } catch (Exception e) {
            // Any exception is printed and the method falls through to return null.
            e.printStackTrace();
        }

        return null;
    }

    public static void removeAutoPayByBooKId(String bookId){
        String bookIds = getAutoPayList();
        // Nothing stored means nothing to remove and no write.
        if(TextUtils.isEmpty(bookIds)) return;
        StringBuilder builder = new StringBuilder(bookIds);
        // Middle or last id: the match includes its leading '&', e.g. removing "22" from
        // "11&22&33" finds position 2, deletes [2, 5) and leaves "11&33".
        if(bookIds.contains("&"+bookId)){
            int position = bookIds.indexOf("&"+bookId);
            builder.delete(position, position+bookId.length()+1);
        }else if(bookIds.contains(bookId)){
            int position = bookIds.indexOf(bookId);
            // First id with others after it: the trailing '&' is deleted too, e.g. removing "11"
            // from "11&22" deletes [0, 3) and leaves "22".
            if(position==0 && bookIds.length()>bookId.length()) {
                position = position + bookId.length() + 1;
            }else{
                // Sole id: only its own characters go, e.g. "11" becomes "".
                position = position + bookId.length();
            }
            builder.delete(bookIds.indexOf(bookId), position);
        }

        // Written back even when nothing matched, so the stored string is then unchanged.
        putString(AUTO_PAY_LIST_BOOKID, builder.toString());
    }


    /**
     * Each FCM topic flag in this group has its own key and reads false until set to true.
     */
    public static void setFCMTopicAndroid(boolean flag){
        putBoolean(FCM_TOPIC_STYLE_ANDROID,flag);
    }

    public static boolean getFCMTopicAndroid(){
        return getBoolean(FCM_TOPIC_STYLE_ANDROID,false);
    }

    public static void setSpRateDialogStatus(boolean status) {
        putBoolean(SP_RATE_DIALOG_STATUS, status);
    }

    public static boolean getSpRateDialogStatus() {
        return getBoolean(SP_RATE_DIALOG_STATUS, false);
    }

    public static void setFCMTopicChannel(boolean flag){
        putBoolean(FCM_TOPIC_STYLE_CHANNEL,flag);
    }

    public static boolean getFCMTopicChannel(){
        return getBoolean(FCM_TOPIC_STYLE_CHANNEL,false);
    }

    public static void setFCMTopicAllTimeZone(boolean flag){
        putBoolean(FCM_TOPIC_STYLE_ALL_TIMEZONE,flag);
    }

    public static boolean getFCMTopicAllTimeZone(){
        return getBoolean(FCM_TOPIC_STYLE_ALL_TIMEZONE,false);
    }

    public static void setFCMTopicAndroidTimeZone(boolean flag){
        putBoolean(FCM_TOPIC_STYLE_ANDROID_TIMEZONE,flag);
    }

    public static boolean getFCMTopicAndroidTimeZone(){
        return getBoolean(FCM_TOPIC_STYLE_ANDROID_TIMEZONE,false);
    }

    public static void setFCMTopicPromoteTimeZone(boolean flag){
        putBoolean(FCM_TOPIC_STYLE_PROMOTE_TIMEZONE,flag);
    }

    public static boolean getFCMTopicPromoteTimeZone(){
        return getBoolean(FCM_TOPIC_STYLE_PROMOTE_TIMEZONE,false);
    }

    public static void setFCMTopicOriginTimeZone(boolean flag){
        putBoolean(FCM_TOPIC_STYLE_ORIGIN_TIMEZONE,flag);
    }

    public static boolean getFCMTopicOriginTimeZone(){
        return getBoolean(FCM_TOPIC_STYLE_ORIGIN_TIMEZONE,false);
    }

    public static void setFCMTopicOrigin(boolean flag){
        putBoolean(FCM_TOPIC_STYLE_ORIGIN,flag);
    }

    public static boolean getFCMTopicOrigin(){
        return getBoolean(FCM_TOPIC_STYLE_ORIGIN,false);
    }

    public static void setFCMTopicAll(boolean flag){
        putBoolean(FCM_TOPIC_STYLE_ALL,flag);
    }

    public static boolean getFCMTopicAll(){
        return getBoolean(FCM_TOPIC_STYLE_ALL,false);
    }


    public static void setFCMClientId(String clientId){
        putString(FCM_CLIENTID,clientId);
    }

    public static String getFCMClientId(){
        // One-argument getString, so a missing client id yields SpUtils's default.
        return getString(FCM_CLIENTID);
    }

    public static void setFcmIsPush(boolean isPush){
        putBoolean(FCM_IS_PUSH,isPush);
    }

    public static boolean getFcmIsPush(){
        // One-argument getBoolean: a missing key yields SpUtils's default.
        return getBoolean(FCM_IS_PUSH);
    }

    public static void setChannelBind(boolean bind){
        putBoolean(CHANNEL_BIND,bind);
    }

    public static boolean getChannelBind(){
        return getBoolean(CHANNEL_BIND,false);
    }

    public static void setUserPfp(String url) {
        putString(USER_PROFILE_PICTURE, url);
    }

    public static String getUserPfp() {
        // Defaults to null rather than "", so callers must handle a missing picture.
        return getString(USER_PROFILE_PICTURE, null);
    }

    public static String getSplashJson() {
        return getString(SP_SPLASH_JSON_DATA, "");
    }

    public static void setSplashJson(String data) {
        putString(SP_SPLASH_JSON_DATA, data);
    }


    public static int getBookOrderFirstShow(String bookId) {
        // Per-book int under SP_BOOK_ORDER_FIRST_SHOW followed by the book id; 0 when that book
        // has no entry.
        return getInt(SP_BOOK_ORDER_FIRST_SHOW + bookId, 0);
    }

    public static void setBookOrderFirstShow(String bookId, int firstShow) {
        putInt(SP_BOOK_ORDER_FIRST_SHOW + bookId, firstShow);
    }


    //存储
    public static void putString(@NonNull String key, String value) {
        // Two-argument puts use SpUtils's default write path; the overloads with isCommit pass the
        // caller's choice through unchanged.
        getDefaultSPUtils().putString(key, value);
    }

    public static void putString(@NonNull String key, String value,boolean isCommit) {
        getDefaultSPUtils().putString(key, value,isCommit);
    }

    public static String getString(@NonNull String key) {
        // No default argument: the value for a missing key is decided by SpUtils, unlike the
        // overload below.
        return getDefaultSPUtils().getString(key);
    }

    public static String getString(@NonNull String key, String defaultValue) {
        return getDefaultSPUtils().getString(key, defaultValue);
    }

    public static void putInt(@NonNull String key, int value) {
        getDefaultSPUtils().putInt(key, value);
    }

    public static int getInt(@NonNull String key) {
        // Missing-key result comes from SpUtils's default rather than from the caller.
        return getDefaultSPUtils().getInt(key);
    }

    public static int getInt(@NonNull String key, int defaultValue) {
        return getDefaultSPUtils().getInt(key, defaultValue);
    }

    public static void putBoolean(@NonNull String key, boolean value) {
        getDefaultSPUtils().putBoolean(key, value);
    }

    public static void putBoolean(@NonNull String key, boolean value,boolean isCommit) {
        getDefaultSPUtils().putBoolean(key, value,isCommit);
    }

    public static boolean getBoolean(@NonNull String key) {
        return getDefaultSPUtils().getBoolean(key);
    }

    public static boolean getBoolean(@NonNull String key, boolean defaultValue) {
        return getDefaultSPUtils().getBoolean(key, defaultValue);
    }

    public static void putLong(@NonNull String key, long value) {
        getDefaultSPUtils().putLong(key, value);
    }

    public static long getLong(@NonNull String key) {
        return getDefaultSPUtils().getLong(key);
    }

    public static long getLong(@NonNull String key, int defaultValue) {
        // The default parameter is an int and is widened to long, so callers pass -1 or 0 as plain
        // ints.
        return getDefaultSPUtils().getLong(key, defaultValue);
    }

    public static void putFloat(@NonNull String key, float value) {
        getDefaultSPUtils().putFloat(key, value);
    }
    public static float getFloat(@NonNull String key){
        // Only a no-default form exists for floats, so a missing key yields SpUtils's default.
        return getDefaultSPUtils().getFloat(key);
    }
    private static SpUtils getDefaultSPUtils() {
        // Every helper fetches SpUtils.getInstance() on each call instead of keeping it in a
        // field.
        return SpUtils.getInstance();
    }

    public static void setTestUrl(String url){
        putString(DEV_TEST_URL, url, true);
    }

    public  static  String getTestUrl(){
        return getString(DEV_TEST_URL,"");
    }

    public static void setDialogIds(String href){
       // Appends href to the '_'-joined list: "" plus "a" gives "a", then "a" plus "b" gives
       // "a_b"; no duplicate check, so the same href can appear twice.
       String dialogIds = getDialogIds();
       if(TextUtils.isEmpty(dialogIds)) {
           dialogIds = dialogIds + href;
       }else{
           dialogIds = dialogIds +"_"+ href;
       }
       // Logs the full joined list through LogUtils.d before storing it.
       LogUtils.d("DialogIds: "+dialogIds);
       putString(SP_DIALOG_ACTIVITY_IDS,dialogIds);
    }

    public static void resetDialogIds(){
        // Stores "" rather than removing the key; getDialogIds then returns "" and the next
        // setDialogIds starts without a separator.
        putString(SP_DIALOG_ACTIVITY_IDS, "");
    }

    public static String getDialogIds(){
        return getString(SP_DIALOG_ACTIVITY_IDS, "");
    }

    public static void setAppData(String data) {
        putString(SP_APP_DATA,data);
    }

    public static String getAppData() {
        return getString(SP_APP_DATA,"");
    }

    public static void setSpAppDataIday(String data) {
        putString(SP_APP_DATA_IDAY, data);
    }

    public static String getSpAppDataIday() {
        return getString(SP_APP_DATA_IDAY,"");
    }
    public static void setSpAppDataIdt(String data) {
        putString(SP_APP_DATA_IDT, data);
    }

    public static String getSpAppInstallData() {
        return getString(SP_APP_INSTALL_DATA,"");
    }
    public static void setSpAppInstallData(String data) {
        putString(SP_APP_INSTALL_DATA, data);
    }

    public static String getSpAppDataIdt() {
        return getString(SP_APP_DATA_IDT,"");
    }

    public static void setInstallTimeStamp(long timeStamp){
        // Stored as the decimal string of the milliseconds value, e.g. 1000 becomes "1000".
        putString(INSTALL_TIME_STAMP,timeStamp+"");
    }

    public static String getInstallTimeStamp(){
        String time = getString(INSTALL_TIME_STAMP,"");
        return time;
    }

    public static void initInstallHour(){
        // Wall-clock milliseconds; dividing by 3,600,000 (milliseconds per hour) gives whole hours
        // since the epoch, e.g. 7,300,000 ms gives hour 2.
        long now = System.currentTimeMillis();
        long nowHour = now / 3600000;
        // -1 marks an absent entry.
        long installHour = getLong(DZ_APP_INSTALL_HOUR,-1);

        // 安装时间无效时重置，否则补全缺失的安装数据
        if(installHour<0 || installHour>nowHour) {
            // Reset when absent or later than the current hour, e.g. stored 500 while now is 480
            // after the clock moved back; every install field is then rebuilt from now.
            putLong(DZ_APP_INSTALL_HOUR, nowHour);

            // The date strings and the timestamp all come from the same now, so they describe one
            // instant.
            setSpAppDataIday(TimeUtils.getIDayTime(now));
            setSpAppDataIdt(TimeUtils.getIDtTime(now));
            setSpAppInstallData(TimeUtils.getInstallData(now));

            setInstallTimeStamp(now);
        }
        else{
            // Only missing fields are rebuilt, from the stored hour turned back into milliseconds,
            // which is the start of that hour rather than the exact install time; IDay and IDt are
            // rebuilt together whenever IDay is empty.
            if(TextUtils.isEmpty(getSpAppDataIday())){
                setSpAppDataIday(TimeUtils.getIDayTime(installHour*3600000));
                setSpAppDataIdt(TimeUtils.getIDtTime(installHour*3600000));
            }

            // Install data is checked on its own; the install timestamp is not touched in this
            // branch.
            if(TextUtils.isEmpty(getSpAppInstallData())){
                setSpAppInstallData(TimeUtils.getInstallData(installHour*3600000));
            }
        }
    }

    public static long getInstallHour(){
        // Repairs the stored hour by the same rule as initInstallHour, without rebuilding the date
        // fields.
        long now = System.currentTimeMillis();
        long nowHour = now / 3600000;

        long installHour = getLong(DZ_APP_INSTALL_HOUR,-1);
        if(installHour<0 || installHour>nowHour) {
            putLong(DZ_APP_INSTALL_HOUR, nowHour);
        }

        // Reads the entry again after the possible write; e.g. stored 100 and now 124 gives 24,
        // and a fresh reset gives 0.
        return nowHour - getLong(DZ_APP_INSTALL_HOUR,-1);
    }

    //记录全局阅读的数据
    public static void addReadChapter(String chapterId){
        // Empty when no chapter has been recorded yet.
        String readDatas = getString(READ_CHAPTER_IDS,"");
        if(TextUtils.isEmpty(readDatas)){
            // First chapter ever: the count rises and, since chapterId is not rewritten here, the
            // id is stored alone below.
            addReadChapterNum();

        }else{
            List<String> readChapterList = new ArrayList<>();

            // Splits on '#'; a single stored id without '#' is added as one item.
            if(readDatas.contains("#")){
                readChapterList.addAll(Arrays.asList(readDatas.split("#")));
            }
            else{
                readChapterList.add(readDatas);
            }

            //章节不相等的时候才添加，一般不会出现重复
            //单章节最后添加
            if(!readChapterList.contains(chapterId)) {
                // New ids go at the end and bump the count; an id already in the list leaves list
                // and count unchanged.
                readChapterList.add(chapterId);

                addReadChapterNum();
            }

            int start = 0;
            // Keeps only the newest MAX_READ_CHAPTER_NUM ids, e.g. 31 ids give start 1, so the
            // oldest is dropped.
            if(readChapterList.size()>MAX_READ_CHAPTER_NUM){
                start = readChapterList.size() - MAX_READ_CHAPTER_NUM;
            }

            StringBuilder chapterBuilder = new StringBuilder();
            // The separator starts empty so the joined string has no leading '#'.
            String separator = "";
            for(int i=start;i<readChapterList.size();i++){
                chapterBuilder.append(separator);
                chapterBuilder.append(readChapterList.get(i));
                separator = "#";
            }

            // chapterId is reused to carry the joined result to the shared putString below, so
            // both branches end with one write.
            chapterId = chapterBuilder.toString();
        }

        putString(READ_CHAPTER_IDS,chapterId);
    }

    public static void addReadChapterNum(){
        // Reads the count, 0 when absent, and writes it plus one.
        long readNum = getReadChapterNum();
        putLong(READ_CHAPTER_NUM,readNum+1);
    }

    public static long getReadChapterNum(){
        return getLong(READ_CHAPTER_NUM,0);
    }

    public static void setCancelAutoOrderTag(String bookId, boolean isCheck) {
        putBoolean(SP_CHANGE_AUTO_ORDER_TAG+bookId,isCheck);
    }

    public static boolean getCancelAutoOrderTag(String bookId) {
        return getBoolean(SP_CHANGE_AUTO_ORDER_TAG+bookId,false);
    }

    public static void setPushSwitch(boolean isCheck) {
        putBoolean(SP_PUSH_SWITCH,isCheck);
    }

    public static boolean getPushSwitch() {
        // Defaults to true, so pushes count as switched on until a false is written; the ZG and YY
        // switches below do the same.
        return getBoolean(SP_PUSH_SWITCH,true);
    }

    public static void setPushSwitchZG(boolean isCheck) {
        putBoolean(SP_PUSH_SWITCH_ZG,isCheck);
    }

    public static boolean getPushSwitchZG() {
        return getBoolean(SP_PUSH_SWITCH_ZG,true);
    }

    public static void setPushSwitchYY(boolean isCheck) {
        putBoolean(SP_PUSH_SWITCH_YY,isCheck);
    }

    public static boolean getPushSwitchYY() {
        return getBoolean(SP_PUSH_SWITCH_YY,true);
    }

    public static void setRateDialogNum(){
        // Reads the count with default 0 and writes it plus one on every call.
        putInt(SP_RATE_DIALOG_NUM,getRateDialogNum()+1);
    }

    public static int getRateDialogNum(){
        return getInt(SP_RATE_DIALOG_NUM,0);
    }

    public static void setCheckChapterVersion(String version){
        putString(SP_CHECK_BOOK_CHAPTER,version);
    }

    public static String getCheckChapterVersion(){
        return getString(SP_CHECK_BOOK_CHAPTER,"");
    }

    public static void setGlobalFirstBook(boolean isFree){
        putBoolean(SP_GLOBAL_FIRST_BOOK,isFree);
    }

    public static boolean isGlobalFirstBook(){
        return getBoolean(SP_GLOBAL_FIRST_BOOK,true);
    }

    public static void clear() {
        // Passes true to SpUtils.clear; the in-memory launchMode and isOpenMarked of this class
        // keep their values.
        getDefaultSPUtils().clear(true);
    }

    public static String getAdjustAdId() {
        return getString(SP_ADJUST_ID,"");
    }

    public static void setAdjustAdId(String adId) {
        putString(SP_ADJUST_ID,adId);
    }

    public static void setNeedUploadChid(boolean needUploadChid){
        // Written with isCommit true, like setNeedUploadShareCode below.
        putBoolean(SP_NEED_UPLOAD_CHANNEL_CODE,needUploadChid,true);
    }

    public static boolean isNeedUploadChid(){
        return getBoolean(SP_NEED_UPLOAD_CHANNEL_CODE,false);
    }

    public static void setNeedUploadShareCode(boolean needUploadChid){
        putBoolean(SP_NEED_UPLOAD_SHARE_CODE,needUploadChid,true);
    }

    public static boolean isNeedUploadShareCode(){
        return getBoolean(SP_NEED_UPLOAD_SHARE_CODE,false);
    }



    public static void setChristmasMineStatus(boolean status) {
        putBoolean(SP_CHRISTMAS_MINE, status);
    }

    public static boolean getChristmasMineStatus() {
        return getBoolean(SP_CHRISTMAS_MINE, false);
    }

    public static void setChristmasCommentStatus(boolean status) {
        putBoolean(SP_CHRISTMAS_COMMENT, status);
    }

    public static boolean getChristmasCommentStatus() {
        return getBoolean(SP_CHRISTMAS_COMMENT, false);
    }


    public static void setSpChangedChnannel(boolean ischange){
        // Uses the isCommit overload with true.
        putBoolean(SP_CHANGRED_CHNANNEL,ischange,true);
    }

    public static boolean getSpChangedChnannel() {
        return getBoolean(SP_CHANGRED_CHNANNEL,false);
    }

    //mine界面控制好评窗口
    public static void setMineRateDialogStatus(boolean ischange){
        // Also written with isCommit true.
        putBoolean(SP_MINE_RATE_DIALOG,ischange,true);
    }

    public static boolean getMineRateDialogStatus() {
        return getBoolean(SP_MINE_RATE_DIALOG,false);
    }

    public static void setChristmasUrl(String url) {
        putString(SP_CHRISTMAS_URL,url);
    }

    public static String getChristmasUrl() {
        return getString(SP_CHRISTMAS_URL,"");
    }

    public static void setSecondInfo(String url) {
        putString(SP_SECOND_INFO,url);
    }

    public static String getSecondInfo() {
        // One-argument getString, so a missing value yields SpUtils's default rather than "".
        return getString(SP_SECOND_INFO);
    }

    public static String getSpGenresTipMsg(){
        return getString(SP_GENRES_TIP_MSG,"");
    }

    public static void setSpGenresTipMsg(String msg){
        putString(SP_GENRES_TIP_MSG,msg);
    }

    public static void setSpGenresOpened(boolean isOpen){
        putBoolean(SP_GENRES_OPENED,isOpen);
    }

    public static boolean getSpGenresOpened(){
        return getBoolean(SP_GENRES_OPENED,false);
    }

    public static void setSpGenresTipType(int type){
        putInt(SP_GENRES_TIP_TYPE,type);
    }

    public static int getSpGenresTipType(){
        return getInt(SP_GENRES_TIP_TYPE,0);
    }

    public static String getAppLanguage() {
        // Returns "system" when no language was chosen.
        return getString(SP_APP_LANGUAGE, "system");
    }

    public static void setAppLanguage(String localLanguage) {
        putString(SP_APP_LANGUAGE, localLanguage);
    }

    public static void setBookChangeLanguage(boolean changeLanguage) {
        putBoolean(SP_BOOK_LANGUAGE, changeLanguage);
    }

    public static boolean getBookChangeLanguage() {
        return getBoolean(SP_BOOK_LANGUAGE, false);
    }

    //设置授权
    public static void setGradePermission(boolean isSetting) {
        putBoolean(SP_GRADE_PROMISSION, isSetting);
    }

    //是否已经授权
    public static boolean isOpenGradePermission() {
        return getBoolean(SP_GRADE_PROMISSION, false);
    }


    public static void setUserLanguage(String localLanguage) {
        putString(SP_USER_LANGUAGE, localLanguage);
    }

    public static String getUserLanguage() {
        return getString(SP_USER_LANGUAGE, "");
    }

    public static boolean getUserLanguageStatus() {
        return getBoolean(SP_USER_LANGUAGE_STATUS, false);
    }

    public static void setUserLanguageStatus(boolean status) {
        // Written with isCommit true, while the language value itself uses the default path.
        putBoolean(SP_USER_LANGUAGE_STATUS, status, true);
    }

    //apkpure支持PP
    public static boolean isApkpureSupportPP(){
        // Defaults to true, so the feature counts as supported until a false is written.
        return getBoolean(SP_APKPURE_SUPPORT_PP,true);
    }

    public static void setApkpurePPStatus(boolean status){
        putBoolean(SP_APKPURE_SUPPORT_PP,status);
    }

    public static void setSpScreenId(String screenId) {
        putString(SP_SCREEN_ID, screenId);
    }

    public static String getSpScreenId() {
        return getString(SP_SCREEN_ID, "");
    }

    public static void setHasRead(boolean hasRead) {
        // Written with isCommit true.
        putBoolean(SP_HAS_READ, hasRead, true);
    }

    public static boolean getHasRead() {
        return getBoolean(SP_HAS_READ, false);
    }

    public static int getDetailMode(){
        return getInt(SP_MODE_DETAIL,0);
    }

    public static void setDetailMode(int mode){
        putInt(SP_MODE_DETAIL,mode);
    }

    public static long getCacheTime(){
        // Defaults to -1, which keeps a never-set duration apart from a stored 0.
        return getLong(SP_CACHE_TIME,-1);
    }

    public static void setCacheTime(long time){
        putLong(SP_CACHE_TIME,time);
    }

    public static int getSocialType() {
        // Defaults to 2 when unset.
        return getInt(SP_GLOBAL_SOCIALTYPE, 2);
    }

    public static void setSocialType(int status) {
        putInt(SP_GLOBAL_SOCIALTYPE, status);
    }

    //登陆status
    public static int getLoginTipStatus(){
        return getInt(SP_GLOBAL_LOGIN_TIP_STATUS,0);
    }

    public static void setLoginTipStatus(int status){
        putInt(SP_GLOBAL_LOGIN_TIP_STATUS,status);
    }

    public static int getLoginTipStatusNum(){
        return getInt(SP_GLOBAL_LOGIN_TIP_NUM,0);
    }

    public static void setLoginTipStatusNum(){
        // Reads the count, 0 when absent, and writes it plus one.
        putInt(SP_GLOBAL_LOGIN_TIP_NUM,getLoginTipStatusNum()+1);
    }

    public static int getRechargeStyle() {
        // Defaults to 1 when unset.
        return getInt(SP_RECHARGE_STYLE,1);
    }

    public static void setRechargeStyle(int style) {
        putInt(SP_RECHARGE_STYLE,style);
    }

    public static int getTtsSwitch() {
        return getInt(SP_SWITCH_TTS,0);
    }

    public static void setTtsSwitch(int mode) {
        putInt(SP_SWITCH_TTS,mode);
    }

    public static int getTtsState() {
        return getInt(SP_USED_TTS,0);
    }

    public static void setTtsState(int mode) {
        putInt(SP_USED_TTS,mode);
    }

    public static long getLoginTipStatusTime(){
        return getLong(SP_GLOBAL_LOGIN_TIP_TIME,0);
    }

    public static void setLoginTipStatusTime(long time){
        putLong(SP_GLOBAL_LOGIN_TIP_TIME,time);
    }

    //user 金币
    public static int getUserGem() {
        return getInt(SP_USER_GEN, 0);
    }

    public static void setUserGem(int gem) {
        putInt(SP_USER_GEN,gem);
    }

    //设置弹窗
    public static boolean getShowGenres() {
        return getBoolean(SP_SHOW_GENRES, false);
    }

    public static void setShowGenres(boolean isShow) {
        putBoolean(SP_SHOW_GENRES,isShow);
    }

    public static int getGenresStyle() {
        // Defaults to 2 when unset.
        return getInt(SP_SHOW_GENRES_STYLE, 2);
    }

    public static void setGenresStyle(int style) {
        putInt(SP_SHOW_GENRES_STYLE,style);
    }

    public static int getLastnotificationsid() {
        return getInt(SP_NOTIFY_LASTNOTIFICATIONSID, 0);
    }

    public static void setLastnotificationsid(int notifyUid) {
        putInt(SP_NOTIFY_LASTNOTIFICATIONSID,notifyUid);
    }

    public static int getNewnoticenewscount() {
        return getInt(USER_NEWNOTICENEWSCOUNT, 0);
    }

    public static void setNewnoticenewscount(int notifyUid) {
        putInt(USER_NEWNOTICENEWSCOUNT,notifyUid);
    }

    public static boolean getProfileVisible() {
        // Stores a boolean under USER_LAST_NEWNOTICENEWSCOUNT, so that key must not be read as an
        // int elsewhere.
        return getBoolean(USER_LAST_NEWNOTICENEWSCOUNT, false);
    }

    public static void setProfileVisible(boolean isVisile) {
        putBoolean(USER_LAST_NEWNOTICENEWSCOUNT,isVisile);
    }

    //个人中心信息流
    public static boolean isShowCommunity() {
        return getBoolean(SP_GLOBAL_SHOW_COMMUNITY, false);
    }

    public static void setIsShowCommunity(boolean isVisile) {
        putBoolean(SP_GLOBAL_SHOW_COMMUNITY,isVisile);
    }

    public static boolean isShowNotify() {
        return getBoolean(SP_GLOBAL_SHOW_NOTIFY, false);
    }

    public static void setIsShowNotify(boolean isVisile) {
        putBoolean(SP_GLOBAL_SHOW_NOTIFY,isVisile);
    }

    //个人中心奖励弹窗
    public static boolean isGetFansBonus() {
        return getBoolean(SP_READER_FANS, false);
    }

    public static void setFansBonus(boolean isVisile) {
        putBoolean(SP_READER_FANS,isVisile);
    }

    //个人中心link
    public static boolean isShowedLink() {
        return getBoolean(SP_READER_LINK, false);
    }

    public static void setShowedLink(boolean isVisile) {
        putBoolean(SP_READER_LINK,isVisile);
    }

    // socialTip
    public static String getSocialTip() {
        return getString( SP_GLOBAL_SOCIALTIP, "");
    }

    public static void setSocialTip(String tip) {
        putString(SP_GLOBAL_SOCIALTIP,tip);
    }

    public static String getLastShelfPendantId() {
        return getString( SP_SHELF_PENDANT_ID, "");
    }

    public static void setLastShelfPendantId(String isVisile) {

        putString(SP_SHELF_PENDANT_ID,isVisile);
    }

    public static String getLastStorePendantId() {
        return getString( SP_STORE_PENDANT_ID, "");
    }

    public static void setLastStorePendantId(String isVisile) {
        putString(SP_STORE_PENDANT_ID,isVisile);
    }

    //广告分享拆红包
    public static void setRewardStatus(String status){
        // Appends "+" and status to the previous value on every call, even when it is empty, so
        // the string starts with '+': "" then "a" gives "+a", then "b" gives "+a+b"; there is no
        // duplicate check.
        putString(SP_REWARD_STATUS,getRewardStatus()+"+"+status,true);
    }

    public static String getRewardStatus(){
        return getString(SP_REWARD_STATUS,"");
    }

    public static void setCampaignInfo(String json){
        // Written with isCommit true, then the same json is passed to
        // SensorLog.updateCampaignInfo.
        putString(SP_CAMPAIGN_INFO,json,true);
        SensorLog.getInstance().updateCampaignInfo(json);
    }

    public static String getCampaignInfo(){
        return getString(SP_CAMPAIGN_INFO,"");
    }

    //最后一次充值类型
    public static String getLastPayType() {
        return getString( SP_LAST_PAY_TYPE, "");
    }

    public static void setLastPayType(String type) {
        putString(SP_LAST_PAY_TYPE,type);
    }

    //朗读
    public static void saveVoiceCdn(String cdn) {
        putString(SP_VOICE_CDN,cdn);
    }
    public static String getVoiceCdn() {
        return getString(SP_VOICE_CDN,"");
    }

    public static void saveVoiceType(String type) {
        putString(SP_VOICE_TYPE,type);
    }
    public static String getVoiceType() {
        return getString(SP_VOICE_TYPE,"");
    }

    public static void savePlayBook(String book) {
        putString(SP_PLAY_BOOK,book);
    }

    public static String getPlayBook() {
        return getString(SP_PLAY_BOOK,"");
    }

    public static void savePlaySpeed(float speed) {
        // Stored as a float, and read back by getPlaySpeed through the no-default getFloat.
        putFloat(SP_PLAYER_SPEED,speed);
    }
    public static String getGclid() {
        return getString(SP_GCLID_ID,"");
    }
    public static void setGclid(String gclid) {
        putString(SP_GCLID_ID,gclid);
    }
    public static float getPlaySpeed() {
        // A missing speed yields SpUtils's default float, not a value chosen here.
        return getFloat(SP_PLAYER_SPEED);
    }

    public static void setLeastScreenTime(long time) {
        putLong(SP_LEAST_SCREEN_TIME,time);
    }
    public static long getLeastScreenTime() {
        return getLong(SP_LEAST_SCREEN_TIME,0);
    }

    public static void setLeastDialogTime(long time) {
        putLong(SP_LEAST_DIALOG_TIME,time);
    }
    public static long getLeastDialogTime() {
        return getLong(SP_LEAST_DIALOG_TIME,0);
    }

    public static void setShowCampaign(boolean showCampaign){
        putBoolean(SP_CAMPAIGN_SHOW,showCampaign);
    }

    public static boolean getShowCampaign(){
        // One-argument getBoolean: a missing key yields SpUtils's default.
        return getBoolean(SP_CAMPAIGN_SHOW);
    }

    public static void setWriteState(boolean writeState){
        putBoolean(SP_SWITCH_WRITE,writeState);
    }

    public static boolean getWriteState(){
        // One-argument getBoolean, like getShowCampaign.
        return getBoolean(SP_SWITCH_WRITE);
    }

    public static void setStoreStyle(int style){
        putInt(SP_STORE_STYLE,style);
    }

    public static int getStoreStyle(){
        // Defaults to -1, so an unset style differs from any stored 0.
        return getInt(SP_STORE_STYLE,-1);
    }

    public static boolean isOpenExchange() {
        return getBoolean(SP_EXCHANGE_OPEN, false);
    }

    public static void setOpenExchange(boolean isOpen) {
        putBoolean(SP_EXCHANGE_OPEN, isOpen);
    }

    // ---- settings read and written by the newer screens (boot, members, reflow, ads, push) ----
    private static final String SP_AF_BIND_UID_STATE = "sp.af.bind.uid.state";
    private static final String SP_AFID = "sp.af.id";
    private static final String SP_AREA_POP_SHOW_UMP = "sp.area.pop.show.ump";
    private static final String SP_AREA_POP_SHOW = "sp.area.pop.show";
    private static final String SP_AUTHORIZATION_INFO = "sp.authorization.info";
    private static final String SP_AUTHORIZATION_NOTIFY_TIME = "sp.authorization.notify.time";
    private static final String SP_BR_POP_SHOW = "sp.br.pop.show";
    private static final String SP_BR_POP_VALUE = "sp.br.pop.value";
    private static final String SP_CURRENT_TODAY_END_TIME = "sp.current.today.end.time";
    private static final String SP_DEV_TEST_STATUS = "sp.dev.test.status";
    private static final String SP_DEV_LOG_STATUS = "sp.dev.log.status";
    private static final String SP_DEV_PROXY_STATUS = "sp.dev.proxy.status";
    private static final String SP_DURATION_MEMBER = "sp.duration.member";
    private static final String SP_DURATION_MEMBER_STATUS = "sp.duration.member.status";
    private static final String SP_ENTER_MODE = "sp.enter.mode";
    private static final String SP_FULL_SCREEN_NOTIFY_STATUS = "sp.full.screen.notify.status";
    private static final String SP_FULL_SCREEN_NOTIFICATION_TIME = "sp.full.screen.notification.time";
    private static final String SP_INTER_REV = "sp.inter.rev";
    private static final String SP_REWARD_REV = "sp.reward.rev";
    private static final String SP_MOD_STATUS = "sp.mod.status";
    private static final String SP_TEST_STATUS = "sp.test.status";
    private static final String SP_PROXY_STATUS = "sp.proxy.status";
    private static final String SP_NOTIFY_TIMES = "sp.notify.times";
    private static final String SP_PULL_COUNT = "sp.pull.count";
    private static final String SP_PULL_DATA = "sp.pull.data";
    private static final String SP_PULL_TIME = "sp.pull.time";
    private static final String SP_PULL_CONF_ID = "sp.pull.conf.id";
    private static final String SP_RATING_INFO = "sp.rating.info";
    private static final String SP_READER_PAGE_FLIP_LONG = "sp.reader.page.flip.long";
    private static final String SP_READER_PAGE_FLIP_SHORT = "sp.reader.page.flip.short";
    private static final String SP_READER_PAGE_FLIP_GUIDE_LONG = "sp.reader.page.flip.guide.long";
    private static final String SP_READER_PAGE_FLIP_GUIDE_SHORT = "sp.reader.page.flip.guide.short";
    private static final String SP_READER_PAGE_FLIP_GUIDE_OPEN = "sp.reader.page.flip.guide.open";
    private static final String SP_READER_PAGE_FLIP_INFO = "sp.reader.page.flip.info";
    private static final String SP_REPORT_SINGLE_BOOK_INFO = "sp.report.single.book.info";
    private static final String SP_REPORTED_SINGLE_BOOK = "sp.reported.single.book";
    private static final String SP_SECOND_CARD_MEMBER = "sp.second.card.member";
    private static final String SP_SHELF_MAX_COUNT = "sp.shelf.max.count";
    private static final String SP_SHELF_STYLE_VERSION = "sp.shelf.style.version";
    private static final String SP_SP_VIEWED_DOT = "sp.viewed.dot";
    private static final String SP_PRAISE_SHOW = "sp.praise.show";
    private static final String SP_SHORT_BUY_OUT_MEMBER = "sp.short.buy.out.member";
    private static final String SP_SHORT_BUY_OUT_MEMBER_STATUS = "sp.short.buy.out.member.status";
    private static final String SP_SHORT_MEMBER = "sp.short.member";
    private static final String SP_SHORT_MEMBER_STATUS = "sp.short.member.status";
    private static final String SP_SHORT_USER_SHELF_CONF = "sp.short.user.shelf.conf";
    private static final String SP_TC_INTER_AD_TIMES = "sp.tc.inter.ad.times";
    private static final String SP_TIME_DIF = "sp.time.dif";
    private static final String SP_TOTAL_MEMORY = "sp.total.memory";
    private static final String SP_V4_CONFID = "sp.v4.conf.id";
    private static final String SP_NEW_RANK = "sp.new.rank";
    private static final String SP_OPEN_GENRE = "sp.open.genre";
    private static final String SP_SHORT_VIP = "sp.short.vip";
    private static final String SP_SP_TAG_GESTURE = "sp.tag.gesture";
    private static final String SP_USER_MEMBER = "sp.user.member";
    private static final String SP_BACK_UP_HOST = "sp.backup.host";
    private static final String SP_HOST_CHANGE_TIME = "sp.host.change.time";
    private static final String SP_CLIP_MEDIA = "sp.clip.media";
    private static final String SP_GOOGLE_PRAISE_DIALOG = "sp.google.praise.dialog";
    private static final String SP_GOOGLE_RATED = "sp.google.rated";
    private static final String SP_LAST_SHELF_DIALOG_SHOW_COUNT = "sp.last.shelf.dialog.show.count";
    private static final String SP_LAST_SHELF_PENDANT_SHOW_COUNT = "sp.last.shelf.pendant.show.count";
    private static final String SP_LAST_SHORT_STORE_DIALOG_SHOW_COUNT = "sp.last.short.store.dialog.show.count";
    private static final String SP_LAST_STORE_DIALOG_SHOW_COUNT = "sp.last.store.dialog.show.count";
    private static final String SP_LAST_STORE_PENDANT_SHOW_COUNT = "sp.last.store.pendant.show.count";
    private static final String SP_SPLASH_SCREEN_SHOW_COUNT = "sp.splash.screen.show.count";
    private static final String SP_LIBRARY_AS_INDEX = "sp.library.as.index";
    private static final String SP_M_CAMPAIGN = "sp.m.campaign";
    private static final String SP_RATE_POP_UP = "sp.rate.pop.up";
    private static final String SP_SERIES_LIST_TIPS = "sp.series.list.tips";
    private static final String SP_SHARE_DOMAIN = "sp.share.domain";
    private static final String SP_SHOW_REWARD_GIFT = "sp.show.reward.gift";
    private static final String SP_SPLASH_JSON_NOT_MATCH = "sp.splash.json.not.match";
    private static final String SP_SUPPORT_REF = "sp.support.ref";
    private static final String SP_TP_URL = "sp.tp.url";
    private static final String SP_TASK_POPUP_CONF_VO_COUNT = "sp.task.popup.conf.count";
    /**
     * Prefix ending in '.'; setDownloadaStatus appends the file name to form one key per file.
     */
    private static final String SP_DOWNLOAD_STATUS = "sp.download.status.";
    private static final String SP_UPLOAD_EVENT = "sp.upload.event";
    private static final String SP_SHORT_USER = "sp.short.user";
    private static final String SP_NS_USER = "sp.ns.user";

    public static boolean getAFBindUidState() {
        // Each flag in this group reads false until written.
        return getBoolean(SP_AF_BIND_UID_STATE, false);
    }

    public static void setAFBindUidState(boolean value) {
        putBoolean(SP_AF_BIND_UID_STATE, value);
    }

    public static String getAFID() {
        return getString(SP_AFID, "");
    }

    public static boolean getAreaPopShowUmp() {
        return getBoolean(SP_AREA_POP_SHOW_UMP, false);
    }

    public static void setAreaPopShowUmp(boolean value) {
        putBoolean(SP_AREA_POP_SHOW_UMP, value);
    }

    public static boolean getAreaPopShow() {
        return getBoolean(SP_AREA_POP_SHOW, false);
    }

    public static void setAreaPopShow() {
        // Takes no argument and only ever writes true; nothing in this class sets the flag back to
        // false.
        putBoolean(SP_AREA_POP_SHOW, true);
    }

    public static String getAuthorizationInfo() {
        return getString(SP_AUTHORIZATION_INFO, "");
    }

    public static void setAuthorizationInfo(String value) {
        putString(SP_AUTHORIZATION_INFO, value);
    }

    public static long getAuthorizationNotifyTime() {
        return getLong(SP_AUTHORIZATION_NOTIFY_TIME, 0);
    }

    public static boolean getBrPopShow() {
        return getBoolean(SP_BR_POP_SHOW, false);
    }

    public static void setBrPopShow() {
        // Like setAreaPopShow, this setter only writes true.
        putBoolean(SP_BR_POP_SHOW, true);
    }

    public static int getBrPopValue() {
        return getInt(SP_BR_POP_VALUE, 0);
    }

    public static void setBrPopValue(int value) {
        putInt(SP_BR_POP_VALUE, value);
    }

    public static long getCurrentTodayEndTime() {
        return getLong(SP_CURRENT_TODAY_END_TIME, 0);
    }

    public static void setCurrentTodayEndTime(long value) {
        putLong(SP_CURRENT_TODAY_END_TIME, value);
    }

    public static boolean getDevTestStatus() {
        return getBoolean(SP_DEV_TEST_STATUS, false);
    }

    public static void setDevTestStatus(boolean value) {
        putBoolean(SP_DEV_TEST_STATUS, value);
    }

    public static void setDevLogStatus(boolean value) {
        putBoolean(SP_DEV_LOG_STATUS, value);
    }

    public static void setDevProxyStatus(boolean value) {
        putBoolean(SP_DEV_PROXY_STATUS, value);
    }

    public static void setDurationMember(int value) {
        putInt(SP_DURATION_MEMBER, value);
    }

    public static int getDurationMemberStatus() {
        return getInt(SP_DURATION_MEMBER_STATUS, 0);
    }

    public static void setDurationMemberStatus(int value) {
        putInt(SP_DURATION_MEMBER_STATUS, value);
    }

    public static int getEnterMode() {
        return getInt(SP_ENTER_MODE, 0);
    }

    public static int getFullScreenNotifyStatus() {
        return getInt(SP_FULL_SCREEN_NOTIFY_STATUS, 0);
    }

    public static void setFullScreenNotifyStatus(int value) {
        putInt(SP_FULL_SCREEN_NOTIFY_STATUS, value);
    }

    public static void setFullScreenNotificationTime(long value) {
        putLong(SP_FULL_SCREEN_NOTIFICATION_TIME, value);
    }

    public static String getInterRev() {
        return getString(SP_INTER_REV, "");
    }

    public static void setInterRev(String value) {
        putString(SP_INTER_REV, value);
    }

    public static String getRewardRev() {
        return getString(SP_REWARD_REV, "");
    }

    public static void setRewardRev(String value) {
        putString(SP_REWARD_REV, value);
    }

    public static boolean getModStatus() {
        return getBoolean(SP_MOD_STATUS, false);
    }

    public static void setModStatus(boolean value) {
        putBoolean(SP_MOD_STATUS, value);
    }

    public static boolean getTestStatus() {
        return getBoolean(SP_TEST_STATUS, false);
    }

    public static void setTestStatus(boolean value) {
        putBoolean(SP_TEST_STATUS, value);
    }

    public static void setProxyStatus(boolean value) {
        putBoolean(SP_PROXY_STATUS, value);
    }

    public static int getNotifyTimes() {
        return getInt(SP_NOTIFY_TIMES, 0);
    }

    public static void setNotifyTimes() {
        // Reads the count with default 0 and writes it plus one.
        putInt(SP_NOTIFY_TIMES, getInt(SP_NOTIFY_TIMES, 0) + 1);
    }

    public static int getPullCount() {
        return getInt(SP_PULL_COUNT, 0);
    }

    public static void setPullCount(int value) {
        putInt(SP_PULL_COUNT, value);
    }

    public static String getPullData() {
        return getString(SP_PULL_DATA, "");
    }

    public static void setPullData(String value) {
        putString(SP_PULL_DATA, value);
    }

    public static long getPullTime() {
        return getLong(SP_PULL_TIME, 0);
    }

    public static void setPullTime(long value) {
        putLong(SP_PULL_TIME, value);
    }

    public static void setPullConfId(long value) {
        putLong(SP_PULL_CONF_ID, value);
    }

    public static String getRatingInfo() {
        return getString(SP_RATING_INFO, "");
    }

    public static void setRatingInfo(String value) {
        putString(SP_RATING_INFO, value);
    }

    public static int getReaderPageFlipLong() {
        // Defaults to -1, keeping an unset choice apart from any stored value of 0.
        return getInt(SP_READER_PAGE_FLIP_LONG, -1);
    }

    public static void setReaderPageFlipLong(int value) {
        putInt(SP_READER_PAGE_FLIP_LONG, value);
    }

    public static int getReaderPageFlipShort() {
        // Also defaults to -1 when unset.
        return getInt(SP_READER_PAGE_FLIP_SHORT, -1);
    }

    public static void setReaderPageFlipShort(int value) {
        putInt(SP_READER_PAGE_FLIP_SHORT, value);
    }

    public static void setReaderPageFlipGuideLong(int value) {
        putInt(SP_READER_PAGE_FLIP_GUIDE_LONG, value);
    }

    public static void setReaderPageFlipGuideShort(int value) {
        putInt(SP_READER_PAGE_FLIP_GUIDE_SHORT, value);
    }

    public static void setReaderPageFlipGuideOpen(int value) {
        putInt(SP_READER_PAGE_FLIP_GUIDE_OPEN, value);
    }

    public static void setReaderPageFlipInfo(int value) {
        putInt(SP_READER_PAGE_FLIP_INFO, value);
    }

    public static String getReportSingleBookInfo() {
        return getString(SP_REPORT_SINGLE_BOOK_INFO, "");
    }

    public static void setReportSingleBookInfo(String value) {
        putString(SP_REPORT_SINGLE_BOOK_INFO, value);
    }

    public static boolean getReportedSingleBook() {
        return getBoolean(SP_REPORTED_SINGLE_BOOK, false);
    }

    public static void setReportedSingleBook(boolean value) {
        putBoolean(SP_REPORTED_SINGLE_BOOK, value);
    }

    public static boolean getSecondCardMember() {
        return getBoolean(SP_SECOND_CARD_MEMBER, false);
    }

    public static void setSecondCardMember(boolean value) {
        putBoolean(SP_SECOND_CARD_MEMBER, value);
    }

    public static int getShelfMaxCount() {
        // Defaults to 0 when unset.
        return getInt(SP_SHELF_MAX_COUNT, 0);
    }

    public static int getShelfStyleVersion() {
        return getInt(SP_SHELF_STYLE_VERSION, 0);
    }

    public static boolean getSpViewedDot() {
        return getBoolean(SP_SP_VIEWED_DOT, false);
    }

    public static void setPraiseShow(boolean value) {
        putBoolean(SP_PRAISE_SHOW, value);
    }

    public static void setShortBuyOutMember(int value) {
        putInt(SP_SHORT_BUY_OUT_MEMBER, value);
    }

    public static int getShortBuyOutMemberStatus() {
        return getInt(SP_SHORT_BUY_OUT_MEMBER_STATUS, 0);
    }

    public static void setShortBuyOutMemberStatus(int value) {
        putInt(SP_SHORT_BUY_OUT_MEMBER_STATUS, value);
    }

    public static void setShortMember(int value) {
        putInt(SP_SHORT_MEMBER, value);
    }

    public static int getShortMemberStatus() {
        return getInt(SP_SHORT_MEMBER_STATUS, 0);
    }

    public static void setShortMemberStatus(int value) {
        putInt(SP_SHORT_MEMBER_STATUS, value);
    }

    public static String getShortUserShelfConf() {
        return getString(SP_SHORT_USER_SHELF_CONF, "");
    }

    public static void setShortUserShelfConf(String value) {
        putString(SP_SHORT_USER_SHELF_CONF, value);
    }

    public static int getTCInterAdTimes() {
        // Defaults to 0 when no count has been stored.
        return getInt(SP_TC_INTER_AD_TIMES, 0);
    }

    public static void setTCInterAdTimes(int value) {
        putInt(SP_TC_INTER_AD_TIMES, value);
    }

    public static long getTimeDif() {
        return getLong(SP_TIME_DIF, 0);
    }

    public static void setTimeDif(long value) {
        putLong(SP_TIME_DIF, value);
    }

    public static long getTotalMemory() {
        return getLong(SP_TOTAL_MEMORY, 0);
    }

    public static long getV4Confid() {
        return getLong(SP_V4_CONFID, 0);
    }

    public static boolean isNewRank() {
        return getBoolean(SP_NEW_RANK, false);
    }

    public static void setNewRank(boolean value) {
        putBoolean(SP_NEW_RANK, value);
    }

    public static boolean isOpenGenre() {
        return getBoolean(SP_OPEN_GENRE, false);
    }

    public static boolean isShortVip() {
        return getBoolean(SP_SHORT_VIP, false);
    }

    public static boolean isSpTagGesture() {
        return getBoolean(SP_SP_TAG_GESTURE, false);
    }

    public static void setSpTagGesture(boolean value) {
        putBoolean(SP_SP_TAG_GESTURE, value);
    }

    public static boolean isUserMember() {
        return getBoolean(SP_USER_MEMBER, false);
    }

    public static void setUserMember(boolean value) {
        putBoolean(SP_USER_MEMBER, value);
    }

    public static void setBackUpHost(String value) {
        putString(SP_BACK_UP_HOST, value);
    }

    public static void setHostChangeTime(long value) {
        putLong(SP_HOST_CHANGE_TIME, value);
    }

    public static void setClipMedia(String value) {
        putString(SP_CLIP_MEDIA, value);
    }

    public static void setGooglePraiseDialog(boolean value) {
        putBoolean(SP_GOOGLE_PRAISE_DIALOG, value);
    }

    public static void setGoogleRated(boolean value) {
        putBoolean(SP_GOOGLE_RATED, value);
    }

    public static void setLastShelfDialogShowCount(int value) {
        putInt(SP_LAST_SHELF_DIALOG_SHOW_COUNT, value);
    }

    public static void setLastShelfPendantShowCount(int value) {
        putInt(SP_LAST_SHELF_PENDANT_SHOW_COUNT, value);
    }

    public static void setLastShortStoreDialogShowCount(int value) {
        putInt(SP_LAST_SHORT_STORE_DIALOG_SHOW_COUNT, value);
    }

    public static void setLastStoreDialogShowCount(int value) {
        putInt(SP_LAST_STORE_DIALOG_SHOW_COUNT, value);
    }

    public static void setLastStorePendantShowCount(int value) {
        putInt(SP_LAST_STORE_PENDANT_SHOW_COUNT, value);
    }

    public static void setSplashScreenShowCount(int value) {
        putInt(SP_SPLASH_SCREEN_SHOW_COUNT, value);
    }

    public static void setLibraryAsIndex(int value) {
        putInt(SP_LIBRARY_AS_INDEX, value);
    }

    public static void setMCampaign(String value) {
        putString(SP_M_CAMPAIGN, value);
    }

    public static void setRatePopUp(boolean value) {
        putBoolean(SP_RATE_POP_UP, value);
    }

    public static void setSeriesListTips(String value) {
        putString(SP_SERIES_LIST_TIPS, value);
    }

    public static void setShareDomain(String value) {
        putString(SP_SHARE_DOMAIN, value);
    }

    public static void setShowRewardGift(int value) {
        putInt(SP_SHOW_REWARD_GIFT, value);
    }

    public static void setSplashJsonNotMatch(String value) {
        putString(SP_SPLASH_JSON_NOT_MATCH, value);
    }

    public static void setSupportRef(boolean value) {
        putBoolean(SP_SUPPORT_REF, value);
    }

    public static void setTPUrl(String value) {
        putString(SP_TP_URL, value);
    }

    public static void setTaskPopupConfVoCount(int value) {
        putInt(SP_TASK_POPUP_CONF_VO_COUNT, value);
    }

    /**
     * Download state of one font file, keyed by its name: 0 started, 1 finished.
     */
    public static void setDownloadaStatus(String name, int status) {
        // Key is SP_DOWNLOAD_STATUS followed directly by the name, one int entry per file.
        putInt(SP_DOWNLOAD_STATUS + name, status);
    }

    /**
     * Event keys already reported, appended one after another (each passed in with its "&").
     */
    public static String getUploadEvent() {
        return getString(SP_UPLOAD_EVENT, "");
    }

    public static void saveUploadEvent(String event) {
        // Appends the argument to the stored string with no separator added here and no check for
        // repeats.
        putString(SP_UPLOAD_EVENT, getUploadEvent() + event);
    }

    public static void updateShortUserAndNsUser(String shortUser, String nsUser) {
        // Two separate putString calls, each with its own write.
        putString(SP_SHORT_USER, shortUser);
        putString(SP_NS_USER, nsUser);
    }

}

/*
 * Gathers device, app, network and locale values for the app and its HTTP layer, and caches most
 * of them in static fields or in SpData after the first lookup, so later calls return that first
 * answer. The signing helpers join the GAID, the Android ID, the stored user token, the signature
 * MD5 and the package name into one string, encrypt it, and hand it to Global for the common
 * header. storeUserInfo writes login data to SpData and the HttpGlobal headers. When the user
 * changes or logs out, it also clears local database data on a background scheduler and posts
 * RxBus events. The time zone helpers depend on call order: getTimeZoneConvertStr reads the
 * timeZone field, and only getCurrentTimeZone fills it.
 */
package com.solbeno.goodnovel.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationManagerCompat;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.lib.http.HttpGlobal;
import com.lib.http.utils.GdEncrpt;
import com.lib.http.utils.SystemUtils;
import com.lib.http.utils.Utils;
import com.solbeno.goodnovel.AppConst;
import com.solbeno.goodnovel.cache.DBCache;
import com.solbeno.goodnovel.config.Constants;
import com.solbeno.goodnovel.config.Global;
import com.solbeno.goodnovel.db.DBUtils;
import com.solbeno.goodnovel.db.entity.Book;
import com.solbeno.goodnovel.model.UserInfo;
import com.solbeno.goodnovel.net.GnSchedulers;
import com.solbeno.goodnovel.utils.rxbus.RxBus;

import java.io.IOException;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.UUID;

/**
 * application工具类
 */
public class AppUtils {

    private static int showKeyboard;
    private static String mcc = "";
    /**
     * -2 marks "not yet queried"; any value above -2 is treated as a cached status code.
     */
    private static int googlePlayStatus = -2;
    private static String appVersion = "";
    /**
     * 0 means not yet read; after the first read it holds 1 (on) or 2 (off).
     */
    private static int notifySwitch;
    private static String ua = "";
    private static String packageFrom = "";
    private static String timeZone = "";
    private static String localTime = "";
    private static String sensorTime = "";
    private static String language = "";
    /**
     * 0 means both "not read" and "no network", so a no-network result is queried again on each
     * call, while 1 or 2 stays cached.
     */
    private static int netType;

    /**
     * 缓存的版本名称
     */
    private static String memVersionName = "";
    /**
     * 缓存的版本code
     */
    private static int memVersionCode;

    private AppUtils() {
        /* cannot be instantiated **/
    }

    /**
     * 获取app的版本名称
     */
    public static String getAppVersionName() {
        // Both version getters fill memVersionName and memVersionCode from the same PackageInfo
        // lookup, so calling either one fills the cache for the other.
        if (!TextUtils.isEmpty(memVersionName)) {
            return memVersionName;
        }

        try {
            PackageInfo info =
                    Global.getApplication().getPackageManager().getPackageInfo(Global.getApplication().getPackageName(), 0);
            if (info != null) {
                if (!TextUtils.isEmpty(info.versionName)) {
                    memVersionName = info.versionName;
                }
                if (info.versionCode > 0) {
                    memVersionCode = info.versionCode;
                }
            }
        } catch (Exception e) {
        }
        // Returns "" if the lookup failed; the cache stays empty, so the next call tries again.
        return memVersionName;
    }

    /**
     * 获取app的版本号
     */
    public static int getAppVersionCode() {
        if (memVersionCode > 0) {
            return memVersionCode;
        }

        try {
            PackageInfo info =
                    Global.getApplication().getPackageManager().getPackageInfo(Global.getApplication().getPackageName(), 0);
            if (info != null) {
                if (!TextUtils.isEmpty(info.versionName)) {
                    memVersionName = info.versionName;
                }
                if (info.versionCode > 0) {
                    memVersionCode = info.versionCode;
                }
            }
        } catch (Exception e) {
        }
        // Returns 0 if the lookup failed or the code was not positive, and the next call tries
        // again.
        return memVersionCode;
    }

    /**
     * 获取包名
     */
    public static String getPkna() {
        return Global.getApplication().getPackageName();
    }

    public static String getBrand() {
        return Build.BRAND;
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static String getOsVersion() {
        try {
            return "android" + String.valueOf(Build.VERSION.SDK_INT);
        } catch (Exception e) {
        }
        return "";
    }

    public static String getOsVersionNum() {
        String version = "";
        try {
            version = String.valueOf(Build.VERSION.SDK_INT);
        } catch (Exception e) {
        }
        return version;
    }

    public static int getOsVersionInt() {
        try {
            return Build.VERSION.SDK_INT;
        } catch (Exception e) {
        }
        return -1;
    }

    public static String getOriginalChannelCode() {
        String channelStr = SpData.getOriginalChannelCode();
        if (!TextUtils.isEmpty(channelStr)) {
            return channelStr;
        }
        try {
            // Only reached when SpData has no stored channel; the value read from the asset, or
            // the fixed default, is saved so that later calls skip the asset read.
            channelStr = AssetUtils.readAssets(AppConst.getApp().getAssets(), "config_app/channel", "UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (TextUtils.isEmpty(channelStr)) {
            channelStr = "GNA000001";
        }
        SpData.setOriginalChannelCode(channelStr);
        return channelStr;
    }

    /**
     * 比较版本号，返回前specifyBit位中第一个不同位的差值，相同返回0
     */
    public static int compareVersion(String version1, String version2, int specifyBit) {
        // Equal strings return early. Otherwise any segment compared that is not an integer makes
        // parseInt throw NumberFormatException to the caller.
        if (version1.equals(version2)) {
            return 0;
        }
        String[] version1Array = version1.split("\\.");
        String[] version2Array = version2.split("\\.");
        int index = 0;
        // 获取最小长度值
        int minLen = Math.min(Math.min(version1Array.length, version2Array.length), specifyBit);
        int diff = 0;
        // 循环判断每位的大小
        while (index < minLen
                && (diff = Integer.parseInt(version1Array[index])
                - Integer.parseInt(version2Array[index])) == 0) {
            index++;
        }
        return diff;
    }


    // ----------------服务端需要特殊字段----------  S
    public static String getGAID() {
        String gaid = SpData.getGAID();
        // A stored "-1" is treated as no GAID and reported as an empty string.
        if (TextUtils.equals(gaid, "-1")) {
            return "";
        }
        return gaid;
    }

    public static String getAndroidID() {
        String androidID = SpData.getAndroidID();
        // Once generated, the ID is served from SpData, so it stays stable across calls and
        // restarts.
        if (!TextUtils.isEmpty(androidID)) {
            return androidID;
        }
        String systemId = Settings.Secure.getString(Global.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID);
        LogUtils.d("androidID: " + androidID);
        // An empty system ID, or one equal to this fixed value, is replaced by a random UUID. Any
        // other ID maps to the same UUID every time, because both halves come from its hashCode.
        if (TextUtils.isEmpty(systemId) || TextUtils.equals("9774d56d682e549c", systemId)) {
            androidID = UUID.randomUUID().toString();
        } else {
            androidID = new UUID(systemId.hashCode(), ((long) systemId.hashCode()) << 32).toString();
        }
        LogUtils.d("androidID: " + androidID);
        // Dashes are removed, leaving the 32 hex digits of the UUID.
        androidID = androidID.replace("-", "");
        SpData.setAndroidID(androidID);
        return androidID;
    }

    public static String getSign(String api, String method) {
        // The sign covers the request method, the API path, the device IDs and the current token
        // in this exact order, so changing the order or any part changes the encrypted result.
        String signStr = method + api
                + Utils.getStringWhitDef(getGAID()) + Utils.getStringWhitDef(getAndroidID())
                + Utils.getStringWhitDef(SpData.getUserToken())
                + SystemUtils.getSignMd5Str(Global.getApplication()) + SystemUtils.getPkn(Global.getApplication());
        return GdEncrpt.encrptSign(signStr);
    }

    public static String getH5HeaderData(String url, String method) {
        String sign = getSign(url, method);
        return Global.getCommonHeader(sign);
    }
    // ----------------服务端需要特殊字段----------  E

    /**
     * 用户信息
     */
    public static void storeUserInfo(UserInfo user, boolean isLogin, boolean isClearBook) {
        boolean isReset = false;
        //用户ID变化或未登录时重置本地数据
        if (!TextUtils.equals(user.getUid(), SpData.getUserId()) || !isLogin) {
            isReset = true;
            // The cleanup runs asynchronously on a child scheduler. The SpData writes and bus
            // events that follow can therefore happen before the deletions finish.
            GnSchedulers.child(new Runnable() {
                @Override
                public void run() {
                    // Books and chapters are deleted only on request; bookmarks, search history,
                    // cache and dialog IDs are cleared on every reset.
                    if (isClearBook) {
                        DBUtils.getBookInstance().deleteAllBooK();
                        DBUtils.getChapterInstance().deleteAllChapter();
                    }
                    DBUtils.getBookMarkInstance().deleteAllMark();
                    DBUtils.getSearchInstance().clearHistory();
                    DBCache.getInstance().deleteAllCache();
                    SpData.resetDialogIds();
                    List<Book> shelfBooks = DBUtils.getBookInstance().findAllShelfBooks();
                    if (!ListUtils.isEmpty(shelfBooks)) {
                        for (Book shelfBook : shelfBooks) {
                            if (shelfBook == null) {
                                return;
                            }
                            //需要显示自动解锁
                            SpData.setCancelAutoOrderTag(shelfBook.getBookId(), false);
                        }
                    }
                }
            });
        }

        SpData.setUserId(user.getUid());
        SpData.setUserToken(user.getToken());
        SpData.setLoginStatus(isLogin);
        SpData.setIsBookInit(isLogin);
        // The Authorization header carries the token with a "Bearer " prefix, while SpData keeps
        // the bare token.
        String token = "Bearer " + user.getToken();
        SpData.setUserName(user.getNickname());
        SpData.setUserPfp(user.getAvatar());
        SpData.setUserDes(user.getAbout());
        SpData.setUserEmail(user.getEmail());
        HttpGlobal.getInstance().updateHeaders("Authorization", token);
        HttpGlobal.getInstance().updateHeaders("userId", user.getUid());
        // A shelf refresh is posted on every call; a store reload is posted only when local data
        // was reset.
        RxBus.getDefault().post(new BusEvent(Constants.CODE_REFRESH_SHELF));
        if (isReset) {
            //更新用户ID
            RxBus.getDefault().post(new BusEvent(Constants.CODE_RELOAD_STORE));
        }
    }

    /**
     * 获取网络状态，0-无网，1-流量，2-wifi
     */
    public static int getNetworkType() {
        if (netType != 0) {
            return netType;
        }
        // On a cache miss this asks ConnectivityManager for the active network. Available Wi-Fi
        // maps to 2, available mobile data to 1, and anything else, or no network, to 0.
        NetworkInfo info = getActiveNetworkInfo();
        netType = 0;
        if (info != null && info.isAvailable()) {
            if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                netType = 2;
            } else if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
                netType = 1;
            }
        }
        return netType;
    }

    private static android.net.NetworkInfo getActiveNetworkInfo() {
        ConnectivityManager connectivityService = (ConnectivityManager) Global.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        return connectivityService.getActiveNetworkInfo();
    }

    /**
     * 获取语言方言
     */
    public static String getLanguage() {
        if (!TextUtils.isEmpty(language)) {
            return language;
        }
        // Read once from the app's configuration locale; later locale changes are not seen while
        // the process lives.
        language = Global.getApplication().getResources().getConfiguration().locale.getLanguage();
        return language;
    }

    /**
     * 获取时区 example:"+0800"
     */
    public static String getCurrentTimeZone() {
        if (!TextUtils.isEmpty(timeZone)) {
            return timeZone;
        }
        // localTime is reused if already set, either by an earlier call or by getLocalTime.
        if (TextUtils.isEmpty(localTime)) {
            localTime = getLocalTime();
        }
        // With the format "yyyy-MM-dd HH:mm:ss.SSS Z", the date takes 10 characters, then a space,
        // 12 for the time, and another space, so the offset starts at index 24. "+0800" makes a
        // 29-character string and gives timeZone "+0800".
        if (localTime.length() >= 25) {
            timeZone = localTime.substring(24);
        }
        LogUtils.d("timeZone: " + timeZone);
        return timeZone;
    }

    /**
     * 获取未修改前的时区值
     */
    public static String getSystemTimeZone() {
        // The first value is saved in SpData and returned from then on, even if the device's time
        // zone later changes.
        String systemTimeZone = SpData.getSystemTimezone();
        if (!TextUtils.isEmpty(systemTimeZone)) {
            return systemTimeZone;
        }
        systemTimeZone = TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT);
        LogUtils.d("timeZone: " + systemTimeZone);
        SpData.setSystemTimeZone(systemTimeZone);
        return systemTimeZone;
    }

    /**
     * 如果时区为+0800；则需要转换为108(1代表+，08代表时间)
     */
    public static String getTimeZoneConvertStr() {
        // Uses the timeZone field, which is set only by getCurrentTimeZone; before that this
        // returns "".
        if (!TextUtils.isEmpty(timeZone)) {
            // Keeps the sign and hour and replaces the sign with a digit. "+0800" becomes "+08"
            // and then "108"; "-0500" becomes "-05" and then "005".
            String convert = timeZone.substring(0, 3);
            if (convert.contains("+")) {
                convert = convert.replace("+", "1");
            } else if (convert.contains("-")) {
                convert = convert.replace("-", "0");
            }
            return convert;
        }
        return "";
    }

    /**
     * 订阅带时区后缀的topic
     */
    public static void registerTimeZoneTopic(String timeZone, final String topicKey) {
        if (TextUtils.isEmpty(timeZone)) {
            return;
        }
        StringBuilder sb = new StringBuilder(topicKey);
        // The topic name is the key, an underscore and the zone, for example "topic_all" with
        // "108" gives "topic_all_108".
        sb.append("_").append(timeZone);
        FirebaseMessaging.getInstance().subscribeToTopic(sb.toString())
                .addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                        if (task.isSuccessful()) {
                            // Only these four keys record a success flag in SpData; any other key
                            // only logs the result.
                            switch (topicKey) {
                                case "topic_all":
                                    SpData.setFCMTopicAllTimeZone(true);
                                    break;
                                case "topic_android":
                                    SpData.setFCMTopicAndroidTimeZone(true);
                                    break;
                                case "topic_android_promote":
                                    SpData.setFCMTopicPromoteTimeZone(true);
                                    break;
                                case "topic_android_origin":
                                    SpData.setFCMTopicOriginTimeZone(true);
                                    break;
                            }
                            ALog.e(topicKey + " timeZone Topic订阅成功！");
                        } else {
                            ALog.e(topicKey + " timeZone Topic订阅失败！");
                        }
                    }
                });
    }

    /**
     * 获取本地时间
     */
    public static String getLocalTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS Z");
        String dateString = sdf.format(new Date());
        // Every call also refreshes the localTime cache that getCurrentTimeZone reads.
        localTime = dateString;
        LogUtils.d("SimpleDateFormat" + dateString);
        return dateString;
    }

    /**
     * 获取本地日期
     */
    public static String getLocalData() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String dateString = sdf.format(new Date());
        LogUtils.d("SimpleDateFormat" + dateString);
        return dateString;
    }

    /**
     * 获取当天日期
     */
    public static String getSensorTime() {
        String sensorNewTime = getLocalData();
        // After this, sensorTime always equals today's date string, so the method returns the
        // current day on every call.
        if (!TextUtils.equals(sensorTime, sensorNewTime)) {
            sensorTime = sensorNewTime;
        }
        return sensorTime;
    }

    /**
     * 获取通知开关
     * 1-打开， 2-关闭
     */
    public static int getNotifySwitch() {
        if (notifySwitch > 0) {
            return notifySwitch;
        }
        // Cached after the first read, so a later change to the notification permission is not
        // reflected.
        notifySwitch = NotificationManagerCompat.from(AppConst.getApp()).areNotificationsEnabled() ? 1 : 2;
        return notifySwitch;
    }

    /**
     * 获取UA字段
     */
    public static String getUa() {
        if (!TextUtils.isEmpty(ua)) {
            return ua;
        }
        ua = System.getProperty("http.agent");
        if (TextUtils.isEmpty(ua)) {
            // "-1" stands in when the system property is missing or empty, and it is cached like a
            // real value.
            ua = "-1";
        }
        LogUtils.d("UA-" + ua);
        return ua;
    }

    /**
     * 最后一次包名
     */
    public static String getLastPackage() {
        // Returns "" until initLastPackage has run.
        return packageFrom;
    }

    /**
     * 通过反射读取Activity的来源包名
     */
    public static void initLastPackage(Activity activity) {
        try {
            // Reads the private mReferrer field of Activity through reflection; any failure stores
            // "No referrer" instead.
            Field mReferrerField = Class.forName("android.app.Activity").getDeclaredField("mReferrer");
            mReferrerField.setAccessible(true);
            packageFrom = (String) mReferrerField.get(activity);
        } catch (Exception e) {
            e.printStackTrace();
            packageFrom = "No referrer";
        }
    }

    /**
     * 设置键盘是否弹起
     */
    public static void setShowKeyboardStatus(int status) {
        showKeyboard = status;
    }

    /**
     * 获取键盘弹起状态
     */
    public static int getShowKeyboardStatus() {
        return showKeyboard;
    }

    /**
     * 获取SIM卡运营商的MCC
     */
    public static String getTcStatus() {
        if (!TextUtils.isEmpty(mcc)) {
            return mcc;
        }
        TelephonyManager telephonyManager = (TelephonyManager) Global.getApplication().getSystemService(Context.TELEPHONY_SERVICE);
        String s = telephonyManager.getSimOperator();
        // Keeps the first three characters of the SIM operator code. If there is no SIM operator
        // or it is shorter, mcc stays "" and is queried again on the next call.
        if (!TextUtils.isEmpty(s) && s.length() >= 3) {
            mcc = s.substring(0, 3);
        }
        LogUtils.d("isTCNum: " + mcc);
        return mcc;
    }

    /**
     * GooglePlay服务是否可用
     *
     * @return GoogleApiAvailability返回的状态码
     */
    public static int getGooglePlayServicesAvailable() {
        if (googlePlayStatus > -2) {
            return googlePlayStatus;
        }
        GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
        // Stores the status code from GoogleApiAvailability; it is never re-queried during this
        // process.
        googlePlayStatus = googleApiAvailability.isGooglePlayServicesAvailable(Global.getApplication());
        return googlePlayStatus;
    }

    /**
     * 获取app version
     */
    public static String getAppVersion(Context context) {
        if (!TextUtils.isEmpty(appVersion)) {
            return appVersion;
        }
        try {
            // Kept in its own cache, separate from memVersionName. A lookup that fails with
            // NameNotFoundException stores the fixed fallback, which is then cached.
            appVersion = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_META_DATA).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            appVersion = "1000.0.0.br2203";
        }
        return appVersion;
    }

    /**
     * 获取 Android os version
     */
    public static String getAndroidOsVersion() {
        return String.valueOf(android.os.Build.VERSION.RELEASE);
    }

    /**
     * 获取 渠道号
     */
    public static String getChannelCode() {
        return "GNAAPT002";
    }

    /**
     * Whether interstitial ads are blocked. This version keeps no block list, so they never are.
     */
    public static boolean isBlockInters() {
        return false;
    }
}

/*
 * Wraps the analytics SDK behind static helpers for startup, user sign-in, page tracking, custom
 * events and network-request timing. init must run first with a non-null context: it starts the
 * SDK and sets isInit, which the activity pause and resume hooks check before reporting anything.
 * Fragment page tracking keeps its own static set of resumed fragment class names, so a start or
 * end is sent once per visible fragment class. onEventValueForNet turns one request's outcome into
 * a shared parameter map and two value events, one for the endpoint and one aggregate.
 */
package com.lib.umeng;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.statistics.common.DeviceConfig;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

public class UmengConfig {

    /**
     * Class names of fragments whose page start was sent and whose end is still pending; two
     * fragments of the same class share one entry.
     */
    private static HashSet<String> resumeFragments = new HashSet<>();
    /**
     * Set only by init after the SDK starts; stays false if init got a null context.
     */
    private static boolean isInit=false;

    public static void init(Context context, @NonNull String appKey, @NonNull String channel,
                            String userId, boolean debug){
        if(context==null){
            return;
        }
        // Null is passed as the last argument; this start call comes before the other SDK calls
        // below.
        UMConfigure.init(context, appKey, channel, UMConfigure.DEVICE_TYPE_PHONE, null);
        isInit=true;

        // 5 * 60 * 1000 = 300000 ms, so coming back within five minutes of leaving the app
        // continues the same session.
        MobclickAgent.setSessionContinueMillis(5 * 60 * 1000);

        setUmengUser(context, userId);

        setDebugMode(debug);

        if(debug) {
            getTestDeviceInfo(context);
        }
    }

    public static void setUmengUser(Context context, String userId){
        if(context==null){
            return;
        }
        // Null or empty ids are skipped, which leaves any earlier sign-in in place.
        if (!TextUtils.isEmpty(userId)) {
            MobclickAgent.onProfileSignIn(userId);
        }
    }

    public static String getUmengID(Context context){
        return UMConfigure.getUMIDString(context);
    }

    public static void onPauseActivity(Activity activity){
        if(!isInit){
            return;
        }
        MobclickAgent.onPause(activity);
        // The page name is the bare class name, e.g. "MainActivity", and must match the name sent
        // by onResumeActivity so that start and end pair up.
        MobclickAgent.onPageEnd(activity.getClass().getSimpleName());
    }

    public static void onResumeActivity(Activity activity){
        if(!isInit){
            return;
        }
        MobclickAgent.onResume(activity);
        MobclickAgent.onPageStart(activity.getClass().getSimpleName());
    }

    public static void onPauseFragment(Context context, Fragment fragment) {
        String fragName = fragment.getClass().getName();
        // Ending a page that was never started, or ending it twice, is ignored.
        if (!resumeFragments.contains(fragName)) {
            return;
        }
        resumeFragments.remove(fragName);
        MobclickAgent.onPageEnd(fragName);
    }

    public static void onResumeFragment(Context context, Fragment fragment) {
        String fragName = fragment.getClass().getName();
        // A repeated resume of the same fragment class sends no second page start until
        // onPauseFragment removes the name.
        if (resumeFragments.contains(fragName)) {
            return;
        }
        resumeFragments.add(fragName);
        MobclickAgent.onPageStart(fragName);
    }

    public static void onKillProcess(Context context){
        MobclickAgent.onProfileSignOff();//用户登出
        MobclickAgent.onKillProcess(context);
    }

    public static void setDebugMode(boolean debugMode){
        UMConfigure.setLogEnabled(debugMode);
    }

    /**
     * 在log中输出设备唯一标识 device_id 和 Mac
     */
    public static String[] getTestDeviceInfo(Context context) {
        // Both slots stay null when context is null or the first lookup throws; if only the MAC
        // lookup throws, slot 0 keeps the device id.
        String[] devInfo = new String[2];
        if (context != null) {
            try {
                devInfo[0] = DeviceConfig.getDeviceIdForGeneral(context);
                devInfo[1] = DeviceConfig.getMac(context);
            }catch (Exception e){

            }
        }
        // Logged at error level on every call, even when both values are null.
        Log.e("UmDeviceInfo", "device_id=" + devInfo[0] + "  ;mac=  " + devInfo[1]);
        return devInfo;
    }

    /**
     * 友盟自定义事件
     * @param id 事件id
     */
    public static void onEvent(Context context, String id)
    {
        if(context==null){
            return;
        }
        MobclickAgent.onEvent(context, id);
    }

    /**
     * 友盟自定义事件，事件id和事件的标签一起组成一个事件
     * @param id 事件id
     * @param map 标签
     */
    public static void onEvent(Context context,String id,HashMap<String,String> map){
        MobclickAgent.onEvent(context,id,map);
    }

    /**
     * 网络请求统计
     * @param base 服务器地址
     * @param call 接口路径
     * @param timeTook 请求耗时
     * @param length 响应数据长度
     * @param provinceType 省份
     * @param apiSubType 网络子类型
     * @param exception 异常信息
     */
    public static void onEventValueForNet(Context context, Map<String,String> postParamsMap,String base,String call, long timeTook, int length, String provinceType, int apiSubType,Exception exception) {
        //okhttp监控统计
        if (postParamsMap == null) {
            // A map supplied by the caller is filled in place, so the caller sees the added keys
            // after the call.
            postParamsMap = new HashMap<>();
        }
        // String.valueOf turns a null call into the text "null", which also ends up in the event
        // ids built below.
        postParamsMap.put("call", String.valueOf(call));
        postParamsMap.put("base", base);
        if (exception != null) {
            String msg = exception.getLocalizedMessage();
            String name = exception.getClass().getSimpleName();

            if (msg != null) {
                // Example: a SocketTimeoutException with message "timeout" is stored as
                // "SocketTimeoutException: timeout".
                postParamsMap.put("exception", name + ": " + msg);
            } else {
                postParamsMap.put("exception", name);
            }

        }
        // Zero or negative lengths leave the key out of the map.
        if (length > 0) {
            postParamsMap.put("length", String.valueOf(length));
        }
        // A null or empty province falls back to a fixed label.
        postParamsMap.put("province", TextUtils.isEmpty(provinceType) ? "未知" : provinceType);
        postParamsMap.put("ApnSubType", String.valueOf(apiSubType));
        // Clamps to 0..3600000 ms, which keeps the int cast below in range; e.g. 5000000 becomes
        // 3600000 and -20 becomes 0.
        if (timeTook < 0) {
            timeTook = 0;
        } else if (timeTook > 60 * 60 * 1000) {//超过一小时默认时间异常过滤
            timeTook = 60 * 60 * 1000;
        }

        // Each request fires two events with the same map and value: a successful call "user/info"
        // yields "okhttp_success_user/info" and "okhttp_success".
        if (exception == null) {
            MobclickAgent.onEventValue(context, "okhttp_success_" + call, postParamsMap, (int) timeTook);
            //监控整体体验
            MobclickAgent.onEventValue(context, "okhttp_success", postParamsMap, (int) timeTook);
        } else {
            //okhttp请求失败监控
            MobclickAgent.onEventValue(context, "okhttp_fail_" + call, postParamsMap, (int) timeTook);
            //监控整体体验
            MobclickAgent.onEventValue(context, "okhttp_fail", postParamsMap, (int) timeTook);
        }
    }

}

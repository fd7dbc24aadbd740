/*
 * Builds parameter maps for payment analytics events and hands them to the event reporter with the
 * app context, the calling package, and an event id that is fixed or given by the caller. A static
 * start time set by reportPaymentStart is shared with reportPaymentDuration, which reports the
 * time elapsed since then. The two must run in that order within one process.
 */
package com.vivo.unionpay.embedded.pay.track;

import android.os.SystemClock;
import android.text.TextUtils;

import com.vivo.unionpay.embedded.pay.main.mvp.bean.PayInitInfo;
import com.vivo.unionpay.embedded.pay.support.EventReporter;
import com.vivo.unionpay.sdk.util.AppContextProvider;

import java.util.HashMap;

public class ReportTracker {
    // 记录支付开始时间
    private static long startTime;

    /**
     * 上报支付初始化信息
     */
    public static void reportPaymentStart(boolean isLoginIn, String orderNo, String packageName) {
        HashMap<String, String> params = new HashMap<>();
        params.put("package", packageName);
        params.put("order_no", orderNo);
        // The encoding is inverted: logged in is sent as "0" and not logged in as "1".
        params.put("login", isLoginIn ? "0" : "1");
        EventReporter.reportEvent(AppContextProvider.getContext(),params, packageName, "011|001|02|036", 2);
        // The timer starts after the report is handed over, so that call is not counted in the
        // duration.
        startTime = SystemClock.elapsedRealtime();
    }

    public static void reportPackageOpen(String eventId, String packageName) {
        HashMap<String, String> params = new HashMap<>();
        params.put("package", packageName);
        EventReporter.reportEvent(AppContextProvider.getContext(), params, packageName, eventId, 1);
    }

    /**
     * 上报支付页面页面访问数据
     */
    public static void reportPageView(String pageName, String packageName) {
        HashMap<String, String> params = new HashMap<>();
        params.put("page_name", pageName);
        // Goes through the single-event path; the map holds only the page name, and the package
        // travels as an argument.
        EventReporter.reportSingleEvent(AppContextProvider.getContext(),params, packageName, "00008|036");
    }

    /**
     * 上报按钮点击数据
     */
    public static void reportButtonClick(String eventId, String orderNo, String buttonName, String packageName) {
        HashMap<String, String> params = new HashMap<>();
        // order_no is left out when null or empty, while package and button_name are always put,
        // even as null.
        if (!TextUtils.isEmpty(orderNo)) {
            params.put("order_no", orderNo);
        }
        params.put("package", packageName);
        params.put("button_name", buttonName);
        EventReporter.reportEvent(AppContextProvider.getContext(),params, packageName, eventId, 2);
    }

    /**
     * 上报支付耗时数据
     */
    public static void reportPaymentDuration(String payMode, boolean isVcoin, String orderNo, String packageName) {
        HashMap<String, String> params = new HashMap<>();
        params.put("type", payMode);
        params.put("order_no", orderNo);
        long endTime = SystemClock.elapsedRealtime(); // 记录支付结束时间
        // If the payment started at 10 000 ms and ends at 13 500 ms, "3500" is sent. Without a
        // prior start, startTime is 0 and the duration is the whole time since boot.
        long duration = endTime - startTime; // 计算支付耗时
        params.put("duration", String.valueOf(duration));
        // Same inverted encoding: true is sent as "0" and false as "1".
        params.put("is_vcoin", isVcoin ? "0" : "1");
        EventReporter.reportEvent(AppContextProvider.getContext(),params, packageName, "050|002|01|036", 2);
    }

    /**
     * 上报页面数据
     */
    public static void reportPageStay(String pageName, String packageName) {
        HashMap<String, String> params = new HashMap<>();
        params.put("page_name", pageName);
        // Same map shape as reportPageView, but sent through reportEvent with a fixed event id.
        EventReporter.reportEvent(AppContextProvider.getContext(),params, packageName, "051|001|02|036", 1);
    }

    /**
     * 上报电信商点击数据
     */
    public static void reportCarrierSelect(boolean isVcoin, int position, String carrierName, String orderNo, String packageName) {
        HashMap<String, String> params = new HashMap<>();
        params.put("is_vcoin", isVcoin ? "0" : "1");
        params.put("carrier_name", carrierName);
        params.put("order_no", orderNo);
        // The position is sent as its decimal string, for example 2 becomes "2".
        params.put("pos", String.valueOf(position));
        EventReporter.reportEvent(AppContextProvider.getContext(),params, packageName, "051|002|01|036", 2);
    }

    /**
     * 上报支付初始化信息
     */
    public static void reportPayInit(boolean isLoginIn, String orderNo, String packageName, PayInitInfo payInitInfo) {
        // Nothing is reported without init info. The fields are passed as separate arguments, not
        // in a map.
        if (payInitInfo == null) {
            return;
        }
        EventReporter.reportInitEvent(AppContextProvider.getContext(),
                -1,
                isLoginIn,
                payInitInfo.getAppId(),
                orderNo,
                packageName,
                payInitInfo.getProductName(),
                "011|002|01|036");
    }

    /**
     * 上报登录来源 (the analytics event id of this report is not known; the source is sent under its own name)
     */
    public static void reportLoginSource(String source, String packageName) {
        HashMap<String, String> params = new HashMap<>();
        // Unlike reportPageView on the same single-event path, the package is also put in the map.
        params.put("login_source", source);
        params.put("package", packageName);
        EventReporter.reportSingleEvent(AppContextProvider.getContext(), params, packageName, "login_source");
    }

}

/*
 * Builds tracking event parameter maps and sends each one as a single HTTP request. The report
 * methods put an eventId and any event-specific fields into a map and hand it to reportParams,
 * which passes it to TrackSupplementUtil. That class merges in getBaseParam, adds advertising-id
 * fields and starts a TraceReportTask. The task turns the map into a query string with addParams,
 * appends it to TrackSupplementUtil.URL_TRACK and posts it with an empty body.
 */
package com.vivo.unionpay.sdk.track;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.SystemClock;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.vivo.unionpay.embedded.pay.account.sdk.SdkAccountManager;
import com.vivo.unionpay.sdk.util.DeviceInfo;
import com.vivo.unionpay.sdk.util.Logger;
import com.vivo.unionpay.sdk.util.NetworkUtils2;
import com.vivo.unionpay.sdk.util.PreferenceStore;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

/**
 * 埋点工具类
 *
 */

public class SdkTrackUtils {
    public static final String TAG = "TrackUtils";

    /**
     * Builds a new map on each call, so event_time and elapsedtime record the moment of the
     * report; because TrackSupplementUtil putAlls this map over the event map, an event key with
     * the same name, such as sdk_version from reportClick, is overwritten by the value here.
     */
    public static Map<String, String> getBaseParam(Context context) {
        Map<String, String> map = new HashMap<>();
        map.put(SdkTrackConstants.KEY_APPID, SdkTrackConstants.TRACK_APPID);
        map.put(SdkTrackConstants.KEY_CM, DeviceInfo.getCountryCode());
        map.put(SdkTrackConstants.KEY_MODEL, Build.MODEL);
        map.put(SdkTrackConstants.KEY_SYS_VERSION, String.valueOf(Build.VERSION.SDK_INT));
        map.put(SdkTrackConstants.KEY_PRODUCT, String.valueOf(Build.PRODUCT));
        map.put(SdkTrackConstants.KEY_EVENT_TIME, String.valueOf(System.currentTimeMillis()));
        map.put(SdkTrackConstants.KEY_PACKAGE, context.getPackageName());
        map.put(SdkTrackConstants.KEY_SDK_VERSION_CODE, String.valueOf(1630));
        map.put(SdkTrackConstants.KEY_SDK_VERSION_NAME, "1.6.3.0");
        map.put(SdkTrackConstants.KEY_UUID, PreferenceStore.getInstance(context).getUuid());
        map.put(SdkTrackConstants.KEY_USER_ID, SdkAccountManager.getInstance().getUid());
        map.put(SdkTrackConstants.KEY_ELAPSED_TIME, String.valueOf(SystemClock.elapsedRealtime()));
        map.put(SdkTrackConstants.KEY_NT, NetworkUtils2.getNetworkType(context));
        map.put(SdkTrackConstants.KEY_SDK_VERSION, String.valueOf(1630));
        map.put(SdkTrackConstants.KEY_APK_VERSION, String.valueOf(DeviceInfo.getVersionCode(context, "com.vivo.unionpay")));
        return map;
    }

    public static void reportNormal(Context context, String eventId) {
        HashMap<String, String> map = new HashMap<>();
        map.put(SdkTrackConstants.KEY_EVENT_ID, eventId);
        reportParams(context, map);
    }

    public static void reportCallCheckout(Context context, long takeTime, String payProduct, String eventId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("take_time", String.valueOf(takeTime));
        map.put("pay_product", payProduct);
        reportNormalWithParams(context, eventId, map);
    }

    /**
     * A non-null map is not copied: the caller's map receives eventId here and later the base and
     * ad-id fields on another thread, so it should not be reused after the call.
     */
    public static void reportNormalWithParams(Context context, String eventId, HashMap<String, String> map) {
        if (map == null) {
            map = new HashMap<>();
        }
        map.put(SdkTrackConstants.KEY_EVENT_ID, eventId);
        reportParams(context, map);
    }

    public static void reportClick(Context context, String eventId, boolean isLogin) {
        HashMap<String, String> map = new HashMap<>();
        map.put(SdkTrackConstants.KEY_EVENT_ID, eventId);
        // Logged in maps to type 1, not logged in to type 2.
        map.put(SdkTrackConstants.KEY_TYPE, isLogin ? "1" : "2");
        map.put(SdkTrackConstants.KEY_SDK_VERSION, String.valueOf(1630));
        map.put(SdkTrackConstants.KEY_APK_VERSION, String.valueOf(DeviceInfo.getVersionCode(context, "com.vivo.unionpay")));
        reportParams(context, map);
    }

    /**
     * Result 100 sends status 1, 101 sends 3 and 102 sends 2; any other code keeps the empty
     * string, which addParams sends as status=.
     */
    public static void reportLoginResult(Context context, String eventId, int result) {
        String status = "";
        switch (result) {
            case 100:
                status = "1";
                break;
            case 101:
                status = "3";
                break;
            case 102:
                status = "2";
                break;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put(SdkTrackConstants.KEY_EVENT_ID, eventId);
        map.put(SdkTrackConstants.KEY_STATUS, status);
        reportParams(context, map);
    }

    public static void reportParams(Context context, HashMap<String, String> map) {
        TrackSupplementUtil.reportParams(context, map);
    }

    /**
     * Runs one report request on an executor; the execute arguments are ignored and the parameters
     * come from the constructor map.
     */
    public static class TraceReportTask extends AsyncTask<Object, Void, Void> {
        private HashMap<String, String> mParams;

        public TraceReportTask(HashMap<String, String> params) {
            mParams = params;
        }

        @Override
        protected Void doInBackground(Object... objs) {
            HttpURLConnection connection = null;
            try {
                String urlPath = TrackSupplementUtil.URL_TRACK;
                String strWithParams = addParams(urlPath, mParams);
                connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(new URL(strWithParams).openConnection());
                connection.setRequestMethod("POST");
                connection.setConnectTimeout(5000);
                connection.setDoInput(true);
                // getResponseCode is what sends the request; the code is only logged, and a
                // failure is logged and dropped with no retry.
                int responseCode = connection.getResponseCode();

                Logger.d(TAG, "doInBackground: responseCode " + responseCode);
            } catch (MalformedURLException e) {
                Logger.d(TAG, "doInBackground: MalformedURLException e = " + e.getMessage());
            } catch (IOException e) {
                Logger.d(TAG, "doInBackground: IOException e = " + e.getMessage());
            } finally {
                if (connection != null) {
                    // Runs on success and after either caught exception, so the connection is
                    // released each time.
                    connection.disconnect();
                }
            }
            return null;
        }
    }

    public static String addParams(String input, Map<String, String> params) {
        if (input == null || params == null) {
            return input;
        }
        for (Map.Entry<String, String> entry : params.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            if (value == null) {
                value = "";
            }
            if (key != null) {
                input = input + "&" + key + "=" + Uri.encode(value);
            }
        }
        input = input.replaceFirst("&", "?");
        return input;
    }
}

/*
 * Filters and completes one tracking report before it is sent: it adds the shared base parameters,
 * looks up the advertising id off the calling thread, then hands the finished map to
 * SdkTrackUtils.TraceReportTask.
 */
package com.vivo.unionpay.sdk.track;

import android.content.Context;
import android.os.AsyncTask;

import com.vivo.unionpay.sdk.util.AdIdInfo;
import com.vivo.unionpay.sdk.util.AdIdProvider;
import com.vivo.unionpay.sdk.util.DeviceInfo;
import com.vivo.unionpay.sdk.util.Logger;

import java.util.HashMap;

public class TrackSupplementUtil {
    private static final String TAG = "TrackSupplementUtil";
    public static final String URL_TRACK = "https://track-pay.example/flyHeart";

    public static void reportParams(final Context context, HashMap<String, String> params) {
        // A device whose country code is IN sends nothing, and the map is not filled.
        if (SdkTrackConstants.COUNTRY_INDIA.equals(DeviceInfo.getCountryCode())) {
            return;
        }
        if (params == null) {
            params = new HashMap<>();
        }
        final HashMap<String, String> finalParams = params;
        Logger.i(TAG, "report event, eventId=" + finalParams.get("eventId"));
        finalParams.putAll(SdkTrackUtils.getBaseParam(context));
        // The ad-id lookup and the enqueue run on a new plain thread; gaid and idLimited are added
        // last, after the base fields.
        new Thread(new Runnable() {
            @Override
            public void run() {
                AdIdInfo info = AdIdProvider.getAdIdInfo(context);
                finalParams.put("gaid", info.getId());
                finalParams.put("idLimited", String.valueOf(info.isLimitAdTrackingEnabled()));
                new SdkTrackUtils.TraceReportTask(finalParams).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }
        }).start();
    }
}

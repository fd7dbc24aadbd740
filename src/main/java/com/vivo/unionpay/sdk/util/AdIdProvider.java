package com.vivo.unionpay.sdk.util;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

/**
 * Reads the Google advertising id. Blocking: call off the main thread. Without Play services the
 * id is "" and tracking counts as not limited.
 */
public class AdIdProvider {

    public static AdIdInfo getAdIdInfo(Context context) {
        try {
            AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(context);
            return new AdIdInfo(info.getId(), info.isLimitAdTrackingEnabled());
        } catch (Exception e) {
            Logger.warn("AdIdProvider", "advertising id unavailable: " + e.getMessage());
            return new AdIdInfo("", false);
        }
    }
}

package com.evmerel.account.base.identifier;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

/**
 * Reads the Google advertising id (blocking; call off the main thread).
 */
public class GAIDUtils {

    /** The id, or null when Play services cannot give it. */
    public static GaidInfo getGoogleAdId(Context context) {
        try {
            AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(context);
            return new GaidInfo(info.getId(), info.isLimitAdTrackingEnabled());
        } catch (Exception e) {
            return null;
        }
    }
}

/*
 * Static wrappers around IdentifierSdk that never return null. Each call uses the application
 * context, catches any Throwable, logs it, and returns false or "". A null id from the SDK also
 * becomes "".
 */
package com.evmerel.account.base.identifier;

import sdk.base.identifier.IdentifierSdk;
import com.vivo.unionpay.sdk.util.Logger;

import android.content.Context;
import android.os.Build;

public class InIdentifierHelper {
    private static final String TAG = "IdentifierManagerHelper";
    private static final int VERSION_CODES_ANDROID_Q = 29;

    public static boolean isSupported(Context context) {
        try {
            // The && short-circuits, so below API 29 IdentifierSdk is not called at all. The id
            // getters below make no such level check.
            if (Build.VERSION.SDK_INT >= VERSION_CODES_ANDROID_Q
                    && IdentifierSdk.isSupported(context.getApplicationContext())) {
                return true;
            }
        } catch (Throwable t) {
            Logger.error(TAG, "", t);
        }
        return false;
    }

    public static String getOAID(Context context) {
        try {
            String oaid = IdentifierSdk.getOaid(context.getApplicationContext());
            return oaid == null ? "" : oaid;
        } catch (Throwable t) {
            Logger.error(TAG, "", t);
        }
        return "";
    }

    public static String getVAID(Context context) {
        try {
            String vaid = IdentifierSdk.getVaid(context.getApplicationContext());
            return vaid == null ? "" : vaid;
        } catch (Throwable t) {
            Logger.error(TAG, "", t);
        }
        return "";
    }

    public static String getAAID(Context context) {
        try {
            String aaid = IdentifierSdk.getAaid(context.getApplicationContext());
            return aaid == null ? "" : aaid;
        } catch (Throwable t) {
            Logger.error(TAG, "", t);
        }
        return "";
    }
}

/*
 * Chooses the SecurityInterface callers get. It prefers the key-SDK wrapper when its cipher class
 * is present, then the other SDK wrapper when both of its classes are present, and otherwise the
 * pass-through SecurityErrorImp. Settings are static and read at creation, so setEnable and
 * setToken must be called before createSecurityWrap to affect the returned object.
 */
package com.evmerel.account.base.utils.security;

import com.vivo.unionpay.sdk.util.Logger;

import android.content.Context;

import com.evmerel.account.base.utils.Utils;

public class SecurityFactory {
    private static final String TAG = "SecurityFactory";

    /**
     * When this is false, detection is skipped and the pass-through is returned.
     */
    private static boolean mEnableSecuritySDK = true;
    private static String sSecurityKeyToken = "";

    public static SecurityInterface createSecurityWrap(Context context) {
        SecurityInterface security = null;
        if (mEnableSecuritySDK) {
            try {
                if (Utils.isImportSecurityKeySDK()) {
                    Logger.info(TAG, "init SecurityKeySDK sdk  ");
                    security = new SecurityKeySDKImp(context, sSecurityKeyToken);
                } else if (Utils.isImportSecuritySDK()) {
                    Logger.info(TAG, "init SecuritySDK   ");
                    security = new SecuritySdkImp(context);
                } else {
                    Logger.info(TAG, "not import  SecurityKeySDK and SecuritySDK ");
                    security = new SecurityErrorImp();
                }
            } catch (Throwable e) {
                Logger.error(TAG, "", e);
            }
        }
        if (security == null) {
            security = new SecurityErrorImp();
        }
        return security;
    }

    public static void setEnable(boolean enable) {
        mEnableSecuritySDK = enable;
    }

    public static void setToken(String token) {
        sSecurityKeyToken = token;
    }
}

/*
 * Adapts the security library reached through d and e to SecurityInterface. The constructor
 * records the boolean from the static init call and creates the cipher object from the context.
 * Each operation uses the cipher only when that result is true, and otherwise, or when the call
 * throws any Throwable, returns its input unchanged.
 */
package com.evmerel.account.base.utils.security;

import a.a.b.d;
import a.a.b.e;
import com.vivo.unionpay.sdk.util.Logger;

import android.content.Context;

import java.util.HashMap;

import vivo.util.VLog;

public class SecuritySdkImp implements SecurityInterface {
    private static final String TAG = "SecuritySdkImp";

    private e mVivoSecurityCipher;
    /**
     * This is an instance field, unlike the static flag in SecurityKeySDKImp, so each wrapper
     * keeps its own init result.
     */
    private boolean mSecurSdkSuccess = false;

    public SecuritySdkImp(Context context) {
        Logger.info(TAG, "SecuritySdkImp()...");
        try{
            // A Throwable from the init call or the cipher constructor is caught here, so
            // construction itself never fails.
            mSecurSdkSuccess = d.init(context);
            mVivoSecurityCipher = new e(context);
            Logger.info(TAG, "SecuritySdkImp(), " + " mSecurSdkSuccess= " + mSecurSdkSuccess);
        } catch (Throwable t) {
            VLog.e(TAG, "SecuritySdkImp()", t);
        }
    }

    @Override
    public String decryptResponse(String str) {
        Logger.info(TAG, "decryptResponse() ," + "mSecurSdkSuccess=" + mSecurSdkSuccess);
        try {
            if (mSecurSdkSuccess){
                Logger.info(TAG, "use SecuritySDK");
                return mVivoSecurityCipher.decryptResponse(str);
            }
        }catch (Throwable t) {
            Logger.error(TAG, "decryptResponse()", t);
        }
        return str;
    }

    @Override
    public HashMap<String, String> toSecurityMap(HashMap<String, String> hashMap) {
        try {
            if (mSecurSdkSuccess) {
                Logger.info(TAG, "use SecuritySDK");
                // A result that is not a HashMap makes the cast throw, and the catch then returns
                // the original map.
                return (HashMap) mVivoSecurityCipher.toSecurityMap(hashMap);
            }
        } catch (Throwable t) {
            Logger.error(TAG, "toSecurityUrl()", t);
        }
        return hashMap;
    }

    @Override
    public String toSecurityUrl(String str) {
        Logger.info(TAG, "toSecurityUrl() ," + "mSecurSdkSuccess=" + mSecurSdkSuccess);
        try {
            if (mSecurSdkSuccess) {
                Logger.info(TAG, "use SecuritySDK");
                return mVivoSecurityCipher.toSecurityUrl(str);
            }
        } catch (Throwable t) {
            Logger.error(TAG, "toSecurityUrl()", t);
        }
        return str;
    }
}

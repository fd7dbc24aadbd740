/*
 * Wraps SecurityKeyCipher for URL protection, map protection and response decryption. The
 * constructor obtains the cipher from the context and token and marks success. Each operation uses
 * the cipher only when that flag is set, and returns its input unchanged when it is not set or the
 * call throws.
 */
package com.evmerel.account.base.utils.security;

import com.vivo.unionpay.sdk.util.Logger;

import android.content.Context;

import com.vivo.seckeysdk.SecurityKeyCipher;

import java.util.HashMap;

public class SecurityKeySDKImp implements SecurityInterface {
    private static final String TAG = "SecurityKeySDKImp";
    /**
     * These fields are static and shared by every instance, so each construction replaces the
     * cipher used by all of them.
     */
    private static SecurityKeyCipher mSecurityKeyCipher;
    private static boolean mSecurKeySdkSuccess = false;

    public SecurityKeySDKImp(Context context, String token) {
        Logger.info(TAG, "SecurityKeySDKImp()...");
        try {
            mSecurityKeyCipher = SecurityKeyCipher.getInstance(context, token);
            mSecurityKeyCipher.setCipherMode(4);
            // The flag is set only after both calls succeed; a failure at either step keeps the
            // operations in pass-through.
            mSecurKeySdkSuccess = true;
        } catch (Throwable t) {
            Logger.error(TAG, "SecurityKeySDKImp()", t);
        }
    }

    @Override
    public String decryptResponse(String str) {
        Logger.info(TAG, "decryptResponse(), mSecurKeySdkSuccess=" + mSecurKeySdkSuccess);
        try {
            if (mSecurKeySdkSuccess) {
                Logger.info(TAG, "use SecurityKeySDK");
                return mSecurityKeyCipher.decryptResponse(str);
            }
        } catch (Exception e) {
            Logger.error(TAG, "decryptResponse()", e);
        }
        return str;
    }

    @Override
    public HashMap<String, String> toSecurityMap(HashMap<String, String> hashMap) {
        Logger.info(TAG, "toSecurityMap(), mSecurKeySdkSuccess=" + mSecurKeySdkSuccess);
        try {
            if (mSecurKeySdkSuccess) {
                Logger.info(TAG, "use SecurityKeySDK");
                // If the library returns a Map that is not a HashMap, the cast throws, and the
                // Throwable catch returns the original map.
                return (HashMap) mSecurityKeyCipher.toSecurityMap(hashMap, 1);
            }
        } catch (Throwable throwable) {
            Logger.error(TAG, "toSecurityMap()", throwable);
        }
        return hashMap;
    }

    @Override
    public String toSecurityUrl(String str) {
        Logger.info(TAG, "toSecurityUrl(), mSecurKeySdkSuccess=" + mSecurKeySdkSuccess);
        try {
            if (mSecurKeySdkSuccess) {
                Logger.info(TAG, "use SecurityKeySDK");
                return mSecurityKeyCipher.toSecurityUrl(str, 1);
            }
        } catch (Exception e) {
            Logger.error(TAG, "toSecurityUrl()", e);
        }
        return str;
    }
}

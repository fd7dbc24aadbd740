/*
 * Fallback SecurityInterface that returns each input unchanged and only logs the call. Requests
 * and responses therefore stay in plain form when no security SDK is used.
 */
package com.evmerel.account.base.utils.security;

import com.vivo.unionpay.sdk.util.Logger;

import java.util.HashMap;

public class SecurityErrorImp implements SecurityInterface {
    private static final String TAG = "SecurityErrorImp";

    @Override
    public String decryptResponse(String responseStr) {
        Logger.info(TAG, "decryptResponse() ");
        return responseStr;
    }

    @Override
    public HashMap<String, String> toSecurityMap(HashMap<String, String> responseStr) {
        Logger.info(TAG, "toSecurityMap() ");
        return responseStr;
    }

    @Override
    public String toSecurityUrl(String header) {
        Logger.info(TAG, "toSecurityUrl() ");
        return header;
    }
}

/*
 * Builds a key by appending the app identity and then the package name to the given sign, and
 * passes the joined string to KeyEncoder.encode. The package name is read from AppIdentity and
 * cached there on first use.
 */
package com.lib.http.common;

import android.content.Context;
import android.text.TextUtils;

import com.cynonor.net.core.AppIdentity;
import com.cynonor.net.core.KeyEncoder;

public class NRKeyManager {
    /**
     *  获得真实sign
     */
    public static String getKey(Context context,String sign){
        StringBuilder sb = new StringBuilder().append(sign);
        sb.append(AppIdentity.getIdentity(context));
        String packageName;
        //"-1" 表示包名尚未缓存
        if (!TextUtils.equals(AppIdentity.packageName, "-1")) {
            packageName = AppIdentity.packageName;
        } else {
            // A null context uses "" for this call only and leaves the package name uncached.
            if (context == null) {
                packageName = "";
            } else {
                AppIdentity.packageName = context.getPackageName();
                packageName = AppIdentity.packageName;
            }
        }
        // Concatenation order is sign, identity, then package name.
        return KeyEncoder.encode(sb.append(packageName).toString());
    }
}

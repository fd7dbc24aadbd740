package com.cynonor.net.core;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;

/**
 * Identity of the installed app: the MD5 (lower-case hex) of its first signing certificate.
 */
public class AppIdentity {

    /**
     * Cached package name; "-1" until the first lookup (see NRKeyManager).
     */
    public static String packageName = "-1";

    private static String identity;

    @SuppressWarnings("deprecation")
    public static synchronized String getIdentity(Context context) {
        if (identity != null) {
            return identity;
        }
        if (context == null) {
            return "";
        }
        String result = "";
        try {
            PackageInfo info = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            Signature[] signatures = info.signatures;
            if (signatures != null && signatures.length > 0) {
                result = KeyEncoder.hex(MessageDigest.getInstance("MD5").digest(signatures[0].toByteArray()));
            }
        } catch (Exception ignored) {
            // An unreadable signature leaves the identity empty.
        }
        identity = result;
        return identity;
    }
}

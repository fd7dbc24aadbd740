/*
 * Reads the package name and an MD5 digest of the first signing certificate, returning "" instead
 * of failing. toHex turns digests into lower-case hex here and in GdEncrpt.
 */
package com.lib.http.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;

public class SystemUtils {

    /**
     * MD5 (lower-case hex) of the APK's first signing certificate; "" when it cannot be read.
     */
    @SuppressWarnings("deprecation")
    public static String getSignMd5Str(Context context) {
        if (context == null) {
            return "";
        }
        try {
            PackageInfo info = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            Signature[] signatures = info.signatures;
            if (signatures == null || signatures.length == 0) {
                return "";
            }
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            return toHex(md5.digest(signatures[0].toByteArray()));
        } catch (Exception e) {
            HttpLog.e("getSignMd5Str: " + e);
            return "";
        }
    }

    /**
     * The package name; "" without a context.
     */
    public static String getPkn(Context context) {
        return context == null ? "" : context.getPackageName();
    }

    static String toHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // Writes two digits per byte, high nibble first. The 0xF mask undoes sign extension:
            // for byte -85 (0xAB), -85 >> 4 is -6, and -6 & 0xF is 10, giving 'a'; the low nibble
            // 11 gives 'b'.
            sb.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
        }
        return sb.toString();
    }
}

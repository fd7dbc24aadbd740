package com.lib.http.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Request signing.
 * <p>
 * Scheme: sign = lower-case hex of SHA-256 over the UTF-8 bytes of the sign string (64 characters).
 * The sign string is built by the caller (AppUtils.getSign): method + api + deviceId(GAID) + androidId
 * + token + MD5 of the signing certificate + package name, each null part written as "".
 * The server recomputes the same string from the request headers and compares. No key is involved,
 * so the sign proves integrity of those fields, not secrecy.
 */
public class GdEncrpt {

    public static String encrptSign(String signStr) {
        if (signStr == null) {
            signStr = "";
        }
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            return SystemUtils.toHex(digest.digest(signStr.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            // SHA-256 is guaranteed on every Java and Android platform.
            throw new IllegalStateException(e);
        }
    }
}

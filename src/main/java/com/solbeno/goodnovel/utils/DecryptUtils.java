package com.solbeno.goodnovel.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Chapter content of format "NR" (chapter files and first-chapter previews), as the server sends it:
 * the chapter text in UTF-8, Base64-encoded. getContentBody gives the text back, or "jysb" when the
 * content cannot be decoded.
 */
public class DecryptUtils {
    private static final String FAILED = "jysb";

    public static String getContentBody(String content) {
        if (content == null) {
            return FAILED;
        }
        try {
            byte[] bytes = Base64.decode(content.trim(), Base64.DEFAULT);
            return new String(bytes, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            LogUtils.e("getContentBody: " + e.getMessage());
            return FAILED;
        }
    }
}

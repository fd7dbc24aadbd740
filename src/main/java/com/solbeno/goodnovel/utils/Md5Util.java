package com.solbeno.goodnovel.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public class Md5Util {

    /** MD5 of the text as 32 lower-case hex digits; "" when it cannot be computed. */
    private static String getMD5Str(String text) {
        if (text == null) {
            return "";
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }

    /** The 16-digit form: the middle 16 hex digits of the 32-digit MD5. */
    public static String getMD5StrWith16(String text) {
        String md5 = getMD5Str(text);
        return md5.length() == 32 ? md5.substring(8, 24) : md5;
    }

    /** Id of a paragraph for paragraph comments: MD5 of book id, chapter id and the paragraph text. */
    public static String getParagraphId(String bookId, String chapterId, String paragraph) {
        return getMD5Str(bookId + "_" + chapterId + "_" + paragraph);
    }
}

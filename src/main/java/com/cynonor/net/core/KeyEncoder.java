/*
 * Turns strings and byte arrays into lower-case hex text: encode hashes with SHA-256, and hex is
 * the shared formatter AppIdentity also uses for its MD5 certificate digest.
 */
package com.cynonor.net.core;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Key encoding: lower-case hex SHA-256 of the UTF-8 input (a null input counts as "").
 */
public class KeyEncoder {

    public static String encode(String input) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            return hex(digest.digest((input == null ? "" : input).getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // Each byte gives two digits, high nibble first, so SHA-256 yields 64 characters; the
            // 0xF mask drops sign bits kept by the shift, e.g. byte -85 gives 10 and 11, "ab".
            sb.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
        }
        return sb.toString();
    }
}

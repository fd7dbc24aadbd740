package com.solbeno.goodnovel.utils;

/**
 * The middle part of TSEUtil's signing key is kept encoded in the source. Its decoding is not
 * provided here: decode returns an empty string, so no key text is recovered and the key stays
 * incomplete (the other key parts are placeholders as well).
 */
public class RSAUtils {

    public static String decode(String encoded) {
        return "";
    }
}

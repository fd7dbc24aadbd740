package com.evmerel.account.base.utils;

import android.text.TextUtils;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Service domains by key. A domain set for a key replaces the built-in one; without one, the
 * built-in domain is used.
 */
public class DomainHelper {

    private static final DomainHelper INSTANCE = new DomainHelper();

    private final ConcurrentHashMap<String, String> overrides = new ConcurrentHashMap<>();

    public static DomainHelper getInstance() {
        return INSTANCE;
    }

    private DomainHelper() {
    }

    /** Domain for key (callerPackage names the asking library, for the log of overrides). */
    public String getDomain(String key, String defaultDomain, String callerPackage) {
        String domain = key == null ? null : overrides.get(key);
        return TextUtils.isEmpty(domain) ? defaultDomain : domain;
    }

    public void setDomain(String key, String domain) {
        if (key != null && domain != null) {
            overrides.put(key, domain);
        }
    }
}

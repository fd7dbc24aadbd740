package com.evmerel.account.base.utils;

import android.text.TextUtils;

import java.lang.reflect.Method;
import java.util.Locale;

/**
 * Device properties the account library reads: the sales country, the product series (brand line)
 * and whether this is an overseas (non-China) build. Read from system properties, with the device
 * locale as the country when the property is unset.
 */
public class AccountSystemProperties {

    private static final String PROP_COUNTRY = "ro.product.country.region";
    private static final String PROP_SERIES = "ro.vivo.product.series";

    private static final AccountSystemProperties INSTANCE = new AccountSystemProperties();

    public static AccountSystemProperties getInstance() {
        return INSTANCE;
    }

    private AccountSystemProperties() {
    }

    /** Upper-case country code, e.g. "IN"; "CN" for a China build. */
    public String getCountryCode() {
        String country = get(PROP_COUNTRY, "");
        if (TextUtils.isEmpty(country)) {
            country = Locale.getDefault().getCountry();
        }
        return country == null ? "" : country.toUpperCase(Locale.ROOT);
    }

    public String getProductSeries() {
        return get(PROP_SERIES, "");
    }

    /** Every build outside China is overseas. */
    public boolean isOverseas() {
        return !"CN".equals(getCountryCode());
    }

    private static String get(String key, String defaultValue) {
        try {
            Class<?> clazz = Class.forName("android.os.SystemProperties");
            Method get = clazz.getMethod("get", String.class, String.class);
            Object value = get.invoke(null, key, defaultValue);
            return value == null ? defaultValue : (String) value;
        } catch (Exception e) {
            return defaultValue;
        }
    }
}

package com.vivo.analytics;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.vivo.analytics";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";
    public static final boolean DEBUG = false;
    public static final int VERSION_CODE = 2116;
    public static final String VERSION_NAME = "2.1.1.6";
    public static final String BUILD_TIME = "2020-12-15_17:32:30";
    public static final String GIT_HASH = "release_2116_4ee2f45f";
    public static final boolean SUPPORT_IDENTIFIER = true;
}

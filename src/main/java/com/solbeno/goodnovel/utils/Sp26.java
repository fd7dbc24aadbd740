package com.solbeno.goodnovel.utils;

import com.solbeno.goodnovel.manager.MemberManager;

/**
 * Settings of the short-drama player and the teen / 18+ mode, kept in the "sp.one" preferences
 * (Sp26Utils).
 */
public class Sp26 {
    private static final String KEY_18_PLUS_TEEN_SWITCH = "sp.18plus.teen.switch";
    private static final String KEY_18_CTL = "sp.18.ctl";
    private static final String KEY_DOWNLOAD_ENTRANCE = "sp.mine.center.download.entrance";
    private static final String KEY_DOWNLOAD_RESOLUTION = "sp.mine.center.download.resolution";
    private static final String KEY_PLAYER_QUALITY = "sp.player.quality.setting";
    private static final String KEY_PIP_ENABLED = "sp.pip.enabled";
    private static final String KEY_READ_CHAPTERS = "sp.read.chapters";
    /** How many read chapter keys are kept. */
    private static final int MAX_READ_CHAPTERS = 500;

    private static Sp26Utils sp() {
        return Sp26Utils.getInstance();
    }

    /** The user is a member (VIP). */
    public static boolean getVipStatus() {
        return MemberManager.getInstance().isMember();
    }

    /** Teen switch of the 18+ mode from the teen-info report (1 = on). */
    public static int getSp18PlusTeenSwitch() {
        return sp().getInt(KEY_18_PLUS_TEEN_SWITCH, 0);
    }

    public static void setSp18PlusTeenSwitch(int value) {
        sp().putInt(KEY_18_PLUS_TEEN_SWITCH, value);
    }

    /** 18+ control from the teen-info report (1 = 18+ content restricted). */
    public static int get18Ctl() {
        return sp().getInt(KEY_18_CTL, 0);
    }

    public static void set18Ctl(int value) {
        sp().putInt(KEY_18_CTL, value);
    }

    /** The profile page's download entrance is switched on. */
    public static boolean getMineCenterDownloadEntrance() {
        return sp().getBoolean(KEY_DOWNLOAD_ENTRANCE, false);
    }

    /** Downloads may pick a resolution. */
    public static boolean getMineCenterDownloadResolution() {
        return sp().getBoolean(KEY_DOWNLOAD_RESOLUTION, false);
    }

    /** The video quality the user chose; "" when none. */
    public static String getPlayerQualitySetting() {
        return sp().getString(KEY_PLAYER_QUALITY, "");
    }

    /** Picture-in-picture is allowed. */
    public static boolean isPipEnabled() {
        return sp().getBoolean(KEY_PIP_ENABLED, true);
    }

    /** Remembers a read chapter key (book id + chapter id), newest last, at most 500 kept. */
    public static void addReadChapter(String key) {
        String stored = sp().getString(KEY_READ_CHAPTERS, "");
        java.util.List<String> keys = new java.util.ArrayList<>();
        if (!stored.isEmpty()) {
            keys.addAll(java.util.Arrays.asList(stored.split("#")));
        }
        keys.remove(key);
        keys.add(key);
        while (keys.size() > MAX_READ_CHAPTERS) {
            keys.remove(0);
        }
        sp().putString(KEY_READ_CHAPTERS, android.text.TextUtils.join("#", keys));
    }
}

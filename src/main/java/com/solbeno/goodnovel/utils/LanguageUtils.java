package com.solbeno.goodnovel.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;

import com.solbeno.goodnovel.config.Global;

import java.util.Locale;

/**
 * The app language: one of the supported codes (en, fr, in, fil, ru, th), chosen by the user or taken
 * from the system on first start, kept in SpData ("system" until one is chosen) and applied to the
 * resources of each screen.
 */
public class LanguageUtils {

    private static final String[] CODES = {"en", "fr", "in", "fil", "ru", "th"};
    /** Names as each language writes itself, in CODES order. */
    private static final String[] NAMES = {"English", "Français", "Bahasa Indonesia", "Filipino", "Русский", "ภาษาไทย"};
    /** Book / writer-center language names used by the server, in CODES order. */
    private static final String[] SERVER_NAMES = {"ENGLISH", "FRENCH", "INDONESIAN", "FILIPINO", "RUSSIAN", "THAI"};

    private static int indexOf(String code) {
        for (int i = 0; i < CODES.length; i++) {
            if (CODES[i].equals(code)) {
                return i;
            }
        }
        return -1;
    }

    /** The system language mapped to a supported code; "in" also covers "id", "fil" also "tl". */
    private static String systemCode() {
        String lang = Locale.getDefault().getLanguage();
        if ("id".equals(lang)) {
            lang = "in";
        } else if ("tl".equals(lang)) {
            lang = "fil";
        }
        return indexOf(lang) >= 0 ? lang : "en";
    }

    /** Saves the system language as the app language when none has been chosen yet. */
    public static void initSystemLanguage(Context context) {
        String saved = SpData.getAppLanguage();
        if (TextUtils.isEmpty(saved) || "system".equals(saved) || indexOf(saved) < 0) {
            SpData.setAppLanguage(systemCode());
        }
        applyLanguage(context, getCurrentLanguage());
    }

    /** The current app language code. */
    public static String getCurrentLanguage() {
        String saved = SpData.getAppLanguage();
        if (TextUtils.isEmpty(saved) || indexOf(saved) < 0) {
            return systemCode();
        }
        return saved;
    }

    public static boolean checkIsSupportLanguage(String language) {
        return indexOf(getLanguageAbbreviation(language)) >= 0;
    }

    /** A language given by server name ("RUSSIAN") or code ("ru") as a code; "" when unknown. */
    public static String getLanguageAbbreviation(String language) {
        if (TextUtils.isEmpty(language)) {
            return "";
        }
        for (int i = 0; i < CODES.length; i++) {
            if (SERVER_NAMES[i].equalsIgnoreCase(language) || CODES[i].equalsIgnoreCase(language)
                    || NAMES[i].equalsIgnoreCase(language)) {
                return CODES[i];
            }
        }
        return "";
    }

    /** The current language as it names itself, e.g. "Русский". */
    public static String getLanguageName() {
        return NAMES[Math.max(0, indexOf(getCurrentLanguage()))];
    }

    public static String getDisplayLanguage() {
        return getLanguageName();
    }

    /** The language segment of the web pages' paths, e.g. "en". */
    public static String getWebLanguageName() {
        return getCurrentLanguage();
    }

    /** The web contract path segment for a book language (server name or code). */
    public static String getLanguageWebContract(String languageId) {
        String code = getLanguageAbbreviation(languageId);
        return TextUtils.isEmpty(code) ? "en" : code;
    }

    public static String getWriterCenterLanguageName() {
        return SERVER_NAMES[Math.max(0, indexOf(getCurrentLanguage()))];
    }

    public static String getWriterCenterDefaultLanguageName() {
        return SERVER_NAMES[0];
    }

    /** Customer-service (Sobot) app key; the stand-in service takes any key. */
    public static String getSobotKey() {
        return "";
    }

    /** Saves the chosen language and applies it at once. */
    public static void changeLanguage(Context context, String language) {
        if (indexOf(language) < 0) {
            return;
        }
        SpData.setAppLanguage(language);
        Global.updateLanguage(language);
        applyLanguage(context, language);
        if (context != null && context.getApplicationContext() != null) {
            applyLanguage(context.getApplicationContext(), language);
        }
    }

    /** Applies the app language to a screen's resources; tag names the screen for the log. */
    public static void applyCurrentLanguage(Context context, String tag) {
        LogUtils.d("applyCurrentLanguage " + tag + " : " + getCurrentLanguage());
        applyLanguage(context, getCurrentLanguage());
    }

    public static void attachBaseContext(Context context) {
        applyLanguage(context, getCurrentLanguage());
    }

    @SuppressWarnings("deprecation")
    private static void applyLanguage(Context context, String code) {
        if (context == null) {
            return;
        }
        Locale locale = new Locale(code);
        Resources resources = context.getResources();
        Configuration config = resources.getConfiguration();
        config.setLocale(locale);
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }
}

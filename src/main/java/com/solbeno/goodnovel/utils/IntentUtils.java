/*
 * Builds view intents for outside pages and starts most of them through start, which turns a
 * missing handler into a logged false result instead of an ActivityNotFoundException. That boolean
 * lets callers chain fallbacks: a market link then the web store page, or a social app's own link
 * then its web page through openBrowser. Deep links can carry the common request headers as query
 * parameters. The main-screen restart and the notification settings call startActivity directly.
 */
package com.solbeno.goodnovel.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;

import com.solbeno.goodnovel.config.Global;
import com.solbeno.goodnovel.ui.home.MainActivity;

import java.util.Map;

/**
 * Opens pages outside the app: browser, deep links, store, social apps, notification settings.
 */
public class IntentUtils {

    /** Restarts the main screen on a fresh task, e.g. after a language change. */
    public static void resetMainActivity(Activity activity) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, MainActivity.class);
        // NEW_TASK with CLEAR_TASK empties the existing task before the main screen starts, so
        // back does not return to earlier screens.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }

    public static void openBrowser(Activity activity, String url, boolean finish) {
        if (activity == null || TextUtils.isEmpty(url)) {
            return;
        }
        // The caller is finished only when a handler was found and finish is true.
        if (start(activity, new Intent(Intent.ACTION_VIEW, Uri.parse(url))) && finish) {
            activity.finish();
        }
    }

    /**
     * Opens a deep link. With isNeedParams the app's common request parameters (the H5 header set)
     * are added to the link's query.
     */
    public static void openDeepLink(Activity activity, String url, boolean isNeedParams) {
        if (activity == null || TextUtils.isEmpty(url)) {
            return;
        }
        Uri uri = Uri.parse(url);
        if (isNeedParams) {
            Global.getCommonHeader();
            Uri.Builder builder = uri.buildUpon();
            // Each header becomes a query parameter appended after any the link already has; a
            // name present in both appears twice.
            for (Map.Entry<String, String> entry : Global.getHttpHeaders().headersMap.entrySet()) {
                builder.appendQueryParameter(entry.getKey(), entry.getValue());
            }
            uri = builder.build();
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // NEW_TASK lets the target open in its own task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        start(activity, intent);
    }

    /** The app's page in the Play store (market link, then the web page). */
    public static void openVending(Activity activity) {
        // Needs a non-null activity: its package name is read before the overload's null check
        // runs.
        openVending(activity, activity.getPackageName());
    }

    public static void openVending(Activity activity, String packageName) {
        if (activity == null) {
            return;
        }
        // The market scheme needs a store app to handle it; without one, the https store page is
        // opened instead.
        if (!start(activity, new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)))) {
            start(activity, new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    /** The app's notification settings. */
    public static void openNotifyPage(Activity activity) {
        if (activity == null) {
            return;
        }
        // Started without the start wrapper, so a device lacking this settings screen raises
        // ActivityNotFoundException to the caller.
        activity.startActivity(notifySettings(activity));
    }

    public static void openNotifyPage(Activity activity, int requestCode) {
        if (activity == null) {
            return;
        }
        // The result comes back to the activity's onActivityResult under requestCode.
        activity.startActivityForResult(notifySettings(activity), requestCode);
    }

    private static Intent notifySettings(Activity activity) {
        // ACTION_APP_NOTIFICATION_SETTINGS with EXTRA_APP_PACKAGE belongs to Android 8.0 (API 26)
        // and later.
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        return intent;
    }

    public static void openFBPage(Activity activity, String socialId, String defUrl) {
        // An empty socialId skips the app link and goes straight to defUrl.
        openSocial(activity, TextUtils.isEmpty(socialId) ? null : "fb://page/" + socialId, "com.facebook.katana", defUrl);
    }

    public static void openInsPage(Activity activity, String socialId, String defUrl) {
        openSocial(activity, TextUtils.isEmpty(socialId) ? null : "instagram://user?username=" + socialId, "com.instagram.android", defUrl);
    }

    public static void openTwitter(Activity activity, String socialId, String defUrl) {
        openSocial(activity, TextUtils.isEmpty(socialId) ? null : "twitter://user?screen_name=" + socialId, "com.twitter.android", defUrl);
    }

    public static void openWhatsApp(Activity activity, String socialId, String defUrl) {
        // WhatsApp gets an https link, still restricted to its package, so without the app
        // installed the link is not opened there and defUrl opens in the browser.
        openSocial(activity, TextUtils.isEmpty(socialId) ? null : "https://wa.me/" + socialId, "com.whatsapp", defUrl);
    }

    public static void openYoutube(Activity activity, String socialId, String defUrl) {
        openSocial(activity, TextUtils.isEmpty(socialId) ? null : "vnd.youtube://" + socialId, "com.google.android.youtube", defUrl);
    }

    public static void openQuora(Activity activity, String socialId, String defUrl) {
        // Quora has no app link here: socialId is not used and defUrl opens in the browser.
        openSocial(activity, null, null, defUrl);
    }

    /** The social app's own page when it is installed, else the web page. */
    private static void openSocial(Activity activity, String appUri, String appPackage, String defUrl) {
        if (activity == null) {
            return;
        }
        if (appUri != null) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(appUri));
            // setPackage limits resolution to that one app, so when it is not installed start
            // fails and the web fallback runs, instead of some other app claiming the scheme.
            intent.setPackage(appPackage);
            if (start(activity, intent)) {
                return;
            }
        }
        // With finish false the calling activity stays open; an empty defUrl opens nothing.
        openBrowser(activity, defUrl, false);
    }

    private static boolean start(Activity activity, Intent intent) {
        try {
            activity.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            LogUtils.e("IntentUtils: no activity for " + intent.getData());
            return false;
        }
    }
}

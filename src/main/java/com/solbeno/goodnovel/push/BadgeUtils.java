package com.solbeno.goodnovel.push;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

/**
 * The number on the app's launcher icon. Launchers that show notification dots take it from the
 * notifications; the others (Samsung, LG, Sony and their likes) get the count through the common
 * badge broadcast.
 */
public class BadgeUtils {
    private static final String ACTION_BADGE_COUNT_UPDATE = "android.intent.action.BADGE_COUNT_UPDATE";

    public static void setBadgeCount(Context context, int count) {
        if (context == null) {
            return;
        }
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        ComponentName component = launch == null ? null : launch.getComponent();
        if (component == null) {
            return;
        }
        Intent intent = new Intent(ACTION_BADGE_COUNT_UPDATE);
        intent.putExtra("badge_count", Math.max(0, count));
        intent.putExtra("badge_count_package_name", component.getPackageName());
        intent.putExtra("badge_count_class_name", component.getClassName());
        context.sendBroadcast(intent);
    }

    public static void clearBadgeCount(Context context) {
        setBadgeCount(context, 0);
    }
}

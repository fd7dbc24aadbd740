package com.vivo.unionpay.embedded.pay.support;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The cashier's open activities, so the whole cashier can be closed at once (finishAll).
 */
public class ActivityRegistry {

    private static final List<Activity> ACTIVITIES = new ArrayList<>();

    public static synchronized void add(Activity activity) {
        if (activity != null && !ACTIVITIES.contains(activity)) {
            ACTIVITIES.add(activity);
        }
    }

    public static void register(Activity activity) {
        add(activity);
    }

    public static synchronized void remove(Activity activity) {
        ACTIVITIES.remove(activity);
    }

    /** Finishes every registered activity that is not already finishing. */
    public static void finishAll() {
        List<Activity> activities;
        synchronized (ActivityRegistry.class) {
            activities = new ArrayList<>(ACTIVITIES);
            ACTIVITIES.clear();
        }
        for (Activity activity : activities) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}

package com.vivo.unionpay.embedded.pay.support.lifecycle;

import android.app.Activity;

import com.vivo.unionpay.embedded.pay.support.ActivityRegistry;
import com.vivo.unionpay.sdk.util.AppContextProvider;

/**
 * Keeps the SDK's activity bookkeeping right when a cashier activity goes away.
 */
public class ActivityLifecycleManager {

    private static final ActivityLifecycleManager INSTANCE = new ActivityLifecycleManager();

    public static ActivityLifecycleManager getInstance() {
        return INSTANCE;
    }

    private ActivityLifecycleManager() {
    }

    /** Forgets activity as the one in front and as an open cashier activity. */
    public void onActivityDestroyed(Activity activity) {
        if (AppContextProvider.getCurrentActivity() == activity) {
            AppContextProvider.clear();
        }
        ActivityRegistry.remove(activity);
    }
}

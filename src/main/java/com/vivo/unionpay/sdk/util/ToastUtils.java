/*
 * Shows a short toast on the main thread, so it can be called from any thread; null or empty
 * messages are dropped without posting anything.
 */
package com.vivo.unionpay.sdk.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

public class ToastUtils {

    /**
     * Bound to the main looper when the class loads, so each toast runs on the UI thread.
     */
    private static Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void showToast(final Context context, final String message) {
        if (!TextUtils.isEmpty(message)) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}

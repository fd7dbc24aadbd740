/*
 * Wraps a broadcast receiver that listens for the ACTION intent and hands the NotifyInfo it
 * carries to an EbanxStatusListener. The constructor builds the receiver but does not register it.
 * registerReceiver must run before any update is delivered, and destroy undoes it; both use the
 * Context stored at construction. The inner receiver's isRegister flag turns repeated register or
 * destroy calls into no-ops, so neither pair of calls registers twice or unregisters a receiver
 * that is not registered.
 */
package com.lib.recharge.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.lib.recharge.listener.EbanxStatusListener;

public class EbanxBroadcastManager {
    public static final String ACTION = "com.lib.recharge.ebanx.update";
    private static final String TAG = "EbanxBroadcastManager__";

    private final EbanxBroadcastReceiver mReceiver;
    private final Context mContext;
    private EbanxStatusListener listener;

    public EbanxBroadcastManager(Context context, EbanxStatusListener rechargeBroadcastListener) {
        mContext = context;
        listener = rechargeBroadcastListener;
        mReceiver = new EbanxBroadcastReceiver(rechargeBroadcastListener);
    }

    public void registerReceiver() {
        mReceiver.register(mContext, new IntentFilter(ACTION));
    }

    public void destroy() {
        mReceiver.unRegister(mContext);
    }

    private class EbanxBroadcastReceiver extends BroadcastReceiver {

        private final EbanxStatusListener ebanxStatusListener;
        /**
         * True between a successful register and the next unRegister. It stops a second
         * registration, and it stops unregisterReceiver, which throws for a receiver that is not
         * registered, from being reached twice.
         */
        private boolean isRegister;

        private EbanxBroadcastReceiver(EbanxStatusListener ebanxStatusListener) {
            this.ebanxStatusListener = ebanxStatusListener;
        }

        public void register(Context context, IntentFilter filter) {
            if (!isRegister) {
                // From Android 13 RECEIVER_NOT_EXPORTED means only broadcasts sent from inside this
                // app reach the receiver. The flags overload is absent below API 26.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    context.registerReceiver(mReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
                } else {
                    context.registerReceiver(mReceiver, filter);
                }
                isRegister = true;
            }
        }

        public void unRegister(Context context) {
            if (isRegister) {
                context.unregisterReceiver(mReceiver);
                isRegister = false;
            }
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if (ebanxStatusListener != null) {
                // Reads the Serializable extra under the key notifyInfo. A null intent, or one
                // without that extra, passes null to handlePayResult.
                listener.handlePayResult(intent == null ? null : (com.lib.recharge.bean.NotifyInfo) intent.getSerializableExtra("notifyInfo"));
            }
        }

    }
}

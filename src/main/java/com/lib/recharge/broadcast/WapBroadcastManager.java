/*
 * Wraps a private BroadcastReceiver that listens for the ACTION intent and hands the NotifyInfo
 * carried in its "notifyInfo" extra to an EbanxStatusListener. The caller must call
 * registerReceiver before any result can arrive, and destroy afterwards. Both calls go through the
 * inner receiver's isRegister flag, so a repeated call to either one is ignored.
 */
package com.lib.recharge.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import com.lib.recharge.bean.NotifyInfo;
import com.lib.recharge.listener.EbanxStatusListener;

import io.reactivex.annotations.NonNull;

/**
 * {@link #mReceiver} must to be inited by registerReceiver
 */
public class WapBroadcastManager {
    /**
     * 广播接收者
     */
    private final EbanxBroadcastReceiver mReceiver;
    private final Context mContext;
    public static final String ACTION = "com.lib.recharge.ebanx.update";
    private static final String TAG = "EbanxBroadcastManager__";
    private EbanxStatusListener listener;
    public WapBroadcastManager(Context mContext, EbanxStatusListener listener) {
        this.mContext = mContext;
        this.listener = listener;
        mReceiver = new EbanxBroadcastReceiver(listener);


    }


    /**
     * 注册广播接收者
     */
    public void registerReceiver() {
        mReceiver.register(mContext, new IntentFilter(ACTION));
    }

    public void destroy() {
        mReceiver.unRegister(mContext);
    }

    private class EbanxBroadcastReceiver extends BroadcastReceiver {
        private boolean isRegister;
        private final EbanxStatusListener ebanxStatusListener;

        private EbanxBroadcastReceiver(@NonNull EbanxStatusListener statusListener) {
            this.ebanxStatusListener = statusListener;
        }

        public void register(Context context, IntentFilter action) {
            if (!isRegister) {
                // On API 33 and above the receiver is registered as not exported, so only
                // broadcasts from this app reach it; older versions have no such flag.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    context.registerReceiver(mReceiver, action, Context.RECEIVER_NOT_EXPORTED);
                } else {
                    context.registerReceiver(mReceiver, action);
                }
                this.isRegister = true;
            }
        }

        /**
         * Unregistering a receiver that was never registered throws an exception, which the
         * isRegister check avoids.
         */
        public void unRegister(Context context) {
            if (isRegister) {
                context.unregisterReceiver(mReceiver);
                this.isRegister = false;
            }
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if (null != ebanxStatusListener) {
                if ( null != intent) {
                    // The extra is cast straight to NotifyInfo; if the intent carries no such
                    // extra, null is handed to handlePayResult.
                    NotifyInfo info = (NotifyInfo) intent.getSerializableExtra("notifyInfo");
                    listener.handlePayResult(info);
                }
            }
        }
    }
}

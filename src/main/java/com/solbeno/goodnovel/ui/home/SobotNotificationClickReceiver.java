package com.solbeno.goodnovel.ui.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.solbeno.goodnovel.utils.LogUtils;

/**
 * Registered by MainActivity for the customer-service chat's notification clicks ("sobot_notification_click",
 * "sobot_leaverepley_notification_click"). The chat service is not part of this build (its SDK is a stand-in
 * that reports it not available), so a click is only logged.
 */
public class SobotNotificationClickReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        LogUtils.d("sobot notification click: " + (intent == null ? null : intent.getAction()));
    }
}

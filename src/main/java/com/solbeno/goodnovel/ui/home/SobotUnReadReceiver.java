package com.solbeno.goodnovel.ui.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.solbeno.goodnovel.utils.LogUtils;

/**
 * Registered by MainActivity for the customer-service chat's "sobot_unreadCountBrocast": the chat SDK reports
 * replies the user has not read yet. The chat service is not part of this build (its SDK is a stand-in), so the
 * report is only logged.
 */
public class SobotUnReadReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        LogUtils.d("sobot unread: " + (intent == null ? null : intent.getExtras()));
    }
}

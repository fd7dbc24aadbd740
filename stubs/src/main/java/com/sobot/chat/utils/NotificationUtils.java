/* Stand-in for the unserved Sobot customer-service SDK (com.sobot.chat): only the members this app calls. */
package com.sobot.chat.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import com.sobot.chat.api.model.SobotLeaveReplyModel;

/** Posts the notification of a reply to a left message. */
public class NotificationUtils {
    private static final String CHANNEL_ID = "sobot_leave_reply";

    public static void createLeaveReplyNotification(Context context, String title, String content, String ticker,
                                                    int id, String companyId, String uid, SobotLeaveReplyModel model) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, ticker == null || ticker.isEmpty() ? CHANNEL_ID : ticker,
                    NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(context, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(context);
        }
        builder.setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(title)
                .setContentText(content)
                .setTicker(ticker)
                .setAutoCancel(true);
        manager.notify(id, builder.build());
    }
}

/*
 * Posts a system notification for a pushed NoticationBean and opens SplashActivity when the user
 * taps it. pushMag checks that the activity is still alive and that data is present. It then puts
 * the bean into a Bundle under "notification", and puts that Bundle on the intent as the "FCM"
 * extra. showNotify picks a builder by API level and channel state, sets the badge, wraps the
 * intent in a PendingIntent and posts the notification. The notification uses the application
 * context, not the activity.
 */
package com.solbeno.goodnovel.utils;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.config.Global;
import com.solbeno.goodnovel.model.NoticationBean;
import com.solbeno.goodnovel.push.BadgeUtils;
import com.solbeno.goodnovel.ui.splash.SplashActivity;

import java.util.Random;

public class PushUtil {


    /**
     * Channel id for every notification posted here. On API 26 and later the channel is only
     * looked up here, never created.
     */
    private final static String NOTIFY_ID_ACTIVITY = "activity";


    public static void pushMag(Activity activity, NoticationBean data) {
        if (CheckUtils.activityIsDestroy(activity)) {
            return;
        }
        if (data == null) {
            return;
        }
        Intent intent = new Intent(activity, SplashActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("notification", data);
        intent.putExtra("FCM", bundle);
        // NEW_TASK is required because the notification starts the activity from outside any task.
        // CLEAR_TOP removes activities above an existing SplashActivity.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        showNotify(Global.getApplication(), data, data.getNotiTitle(), intent);
    }

    private static void showNotify(Context context, NoticationBean data, String title, Intent intent) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        NotificationCompat.Builder builder;
        // On API 26 and later, a channel that exists with IMPORTANCE_NONE (turned off by the user)
        // leaves builder null, so nothing is posted. A channel that is not found still gets a
        // builder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (manager != null) {
                NotificationChannel channel = manager.getNotificationChannel(NOTIFY_ID_ACTIVITY);
                if (channel == null || channel.getImportance() != NotificationManager.IMPORTANCE_NONE) {
                    builder = new NotificationCompat.Builder(context, NOTIFY_ID_ACTIVITY);
                } else {
                    builder = null;
                }
            } else {
                builder = null;
            }
        } else {
            // Below API 26 channels do not exist, so the builder is created without a channel id.
            builder = new NotificationCompat.Builder(context);
        }
        if (builder != null && manager != null) {
            // The badge is set to 1 on each post, not incremented.
            BadgeUtils.setBadgeCount(context, 1);
            // PendingIntents with the same request code and an equal intent count as one.
            // FLAG_UPDATE_CURRENT would then replace the extras of an earlier notification. To
            // avoid this, the code adds the current millis (truncated to int, so it may be
            // negative) to a random 0..99999.
            int requestCode = 0;
            try {
                //防止两条推送消息的requestCode一样，避免显示同一条内容
                requestCode = (int) System.currentTimeMillis();
                requestCode += new Random().nextInt(100000);
            } catch (Exception e) {
                e.printStackTrace();
            }
            PendingIntent pendingIntent = PendingIntent.getActivity(context, requestCode,
                    intent, PendingIntent.FLAG_UPDATE_CURRENT);
            builder.setContentTitle(title);
            builder.setContentText(data.getContent());
            //设置推送声音 如果不设置默认为系统声音
            builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
            builder.setSmallIcon(R.drawable.ic_status_bar_launcher);
            builder.setTicker(data.getContent());
            builder.setWhen(System.currentTimeMillis());
            //点击推送消息 自动取消通知
            builder.setAutoCancel(true);
            //设置通知栏点击意图
            builder.setContentIntent(pendingIntent);
            builder.setGroupSummary(false);
            //分组,所有消息都分一个组
            builder.setGroup("Group");
            Random random = new Random();
            // The id is random in 0..99999, so each post normally adds a new entry instead of
            // replacing an earlier one with the same id.
            int notificationId = random.nextInt(100000);
            manager.notify(notificationId, builder.build());
        }
    }


}

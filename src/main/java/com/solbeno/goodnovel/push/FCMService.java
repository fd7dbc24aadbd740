/*
 * Receives Firebase Cloud Messaging data messages and token refreshes. A message whose data map
 * holds a "payload" JSON string is parsed, logged as a receive event and shown as a notification
 * that opens SplashActivity with the parsed bean attached, unless a stored push switch blocks it.
 * A new token is compared with the one saved in SpData. Only a changed token is saved and reported
 * to the server, and the report needs a stored user id. The outcome of that report is kept as the
 * FCM push flag.
 */
package com.solbeno.goodnovel.push;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.config.Global;
import com.solbeno.goodnovel.log.GnLog;
import com.solbeno.goodnovel.log.SensorLog;
import com.solbeno.goodnovel.model.BootStrpModel;
import com.solbeno.goodnovel.model.NoticationBean;
import com.solbeno.goodnovel.net.BaseObserver;
import com.solbeno.goodnovel.net.RequestApiLib;
import com.solbeno.goodnovel.ui.splash.SplashActivity;
import com.solbeno.goodnovel.utils.ALog;
import com.solbeno.goodnovel.utils.LogUtils;
import com.solbeno.goodnovel.utils.SpData;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import org.json.JSONObject;

public class FCMService extends FirebaseMessagingService {

    private static final String TAG = "FCMService";
    private static final String NOTIFY_ID_SUBSCRIBE = "subscribe";
    /**
     * Channel id for every notification that showNotify posts; on Android O and later the
     * importance of this channel decides whether anything is shown.
     */
    private static final String NOTIFY_ID_ACTIVITY = "activity";

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        LogUtils.d(TAG + "  From: " + remoteMessage.getFrom());
        Map<String, String> data = remoteMessage.getData();
        // Only data messages with a payload key produce a notification. A payload that is not
        // valid JSON throws inside the try, is printed and dropped, so one bad message does not
        // end the callback.
        if (data.containsKey("payload")) {
            LogUtils.d(TAG + "  Message data payload: " + remoteMessage.getData());
            String payload = data.get("payload");
            try {
                JSONObject jsonObject = new JSONObject(payload);
                handleMsg(this, jsonObject);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
            LogUtils.d(TAG + "  Message Notification Body: " + remoteMessage.getNotification().getBody());
        }
    }

    @Override
    public void onNewToken(String s) {
        LogUtils.d(TAG + "  Refreshed token: " + s);

        // If you want to send messages to this application instance or
        // manage this apps subscriptions on the server side, send the
        // Instance ID token to your app server.
        sendRegistrationToServer(s);
    }

    /**
     * Empty tokens are ignored. The token is saved before the request is sent, so any later call
     * with the same token takes the else branch whatever the request's outcome was.
     */
    private void sendRegistrationToServer(String token) {
        LogUtils.d(TAG + " FCM token::" + token);
        if (TextUtils.isEmpty(token)) {
            return;
        }

        //如果现在的token和已上报的token不一致
        if (!TextUtils.equals(token, SpData.getFCMClientId())) {
            SpData.setFCMClientId(token);
            bindPushIdRequest(token);
        } else {
            LogUtils.d(TAG + " FCM token::" + token + " HasUpLoad!");
        }

    }

    /**
     * A message with no actionType is ignored. Otherwise Gson maps the whole JSON object onto
     * NoticationBean, the receive event is logged, and the bean goes as a Serializable under
     * "notification" in a bundle stored as the "FCM" extra of an intent aimed at SplashActivity.
     */
    public void handleMsg(Context context, JSONObject jsonObject) {
        if (jsonObject != null) {
            if (TextUtils.isEmpty(jsonObject.optString("actionType"))) {
                return;
            }
            NoticationBean noticationBean = new NoticationBean();

            String msg = jsonObject.toString();
            noticationBean = new Gson().fromJson(msg, NoticationBean.class);
            logPushEvent(noticationBean);
            Intent intent = new Intent(context, SplashActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("notification", noticationBean);
            intent.putExtra("FCM", bundle);
            // NEW_TASK is required because the activity is started from a notification posted by a
            // service, not from an activity. CLEAR_TOP brings an existing SplashActivity instance
            // to the top.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

            String title = noticationBean.getNotiTitle();
            showNotify(Global.getApplication(), noticationBean, title, intent);

        }

    }

    /**
     * Three gates run in order: the global push switch, then the ZG switch for ZG-type beans, then
     * the YY switch for YY-type beans. Any closed gate drops the message without a trace, even
     * though handleMsg has already logged it as received.
     */
    private void showNotify(Context context, NoticationBean bean, String title, Intent intent) {

        //push通知开关；
        boolean isOpen = SpData.getPushSwitch();
        if (!isOpen) {
            return;
        }

        boolean isZGOpen = SpData.getPushSwitchZG();
        if (bean.isZGType() && !isZGOpen) {
            return;
        }

        boolean isYYOpen = SpData.getPushSwitchYY();
        if (bean.isYYType() && !isYYOpen) {
            return;
        }

        String channelId = NOTIFY_ID_ACTIVITY;
        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(NOTIFICATION_SERVICE);
        NotificationCompat.Builder mBuilder = null;
        // On O and later a builder is made only if the channel does not exist yet or its
        // importance is not IMPORTANCE_NONE. Otherwise mBuilder stays null and nothing is posted.
        // Below O the constructor without a channel is used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (mNotificationManager != null) {
                NotificationChannel notificationChannel =
                        mNotificationManager.getNotificationChannel(channelId);
                if (notificationChannel == null || notificationChannel
                        .getImportance() != NotificationManager.IMPORTANCE_NONE) {
                    mBuilder = new NotificationCompat.Builder(context, channelId);
                }
            }
        } else {
            mBuilder = new NotificationCompat.Builder(context);
        }
        if (mBuilder != null && null != mNotificationManager) {
            BadgeUtils.setBadgeCount(context, 1);
            int requestCode = 0;
            try {
                // The current time cut to an int, plus a random value, gives each PendingIntent
                // its own request code. FLAG_UPDATE_CURRENT then cannot overwrite the extras of an
                // earlier notification that is still on screen.
                requestCode = (int) System.currentTimeMillis() + (new Random().nextInt(100000));
            } catch (Exception e) {
                e.printStackTrace();
            }
            PendingIntent pi = PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            mBuilder.setContentTitle(title)
                    .setContentText(bean.getContent())
                    .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                    .setSmallIcon(R.drawable.ic_status_bar_launcher)
                    .setTicker(bean.getContent())
                    .setWhen(System.currentTimeMillis())
                    .setAutoCancel(true)
                    .setContentIntent(pi)
                    .setGroupSummary(false)
                    .setGroup("Group");
            // A random id from 0 to 99999 lets several notifications stay side by side instead of
            // one replacing the next.
            mNotificationManager.notify(new Random().nextInt(100000), mBuilder.build());
        }
    }

    // PUSH
    private void bindPushIdRequest(String pushId) {
        // The profile update runs even when no user is signed in, but the server request needs a
        // user id. Success stores true and any network error stores false in the FCM push flag.
        SensorLog.getInstance().profileSetWithFCM();
        if (TextUtils.isEmpty(SpData.getUserId())) {
            return;
        }

        String sex = SpData.getUserGender();

        RequestApiLib.getInstance().bindPushId(pushId, sex, new BaseObserver<BootStrpModel>() {
            @Override
            protected void onNetSuccess(BootStrpModel t) {
                SpData.setFcmIsPush(true);
                ALog.e("上报PushId 成功");
            }

            @Override
            protected void onNetError(int code, String msg) {
                SpData.setFcmIsPush(false);
                ALog.e("上报PushId 失败");
            }
        });
    }

    /**
     * Copies eight fields of the bean into an "event_push_receive" event. A field absent from the
     * payload goes in as whatever value Gson left in the bean.
     */
    public void logPushEvent(NoticationBean bean) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("push_user_type", bean.getUserType());
        map.put("push_id", bean.getMessageId());
        map.put("push_actionType", bean.getActionType());
        map.put("push_title", bean.getNotiTitle());
        map.put("push_time", bean.getPushTime());
        map.put("push_action", bean.getAction());
        map.put("push_msg_type", bean.getMsgType());
        map.put("push_parent_id", bean.getParentId());
        GnLog.getInstance().logEvent("event_push_receive", map);
    }
}

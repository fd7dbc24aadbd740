/* Stand-in for the unserved Sobot customer-service SDK (com.sobot.chat): only the members this app calls. */
package com.sobot.chat;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.sobot.chat.api.model.Information;

/** Older entry points of the SDK; chat can't be opened in this build. */
public class SobotApi {
    static boolean notificationFlag;
    static int smallIcon;
    static int largeIcon;
    static boolean evaluationCompletedExit;

    /** Chat can't be opened: reports that the service is not available. */
    public static void startSobotChat(Context context, Information info) {
        reportNotAvailable(context);
    }

    public static void setNotificationFlag(Context context, boolean flag, int smallIconId, int largeIconId) {
        notificationFlag = flag;
        smallIcon = smallIconId;
        largeIcon = largeIconId;
    }

    public static void setEvaluationCompletedExit(Context context, boolean exit) {
        evaluationCompletedExit = exit;
    }

    static void reportNotAvailable(Context context) {
        Log.w(ZCSobotApi.TAG, "customer service is not available");
        if (context != null) {
            Toast.makeText(context, "Customer service is not available", Toast.LENGTH_SHORT).show();
        }
    }
}

/* Stand-in for the unserved Sobot customer-service SDK (com.sobot.chat): only the members this app calls. */
package com.sobot.chat;

import android.content.Context;
import android.util.Log;

import com.sobot.chat.api.model.Information;

/**
 * Entry points of the customer-service SDK. The service can't be reached from this build: the
 * SDK keeps the settings it is given, holds no connection, and opening a page reports that
 * customer service is not available.
 */
public class ZCSobotApi {
    static final String TAG = "SobotStandIn";
    static String appKey;
    static String partnerId;
    static String language;

    public static void initSobotSDK(Context context, String appkey, String partnerid) {
        appKey = appkey;
        partnerId = partnerid;
    }

    /** There is never a live connection to check. */
    public static void checkIMConnected(Context context, String partnerid) {
        partnerId = partnerid;
    }

    public static void closeIMConnection(Context context) {
        Log.d(TAG, "closeIMConnection: no connection is open");
    }

    /** The leave-message page can't be opened: reports that the service is not available. */
    public static void openLeave(Context context, Information info, boolean isOnlyShowTicket) {
        SobotApi.reportNotAvailable(context);
    }

    public static void setInternationalLanguage(Context context, String lang, boolean isReDownload, boolean isShowLog) {
        language = lang;
    }
}

/* Stand-in for the unserved Sobot customer-service SDK (com.sobot.chat): only the members this app calls. */
package com.sobot.chat.core.channel;

import android.content.Context;

import com.sobot.chat.api.ZhiChiApi;

/** Holds the SDK's API object. */
public class SobotMsgManager {
    private static SobotMsgManager instance;
    private final ZhiChiApi zhiChiApi = new ZhiChiApi();

    public static synchronized SobotMsgManager getInstance(Context context) {
        if (instance == null) {
            instance = new SobotMsgManager();
        }
        return instance;
    }

    public ZhiChiApi getZhiChiApi() {
        return zhiChiApi;
    }
}

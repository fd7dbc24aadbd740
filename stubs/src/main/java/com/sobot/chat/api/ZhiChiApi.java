/* Stand-in for the unserved Sobot customer-service SDK (com.sobot.chat): only the members this app calls. */
package com.sobot.chat.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.sobot.chat.api.model.SobotLeaveReplyModel;
import com.sobot.chat.core.http.callback.StringResultCallBack;

import java.util.List;

/** The SDK's server calls. The server can't be reached, so every call fails on the main thread. */
public class ZhiChiApi {
    public void getUserTicketReplyInfo(Context context, String companyId, String partnerId,
                                       final StringResultCallBack<List<SobotLeaveReplyModel>> callBack) {
        new Handler(Looper.getMainLooper()).post(() ->
                callBack.onFailure(new Exception("customer service is not available"), "customer service is not available"));
    }
}

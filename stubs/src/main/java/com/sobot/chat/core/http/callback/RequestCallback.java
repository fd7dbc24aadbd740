/* Stand-in for the unserved Sobot customer-service SDK (com.sobot.chat): only the members this app calls. */
package com.sobot.chat.core.http.callback;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/** Hears one HTTP request of the SDK: before it is sent, then its response or error. */
public abstract class RequestCallback {
    public void onBefore(Request request) {
    }

    public abstract void onResponse(Response response) throws Exception;

    public abstract void onError(Call call, Exception e);
}

/* Stand-in for the unserved Sobot customer-service SDK (com.sobot.chat): only the members this app calls. */
package com.sobot.chat.core.http.request;

import com.sobot.chat.core.http.callback.RequestCallback;

import okhttp3.Request;

/** Builds the OkHttp request of one SDK call (used by RequestCall). */
public abstract class RequestFactory {
    public abstract Request createRequest(RequestCallback callback);
}

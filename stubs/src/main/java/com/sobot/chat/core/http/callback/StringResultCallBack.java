/* Stand-in for the unserved Sobot customer-service SDK (com.sobot.chat): only the members this app calls. */
package com.sobot.chat.core.http.callback;

public interface StringResultCallBack<T> {
    void onSuccess(T result);

    void onFailure(Exception e, String des);
}

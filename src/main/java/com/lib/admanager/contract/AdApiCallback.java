package com.lib.admanager.contract;

/**
 * Answer of an IAdApiService call: the server's data as a JSON string, or an error.
 */
public interface AdApiCallback {

    void onSuccess(String result);

    void onError(int code, String msg);
}

/* Stand-in for the unserved Sobot customer-service SDK (com.sobot.chat): only the members this app calls. */
package com.sobot.chat.core.http;

import android.os.Handler;
import android.os.Looper;

import com.sobot.chat.core.http.callback.RequestCallback;
import com.sobot.chat.core.http.request.RequestCall;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Response;

/** The SDK's shared OkHttp client; runs a RequestCall and hands its outcome to the callback on the main thread. */
public class OkHttpUtils {
    private static OkHttpUtils instance;
    private final OkHttpClient okHttpClient = new OkHttpClient();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static synchronized OkHttpUtils getInstance() {
        if (instance == null) {
            instance = new OkHttpUtils();
        }
        return instance;
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    public void execute(RequestCall requestCall, final RequestCallback callback) {
        requestCall.getCall().enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (callback != null) {
                    mainHandler.post(() -> callback.onError(call, e));
                }
            }

            @Override
            public void onResponse(Call call, Response response) {
                if (callback == null) {
                    response.close();
                    return;
                }
                mainHandler.post(() -> {
                    try {
                        callback.onResponse(response);
                    } catch (Exception e) {
                        callback.onError(call, e);
                    } finally {
                        response.close();
                    }
                });
            }
        });
    }
}

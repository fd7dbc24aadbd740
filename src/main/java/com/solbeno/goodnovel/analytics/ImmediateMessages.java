/*
 * Posts one JSON string to a fixed log endpoint and reports back through a two-method listener.
 * sendMessage builds a single-field form POST and enqueues it on a shared OkHttp client. The
 * anonymous Callback maps transport errors and HTTP statuses onto the listener, with no retry.
 */
package com.solbeno.goodnovel.analytics;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Sends one log message at once instead of through GnLog's queue: the same log endpoint and form
 * field ("json"), one attempt, the outcome reported to the listener on OkHttp's thread.
 */
public class ImmediateMessages {
    private static final String LOG_URL = "https://log.example/clientlogpd.php";
    /**
     * Every call shares this client, so connections are pooled. A call that stalls past these
     * timeouts ends in onFailure.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build();

    public static void sendMessage(String json, final NetworkListener listener) {
        RequestBody body = new FormBody.Builder().add("json", json == null ? "" : json).build();
        Request request = new Request.Builder().url(LOG_URL).post(body).build();
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                if (listener != null) {
                    // -1 marks a failure with no HTTP status. A null exception message arrives as
                    // the text "null".
                    listener.onFailure(-1, String.valueOf(e.getMessage()));
                }
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                // Reading the body with string() also closes it, so the body is drained even when
                // no listener is set.
                String data = response.body() == null ? "" : response.body().string();
                if (listener == null) {
                    return;
                }
                // Success means a status from 200 to 299. A 404 calls onFailure(404, status
                // message) and drops the body text.
                if (response.isSuccessful()) {
                    listener.onSuccess(data);
                } else {
                    listener.onFailure(response.code(), response.message());
                }
            }
        });
    }

    public interface NetworkListener {
        void onSuccess(String data);

        void onFailure(int errorCode, String msg);
    }
}

/*
 * Sends form-encoded POSTs through one shared OkHttp client and reads the JSON reply into the type
 * argument taken from the caller's callback. request builds the form (caller params, then common
 * params, then clientPkg) and hands it to post, which sends it asynchronously. Every outcome, even
 * a malformed URL rejected before sending, is delivered through the main-thread Handler; client,
 * Gson and Handler are static and shared by all calls.
 */
package com.vivo.unionpay.embedded.pay.base.net;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.vivo.unionpay.embedded.pay.base.net.callback.ResponseCallback;
import com.vivo.unionpay.sdk.util.Logger;
import com.vivo.unionpay.sdk.util.UrlHelper;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * POST of a cashier request: the params plus the common ones (UrlHelper.putCommonParams) and the
 * client package as a form; the JSON answer is read into the callback's type argument. Results
 * come on the main thread; a network or parse failure goes to onError.
 */
public class HttpRequest {

    private static final String TAG = "HttpRequest";

    /**
     * Shared so connections are pooled; connect and read each give up after 15 s, which then
     * arrives as onFailure.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .build();
    private static final Gson GSON = new Gson();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static <T> void request(String url, String clientPackage, HashMap<String, String> params,
                                   final ResponseCallback<T> callback) {
        // Copied so the caller's map is never modified; clientPkg is put last and so replaces any
        // same key set by the caller or the common params.
        HashMap<String, String> all = params == null ? new HashMap<>() : new HashMap<>(params);
        UrlHelper.putCommonParams(all);
        all.put("clientPkg", clientPackage);
        post(url, all, responseType(callback), new Result() {
            @Override
            public void onSuccess(Object entity) {
                @SuppressWarnings("unchecked") T t = (T) entity;
                callback.onResponse(t);
            }

            @Override
            public void onFailure(Exception e) {
                callback.onError(e);
            }
        });
    }

    /** The type argument T of the callback's ResponseCallback<T> (Object if unknown). */
    public static Type responseType(Object callback) {
        // Takes the first parameterized interface the callback's own class declares. A callback
        // whose class inherits its interface from a superclass yields Object.class, and Gson then
        // reads the JSON into its generic map and list form.
        for (Type type : callback.getClass().getGenericInterfaces()) {
            if (type instanceof ParameterizedType) {
                return ((ParameterizedType) type).getActualTypeArguments()[0];
            }
        }
        return Object.class;
    }

    public interface Result {
        void onSuccess(Object entity);

        void onFailure(Exception e);
    }

    /** Posts form to url, reads the JSON answer as type and reports on the main thread. */
    public static void post(String url, Map<String, String> form, final Type type, final Result result) {
        FormBody.Builder body = new FormBody.Builder();
        for (Map.Entry<String, String> entry : form.entrySet()) {
            // Entries with a null key or value are left out of the form rather than sent empty.
            if (entry.getKey() != null && entry.getValue() != null) {
                body.add(entry.getKey(), entry.getValue());
            }
        }
        Request request;
        try {
            request = new Request.Builder().url(url).post(body.build()).build();
        } catch (IllegalArgumentException e) {
            // The builder throws on a malformed URL; the failure is still posted, so callers get
            // their answer asynchronously on the main thread in every case.
            MAIN.post(() -> result.onFailure(e));
            return;
        }
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Logger.error(TAG, "request failed: " + e.getMessage());
                MAIN.post(() -> result.onFailure(e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody responseBody = response.body()) {
                    // A non-2xx status or missing body becomes an IOException carrying the status,
                    // e.g. "HTTP 500", so it takes the same failure path as a network error.
                    if (!response.isSuccessful() || responseBody == null) {
                        throw new IOException("HTTP " + response.code());
                    }
                    final Object entity = GSON.fromJson(responseBody.string(), type);
                    MAIN.post(() -> result.onSuccess(entity));
                } catch (Exception e) {
                    Logger.error(TAG, "bad response: " + e.getMessage());
                    MAIN.post(() -> result.onFailure(e));
                }
            }
        });
    }
}

/*
 * Wraps a request factory. `buildCall` makes the OkHttp request and its Call, deriving a client
 * with 10000 ms defaults for any unset timeout once at least one timeout is set, or else using the
 * shared client. `enqueue` and `execute2` both build first.
 */
package com.sobot.chat.core.http.request;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.sobot.chat.core.http.OkHttpUtils;
import com.sobot.chat.core.http.callback.RequestCallback;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class RequestCall {
    private RequestFactory requestFactory;
    private Request request;

    private Call call;

    private long readTimeout;
    private long writeTimeout;
    private long connectTimeout;
    private OkHttpClient client;

    public RequestCall(RequestFactory requestFactory) {
        this.requestFactory = requestFactory;
    }

    public RequestCall setReadTimeout(long readTimeout) {
        this.readTimeout = readTimeout;
        return this;
    }

    public RequestCall setWriteTimeout(long writeTimeout) {
        this.writeTimeout = writeTimeout;
        return this;
    }

    public RequestCall setConnectTimeout(long connectTimeout) {
        this.connectTimeout = connectTimeout;
        return this;
    }

    public Call buildCall(RequestCallback callback) {
        request = buildRequest(callback);
        if(readTimeout>0||writeTimeout>0||this.connectTimeout>0){
            readTimeout = readTimeout > 0 ? readTimeout : 10000;
            writeTimeout = writeTimeout > 0 ? writeTimeout : 10000;
            connectTimeout = connectTimeout > 0 ? connectTimeout : 10000;
            //构造出local对象来执行request
            client = OkHttpUtils.getInstance().getOkHttpClient().newBuilder()
                    .readTimeout(readTimeout, TimeUnit.MILLISECONDS)
                    .writeTimeout(writeTimeout, TimeUnit.MILLISECONDS)
                    .connectTimeout(connectTimeout, TimeUnit.MILLISECONDS)
                    .build();
            call = client.newCall(request);
        }else{
            call = OkHttpUtils.getInstance().getOkHttpClient().newCall(request);
        }
        return call;
    }

    private Request buildRequest(RequestCallback callback) {
        return requestFactory.createRequest(callback);
    }

    public void enqueue(RequestCallback callback) {
        buildCall(callback);
        if (callback != null) {
            callback.onBefore(request);
        }
        OkHttpUtils.getInstance().execute(this, callback);
    }

    public Call getCall() {
        return call;
    }

    public Request getRequest() {
        return request;
    }

    public RequestFactory getRequestFactory() {
        return requestFactory;
    }

    public Response execute2() throws IOException {
        buildCall(null);
        return FirebasePerfOkHttpClient.execute(call);
    }

    public void cancel() {
        if (call != null) {
            call.cancel();
        }
    }
}

/*
 * Holds one OkHttp builder and lazily builds a client from it; each builder change drops the
 * cached client so the next getOkHttpClient call builds a new one. Every request passes
 * HeadersInterceptor, which adds the common headers that the request does not already set.
 * getRetrofitBuilder copies the base URL and factory lists into a new Retrofit builder under the
 * same lock the add methods take.
 */
package com.lib.http;

import android.app.Application;
import android.content.Context;

import com.lib.http.api.RequestApi;
import com.lib.http.model.HttpHeaders;
import com.lib.http.model.HttpParams;

import java.io.IOException;
import java.net.Proxy;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.EventListener;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Global HTTP configuration: one OkHttp client (common headers added to every request, the
 * interceptors and event listener given at start-up) and the Retrofit settings (base URL, converter
 * and call adapter factories). Every request starts from getApi(), which copies these settings.
 */
public final class HttpGlobal {

    /**
     * Applied to connect, read and write alike.
     */
    private static final int DEFAULT_TIMEOUT_SECONDS = 30;

    private static Application sContext;
    private static volatile HttpGlobal instance;

    /**
     * Stays the source of truth; okHttpClient is only a cache of its last build.
     */
    private final OkHttpClient.Builder okHttpClientBuilder;
    private OkHttpClient okHttpClient;

    private String baseUrl;
    private final List<Converter.Factory> converterFactories = new ArrayList<>();
    private final List<CallAdapter.Factory> callAdapterFactories = new ArrayList<>();

    private final HttpHeaders commonHeaders = new HttpHeaders();
    private HttpParams commonParams;

    /**
     * Defaults: 3 retries, 500 ms apart.
     */
    private int retryCount = 3;
    private int retryDelay = 500;

    private HttpGlobal() {
        // The headers interceptor is added first, and OkHttp runs application interceptors in the
        // order added, so interceptors from addGnIntercept see the common headers.
        okHttpClientBuilder = new OkHttpClient.Builder()
                .connectTimeout(DEFAULT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(DEFAULT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(DEFAULT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .addInterceptor(new HeadersInterceptor());
    }

    public static void init(Application app) {
        sContext = app;
    }

    public static Context getContext() {
        return sContext;
    }

    public static HttpGlobal getInstance() {
        if (instance == null) {
            synchronized (HttpGlobal.class) {
                if (instance == null) {
                    instance = new HttpGlobal();
                }
            }
        }
        return instance;
    }

    /**
     * A new per-request api with the global common params and retry settings.
     */
    public static RequestApi getApi() {
        return new RequestApi();
    }

    public static OkHttpClient getOkHttpClient() {
        return getInstance().client();
    }

    /**
     * A fresh Retrofit builder with the base URL and factories; the caller sets the client.
     */
    public static Retrofit.Builder getRetrofitBuilder() {
        HttpGlobal global = getInstance();
        // Retrofit rejects a null base URL here, so setBaseUrl must be called before the first
        // request.
        Retrofit.Builder builder = new Retrofit.Builder().baseUrl(global.baseUrl);
        // Same monitor as the synchronized add methods, so the lists are not changed while being
        // copied.
        synchronized (global) {
            for (Converter.Factory factory : global.converterFactories) {
                builder.addConverterFactory(factory);
            }
            for (CallAdapter.Factory factory : global.callAdapterFactories) {
                builder.addCallAdapterFactory(factory);
            }
        }
        return builder;
    }

    private synchronized OkHttpClient client() {
        // Clients built earlier are immutable and keep their old settings; only later callers get
        // the rebuilt one.
        if (okHttpClient == null) {
            okHttpClient = okHttpClientBuilder.build();
        }
        return okHttpClient;
    }

    public HttpGlobal setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        return this;
    }

    public synchronized HttpGlobal addConverterFactory(Converter.Factory factory) {
        converterFactories.add(factory);
        return this;
    }

    public synchronized HttpGlobal addCallAdapterFactory(CallAdapter.Factory factory) {
        callAdapterFactories.add(factory);
        return this;
    }

    public synchronized HttpGlobal addGnIntercept(Interceptor interceptor) {
        okHttpClientBuilder.addInterceptor(interceptor);
        // Forces client() to rebuild so the new interceptor takes effect.
        okHttpClient = null;
        return this;
    }

    public synchronized HttpGlobal addNetEventListenerFactory(EventListener.Factory factory) {
        okHttpClientBuilder.eventListenerFactory(factory);
        okHttpClient = null;
        return this;
    }

    /**
     * noProxy true: requests go direct, ignoring any system proxy; false: the system proxy
     * selector decides.
     */
    public synchronized HttpGlobal setProxy(boolean noProxy) {
        // null puts back OkHttp's default, which uses the system proxy selector.
        okHttpClientBuilder.proxy(noProxy ? Proxy.NO_PROXY : null);
        okHttpClient = null;
        return this;
    }

    public HttpGlobal setNoProxy(boolean noProxy) {
        return setProxy(noProxy);
    }

    public HttpGlobal p(boolean noProxy) {
        return setProxy(noProxy);
    }

    public HttpGlobal setRetryCount(int retryCount) {
        // Zero is accepted and means no retries; only negative values throw.
        if (retryCount < 0) {
            throw new IllegalArgumentException("retryCount must > 0");
        }
        this.retryCount = retryCount;
        return this;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public HttpGlobal setRetryDelay(int retryDelay) {
        if (retryDelay < 0) {
            throw new IllegalArgumentException("retryDelay must > 0");
        }
        this.retryDelay = retryDelay;
        return this;
    }

    public int getRetryDelay() {
        return retryDelay;
    }

    public HttpParams getCommonParams() {
        return commonParams;
    }

    /**
     * Copies the given headers into the common headers sent with every request.
     */
    public HttpGlobal addCommonHeaders(HttpHeaders headers) {
        // Shares this lock with HeadersInterceptor, which snapshots the map.
        synchronized (commonHeaders) {
            commonHeaders.put(headers);
        }
        return this;
    }

    public HttpGlobal addHeader(String key, String value) {
        synchronized (commonHeaders) {
            commonHeaders.put(key, value);
        }
        return this;
    }

    public HttpGlobal updateHeaders(String key, String value) {
        return addHeader(key, value);
    }

    /**
     * Adds the common headers to each request (a request's own header of the same name wins).
     * Values may be non-ASCII (names, languages), so they are added unchecked.
     */
    private final class HeadersInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            Map<String, String> headers;
            synchronized (commonHeaders) {
                // Copied under the lock so the network call runs without holding it and a
                // concurrent addHeader cannot change the map mid-loop.
                headers = new LinkedHashMap<>(commonHeaders.headersMap);
            }
            // With no common headers the request goes on unchanged.
            if (headers.isEmpty()) {
                return chain.proceed(request);
            }
            // Starts from the request's own headers, so those are kept and only missing names are
            // appended.
            Headers.Builder builder = request.headers().newBuilder();
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                if (request.header(entry.getKey()) == null) {
                    builder.addUnsafeNonAscii(entry.getKey(), entry.getValue());
                }
            }
            // Sends a rebuilt request.
            return chain.proceed(request.newBuilder().headers(builder.build()).build());
        }
    }
}

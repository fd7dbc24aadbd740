/*
 * Holds per-request HTTP settings layered on the global HttpGlobal configuration: common params
 * and retry values are copied in the constructor, then chained setters adjust them. build() copies
 * the global OkHttpClient, applies a connect timeout if one was set, and attaches the client to
 * the global Retrofit builder to make the Retrofit used by create. callWhitRetry and apiCall
 * require build() to have run; both run work on an io thread and deliver on the main thread, with
 * callWhitRetry adding retries through RetryExceptionFunc and apiCall unwrapping BaseEntity
 * payloads.
 */
package com.lib.http.api;

import com.lib.http.HttpGlobal;
import com.lib.http.fun.RetryExceptionFunc;
import com.lib.http.model.BaseEntity;
import com.lib.http.model.HttpParams;
import com.lib.http.utils.RxUtil;
import com.lib.http.utils.Utils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.functions.Function;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public class RequestApi {

    private HttpParams params = new HttpParams();
    private OkHttpClient okHttpClient;
    private Retrofit retrofit;

    /**
     * Milliseconds; zero or negative keeps the timeout of the global client.
     */
    private long connectTimeout;
    private int retryCount;
    private int retryDelay;
    /**
     * Not taken from HttpGlobal, so it stays 0 unless retryIncreaseDelay is called.
     */
    private int retryIncreaseDelay;

    public RequestApi() {
        HttpGlobal httpGlobal = HttpGlobal.getInstance();
        // Without global common params the params start empty.
        if (httpGlobal.getCommonParams() != null)
            params.put(httpGlobal.getCommonParams());

        retryCount = httpGlobal.getRetryCount();
        retryDelay = httpGlobal.getRetryDelay();
    }

    /**
     * Each call makes a new client and Retrofit; a connectTimeout set afterwards needs another
     * build, while retry values are read when callWhitRetry runs.
     */
    public RequestApi build() {
        OkHttpClient.Builder okbuild = generateOkClient();
        if (connectTimeout > 0) {
            okbuild.connectTimeout(connectTimeout, TimeUnit.MILLISECONDS);
        }
        Retrofit.Builder builder = generateRetrofit();

        // The client is built after the timeout is applied so that the Retrofit below uses it.
        okHttpClient = okbuild.build();
        builder.client(okHttpClient);
        retrofit = builder.build();
        return this;
    }

    //返回 Retrofit的service
    public <T> T create(Class<T> service) {
        // Unlike getRetrofit this does not build on demand, so calling it before build() throws a
        // NullPointerException.
        return retrofit.create(service);
    }

    //返回 Retrofit，未 build() 时先 build()
    public Retrofit getRetrofit() {
        if (retrofit == null) {
            build();
        }
        return retrofit;
    }

    private void checkvalidate() {
        Utils.checkNotNull(retrofit, "请先在调用build()才能使用");
    }

    public HttpParams getParams() {
        return params;
    }

    //连接时间
    public RequestApi connectTimeout(long connectTimeout) {
        this.connectTimeout = connectTimeout;
        return this;
    }

    //重试次数
    public RequestApi retryCount(int retryCount) {
        // Only negatives are rejected; retryCount(0) is accepted.
        if (retryCount < 0) {
            throw new IllegalArgumentException("retryCount must > 0");
        }
        this.retryCount = retryCount;
        return this;
    }

    //重试延时
    public RequestApi retryDelay(int retryDelay) {
        if (retryDelay < 0) {
            throw new IllegalArgumentException("retryDelay must > 0");
        }
        this.retryDelay = retryDelay;
        return this;
    }

    //重试递增延时
    public RequestApi retryIncreaseDelay(int retryIncreaseDelay) {
        if (retryIncreaseDelay < 0) {
            throw new IllegalArgumentException("retryIncreaseDelay must > 0");
        }
        this.retryIncreaseDelay = retryIncreaseDelay;
        return this;
    }

    //各种添加Params
    public RequestApi params(HttpParams httpParams) {
        params.put(httpParams);
        return this;
    }

    //各种添加Params
    public RequestApi params(String key, String value) {
        params.put(key, value);
        return this;
    }

    //各种添加Params
    public RequestApi params(Map<String, String> paramsMap) {
        params.put(paramsMap);
        return this;
    }

    //删除指定的参数
    public RequestApi removeParam(String key) {
        params.remove(key);
        return this;
    }

    //删除所有的参数
    public RequestApi removeAllParams() {
        params.clear();
        return this;
    }

    //io线程请求、主线程回调，失败时按配置重试
    public <T> Observable<T> callWhitRetry(Observable<T> observable) {
        // The observable comes from outside, but build() must still have run.
        checkvalidate();
        // retryWhen sits after compose, so each retry subscribes again on the io scheduler, spaced
        // by retryDelay plus retryIncreaseDelay.
        return observable.compose(RxUtil.io_main())
                .retryWhen(new RetryExceptionFunc(retryCount, retryDelay, retryIncreaseDelay));
    }

    //io线程请求、主线程回调
    public <R> void call(Observable observable, Observer<R> observer) {
        // No build check and no retry here, only the thread switch.
        observable.compose(RxUtil.io_main()).subscribe(observer);
    }

    /**
     * 默认进行过滤，只返回成功结果的数据
     */
    public <T> Observable<T> apiCall(Observable<BaseEntity<T>> observable) {
        checkvalidate();
        return observable.map(new Function<BaseEntity<T>, T>() {
            @Override
            public T apply(BaseEntity<T> baseEntity) throws Exception {
                // RxJava 2 map does not allow null results, so a null or unsuccessful entity
                // reaches the subscriber as a NullPointerException error, not as an item.
                return (baseEntity != null && baseEntity.isSuccess()) ? baseEntity.getData() : null;
            }
        }).compose(RxUtil.io_main());
    }


    //okhttp3 client
    private OkHttpClient.Builder generateOkClient() {
        // newBuilder copies the global client's settings, so the timeout set in build leaves the
        // global client unchanged.
        return HttpGlobal.getOkHttpClient().newBuilder();
    }

    //retrofit
    private Retrofit.Builder generateRetrofit() {
        return HttpGlobal.getRetrofitBuilder();
    }
}

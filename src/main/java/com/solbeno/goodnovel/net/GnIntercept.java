/*
 * OkHttp interceptor that logs each request's URL, method and headers, passes the request down the
 * chain, and reports the elapsed wall-clock time to Firebase as one of six bucket events.
 */
package com.solbeno.goodnovel.net;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.solbeno.goodnovel.config.Global;
import com.solbeno.goodnovel.utils.LogUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class GnIntercept implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        // Timing starts before the log calls, so their cost is counted in the measured duration.
        long startTime = System.currentTimeMillis();

        Request request = chain.request();
        LogUtils.d("HttpLog: url: " + request.url());
        LogUtils.d("HttpLog: method: " + request.method());
        LogUtils.d("HttpLog: header: " + request.headers().toString());

        //执行请求获取到reponse
        Response response = chain.proceed(request);

        // If chain.proceed throws, no timing is logged or sent.
        long endTime = System.currentTimeMillis();
        long diffTime = endTime - startTime;

        LogUtils.d("HttpLog: 耗时: " + diffTime);
        logGoogleAnalytic(diffTime);

        return response;
    }

    /**
     * Buckets are upper-exclusive: 499 ms logs t500ms, 500 ms logs t1000ms, and 4000 ms or more
     * logs t4000plus.
     */
    private void logGoogleAnalytic(long diffTime) {
        String name = "";
        if (diffTime < 500) {
            name = "t500ms";
        } else if (diffTime < 1000) {
            name = "t1000ms";
        } else if (diffTime < 2000) {
            name = "t2000ms";
        } else if (diffTime < 3000) {
            name = "t3000ms";
        } else if (diffTime < 4000) {
            name = "t4000ms";
        } else {
            name = "t4000plus";
        }
        FirebaseAnalytics.getInstance(Global.getApplication()).logEvent(name, null);
    }
}

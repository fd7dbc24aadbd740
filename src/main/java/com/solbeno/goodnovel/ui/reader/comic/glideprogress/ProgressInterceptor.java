/*
 * Wraps every OkHttp response body in a ProgressResponseBody tagged with the request URL, so
 * download progress can reach a listener registered for that URL. Listeners live in one static
 * synchronized map shared by all interceptor instances. The wrapped body looks up its listener
 * when it is created, so registration must happen before the response arrives.
 */
package com.solbeno.goodnovel.ui.reader.comic.glideprogress;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class ProgressInterceptor implements Interceptor {

    public static final Map<String, ProgressListener> listeners = Collections.synchronizedMap(new HashMap<>());

    public static void addListener(String url,ProgressListener listener){
        listeners.put(url,listener);
    }

    public static void removeAllData(){
        listeners.clear();
    }

    public static void removeListener(String url){
        listeners.remove(url);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        String url = request.url().toString();
        ResponseBody body = response.body();
        Response newResponse = response.newBuilder().body(new ProgressResponseBody(url,body)).build();
        return newResponse;
    }

}

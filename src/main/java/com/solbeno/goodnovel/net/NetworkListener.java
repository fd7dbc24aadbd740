/*
 * Measures how long each phase of an OkHttp call takes and reports the timings as analytics
 * events. Only calls whose URL matches the bootstrap path are timed. For those, each phase-start
 * callback stamps the current time. The matching phase-end callback logs the elapsed milliseconds
 * through GnLog. Whole-call and failure spans are measured from callStart instead. Every failed
 * call, timed or not, also sends a separate failure event with the request path. All state lives
 * in per-instance fields, so correct results depend on one listener serving one call.
 */
package com.solbeno.goodnovel.net;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solbeno.goodnovel.log.GnLog;
import com.solbeno.goodnovel.log.SensorLog;
import com.solbeno.goodnovel.utils.LogUtils;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.Handshake;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

public class NetworkListener extends EventListener {
    private final static String TAG = "NetworkEventListener__";
    /**
     * Becomes true in callStart only for matching URLs and is never cleared; it gates every timing
     * event, the SensorLog status and most debug lines.
     */
    private boolean needLog;
    /**
     * Wall-clock time of callStart, recorded for every call; the base for the totalTime and
     * callFailed spans.
     */
    private long startTime;
    /**
     * Start time of the phase currently being measured. Only resetCalculateTime overwrites it, and
     * only while needLog is true.
     */
    private long calculatTime;

    /**
     * The factory lambda builds a new listener for each Call, so the timing fields above are not
     * shared between concurrent calls.
     */
    public static Factory get() {
        return call -> new NetworkListener();
    }

    @Override
    public void callStart(@NonNull Call call) {
        super.callStart(call);
        startTime = System.currentTimeMillis();
        // Must run before any phase event, since every later callback reads needLog.
        checkUrl(call.request().url().toString());
        if(needLog){
            LogUtils.i(TAG + "-------callStart---");
        }
    }


    @Override
    public void dnsStart(@NonNull Call call, @NonNull String domainName) {
        super.dnsStart(call, domainName);
        if(needLog){
            LogUtils.d(TAG + "dnsStart---");
        }
        // Starts the DNS phase clock that dnsEnd reads.
        resetCalculateTime();
    }

    @Override
    public void dnsEnd(@NonNull Call call, @NonNull String domainName, @NonNull List<InetAddress> inetAddressList) {
        super.dnsEnd(call, domainName, inetAddressList);
        if(needLog){
            LogUtils.d(TAG + "dnsEnd---");
        }
        // For example, dnsStart at 1000 ms and dnsEnd at 1042 ms logs dnsTime with difTime 42.
        logEvent("dnsTime");

    }

    @Override
    public void connectStart(@NonNull Call call, @NonNull InetSocketAddress inetSocketAddress, @NonNull Proxy proxy) {
        super.connectStart(call, inetSocketAddress, proxy);
        if(needLog){
            LogUtils.d(TAG + "connectStart---");
        }
    }

    @Override
    public void secureConnectStart(@NonNull Call call) {
        super.secureConnectStart(call);
        if(needLog){
            LogUtils.d(TAG + "secureConnectStart---");
        }
        // connectStart does not reset the clock, so only the TLS handshake span is reported for
        // the connect stage.
        resetCalculateTime();
    }

    @Override
    public void secureConnectEnd(@NonNull Call call, @Nullable Handshake handshake) {
        super.secureConnectEnd(call, handshake);
        if(needLog){
            LogUtils.d(TAG + "secureConnectEnd---");
        }
        logEvent("secureConnectTime");
    }

    @Override
    public void connectEnd(@NonNull Call call, @NonNull InetSocketAddress inetSocketAddress, @NonNull Proxy proxy, @Nullable Protocol protocol) {
        super.connectEnd(call, inetSocketAddress, proxy, protocol);
        if(needLog){
            LogUtils.d(TAG + "connectEnd---");
        }
    }

    @Override
    public void connectFailed(@NonNull Call call, @NonNull InetSocketAddress inetSocketAddress, @NonNull Proxy proxy, @Nullable Protocol protocol, @NonNull IOException ioe) {
        super.connectFailed(call, inetSocketAddress, proxy, protocol, ioe);
        if(needLog){
            LogUtils.d(TAG + "connectFailed---");
        }
    }

    @Override
    public void requestHeadersStart(@NonNull Call call) {
        super.requestHeadersStart(call);
        if(needLog){
            LogUtils.d(TAG + "requestHeadersStart---");
        }
        resetCalculateTime();
    }

    @Override
    public void requestHeadersEnd(@NonNull Call call, @NonNull Request request) {
        super.requestHeadersEnd(call, request);
        if(needLog){
            LogUtils.d(TAG + "requestHeadersEnd---");
        }
        logEvent("requestHeadersTime");
    }

    @Override
    public void requestBodyStart(@NonNull Call call) {
        super.requestBodyStart(call);
        if(needLog){
            LogUtils.d(TAG + "requestBodyStart---");
        }
        resetCalculateTime();
    }

    @Override
    public void requestBodyEnd(@NonNull Call call, long byteCount) {
        super.requestBodyEnd(call, byteCount);
        if(needLog){
            LogUtils.d(TAG + "requestBodyEnd---");
        }
        logEvent("requestBodyTime");
    }

    @Override
    public void responseHeadersStart(@NonNull Call call) {
        super.responseHeadersStart(call);
        if(needLog){
            LogUtils.d(TAG + "responseHeadersStart---");
        }
        resetCalculateTime();
    }

    @Override
    public void responseHeadersEnd(@NonNull Call call, @NonNull Response response) {
        super.responseHeadersEnd(call, response);
        if(needLog){
            LogUtils.d(TAG + "responseHeadersEnd---");
        }
        // Measured from responseHeadersStart, so it includes the time spent waiting for the
        // server's first bytes.
        logEvent("responseHeadersTime");
    }

    @Override
    public void responseBodyStart(@NonNull Call call) {
        super.responseBodyStart(call);
        if(needLog){
            LogUtils.d(TAG + "responseBodyStart---");
        }
        resetCalculateTime();
    }

    @Override
    public void responseBodyEnd(@NonNull Call call, long byteCount) {
        super.responseBodyEnd(call, byteCount);
        if(needLog){
            LogUtils.d(TAG + "responseBodyEnd---"+call.toString());
        }
        logEvent("responseBodyTime");
    }

    @Override
    public void callEnd(@NonNull Call call) {
        super.callEnd(call);
        if(needLog){
            LogUtils.d(TAG + "callEnd---");
        }
        logEvent("totalTime");
    }

    @Override
    public void callFailed(@NonNull Call call, @NonNull IOException ioe) {
        super.callFailed(call, ioe);
        if(needLog){
            LogUtils.d(TAG + "callFailed---" + ioe.getMessage());
        }
        // Logs the span since callStart, then records status 3 with the exception message in
        // SensorLog; both steps do nothing unless needLog is set.
        logEvent("callFailed");
        logStatus(ioe.getMessage());

        // Unlike the timing events, this one is sent for every failed call, with status "-2", the
        // encoded path and the exception message.
        HashMap<String,Object> param = new HashMap<>();
        param.put("path",getPath(call));
        param.put("status","-2");
        param.put("desc",ioe.getMessage());
        GnLog.getInstance().logEvent("jkcw",param);
    }


    private void logEvent(String name) {
        if(needLog){
            HashMap<String,Object> param = new HashMap<>();
            // Computed first as the current phase span, then replaced below for whole-call events.
            long difTime = getCalculateTime();
            // For example, callStart at 5000 ms and callEnd at 5800 ms gives totalTime 800,
            // whatever phases ran in between.
            if(TextUtils.equals(name,"totalTime")||TextUtils.equals(name,"callFailed")){
                //总时间 要从callstart算起
                difTime = System.currentTimeMillis() - startTime;
            }
            param.put("difTime",difTime);
            GnLog.getInstance().logEvent(name,param);
        }
    }

    private void logStatus(String message) {
        if(needLog){
            SensorLog.getInstance().initStatus(3,message);
        }
    }

    /**
     * 只对bootstrap接口进行埋点
     */
    private void checkUrl(String url) {
        // A substring test on the full URL text, query string included, so any URL containing this
        // segment enables logging.
        if(url.contains("hwycclient/app/bootstrap")){
            needLog = true;
        }
    }

    /**
     * 计算时间每个阶段都要重新置0
     */
    private void resetCalculateTime() {
        if(needLog){
            //记录当前阶段的开始时间
            calculatTime = System.currentTimeMillis();
        }
    }

    private long getCalculateTime(){
        // Elapsed milliseconds since the last resetCalculateTime.
        return System.currentTimeMillis() - calculatTime ;
    }

    private String getPath(Call call) {
        String path = "";
        // Falls back to an empty path when the request or URL is missing.
        if(call!=null&&call.request()!=null&&call.request().url()!=null){
            path = call.request().url().encodedPath();
        }
        // Written on every call, whether or not needLog is set.
        LogUtils.d(TAG + "callFailed---" + path);
       return path;
    }
}

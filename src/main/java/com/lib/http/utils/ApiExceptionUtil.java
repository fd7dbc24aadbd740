/*
 * Maps a Throwable to a two-entry HashMap by testing its type in a fixed order and taking the
 * first match. HTTP failures keep their response code, the other known kinds get one of the
 * negative constants, and anything else, including null, falls back to UNKNOWN.
 */
package com.lib.http.utils;

import android.net.ParseException;

import com.google.gson.JsonParseException;

import org.json.JSONException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.concurrent.TimeoutException;

import javax.net.ssl.SSLException;

import retrofit2.HttpException;

/**
 * Sorts a request failure into an error code and type for the failure log:
 * "status" (HTTP code, or a negative code below) and "errorType".
 */
public class ApiExceptionUtil {

    public static final int UNKNOWN = -1000;
    public static final int PARSE_ERROR = -1001;
    public static final int NETWORK_ERROR = -1002;
    public static final int SSL_ERROR = -1005;
    public static final int TIMEOUT_ERROR = -1006;
    public static final int UNKNOWN_HOST = -1007;

    public static HashMap<String, Object> handleException(Throwable e) {
        HashMap<String, Object> map = new HashMap<>();
        int status;
        String type;
        // Checked first, so an HTTP error response is reported by its own status code; for
        // example, a 404 reply gives status 404 and type "http".
        if (e instanceof HttpException) {
            status = ((HttpException) e).code();
            type = "http";
        } else if (e instanceof JsonParseException || e instanceof JSONException || e instanceof ParseException) {
            status = PARSE_ERROR;
            type = "parse";
        } else if (e instanceof UnknownHostException) {
            status = UNKNOWN_HOST;
            type = "unknownHost";
        } else if (e instanceof SocketTimeoutException || e instanceof TimeoutException) {
            status = TIMEOUT_ERROR;
            type = "timeout";
        } else if (e instanceof ConnectException) {
            status = NETWORK_ERROR;
            type = "network";
        } else if (e instanceof SSLException) {
            status = SSL_ERROR;
            type = "ssl";
        } else {
            status = UNKNOWN;
            // Unmatched kinds are named by their simple class name; for example, an
            // IllegalStateException gives status -1000 and type "IllegalStateException".
            type = e == null ? "unknown" : e.getClass().getSimpleName();
        }
        map.put("status", status);
        map.put("errorType", type);
        return map;
    }
}

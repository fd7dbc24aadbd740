package com.solbeno.goodnovel.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.solbeno.goodnovel.AppConst;

/**
 * Network state of the device.
 */
public class NetworkUtils {
    private static volatile NetworkUtils instance;

    public static NetworkUtils getInstance() {
        if (instance == null) {
            synchronized (NetworkUtils.class) {
                if (instance == null) {
                    instance = new NetworkUtils();
                }
            }
        }
        return instance;
    }

    private NetworkInfo activeInfo() {
        Context context = AppConst.getApp();
        if (context == null) {
            return null;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    /** True when a network is connected. */
    public boolean checkNet() {
        return isNetworkAvailable();
    }

    public boolean isNetworkAvailable() {
        NetworkInfo info = activeInfo();
        return info != null && info.isConnected();
    }

    public boolean isConnected() {
        return isNetworkAvailable();
    }

    public boolean isAvailable() {
        NetworkInfo info = activeInfo();
        return info != null && info.isAvailable();
    }

    /** "wifi", "mobile", another network's type name, or "none". */
    public String getNetTypeStr() {
        NetworkInfo info = activeInfo();
        if (info == null || !info.isConnected()) {
            return "none";
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return "wifi";
        }
        if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
            return "mobile";
        }
        return info.getTypeName();
    }
}

package com.solbeno.goodnovel.net;

import com.solbeno.goodnovel.BuildConfig;

import java.net.Proxy;

import okhttp3.OkHttpClient;

/**
 * Release builds connect directly and ignore any proxy set on the device.
 */
public class OkHttpProxyConfig {

    public static void applyReleaseNoProxy(OkHttpClient.Builder builder) {
        if (!BuildConfig.DEBUG) {
            builder.proxy(Proxy.NO_PROXY);
        }
    }
}

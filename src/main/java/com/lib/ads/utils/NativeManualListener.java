/*
 * Two argument-free callbacks: opened, and load failed.
 */
package com.lib.ads.utils;

public interface NativeManualListener {

    void onOpened();

    void onLoadFail();

}

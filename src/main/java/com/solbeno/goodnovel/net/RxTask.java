/*
 * Both helpers queue the Runnable on the main thread rather than running it inline, even when the
 * caller is already on the main thread. delay waits delayMillis milliseconds first. Disposing the
 * returned Disposable before the Runnable starts stops it from running.
 */
package com.solbeno.goodnovel.net;

import java.util.concurrent.TimeUnit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * Main-thread work on RxJava's scheduler, cancellable through the returned Disposable.
 */
public class RxTask {

    public static Disposable run(Runnable runnable) {
        return AndroidSchedulers.mainThread().scheduleDirect(runnable);
    }

    public static Disposable delay(Runnable runnable, long delayMillis) {
        return AndroidSchedulers.mainThread().scheduleDirect(runnable, delayMillis, TimeUnit.MILLISECONDS);
    }
}

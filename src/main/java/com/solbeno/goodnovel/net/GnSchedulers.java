package com.solbeno.goodnovel.net;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Where app work runs: child() on the RxJava io pool, main() on the UI thread, the *Delay forms after
 * a delay in milliseconds. Each returns the Disposable that cancels work not yet run.
 */
public class GnSchedulers {
    private static final ExecutorService SINGLE = Executors.newSingleThreadExecutor();

    public static Disposable child(Runnable runnable) {
        return Schedulers.io().scheduleDirect(runnable);
    }

    public static Disposable childDelay(Runnable runnable, long delayMillis) {
        return Schedulers.io().scheduleDirect(runnable, delayMillis, TimeUnit.MILLISECONDS);
    }

    public static Disposable main(Runnable runnable) {
        return AndroidSchedulers.mainThread().scheduleDirect(runnable);
    }

    public static Disposable mainDelay(Runnable runnable, long delayMillis) {
        return AndroidSchedulers.mainThread().scheduleDirect(runnable, delayMillis, TimeUnit.MILLISECONDS);
    }

    /** One background thread, for work that must run in order. */
    public static ExecutorService getSingleThreadExecutor() {
        return SINGLE;
    }
}

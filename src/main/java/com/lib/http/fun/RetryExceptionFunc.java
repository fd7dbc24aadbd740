/*
 * Supplies retryWhen with a rule that retries network failures with a growing delay. Each error
 * from the source is paired with a running index; an index within count on a network error waits,
 * and the timer's emission makes retryWhen resubscribe the source. Example with count 3, delay 500
 * and increaseDelay 1000: waits of 500, 1500 and 2500 ms, then the fourth failure is passed on.
 * With count 0 the first error is passed on.
 */
package com.lib.http.fun;

import com.lib.http.utils.HttpLog;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;

/**
 * retryWhen function: a network failure (no connection, timeout, unknown host) is retried up to
 * count times, the n-th retry waiting delay + (n - 1) * increaseDelay ms. Any other error, and the
 * failure after the last retry, is passed on.
 */
public class RetryExceptionFunc implements Function<Observable<? extends Throwable>, ObservableSource<?>> {

    private final int count;
    private final long delay;
    private final long increaseDelay;

    public RetryExceptionFunc(int count, long delay, long increaseDelay) {
        this.count = count;
        this.delay = delay;
        this.increaseDelay = increaseDelay;
    }

    @Override
    public ObservableSource<?> apply(Observable<? extends Throwable> errors) throws Exception {
        // The range has count + 1 items, enough to pair the error that follows the last retry.
        return errors.zipWith(Observable.range(1, count + 1), new BiFunction<Throwable, Integer, Wrapper>() {
            @Override
            public Wrapper apply(Throwable throwable, Integer index) throws Exception {
                return new Wrapper(throwable, index);
            }
        }).flatMap(new Function<Wrapper, ObservableSource<?>>() {
            @Override
            public ObservableSource<?> apply(Wrapper wrapper) throws Exception {
                if (wrapper.index <= count && isNetworkError(wrapper.throwable)) {
                    // index - 1 is widened to long before the multiply, so the wait is computed in
                    // long.
                    long wait = delay + (wrapper.index - 1) * increaseDelay;
                    HttpLog.d("retry " + wrapper.index + "/" + count + " in " + wait + "ms: " + wrapper.throwable);
                    return Observable.timer(wait, TimeUnit.MILLISECONDS);
                }
                // Emitting an error here ends retryWhen, and the source fails with this throwable.
                return Observable.error(wrapper.throwable);
            }
        });
    }

    private static boolean isNetworkError(Throwable throwable) {
        // SocketTimeoutException is a subclass of InterruptedIOException, so the last check also
        // covers it; TimeoutException is the java.util.concurrent one.
        return throwable instanceof ConnectException
                || throwable instanceof SocketTimeoutException
                || throwable instanceof TimeoutException
                || throwable instanceof UnknownHostException
                || throwable instanceof InterruptedIOException;
    }

    private static class Wrapper {
        private final Throwable throwable;
        private final int index;

        Wrapper(Throwable throwable, int index) {
            this.throwable = throwable;
            this.index = index;
        }
    }
}

/*
 * Adapts an RxJava Observer to Cache rows: each emitted row is logged, then handed to success only
 * if its data is non-empty. Any stream failure, including a cache miss signalled through onError,
 * reaches error with code 1 and the throwable's message.
 */
package com.solbeno.goodnovel.cache;

import android.text.TextUtils;

import com.solbeno.goodnovel.db.entity.Cache;
import com.solbeno.goodnovel.utils.LogUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class CacheObserver implements Observer<Cache> {
    private static final String TAG = "CacheObserver";

    protected CacheObserver() {
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Cache t) {
        LogUtils.e("CacheObserver  onNext:" + t.toString());
        // An empty data string counts as a miss with code 2, so subclasses can tell it apart from
        // stream errors, which use code 1.
        if (TextUtils.isEmpty(t.getData())) {
            error(2, "cache content is empty");
        } else {
            success(t);
        }
    }

    @Override
    public void onError(Throwable e) {
        error(1, e.getMessage());
    }

    @Override
    public void onComplete() {
        LogUtils.d("CacheObserver  onComplete");
    }

    protected abstract void error(int code, String msg);

    protected abstract void success(Cache cache);
}

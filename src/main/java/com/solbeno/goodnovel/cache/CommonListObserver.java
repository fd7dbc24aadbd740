/*
 * Adapts an RxJava Observer to whole lists of any element type: each emitted list is logged
 * through its toString and passed to success in one call. Any stream failure reaches error with
 * code 1 and the throwable's message.
 */
package com.solbeno.goodnovel.cache;

import com.solbeno.goodnovel.utils.LogUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public abstract class CommonListObserver<T> implements Observer<List<T>> {
    private static final String TAG = "ChapterObserver";

    protected CommonListObserver() {
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(List<T> t) {
        LogUtils.e("ChapterObserver  onNext:" + t.toString());
        success(t);
    }

    @Override
    public void onError(Throwable e) {
        error(1, e.getMessage());
    }

    @Override
    public void onComplete() {
        LogUtils.d("ChapterObserver  onComplete");
    }

    protected abstract void error(int code, String msg);

    protected abstract void success(List<T> chapter);
}

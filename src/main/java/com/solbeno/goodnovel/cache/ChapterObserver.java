/*
 * Adapts an RxJava Observer to Chapter results: each emitted chapter is logged and passed to
 * success, and any stream failure reaches error with code 1 and the throwable's message, while
 * subscription and completion need nothing from subclasses.
 */
package com.solbeno.goodnovel.cache;

import com.solbeno.goodnovel.db.entity.Chapter;
import com.solbeno.goodnovel.utils.LogUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class ChapterObserver implements Observer<Chapter> {
    private static final String TAG = "ChapterObserver";

    protected ChapterObserver() {
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Chapter t) {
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

    protected abstract void success(Chapter chapter);
}

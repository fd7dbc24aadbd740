/*
 * Adapts an RxJava Observer to Book results: each emitted book is logged and passed to success,
 * and any stream failure reaches error with code 1 and the throwable's message, while subscription
 * and completion need nothing from subclasses.
 */
package com.solbeno.goodnovel.cache;

import com.solbeno.goodnovel.db.entity.Book;
import com.solbeno.goodnovel.utils.LogUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class BookObserver implements Observer<Book> {
    private static final String TAG = "BookObserver";

    protected BookObserver() {
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Book t) {
        LogUtils.e("BookObserver  onNext:" + t.toString());
        success(t);
    }

    @Override
    public void onError(Throwable e) {
        error(1, e.getMessage());
    }

    @Override
    public void onComplete() {
        LogUtils.d("BookObserver  onComplete");
    }

    protected abstract void error(int code, String msg);

    protected abstract void success(Book book);
}

/*
 * Runs the emitter on RxJava's io scheduler and delivers its events to the given observer on the
 * Android main thread, returning that observer so callers can dispose it.
 */
package com.solbeno.goodnovel.net;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

public class ObservableSchedulers<T> {
    public Disposable create(ObservableOnSubscribe<T> source, DisposableObserver<T> downstream) {
        return Observable.create(source)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(downstream);
    }
}

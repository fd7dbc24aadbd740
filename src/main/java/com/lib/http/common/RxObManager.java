package com.lib.http.common;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Holds the subscriptions of one owner (a view model, a helper) so they can all be disposed at once.
 */
public class RxObManager {

    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public void add(Disposable disposable) {
        if (disposable != null) {
            compositeDisposable.add(disposable);
        }
    }

    /**
     * Disposes every held subscription; the manager stays usable for new ones.
     */
    public void clear() {
        compositeDisposable.clear();
    }
}

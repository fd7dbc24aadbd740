/*
 * Loads every shelf book from the local DB on an io thread and delivers the list on the main
 * thread into allBooks. setIsNoData reports whether any books were found.
 */
package com.solbeno.goodnovel.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.solbeno.goodnovel.base.BaseViewModel;
import com.solbeno.goodnovel.db.DBUtils;
import com.solbeno.goodnovel.db.entity.Book;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleObserver;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class UnlockMangerViewModel extends BaseViewModel {
    public MutableLiveData<List<Book>> allBooks = new MutableLiveData<>();

    public UnlockMangerViewModel(@NonNull Application application) {
        super(application);
    }

    public void getBooks() {
        // subscribeOn(Schedulers.io()) keeps the DB query off the main thread, and
        // observeOn(mainThread) makes setValue on allBooks legal in onSuccess.
        Single.create(new SingleOnSubscribe<List<Book>>() {
            @Override
            public void subscribe(SingleEmitter<List<Book>> emitter) throws Exception {
                emitter.onSuccess(DBUtils.getBookInstance().findAllShelfBooks());
            }
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new SingleObserver<List<Book>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // The subscription is kept in rxObManager like this package's network calls.
                rxObManager.add(d);

            }

            @Override
            public void onSuccess(List<Book> bookList) {
                // setIsNoData(false) marks a non-empty list. allBooks is set only in that case, so
                // an empty list or an error leaves the previous value.
                if (bookList != null && bookList.size() > 0) {
                    setIsNoData(false);
                    allBooks.setValue(bookList);
                } else {
                    setIsNoData(true);
                }
            }

            @Override
            public void onError(Throwable e) {
                // A failed query sets the no-data flag and leaves allBooks unchanged.
                setIsNoData(true);
            }
        });

    }
}

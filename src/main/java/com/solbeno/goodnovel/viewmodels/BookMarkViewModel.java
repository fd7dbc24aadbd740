/*
 * Reads a book's bookmarks from the local database off the main thread and deletes single
 * bookmarks in a separate task. getBookMark logs the list and delivers it on the main thread into
 * bookMarkLiveData. deleteMark hands its delete to GnSchedulers.child and reports nothing back, so
 * a refreshed list needs another getBookMark call.
 */
package com.solbeno.goodnovel.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.solbeno.goodnovel.base.BaseViewModel;
import com.solbeno.goodnovel.db.DBUtils;
import com.solbeno.goodnovel.db.entity.BookMark;
import com.solbeno.goodnovel.model.BookMarkInfo;
import com.solbeno.goodnovel.model.BookMarkItem;
import com.solbeno.goodnovel.net.GnSchedulers;
import com.solbeno.goodnovel.utils.ALog;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleObserver;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class BookMarkViewModel extends BaseViewModel {

    public MutableLiveData<List<BookMark>> bookMarkLiveData = new MutableLiveData<>();

    public BookMarkViewModel(@NonNull Application application) {
        super(application);
    }

    public void getBookMark(final String bookId){
        Single.create(new SingleOnSubscribe<List<BookMark>>() {
            @Override
            public void subscribe(SingleEmitter<List<BookMark>> emitter) throws Exception {
                List<BookMark> bookMarks = DBUtils.getBookMarkInstance().getMarksbyBookID(bookId);
                // If the query returns null, toString throws here, and Single.create routes the
                // exception to onError instead of the LiveData.
                ALog.e(bookMarks.toString());
                emitter.onSuccess(bookMarks);
            }
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new SingleObserver<List<BookMark>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(List<BookMark> bookMarks) {
                        bookMarkLiveData.setValue(bookMarks);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }
                });
    }

    public void deleteMark(final BookMarkInfo mark ,final BookMarkItem item){
        GnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                // A bookmark to delete is matched by book, chapter, start position, mark time and
                // content together.
                DBUtils.getBookMarkInstance().deleteMark(mark.getBookId(),mark.getChapterId(),item.getStartPos()
                        ,item.getMarkTime(),item.getContent());
            }
        });
    }
}

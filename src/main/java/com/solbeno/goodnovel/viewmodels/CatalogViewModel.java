/*
 * Loads a book's chapter list from the local database into chapterListLD and asks the server for
 * chapter wait times. getDBChapterList queries on the io scheduler and delivers the list on the
 * main thread. getWaitTimeList passes a non-empty server list to BookLoader together with
 * isUpdateTime. It ignores empty replies and errors.
 */
package com.solbeno.goodnovel.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.solbeno.goodnovel.base.BaseViewModel;
import com.solbeno.goodnovel.bookload.BookLoader;
import com.solbeno.goodnovel.db.DBUtils;
import com.solbeno.goodnovel.db.entity.Chapter;
import com.solbeno.goodnovel.model.ChapterWaitModel;
import com.solbeno.goodnovel.net.BaseObserver;
import com.solbeno.goodnovel.net.RequestApiLib;
import com.solbeno.goodnovel.utils.ListUtils;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleObserver;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class CatalogViewModel extends BaseViewModel {

    public MutableLiveData<List<Chapter>> chapterListLD = new MutableLiveData<>();
    public MutableLiveData<Boolean> isUpdateTime = new MutableLiveData<>();

    public CatalogViewModel(@NonNull Application application) {
        super(application);
    }

    public void getDBChapterList(String bookId){
        Single.create(new SingleOnSubscribe<List<Chapter>>() {
            @Override
            public void subscribe(SingleEmitter<List<Chapter>> emitter) throws Exception {
                // An exception from the query reaches onError, which drops it, so chapterListLD
                // keeps its old value.
                emitter.onSuccess(DBUtils.getChapterInstance().findAllByBookId(bookId));
            }
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new SingleObserver<List<Chapter>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(List<Chapter> list) {
                        chapterListLD.setValue(list);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    public void getWaitTimeList(String bookId){
        RequestApiLib.getInstance().getWaitTime(bookId, new BaseObserver<ChapterWaitModel>() {
            @Override
            protected void onNetSuccess(ChapterWaitModel bean) {
                // A null reply or an empty list skips the BookLoader call entirely, and so does
                // any network error.
                if(bean != null && !ListUtils.isEmpty(bean.getList())){
                    BookLoader.getInstance().updateChaptersWaitUnlockStatus(bookId, bean.getList(),isUpdateTime);
                }
            }

            @Override
            protected void onNetError(int errorCode, String msg) {

            }
        });
    }

}

/*
 * Loads a book's chapter catalogue for the comic reader from two sources and publishes the results
 * through two LiveData fields. loadChapters reads every stored chapter of a book from the local
 * database off the main thread and pushes the list into chapterList. loadRemoteChapters fetches
 * the server's chapter list and hands it, together with batchLoadResult, to BookLoader for batch
 * loading. Observers watch chapterList for the catalogue and batchLoadResult for the outcome of a
 * remote load.
 */
package com.solbeno.goodnovel.ui.reader.comic.viewmodels;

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

public class ComicCatalogViewModel extends BaseViewModel {
    /**
     * Set only by loadChapters, using setValue on the main thread.
     */
    public MutableLiveData<List<Chapter>> chapterList = new MutableLiveData<>();
    /**
     * Set to false here on a network error; any other writes happen inside BookLoader, which
     * receives this field.
     */
    public MutableLiveData<Boolean> batchLoadResult = new MutableLiveData<>();

    public ComicCatalogViewModel(@NonNull Application application) {
        super(application);
    }

    //加载本地数据
    public void loadChapters(final String bookId) {
        Single.create(new SingleOnSubscribe<List<Chapter>>() {
            @Override
            public void subscribe(SingleEmitter<List<Chapter>> emitter) throws Exception {
                List<Chapter> list = DBUtils.getChapterInstance().findAllByBookId(bookId);
                emitter.onSuccess(list);
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new SingleObserver<List<Chapter>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(List<Chapter> chapters) {
                chapterList.setValue(chapters);
            }

            @Override
            public void onError(Throwable remark) {

            }
        });
    }

    //加载服务器上所有的章节列表
    public void loadRemoteChapters(String bookId) {
        RequestApiLib.getInstance().getChapterWaitList(bookId, new BaseObserver<ChapterWaitModel>() {
            @Override
            public void onNetError(int i, String remark) {
                batchLoadResult.postValue(false);
            }

            @Override
            public void onNetSuccess(ChapterWaitModel chapterWaitModel) {
                // A null model or an empty list returns without touching batchLoadResult, so
                // observers get no signal in that case.
                if (chapterWaitModel == null || ListUtils.isEmpty(chapterWaitModel.getList())) {
                    return;
                }
                BookLoader.getInstance().batchLoadChapters(bookId, chapterWaitModel.getList(), batchLoadResult);
            }
        });
    }
}

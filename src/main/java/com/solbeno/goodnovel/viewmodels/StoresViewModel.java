/*
 * Runs three independent network calls for a writer's books: fetching a page of the list, deleting
 * a book and restoring one. Each call registers its subscription with rxObManager and posts its
 * result to its own public LiveData, so the UI observes writerBookList, storeWriteDelete and
 * writerBookRestore separately. Every outcome calls setDissmissDialog(false). Every failure sets
 * hasMore to false and shows a toast with the generic failure text.
 */
package com.solbeno.goodnovel.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseViewModel;
import com.solbeno.goodnovel.net.BaseObserver;
import com.solbeno.goodnovel.net.RequestApiLib;
import com.solbeno.goodnovel.utils.ErrorUtils;

import io.reactivex.disposables.Disposable;

public class StoresViewModel extends BaseViewModel {

    public MutableLiveData<StoreWriterBookList> writerBookList = new MutableLiveData<>();
    public MutableLiveData<StoreWriteDeleteBook> storeWriteDelete = new MutableLiveData<>();
    public MutableLiveData<WriterBookRestoreModel> writerBookRestore = new MutableLiveData<>();

    public StoresViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Paging is left to the caller: pageIndex, pageSize and sort go to the request unchanged, and
     * nothing is stored here. A null body still clears the no-data and dialog flags, but posts
     * nothing and leaves hasMore as it was.
     */
    public void getWriterBookListData(int pageIndex, int pageSize, String sort) {

        RequestApiLib.getInstance().getWriterBookListData(pageIndex, pageSize, sort, new BaseObserver<StoreWriterBookList>() {

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxObManager.add(d);
            }

            @Override
            protected void onNetSuccess(StoreWriterBookList bean) {
                setIsNoData(false);
                setDissmissDialog(false);
                if (bean != null) {
                    writerBookList.setValue(bean);
                    setHasMore(true);
                }
            }

            @Override
            protected void onNetError(int code, String message) {
                setHasMore(false);
                setDissmissDialog(false);
                ErrorUtils.errorToast(code, message, R.string.str_fail);
            }
        });

    }

    public void deleteBookData(String bookId) {

        // Raises the dialog flag before the request; both callbacks lower it again.
        setDissmissDialog(true);
        RequestApiLib.getInstance().deleteBookData(bookId, new BaseObserver<StoreWriteDeleteBook>() {

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxObManager.add(d);
            }

            @Override
            protected void onNetSuccess(StoreWriteDeleteBook bean) {
                setIsNoData(false);
                setDissmissDialog(false);
                if (bean != null) {
                    // A non-null result also sets hasMore to true, the same as a list load.
                    storeWriteDelete.setValue(bean);
                    setHasMore(true);
                }
            }

            @Override
            protected void onNetError(int code, String message) {
                setHasMore(false);
                setDissmissDialog(false);
                ErrorUtils.errorToast(code, message, R.string.str_fail);
            }
        });

    }

    /**
     * Unlike delete, this does not raise the dialog flag first, and it posts the result even when
     * the result is null.
     */
    public void getWriterBookRestore(String bookId) {

        RequestApiLib.getInstance().getWriterBookRestore(bookId, new BaseObserver<WriterBookRestoreModel>() {

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxObManager.add(d);
            }

            @Override
            protected void onNetSuccess(WriterBookRestoreModel model) {
                setIsNoData(false);
                setDissmissDialog(false);
                writerBookRestore.setValue(model);
            }

            @Override
            protected void onNetError(int code, String message) {
                setHasMore(false);
                setDissmissDialog(false);
                ErrorUtils.errorToast(code, message, R.string.str_fail);
            }
        });

    }

}

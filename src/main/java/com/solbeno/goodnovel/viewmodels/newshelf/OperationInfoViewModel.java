/*
 * Fetches a book's first-chapter operation data through RequestApiLib from a worker and exposes it
 * in firstChapterLiveData, which setFirstChapter can also set directly.
 */
package com.solbeno.goodnovel.viewmodels.newshelf;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.solbeno.goodnovel.base.BaseViewModel;
import com.solbeno.goodnovel.model.newshelf.OperationFirstChapter;
import com.solbeno.goodnovel.net.BaseObserver;
import com.solbeno.goodnovel.net.GnSchedulers;
import com.solbeno.goodnovel.net.RequestApiLib;

public class OperationInfoViewModel extends BaseViewModel {
    public MutableLiveData<OperationFirstChapter> firstChapterLiveData = new MutableLiveData<>();

    public OperationInfoViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadFirstChapter(String bookId) {
        GnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                // The success callback uses setValue, which LiveData allows only on the main
                // thread. On error only BaseObserver's handling runs and the LiveData keeps its
                // value.
                RequestApiLib.getInstance().getOperationFirstChapter(bookId, new BaseObserver<OperationFirstChapter>() {
                    @Override
                    public void onNetSuccess(OperationFirstChapter operationFirstChapter) {
                        firstChapterLiveData.setValue(operationFirstChapter);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
            }
        });

    }

    /**
     * setValue, so only callable on the main thread.
     */
    public void setFirstChapter(OperationFirstChapter firstChapter) {
        firstChapterLiveData.setValue(firstChapter);
    }

}

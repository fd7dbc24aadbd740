/*
 * Loads the signed books of a series for a book-picking screen and publishes them through
 * signedBookList; any error raises the shared network-error flag instead.
 */
package com.solbeno.goodnovel.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.solbeno.goodnovel.base.BaseViewModel;
import com.solbeno.goodnovel.model.SignedBookListInfo;
import com.solbeno.goodnovel.net.BaseObserver;
import com.solbeno.goodnovel.net.RequestApiLib;

public class SeriesSelectBookViewModel extends BaseViewModel {

    public MutableLiveData<SignedBookListInfo> signedBookList = new MutableLiveData<>();


    public SeriesSelectBookViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadSignedBookList(String seriesId) {
        RequestApiLib.getInstance().getSignedBookList(seriesId, new BaseObserver<SignedBookListInfo>() {

            @Override
            public void onNetSuccess(SignedBookListInfo data) {
                signedBookList.setValue(data);
            }

            @Override
            public void onError(Throwable e) {
                // onError is overridden rather than onNetError, so the flag is raised for any
                // failure reaching this observer, before the base handling runs.
                getNetError().setValue(true);
                super.onError(e);
            }
        });
    }
}

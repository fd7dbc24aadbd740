/*
 * Fetches one author's profile from the server and publishes it through authorModel. getAuthorInfo
 * registers its request with rxObManager. It then publishes the result and clears the no-data
 * flag, or sets that flag when the response or its author info is null or the request fails.
 */
package com.solbeno.goodnovel.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.solbeno.goodnovel.base.BaseViewModel;
import com.solbeno.goodnovel.model.AuthorModel;
import com.solbeno.goodnovel.net.BaseObserver;
import com.solbeno.goodnovel.net.RequestApiLib;
import com.solbeno.goodnovel.utils.ErrorUtils;

import io.reactivex.disposables.Disposable;

public class AuthorViewModel extends BaseViewModel {

    public MutableLiveData<AuthorModel> authorModel = new MutableLiveData<>();

    public AuthorViewModel(@NonNull Application application) {
        super(application);
    }

    public void getAuthorInfo(String authorId){

        RequestApiLib.getInstance().getAuthorInfo(authorId, true, new BaseObserver<AuthorModel>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxObManager.add(d);
            }

            @Override
            protected void onNetSuccess(AuthorModel bean) {
                // A response without author info counts as empty, and authorModel keeps its
                // previous value.
                if (bean != null && bean.getAuthorInfo() != null) {
                    authorModel.setValue(bean);
                    setIsNoData(false);
                } else {
                    setIsNoData(true);
                }
            }

            @Override
            protected void onNetError(int errorCode, String msg) {
                // A network error and empty data lead to the same no-data state.
                setIsNoData(true);
                ErrorUtils.errorToast(errorCode, msg, "");
            }
        });
    }
}

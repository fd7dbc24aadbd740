/*
 * Loads the store's navigation list into LiveData and reports the empty case through
 * BaseViewModel's no-data flag. It also sends language changes to the server. Both requests add
 * their subscriptions to rxObManager.
 */
package com.solbeno.goodnovel.viewmodels;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.solbeno.goodnovel.base.BaseViewModel;
import com.solbeno.goodnovel.model.StoreNavModel;
import com.solbeno.goodnovel.net.BaseObserver;
import com.solbeno.goodnovel.net.RequestApiLib;
import com.solbeno.goodnovel.utils.ErrorUtils;
import com.solbeno.goodnovel.utils.SpData;

import io.reactivex.disposables.Disposable;

public class HomeStoreViewModel extends BaseViewModel {

    /**
     * Set to true when a language change succeeds and to false when it fails.
     */
    public MutableLiveData<Boolean> lagStatus = new MutableLiveData<>();
    private MutableLiveData<StoreNavModel> model = new MutableLiveData<>();

    public HomeStoreViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Does nothing without a stored user id, so neither the model nor the no-data flag changes. A
     * reply counts as data only when its nav list has at least one entry. Otherwise, or on an
     * error, the no-data flag is set and the previous model is kept.
     */
    public void getNavList() {
        if (TextUtils.isEmpty(SpData.getUserId())) {
            return;
        }
        RequestApiLib.getInstance().getStoreNavList(new BaseObserver<StoreNavModel>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxObManager.add(d);
            }

            @Override
            protected void onNetSuccess(StoreNavModel storeNavModel) {
                if (storeNavModel != null && storeNavModel.getNavList() != null && storeNavModel.getNavList().size() > 0) {
                    model.setValue(storeNavModel);
                    setIsNoData(false);
                } else {
                    setIsNoData(true);
                }
            }

            @Override
            protected void onNetError(int code, String msg) {
                setIsNoData(true);
                ErrorUtils.errorToast(code, msg, "");
            }
        });

    }

    public void changeLanguage(String language) {
        RequestApiLib.getInstance().changeLanguage(language, new BaseObserver() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxObManager.add(d);
            }

            @Override
            protected void onNetSuccess(Object o) {
                lagStatus.setValue(true);
            }

            @Override
            protected void onNetError(int code, String msg) {
                lagStatus.setValue(false);
            }
        });
    }

    public MutableLiveData<StoreNavModel> getModel() {
        return model;
    }

    /**
     * Uses setValue, so it must be called on the main thread.
     */
    public void setModel(StoreNavModel model) {
        this.model.setValue(model);
    }
}

/*
 * Sends a language change to the server and reports the outcome through lagStatus: true when the
 * request succeeds and false when it fails.
 */
package com.solbeno.goodnovel.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.solbeno.goodnovel.base.BaseViewModel;
import com.solbeno.goodnovel.net.BaseObserver;
import com.solbeno.goodnovel.net.RequestApiLib;
import com.solbeno.goodnovel.utils.LogUtils;

import io.reactivex.disposables.Disposable;

public class LanguageModel extends BaseViewModel {
    public MutableLiveData<Boolean> lagStatus = new MutableLiveData<>();

    public LanguageModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Makes the same request as changeLanguage in the home view models. The log calls record only
     * the class name, not which callback ran.
     */
    public void changeLanguage(String language) {
        RequestApiLib.getInstance().changeLanguage(language, new BaseObserver() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxObManager.add(d);
            }

            @Override
            protected void onNetSuccess(Object o) {
                LogUtils.d("LanguageModel");
                lagStatus.setValue(true);
            }

            @Override
            protected void onNetError(int code, String msg) {
                lagStatus.setValue(false);
                LogUtils.d("LanguageModel");
            }
        });
    }
}

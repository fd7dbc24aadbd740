/*
 * Fetches basic user info from the server and publishes it through fansList for an observing
 * screen. An error only shows a toast and leaves fansList unchanged.
 */
package com.solbeno.goodnovel.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.solbeno.goodnovel.base.BaseViewModel;
import com.solbeno.goodnovel.model.BasicUserInfo;
import com.solbeno.goodnovel.net.BaseObserver;
import com.solbeno.goodnovel.net.RequestApiLib;
import com.solbeno.goodnovel.utils.ErrorUtils;

public class FansListModel extends BaseViewModel {

    public MutableLiveData<BasicUserInfo> fansList = new MutableLiveData<>();

    public FansListModel(@NonNull Application application) {
        super(application);
    }

    public void loadFans() {
        RequestApiLib.getInstance().getBasicUserInfo(new BaseObserver<BasicUserInfo>() {
            @Override
            public void onNetError(int code, String msg) {
                ErrorUtils.errorToast(code, msg, "");
            }

            // A null response is published as is, since the value is set without any check.
            @Override
            public void onNetSuccess(BasicUserInfo data) {
                fansList.setValue(data);
            }
        });
    }

}

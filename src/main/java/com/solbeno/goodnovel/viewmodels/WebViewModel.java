/*
 * Sends a URL to RequestApiLib.checkInfo and publishes the result into otherResultInfo. A null
 * result and a network error both publish null, so observers must treat null as "no result".
 */
package com.solbeno.goodnovel.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.solbeno.goodnovel.base.BaseViewModel;
import com.solbeno.goodnovel.model.OtherResultInfo;
import com.solbeno.goodnovel.net.BaseObserver;
import com.solbeno.goodnovel.net.RequestApiLib;

public class WebViewModel extends BaseViewModel {
    public MutableLiveData<OtherResultInfo> otherResultInfo = new MutableLiveData<>();

    public WebViewModel(@NonNull Application application) {
        super(application);
    }

    public void checkInfo(String url) {
        // Unlike the other observers in this package, this one does not add its disposable to
        // rxObManager.
        RequestApiLib.getInstance().checkInfo(url, new BaseObserver<OtherResultInfo>() {
            @Override
            protected void onNetSuccess(OtherResultInfo result) {
                if (result != null) {
                    otherResultInfo.setValue(result);
                } else {
                    otherResultInfo.setValue(null);
                }
            }

            @Override
            protected void onNetError(int code, String msg) {
                otherResultInfo.setValue(null);
            }

        });
    }
}

/*
 * Fetches the wait-to-unlock list for the logged-in user into model and uses setIsNoData to mark a
 * null or failed response.
 */
package com.solbeno.goodnovel.viewmodels;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseViewModel;
import com.solbeno.goodnovel.model.WaitModel;
import com.solbeno.goodnovel.net.BaseObserver;
import com.solbeno.goodnovel.net.RequestApiLib;
import com.solbeno.goodnovel.utils.ErrorUtils;
import com.solbeno.goodnovel.utils.SpData;

import io.reactivex.disposables.Disposable;

public class WaitUnlockListViewModel extends BaseViewModel {
    public MutableLiveData<WaitModel> model = new MutableLiveData<>();

    public WaitUnlockListViewModel(@NonNull Application application) {
        super(application);
    }

    public void getWaitList() {
        // With no stored user id, no request is sent and the flags stay unchanged.
        if (TextUtils.isEmpty(SpData.getUserId())) {
            return;
        }
        RequestApiLib.getInstance().getWaitUnlockList(new BaseObserver<WaitModel>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxObManager.add(d);
            }
            @Override
            protected void onNetSuccess(WaitModel model) {
                if (model == null) {
                    setIsNoData(true);
                    return;
                }
                setIsNoData(false);
                // The qualified this is needed because the callback's model parameter shadows the
                // field.
                WaitUnlockListViewModel.this.model.setValue(model);
            }

            @Override
            protected void onNetError(int code, String msg) {
                setIsNoData(true);
                ErrorUtils.errorToast(code, msg, R.string.str_fail);
            }

        });
    }
}

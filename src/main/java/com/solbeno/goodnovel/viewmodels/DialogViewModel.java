/*
 * Sends a reason tied to a chapter to the server in two ways: submitWithResult reports success or
 * failure to observers through the shared result LiveData, tagged with the caller's position,
 * while submitWithoutResult only shows an error toast on failure.
 */
package com.solbeno.goodnovel.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;

import com.solbeno.goodnovel.base.BaseViewModel;
import com.solbeno.goodnovel.model.ResultModel;
import com.solbeno.goodnovel.net.BaseObserver;
import com.solbeno.goodnovel.net.RequestApiLib;
import com.solbeno.goodnovel.utils.ErrorUtils;

public class DialogViewModel extends BaseViewModel {
    public DialogViewModel(@NonNull Application application) {
        super(application);
    }


    public void submitWithResult(String chapterId,int position,String reason) {
        RequestApiLib.getInstance().submitReason(chapterId, reason, new BaseObserver() {
            @Override
            public void onNetError(int code, String msg) {
                // LiveData.setValue requires the main thread, so this callback must run there; the
                // position lets the observer match the false outcome to the item that asked.
                getResultLiveData().setValue(new ResultModel(position,false));
                ErrorUtils.errorToast(code,msg,"");
            }

            @Override
            public void onNetSuccess(Object object) {
                getResultLiveData().setValue(new ResultModel(position,true));
            }
        });
    }

    public void submitWithoutResult(String chapterId,String reason) {
        // Uses sendReason rather than submitReason, and success is ignored, so callers get no
        // confirmation.
        RequestApiLib.getInstance().sendReason(chapterId, reason, new BaseObserver() {
            @Override
            public void onNetError(int code, String msg) {
                ErrorUtils.errorToast(code,msg,"");
            }

            @Override
            public void onNetSuccess(Object object) {

            }
        });
    }


}

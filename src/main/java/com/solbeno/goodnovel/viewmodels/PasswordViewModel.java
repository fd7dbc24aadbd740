/*
 * Runs three independent account requests and reports each result through its own LiveData.
 * checkEmail fills registerStatus, resetPassword sets isSuccess and bindEmail sets bindSuccess.
 * The first two build a RequestApi from HttpGlobal, create RequestService and subscribe through
 * callWhitRetry, while bindEmail goes through RequestApiLib. Every subscription is added to
 * rxObManager, and the three calls share no state besides these fields.
 */
package com.solbeno.goodnovel.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.lib.http.HttpGlobal;
import com.lib.http.api.RequestApi;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseViewModel;
import com.solbeno.goodnovel.model.EmailModel;
import com.solbeno.goodnovel.net.BaseObserver;
import com.solbeno.goodnovel.net.RequestApiLib;
import com.solbeno.goodnovel.net.RequestService;
import com.solbeno.goodnovel.utils.ErrorUtils;
import com.solbeno.goodnovel.utils.LogUtils;

import io.reactivex.disposables.Disposable;

import okhttp3.RequestBody;

public class PasswordViewModel extends BaseViewModel {

    /**
     * Can hold three kinds of string: the server's register status, the literal "false" when the
     * response is null, or the error message on failure. Observers of getEmailStatus must tell
     * these apart by value.
     */
    private MutableLiveData<String> registerStatus = new MutableLiveData<>();
    /**
     * Only ever set to true. A failed reset leaves it unchanged and just shows a toast.
     */
    private MutableLiveData<Boolean> isSuccess = new MutableLiveData<>();
    public MutableLiveData<Boolean> bindSuccess = new MutableLiveData<>();

    public PasswordViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Adds nothing to BaseViewModel's teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void checkEmail(RequestBody requestBody) {
        RequestApi requestApi = HttpGlobal.getApi().build();
        // Sends the caller's prepared body as is, and this method builds no request fields itself.
        requestApi.callWhitRetry(requestApi.create(RequestService.class).checkEmail(requestBody)).subscribe(new BaseObserver<EmailModel>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxObManager.add(d);
            }

            @Override
            protected void onNetSuccess(EmailModel emailModel) {
                if (emailModel != null) {
                    registerStatus.setValue(emailModel.getRegisterStatus());
                } else {
                    registerStatus.setValue("false");
                }
            }

            @Override
            protected void onNetError(int errorCode, String msg) {
                LogUtils.d("error： " + msg);
                registerStatus.setValue(msg);
                ErrorUtils.errorToast(errorCode, msg, R.string.str_des_account_not_exist);
            }
        });
    }

    public void resetPassword(RequestBody requestBody) {
        RequestApi requestApi = HttpGlobal.getApi().build();
        requestApi.callWhitRetry(requestApi.create(RequestService.class).resetPassword(requestBody)).subscribe(new BaseObserver<EmailModel>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxObManager.add(d);
            }

            @Override
            protected void onNetSuccess(EmailModel emailModel) {
                isSuccess.setValue(true);
            }

            @Override
            protected void onNetError(int errorCode, String msg) {
                LogUtils.d("error： " + msg);
                ErrorUtils.errorToast(errorCode, msg, R.string.str_fail);
            }
        });
    }

    /**
     * Success sets bindSuccess to true. Failure only shows a toast and leaves bindSuccess
     * unchanged.
     */
    public void bindEmail(String email) {
        RequestApiLib.getInstance().bindEmail(email, new BaseObserver<EmailModel>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxObManager.add(d);
            }

            @Override
            protected void onNetSuccess(EmailModel model) {
                bindSuccess.setValue(true);
            }

            @Override
            protected void onNetError(int errorCode, String msg) {
                ErrorUtils.errorToast(errorCode, msg, R.string.str_fail);
            }
        });
    }

    /**
     * Returns the private field as MutableLiveData, so callers can set it as well as observe it.
     */
    public MutableLiveData<String> getEmailStatus() {
        return registerStatus;
    }

    /**
     * Also exposed as MutableLiveData, so the caller can reset it between attempts.
     */
    public MutableLiveData<Boolean> getResetStatus() {
        return isSuccess;
    }

}

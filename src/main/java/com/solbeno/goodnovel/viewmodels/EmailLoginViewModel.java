/*
 * Backs the email sign-in screen with three server calls: checking whether an email is registered,
 * registering it, and logging in. Each call runs through `HttpGlobal`'s retrying request and
 * reports its result by setting one of three LiveData fields, which the screen reads through the
 * getters. A successful login stores the user info and logs analytics through `loginResult`.
 * `getBonus` is a separate one-time request, guarded by a flag in `SpData`, that posts a bus event
 * when a share code is present.
 */
package com.solbeno.goodnovel.viewmodels;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.lib.http.HttpGlobal;
import com.lib.http.api.RequestApi;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseViewModel;
import com.solbeno.goodnovel.config.Constants;
import com.solbeno.goodnovel.log.AdjustLog;
import com.solbeno.goodnovel.log.GnLog;
import com.solbeno.goodnovel.model.EmailModel;
import com.solbeno.goodnovel.model.UserInfo;
import com.solbeno.goodnovel.net.BaseObserver;
import com.solbeno.goodnovel.net.RequestApiLib;
import com.solbeno.goodnovel.net.RequestService;
import com.solbeno.goodnovel.utils.AppUtils;
import com.solbeno.goodnovel.utils.BusEvent;
import com.solbeno.goodnovel.utils.ErrorUtils;
import com.solbeno.goodnovel.utils.SpData;
import com.solbeno.goodnovel.utils.rxbus.RxBus;
import com.solbeno.goodnovel.view.toast.ToastAlone;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

import okhttp3.RequestBody;

public class EmailLoginViewModel extends BaseViewModel {

    /**
     * Set to true only when registration succeeds; a failed registration leaves it untouched and
     * only shows a toast.
     */
    private MutableLiveData<Boolean> isRegistSuccess = new MutableLiveData<>();
    /**
     * Holds a status code: 1 when login returns user info, 3 when it returns an empty body, and 2
     * when the request fails.
     */
    private MutableLiveData<Integer> loginStatus = new MutableLiveData<>();
    /**
     * Holds the server's register status, the string "false" when the body is empty, or the error
     * message when the request fails, so observers must tell these apart by value.
     */
    private MutableLiveData<String> registerStatus = new MutableLiveData<>();

    public EmailLoginViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void checkEmail(RequestBody requestBody) {
        RequestApi api = HttpGlobal.getApi().build();
        api.callWhitRetry(api.create(RequestService.class).checkEmail(requestBody))
                .subscribe(new BaseObserver<EmailModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // The subscription is added to `rxObManager`, the container shared by the
                        // requests in this class.
                        rxObManager.add(d);
                    }

                    @Override
                    protected void onNetSuccess(EmailModel model) {
                        if (model != null) {
                            registerStatus.setValue(model.getRegisterStatus());
                        } else {
                            // An empty body is reported as the literal "false" rather than being
                            // left unset.
                            registerStatus.setValue("false");
                        }
                    }

                    @Override
                    protected void onNetError(int code, String msg) {
                        // The error message goes into the same field as a register status, before
                        // the toast is shown.
                        registerStatus.setValue(msg);
                        ErrorUtils.errorToast(code, msg, "");
                    }
                });
    }

    public void register(RequestBody requestBody) {
        RequestApi api = HttpGlobal.getApi().build();
        api.callWhitRetry(api.create(RequestService.class).registerByEmail(requestBody))
                .subscribe(new BaseObserver<EmailModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        rxObManager.add(d);
                    }

                    @Override
                    protected void onNetSuccess(EmailModel model) {
                        // Success is decided by the callback alone; the returned model is not
                        // read.
                        isRegistSuccess.setValue(true);
                    }

                    @Override
                    protected void onNetError(int code, String msg) {
                        ErrorUtils.errorToast(code, msg, R.string.str_fail);
                    }
                });
    }

    public void login(RequestBody requestBody) {
        RequestApi api = HttpGlobal.getApi().build();
        api.callWhitRetry(api.create(RequestService.class).login(requestBody))
                .subscribe(new BaseObserver<UserInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        rxObManager.add(d);
                    }

                    @Override
                    protected void onNetSuccess(UserInfo info) {
                        if (info != null) {
                            // The user info is stored before `loginStatus` changes, so observers
                            // that react to 1 can already read the stored user.
                            AppUtils.storeUserInfo(info, true, false);
                            loginStatus.setValue(1);
                            loginResult(1, "成功");
                        } else {
                            loginStatus.setValue(3);
                            // The analytics result is 2 here, the same as for a network failure,
                            // although `loginStatus` uses 3 to tell the two cases apart.
                            loginResult(2, "返回信息为空");
                        }
                    }

                    @Override
                    protected void onNetError(int code, String msg) {
                        ErrorUtils.errorToast(code, msg, R.string.str_fail);
                        loginStatus.setValue(2);
                        loginResult(2, msg);
                    }
                });
    }

    public void getBonus() {
        // Returns at once when the bonus flag is already set, so the request is sent at most once
        // per stored flag.
        if (SpData.isGetFansBonus()) {
            return;
        }

        // The flag is set before the request goes out and is not cleared on failure, so a failed
        // attempt is not retried by later calls.
        SpData.setFansBonus(true);
        RequestApiLib.getInstance().getBonus(5, "", SpData.getshareCode(),
                new BaseObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                    }

                    @Override
                    protected void onNetSuccess(Object data) {

                        // The bus event is posted only when a share code is stored; with an empty
                        // code, success has no visible effect.
                        if (!TextUtils.isEmpty(SpData.getshareCode())) {
                            RxBus.getDefault().post(new BusEvent(Constants.CODE_DEAL_FANS_BONUS));
                        }

                    }

                    @Override
                    protected void onNetError(int code, String msg) {
                        // Failures show a toast only when the code is positive and a share code
                        // exists; all other failures are silent.
                        if (code > 0 && !TextUtils.isEmpty(SpData.getshareCode())) {
                            ToastAlone.showShort(R.string.str_fans_fail);
                        }
                    }
                }
        );
    }

    /**
     * Logs the "dljg" event for every outcome, failures included, and then both Adjust login and
     * registration events for a successful login only.
     */
    private void loginResult(int result, String des) {
        HashMap<String, Object> eventValuesReg = new HashMap<>();
        eventValuesReg.put("type", "email");
        eventValuesReg.put("result", result);
        eventValuesReg.put("des", des);
        GnLog.getInstance().logEvent("dljg", eventValuesReg);
        if (result == 1) {
            AdjustLog.logLogin();
            AdjustLog.logRegistration("email");
        }
    }

    public MutableLiveData<Boolean> getIsRegistSuccess() {
        return isRegistSuccess;
    }
    /**
     * Despite its name, this returns `loginStatus`, which holds the integer codes 1, 2 or 3 rather
     * than a boolean.
     */
    public MutableLiveData<Integer> getIsLoginSuccess() {
        return loginStatus;
    }
    /**
     * Returns `registerStatus`, the result of `checkEmail`.
     */
    public MutableLiveData<String> getEmailStatus() {
        return registerStatus;
    }
}

/*
 * Signs a user in with a third-party account and then with the app's server. loginByType opens the
 * provider login through MainLogin. On success, the returned id and profile fields are posted as
 * JSON to the login endpoint, and the returned UserInfo is stored. Every outcome is posted to the
 * status LiveData and recorded by loginResult. getBonus separately claims a one-time fans bonus,
 * guarded by a stored flag.
 */
package com.solbeno.goodnovel.viewmodels;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.lib.abroad.MainLogin;
import com.lib.abroad.login.LoginResultListener;
import com.lib.http.HttpGlobal;
import com.lib.http.api.RequestApi;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseViewModel;
import com.solbeno.goodnovel.config.Constants;
import com.solbeno.goodnovel.log.AdjustLog;
import com.solbeno.goodnovel.log.GnLog;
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

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginViewModel extends BaseViewModel {

    // 1 = success, 2 = fail
    private MutableLiveData<Integer> loginStatus = new MutableLiveData<>();

    public LoginViewModel(@NonNull Application application) {
        super(application);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    /**
     * A provider error or cancel posts status 2 with postValue, which works from any thread. A
     * provider success hands over to login, which sets the final status.
     */
    public void loginByType(Activity activity, int type) {
        MainLogin.login(activity, new LoginResultListener() {
            @Override
            public void onError(String errorMsg) {
                loginStatus.postValue(2);
                String loginType = getLoginType(type);
                loginResult(loginType, 2, "auth Success");
            }

            @Override
            public void onCancel() {
                loginStatus.postValue(2);
                String loginType = getLoginType(type);
                loginResult(loginType, 2, "auth Fail");
            }

            @Override
            public void onSuccess(String result, String name, String headImg, String email, String gender) {
                login(result, name, headImg, type, email, gender);
            }
        }, type);
    }

    /**
     * Maps type to a provider name, which is empty for unknown types, and sends it with the
     * profile fields. A JSONException only prints a stack trace, and the request still goes out
     * with the fields put before it.
     */
    public void login(String bindId, String name, String headImg, int type, String email, String gender) {
        String loginType = getLoginType(type);
        JSONObject param = new JSONObject();
        try {
            param.put("bindId", bindId);
            param.put("loginType", loginType);
            param.put("avatar", headImg);
            param.put("name", name);
            param.put("email", email);
            param.put("gender", gender);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The JSON object is sent as an application/json request body through the retrying call.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), param.toString());
        RequestApi requestApi = HttpGlobal.getApi().build();
        requestApi.callWhitRetry(requestApi.create(RequestService.class).login(body))
                .subscribe(new BaseObserver<UserInfo>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxObManager.add(d);
            }

            @Override
            protected void onNetSuccess(UserInfo userInfo) {
                // A null body counts as a failure with the description "return null". On success
                // the user info is stored before status 1 is set, so observers of status 1 already
                // find the stored user.
                if (userInfo != null) {
                    AppUtils.storeUserInfo(userInfo, true, false);
                    loginStatus.setValue(1);
                    loginResult(loginType, 1, "Success");
                } else {
                    loginStatus.setValue(2);
                    loginResult(loginType, 2, "return null");
                }
            }

            @Override
            protected void onNetError(int code, String msg) {
                loginStatus.setValue(2);
                loginResult(loginType, 2, msg);
                ErrorUtils.errorToast(code, msg, R.string.str_des_login_fail);
            }
        });

    }

    /**
     * Claims the fans bonus only once. The stored flag is set before the request is sent, so a
     * later call does not retry after a failure.
     */
    public void getBonus() {
        if (SpData.isGetFansBonus()) {
            return;
        }
        SpData.setFansBonus(true);
        RequestApiLib.getInstance().getBonus(5, "", SpData.getshareCode(), new BaseObserver() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
            }

            @Override
            protected void onNetSuccess(Object o) {
                // A bus event is posted only when a share code is stored; without one, a success
                // has no visible effect.
                if (!TextUtils.isEmpty(SpData.getshareCode())) {
                    RxBus.getDefault().post(new BusEvent(Constants.CODE_DEAL_FANS_BONUS));
                }
            }
            @Override
            protected void onNetError(int code, String msg) {
                // The failure toast appears only for a positive error code and only when a share
                // code is stored.
                if (code > 0 && !TextUtils.isEmpty(SpData.getshareCode())){
                    ToastAlone.showShort(R.string.str_fans_fail);
                }
            }

        });
    }

    public MutableLiveData<Integer> getIsLoginSuccess() {
        return loginStatus;
    }

    /**
     * Sends the result event for every outcome, failures included, and the login and
     * registration events for a successful login only.
     */
    private void loginResult(String type, int result, String des) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("result", result);
        params.put("des", des);
        GnLog.getInstance().logEvent("dljg", params);
        if (result == 1) {
            AdjustLog.logLogin();
            AdjustLog.logRegistration(type);
        }
    }

    /**
     * Maps 1, 2 and 3 to provider names. Any other value gives an empty string, which is then sent
     * and logged as the login type.
     */
    private String getLoginType(int type) {
        String loginType = "";
        switch (type) {
            case 1:
                loginType = "facebook";
                break;
            case 2:
                loginType = "google";
                break;
            case 3:
                loginType = "twitter";
                break;
        }
        return loginType;
    }
}

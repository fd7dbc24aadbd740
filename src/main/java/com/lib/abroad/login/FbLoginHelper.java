/*
 * Runs Facebook sign-in in two stages. login stores the listener and opens the dispatcher, which
 * calls LoginManager. The dispatcher then hands the activity result to onActivityResult, whose
 * CallbackManager fires the callback registered in the constructor. On success a Graph request
 * fetches the profile and reports id, name, picture URL, email and gender; cancel and error go
 * straight to the listener. LoginManager logs out after each outcome.
 */
package com.lib.abroad.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.lib.abroad.LoginDispatchActivity;
import com.lib.abroad.utils.LoginLog;

import org.json.JSONObject;

public class FbLoginHelper extends LoginBase {
    private static volatile FbLoginHelper mInstance = null;
    /**
     * Created with the singleton and registered with LoginManager in the constructor. It carries
     * activity results to the callback below.
     */
    private CallbackManager callbackManager = CallbackManager.Factory.create();

    public static FbLoginHelper getInstance() {
        if (null == mInstance) {

            synchronized (FbLoginHelper.class) {
                if (null == mInstance) {
                    mInstance = new FbLoginHelper();
                }
            }

        }
        return mInstance;
    }

    @Override
    public void login(Activity activity, LoginResultListener mListener) {
        this.mListener = mListener;
        LoginDispatchActivity.launch(activity, LoginDispatchActivity.LAUNCH_TYPE_FB);
    }

    /**
     * Private, so getInstance is the only caller and the callback is registered once.
     */
    private FbLoginHelper() {
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                if (loginResult != null) {
                    getUserInfo(loginResult.getAccessToken());
                } else {
                    LoginLog.e("callbackManager  onSuccess token is empty");
                }
                // Runs after success or a null result. A null result is only logged, and the
                // listener hears nothing.
                LoginManager.getInstance().logOut();
            }

            @Override
            public void onCancel() {
                notifyCancel();
                LoginManager.getInstance().logOut();
            }

            @Override
            public void onError(FacebookException exception) {
                notifyError(exception.getMessage());
                LoginManager.getInstance().logOut();
            }
        });
    }

    /**
     * Forwards the result first, then finishes the dispatcher. The Graph callback started from
     * getUserInfo runs later and reports only to the listener.
     */
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        if (callbackManager != null) {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }


    /**
     * A missing token or user id becomes an error before any network call. Requested fields that
     * are absent come back from optString as empty strings.
     */
    private void getUserInfo(final AccessToken accessToken) {
        if (accessToken == null || TextUtils.isEmpty(accessToken.getUserId())) {
            notifyError("accessToken is empty");
            return;
        }

        Bundle params = new Bundle();
        params.putString("fields", "id,name,gender,picture,email");
        GraphRequest request = GraphRequest.newMeRequest(accessToken, new GraphRequest.GraphJSONObjectCallback() {
            @Override
            public void onCompleted(JSONObject object, GraphResponse response) {
                if (object != null) {
                    String name = object.optString("name");
                    String email = object.optString("email");
                    String gender = object.optString("gender");
                    // The URL is nested as picture.data.url: {"picture":{"data":{"url":"u"}}}
                    // yields u, and any missing level leaves it empty.
                    JSONObject picture = object.optJSONObject("picture");
                    String url = "";
                    if (picture != null) {
                        JSONObject data = picture.optJSONObject("data");
                        if (data != null) {
                            url = data.optString("url");
                        }
                    }
                    // The user id comes from the token, not from the response.
                    notifySuccess(accessToken.getUserId(), name, url, email, gender);
                } else {
                    notifyError("GraphResponse object  is empty");
                }
            }
        });
        request.setParameters(params);
        request.executeAsync();
    }

}

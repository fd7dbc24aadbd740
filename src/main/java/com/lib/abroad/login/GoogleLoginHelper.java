/*
 * Runs Google sign-in. login stores the listener and opens the dispatcher, which builds a client
 * from getGso and starts its sign-in intent. The dispatcher passes the result to onActivityResult,
 * which reports the account and finishes the dispatcher.
 */
package com.lib.abroad.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.lib.abroad.LoginDispatchActivity;

public class GoogleLoginHelper extends LoginBase {
    private static final  String GOOGLE_CLIENT_ID = "YOUR_GOOGLE_CLIENT_ID.apps.googleusercontent.com";
    private static volatile GoogleLoginHelper mInstance = null;
    private GoogleSignInOptions gso;

    /**
     * The context is passed on only the first call. Later calls return the existing instance
     * whatever context they pass.
     */
    public static GoogleLoginHelper getInstance(Context context) {
        if (mInstance == null) {
            synchronized (GoogleLoginHelper.class) {
                if (null == mInstance) {
                    mInstance = new GoogleLoginHelper(context);
                }
            }
        }

        return mInstance;
    }

    @Override
    public void login(Activity activity, LoginResultListener mListener) {
        this.mListener = mListener;
        LoginDispatchActivity.launch(activity, LoginDispatchActivity.LAUNCH_TYPE_GOOGLE);
    }

    private GoogleLoginHelper(Context context) {
        // Configure sign-in to request the user's ID, email address, and basic
        // profile. ID and basic profile are included in DEFAULT_SIGN_IN.
        gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(GOOGLE_CLIENT_ID)
                .requestEmail()
                .build();
    }

    public GoogleSignInOptions getGso() {
        return gso;
    }

    /**
     * A failed or cancelled sign-in makes getResult throw, so it reaches the listener through
     * notifyError and never as a cancel. The dispatcher is finished in every case.
     */
    public void onActivityResult(Activity activity,Intent intentData) {
        // Result returned from launching the Intent from GoogleSignInApi.getSignInIntent(...);
        try {
            GoogleSignInAccount result = GoogleSignIn.getSignedInAccountFromIntent(intentData).getResult(ApiException.class);
            // The account id is reported as the third-party id. Gender is sent as an empty string,
            // and a missing photo leaves the URL empty.
            String accessToken = result.getId();
            String googleEmail = result.getEmail();
            if(!TextUtils.isEmpty(accessToken)){
                String ava = "";
                Uri avaUri = result.getPhotoUrl();
                if(avaUri!=null){
                    ava = avaUri.toString();
                }
                notifySuccess(accessToken,result.getDisplayName(),ava,googleEmail,"");
            }else{
                notifyError("token is empty!");
            }

        } catch (Exception ignored) {
            notifyError(ignored.getMessage());
        }
        activity.finish();
    }
}

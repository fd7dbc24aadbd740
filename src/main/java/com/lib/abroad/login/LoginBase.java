/*
 * Holds the listener shared by the sign-in helpers. Each notify method does nothing while no
 * listener is set, and the listener stays set after a result.
 */
package com.lib.abroad.login;

import android.app.Activity;

public abstract class LoginBase {

    LoginResultListener mListener;

     void notifyError(String errorMsg) {
        if (mListener == null) {
            return;
        }
        mListener.onError(errorMsg);
    }

     void notifyCancel() {
        if (mListener == null) {
            return;
        }
        mListener.onCancel();
    }

     void notifySuccess(String thirdId, String userName, String photoUrl, String email, String gender) {
        if (mListener == null) {
            return;
        }
        mListener.onSuccess(thirdId, userName, photoUrl, email, gender);
    }

    abstract protected void login(Activity activity, LoginResultListener mListener);
}

/*
 * Callback passed to MainLogin.login to receive the sign-in outcome.
 */
package com.lib.abroad.login;

public interface LoginResultListener {

    void onSuccess(String thirdId, String userName, String photoUrl, String email, String gender);

    void onError(String errorMsg);

    void onCancel();

}

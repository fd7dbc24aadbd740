package com.lib.abroad.login;

import android.app.Activity;
import android.content.Intent;

/**
 * Twitter sign-in stand-in: no Twitter SDK is available, so every attempt reports an error
 * ("not available") to the login listener and nothing else happens.
 */
public class TwitterLoginHelper extends LoginBase {

    public static final String NOT_AVAILABLE = "Twitter login is not available";

    private static volatile TwitterLoginHelper mInstance = null;

    public static TwitterLoginHelper getInstance() {
        if (null == mInstance) {
            synchronized (TwitterLoginHelper.class) {
                if (null == mInstance) {
                    mInstance = new TwitterLoginHelper();
                }
            }
        }
        return mInstance;
    }

    private TwitterLoginHelper() {
    }

    @Override
    public void login(Activity activity, LoginResultListener mListener) {
        this.mListener = mListener;
        notifyError(NOT_AVAILABLE);
    }

    public TwitterLoginHelper initTwitterConfig(Activity activity) {
        return this;
    }

    /**
     * Reached only from the login dispatch screen: reports the error and closes that screen.
     */
    public void authTwitter(Activity activity) {
        notifyError(NOT_AVAILABLE);
        if (activity != null) {
            activity.finish();
        }
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }
}

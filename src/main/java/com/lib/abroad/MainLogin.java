/*
 * Gives callers one entry point: it picks the helper for the requested type, and that helper
 * stores the listener and opens the dispatcher.
 */
package com.lib.abroad;

import android.app.Activity;

import com.lib.abroad.login.FbLoginHelper;
import com.lib.abroad.login.GoogleLoginHelper;
import com.lib.abroad.login.LoginResultListener;
import com.lib.abroad.login.TwitterLoginHelper;

/**
 * 提供外部调用的入口类
 */

public class MainLogin {


    /**
     * loginType takes the LoginDispatchActivity launch constants. Any other value does nothing,
     * and the listener is never called.
     */
    public static void login(Activity activity, LoginResultListener mListener, int loginType) {
        switch (loginType) {
            case LoginDispatchActivity.LAUNCH_TYPE_FB:
                FbLoginHelper.getInstance().login(activity, mListener);
                break;
            case LoginDispatchActivity.LAUNCH_TYPE_GOOGLE:
                GoogleLoginHelper.getInstance(activity).login(activity, mListener);
                break;
            case LoginDispatchActivity.LAUNCH_TYPE_TWITTER:
                TwitterLoginHelper.getInstance().login(activity, mListener);
                break;
        }
    }
}

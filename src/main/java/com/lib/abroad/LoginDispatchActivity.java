/*
 * Runs each social sign-in from a near-invisible activity. A helper stores the caller's listener
 * and calls launch with a type; onCreate reads that type from the intent extra, shrinks the
 * window, and parseLaunch opens the Facebook, Google or Twitter sign-in. onActivityResult routes
 * each returned request code to its helper, which reports to the listener and finishes this
 * activity. parseLaunch throws on any type other than the three constants, so the extra must be
 * set.
 */
package com.lib.abroad;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.lib.abroad.login.FbLoginHelper;
import com.lib.abroad.login.GoogleLoginHelper;
import com.lib.abroad.login.TwitterLoginHelper;
import com.lib.abroad.utils.LoginLog;

import java.util.ArrayList;
import java.util.List;

public class LoginDispatchActivity extends Activity {

    /**
     * Request codes matched in onActivityResult. Only the Google code is passed to
     * startActivityForResult here. A Facebook or Twitter result whose code differs from these is
     * ignored.
     */
    private static final int CODE_RESULT_FACE_BOOK = 0xface;
    private static final int CODE_RESULT_FACE_GOOGLE = 0xabcd;

    private static final int CODE_RESULT_FACE_TWITTER = 0x8c;
    /**
     * Values for the launchType extra; MainLogin uses the same constants to pick a helper.
     */
    public static final int LAUNCH_TYPE_FB = 1;

    public static final int LAUNCH_TYPE_GOOGLE = 2;
    public static final int LAUNCH_TYPE_TWITTER = 3;
    /**
     * Stays -1 when the extra is missing, and parseLaunch rejects that value.
     */
    private int launchMode = -1;

    /**
     * The mode is read before parseLaunch branches on it, and the window is shrunk before any
     * sign-in screen opens. A dispatcher recreated with saved state starts no second sign-in: the
     * one already open delivers its result to it.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLaunchMode();
        handleStyle();
        if (savedInstanceState == null) {
            parseLaunch();
        }
    }


    /**
     * Facebook asks only for the email read permission. Its result comes back through
     * onActivityResult to the helper's CallbackManager. Google builds its client from the options
     * GoogleLoginHelper created once.
     */
    private void parseLaunch() {
        if (launchMode == LAUNCH_TYPE_FB) {
            List<String> list = new ArrayList<>();
            list.add("email");
            LoginManager.getInstance().logInWithReadPermissions(this, list);
        } else if (launchMode == LAUNCH_TYPE_GOOGLE) {
            GoogleSignInClient googleSignInClient = GoogleSignIn.getClient(this, GoogleLoginHelper.getInstance(this).getGso());
            Intent intent = googleSignInClient.getSignInIntent();
            startActivityForResult(intent, CODE_RESULT_FACE_GOOGLE);
        } else if (launchMode == LAUNCH_TYPE_TWITTER) {
            TwitterLoginHelper.getInstance().initTwitterConfig(this).authTwitter(this);
        } else {
            throw new RuntimeException("unSupport launchMode!! launchMode is " + launchMode);
        }
    }

    private void getLaunchMode() {
        launchMode = getIntent().getIntExtra("launchType", -1);
    }


    /**
     * Uses startActivity, not startActivityForResult, so the outcome reaches the caller only
     * through the listener the helper stored first.
     */
    public static void launch(Activity activity, int launchType) {
        Intent intent = new Intent(activity, LoginDispatchActivity.class);
        intent.putExtra("launchType", launchType);
        activity.startActivity(intent);
    }


    /**
     * The new intent replaces the old one before getLaunchMode, so the new type is read and a
     * fresh sign-in starts.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        getLaunchMode();
        parseLaunch();
        LoginLog.e("DzPushDispatchActivity onNewIntent");
    }

    /**
     * A transparent 1x1 window pinned to the top-left corner hides the dispatcher, so only the
     * sign-in screens it opens are seen.
     */
    private void handleStyle() {
        getWindow().getDecorView().setBackgroundColor(Color.argb(0, 0, 0, 0));
        Window window = getWindow();
        window.setGravity(Gravity.LEFT | Gravity.TOP);
        WindowManager.LayoutParams windowParams = window.getAttributes();
        windowParams.x = 0;
        windowParams.y = 0;
        windowParams.height = 1;
        windowParams.width = 1;
        window.setAttributes(windowParams);
        setStateBarTransparentColor();
    }

    /**
     * Applied only from API 23 up. Any Throwable is only logged, so a styling failure does not
     * stop the sign-in.
     */
    private void setStateBarTransparentColor() {
        try {
            Window window = getWindow();
            if (window != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                View decorView = window.getDecorView();
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.parseColor("#00000000"));
            }
        } catch (Throwable t) {
            LoginLog.e("set StatusBar error \n" + Log.getStackTraceString(t));
        }
    }

    /**
     * A code that matches none of the three is dropped, and the dispatcher is then not finished
     * here.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CODE_RESULT_FACE_BOOK) {
            FbLoginHelper.getInstance().onActivityResult(this, requestCode, resultCode, data);
        } else if (requestCode == CODE_RESULT_FACE_GOOGLE) {
            GoogleLoginHelper.getInstance(this).onActivityResult(this, data);
        } else if (requestCode == CODE_RESULT_FACE_TWITTER) {
            TwitterLoginHelper.getInstance().onActivityResult(this, requestCode, resultCode, data);
        }
    }
}

/*
 * Shows a small rounded loading dialog while account login runs and turns the account manager's
 * callbacks into login results: 100 with token and openId on success, 102 on error or denied
 * permission, 101 on cancel. startLogin registers a resume listener, then requests permission; the
 * dialog is shown and login begun only if permission is granted. loginStarted and retryAllowed are
 * shared between the listener and the callbacks. A resume after login has started either refreshes
 * the token or cancels. The first upgrade request sends the user to the account page, and a second
 * one cancels. onStop clears the resume listener.
 */
package com.vivo.unionpay.sdk.login;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.vivo.unionpay.embedded.pay.R;
import com.vivo.unionpay.embedded.pay.callback.LoginCallback;
import com.vivo.unionpay.embedded.pay.account.sdk.SdkAccountManager;
import com.vivo.unionpay.sdk.UnionManager;
import com.vivo.unionpay.sdk.apkinstall.PermissionHelper;
import com.vivo.unionpay.sdk.util.DeviceInfo;
import com.vivo.unionpay.sdk.util.Logger;

public class LoginDialog extends Dialog {

    private Activity activity;
    private SdkAccountManager accountManager;
    private boolean loginStarted = false;
    /**
     * Allows exactly one redirect to the account page per dialog instance.
     */
    private boolean retryAllowed = true;
    private LinearLayout container;

    private final LoginCallback loginListener = new LoginCallback() {
        @Override
        public void onSuccess(String openId, String token) {
            Logger.info("LoginDialog", "startLogin, login success");
            UnionManager.getInstance().notifyLoginResult(100, token, openId);
            // The result is reported before the dialog is cancelled, so the caller is notified
            // even though the dialog then goes away.
            LoginDialog.this.cancel();
        }

        @Override
        public void onError(int code) {
            Logger.info("LoginDialog", "startLogin, login failure");
            UnionManager.getInstance().notifyLoginResult(102, null, null);
            LoginDialog.this.cancel();
        }

        @Override
        public void onNeedUpgrade(boolean upgrade) {
            Logger.info("LoginDialog", "onTokenInvalid");
            if (retryAllowed) {
                retryAllowed = false;
                accountManager.toVivoAccount(activity);
            } else {
                // A second upgrade request is treated as a forced cancel and reported as 101.
                onLoginBack(true);
            }
        }

        @Override
        public void onLoginStart() {
            // Until this is set, resumes (for example returning from the permission prompt) are
            // ignored by the listener in startLogin.
            loginStarted = true;
        }
    };

    public LoginDialog(Activity activity) {
        super(activity);
        this.activity = activity;
        this.accountManager = SdkAccountManager.getInstance();
        initViews();
    }

    @Override
    public void onBackPressed() {
        // The back key always counts as a forced cancel, so it reports 101 even when the account
        // is logged in.
        onLoginBack(true);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops a later resume from acting on a dialog that is no longer visible.
        UnionManager.getInstance().clearResumeListener();
    }

    private Drawable createRoundBackground() {
        int r = DeviceInfo.dpToPx(activity, 16);
        // Eight values: the x and y radius of each of the four corners, all equal to 16dp in
        // pixels.
        float[] radii = new float[]{r, r, r, r, r, r, r, r};
        // 构造一个圆角矩形 Drawable
        float[] innerRadii = new float[8];
        for (int i = 0; i < innerRadii.length; i++) {
            radii[i] = r;
            innerRadii[i] = r;
        }
        RectF insets = new RectF(0, 0, 0, 0); // 内边距

        RoundRectShape shape = new RoundRectShape(radii, insets, innerRadii);

        ShapeDrawable drawable = new ShapeDrawable(shape);
        drawable.getPaint().setColor(Color.WHITE);

        return drawable;
    }

    private void initViews() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background leaves only the rounded white container visible.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Touching outside does not dismiss the dialog; back presses go through onBackPressed
        // instead.
        setCanceledOnTouchOutside(false);

        ProgressBar progressBar = new ProgressBar(activity);
        int barH = DeviceInfo.dpToPx(activity, 40);
        LinearLayout.LayoutParams barParam = new LinearLayout.LayoutParams(barH, barH);
        barParam.rightMargin = DeviceInfo.dpToPx(activity, 16);
        progressBar.setLayoutParams(barParam);

        TextView tv = new TextView(activity);
        tv.setText(R.string.vivo_common_loading_text_);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        int textViewW = DeviceInfo.dpToPx(activity, 154);
        tv.setLayoutParams(new LinearLayout.LayoutParams(textViewW, LinearLayout.LayoutParams.WRAP_CONTENT));
        tv.setTextColor(Color.parseColor("#666666"));

        container = new LinearLayout(activity);
        container.setOrientation(LinearLayout.HORIZONTAL);
        container.setGravity(Gravity.CENTER);
        container.setBackground(createRoundBackground());
        int paddingH = DeviceInfo.dpToPx(activity, 20);
        int paddingV = DeviceInfo.dpToPx(activity, 30);
        container.setPadding(paddingH, paddingV, paddingH, paddingV);
        container.addView(progressBar);
        container.addView(tv);
        setContentView(container);
    }

    public void startLogin() {
        if (accountManager == null) {
            return;
        }
        UnionManager.getInstance().setResumeListener(new UnionManager.ResumeListener() {
            @Override
            public void onPageResumed(Activity activity) {
                // Only a resume after login has begun counts as returning from the login page.
                if (loginStarted) {
                    onLoginBack(false);
                }
            }
        });
        PermissionHelper.requestPermission(activity, new PermissionHelper.PermissionCallback() {
            @Override
            public void onGranted() {
                // The dialog is shown only after permission is granted, so a denial never shows
                // it.
                show();
                accountManager.login(activity, loginListener);
            }

            @Override
            public void onDenied() {
                Logger.info("LoginDialog", "permission denied, login failure");
                // A denial clears the listener registered above and reports 102 without showing
                // anything.
                UnionManager.getInstance().clearResumeListener();
                UnionManager.getInstance().notifyLoginResult(102, null, null);
            }
        });
    }

    private void onLoginBack(boolean notify) {
        Logger.info("LoginDialog", "onLoginBack, isVivoLogin=" + accountManager.isLogin() + ", forceCancel=" + notify);
        // Only a resume (notify false) with a logged-in account refreshes the token. Any other
        // case cancels with 101, e.g. a resume while not logged in, or a back press even when
        // logged in.
        if (accountManager.isLogin() && !notify) {
            accountManager.updateOpenToken();
        } else {
            accountManager.onLoginCancel();
            UnionManager.getInstance().notifyLoginResult(101, null, null);
            this.cancel();
        }
    }

}

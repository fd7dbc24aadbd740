/*
 * Presents the sign-in choices and reacts to the login result that LoginViewModel publishes. Each
 * social button shows a loading dialog and asks the view model to log in with a numeric type,
 * while the email button hands off to another screen. The Integer observed in initViewObservable
 * then dismisses the dialog and either completes the session or shows a failure toast. The "from"
 * extra read in initData decides whether the skip button appears and whether the system back key
 * is ignored, and it is checked again after a successful login.
 */
package com.solbeno.goodnovel.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.lifecycle.Observer;

import com.gyf.immersionbar.ImmersionBar;
import com.lib.player.PlayerManager;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.config.Constants;
import com.solbeno.goodnovel.databinding.ActivityLoginBinding;
import com.solbeno.goodnovel.log.GnLog;
import com.solbeno.goodnovel.utils.BusEvent;
import com.solbeno.goodnovel.utils.JumpPageUtils;
import com.solbeno.goodnovel.utils.SpData;
import com.solbeno.goodnovel.utils.rxbus.RxBus;
import com.solbeno.goodnovel.view.toast.ToastAlone;
import com.solbeno.goodnovel.viewmodels.LoginViewModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class LoginActivity extends BaseActivity<ActivityLoginBinding, LoginViewModel> {

    /**
     * Caller tag from the launch intent's "from" extra. It stays null when the extra is absent,
     * which TextUtils.equals treats as not the splash screen and TextUtils.isEmpty treats as
     * empty.
     */
    private String from;

    @Override
    public int initContentView() {
        return R.layout.activity_login;
    }

    @Override
    public int initVariableId() {
        return 68;
    }

    @Override
    public LoginViewModel initViewModel() {
        return getActivityViewModel(LoginViewModel.class);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        if (null != intent) {
            from = intent.getStringExtra("from");
        }
        // Skip is made visible only when the tag is exactly "SplashActivity". Otherwise its
        // visibility is left as the layout sets it.
        if (TextUtils.equals(from, "SplashActivity")) {
            mBinding.loginSkip.setVisibility(View.VISIBLE);
        }

        setBackImg();
    }

    @Override
    public void initViewObservable() {
        // A value of 1 is success and 2 is failure. Any other value only dismisses the loading
        // dialog.
        mViewModel.getIsLoginSuccess().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer type) {
                dismissLoadingDialog();
                if (type == 1) {
                    dissmissFloatingMenu();
                    onDestroyFloatingMenu();
                    PlayerManager.getInstance().cancelNotification();
                    mViewModel.getBonus();
                    ToastAlone.showSuccess(R.string.str_success);
                    // The login flag is stored before the two bus events are posted, so a
                    // subscriber that reads SpData on receipt already sees true.
                    SpData.setLoginStatus(true);
                    RxBus.getDefault().post(new BusEvent(Constants.CODE_REFRESH_USER_INFO));
                    RxBus.getDefault().post(new BusEvent(Constants.CODE_MODIFY_CURRENT_CID));
                    // Runs before finish so that its toast is shown while this screen is still
                    // active.
                    dealLoginSuccess();
                    LoginActivity.this.finish();
                } else if (type == 2) {
                    ToastAlone.showFailure(getString(R.string.str_des_login_fail));
                }

            }
        });
    }

    @Override
    public int getStatusColor() {
        return R.color.transparent;
    }

    @Override
    public boolean getFitWindows() {
        return false;
    }

    @Override
    protected void dealWithAction(BusEvent event) {
        if (null == event) {
            return;
        }
        // The finish-login-page event closes this screen. Null events are ignored.
        if (event.action == Constants.CODE_FINISH_LOGIN_PAGE) {
            finish();
        }
    }

    @Override
    public void initListener() {
        mBinding.loginFb.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                showLoadingDialog();
                // Type 1 pairs with the "facebook" channel logged below, Google uses 2 and Twitter
                // uses 3. The dialog shown here is dismissed by the getIsLoginSuccess observer.
                mViewModel.loginByType(LoginActivity.this, 1);
                logClick("facebook");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        mBinding.loginGoogle.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                showLoadingDialog();
                mViewModel.loginByType(LoginActivity.this, 2);
                logClick("google");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        mBinding.loginTw.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                showLoadingDialog();
                mViewModel.loginByType(LoginActivity.this, 3);
                logClick("twitter");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        mBinding.loginEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // No loading dialog is shown here, because email login continues on a separate
                // screen rather than through the observer.
                JumpPageUtils.launchEmail(LoginActivity.this);
                logClick("email");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        mBinding.loginSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Finishing after opening the guide means that going back from the guide does not
                // return to this screen.
                JumpPageUtils.launchGuide(LoginActivity.this);
                LoginActivity.this.finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        mBinding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                LoginActivity.this.finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Pass "SplashActivity" as from to show the skip button and block the system back key. Any
     * other value, or null, leaves both off.
     */
    public static void launch(Activity context, String from) {
        Intent intent = new Intent();
        intent.setClass(context, LoginActivity.class);
        intent.putExtra("from", from);
        context.startActivity(intent);
    }

    private void dealLoginSuccess() {

        // With no caller tag, a second success toast follows the generic one. Every case of the
        // switch below takes no further action.
        if (TextUtils.isEmpty(from)) {
            ToastAlone.showSuccess(getString(R.string.str_des_login_success));
            return;
        }

        switch (from) {
            case "WebActivity":
                break;
            case "order":
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // When launched from the splash screen, the system back key is swallowed. The user must
        // then log in, skip, or tap the on-screen back button, which calls finish directly.
        if (TextUtils.equals(from, "SplashActivity")) {
            return;
        }
        super.onBackPressed();
    }

    private void setBackImg() {
        // Because getFitWindows returns false and the status bar is transparent, content can sit
        // under the bar. The back button is pushed down by the status bar height to stay clear of
        // it. The cast requires the button's parent to be a RelativeLayout.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mBinding.back.getLayoutParams();
        layoutParams.topMargin = ImmersionBar.getStatusBarHeight(this);
        mBinding.back.setLayoutParams(layoutParams);
        mBinding.back.setVisibility(View.VISIBLE);
    }

    private void logClick(String channel) {
        // Every login click is logged under the same "login" page and item names, differing only
        // in the channel string.
        GnLog.getInstance().logClick("login", "login", channel, null);
    }
}

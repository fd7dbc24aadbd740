/*
 * Runs a multi-step email sign-in screen by showing one of six panels at a time: email entry,
 * password, registration, jump-to-email, confirm login and password recovery. The current step is
 * kept both in currentStep and in the view model's currentPage, so it can be rebuilt when the
 * activity is recreated. Clicks, text watchers and LiveData observers are wired by index to shared
 * listener classes that call back into this activity. submitLogin stores the credentials in fields
 * and in the view model, then either sends a login request or asks the view model to register,
 * using the JSON body from buildLoginBody for both. Back presses move through the steps via goBack
 * instead of closing the screen at once.
 */
package com.solbeno.goodnovel.ui.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import bx.LoginCallback;
import bx.EmailViewModel;

import com.solbeno.goodnovel.AppContext;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.databinding.ActivityNewEmailLoginBinding;
import com.solbeno.goodnovel.net.RequestService;
import com.solbeno.goodnovel.net.ThreadUtils;

import du.EmailClickListener;
import du.EmailTextWatcher;
import du.EmailLiveDataObserver;

import kv.EventMessage;
import kv.ClickUtils;
import com.solbeno.goodnovel.utils.ScreenUtils;
import kv.ViewUtils;

import com.solbeno.goodnovel.base.BaseViewModel;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import oq.AppContextHolder;

import org.json.JSONException;
import org.json.JSONObject;

import pq.ObservableRequest;

import vw.ToastUtils;

import yp.LogUtils;

import ao.DelayedRunnable;

/**
 * 邮箱登陆
 */
public class NewEmailLoginActivity extends BaseActivity<ActivityNewEmailLoginBinding, EmailViewModel> {

    /**
     * Lower bound for a restored page number: initData uses currentPage only when it is greater
     * than this value.
     */
    public static final int INITIAL_VALUE = 0;
    /**
     * Hold the last submitted credentials. goBack refills the email field from email, and initData
     * copies both values back from the view model on restore.
     */
    public String email = "", password = "";
    //设置当前所处的界面
    public int currentStep = 1;
    /**
     * Set by initData when the view model was already initialized, meaning the activity is being
     * recreated rather than opened fresh.
     */
    public boolean restoredState = false;

    /**
     * Both login and registration use this body. The trimmed input goes under both "bindId" and
     * "email", while the password is kept untrimmed. A JSONException is only printed, so a body is
     * still returned with whatever keys were added before the failure.
     */
    public static RequestBody buildLoginBody(String content, String password) {
        JSONObject json = new JSONObject();
        try {
            json.put("bindId", content.trim());
            json.put("email", content.trim());
            json.put("password", password);
            json.put("loginType", "email");
            // The push preference defaults to true, so a missing setting is sent as 1 and an
            // explicit false as 0.
            json.put("pushSwitch", ViewUtils.getSpBoolean("sp.push.switch.yy", true) ? 1 : 0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return RequestBody.create(MediaType.parse("application/json"), json.toString());
    }

    /**
     * Read from the "lunchTime" extra in initData. It stays 0 when the extra is absent, which
     * keeps the stale-launch restart from firing.
     */
    public Long launchTime = 0L;

    /**
     * Stamps the current time under "lunchTime" and the email under "loginEmail"; initData reads
     * both extras back.
     */
    public static void start(Context context, String email) {
        Intent intent = new Intent(context, NewEmailLoginActivity.class);
        intent.putExtra("lunchTime", System.currentTimeMillis());
        intent.putExtra("loginEmail", email);
        context.startActivity(intent);
        Activity activity = (Activity) context;
    }

    @Override
    public final boolean shouldShowTitle() {
        return true;
    }

    /**
     * Returning true keeps the base class from handling back on its own, so goBack alone decides
     * whether to change panels or finish.
     */
    @Override
    public final boolean interceptBack() {
        goBack();
        return true;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_new_email_login;
    }

    /**
     * Each listener receives this activity plus an index that selects its action. The click
     * indices 0 to 12 are each used once across these views.
     */
    @Override
    public final void bindListeners() {
        mBinding.icCommonClose.setOnClickListener(new EmailClickListener(this, 5));
        mBinding.tvJumpEmail.setOnClickListener(new EmailClickListener(this, 6));
        mBinding.tvConfirmLogin.setOnClickListener(new EmailClickListener(this, 7));
        mBinding.tvJumpCancel.setOnClickListener(new EmailClickListener(this, 8));
        mBinding.tvJumpCancel2.setOnClickListener(new EmailClickListener(this, 9));
        mBinding.emailNext.setOnClickListener(new EmailClickListener(this, 10));
        mBinding.passwordNext.setOnClickListener(new EmailClickListener(this, 11));
        mBinding.registNext.setOnClickListener(new EmailClickListener(this, 12));
        mBinding.tvRecoveryPassword.setOnClickListener(new EmailClickListener(this, 0));
        mBinding.recoveryPasswordNext.setOnClickListener(new EmailClickListener(this, 1));
        // The two registration password fields share one watcher class, told apart by index 0 and
        // 1.
        mBinding.editRegistPassword.addTextChangedListener(new EmailTextWatcher(this, 0));
        mBinding.editRegistPassword2.addTextChangedListener(new EmailTextWatcher(this, 1));
        mBinding.editRegistPasswordCheckbox1.setOnClickListener(new EmailClickListener(this, 2));
        mBinding.editRegistPasswordCheckbox2.setOnClickListener(new EmailClickListener(this, 3));
        mBinding.editPasswordCheckbox.setOnClickListener(new EmailClickListener(this, 4));
    }

    @Override
    public final int getVariableId() {
        return 23;
    }

    @Override
    public final BaseViewModel createViewModel() {
        return getViewModel(EmailViewModel.class);
    }

    @Override
    public final void observeViewModel() {
        // One observer per LiveData, with indices 0 to 5 selecting the reaction inside the shared
        // observer class.
        mViewModel.emailCheck.observe(this, new EmailLiveDataObserver(this, 0));
        mViewModel.clearPassword.observe(this, new EmailLiveDataObserver(this, 1));
        mViewModel.clearRegisterPassword.observe(this, new EmailLiveDataObserver(this, 2));
        mViewModel.clearRegisterPassword2.observe(this, new EmailLiveDataObserver(this, 3));
        mViewModel.allowRules.observe(this, new EmailLiveDataObserver(this, 4));
        mViewModel.pageEvent.observe(this, new EmailLiveDataObserver(this, 5));
    }


    /**
     * Returns the screen to the email entry step. It hides every other panel, unchecks the three
     * password checkboxes, and resets the font and masked input type of the three password fields.
     * It also places each cursor at the end of the existing text after the input type change.
     */
    public final void resetToEmailStep() {
        mBinding.relEditEmail.setVisibility(View.VISIBLE);
        mBinding.relEditPassword.setVisibility(View.GONE);
        mBinding.relEditRegister.setVisibility(View.GONE);
        mBinding.relJumpEmail.setVisibility(View.GONE);
        mBinding.relConfirmLogin.setVisibility(View.GONE);
        mBinding.relPasswordRecovery.setVisibility(View.GONE);
        mBinding.editRegistPasswordCheckbox1.setChecked(false);
        mBinding.editRegistPasswordCheckbox2.setChecked(false);
        mBinding.editPasswordCheckbox.setChecked(false);
        Typeface typefacePop = ViewUtils.getFont(R.font.pop_regular);
        mBinding.editRegistPassword2.setTypeface(typefacePop);
        mBinding.editRegistPassword.setTypeface(typefacePop);
        mBinding.editPassword.setTypeface(typefacePop);
        //恢复EditText的输入类型
        mBinding.editRegistPassword2.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        mBinding.editRegistPassword2.setSelection(mBinding.editRegistPassword2.getText().length());
        mBinding.editRegistPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        mBinding.editRegistPassword.setSelection(mBinding.editRegistPassword.getText().length());
        mBinding.editPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        mBinding.editPassword.setSelection(mBinding.editPassword.getText().length());
        // Both trackers are set together, so a later restore from the view model also lands on
        // step 1.
        currentStep = 1;
        mViewModel.currentPage.setValue(1);
    }

    /**
     * Step 1 closes the screen. Steps 2 to 5 return to email entry, refilling the field with the
     * last submitted email when there is one. Step 6 (recovery) returns to the password step 2.
     * Any other value closes the screen. For example, pressing back from step 6 goes to 2, then to
     * 1, then finishes.
     */
    public final void goBack() {
        if (currentStep == 1) {
            finish();
        } else if (currentStep == 2 || currentStep == 3 || currentStep == 4 || currentStep == 5) {
            if (!TextUtils.isEmpty(email)) {
                mBinding.editEmail.setText(email);
            }
            resetToEmailStep();
        } else if (currentStep == 6) {
            mBinding.relEditEmail.setVisibility(View.GONE);
            mBinding.relEditPassword.setVisibility(View.VISIBLE);
            mBinding.relEditRegister.setVisibility(View.GONE);
            mBinding.relJumpEmail.setVisibility(View.GONE);
            mBinding.relConfirmLogin.setVisibility(View.GONE);
            mBinding.relPasswordRecovery.setVisibility(View.GONE);
            currentStep = 2;
            mViewModel.currentPage.setValue(2);
        } else {
            finish();
        }

    }

    /**
     * An empty password shows a toast and returns before the loading indicator is shown. The
     * credentials are saved to the fields and the view model before any request, so a restore of
     * steps 4 or 5 can find them.
     */
    public final void submitLogin(int submitItme, String email, String password) {
        if (TextUtils.isEmpty(password)) {
            ToastUtils.show(getString(R.string.str_des_password_non_compliant));
            return;
        }
        showLoading();
        this.email = email;
        this.password = password;
        mViewModel.email.setValue(email);
        mViewModel.password.setValue(password);
        // A submitItme of 1 sends a login request whose result goes to LoginCallback with the view
        // model and index 3. Any other value goes through the view model's register call.
        if (submitItme == 1) {
            EmailViewModel viewModel = mViewModel;
            RequestBody body = buildLoginBody(email, password);
            AppContext appContext = AppContextHolder.appContext;
            ObservableRequest request = LogUtils.getRequest();
            // The login call built from RequestService is scheduled by the shared request object
            // before subscribing.
            request.schedule(request.client.create(RequestService.class).login(body)).subscribe(new LoginCallback(viewModel, 3));
            return;
        }
        mViewModel.register(buildLoginBody(email, password));
    }


    @Override
    public final void initData() {
        // The saved extras prefill the screen. A missing timestamp reads as 0 and a missing email
        // leaves the field untouched.
        launchTime = getIntent().getLongExtra("lunchTime", 0);
        String mEmail = getIntent().getStringExtra("loginEmail");
        if (!TextUtils.isEmpty(mEmail)) {
            mBinding.editEmail.setText(mEmail);
        }
        //通过ViewModel中的标记检查是否为恢复状态
        if (mViewModel.initialized.getValue() != null && mViewModel.initialized.getValue()) {
            //页面已经初始化过了
            restoredState = true;
        } else {
            //第一次加载页面
            mViewModel.currentPage.setValue(1);
            // On a first load, currentPage was just set to 1 above.
            restoredState = false;
        }
        // This is set only after the check above, so the next recreation with the same view model
        // takes the restore branch.
        mViewModel.initialized.setValue(true);
        // On restore, each step needs a stored email, and steps 4 and 5 also need a stored
        // password. Missing data falls back to step 1. A null or non-positive page changes no
        // panels.
        if (restoredState) {
            //恢复状态时各种流程页面 ，相当于是跳转到一个具体页面
            if (null != mViewModel.currentPage && mViewModel.currentPage.getValue() != null && mViewModel.currentPage.getValue() > INITIAL_VALUE) {
                // currentStep is copied before validation. When a branch falls back,
                // resetToEmailStep overwrites it with 1.
                currentStep = mViewModel.currentPage.getValue();
                if (mViewModel.currentPage.getValue() == 1) {
                    resetToEmailStep();
                } else if (mViewModel.currentPage.getValue() == 2) {
                    if (null != mViewModel.email &&
                            !TextUtils.isEmpty(mViewModel.email.getValue())) {
                        //邮箱密码页
                        mBinding.relEditEmail.setVisibility(View.GONE);
                        mBinding.relEditPassword.setVisibility(View.VISIBLE);
                        mBinding.relEditRegister.setVisibility(View.GONE);
                        mBinding.relJumpEmail.setVisibility(View.GONE);
                        mBinding.relConfirmLogin.setVisibility(View.GONE);
                        mBinding.relPasswordRecovery.setVisibility(View.GONE);
                        // The restored email fills both the edit field and the label on the
                        // password panel.
                        email = mViewModel.email.getValue();
                        mBinding.editEmail.setText(email);
                        mBinding.tvEmail.setText(email);
                    } else {
                        resetToEmailStep();
                    }
                } else if (mViewModel.currentPage.getValue() == 3) {
                    if (null != mViewModel.email &&
                            !TextUtils.isEmpty(mViewModel.email.getValue())) {
                        //邮箱注册页
                        mBinding.relEditEmail.setVisibility(View.GONE);
                        mBinding.relEditPassword.setVisibility(View.GONE);
                        mBinding.relEditRegister.setVisibility(View.VISIBLE);
                        mBinding.relJumpEmail.setVisibility(View.GONE);
                        mBinding.relConfirmLogin.setVisibility(View.GONE);
                        mBinding.relPasswordRecovery.setVisibility(View.GONE);
                        // The registration panel shows the email in its own label, tvEmailText.
                        email = mViewModel.email.getValue();
                        mBinding.editEmail.setText(email);
                        mBinding.tvEmailText.setText(email);
                    } else {
                        resetToEmailStep();
                    }
                } else if (mViewModel.currentPage.getValue() == 4) {
                    if (null != mViewModel.email && !TextUtils.isEmpty(mViewModel.email.getValue())) {
                        //跳转邮箱页
                        if (null != mViewModel.password && !TextUtils.isEmpty(mViewModel.password.getValue())) {
                            // The jump-to-email step restores both credentials into the fields
                            // without putting them back into any views.
                            email = mViewModel.email.getValue();
                            password = mViewModel.password.getValue();
                            mBinding.relEditEmail.setVisibility(View.GONE);
                            mBinding.relEditPassword.setVisibility(View.GONE);
                            mBinding.relEditRegister.setVisibility(View.GONE);
                            mBinding.relJumpEmail.setVisibility(View.VISIBLE);
                            mBinding.relConfirmLogin.setVisibility(View.GONE);
                            mBinding.relPasswordRecovery.setVisibility(View.GONE);
                        } else {
                            resetToEmailStep();
                        }
                    } else {
                        resetToEmailStep();
                    }
                } else if (mViewModel.currentPage.getValue() == 5) {
                    if (null != mViewModel.email && !TextUtils.isEmpty(mViewModel.email.getValue())) {
                        //确认登录页
                        if (null != mViewModel.password && !TextUtils.isEmpty(mViewModel.password.getValue())) {
                            // The confirm-login step restores credentials the same way as step 4,
                            // only showing a different panel.
                            email = mViewModel.email.getValue();
                            password = mViewModel.password.getValue();
                            mBinding.relEditEmail.setVisibility(View.GONE);
                            mBinding.relEditPassword.setVisibility(View.GONE);
                            mBinding.relEditRegister.setVisibility(View.GONE);
                            mBinding.relJumpEmail.setVisibility(View.GONE);
                            mBinding.relConfirmLogin.setVisibility(View.VISIBLE);
                            mBinding.relPasswordRecovery.setVisibility(View.GONE);
                        } else {
                            resetToEmailStep();
                        }
                    } else {
                        resetToEmailStep();
                    }
                } else if (mViewModel.currentPage.getValue() == 6) {
                    if (null != mViewModel.email &&
                            !TextUtils.isEmpty(mViewModel.email.getValue())) {
                        //邮箱密码找回页
                        mBinding.relEditEmail.setVisibility(View.GONE);
                        mBinding.relEditPassword.setVisibility(View.GONE);
                        mBinding.relEditRegister.setVisibility(View.GONE);
                        mBinding.relJumpEmail.setVisibility(View.GONE);
                        mBinding.relConfirmLogin.setVisibility(View.GONE);
                        // The recovery email field is cleared each time this step is restored.
                        mBinding.recoveryPasswordEmail.setText("");
                        mBinding.relPasswordRecovery.setVisibility(View.VISIBLE);
                        email = mViewModel.email.getValue();
                        mBinding.editEmail.setText(email);
                        mBinding.tvEmail.setText(email);
                    } else {
                        resetToEmailStep();
                    }
                } else {
                    // Page values above 6 are unknown and fall back to step 1.
                    resetToEmailStep();
                }
            }
        } else {
            //启动时间超过10秒则重新打开页面
            if (launchTime > 10 && (System.currentTimeMillis() - launchTime) > 10000) {
                // A fresh launch whose timestamp is more than 10000 ms old restarts the screen.
                // For example, a stamp 15000 ms before initData runs gives a difference over
                // 10000, so a new instance is started with a fresh stamp and this one finishes.
                // The new intent carries no "loginEmail", so the prefill is not passed on. When
                // isFastClick reports true, the screen just finishes without starting a new one.
                if (!ClickUtils.isFastClick()) {
                    Intent intent = new Intent(this, NewEmailLoginActivity.class);
                    intent.putExtra("lunchTime", System.currentTimeMillis());
                    startActivity(intent);
                }
                finish();
            } else {
                resetToEmailStep();
            }
        }
        // The content is pushed below the status bar: top margin = dp_20 plus the status bar
        // height in pixels.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mBinding.emailContent.getLayoutParams(); //获取布局参数
        int topMargin = (int) (getResources().getDimension(R.dimen.dp_20) + ScreenUtils.getStatusBarHeight(this));
        params.topMargin = topMargin; // 更新布局参数中的边距。
        mBinding.emailContent.setLayoutParams(params); //将更新的布局参数重新设置回视图
        // Posts the runnable with index 19 to run 500 ms after setup.
        ThreadUtils.postDelayed(new DelayedRunnable(this, 19), 500);
    }

    /**
     * When the user comes back while the jump-to-email panel is showing, the screen moves on to
     * confirm login (step 5) and records that step in the view model.
     */
    @Override
    public final void onResume() {
        super.onResume();
        //从跳转邮箱页返回时切换到确认登录页
        if (mBinding.relJumpEmail.getVisibility() == View.VISIBLE) {
            currentStep = 5;
            mViewModel.currentPage.setValue(currentStep);
            mBinding.relEditEmail.setVisibility(View.GONE);
            mBinding.relEditPassword.setVisibility(View.GONE);
            mBinding.relEditRegister.setVisibility(View.GONE);
            mBinding.relJumpEmail.setVisibility(View.GONE);
            mBinding.relConfirmLogin.setVisibility(View.VISIBLE);
            mBinding.relPasswordRecovery.setVisibility(View.GONE);
        }
    }

    /**
     * Event code 10104 opens the registration step 3 with both password fields and the three tip
     * checkboxes cleared. If no email has been submitted yet, it returns to step 1 instead.
     */
    @Override
    public final void onMessageEvent(EventMessage event) {
        if (event != null && event.code == 10104) {
            if (TextUtils.isEmpty(email)) {
                resetToEmailStep();
            } else {
                currentStep = 3;
                mViewModel.currentPage.setValue(currentStep);
                mBinding.tvEmailText.setText(email);
                // Only the first password description is shown when the registration panel is
                // reopened.
                mBinding.tvRegistPassword1Desc.setVisibility(View.VISIBLE);
                mBinding.tvRegistPassword2Desc.setVisibility(View.GONE);
                mBinding.editRegistPassword.setText("");
                mBinding.editRegistPassword2.setText("");
                mBinding.emailTips1.setChecked(false);
                mBinding.emailTips2.setChecked(false);
                mBinding.emailTips3.setChecked(false);
                mBinding.relEditEmail.setVisibility(View.GONE);
                mBinding.relEditPassword.setVisibility(View.GONE);
                mBinding.relEditRegister.setVisibility(View.VISIBLE);
                mBinding.relJumpEmail.setVisibility(View.GONE);
                mBinding.relConfirmLogin.setVisibility(View.GONE);
                mBinding.relPasswordRecovery.setVisibility(View.GONE);
            }
        }
    }
}

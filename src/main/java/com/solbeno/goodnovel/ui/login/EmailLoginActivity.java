/*
 * Lets a user sign in or register with an email and password, choosing between the two from the
 * server's answer about the address. Focusing the password field, or closing the autofill popup,
 * calls checkEmaiStatus, which posts the email to the view model; the email-status observer then
 * redraws the screen with refreshUI and stores the mode in type. join checks the input and builds
 * one JSON body. It then calls login when type is 1 and register otherwise, and register only goes
 * ahead when both agreement boxes are checked. The login-result observer handles success, the red
 * error state and failure toasts, and the register observer closes the page after a confirmation
 * toast.
 */
package com.solbeno.goodnovel.ui.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.autofill.AutofillManager;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import com.lib.player.PlayerManager;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.config.Constants;
import com.solbeno.goodnovel.databinding.ActivityEmailLoginBinding;
import com.solbeno.goodnovel.net.GnSchedulers;
import com.solbeno.goodnovel.utils.BusEvent;
import com.solbeno.goodnovel.utils.CheckUtils;
import com.solbeno.goodnovel.utils.CompatUtils;
import com.solbeno.goodnovel.utils.JumpPageUtils;
import com.solbeno.goodnovel.utils.LogUtils;
import com.solbeno.goodnovel.utils.SpData;
import com.solbeno.goodnovel.utils.TextViewUtils;
import com.solbeno.goodnovel.utils.rxbus.RxBus;
import com.solbeno.goodnovel.view.toast.ToastAlone;
import com.solbeno.goodnovel.viewmodels.EmailLoginViewModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class EmailLoginActivity extends BaseActivity<ActivityEmailLoginBinding, EmailLoginViewModel> {
    /**
     * Any status other than this string, including null, is treated as unregistered.
     */
    private static final String EMAIL_REGISTER = "REGISTERED";
    private static final String EMAIL_UNREGISTER = "UNREGISTERED";
    /**
     * 1 means login and 2 means register. It starts at 1, can be preset by the "UIType" extra, and
     * is overwritten by each email-status answer; join treats any value other than 1 as register.
     */
    private int type = 1;
    private AutofillManager afm;
    /**
     * Kept so onDestroy can unregister the same instance that setAutoFillCallback registered.
     */
    private AutofillManager.AutofillCallback autofillCallback;



    @Override
    protected void dealWithAction(BusEvent busEvent) {
        if (null == busEvent) return;
        switch (busEvent.action) {
            // Another screen can post this action to close this page; other actions are ignored.
            case Constants.CODE_FINISH_EMAIL_PAGE:
                finish();
                break;
        }
    }

    @Override
    public int initVariableId() {
        return 50;
    }

    @Override
    public int initContentView() {
        return R.layout.activity_email_login;
    }

    @Override
    public int getStatusColor() {
        return R.color.color_100_F4F6F8;
    }

    @Override
    public EmailLoginViewModel initViewModel() {
        return getActivityViewModel(EmailLoginViewModel.class);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        if(null != intent){
             // A missing extra leaves the page in login mode.
             type = intent.getIntExtra("UIType", 1);
        }
        TextViewUtils.setTextWithSTIX(mBinding.emailTitle, getResources().getString(R.string.str_join_login));

        // Registers the autofill listener; onDestroy unregisters it.
        setAutoFillCallback();
    }

    @Override
    public void initViewObservable() {



        mViewModel.getIsLoginSuccess().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer result) {
                // 1 is success, 2 turns both fields red through refreshUI(3) without a toast, and
                // any other value shows the failure toast.
                if (result == 1) {
                    dissmissFloatingMenu();
                    onDestroyFloatingMenu();
                    PlayerManager.getInstance().cancelNotification();
                    // Requests the bonus, stores the login flag and posts three bus events so
                    // other screens close their login page and refresh user data, all before this
                    // page finishes.
                    mViewModel.getBonus();
                    SpData.setLoginStatus(true);
                    ToastAlone.showSuccess(EmailLoginActivity.this.getString(R.string.str_des_login_success));
                    RxBus.getDefault().post(new BusEvent(Constants.CODE_FINISH_LOGIN_PAGE));
                    RxBus.getDefault().post(new BusEvent(Constants.CODE_REFRESH_USER_INFO));
                    RxBus.getDefault().post(new BusEvent(Constants.CODE_SIGN_LOGIN_SUCCESS));
                    finish();
                }else if(result == 2){
                    refreshUI(3);
                }
                else {
                    ToastAlone.showFailure(EmailLoginActivity.this.getString(R.string.str_des_login_fail));
                }
            }
        });

        mViewModel.getIsRegistSuccess().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean type) {
                // A false value does nothing and the page stays open.
                if (type) {
                    ToastAlone.showSuccess(R.string.str_des_to_confirm);
                    finish();
                }
            }
        });
        mViewModel.getEmailStatus().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String emailStatus) {
                // TextUtils.equals handles null, so a null status takes the register branch. For
                // example, "REGISTERED" gives refreshUI(1) and type 1, and any other value gives
                // refreshUI(2) and type 2.
                if(TextUtils.equals(EMAIL_REGISTER, emailStatus)){
                    refreshUI(1);
                    type = 1;
                }else{
                    refreshUI(2);
                    type = 2;
                }
            }
        });

    }

    @Override
    public void initListener() {
        // Gaining focus also resets both fields to the normal text color, which clears the red
        // error color set by refreshUI(3).
        mBinding.regEditEmail.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    mBinding.regInputEmail.setBackgroundResource(R.drawable.shape_login_edite_bg_selected);
                    mBinding.regEditEmail.setTextColor(getResources().getColor(R.color.color_ff3a4a5a));
                    mBinding.regEditPassword.setTextColor(getResources().getColor(R.color.color_ff3a4a5a));
                } else {
                    mBinding.regInputEmail.setBackgroundResource(R.drawable.shape_login_edite_bg);
                }
            }
        });
        mBinding.regEditPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // The server lookup runs when the password field gets focus, so the mode is
                    // decided from the email typed so far.
                    checkEmaiStatus();
                    mBinding.regInputPassword.setBackgroundResource(R.drawable.shape_login_edite_bg_selected);
                    mBinding.regEditEmail.setTextColor(getResources().getColor(R.color.color_ff3a4a5a));
                    mBinding.regEditPassword.setTextColor(getResources().getColor(R.color.color_ff3a4a5a));
                } else {
                    mBinding.regInputPassword.setBackgroundResource(R.drawable.shape_login_edite_bg);
                }
            }
        });
        mBinding.regSeePassword.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // Selected means the password is shown. Each branch sets the input type and then
                // moves the cursor to the end of the text.
                if (mBinding.regSeePassword.isSelected()) {
                    mBinding.regEditPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    mBinding.regEditPassword.setSelection(mBinding.regEditPassword.getText().length());
                    mBinding.regSeePassword.setSelected(false);
                    mBinding.regSeePassword.setImageDrawable(CompatUtils.getDrawable(getActivity(), R.mipmap.ic_password_no_see));
                } else {
                    mBinding.regEditPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    mBinding.regEditPassword.setSelection(mBinding.regEditPassword.getText().length());
                    mBinding.regSeePassword.setImageDrawable(CompatUtils.getDrawable(getActivity(), R.mipmap.ic_see_password));
                    mBinding.regSeePassword.setSelected(true);
                }
                // Reports the click to analytics after the toggle is handled.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });


        mBinding.icCommonClose.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

    }

    public void join(View view) {
        String email = mBinding.regEditEmail.getText().toString();
        String password = mBinding.regEditPassword.getText().toString();
        // The email format is checked before the password is checked for emptiness; each failure
        // shows a toast and sends nothing.
        if (!CheckUtils.isEmail(email)) {
            ToastAlone.showShort(getString(R.string.str_des_email_format_wrong));
            return;
        }
        if (TextUtils.isEmpty(password)) {
            ToastAlone.showShort(getString(R.string.str_des_password_malformed));
            return;
        }

        // The same body, with the email as both bindId and email, serves both login and register.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("bindId", email);
            jsonObject.put("email", email);
            jsonObject.put("password", password);
            jsonObject.put("loginType", "email");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
       // Login is sent at once; register also needs both agreement boxes checked, or it shows a
       // toast and sends nothing.
       if( type == 1){
           mViewModel.login(body);
        }else{
            if(!mBinding.emailTips1.isChecked() || !mBinding.emailTips3.isChecked()){
                ToastAlone.showShort(getString(R.string.str_des_agreement));
                return;
            }
            mViewModel.register(body);
        }
    }

    private void checkEmaiStatus() {
        // Returns early once the activity is destroyed, because the delayed autofill callback can
        // arrive after that.
        if(CheckUtils.activityIsDestroy(EmailLoginActivity.this)){
            return;
        }
        String email = mBinding.regEditEmail.getText().toString();
        // Inputs under 6 characters are ignored without a toast. For example, "ab@c" has 4
        // characters and is skipped, while a longer invalid address shows the format toast.
        if(email.length() < 6){
            return;
        }
        if (CheckUtils.isEmail(email)) {
            // The spinner is hidden again by refreshUI(1) or refreshUI(2) when the status arrives.
            mBinding.emailLoading.setVisibility(View.VISIBLE);
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("email", email);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
            mViewModel.checkEmail(body);
        } else {
            ToastAlone.showShort(EmailLoginActivity.this.getString(R.string.str_des_email_format_wrong));
        }
    }

    /**
     *
     * @param type 1:登录 2:注册  3登录失败
     */
    private void refreshUI(int type){
        // The type parameter hides the field of the same name, so this only changes views and
        // never the mode. Type 3 only recolors the fields, and other values do nothing.
        if(type == 1) {
            TextViewUtils.setTextWithSTIX(mBinding.emailTitle, getResources().getString(R.string.str_join));
            mBinding.emailTipsContent.setVisibility(View.GONE);
            mBinding.emailForgetPw.setVisibility(View.VISIBLE);
            mBinding.emailLoading.setVisibility(View.GONE);
            mBinding.emailJoinBtn.setVisibility(View.VISIBLE);

            mBinding.emailJoinBtn.setText(R.string.str_join);
        }else if(type == 2){
            TextViewUtils.setTextWithSTIX(mBinding.emailTitle, getResources().getString(R.string.str_register));
            mBinding.emailTipsContent.setVisibility(View.VISIBLE);
            mBinding.emailForgetPw.setVisibility(View.GONE);
            mBinding.emailLoading.setVisibility(View.GONE);
            mBinding.emailJoinBtn.setVisibility(View.GONE);

            mBinding.emailJoinBtn.setVisibility(View.VISIBLE);
            mBinding.emailJoinBtn.setText(R.string.str_register);
        }else if(type == 3){
            mBinding.regEditEmail.setTextColor(getResources().getColor(R.color.color_F84545));
            mBinding.regEditPassword.setTextColor(getResources().getColor(R.color.color_F84545));
        }
    }

    public void resetPassword(View view) {
        // Opens the password page with argument 0.
        JumpPageUtils.launchPassWord(EmailLoginActivity.this, 0);
    }

    public static void launch(Context context) {
        context.startActivity(new Intent(context, EmailLoginActivity.class));
        // The context is cast to Activity for the opening animation, so a non-Activity context
        // throws after the activity has been started.
        openAnim((Activity) context);
    }

    @Override
    public void finish() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Hides the keyboard through the email field's window token before finishing, and the
            // exit animation runs after super.finish.
            imm.hideSoftInputFromWindow(mBinding.regEditEmail.getWindowToken(), 0);
        }
        super.finish();
        exitAnim(this);
    }

    private void setAutoFillCallback() {
        // The autofill API exists from Android O onward; older devices register nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            autofillCallback = new AutofillManager.AutofillCallback() {
                @Override
                public void onAutofillEvent(@NonNull View view, int event) {
                    super.onAutofillEvent(view, event);
                    switch (event) {
                        case AutofillManager.AutofillCallback.EVENT_INPUT_SHOWN:
                            LogUtils.d("EVENT_INPUT_SHOWN");
                            break;
                        case AutofillManager.AutofillCallback.EVENT_INPUT_HIDDEN:
                            LogUtils.d("EVENT_INPUT_HIDDEN");
                            // When the autofill popup closes, waits 300 ms on the main thread and
                            // then checks the email, so an autofilled address gets the same status
                            // lookup as a typed one.
                            GnSchedulers.mainDelay(new Runnable() {
                                @Override
                                public void run() {
                                    checkEmaiStatus();
                                }
                            }, 300);
                            break;
                        case AutofillManager.AutofillCallback.EVENT_INPUT_UNAVAILABLE:
                            LogUtils.d("EVENT_INPUT_UNAVAILABLE");
                            break;
                    }
                }
            };
            AutofillManager afm = getSystemService(AutofillManager.class);
            if (afm != null) {
                // Registers only when the service is available.
                afm.registerCallback(autofillCallback);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The callback is non-null only if it was created on Android O or later, so this
        // unregisters only what setAutoFillCallback registered.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AutofillManager afm = getSystemService(AutofillManager.class);
            if (afm != null && autofillCallback != null) {
                afm.unregisterCallback(autofillCallback);
            }
        }
    }
}

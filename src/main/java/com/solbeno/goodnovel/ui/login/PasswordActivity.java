/*
 * The screen reads "from" once in initData, then checks the email on each submit and sends it down
 * one of two view-model calls. It shows a progress view until a status comes back. Three LiveData
 * streams end the wait: the reset result, the bind result and a general email status. All three
 * hide the progress view. Only a TRUE reset or bind result closes the screen. The email from the
 * latest submit is kept in a field, so the bind observer can save it after the request succeeds.
 */
package com.solbeno.goodnovel.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.databinding.ActivityPasswordRecBinding;
import com.solbeno.goodnovel.utils.BusEvent;
import com.solbeno.goodnovel.utils.CheckUtils;
import com.solbeno.goodnovel.utils.SpData;
import com.solbeno.goodnovel.view.toast.ToastAlone;
import com.solbeno.goodnovel.viewmodels.PasswordViewModel;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One email form for two jobs, chosen by the "from" extra: 0 (email login's forgotten password)
 * sends a password-reset mail to the address; 1 (a recharge that needs an email) binds the address
 * to the signed-in account.
 */
public class PasswordActivity extends BaseActivity<ActivityPasswordRecBinding, PasswordViewModel> {

    /**
     * Defaults to 0, so the reset path is used unless the launch passed 1.
     */
    private int from = 0;
    /**
     * Set on every submit, so bindSuccess saves the address that was actually sent.
     */
    private String email = "";

    /**
     * Passes the mode as the "from" extra, then runs the base class's opening animation.
     */
    public static void launch(Activity activity, int from) {
        Intent intent = new Intent(activity, PasswordActivity.class);
        intent.putExtra("from", from);
        activity.startActivity(intent);
        openAnim(activity);
    }

    @Override
    public int initVariableId() {
        return 41;
    }

    @Override
    public int initContentView() {
        return R.layout.activity_password_rec;
    }

    @Override
    public PasswordViewModel initViewModel() {
        return getActivityViewModel(PasswordViewModel.class);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        // A missing intent or extra leaves from at 0, which means the password-reset path.
        if (intent != null) {
            from = intent.getIntExtra("from", 0);
        }
        // Hidden at start; submit shows it and the observers hide it again.
        mBinding.pwLoading.setVisibility(View.GONE);
    }

    @Override
    public void initListener() {
        mBinding.icCommonClose.setOnClickListener(v -> finish());
        mBinding.pwBtn.setOnClickListener(v -> submit());
    }

    private void submit() {
        email = mBinding.emailEditPw.getText().toString().trim();
        // The empty check comes before the format check, so a blank field gets its own message.
        if (TextUtils.isEmpty(email)) {
            ToastAlone.showShort(getString(R.string.str_email_cant_empty));
            return;
        }
        if (!CheckUtils.isEmail(email)) {
            ToastAlone.showShort(getString(R.string.str_des_email_format_wrong));
            return;
        }
        // Stays visible until one of the three observers below gets a value.
        mBinding.pwLoading.setVisibility(View.VISIBLE);
        // Only 1 binds; 0 and any other value take the reset path.
        if (from == 1) {
            mViewModel.bindEmail(email);
        } else {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("email", email);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
            mViewModel.resetPassword(body);
        }
    }

    @Override
    public void initViewObservable() {
        // Any result hides the progress view. Only TRUE shows the confirmation and closes the
        // screen; false or null leaves the form open for another try.
        mViewModel.getResetStatus().observe(this, success -> {
            mBinding.pwLoading.setVisibility(View.GONE);
            if (Boolean.TRUE.equals(success)) {
                ToastAlone.showSuccess(getString(R.string.str_des_to_confirm));
                finish();
            }
        });
        mViewModel.bindSuccess.observe(this, success -> {
            mBinding.pwLoading.setVisibility(View.GONE);
            if (Boolean.TRUE.equals(success)) {
                // Saved only after the server accepts the bind, so a failed bind leaves the stored
                // email unchanged.
                SpData.setUserEmail(email);
                ToastAlone.showSuccess(getString(R.string.str_success));
                finish();
            }
        });
        // Only hides the progress view; it neither shows a message nor closes the screen.
        mViewModel.getEmailStatus().observe(this, status -> mBinding.pwLoading.setVisibility(View.GONE));
    }

    @Override
    protected void dealWithAction(BusEvent event) {
    }
}

/*
 * Centred dialog that asks the user to enter and bind an email address. initView looks up and
 * styles the views. In initListener the done button goes to EmailDialogClickListener and the close
 * icon dismisses. Every show() logs action 1 through trackEmailDialog, which reports to both
 * SensorLog and EventTracker. bindEmail sends the address to bindEmailTask and subscribes an
 * EmailBindCallback built with this dialog and the email. dismiss() hides the soft keyboard before
 * closing.
 */
package com.solbeno.goodnovel.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import callback.EmailBindCallback;

import api.ApiClient;

import params.ParamsMapUtils;

import com.solbeno.goodnovel.AppContext;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.base.BaseDialog;
import com.solbeno.goodnovel.log.SensorLog;
import com.solbeno.goodnovel.net.RequestService;

import java.util.HashMap;

import dialoghelper.EmailDialogClickListener;

import utils.DensityUtils;
import utils.ViewUtils;

import app.AppContextHolder;

import request.ObservableRequest;

import com.solbeno.goodnovel.utils.ScreenUtils;

import tracking.EventTracker;

import network.LogUtils;

public class BindEmailDialog extends BaseDialog {
    public TextView tipText;
    public TextView descText;
    public ImageView closeIcon;
    public TextView doneButton;
    public EditText emailEdit;
    /**
     * bindEmail checks this with DensityUtils.isActivityInvalid and returns without sending when
     * that check is true.
     */
    public BaseActivity activity;

    /**
     * Sends the same action and value to SensorLog and, as "action" and "email" map entries, to
     * the "emailDialog" event. extra may be null, as it is when show() calls this.
     */
    public static void trackEmailDialog(int actionType, String extra) {
        SensorLog.getInstance().emailDialog(actionType, extra);
        HashMap<String, Object> paramMap = new HashMap<>();
        paramMap.put("action", actionType);
        paramMap.put("email", extra);
        EventTracker.getInstance().trackEvent("emailDialog", paramMap);
    }

    public BindEmailDialog(@NonNull Context context, String activityName) {
        // activityName is passed straight to the BaseDialog constructor.
        super(context, activityName);
    }

    @Override
    public final void initView() {
        tipText = findViewById(R.id.tvTip);
        descText = findViewById(R.id.tvDesc);
        closeIcon = findViewById(R.id.close);
        doneButton = findViewById(R.id.tvDone);
        emailEdit = findViewById(R.id.edit);
        ViewUtils.styleTextView(tipText);
        ViewUtils.styleTextView(descText);
        ViewUtils.styleTextView(doneButton);
    }

    @Override
    public final void initData() {
        this.setCanceledOnTouchOutside(false);
    }

    @Override
    public final void dismiss() {
        try {
            // The keyboard is hidden only when the focused view is a TextView, which includes the
            // EditText, using that view's window token. Any failure is printed and dismissal
            // continues.
            View currentFocus = getCurrentFocus();
            if (currentFocus instanceof TextView) {
                ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
        // The dialog closes after the keyboard call, while the focused view's window token is
        // still attached.
        super.dismiss();
    }

    @Override
    public final void initListener() {
        doneButton.setOnClickListener(new EmailDialogClickListener(this,0));
        closeIcon.setOnClickListener(view -> dismiss());
    }

    @Override
    public final void show() {
        super.show();
        trackEmailDialog(1, null);
    }

    @Override
    public final void initWindow() {
        Window window = getWindow();
        if (null != window) {
            window.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // Width comes from ScreenUtils, and height keeps the window's existing value.
            layoutParams.width = ScreenUtils.getDialogWidth(window);
            window.setAttributes(layoutParams);
        }
    }

    public final void bindEmail(String email) {
        if (DensityUtils.isActivityInvalid(activity)) {
            return;
        }
        // The loading indicator appears only for a non-empty email, but the request is sent either
        // way.
        if (!ViewUtils.isNullOrEmpty(email)) {
            activity.showLoading();
        }
        ApiClient apiClient = ApiClient.getInstance();
        // The value 23 is passed unchanged to the callback along with this dialog and the email.
        EmailBindCallback callback = new EmailBindCallback(this, email, 23);
        HashMap map = ParamsMapUtils.of("email", email);
        AppContext appContext = AppContextHolder.appContext;
        ObservableRequest request = LogUtils.newRequest();
        // The bindEmailTask call from RequestService is wrapped by the ObservableRequest before
        // the callback subscribes to it.
        request.wrap(request.client.create(RequestService.class).bindEmailTask(map)).subscribe(callback);
    }
}

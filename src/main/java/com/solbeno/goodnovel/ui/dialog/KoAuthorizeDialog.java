/*
 * A two-button authorize prompt. initViews binds the cancel and confirm buttons, and initListeners
 * gives both the shared KoAuthorizeClickListener, with code 0 for cancel and 1 for confirm.
 * initListeners therefore needs initViews to have run first. applyWindowParams centers the window
 * and sets it to the screen width.
 */
package com.solbeno.goodnovel.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.base.BaseDialog;

import dialogsupport.KoAuthorizeClickListener;

import com.solbeno.goodnovel.utils.ScreenUtils;

public class KoAuthorizeDialog extends BaseDialog {

    public TextView cancelButton;
    public TextView confirmButton;
    public BaseActivity activity;

    public KoAuthorizeDialog(Context context) {
        super(context);
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void initViews() {
        cancelButton = findViewById(R.id.tv_cancel);
        confirmButton = findViewById(R.id.tvBtn);
    }

    @Override
    public final void initListeners() {
        // The code passed with the dialog tells the shared listener which button was pressed: 0
        // for cancel, 1 for confirm.
        cancelButton.setOnClickListener(new KoAuthorizeClickListener(this, 0));
        confirmButton.setOnClickListener(new KoAuthorizeClickListener(this, 1));
    }

    @Override
    public final void applyWindowParams() {
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams params = window.getAttributes();
            // The width comes from ScreenUtils.getScreenWidth for this window, so the prompt spans
            // the screen.
            params.width = ScreenUtils.getScreenWidth(window);
            window.setAttributes(params);
        }
    }
}

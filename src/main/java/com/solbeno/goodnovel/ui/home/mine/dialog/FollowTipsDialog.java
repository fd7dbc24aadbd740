/*
 * Centered tip dialog with a description text and one button. initView looks up both views and
 * styles the button, setListener makes the button close the dialog, and setProperty centers the
 * window at the width ScreenUtils gives.
 */
package com.solbeno.goodnovel.ui.home.mine.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseDialog;

import com.solbeno.goodnovel.utils.ScreenUtils;
import com.solbeno.goodnovel.utils.TextViewUtils;

public class FollowTipsDialog extends BaseDialog {

    public TextView descView;

    public TextView confirmButton;

    public FollowTipsDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public final void initData() {

    }

    @Override
    public final void initView() {
        descView = findViewById(R.id.tvDesc);
        confirmButton = findViewById(R.id.tvBtn);
        TextViewUtils.setPopMediumStyle(confirmButton);
    }

    @Override
    public final void setListener() {
        // The button only dismisses; nothing is reported back to the caller.
        confirmButton.setOnClickListener(view -> {
            dismiss();
        });
    }

    @Override
    public final void setProperty() {
        Window window = getWindow();
        // getWindow can return null, and in that case the default placement is kept.
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = ScreenUtils.getDialogWidth(window);
            window.setAttributes(params);
        }
    }
}

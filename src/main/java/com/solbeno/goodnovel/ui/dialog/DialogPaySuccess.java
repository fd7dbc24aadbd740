/*
 * The layout is set in the constructor, initView binds the button, and setListener attaches its
 * click handler, so setListener needs initView to have run first.
 */
package com.solbeno.goodnovel.ui.dialog;

import android.content.Context;
import android.widget.TextView;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseDialog;

/**
 * Payment success notice with a single button, which closes it.
 */
public class DialogPaySuccess extends BaseDialog {
    public TextView confirmButton;

    public DialogPaySuccess(Context context) {
        super(context);
        super.setContentView(R.layout.dialog_pay_success);
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void initView() {
        confirmButton = findViewById(R.id.tvBtn);
    }

    @Override
    public final void setListener() {
        confirmButton.setOnClickListener(view -> dismiss());
    }
}

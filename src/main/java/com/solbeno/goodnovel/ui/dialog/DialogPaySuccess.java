package com.solbeno.goodnovel.ui.dialog;

import android.content.Context;
import android.widget.TextView;

import reporting.PaySuccessData;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseDialog;

import activityclick.ActivityClickListener;

/**
 * Payment success notice with a single button. payData holds the details for the shown payment.
 */
public class DialogPaySuccess extends BaseDialog {
    public TextView confirmButton;
    public PaySuccessData payData;

    public DialogPaySuccess(Context context) {
        super(context);
        super.setContentView(R.layout.dialog_pay_success);
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void initViews() {
        confirmButton = findViewById(R.id.tvBtn);
    }

    @Override
    public final void initListeners() {
        // Index 12 of the shared ActivityClickListener. DialogTWTip uses 13, so the two must not
        // collide.
        confirmButton.setOnClickListener(new ActivityClickListener(this, 12));
    }
}

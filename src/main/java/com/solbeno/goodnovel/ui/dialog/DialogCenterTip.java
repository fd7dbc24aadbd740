package com.solbeno.goodnovel.ui.dialog;

import android.widget.TextView;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseDialog;
import com.solbeno.goodnovel.ui.setting.UpdateActivity;

/**
 * Single-button tip opened from the update screen. It uses the shared dialog_common_center layout;
 * the button closes it.
 */
public class DialogCenterTip extends BaseDialog {

    public TextView descView;
    public TextView confirmButton;

    public DialogCenterTip(UpdateActivity context) {
        super(context);
        super.setContentView(R.layout.dialog_common_center);
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void initView() {
        descView = findViewById(R.id.tvDesc);
        confirmButton = findViewById(R.id.tvBtn);
    }

    @Override
    public final void setListener() {
        confirmButton.setOnClickListener(view -> dismiss());
    }
}

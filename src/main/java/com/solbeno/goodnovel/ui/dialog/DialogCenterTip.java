package com.solbeno.goodnovel.ui.dialog;

import android.widget.TextView;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseDialog;
import com.solbeno.goodnovel.ui.setting.UpdateActivity;

import tip.TipDataModel;

import dialogclick.DialogClickListener;

/**
 * Single-button tip opened from the update screen. It uses the shared dialog_common_center layout.
 */
public class DialogCenterTip extends BaseDialog {

    public TextView descView;
    public TextView confirmButton;
    public TipDataModel tipData;

    public DialogCenterTip(UpdateActivity context) {
        super(context);
        super.setContentView(R.layout.dialog_common_center);
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void initViews() {
        descView = findViewById(R.id.tvDesc);
        confirmButton = findViewById(R.id.tvBtn);
    }

    @Override
    public final void initListeners() {
        // Action 3 of the shared DialogClickListener. Other dialogs use 4 and 5, so each dialog's
        // value has to stay distinct.
        confirmButton.setOnClickListener(new DialogClickListener(this, 3));
    }
}

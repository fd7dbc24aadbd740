/*
 * Shows a centered dialog as wide as the display, with a title, subtitle and tip text and with
 * cancel and confirm buttons. Callers set the texts through the three setters and attach handlers
 * with setOnDialogCancelListener and setOnConfirmListener. Each handler first runs the caller's
 * listener, then dismisses the dialog and records the click. The layout is set in both
 * constructors, and the buttons exist only after initView has found them.
 */
package com.solbeno.goodnovel.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.base.BaseDialog;
import com.solbeno.goodnovel.view.SuperButton;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class NoteSwtichDialog extends BaseDialog {
    private Context context;
    private TextView tvTitle;
    private TextView subTitle;
    private TextView tipTitle;
    private SuperButton cancel;
    private SuperButton confirm;

    public NoteSwtichDialog(BaseActivity context, String module) {
        super(context,module);
        this.context = context;
        // module is not declared in this class; it is set here as well as passed to the super
        // constructor.
        this.module = module;
        setContentView(R.layout.dialog_note_switch);
    }

    public NoteSwtichDialog(Context context) {
        super(context);
        this.context = context;
        setContentView(R.layout.dialog_note_switch);
    }

    @Override
    protected void setProperty() {
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = window.getWindowManager().getDefaultDisplay().getWidth();
            window.setAttributes(layoutParams);
        }
    }

    @Override
    protected void initView() {
        tvTitle = findViewById(R.id.tvTitle);
        subTitle = findViewById(R.id.subTitle);
        tipTitle = findViewById(R.id.tipTitle);
        cancel = findViewById(R.id.cancel);
        confirm = findViewById(R.id.confirm);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setListener() {
        // Installs a default cancel handler that only records the click and dismisses; a later
        // setOnDialogCancelListener call replaces it, because a view holds a single click
        // listener.
        setOnDialogCancelListener(v -> {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    public void setOnDialogCancelListener(View.OnClickListener onClickListener) {
        // The given listener is called with no null check, so it must not be null, and initView
        // must already have found the cancel button.
        cancel.setOnClickListener(v -> {
            onClickListener.onClick(v);
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    public void setOnConfirmListener(View.OnClickListener onClickListener) {
        // Replaces any earlier confirm handler; the dialog closes only after the caller's listener
        // returns.
        confirm.setOnClickListener(v -> {
            onClickListener.onClick(v);
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public void setTvTitle(String s) {
        // Calls made before initView has found the view are ignored instead of failing.
        if (tvTitle != null) {
            tvTitle.setText(s);
        }
    }

    public void setSubTitle(String s) {
        if (subTitle != null) {
            subTitle.setText(s);
        }
    }

    public void setTipTitle(String s) {
        if (tipTitle != null) {
            tipTitle.setText(s);
        }
    }

}

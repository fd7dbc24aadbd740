/*
 * A centered dialog that the user can only close with its confirm or cancel text button. Each
 * button first tells the optional OnCheckListener which choice was made and then dismisses the
 * dialog. The constructor sets the layout, initView binds the buttons, and setListener attaches
 * the click handlers. setListener dereferences the buttons that initView assigns, so it needs
 * initView to have run first. setProperty centers the window and sets its width.
 */
package com.solbeno.goodnovel.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseDialog;

import com.solbeno.goodnovel.utils.DeviceUtils;

public class CenterBrPriDialog extends BaseDialog {
    public OnCheckListener confirmCallback;
    public TextView confirmButton;
    public TextView cancelButton;

    public CenterBrPriDialog(Context context, String tag) {
        super(context, tag);
        setContentView(R.layout.dialog_center_br_pri);
    }

    @Override
    public final void initData() {

    }

    @Override
    public final void initView() {
        TextView descView = findViewById(R.id.tvDesc);
        confirmButton = findViewById(R.id.tvBtn);
        cancelButton = findViewById(R.id.tvCancel);
        // Turning off both back-key cancel and outside-touch cancel leaves the two buttons as the
        // only way to close the dialog.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public final void setListener() {
        confirmButton.setOnClickListener(v -> {
            // The listener is optional; with none set, the button only dismisses the dialog.
            if (confirmCallback != null) confirmCallback.onConfirm();
            dismiss();
        });
        cancelButton.setOnClickListener(v -> {
            if (confirmCallback != null) confirmCallback.cancel();
            dismiss();
        });
    }

    /**
     * Replaces any earlier listener and returns this dialog, so it can be chained straight after
     * the constructor.
     */
    public CenterBrPriDialog setOnCheckListener(OnCheckListener listener) {
        confirmCallback = listener;
        return this;
    }

    public interface OnCheckListener {
        void onConfirm();

        void cancel();
    }

    @Override
    protected final void setProperty() {
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams params = window.getAttributes();
            // The width is whatever DeviceUtils.getWidthReturnInt returns, applied in pixels
            // through the window attributes.
            params.width = DeviceUtils.getWidthReturnInt();
            window.setAttributes(params);
        }
    }
}

/*
 * A non-cancelable, centered dialog with a close icon and a confirm button, reached through a view
 * binding. initListeners sends the close icon to H5RepeatClickListener with code 0 and confirm
 * with code 1. It reads the binding field, so binding must be assigned before initListeners runs.
 * applyWindowParams sets the window width to 80% of the display width.
 */
package com.solbeno.goodnovel.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.solbeno.goodnovel.base.BaseDialog;
import com.solbeno.goodnovel.databinding.DialogH5subRepeatBinding;

import dialogsupport.H5RepeatClickListener;

import h5sub.H5SubRepeatCallback;

public class H5SubRepeatDialog extends BaseDialog {
    public final static int DEFAULT_MODE = 0;

    public DialogH5subRepeatBinding binding;
    public H5SubRepeatCallback callback;

    public H5SubRepeatDialog(Context context, String tag) {
        super(context, tag);
    }

    @Override
    public final void initData() {
        //nothing to do
    }


    @Override
    public final void initViews() {
        // With outside-touch and back-key cancel both off, only the two bound controls can close
        // the dialog.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    @Override
    public final void initListeners() {
        binding.ivBottomClose.setOnClickListener(new H5RepeatClickListener(this, 0));
        binding.tvConfirm.setOnClickListener(new H5RepeatClickListener(this, 1));
    }

    @Override
    public final void applyWindowParams() {
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams p = window.getAttributes();
            // Multiplying before dividing keeps precision in integer math: 1079 * 8 / 10 gives
            // 863, while 1079 / 10 * 8 would give 856.
            p.width = window.getWindowManager().getDefaultDisplay().getWidth() * 8 / 10;
            window.setAttributes(p);
        }
    }

}

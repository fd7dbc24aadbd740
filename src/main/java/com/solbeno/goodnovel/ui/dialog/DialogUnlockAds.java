/*
 * Centered, full-width dialog with confirm and cancel buttons. The caller registers an
 * OnCheckListener, then show fills in the title, the description and the two labels. Each button
 * notifies the listener if one is present and then dismisses the dialog.
 */
package com.solbeno.goodnovel.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseDialog;
import com.solbeno.goodnovel.utils.TextViewUtils;

public class DialogUnlockAds extends BaseDialog {

    private TextView tvTitle;
    private TextView tvDesc;
    private TextView tvBtn;
    private TextView tvCancel;

    private OnCheckListener listener;

    public DialogUnlockAds(@NonNull Context context, String path) {
        super(context, path);
        setContentView(R.layout.dialog_unlock_ads);
    }

    @Override
    protected void setProperty() {
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams lp = window.getAttributes();
            // The width is set to the full display width in pixels.
            lp.width = window.getWindowManager().getDefaultDisplay().getWidth();
            window.setAttributes(lp);
        }
    }

    @Override
    protected void initView() {
        tvTitle = findViewById(R.id.tvTitle);
        tvDesc = findViewById(R.id.tvDesc);
        tvBtn = findViewById(R.id.tvBtn);
        tvCancel = findViewById(R.id.tvCancel);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void setListener() {
        // Dismissal does not depend on a listener being registered.
        tvBtn.setOnClickListener(view -> {
            if (listener != null) {
                listener.onConfirm();
            }
            dismiss();
        });
        tvCancel.setOnClickListener(view -> {
            if (listener != null) {
                listener.cancel();
            }
            dismiss();
        });
    }

    public void setOnCheckListener(OnCheckListener listener) {
        this.listener = listener;
    }

    public interface OnCheckListener {
        void onConfirm();

        void cancel();
    }

    public void show(String title, String desc,String btn1,String btn2) {
        TextViewUtils.setText(tvTitle, title);
        TextViewUtils.setText(tvDesc, desc);
        // The first label goes to the cancel view and the second to the confirm view.
        TextViewUtils.setText(tvCancel, btn1);
        TextViewUtils.setText(tvBtn, btn2);
        // The views must already be bound by initView before show is called.
        show();
    }
}

/*
 * Shows a centred tip with a title, a description and one button that closes it. The base dialog's
 * hooks set the window, look up the three text views and attach the button's click handler.
 */
package com.solbeno.goodnovel.ui.writer.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseDialog;

public class TipsDialog extends BaseDialog {

    private TextView tvTitle;
    private TextView tvDesc;
    private TextView tvBtn;


    public TipsDialog(@NonNull Context context) {
        super(context);
        setContentView(R.layout.dialog_writer_tip_center);
    }

    @Override
    protected void setProperty() {
        Window mWindow = getWindow();
        if (null != mWindow) {
            mWindow.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams lp = mWindow.getAttributes();
            WindowManager manager = mWindow.getWindowManager();
            // The older Display width call is used here, so its deprecation warning is silenced
            // for this variable.
            @SuppressWarnings("deprecation")
            int width = manager.getDefaultDisplay().getWidth();
            lp.width = width;
            mWindow.setAttributes(lp);
        }
    }

    @Override
    protected void initView() {
        tvTitle = findViewById(R.id.tvTitle);
        tvDesc = findViewById(R.id.tvDesc);
        tvBtn = findViewById(R.id.tvBtn);
    }

    /**
     * Null or empty text keeps whatever text the layout already shows; the same holds for
     * setTvDesc.
     */
    public void setTvTitle(String tvTitle) {
        if (!TextUtils.isEmpty(tvTitle)) {
            this.tvTitle.setText(tvTitle);
        }
    }

    public void setTvDesc(String tvDesc) {
        if (!TextUtils.isEmpty(tvDesc)) {
            this.tvDesc.setText(tvDesc);
        }
    }

    @Override
    protected void setListener() {
        tvBtn.setOnClickListener(v -> {
            dismiss();
        });
    }

    @Override
    protected void initData() {

    }
}

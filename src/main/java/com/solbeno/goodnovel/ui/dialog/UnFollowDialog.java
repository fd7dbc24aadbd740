/*
 * Bottom sheet asking the user to confirm an unfollow. The layout is set in the constructor. The
 * confirm button calls the registered listener's itemLick and then closes the sheet, while the
 * close icon and the cancel button only close it. The listener is optional, so confirming without
 * one just dismisses.
 */
package com.solbeno.goodnovel.ui.dialog;

import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class UnFollowDialog extends BaseDialog {
    private ImageView close;
    private TextView unfollow;
    private TextView tvCancel;
    /**
     * Set through setClickListener; it may stay null.
     */
    private onItemClickListener listener;

    public UnFollowDialog(@NonNull Context context) {
        super(context);
        setContentView(R.layout.dialog_cancel_fellowt);
    }

    @Override
    protected void initView() {
        close = findViewById(R.id.close);
        tvCancel = findViewById(R.id.tv_cancel);
        unfollow = findViewById(R.id.tv_ok);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setProperty() {
        // getWindow can return null, so the bottom anchoring and the full-display-width sizing
        // only happen when a window exists.
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams lp = window.getAttributes();
            Display d = window.getWindowManager().getDefaultDisplay();
            lp.width = d.getWidth();
            window.setAttributes(lp);
        }
    }

    @Override
    protected void setListener() {
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        unfollow.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The callback runs before dismiss, so the listener sees the dialog still showing.
                if (listener != null) {
                    listener.itemLick();
                }
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Cancel behaves the same as the close icon.
        tvCancel.setOnClickListener(v -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public void show() {
        super.show();
    }

    public void setClickListener(onItemClickListener listener) {
        this.listener = listener;
    }

    public interface onItemClickListener {
        /**
         * The single callback, fired when the unfollow button is pressed.
         */
        void itemLick();
    }
}

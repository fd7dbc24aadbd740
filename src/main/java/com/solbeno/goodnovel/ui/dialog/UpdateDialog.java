/*
 * Full-screen update prompt that the user cannot close with the back key or an outside touch. A
 * tap on the root layout shakes the content panel with a translation animation and a 400 ms
 * vibration. The button reports onConfirm to a listener, which decides what happens next, because
 * the dialog does not close itself. dismiss clears the animation and stops any vibration.
 */
package com.solbeno.goodnovel.ui.dialog;

import android.app.Service;
import android.os.Vibrator;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.base.BaseDialog;
import com.solbeno.goodnovel.config.Global;
import com.solbeno.goodnovel.utils.AnimatorUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class UpdateDialog extends BaseDialog {

    private FrameLayout layout;
    /**
     * Taken from the application context in initView; it may be null if the service is not
     * available.
     */
    private Vibrator myVibrator;
    private RelativeLayout relativeLayout;
    private TextView tvBtn;
    private OnBtnClickListener mOnClickListener;

    public UpdateDialog(BaseActivity baseActivity, String sourcePlace) {
        super(baseActivity, sourcePlace);
        setContentView(R.layout.dialog_update);
    }

    @Override
    protected void setProperty() {
        // Centered and sized to the whole display, so the root layout catches taps anywhere on the
        // screen.
        Window window = getWindow();
        if (null != window) {
            window.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams lp = window.getAttributes();
            Display d = window.getWindowManager().getDefaultDisplay();
            lp.width = d.getWidth();
            lp.height = d.getHeight();
            window.setAttributes(lp);
        }
    }

    @Override
    protected void initView() {
        layout = findViewById(R.id.layout_root);
        relativeLayout = findViewById(R.id.content_layout);
        tvBtn = findViewById(R.id.tvBtn);
        myVibrator = (Vibrator) Global.getApplication().getSystemService(Service.VIBRATOR_SERVICE);
    }

    @Override
    protected void initData() {
        // Together these flags block closing by outside touch and by the back key, leaving dismiss
        // to the code that owns the dialog.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    @Override
    protected void setListener() {
        layout.setOnClickListener(v -> {
            relativeLayout.clearAnimation();
            AnimatorUtils.transAnimation(relativeLayout);
            if (myVibrator != null) {
                // hasVibrator covers devices without vibration hardware; each tap vibrates for 400
                // ms.
                if (myVibrator.hasVibrator()) {
                    myVibrator.vibrate(400L);
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        tvBtn.setOnClickListener(view -> {
            // The button does not dismiss the dialog; closing is left to the listener.
            if (null != mOnClickListener)
                mOnClickListener.onConfirm();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    public void setOnBtnClickListener(OnBtnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Stops the shake and any running vibration so neither continues after the dialog is gone.
        relativeLayout.clearAnimation();
        if (myVibrator != null) {
            if (myVibrator.hasVibrator()) {
                myVibrator.cancel();
            }
        }
    }

    public interface OnBtnClickListener {
        void onConfirm();
    }
}

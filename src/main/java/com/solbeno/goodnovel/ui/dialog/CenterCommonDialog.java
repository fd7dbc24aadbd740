/*
 * Shows a centered, full-width confirm dialog with a title, a description, and confirm and cancel
 * buttons, whose texts are filled in by show(title, desc, ok, no). The constructor picks one of
 * two layouts and initView binds the four text views from it. The style setters and show(...) all
 * use those bound views, so initView must have run first. Either button calls the optional
 * OnCheckListener and then dismisses the dialog.
 */
package com.solbeno.goodnovel.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseDialog;
import com.solbeno.goodnovel.utils.TextViewUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class CenterCommonDialog extends BaseDialog {

    private TextView tvTitle;
    private TextView tvDesc;
    private TextView tvBtn;
    private TextView tvCancel;
    /**
     * Optional; when null, the buttons only dismiss.
     */
    private OnCheckListener listener;
    //0:dialog_center 布局 1:dialog_center02 布局
    private int dialogType = 0;

    /**
     * Always uses the dialog_center layout.
     */
    public CenterCommonDialog(@NonNull Context context, String module) {
        super(context, module);
        setContentView(R.layout.dialog_center);

    }

    public CenterCommonDialog(@NonNull Context context, String module, int type) {
        super(context, module);
        this.dialogType = type;
        if (dialogType == 0) {
            setContentView(R.layout.dialog_center);
        } else if (dialogType == 1) {
            setContentView(R.layout.dialog_center02);
        }


    }

    @Override
    protected void setProperty() {

        // Centers the window and stretches it to the full display width.
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = window.getWindowManager().getDefaultDisplay().getWidth();
            window.setAttributes(params);
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        tvTitle = findViewById(R.id.tvTitle);
        tvDesc = findViewById(R.id.tvDesc);
        tvBtn = findViewById(R.id.tvBtn);
        tvCancel = findViewById(R.id.tvCancel);

    }

    public void setTvDescFont() {
        TextViewUtils.setPopRegularStyle(tvDesc);
    }

    @Override
    protected void setListener() {
        tvBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The listener runs before dismiss, so its callback sees the dialog still showing.
                if (listener != null) {
                    listener.onConfirm();
                }
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (listener != null) {
                    listener.cancel();
                }
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public void setTvDescSize(){
        // setTextSize(float) takes sp units, so this is 13sp.
        tvDesc.setTextSize(13);
    }


    public void setBtnTextColor(int color) {
        tvBtn.setTextColor(color);
    }
    /**
     * Fake bold thickens the glyph strokes on the button's paint rather than switching to a bold
     * typeface.
     */
    public void setBtnBold(boolean isBold) {
        if(isBold){
            tvBtn.getPaint().setFakeBoldText(true);
        }else{
            tvBtn.getPaint().setFakeBoldText(false);
        }
    }

    public void setCancelTextColor(int color) {
        tvCancel.setTextColor(color);
    }


    public void setOnCheckListener(OnCheckListener onCheckListener) {
        this.listener = onCheckListener;
    }

    public void show(String title, String desc, String ok, String no) {

        // Fills all four texts before showing so they appear with the dialog.
        TextViewUtils.setText(tvTitle, title);
        TextViewUtils.setText(tvDesc, desc);
        TextViewUtils.setText(tvBtn, ok);
        TextViewUtils.setText(tvCancel, no);
        show();
    }


    public interface OnCheckListener {

        void onConfirm();

        /**
         * Default no-op so a listener only has to handle confirm.
         */
        default void cancel() {
        }
    }

}

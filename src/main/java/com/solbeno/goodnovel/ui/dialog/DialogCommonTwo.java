/*
 * Two-choice dialog with confirm, cancel and a close icon. Callers register an
 * OnSelectClickListener for confirm and an OnCancelListener for cancel, then call show with four
 * labels. Cancel and close both call cancel and dismiss, while confirm dismisses only when a
 * confirm listener is set. The second constructor places the window at a caller-chosen gravity,
 * stretched to full width.
 */
package com.solbeno.goodnovel.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseDialog;
import com.solbeno.goodnovel.utils.TextViewUtils;

public class DialogCommonTwo extends BaseDialog {

    private TextView tvTitle;
    private TextView tvDesc;
    private TextView tvBtn;
    private TextView tvCancel;
    private OnSelectClickListener mOnSelectClickListener;
    private OnCancelListener mOnSCancelListener;
    private ImageView ivClose;

    public DialogCommonTwo(@NonNull Context context) {
        super(context);
        setContentView(R.layout.dialog_common_two);
    }

    public DialogCommonTwo(@NonNull Context context, int gravity) {
        super(context);
        setContentView(R.layout.dialog_common_two);
        // Adjusts the window's current layout attributes in place: full width, height wrapping the
        // content, and the caller's gravity, e.g. Gravity.BOTTOM to sit at the bottom of the
        // screen.
        Window window = getWindow();
        if (null != window) {
            WindowManager.LayoutParams lp = window.getAttributes();
            if (null != lp) {
                lp.height =  WindowManager.LayoutParams.WRAP_CONTENT;
                lp.width =  WindowManager.LayoutParams.MATCH_PARENT;
                lp.gravity = gravity;
            }
        }
    }


    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
    }


    @Override
    protected void initView() {
        tvTitle = findViewById(R.id.tvTitle);
        tvDesc = findViewById(R.id.tvDesc);
        tvBtn = findViewById(R.id.tvBtn);
        tvCancel = findViewById(R.id.tvCancel);
        ivClose = findViewById(R.id.ivClose);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setListener() {
        // With no confirm listener, tapping the button does nothing and the dialog stays open.
        tvBtn.setOnClickListener(view -> {
            if (mOnSelectClickListener != null) {
                mOnSelectClickListener.onConfirm();
                dismiss();
            }
        });
        // The close icon and the cancel button take the same path, so the cancel callback cannot
        // tell which one was tapped.
        ivClose.setOnClickListener(view -> {
            if(mOnSCancelListener != null){
                mOnSCancelListener.cancel();
            }
            dismiss();
        });
        tvCancel.setOnClickListener(view -> {
            if(mOnSCancelListener != null){
                mOnSCancelListener.cancel();
            }
            dismiss();
        });
    }

    public interface OnSelectClickListener {
        void onConfirm();
    }

    public void setOnSelectClickListener(OnSelectClickListener OnSelectClickListener) {
        this.mOnSelectClickListener = OnSelectClickListener;
    }

    public interface OnCancelListener {
        void cancel();
    }

    public void setOnCancelListener(OnCancelListener OnCancelListener) {
        this.mOnSCancelListener = OnCancelListener;
    }

    public void show(String title, String desc, String btn, String cancel) {
        // The description is centered on every show call, before the labels are set.
        tvDesc.setGravity(Gravity.CENTER);
        TextViewUtils.setText(tvTitle, title);
        TextViewUtils.setText(tvDesc, desc);
        TextViewUtils.setText(tvBtn, btn);
        TextViewUtils.setText(tvCancel, cancel);
        show();
    }
}

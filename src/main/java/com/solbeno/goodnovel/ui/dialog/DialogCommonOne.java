/*
 * Single-button notice dialog with a close icon. Callers set an OnSelectClickListener and call
 * show with a title, a description and a button label. The button calls onConfirm and then
 * dismisses, while the close icon only dismisses.
 */
package com.solbeno.goodnovel.ui.dialog;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseDialog;
import com.solbeno.goodnovel.utils.TextViewUtils;

public class DialogCommonOne extends BaseDialog {

    private TextView tvTitle;
    private TextView tvDesc;
    private TextView tvBtn;
    private OnSelectClickListener mOnSelectClickListener;
    private ImageView ivClose;

    public DialogCommonOne(@NonNull Context context) {
        super(context);
        setContentView(R.layout.dialog_common_one);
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
        ivClose = findViewById(R.id.ivClose);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setListener() {
        // The dialog dismisses only after onConfirm runs, so with no listener registered, tapping
        // the button leaves it open.
        tvBtn.setOnClickListener(view -> {
            if (mOnSelectClickListener != null) {
                mOnSelectClickListener.onConfirm();
                dismiss();
            }
        });
        ivClose.setOnClickListener(view -> dismiss());
    }

    public interface OnSelectClickListener {
        void onConfirm();
    }

    public void setOnSelectClickListener(OnSelectClickListener OnSelectClickListener) {
        this.mOnSelectClickListener = OnSelectClickListener;
    }

    /**
     * The labels go into the views bound in initView, and the dialog is shown afterwards.
     */
    public void show(String title, String desc,String btn) {
        TextViewUtils.setText(tvTitle, title);
        TextViewUtils.setText(tvDesc, desc);
        TextViewUtils.setText(tvBtn, btn);
        show();
    }
}

/*
 * A two-button dialog with a description, using the dialog_common_three layout. The constructor
 * sets the layout and asks for a centered window that is as wide as its parent and as tall as its
 * content. initViews binds the description and both buttons. initListeners gives both buttons the
 * shared CommonThreeClickListener, with code 0 for confirm and 1 for cancel.
 */
package com.solbeno.goodnovel.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseDialog;

import dialogsupport.CommonThreeClickListener;

import commonthree.CommonThreeCallback;

public class DialogCommonThree extends BaseDialog {
    public final static int DEFAULT_TYPE = 0;
    public TextView descView;
    public TextView confirmButton;
    public TextView cancelButton;
    public CommonThreeCallback callback;

    public DialogCommonThree(Context context) {
        super(context);
        super.setContentView(R.layout.dialog_common_three);
        Window window = this.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            if (params != null) {
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                // MATCH_PARENT makes the window as wide as it is allowed to be, while WRAP_CONTENT
                // lets its height follow the layout.
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.gravity = Gravity.CENTER;
            }
        }
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void initViews() {
        descView = findViewById(R.id.tvDesc);
        confirmButton = findViewById(R.id.tvBtn);
        cancelButton = findViewById(R.id.tvCancel);
    }

    @Override
    public final void initListeners() {
        // One listener class serves both buttons; the second argument (0 for confirm, 1 for
        // cancel) tells it which button was pressed.
        confirmButton.setOnClickListener(new CommonThreeClickListener(this, 0));
        cancelButton.setOnClickListener(new CommonThreeClickListener(this, 1));
    }
}

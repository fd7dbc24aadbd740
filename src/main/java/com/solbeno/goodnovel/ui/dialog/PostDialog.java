/*
 * Shows a full-width dialog pinned to the bottom of its window with two choices, create post and
 * book review, and reports the chosen one to an OnItemClickListener. The layout is set in onCreate
 * rather than in the constructor. Each choice reports its view id and a fixed position and then
 * dismisses the dialog. The dismiss listener then tells the listener that the dialog closed, so a
 * tap produces dialogItemLick followed by dialogDismiss.
 */
package com.solbeno.goodnovel.ui.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.base.BaseDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class PostDialog extends BaseDialog {
    /**
     * Optional; every callback checks it for null and reads it at click time, so setListener may
     * be called after the dialog is shown.
     */
    private OnItemClickListener listener;
    private View bookReview;
    private View createPost;
    private BaseActivity activity;

    public PostDialog(BaseActivity activity, String module) {
        super(activity, module);
        this.activity = activity;

    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_follow_layout);
    }

    @Override
    protected void setProperty() {
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = window.getWindowManager().getDefaultDisplay().getWidth();
        window.setAttributes(layoutParams);
    }

    @Override
    protected void initView() {
        createPost = findViewById(R.id.create_post);
        bookReview = findViewById(R.id.book_review);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void setListener() {
        createPost.setOnClickListener(v -> {
            if (listener != null) {
                // Create post always reports position 0, and book review reports 1.
                listener.dialogItemLick(v.getId(), 0);

            }
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        bookReview.setOnClickListener(v -> {
            if (listener != null) {
                listener.dialogItemLick(v.getId(), 1);
            }
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Runs for every dismissal, including the one that follows an item tap.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (listener != null) {
                    listener.dialogDismiss();
                }
                dismiss();
            }
        });
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void show() {
        super.show();
    }

    public interface OnItemClickListener {
        void dialogItemLick(int id, int position);

        void dialogDismiss();
    }
}

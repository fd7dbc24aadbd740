/*
 * Shows a centered tips dialog of fixed width from the update screen, with its views coming from a
 * generated view binding built in the constructor. The close icon dismisses the dialog directly
 * and reports the click to the analytics auto-tracker. The login text hands off to a shared click
 * listener built with this dialog and code 1. initData and initViews do nothing, so all visible
 * content comes from the layout itself.
 */
package com.solbeno.goodnovel.ui.dialog;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import av.MigrationTipsListener;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseDialog;
import com.solbeno.goodnovel.databinding.DialogMigrationTipsBinding;
import com.solbeno.goodnovel.ui.setting.UpdateActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import jt.MigrationTipsClickListener;

public class MigrationTipsDialog extends BaseDialog {

    public MigrationTipsListener listener;


    public final DialogMigrationTipsBinding binding;


    public MigrationTipsDialog(@NonNull UpdateActivity activity) {
        super(activity);

        // The binding is inflated first so that its root can become the content view and its
        // fields are ready for initListeners.
        binding = DialogMigrationTipsBinding.inflate(LayoutInflater.from(activity));

        setContentView(binding.getRoot());

        Window window = getWindow();
        if (null != window) {
            WindowManager.LayoutParams params = window.getAttributes();
            if (null != params) {
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                // Width comes from a dimension resource, already in pixels, and is truncated to
                // int; height wraps the content.
                params.width = (int) activity.getResources().getDimension(R.dimen.dp_314);
                params.gravity = Gravity.CENTER;
            }
        }
    }

    /**
     * Dismisses through superDismiss, which calls the base dismiss directly, then passes the
     * clicked view to the auto-track helper so the tap is still recorded.
     */
    public static void dismissOnClick(MigrationTipsDialog dialog, View view) {
        dialog.superDismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public final void initData() {

    }

    @Override
    public final void initViews() {

    }

    @Override
    public final void initListeners() {
        binding.imgClose.setOnClickListener(view -> dismissOnClick(this, view));
        binding.tvLogin.setOnClickListener(new MigrationTipsClickListener(this, 1));
    }

    private void superDismiss() {
        super.dismiss();
    }
}

/*
 * A non-cancelable, centered message dialog for the author center, built with view binding. The
 * constructor inflates the layout, makes it non-cancelable and sizes the window. setListener sends
 * both the close icon and the OK button to static handlers, which dismiss the dialog and then
 * report the click to Sensors Data auto-tracking.
 */
package com.solbeno.goodnovel.ui.dialog;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseDialog;
import com.solbeno.goodnovel.databinding.DialogCompletionMsgBinding;
import com.solbeno.goodnovel.ui.writer.AuthorCenterActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;


public class CompletionMsgDialog extends BaseDialog {

    public final DialogCompletionMsgBinding binding;

    public CompletionMsgDialog(AuthorCenterActivity activity) {
        super(activity);
        binding = DialogCompletionMsgBinding.inflate(LayoutInflater.from(activity));
        setContentView(binding.getRoot());

        // With back-key and outside-touch cancel both off, only the close icon and the OK button
        // dismiss the dialog.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            if (attributes != null) {
                attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                // getDimension returns the dp_283 resource converted to pixels as a float, and the
                // cast truncates it; for example, 566.5 becomes 566.
                attributes.width = (int) activity.getResources().getDimension(R.dimen.dp_283);
                attributes.gravity = Gravity.CENTER;
            }
        }

    }

    // Click handlers for the close icon and the OK button
    public static void onCloseClick(CompletionMsgDialog dialog, View view) {
        // The dialog is dismissed before the click is reported, so the tracking call runs on a
        // view that is already closing.
        dialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Behaves the same as onCloseClick; the two are kept apart so each control has its own
     * handler.
     */
    public static void onOkClick(CompletionMsgDialog dialog, View view) {
        dialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public final void initData() {
        //nothing to do
    }

    @Override
    public final void initView() {
        //nothing to do
    }

    @Override
    public final void setListener() {
        // Each lambda passes this dialog instance into the static handler, since a static method
        // has no this of its own.
        binding.imgClose.setOnClickListener(view -> onCloseClick(this, view));
        binding.tvOk.setOnClickListener(view -> onOkClick(this, view));
    }

}

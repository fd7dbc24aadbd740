/*
 * Wraps a spinning progress view in a dialog the user cannot cancel. The constructor inflates the
 * binding that later methods reuse. initView and initData then size, centre and colour the spinner
 * and hide the text line. show and dismiss start and stop the spin together with the window, so
 * the animation never runs while the dialog is hidden.
 */
package com.solbeno.goodnovel.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseDialog;
import com.solbeno.goodnovel.databinding.LayoutLoadingDialogBinding;

/**
 * Full-screen blocking spinner shown while a page waits for a request. Back and outside taps do
 * not close it; the page dismisses it.
 */
public class LoadingDialog extends BaseDialog {

    private LayoutLoadingDialogBinding mBinding;

    public LoadingDialog(Context context) {
        super(context);
        // Both flags are set, so neither the back key nor a tap outside closes the dialog; only
        // dismiss() does.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        // Inflated once here, and every later method reads this same binding.
        mBinding = LayoutLoadingDialogBinding.inflate(LayoutInflater.from(context));
        setContentView(mBinding.getRoot());
    }

    @Override
    protected void initView() {
        // 40 dp in pixels, rounded to nearest: at density 3.0, 40 × 3 + 0.5 = 120.5, which
        // truncates to 120 px.
        int size = (int) (40 * getContext().getResources().getDisplayMetrics().density + 0.5f);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
        params.gravity = Gravity.CENTER;
        mBinding.loadingView.setLayoutParams(params);
        // The content is centred only when the root is a LinearLayout.
        if (mBinding.getRoot() instanceof LinearLayout) {
            mBinding.getRoot().setGravity(Gravity.CENTER);
        }
        // The text line under the spinner stays hidden, so only the spinner shows.
        mBinding.toastTv.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        mBinding.loadingView.setBarColor(getContext().getResources().getColor(R.color.color_fff943a5));
    }

    @Override
    protected void setListener() {
    }

    @Override
    public void show() {
        // Spinning starts before the window appears, so the first visible frame is already
        // animated.
        mBinding.loadingView.spin();
        super.show();
    }

    @Override
    public void dismiss() {
        // Stopped before the window goes away, so the spinner does not keep animating after it is
        // hidden.
        mBinding.loadingView.stopSpinning();
        super.dismiss();
    }
}

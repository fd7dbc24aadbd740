/*
 * Status overlay that shows either a loading animation or an error hint on a white background.
 * showLoading and showError set the overlay's own visibility together with both children, so while
 * it is shown exactly one child is visible; hideStatus hides the overlay and both children. The
 * animation is started only by showLoading and is cancelled whenever loading is left. A tap
 * anywhere on the overlay goes to the OnStatusClickListener, if one is set.
 */
package com.solbeno.goodnovel.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ViewSwitchStatusBinding;

import com.solbeno.goodnovel.utils.TextViewUtils;


public class SwitchStatusView extends RelativeLayout {

    public ViewSwitchStatusBinding binding;
    public OnStatusClickListener statusClickListener;

    public SwitchStatusView(Context context) {
        super(context);
        initView();
    }

    public SwitchStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SwitchStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void initView() {
        setBackgroundColor(getResources().getColor(R.color.white));
        // Starts hidden; it appears only after showLoading or showError.
        setVisibility(GONE);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.view_switch_status, this, true);
        TextViewUtils.setPopRegularStyle(binding.errorHint);
        TextViewUtils.setPopRegularStyle(binding.errorRetryHint);

        // The listener sits on the overlay itself, so it also receives taps while loading, not
        // only while the error is shown.
        setOnClickListener(v -> {
            if (statusClickListener != null) {
                statusClickListener.onStatusClick();
            }
        });
    }

    public final void showError() {
        setVisibility(VISIBLE);
        binding.errorRoot.setVisibility(VISIBLE);
        binding.loading.setVisibility(GONE);
        // Cancelled only when running, so a hidden loader does not keep animating behind the error
        // view.
        if (binding.loading.isAnimating()) {
            binding.loading.cancelAnimation();
        }
    }

    public final void showLoading() {
        setVisibility(VISIBLE);
        binding.errorRoot.setVisibility(GONE);
        binding.loading.setVisibility(VISIBLE);
        // Guarded so repeated showLoading calls do not call playAnimation again on a running
        // animation.
        if (!binding.loading.isAnimating()) {
            binding.loading.playAnimation();
        }
    }

    public final void hideStatus() {
        setVisibility(GONE);
        binding.loading.setVisibility(GONE);
        binding.errorRoot.setVisibility(GONE);
        if (binding.loading.isAnimating()) {
            binding.loading.cancelAnimation();
        }
    }

    /**
     * Tap on the overlay, used to retry after an error.
     */
    public interface OnStatusClickListener {
        void onStatusClick();
    }

    public void setOnStatusClickListener(OnStatusClickListener listener) {
        this.statusClickListener = listener;
    }
}

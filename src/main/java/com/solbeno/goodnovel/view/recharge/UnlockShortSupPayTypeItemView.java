/*
 * Shows one tappable payment-method option. Each of the three constructors inflates the item
 * layout into this frame and installs the same click handler, which reports payType and index to
 * the PayTypeListener. Callers assign payType, index and the listener directly. The handler reads
 * them at click time, so they may be set after construction, and a click with no listener does
 * nothing.
 */
package com.solbeno.goodnovel.view.recharge;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ViewUnlockShortSubPayTypeBinding;
import com.solbeno.goodnovel.model.Ptv;

import com.solbeno.goodnovel.utils.DimensionPixelUtil;

import listener.PayTypeListener;

import app.AppHolder;

/**
 * 支付方式选项视图
 */
public class UnlockShortSupPayTypeItemView extends FrameLayout {
    public static final int DEFAULT_FLAG = 0;

    public ViewUnlockShortSubPayTypeBinding binding;
    public PayTypeListener listener;
    /**
     * Params of the image container, captured after inflation; null until initView runs.
     */
    public RelativeLayout.LayoutParams imgLayoutParams = null;
    public final int iconPadding = DimensionPixelUtil.dip2px(AppHolder.context, 12);
    public final int iconPaddingLarge = DimensionPixelUtil.dip2px(AppHolder.context, 15);

    /**
     * Not set by this class; it stays null until the caller assigns it, and it is what a click
     * reports.
     */
    public Ptv payType;
    /**
     * Defaults to 0 until the caller assigns it.
     */
    public int index;

    public UnlockShortSupPayTypeItemView(@NonNull Context context) {
        super(context);
        initView();
        setOnClickListener(v -> {
            if (listener != null) {
                listener.onPayTypeClicked(payType, index);
            }
        });
    }


    public UnlockShortSupPayTypeItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
        setOnClickListener(v -> {
            if (listener != null) {
                listener.onPayTypeClicked(payType, index);
            }
        });
    }

    public UnlockShortSupPayTypeItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
        setOnClickListener(v -> {
            if (listener != null) {
                listener.onPayTypeClicked(payType, index);
            }
        });
    }

    public final void initView() {
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Attached to this frame as root, so imgLayout's params can only be read after this call.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.view_unlock_short_sub_pay_type, this, true);
        imgLayoutParams = (RelativeLayout.LayoutParams) binding.imgLayout.getLayoutParams();
    }

    /**
     * Replaces any earlier listener; passing null stops click reports.
     */
    public void setListener(PayTypeListener listener) {
        this.listener = listener;
    }
}

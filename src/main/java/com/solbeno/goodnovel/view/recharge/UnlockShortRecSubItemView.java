/*
 * Shows one subscription option in the unlock-short-drama recharge panel. The constructor makes
 * the item full width, inflates its layout, mirrors the corner icon for right-to-left layouts,
 * applies ViewUtils' text style to the three extra-info texts and installs a click handler. The
 * struck-through original price is set through setOriginalPrice. Any animator held in the field is
 * cancelled and released when the view detaches.
 */
package com.solbeno.goodnovel.view.recharge;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.solbeno.goodnovel.databinding.ViewUnlockShortRechargeSubItemBinding;
import com.solbeno.goodnovel.model.SubPaymentListModel;

import com.solbeno.goodnovel.utils.DimensionPixelUtil;
import utils.ViewUtils;

import click.ViewClickHandler;

import callback.ShortRecSubItemListener;

import app.AppHolder;

/**
 * 获取短剧模块-Subscriptions
 */
public class UnlockShortRecSubItemView extends ConstraintLayout {
    /**
     * Fixed 2dp, 5dp and 52dp spacings turned into pixels once, when the view is created.
     */
    public final int spacing2 = DimensionPixelUtil.dip2px(AppHolder.appContext, 2);
    public final int spacing5 = DimensionPixelUtil.dip2px(AppHolder.appContext, 5);
    public final int spacing52 = DimensionPixelUtil.dip2px(AppHolder.appContext, 52);
    public final ViewUnlockShortRechargeSubItemBinding binding;

    public final static int DEFAULT_VALUE = 0;

    /**
     * An animator running on this item. onDetachedFromWindow cancels it and sets the field back to
     * null.
     */
    public ObjectAnimator animator;
    public ShortRecSubItemListener listener;
    /**
     * Product data for this option, set by the caller.
     */
    public SubPaymentListModel subPaymentModel;

    public UnlockShortRecSubItemView(@NonNull Context context) {
        super(context);
        setLayoutParams(new ViewGroup.MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // The generated binding's inflate attaches the layout to this view.
        binding = ViewUnlockShortRechargeSubItemBinding.inflate(LayoutInflater.from(getContext()), this, true);

        // In right-to-left layouts the corner icon is flipped horizontally.
        if (this.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
            binding.ivBottomRightIcon.setRotationY(180);
        }
        ViewUtils.applyTextStyle(binding.tvExtraInfo1);
        ViewUtils.applyTextStyle(binding.tvExtraInfo2);
        ViewUtils.applyTextStyle(binding.tvExtraInfo2SecondLine);
        setOnClickListener(new ViewClickHandler(this, 28));
    }

    /**
     * 设置划线价格
     */
    public final void setOriginalPrice(String originalPriceText){
        // An empty or null price hides the original price and frees its space. Otherwise it is
        // drawn struck through with a 1dp value.
        if (!TextUtils.isEmpty(originalPriceText)) {
            binding.rechargeMoneyOriginal.setVisibility(VISIBLE);
            ViewUtils.setStrikeText(binding.rechargeMoneyOriginal, originalPriceText, 0xFFB19358, DimensionPixelUtil.dip2px(getContext(), 1));
        } else {
            binding.rechargeMoneyOriginal.setVisibility(GONE);
        }
    }


    public void setListener(ShortRecSubItemListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling stops an animation that would otherwise keep driving a view that is gone.
        // Clearing the field stops a second detach from cancelling it again.
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }
}

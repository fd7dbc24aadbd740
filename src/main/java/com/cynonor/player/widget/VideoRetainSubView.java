/*
 * Subscription option item for the retain dialog, built like the recharge item but with a width of
 * screen width minus 24 dp. The constructor sets the layout params, inflates the binding into
 * itself, mirrors the corner icon for RTL and makes the whole item clickable. setOriginalMoney
 * toggles a struck-through original price, and any animator held in the field is cancelled on
 * detach.
 */
package com.cynonor.player.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import actions.PositionClickListener;

import listeners.RetainListener;

import com.solbeno.goodnovel.databinding.ViewVideoRetainSubItemBinding;
import com.solbeno.goodnovel.model.SubPaymentListModel;

import utils.DensityUtils;
import com.solbeno.goodnovel.utils.ScreenUtils;
import utils.ViewUtils;

/**
 * @Description 挽留弹窗订阅项
 */
public class VideoRetainSubView extends ConstraintLayout {
    public final static int DEFAULT_STYLE = 0;
    public SubPaymentListModel paymentModel;
    /**
     * Field initialisers run after super(context) and before the constructor body, so getContext()
     * is usable here and edgeMarginPx is ready when the width is computed.
     */
    public final int edgeMarginPx = DensityUtils.dpToPx(getContext(), 24);
    public final int smallMarginPx = DensityUtils.dpToPx(getContext(), 8);
    public final int mediumMarginPx = DensityUtils.dpToPx(getContext(), 12);
    public final ViewGroup.MarginLayoutParams layoutParams;
    public ObjectAnimator animator;
    public RetainListener retainListener;
    public final ViewVideoRetainSubItemBinding binding;

    public VideoRetainSubView(@NonNull Context context) {
        super(context);
        // If 24 dp converts to 72 px on a 1080 px wide screen, the item is 1080 - 72 = 1008 px
        // wide.
        layoutParams = new ViewGroup.MarginLayoutParams(ScreenUtils.getScreenWidth()-edgeMarginPx,LayoutParams.WRAP_CONTENT);
        setLayoutParams(layoutParams);
        binding = ViewVideoRetainSubItemBinding.inflate(LayoutInflater.from(getContext()),this);
        //RTL 布局下镜像右下角图标
        if (getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
            binding.ivBottomRightIcon.setRotationY(180);
        }

        setOnClickListener(new PositionClickListener(this,13));
    }

    @Override
    public final void onDetachedFromWindow() {
        // Same detach cleanup as the recharge item: a running animator is stopped and the field
        // cleared.
        super.onDetachedFromWindow();
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    /**
     * Same rule as the recharge item: a null or empty price hides the row, and otherwise it is
     * struck through at 1 dp in this dialog's own colour.
     */
    public final void setOriginalMoney(String recommend) {
        if (!TextUtils.isEmpty(recommend)) {
            binding.rechargeMoneyOriginal.setVisibility(View.VISIBLE);
            ViewUtils.setStrikeText(binding.rechargeMoneyOriginal, recommend, 0xFF9D6D19, DensityUtils.dpToPx(getContext(), 1));
        } else {
            binding.rechargeMoneyOriginal.setVisibility(View.GONE);
        }
    }

    public void setListener(RetainListener retainListener) {
        this.retainListener = retainListener;
    }

}

/*
 * Subscription option item for the recharge dialog, inflated into itself at full width with
 * wrap-content height. The whole item is clickable through a PositionClickListener.
 * setOriginalMoney shows or hides a struck-through original price. Any animator held in the field
 * is cancelled and cleared when the view leaves the window.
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

import listeners.RechargeListener;

import com.solbeno.goodnovel.databinding.ViewVideoRechargeDialogSubItemBinding;
import com.solbeno.goodnovel.model.SubPaymentListModel;

import utils.DensityUtils;
import utils.ViewUtils;

/**
 * @Description 充值弹窗订阅项
 */
public class VideoRechargeDialogSubView extends ConstraintLayout {
    public SubPaymentListModel paymentModel;
    public final static int DEFAULT_STYLE = 0;
    public ObjectAnimator animator;
    public RechargeListener rechargeListener;
    public final ViewVideoRechargeDialogSubItemBinding binding;
    public VideoRechargeDialogSubView(@NonNull Context context) {
        super(context);
        // MATCH_PARENT width lets the item fill its parent, unlike the retain item, whose width
        // comes from the screen width.
        setLayoutParams(new ViewGroup.MarginLayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT));
        binding = ViewVideoRechargeDialogSubItemBinding.inflate(LayoutInflater.from(getContext()),this);
        //RTL 布局下镜像右下角图标
        if (getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
            binding.ivBottomRightIcon.setRotationY(180);
        }

        setOnClickListener(new PositionClickListener(this,12));
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    public final void setOriginalMoney(String recommend) {
        if (!TextUtils.isEmpty(recommend)) {
            binding.rechargeMoneyOriginal.setVisibility(View.VISIBLE);
            ViewUtils.setStrikeText(binding.rechargeMoneyOriginal, recommend, 0xFFB19358, DensityUtils.dpToPx(getContext(), 1));
        } else {
            binding.rechargeMoneyOriginal.setVisibility(View.GONE);
        }
    }

    public void setListener(RechargeListener rechargeListener) {
        this.rechargeListener = rechargeListener;
    }

}

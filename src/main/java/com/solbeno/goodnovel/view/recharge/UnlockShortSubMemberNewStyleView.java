/*
 * Shows the membership option in the unlock-short-drama panel. The constructor makes it full
 * width, inflates its data-bound layout and installs a ViewClickHandler on the whole item. The
 * caller then sets the discount text, the product model and the listener.
 */
package com.solbeno.goodnovel.view.recharge;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ViewComponentUnlockShortNewSubBinding;
import com.solbeno.goodnovel.model.SubPaymentListModel;

import click.ViewClickHandler;

import callback.ShortSubMemberListener;

/**
 * 获取短剧模块-会员
 */
public class UnlockShortSubMemberNewStyleView extends ConstraintLayout {
    /**
     * Binding of the inflated layout, which is attached to this view.
     */
    public final ViewComponentUnlockShortNewSubBinding binding;
    public final static int DEFAULT_VALUE = 0;

    public ShortSubMemberListener listener;
    /**
     * Product data for this option, set by the caller.
     */
    public SubPaymentListModel subPaymentModel;
    public UnlockShortSubMemberNewStyleView(@NonNull Context context) {
        super(context);
        // Full width, height wraps the content.
        setLayoutParams(new ViewGroup.MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_component_unlock_short_new_sub, this, true);

        setOnClickListener(new ViewClickHandler(this, 29));
    }

    /**
     * 设置折扣数
     */
    public final void setDiscountText(String discount) {
        // An empty or null discount hides the discount block with INVISIBLE, so the block keeps
        // its space and the layout does not shift. This differs from RechargeMembershipView, which
        // uses GONE.
        if (!TextUtils.isEmpty(discount)) {
            binding.tvDiscount.setText(discount + "");
            binding.clDiscountLayout.setVisibility(VISIBLE);
        } else {
            binding.clDiscountLayout.setVisibility(INVISIBLE);
        }
    }


    public void setListener(ShortSubMemberListener listener) {
        this.listener = listener;
    }
}

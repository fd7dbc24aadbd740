/*
 * Shows one membership product tile on the recharge screen. The constructor converts fixed dp
 * spacings to pixels, then initViews sizes the tile, inflates its layout, mirrors the corner icon
 * for right-to-left layouts and applies the title gradient. Callers then fill it with the
 * discount, original price and unit setters. setUnitText reads subscriptionModel, so the model
 * must be assigned before that call.
 */
package com.solbeno.goodnovel.view.recharge;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ViewComponentRechargeMembershipItemBinding;
import com.solbeno.goodnovel.model.SubPaymentListModel;

import utils.DensityUtils;
import com.solbeno.goodnovel.utils.ScreenUtils;
import utils.ViewUtils;

import click.ViewClickHandler;

import logger.AppLogger;

import callback.MembershipItemListener;

import app.AppHolder;

/**
 *充值-Membership 商品view
 */
public class RechargeMembershipView extends ConstraintLayout {
    /**
     * Binding of the inflated item layout. It is created in initViews.
     */
    public ViewComponentRechargeMembershipItemBinding binding;
    public MembershipItemListener listener;

    /**
     * Product data read by setUnitText. It must be set before that method runs.
     */
    public SubPaymentListModel subscriptionModel;

    public final static int DEFAULT_VALUE = 0;
    public ViewGroup.MarginLayoutParams layoutParams;
    /**
     * When true, initViews gives the tile a fixed width and a single-line description.
     */
    public boolean compact;
    /**
     * Pixels taken off the screen width in compact mode (32dp).
     */
    public int reservedWidth;
    public int smallSpacingX2;
    public int largeSpacing;

    public RechargeMembershipView(@NonNull Context context) {
        super(context);
        // compact must be set before initViews, since initViews reads it only once.
        compact = false;
        reservedWidth = DensityUtils.dp2px(AppHolder.appContext, 32);
        // result is not used
        DensityUtils.dp2px(AppHolder.appContext, 6);
        smallSpacingX2 = DensityUtils.dp2px(AppHolder.appContext, 8);
        largeSpacing = DensityUtils.dp2px(AppHolder.appContext, 16);
        initViews();
    }

    /**
     * The int argument is ignored. This just delegates to the one-argument constructor.
     */
    public RechargeMembershipView(Context context, int i) {
        this(context);
    }

    public final void initViews() {
        int layoutHeight = LayoutParams.WRAP_CONTENT;
        int layoutWidth = LayoutParams.MATCH_PARENT;
        if (compact) {
            // In compact mode, width = screen width − 32dp. Height fills the parent instead of
            // wrapping.
            layoutWidth = ScreenUtils.getScreenWidth() - reservedWidth;
            layoutHeight = LayoutParams.MATCH_PARENT;
        }
        layoutParams = new ViewGroup.MarginLayoutParams(layoutWidth, layoutHeight);
        setLayoutParams(layoutParams);

        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_component_recharge_membership_item, this, true);
        if (compact) {
            // In compact mode the free-trial description is clipped to one line with a trailing
            // ellipsis, and the item's bottom margin is removed.
            binding.tvFreeTrialMBDesc.setLines(1);
            binding.tvFreeTrialMBDesc.setEllipsize(TextUtils.TruncateAt.END);
            ((ViewGroup.MarginLayoutParams) binding.layoutItem.getLayoutParams()).bottomMargin = 0;
        }

        // In right-to-left locales the corner icon is flipped horizontally so it still points the
        // right way.
        if (this.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
            binding.ivBottomRightIcon.setRotationY(180);
        }
        // This runs straight after inflation. The gradient end point therefore comes from the
        // title's measured width at this moment.
        binding.tvMembershipTitle.applyGradient();
        setOnClickListener(new ViewClickHandler(this, 25));
    }

    /**
     * A null or empty discount hides the whole discount block (GONE, so it frees its space).
     * Otherwise the text is shown.
     */
    public final void setDiscountText(String discount) {
        if (!TextUtils.isEmpty(discount)) {
            binding.tvDiscount.setText(discount + "");
            binding.clDiscountLayout.setVisibility(VISIBLE);
        } else {
            binding.clDiscountLayout.setVisibility(GONE);
        }
    }

    /**
     * A percent of 0 or less passes null, which hides the discount block. A positive percent is
     * combined with "%" and formatted into the discount label string.
     */
    public final void setDiscountPercent(int percent) {
        String discountValue = null;
        if (percent > 0) {
            discountValue = String.format(getContext().getString(R.string.str_discount_label), AppLogger.concat(percent, "%"));
        }
        setDiscountText(discountValue);
    }


    /**
     * 设置划线价格
     */
    public final void setOriginalPrice(String originalPriceText){
        // An empty or null price hides the struck-through original price and frees its space.
        if (!TextUtils.isEmpty(originalPriceText)) {
            binding.rechargeMoneyOriginal.setVisibility(VISIBLE);
            ViewUtils.setStrikeText(binding.rechargeMoneyOriginal, originalPriceText, 0xFF9D6D19, DensityUtils.dp2px(getContext(), 1));
        } else {
            binding.rechargeMoneyOriginal.setVisibility(GONE);
        }
    }
    public void setListener(MembershipItemListener listener) {
        this.listener = listener;
    }
    public final void setUnitText(){
        // Cycle unit 2 shows the week string, 1 the month string and 5 the year string. Any other
        // unit hides the unit label.
        if (subscriptionModel.getSubscriptionCycleUnit() == 2) {
            binding.rechargeMoneyUnit.setVisibility(VISIBLE);
            binding.rechargeMoneyUnit.setText(getResources().getString(R.string.str_subscription_week));
        } else if (subscriptionModel.getSubscriptionCycleUnit() == 1) {
            binding.rechargeMoneyUnit.setVisibility(VISIBLE);
            binding.rechargeMoneyUnit.setText(getResources().getString(R.string.str_subscription_month));
        } else if (subscriptionModel.getSubscriptionCycleUnit() == 5) {
            binding.rechargeMoneyUnit.setVisibility(VISIBLE);
            binding.rechargeMoneyUnit.setText(getResources().getString(R.string.str_subscription_year2));
        } else {
            binding.rechargeMoneyUnit.setVisibility(GONE);
        }
    }
}

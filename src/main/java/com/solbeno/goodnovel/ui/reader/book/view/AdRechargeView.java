/*
 * A recharge offer card shown in the reader: setBindData fills it from a RechargeMoneyInfo with
 * the coin count, the price and, when the offer has a base discount, a bonus line. Clicks anywhere
 * on the card go to a ViewClickHandler built from this view, and the last bound info stays in
 * rechargeInfo.
 */
package com.solbeno.goodnovel.ui.reader.book.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ViewAdRechargeLayoutBinding;
import com.solbeno.goodnovel.model.RechargeMoneyInfo;

import java.util.Locale;

import util.ViewUtils;

import handler.ViewClickHandler;

import listener.AdRechargeViewListener;

public class AdRechargeView extends ConstraintLayout {

    public RechargeMoneyInfo rechargeInfo;

    public AdRechargeViewListener rechargeListener;

    public final ViewAdRechargeLayoutBinding binding;

    public AdRechargeView(@NonNull Context context) {
        this(context, null);
    }

    public AdRechargeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.setLayoutParams(new MarginLayoutParams(MarginLayoutParams.MATCH_PARENT, MarginLayoutParams.WRAP_CONTENT));
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(getContext()), R.layout.view_ad_recharge_layout, this, true);
        this.setOnClickListener(new ViewClickHandler(this, 8));
    }

    public void setAdRechargeViewListener(AdRechargeViewListener listener) {
        this.rechargeListener = listener;
    }

    /**
     * A null info is ignored and leaves the previous contents and rechargeInfo in place.
     */
    public void setBindData(RechargeMoneyInfo info) {
        if (info == null) {
            return;
        }
        this.rechargeInfo = info;
        ViewAdRechargeLayoutBinding rechargeBinding = binding;
        ViewUtils.setBoldFont(rechargeBinding.tvRechargeCoins);
        ViewUtils.setBoldFont(rechargeBinding.tvRechargeBonusDiscount);
        ViewUtils.setMediumFont(rechargeBinding.tvRechargeBonus);
        ViewUtils.setMediumFont(rechargeBinding.tvAmount);
        // The coin count is concatenated with an empty string so setText gets a String; an int
        // there would be taken as a string resource id.
        rechargeBinding.tvRechargeCoins.setText(info.getCoins() + "");
        if (info.isLocalization()) {
            ViewUtils.setTextSafe(rechargeBinding.tvAmount, info.getDiscountPriceLocalized());
        } else {
            ViewUtils.setTextSafe(rechargeBinding.tvAmount, info.getDiscountPrice());
        }
        //coins bonus
        int coins = 0;
        // With a zero base discount there is no bonus: the three bonus views are hidden, and the
        // coin count is re-anchored to the top of viewRechargeBottomBg1 with no margin. The method
        // then returns before any bonus text is set.
        if (info.getBaseDiscount() == 0) {
            rechargeBinding.tvRechargeBonus.setVisibility(GONE);
            rechargeBinding.tvRechargeBonusLabel.setVisibility(GONE);
            rechargeBinding.tvRechargeBonusDiscount.setVisibility(GONE);
            LayoutParams layoutParams = (LayoutParams) rechargeBinding.tvRechargeCoins.getLayoutParams();
            layoutParams.topToBottom = rechargeBinding.viewRechargeBottomBg1.getId();
            layoutParams.topMargin = 0;
            return;
        } else {
            // 根据商品比例计算bonus coins
            int bonusCoins = info.getCoins() * info.getBaseDiscount() / 100;
            // The bonus is coins times baseDiscount percent with integer division, so 500 coins at
            // 20 gives +100, and 99 coins at 10 gives +9 because 990 / 100 truncates.
            coins = bonusCoins;
            rechargeBinding.tvRechargeBonus.setVisibility(VISIBLE);
            rechargeBinding.tvRechargeBonusLabel.setVisibility(VISIBLE);
            rechargeBinding.tvRechargeBonusDiscount.setVisibility(VISIBLE);
        }
        rechargeBinding.tvRechargeBonusDiscount.setVisibility(VISIBLE);
        ViewUtils.setTextSafe(rechargeBinding.tvRechargeBonus, "+" + coins);
        // Locale.ENGLISH keeps the discount number in ASCII digits whatever the device locale; a
        // baseDiscount of 20 is formatted into str_proportion_bonus2 as 20.
        ViewUtils.setTextSafe(rechargeBinding.tvRechargeBonusDiscount, String.format(Locale.ENGLISH, getContext().getString(R.string.str_proportion_bonus2), info.getBaseDiscount()));

    }

}

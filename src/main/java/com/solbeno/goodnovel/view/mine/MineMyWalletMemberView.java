/*
 * A wallet card showing coin and bonus balances, with a recharge button. The two-argument
 * constructor inflates it, forwards card taps to the listener's onViewClick and button taps to
 * onTopUpClick, and styles the texts. updateRechargeButtonWidth sizes the button by screen scale
 * and language, and runs again on every configuration change so the button follows a new density
 * or locale.
 */
package com.solbeno.goodnovel.view.mine;

import com.solbeno.goodnovel.utils.TextViewUtils;
import com.solbeno.goodnovel.utils.DimensionPixelUtil;
import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ViewMineWalletMemberLayoutBinding;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import com.solbeno.goodnovel.config.Global;
import com.solbeno.goodnovel.utils.CheckUtils;
import com.solbeno.goodnovel.utils.LanguageUtils;



public class MineMyWalletMemberView extends ConstraintLayout implements View.OnClickListener {
    public ViewMineWalletMemberLayoutBinding binding;
    public MineMyWalletView.MineMyWalletViewListener listener;

    public MineMyWalletMemberView(Context context) {
        super(context);
    }


    /**
     * No view in this class registers this handler, since the clicks use lambdas; it only reports
     * the tap to tracking.
     */
    @Override
    public final void onClick(View v) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updateRechargeButtonWidth();
    }


    public void setMineMyWalletViewListener(MineMyWalletView.MineMyWalletViewListener listener) {
        this.listener = listener;
    }


    public MineMyWalletMemberView(Context context,
                                  AttributeSet attrs) {
        super(context, attrs);
        setLayoutParams(new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.view_mine_wallet_member_layout, this, true);

        // As in MineMyWalletView: the card reports onViewClick, the recharge button onTopUpClick.
        binding.relMineTop2.setOnClickListener(v -> {
            // Taps are tracked even when no listener is set.
            if (listener != null) {
                listener.onViewClick();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        binding.walletRechargeBtn2.setOnClickListener(v -> {
            if (listener != null) {
                listener.onTopUpClick();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });



        TextViewUtils.setPopBoldStyle(binding.tvWalletTitle);
        TextViewUtils.setDinMediumStyle(binding.walletTvBonus2);
        TextViewUtils.setDinMediumStyle(binding.walletTvCoins2);
        TextViewUtils.setPopRegularStyle(binding.walletRechargeBtn2);
        updateRechargeButtonWidth();
    }

    /**
     * Null or empty strings display "0"; anything else is shown as given, with no formatting.
     */
    public final void setWalletValues(String coins, String bonus) {

        if (TextUtils.isEmpty(coins)) {
            binding.walletTvCoins2.setText("0");
        } else {
            binding.walletTvCoins2.setText(coins);
        }

        if (TextUtils.isEmpty(bonus)) {
            binding.walletTvBonus2.setText("0");
        } else {
            binding.walletTvBonus2.setText(bonus);
        }
    }

    public final void updateRechargeButtonWidth() {
        // The one-argument constructor leaves binding null, and a configuration change could still
        // reach here.
        if (binding == null) {
            return;
        }
        // The scaled 110 value is bucketed against 90, 100 and 110dp in pixels; values exactly
        // equal to 90dp or 100dp fall through to the widest bucket. For example, at density 3 the
        // bounds are 270, 300 and 330px, so a value of 285px gives width getDisValue(90) and 12sp
        // text.
        int WIDTH_COIN = DimensionPixelUtil.getDisValue(110);
        int WIDTH_COIN_NORMAL = DimensionPixelUtil.dip2px(Global.getApplication(), 90);
        int WIDTH_COIN_LARGE = DimensionPixelUtil.dip2px(Global.getApplication(), 100);
        int WIDTH_COIN_XLARGE = DimensionPixelUtil.dip2px(Global.getApplication(), 110);

        int width = WIDTH_COIN_XLARGE;
        if (WIDTH_COIN < WIDTH_COIN_NORMAL) {
            width = DimensionPixelUtil.getDisValue(80);
            // Text sizes passed as plain numbers are in sp.
            binding.walletRechargeBtn2.setTextSize(11);


        } else if (WIDTH_COIN > WIDTH_COIN_NORMAL && WIDTH_COIN < WIDTH_COIN_LARGE) {
            width = DimensionPixelUtil.getDisValue(90);
            binding.walletRechargeBtn2.setTextSize(12);
        } else if (WIDTH_COIN > WIDTH_COIN_LARGE && WIDTH_COIN < WIDTH_COIN_XLARGE) {
            width = DimensionPixelUtil.getDisValue(100);
            binding.walletRechargeBtn2.setTextSize(13);
        } else {
            binding.walletRechargeBtn2.setTextSize(14);
        }
        // Filipino and Russian keep the bucket width but force 12sp text; Arabic, checked only
        // otherwise, keeps the text size but fixes the width at 90dp.
        if (LanguageUtils.getCurrentLanguage().equals("fil") || LanguageUtils.getCurrentLanguage().equals("ru")) {
            binding.walletRechargeBtn2.setTextSize(12);
        } else if (CheckUtils.isArabic()) {
            width = WIDTH_COIN_NORMAL;
        }

        // Height is fixed at 36dp, e.g. 108px at density 3, whatever the bucket.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.width = width;
        layoutParams.height = DimensionPixelUtil.dip2px(Global.getApplication(), 36);
        binding.walletRechargeBtn2.setLayoutParams(layoutParams);
    }
}

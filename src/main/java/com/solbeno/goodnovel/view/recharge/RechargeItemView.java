/*
 * Renders one recharge package as a vertical list row showing the coin count, price, bonus coins,
 * a percent tip and an optional countdown bar. init inflates the layout with fixed margins,
 * strikes through the original-price text and installs the click handler. The owner calls
 * setListener and then bindData. bindData keeps the package in info for the click and countdown
 * callbacks and picks one of four backgrounds from the selected flag and from whether an end time
 * exists. When the countdown ends, the row switches to the matching no-countdown background and
 * notifies the listener; detaching the row tears the countdown down.
 */
package com.solbeno.goodnovel.view.recharge;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ViewComponentRechargeBinding;
import com.solbeno.goodnovel.model.PayTypeVo;
import com.solbeno.goodnovel.model.RechargeMoneyInfo;
import com.solbeno.goodnovel.utils.DimensionPixelUtil;
import com.solbeno.goodnovel.utils.LanguageUtils;
import com.solbeno.goodnovel.utils.LogUtils;
import com.solbeno.goodnovel.view.RechargeCountDownView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.text.MessageFormat;

public class RechargeItemView extends LinearLayout {
    /**
     * Set in setContentView; every other method relies on init having run.
     */
    private ViewComponentRechargeBinding mBinding;
    private ItemListener mItemListener;
    /**
     * Package from the last bindData call, read by both the click handler and the countdown finish
     * callback.
     */
    private RechargeMoneyInfo info;

    public RechargeItemView(@NonNull Context context) {
        super(context);
        init();
    }

    public RechargeItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RechargeItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    protected void init() {
        setContentView();
        initView();
        initData();
    }

    private void setContentView() {
        // The row fills the width, with 12dp below it and 7dp on each side, each converted from dp
        // to pixels.
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.bottomMargin = DimensionPixelUtil.dip2px(getContext(), 12);
        params.leftMargin = DimensionPixelUtil.dip2px(getContext(), 7);
        params.rightMargin = DimensionPixelUtil.dip2px(getContext(), 7);
        this.setLayoutParams(params);
        setOrientation(LinearLayout.VERTICAL);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_component_recharge, this, true);
    }

    public void initView() {
        // Strike-through is added to the existing paint flags, so anti-aliasing stays on.
        mBinding.rechargeOriginMoney.getPaint().setFlags(mBinding.rechargeOriginMoney.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    public void initData() {
        setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The listener is called without a null check, so setListener must be called
                // before the row can be clicked.
                mItemListener.seeItemClick(v, info);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * position is not read. Every visibility and background is set on each bind, so a reused row
     * shows only the new package.
     */
    public void bindData(RechargeMoneyInfo info, PayTypeVo payTypeVo, int position) {
        this.info = info;
        // The default text puts the count before the coins label, for example 500 and then the
        // label. For Russian the text is replaced so the label comes first, followed by a colon
        // and the count.
        mBinding.rechargeCoins.setText(String.format("%d %s", info.getBuyCoins(), getContext().getString(R.string.str_coins)));
        if ("ru".equals(LanguageUtils.getCurrentLanguage())) {
            mBinding.rechargeCoins.setText(String.format("%s:%d", getContext().getString(R.string.str_coins), info.getBuyCoins()));
        }
        mBinding.rechargeMoney.setText(info.getDiscountPrice());

        int baseDiscount = info.getBaseDiscount();
        // Pay type "2" gets no extra addition
        if (payTypeVo != null && !TextUtils.equals(payTypeVo.getId(), "2")) {
            baseDiscount += payTypeVo.getAddition();
        }


        if (baseDiscount == 0) {
            mBinding.rechargeFreeBonus.setVisibility(GONE);
            mBinding.rechargeTips.setVisibility(GONE);
        } else {
            // Integer division truncates: 1000 coins at 10 + 5 = 15% gives 150, and 333 coins at
            // 15% gives 4995 / 100 = 49.
            int bonusCoins = (info.getBuyCoins() * baseDiscount) / 100;
            mBinding.rechargeFreeBonus.setVisibility(VISIBLE);
            mBinding.rechargeTips.setVisibility(VISIBLE);
            mBinding.rechargeFreeBonus.setText(MessageFormat.format("+{0}", String.format(getResources().getString(R.string.str_given_bonus), bonusCoins)));
            // Null or empty extra text becomes an empty string, so the format never prints the
            // word null.
            String extra = !TextUtils.isEmpty(info.getBaseDiscountExtra()) ? info.getBaseDiscountExtra() : "";
            // With 15 and an empty extra this prints +15%; %% produces a literal percent sign.
            mBinding.rechargeTips.setText(String.format("+%d%%%s", baseDiscount, extra));
        }

        mBinding.rechargeCountdownTips.changeStyle(3);
        // Four backgrounds come from two choices: selected or not, and whether a countdown end
        // time is set.
        if (info.isSelect()) {
            if (info.getEndTime() > 0) {
                mBinding.layoutItem.setBackgroundResource(R.drawable.shape_recharge_select_bg);
            } else {
                mBinding.layoutItem.setBackgroundResource(R.drawable.shape_recharge_nocount_select_bg);
            }
        } else {
            if (info.getEndTime() > 0) {
                mBinding.layoutItem.setBackgroundResource(R.drawable.shape_recharge_bg);
            } else {
                mBinding.layoutItem.setBackgroundResource(R.drawable.shape_recharge_nocount_bg);
            }
        }
        // Remaining milliseconds are the end time minus now, so the end time is an absolute epoch
        // instant; an end 60,000 ms ahead binds 60,000.
        if (info.getEndTime() > 0) {
            mBinding.layoutCountdown.setVisibility(VISIBLE);
            mBinding.rechargeCountdownTips.bindTimeData(info.getEndTime() - System.currentTimeMillis());
        } else {
            mBinding.layoutCountdown.setVisibility(GONE);
        }
    }

    public void setListener(ItemListener mItemListener) {
        this.mItemListener = mItemListener;
        // The callback reads info when the countdown finishes, so the background follows the most
        // recent bindData call.
        mBinding.rechargeCountdownTips.setCountFinishListener(new RechargeCountDownView.CountFinishListener() {
            @Override
            public void finish() {
                mBinding.layoutCountdown.setVisibility(GONE);
                // On finish the background switches to the no-countdown shape matching the
                // row's selection state.
                mBinding.layoutItem.setBackgroundResource(info.isSelect() ? R.drawable.shape_recharge_nocount_select_bg : R.drawable.shape_recharge_nocount_bg);
                if (null != RechargeItemView.this.mItemListener) {
                    RechargeItemView.this.mItemListener.finishCount();
                }
            }
        });
    }

    /**
     * Tears down the countdown view; it also runs every time the row is detached.
     */
    public void destroy() {
        mBinding.rechargeCountdownTips.destoryView();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        LogUtils.d("onDetachedFromWindow");
        destroy();
    }

    /**
     * Owner callbacks for a row tap, which carries the row's package, and for the end of the row's
     * countdown.
     */
    public interface ItemListener {
        void seeItemClick(View v, RechargeMoneyInfo info);

        void finishCount();
    }
}

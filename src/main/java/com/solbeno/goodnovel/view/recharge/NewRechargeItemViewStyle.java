/*
 * Renders one recharge package as a card showing the coin count, bonus coins and percentage, price
 * and an optional countdown. Each constructor runs init, which inflates the layout into this
 * frame, sets bold text and installs the click handler. The owner then calls setListener and
 * bindData for each package. bindData stores the package in info, which the click handler later
 * passes to the listener, and picks backgrounds, colours and margins from the selected flag and
 * from whether an end time is set. When the view is detached, destroy tears down the countdown.
 */
package com.solbeno.goodnovel.view.recharge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ViewComponentRechargeNewStyleBinding;
import com.solbeno.goodnovel.model.PayTypeVo;
import com.solbeno.goodnovel.model.RechargeMoneyInfo;
import com.solbeno.goodnovel.utils.DimensionPixelUtil;
import com.solbeno.goodnovel.utils.LogUtils;
import com.solbeno.goodnovel.utils.TextViewUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.text.MessageFormat;

public class NewRechargeItemViewStyle extends FrameLayout {
    /**
     * Binding for the inflated layout, set in setContentView, so every later method depends on
     * init having run first.
     */
    private ViewComponentRechargeNewStyleBinding mBinding;
    /**
     * Receives clicks and countdown-finish events; it stays null until setListener is called.
     */
    private ItemListener mItemListener;
    /**
     * Package from the last bindData call, handed back to the listener on click; it is null before
     * the first bind.
     */
    private RechargeMoneyInfo info;

    public NewRechargeItemViewStyle(@NonNull Context context) {
        super(context);
        init();
    }

    public NewRechargeItemViewStyle(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NewRechargeItemViewStyle(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Order matters: the binding must exist before initView can style its text views.
     */
    protected void init() {
        setContentView();
        initView();
        initData();
    }

    private void setContentView() {
        // The card fills the width and wraps its height; the top padding below leaves space above
        // the card.
        setLayoutParams(new MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setPadding(0, getResources().getDimensionPixelSize(R.dimen.gn_dp_7),0,0);
        // Passing true for attachToRoot adds the inflated layout as this frame's child.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_component_recharge_new_style, this, true);
    }

    public void initView() {
        TextViewUtils.setPopBoldStyle(mBinding.rechargeTips);
        TextViewUtils.setPopBoldStyle(mBinding.rechargeCoins);
    }

    public void initData() {
        // The listener is called without a null check, so setListener must run before the card can
        // be clicked.
        setOnClickListener(view -> {
            mItemListener.seeItemClick(view, info);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    /**
     * Fills every part of the card from info and the pay type; position and coinsAlias are not
     * read. Each branch sets both visibility and styling, so a reused card keeps nothing from an
     * earlier bind.
     */
    @SuppressLint("DefaultLocale")
    public void bindData(RechargeMoneyInfo info, PayTypeVo payTypeVo, int position, int coinsAlias) {
        this.info = info;
        // Concatenating an empty string turns the int coin count into text.
        mBinding.rechargeCoins.setText(info.getBuyCoins() + "");
        mBinding.unitCoins.setVisibility(View.VISIBLE);

        // Effective bonus percent is the package's base discount plus the pay type's addition.
        int baseDiscount = info.getBaseDiscount();
        // Pay type "2" gets no extra addition
        if (payTypeVo != null && !TextUtils.equals(payTypeVo.getId(), "2")) {
            baseDiscount += payTypeVo.getAddition();
        }

        // With no bonus percent, both the bonus badge and the tip label are hidden.
        if (baseDiscount == 0) {
            mBinding.tvCoinsBonus.setVisibility(GONE);
            mBinding.rechargeTips.setVisibility(GONE);
        } else {
            // Integer math truncates: 500 coins at 15% gives 7500 / 100 = 75 bonus coins, and 333
            // coins at 15% gives 4995 / 100 = 49.
            int bonusCoins = (info.getBuyCoins() * baseDiscount) / 100;
            mBinding.tvCoinsBonus.setVisibility(VISIBLE);
            mBinding.rechargeTips.setVisibility(VISIBLE);
            // The given-bonus string is filled with the coin count and then prefixed with a plus
            // sign.
            mBinding.tvCoinsBonus.setText(MessageFormat.format("+{0}", String.format(getResources().getString(R.string.str_given_bonus), bonusCoins)));
            mBinding.rechargeTips.setText(String.format(getResources().getString(R.string.str_proportion_bonus), baseDiscount));
        }

        mBinding.rechargeMoney.setText(info.getDiscountPrice());
        // The countdown style is set on every bind, before any time is bound to it.
        mBinding.rechargeCountdownTips.changeStyle(4);
        // Selected cards use highlight backgrounds and colours with a 1dp inset for the bottom
        // strip; unselected cards use the default look with a 0.5dp inset. Within each state, a
        // card with an end time gets a different background from one without.
        if (info.isSelect()) {
            if (info.getEndTime() > 0) {
                mBinding.layoutItem.setBackgroundResource(R.drawable.shape_new_recharge_select_bg);
            } else {
                mBinding.layoutItem.setBackgroundResource(R.drawable.shape_new_recharge_nocount_select_bg);
            }
            // The bottom strip's margins below are changed in place on its layout params, and the
            // cast requires the strip's parent to be a RelativeLayout.
            mBinding.layoutBottom.setBackgroundResource(R.drawable.shape_recharge_select_bottom_bg);
            mBinding.tvCoinsBonus.setBackgroundResource(R.drawable.shape_new_recharge_tips_select);
            mBinding.tvCoinsBonus.setTextColor(getResources().getColor(R.color.color_100_ffffff));
            mBinding.rechargeMoney.setTextColor(getResources().getColor(R.color.color_EE3799));
            ((RelativeLayout.LayoutParams) mBinding.layoutBottom.getLayoutParams()).topMargin = getResources().getDimensionPixelSize(R.dimen.gn_dp_1);
            ((RelativeLayout.LayoutParams) mBinding.layoutBottom.getLayoutParams()).rightMargin = getResources().getDimensionPixelSize(R.dimen.gn_dp_1);
            ((RelativeLayout.LayoutParams) mBinding.layoutBottom.getLayoutParams()).bottomMargin = getResources().getDimensionPixelSize(R.dimen.gn_dp_1);
        } else {
            if (info.getEndTime() > 0) {
                mBinding.layoutItem.setBackgroundResource(R.drawable.shape_new_recharge_bg);
            } else {
                mBinding.layoutItem.setBackgroundResource(R.drawable.shape_new_recharge_nocount_bg);
            }
            mBinding.layoutBottom.setBackgroundResource(R.drawable.shape_recharge_bottom_bg);
            mBinding.tvCoinsBonus.setBackgroundResource(R.drawable.shape_new_recharge_tips_def);
            mBinding.tvCoinsBonus.setTextColor(getResources().getColor(R.color.color_EE3799));
            mBinding.rechargeMoney.setTextColor(getResources().getColor(R.color.color_100_0D1114));
            ((RelativeLayout.LayoutParams) mBinding.layoutBottom.getLayoutParams()).topMargin = getResources().getDimensionPixelSize(R.dimen.gn_dp_0_5);
            ((RelativeLayout.LayoutParams) mBinding.layoutBottom.getLayoutParams()).rightMargin = getResources().getDimensionPixelSize(R.dimen.gn_dp_0_5);
            ((RelativeLayout.LayoutParams) mBinding.layoutBottom.getLayoutParams()).bottomMargin = getResources().getDimensionPixelSize(R.dimen.gn_dp_0_5);
        }
        // Remaining time is the end time minus now, so the end time is an absolute
        // epoch-millisecond instant; an end 90,000 ms ahead binds 90,000. The content moves down
        // 17dp to clear the countdown bar and goes back to zero when there is no countdown.
        if (info.getEndTime() > 0) {
            mBinding.layoutCountdown.setVisibility(View.VISIBLE);
            mBinding.rechargeCountdownTips.bindTimeData(info.getEndTime() - System.currentTimeMillis());
            ((LayoutParams) mBinding.layoutContent.getLayoutParams()).topMargin = getResources().getDimensionPixelSize(R.dimen.gn_dp_17);
        } else {
            mBinding.layoutCountdown.setVisibility(View.GONE);
            ((LayoutParams) mBinding.layoutContent.getLayoutParams()).topMargin = 0;
        }
    }

    /**
     * Besides storing the listener, this hooks the countdown's finish: the bar is hidden, the tip
     * gets 6dp side padding, and the listener is told. The field is read again when the countdown
     * finishes, so a listener replaced later still receives the event.
     */
    public void setListener(ItemListener mItemListener) {
        this.mItemListener = mItemListener;
        mBinding.rechargeCountdownTips.setCountFinishListener(() -> {
            int px = DimensionPixelUtil.dip2px(getContext(), 6);
            mBinding.layoutCountdown.setVisibility(GONE);
            mBinding.rechargeTips.setPadding(px, 0, px, 0);
            if (null != this.mItemListener) {
                this.mItemListener.finishCount();
            }
        });
    }

    /**
     * Tears down the countdown view; onDetachedFromWindow also calls this, so it runs whenever the
     * card leaves the window.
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
     * Callbacks to the owner: a card click together with its bound package, and the end of the
     * card's countdown.
     */
    public interface ItemListener {
        void seeItemClick(View v, RechargeMoneyInfo info);

        void finishCount();
    }
}

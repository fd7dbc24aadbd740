/*
 * Shows a wallet summary card with coin and bonus counts and passes its taps to an optional
 * listener. Only the attribute constructor inflates the layout and sets the click handlers, so the
 * binding and handlers exist only for views built that way. Each click is first passed to the
 * listener, if one is set, and then reported to the analytics tracker.
 */
package com.solbeno.goodnovel.view.mine;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ViewMineWalletLayoutBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class MineMyWalletView extends ConstraintLayout implements View.OnClickListener {

    private ViewMineWalletLayoutBinding mBinding;
    /**
     * May be null; each click handler checks it, so clicks before a listener is set only reach the
     * tracker.
     */
    private MineMyWalletViewListener mMineMyWalletViewListener;

    public MineMyWalletView(Context context) {
        super(context);
    }

    public MineMyWalletView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        setLayoutParams(layoutParams);
        // Passing true attaches the inflated layout as children of this view, so the card's
        // content sits inside this layout.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_mine_wallet_layout, this, true);
        initListener();
    }

    private void initListener() {
        // A tap anywhere on the card goes to onViewClick.
        this.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mMineMyWalletViewListener != null) {
                    mMineMyWalletViewListener.onViewClick();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The button handles its own taps, so pressing it calls onTopUpClick rather than the
        // card's onViewClick.
        mBinding.walletRechargeBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mMineMyWalletViewListener != null) {
                    mMineMyWalletViewListener.onTopUpClick();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Null or empty text shows "0". For example, setData(null, "15") shows 0 coins and 15 bonus.
     * Other text is shown exactly as given.
     */
    public void setData(String coins, String bonus) {
        if (TextUtils.isEmpty(coins)) {
            mBinding.walletTvCoins.setText("0");
        } else {
            mBinding.walletTvCoins.setText(coins);
        }

        if (TextUtils.isEmpty(bonus)) {
            mBinding.walletTvBonus.setText("0");
        } else {
            mBinding.walletTvBonus.setText(bonus);
        }
    }

    /**
     * Passing null stops the callbacks, but clicks are still reported to the tracker.
     */
    public void setMineMyWalletViewListener(MineMyWalletViewListener mMineMyWalletViewListener) {
        this.mMineMyWalletViewListener = mMineMyWalletViewListener;
    }

    @Override
    public void onClick(View v) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public interface MineMyWalletViewListener {

        /**
         * view被点击回调。
         */
        void onViewClick();

        /**
         * TopUp按钮
         */
        void onTopUpClick();
    }
}

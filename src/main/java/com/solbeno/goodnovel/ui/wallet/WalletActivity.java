/*
 * Wallet hub that shows the user's coin and bonus balances read from SpData and routes taps to the
 * history, unlock and expense screens. initData fills the balances once. dealWithAction fills them
 * again from SpData when a wallet-refresh or recharge-success bus event arrives. launch plays an
 * open animation, and the overridden finish plays the matching exit animation. recharge logs an
 * exposure event before opening the recharge page.
 */
package com.solbeno.goodnovel.ui.wallet;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.config.Constants;
import com.solbeno.goodnovel.databinding.ActivityWalletBinding;
import com.solbeno.goodnovel.log.GnLog;
import com.solbeno.goodnovel.utils.BusEvent;
import com.solbeno.goodnovel.utils.JumpPageUtils;
import com.solbeno.goodnovel.utils.SpData;
import com.solbeno.goodnovel.utils.TextViewUtils;
import com.solbeno.goodnovel.utils.TimeUtils;
import com.solbeno.goodnovel.viewmodels.WalletViewModel;

public class WalletActivity extends BaseActivity<ActivityWalletBinding, WalletViewModel> implements View.OnClickListener {

    @Override
    protected void dealWithAction(BusEvent busEvent) {
        // Both event codes reread the balances from SpData. The refresh case sets the text
        // directly, and the recharge case goes through TextViewUtils.setText.
        if (busEvent.action == Constants.CODE_REFRESH_WALLET) {
            mBinding.walletTvCoins.setText(SpData.getUserCoins());
            mBinding.walletTvBonus.setText(SpData.getUserBonus());
        } else if (busEvent.action == Constants.CODE_RECHARGE_SUCCESS) {
            TextViewUtils.setText(mBinding.walletTvCoins, SpData.getUserCoins());
            TextViewUtils.setText(mBinding.walletTvBonus, SpData.getUserBonus());
        }
    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public int initContentView() {
        return R.layout.activity_wallet;
    }

    @Override
    public int initVariableId() {
        return 66;
    }

    @Override
    public WalletViewModel initViewModel() {
        return getActivityViewModel(WalletViewModel.class);
    }

    @Override
    public void initData() {
        TextViewUtils.setTextWithSTIX(mBinding.walletTitle, getString(R.string.str_title_wallet));
        // The balances come from SpData and are not requested from the network here.
        mBinding.walletTvCoins.setText(SpData.getUserCoins());
        mBinding.walletTvBonus.setText(SpData.getUserBonus());
    }

    @Override
    public void initListener() {
        mBinding.walletRecharge.setOnClickListener(this);
        mBinding.walletReward.setOnClickListener(this);
        mBinding.walletPurchase.setOnClickListener(this);
        mBinding.walletMangerUnlock.setOnClickListener(this);
        mBinding.bonusKey.setOnClickListener(this);
        mBinding.walletExpense.setOnClickListener(this);
        // Close uses its own listener, so onClick never sees this view.
        mBinding.walletClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WalletActivity.this.finish();
            }
        });
    }

    /**
     * Logs the recharge exposure event with the current formatted time, then opens the recharge
     * page with a null second argument.
     */
    public void recharge(View view) {
        GnLog.getInstance().logExposure("wallet", "2","wallet","WalletPage","0",
                        "czdj","Recharge","0","czdj","Recharge","0",
                        "RECHARGE_LIST", TimeUtils.getFormatDate(),"","","");
        JumpPageUtils.launchRecharge(this, null);
    }

    public static void launch(Activity activity) {
        Intent intent = new Intent();
        intent.setClass(activity, WalletActivity.class);
        activity.startActivity(intent);
        // The open animation is applied right after startActivity, with the caller as argument.
        openAnim(activity);
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so every way of closing through finish plays the exit
        // animation.
        exitAnim(this);
    }

    @Override
    public void onClick(View v) {
        // Maps each entry to a history page type: wallet_recharge opens 1, wallet_reward and
        // bonusKey both open 2, and wallet_purchase opens 3. The unlock and expense entries open
        // their own screens, and any other id does nothing.
        switch (v.getId()) {
            case R.id.wallet_recharge: {
                WalletHistoryActivity.lunch(getActivity(), 1);
            }
            break;
            case R.id.wallet_reward:
            case R.id.bonusKey: {
                WalletHistoryActivity.lunch(getActivity(), 2);
            }
            break;
            case R.id.wallet_purchase: {
                WalletHistoryActivity.lunch(getActivity(), 3);
            }
            break;
            case R.id.wallet_manger_unlock: {
                UnlockMangerActivity.lunch(getActivity());
            }
            break;
            case R.id.wallet_expense: {
                ExpenseRecordActivity.lunch(getActivity());
            }
            break;
        }

    }

    @Override
    public int getStatusColor(){
        // Colour resource returned for this screen's status bar.
        return R.color.color_100_F4F6F8;
    }

}

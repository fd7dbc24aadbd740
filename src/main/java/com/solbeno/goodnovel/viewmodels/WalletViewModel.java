/*
 * Holds a LiveData list of recharge money entries exposed through getMoneyList. Nothing in this
 * class sets its value.
 */
package com.solbeno.goodnovel.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.solbeno.goodnovel.base.BaseViewModel;
import com.solbeno.goodnovel.model.RechargeMoneyInfo;

import java.util.List;

public class WalletViewModel extends BaseViewModel {

    private MutableLiveData<List<RechargeMoneyInfo>> moneyList = new MutableLiveData<>();

    public WalletViewModel(@NonNull Application application) {
        super(application);
    }


    @Override
    public void onDestroy() {
        // Only delegates to BaseViewModel.
        super.onDestroy();
    }

    public MutableLiveData<List<RechargeMoneyInfo>> getMoneyList() {
        return moneyList;
    }
}

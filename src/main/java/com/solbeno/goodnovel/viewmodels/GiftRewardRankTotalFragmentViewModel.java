/*
 * Defines only a constructor that passes the application to BaseViewModel, so all behavior comes
 * from the base class.
 */
package com.solbeno.goodnovel.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;

import com.solbeno.goodnovel.base.BaseViewModel;

public class GiftRewardRankTotalFragmentViewModel extends BaseViewModel {


    public GiftRewardRankTotalFragmentViewModel(@NonNull Application application) {
        super(application);
    }
}

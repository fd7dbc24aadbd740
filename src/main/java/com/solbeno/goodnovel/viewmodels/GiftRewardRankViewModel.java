/*
 * Adds no state or behavior of its own; it only hands the Application to BaseViewModel's
 * constructor.
 */
package com.solbeno.goodnovel.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;

import com.solbeno.goodnovel.base.BaseViewModel;

public class GiftRewardRankViewModel extends BaseViewModel {
    public GiftRewardRankViewModel(@NonNull Application application) {
        super(application);
    }
}

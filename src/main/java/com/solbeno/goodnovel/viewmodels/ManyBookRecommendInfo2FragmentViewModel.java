/*
 * Holds no state or logic of its own and only passes the Application to BaseViewModel.
 */
package com.solbeno.goodnovel.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;

import com.solbeno.goodnovel.base.BaseViewModel;

public class ManyBookRecommendInfo2FragmentViewModel extends BaseViewModel {
    public ManyBookRecommendInfo2FragmentViewModel(@NonNull Application application) {
        super(application);
    }
}

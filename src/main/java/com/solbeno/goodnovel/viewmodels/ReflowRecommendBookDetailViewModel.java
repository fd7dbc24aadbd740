/*
 * Has no state or logic beyond passing the Application to BaseViewModel's constructor.
 */
package com.solbeno.goodnovel.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;

import com.solbeno.goodnovel.base.BaseViewModel;

public class ReflowRecommendBookDetailViewModel extends BaseViewModel {
    public ReflowRecommendBookDetailViewModel(@NonNull Application application) {
        super(application);
    }
}

/*
 * Holds no state and makes no requests; it only passes the Application to BaseViewModel.
 */
package com.solbeno.goodnovel.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;

import com.solbeno.goodnovel.base.BaseViewModel;

public class IncomeViewModel extends BaseViewModel{

    public IncomeViewModel(@NonNull Application application) {
        super(application);
    }
}

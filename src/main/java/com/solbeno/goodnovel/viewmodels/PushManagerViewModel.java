/*
 * Holds no state or requests of its own and only passes the Application to BaseViewModel.
 */
package com.solbeno.goodnovel.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;

import com.solbeno.goodnovel.base.BaseViewModel;

public class PushManagerViewModel extends BaseViewModel {


    public PushManagerViewModel(@NonNull Application application) {
        super(application);
    }
}

package com.solbeno.goodnovel.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;

import com.solbeno.goodnovel.base.BaseViewModel;

/**
 * ViewModel of the switch-account screen; it uses only the shared base state.
 */
public class SwitchViewModel extends BaseViewModel {
    public SwitchViewModel(@NonNull Application application) {
        super(application);
    }
}

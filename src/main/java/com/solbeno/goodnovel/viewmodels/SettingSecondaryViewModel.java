/*
 * Adds nothing beyond BaseViewModel; it only passes the Application to the base constructor.
 */
package com.solbeno.goodnovel.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;

import com.solbeno.goodnovel.base.BaseViewModel;

public class SettingSecondaryViewModel extends BaseViewModel {
    public SettingSecondaryViewModel(@NonNull Application application) {
        super(application);
    }
}

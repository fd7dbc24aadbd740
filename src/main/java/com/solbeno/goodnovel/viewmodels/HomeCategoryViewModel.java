/*
 * Screen view model that adds only the constructor to `BaseViewModel`.
 */
package com.solbeno.goodnovel.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;

import com.solbeno.goodnovel.base.BaseViewModel;

public class HomeCategoryViewModel extends BaseViewModel {
    public HomeCategoryViewModel(@NonNull Application application) {
        super(application);
    }
}

/*
 * Screen view model that adds only the constructor to `BaseViewModel`.
 */
package com.solbeno.goodnovel.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;

import com.solbeno.goodnovel.base.BaseViewModel;

public class HomeCommunityViewModel extends BaseViewModel {
    public HomeCommunityViewModel(@NonNull Application application) {
        super(application);
    }
}

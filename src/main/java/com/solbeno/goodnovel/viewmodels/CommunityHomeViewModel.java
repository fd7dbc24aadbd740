/*
 * A view model with no state or requests of its own; it adds only a constructor to BaseViewModel.
 */
package com.solbeno.goodnovel.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;

import com.solbeno.goodnovel.base.BaseViewModel;

public class CommunityHomeViewModel extends BaseViewModel {

    public CommunityHomeViewModel(@NonNull Application application) {
        super(application);
    }
}

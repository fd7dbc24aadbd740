/*
 * ViewModel with nothing of its own; its constructor only hands the Application to BaseViewModel.
 */
package com.cynonor.player.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;

import com.solbeno.goodnovel.base.BaseViewModel;

public class VideoRechargeDialogViewModel extends BaseViewModel {

    public VideoRechargeDialogViewModel(@NonNull Application application) {
        super(application);
    }
}

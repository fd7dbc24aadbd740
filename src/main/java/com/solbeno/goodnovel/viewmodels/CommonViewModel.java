/*
 * Holds two LiveData slots for dialog activity info, one for the shelf pendant and one for the
 * store pendant. No code here fills them, so whoever shares this view model must set and observe
 * them.
 */
package com.solbeno.goodnovel.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.solbeno.goodnovel.base.BaseViewModel;
import com.solbeno.goodnovel.model.DialogActivityModel;

public class CommonViewModel extends BaseViewModel {
    public CommonViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<DialogActivityModel.Info> shelfPendantInfo = new MutableLiveData<>();
    public MutableLiveData<DialogActivityModel.Info> storePendantInfo = new MutableLiveData<>();
}

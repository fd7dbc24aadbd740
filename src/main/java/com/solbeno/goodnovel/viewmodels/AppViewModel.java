/*
 * Holds the billing library's list of SkuDetails in a LiveData that callers read and write through
 * getSkuDetails. It takes its application from Global, not from a constructor argument.
 */
package com.solbeno.goodnovel.viewmodels;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.android.billingclient.api.SkuDetails;
import com.solbeno.goodnovel.config.Global;

import java.util.List;

public class AppViewModel extends AndroidViewModel {

    private MutableLiveData<List<SkuDetails>> mSkuDetails  = new MutableLiveData<>();
    public AppViewModel() {
        super(Global.getApplication());
    }

    public MutableLiveData<List<SkuDetails>> getSkuDetails() {
        return mSkuDetails;
    }
}

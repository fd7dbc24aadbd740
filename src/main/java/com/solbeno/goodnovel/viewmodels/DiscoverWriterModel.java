/*
 * Declares a view model that adds no state or behavior to what BaseViewModel provides.
 */
package com.solbeno.goodnovel.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;

import com.solbeno.goodnovel.base.BaseViewModel;

public class DiscoverWriterModel extends BaseViewModel {

    public DiscoverWriterModel(@NonNull Application application) {
        super(application);
    }
}

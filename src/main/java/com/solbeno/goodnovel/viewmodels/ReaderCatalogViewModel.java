/*
 * A view model with no state or requests of its own beyond what BaseViewModel supplies.
 */
package com.solbeno.goodnovel.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;

import com.solbeno.goodnovel.base.BaseViewModel;

public class ReaderCatalogViewModel extends BaseViewModel {

    public ReaderCatalogViewModel(@NonNull Application application) {
        super(application);
    }

}

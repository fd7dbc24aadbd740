/*
 * Adds nothing to BaseViewModel beyond a constructor that passes the application through.
 */
package com.solbeno.goodnovel.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;

import com.solbeno.goodnovel.base.BaseViewModel;

public class GenresModel extends BaseViewModel {

    public GenresModel(@NonNull Application application) {
        super(application);
    }
}

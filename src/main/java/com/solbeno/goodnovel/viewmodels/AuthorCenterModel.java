/*
 * A BaseViewModel subclass with only the application constructor, adding no state or requests.
 */
package com.solbeno.goodnovel.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;

import com.solbeno.goodnovel.base.BaseViewModel;

public class AuthorCenterModel extends BaseViewModel {

    public AuthorCenterModel(@NonNull Application application) {
        super(application);
    }

}

/*
 * A view model with no state or requests of its own; it only passes the Application to
 * BaseViewModel.
 */
package com.solbeno.goodnovel.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;

import com.solbeno.goodnovel.base.BaseViewModel;

public class ShortEndChapterRecommendViewModel extends BaseViewModel {



    public ShortEndChapterRecommendViewModel(@NonNull Application application) {
        super(application);

    }


}

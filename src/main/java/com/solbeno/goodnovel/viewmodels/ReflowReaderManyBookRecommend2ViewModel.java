/*
 * Only exposes two LiveData holders, a Boolean and an Integer, that nothing in this class ever
 * sets. Any values must come from code holding the view model.
 */
package com.solbeno.goodnovel.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.solbeno.goodnovel.base.BaseViewModel;

public class ReflowReaderManyBookRecommend2ViewModel extends BaseViewModel {

    public MutableLiveData<Boolean> loadingLiveData = new MutableLiveData<>();
    public MutableLiveData<Integer> indexLiveData = new MutableLiveData<>();

    public ReflowReaderManyBookRecommend2ViewModel(@NonNull Application application) {
        super(application);
    }

}

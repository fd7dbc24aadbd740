/*
 * A view model that only holds the latest cover reply as nullable LiveData, which
 * GenerateCoverObserver writes.
 */
package com.solbeno.goodnovel.viewmodels

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.solbeno.goodnovel.base.BaseViewModel
import com.solbeno.goodnovel.model.OriginalCoverModel

class GenerateCoverViewModel(application: Application) : BaseViewModel(application) {
    var originalCover = MutableLiveData<OriginalCoverModel?>()
}

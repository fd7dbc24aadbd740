/*
 * Declares a view model that adds nothing to BaseViewModel.
 */
package com.solbeno.goodnovel.viewmodels

import android.app.Application

import com.solbeno.goodnovel.base.BaseViewModel

class ShortRankListViewModel(application: Application) : BaseViewModel(application) {

}

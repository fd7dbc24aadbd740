/*
 * An empty view model that adds nothing to BaseViewModel.
 */
package com.solbeno.goodnovel.viewmodels

import android.app.Application

import com.solbeno.goodnovel.base.BaseViewModel

class ModViewModel(application: Application) : BaseViewModel(application) {
}

/*
 * Empty view model subclass whose behavior all comes from BaseViewModel.
 */
package com.cynonor.player.viewmodels

import android.app.Application
import com.solbeno.goodnovel.base.BaseViewModel

class VideoAdViewModel(application: Application) : BaseViewModel(application) {
}

/*
 * Adapts the ad library's Tapjoy init callback to the manager's TapjoyInitListener, passing the
 * failure code, message and init time along unchanged.
 */
package com.lib.admanager.core

import com.lib.admanager.contract.TapjoyInitListener
import com.lib.ads.utils.TapjoyInitListener as TapjoyCallback

class TapjoyInitForwarder(private val initListener: TapjoyInitListener) : TapjoyCallback {

    override fun initFailed(code: Int, message: String?) {
        initListener.initFailed(code, message)
    }

    override fun initSuccess(initTime: Long) {
        initListener.initSuccess(initTime)
    }
}

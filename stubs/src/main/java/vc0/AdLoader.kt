/* Stand-in for the unserved SoltaLin ad SDK that net.soltalin.sdk.adapter.SoltaLinAdapter wraps: only the members the adapter calls. */
package vc0

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.mediation.MediationAdLoadCallback

/** Loads one ad of the SoltaLin network for AdMob mediation. The network is not available here: every load fails (no fill). */
abstract class AdLoader(private val callback: MediationAdLoadCallback<*, *>) {
    fun load(adUnitId: String) {
        fail("SoltaLin ad network not available (ad unit '$adUnitId')")
    }

    fun fail(message: String) {
        callback.onFailure(AdError(ERROR_CODE_NO_FILL, message, ERROR_DOMAIN))
    }

    companion object {
        const val ERROR_CODE_NO_FILL = 102
        const val ERROR_DOMAIN = "net.soltalin.sdk.adapter"
    }
}

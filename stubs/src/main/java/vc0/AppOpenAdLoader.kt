/* Stand-in for the unserved SoltaLin ad SDK that net.soltalin.sdk.adapter.SoltaLinAdapter wraps: only the members the adapter calls. */
package vc0

import com.google.android.gms.ads.mediation.MediationAppOpenAd
import com.google.android.gms.ads.mediation.MediationAppOpenAdCallback
import com.google.android.gms.ads.mediation.MediationAppOpenAdConfiguration
import com.google.android.gms.ads.mediation.MediationAdLoadCallback

class AppOpenAdLoader(
    @Suppress("unused") private val config: MediationAppOpenAdConfiguration,
    callback: MediationAdLoadCallback<MediationAppOpenAd, MediationAppOpenAdCallback>,
) : AdLoader(callback)

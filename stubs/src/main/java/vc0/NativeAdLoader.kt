/* Stand-in for the unserved SoltaLin ad SDK that net.soltalin.sdk.adapter.SoltaLinAdapter wraps: only the members the adapter calls. */
package vc0

import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper
import com.google.android.gms.ads.mediation.MediationNativeAdCallback
import com.google.android.gms.ads.mediation.MediationNativeAdConfiguration
import com.google.android.gms.ads.mediation.MediationAdLoadCallback

class NativeAdLoader(
    @Suppress("unused") private val config: MediationNativeAdConfiguration,
    callback: MediationAdLoadCallback<UnifiedNativeAdMapper, MediationNativeAdCallback>,
) : AdLoader(callback)

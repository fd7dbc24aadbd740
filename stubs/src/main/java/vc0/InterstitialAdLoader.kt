/* Stand-in for the unserved SoltaLin ad SDK that net.soltalin.sdk.adapter.SoltaLinAdapter wraps: only the members the adapter calls. */
package vc0

import com.google.android.gms.ads.mediation.MediationInterstitialAd
import com.google.android.gms.ads.mediation.MediationInterstitialAdCallback
import com.google.android.gms.ads.mediation.MediationInterstitialAdConfiguration
import com.google.android.gms.ads.mediation.MediationAdLoadCallback

class InterstitialAdLoader(
    @Suppress("unused") private val config: MediationInterstitialAdConfiguration,
    callback: MediationAdLoadCallback<MediationInterstitialAd, MediationInterstitialAdCallback>,
) : AdLoader(callback)

/* Stand-in for the unserved SoltaLin ad SDK that net.soltalin.sdk.adapter.SoltaLinAdapter wraps: only the members the adapter calls. */
package vc0

import com.google.android.gms.ads.mediation.MediationRewardedAd
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback
import com.google.android.gms.ads.mediation.MediationRewardedAdConfiguration
import com.google.android.gms.ads.mediation.MediationAdLoadCallback

class RewardedAdLoader(
    @Suppress("unused") private val config: MediationRewardedAdConfiguration,
    callback: MediationAdLoadCallback<MediationRewardedAd, MediationRewardedAdCallback>,
) : AdLoader(callback)

/* Stand-in for the unserved SoltaLin ad SDK that net.soltalin.sdk.adapter.SoltaLinAdapter wraps: only the members the adapter calls. */
package cc0

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** Where the SDK runs its ad loads: the main thread, as AdMob expects its mediation callbacks there. */
object AdScope {
    val dispatcher: CoroutineDispatcher get() = Dispatchers.Main
}

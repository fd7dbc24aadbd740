/* Stand-in for the unserved SoltaLin ad SDK that net.soltalin.sdk.adapter.SoltaLinAdapter wraps: only the members the adapter calls. */
package ka

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import vc0.AdLoader

/** Turns an exception thrown by a load into that loader's load failure. */
class ErrorHandler(private val loader: AdLoader) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        loader.fail(exception.message ?: exception.toString())
    }
}

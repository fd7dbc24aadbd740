/*
 * Reports guard hits to Crashlytics by wrapping the caught throwable in its own RuntimeException
 * type, whose message carries a running hit number. One atomic counter is shared by every call for
 * the life of the process, so reporting stops for good after the fifth hit.
 */
package com.solbeno.goodnovel.utils

import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.concurrent.atomic.AtomicInteger

object CrashGuard {
    private val hitCount = AtomicInteger()

    class Android7NotificationGuardHit(
        message: String,
        cause: Throwable,
    ) : RuntimeException(message, cause)

    enum class GuardType {
        ANDROID_7_BAD_NOTIFICATION,
    }

    private fun recordGuardHit(
        type: GuardType,
        throwable: Throwable,
    ) {
        when (type) {
            GuardType.ANDROID_7_BAD_NOTIFICATION -> {
                // The counter keeps rising past five, so reported messages read count=1 through
                // count=5 and later hits only bump the number.
                val hitIndex = hitCount.incrementAndGet()
                // Only the first five hits are reported
                if (hitIndex > 5) return
                FirebaseCrashlytics.getInstance().recordException(
                    Android7NotificationGuardHit(
                        message = "guard_hit count=$hitIndex",
                        cause = throwable,
                    )
                )
            }
        }
    }
}

/* Stand-in for the unserved library reCAPTCHA (com.google.android.recaptcha): only the members this app calls. */
package com.google.android.recaptcha

import android.app.Application

/**
 * Entry point of reCAPTCHA. The service can't be reached from this build, so no client is ever
 * handed out: fetchClient fails with a RecaptchaException saying it is not available.
 */
object Recaptcha {
    @Throws(RecaptchaException::class)
    suspend fun fetchClient(application: Application, siteKey: String): RecaptchaClient {
        throw RecaptchaException("reCAPTCHA is not available")
    }
}

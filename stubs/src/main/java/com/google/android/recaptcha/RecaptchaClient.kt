/* Stand-in for the unserved library reCAPTCHA (com.google.android.recaptcha): only the members this app calls. */
package com.google.android.recaptcha

/** Hands out tokens for actions. */
interface RecaptchaClient {
    suspend fun execute(action: RecaptchaAction, timeout: Long): Result<String>
}

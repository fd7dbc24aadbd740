/* Stand-in for the unserved library reCAPTCHA (com.google.android.recaptcha): only the members this app calls. */
package com.google.android.recaptcha;

/** A reCAPTCHA call failed. */
public class RecaptchaException extends Exception {
    public RecaptchaException(String message) {
        super(message);
    }
}

/* Stand-in for the unserved library reCAPTCHA (com.google.android.recaptcha): only the members this app calls. */
package com.google.android.recaptcha;

/** The action a token is asked for. */
public final class RecaptchaAction {
    private final String action;

    private RecaptchaAction(String action) {
        this.action = action;
    }

    public static RecaptchaAction custom(String customAction) {
        return new RecaptchaAction(customAction);
    }

    public String getAction() {
        return action;
    }
}

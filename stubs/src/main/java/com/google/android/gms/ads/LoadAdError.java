/* Stand-in for Google Mobile Ads (play-services-ads): only the members this app calls. No ad ever fills. */
package com.google.android.gms.ads;

/** Why an ad failed to load. */
public class LoadAdError extends AdError {
    /** No ad was available to serve. */
    public static final int ERROR_CODE_NO_FILL = 3;

    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}

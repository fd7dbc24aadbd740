/* Stand-in for Google Mobile Ads (play-services-ads): only the members this app calls. No ad ever fills. */
package com.google.android.gms.ads;

/** What an ad earned: micros of a currency, with how precise the value is. */
public final class AdValue {
    private final int precisionType;
    private final String currencyCode;
    private final long valueMicros;

    public AdValue(int precisionType, String currencyCode, long valueMicros) {
        this.precisionType = precisionType;
        this.currencyCode = currencyCode;
        this.valueMicros = valueMicros;
    }

    public int getPrecisionType() {
        return precisionType;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public long getValueMicros() {
        return valueMicros;
    }
}

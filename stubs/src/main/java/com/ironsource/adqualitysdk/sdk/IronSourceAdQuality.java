/* Stand-in for the unserved ad network IronSource AdQuality (com.ironsource.adqualitysdk): only the members this app calls. */
package com.ironsource.adqualitysdk.sdk;

import android.content.Context;

/** The ad-quality SDK; it has nothing to watch here, so initialize only records the app key. */
public class IronSourceAdQuality {
    private static final IronSourceAdQuality INSTANCE = new IronSourceAdQuality();
    private String appKey;

    public static IronSourceAdQuality getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context, String appKey) {
        this.appKey = appKey;
    }
}

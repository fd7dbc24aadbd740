package com.evmerel.account.base.identifier;

import android.content.Context;

/**
 * Device identifiers of the open anonymous-id standard (OAID, VAID, AAID); init must run first.
 */
public interface Identifier {

    void init(Context context);

    boolean isSupported();

    String getOAID();

    String getVAID();

    String getAAID();
}

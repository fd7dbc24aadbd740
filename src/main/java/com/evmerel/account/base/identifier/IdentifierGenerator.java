/*
 * Chooses the identifier implementation once, at construction. If the JLibrary class loads, it
 * uses ExIdentifier with the given timeout; otherwise InIdentifier. Every Identifier method then
 * forwards to that choice unchanged.
 */
package com.evmerel.account.base.identifier;

import com.vivo.unionpay.sdk.util.Logger;

import android.content.Context;

public class IdentifierGenerator implements Identifier {

    private static final String TAG = "IdentifierGenerator";
    private Identifier mDdentifier;

    public IdentifierGenerator(int syncTimeout) {
        if (isExternal()) {
            Logger.debug(TAG, "ExIdentifier create");
            mDdentifier = new ExIdentifier(syncTimeout);
        } else {
            Logger.debug(TAG, "InIdentifier create");
            mDdentifier = new InIdentifier();
        }
    }

    private static boolean isExternal() {
        boolean isExternal = false;
        try {
            String className = "com.bun.miitmdid.core.JLibrary";
            // Class.forName throws ClassNotFoundException when the class is absent. That is caught
            // below, leaving isExternal false.
            if (Class.forName(className) != null) {
                isExternal = true;
            }
        } catch (Exception e) {
            Logger.warn(TAG, "JLibrary class not found");
        }
        return isExternal;
    }

    @Override
    public String getAAID() {
        return mDdentifier.getAAID();
    }

    @Override
    public String getOAID() {
        return mDdentifier.getOAID();
    }

    @Override
    public String getVAID() {
        return mDdentifier.getVAID();
    }

    @Override
    public void init(Context context) {
        mDdentifier.init(context);
    }

    @Override
    public boolean isSupported() {
        return mDdentifier.isSupported();
    }
}

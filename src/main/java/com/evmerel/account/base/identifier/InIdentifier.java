/*
 * Reads the support flag and the three ids once in init through InIdentifierHelper, then serves
 * them from fields without waiting. Before init, the getters return null and isSupported returns
 * false.
 */
package com.evmerel.account.base.identifier;

import com.vivo.unionpay.sdk.util.Logger;

import android.content.Context;

public class InIdentifier implements Identifier {

    private static final String TAG = "InIdentifier";
    private boolean mIsSupported;
    private String mOaid;
    private String mAaid;
    private String mVaid;
    private String mUdid;

    @Override
    public String getAAID() {
        return mAaid;
    }

    @Override
    public String getOAID() {
        return mOaid;
    }

    @Override
    public String getVAID() {
        return mVaid;
    }

    @Override
    public void init(Context context) {
        // The ids are read even when the support check says false. The helper returns "" or false
        // on its own errors, so the catch here is reached only by failures outside those calls.
        try {
            mIsSupported = InIdentifierHelper.isSupported(context);
            mOaid = InIdentifierHelper.getOAID(context);
            mVaid = InIdentifierHelper.getVAID(context);
            mAaid = InIdentifierHelper.getAAID(context);
        } catch (Throwable t) {
            Logger.debug(TAG, "InIdentifier init call exception");
        }

        Logger.debug(TAG, "InIdentifier init run complete");
    }

    @Override
    public boolean isSupported() {
        return mIsSupported;
    }
}

/*
 * Gates identifier reads on the OS API level. init records whether SDK_INT is at least 29, and
 * only then initialises JLibrary and the wrapped ExIdentifierImpl. Below that level the getters
 * return "" and isSupported is false. Above it they forward to the impl, which may block up to its
 * timeout. mSupport starts false, so init must run before any getter.
 */
package com.evmerel.account.base.identifier;

import com.vivo.unionpay.sdk.util.Logger;

import android.content.Context;
import android.os.Build;

import com.bun.miitmdid.core.JLibrary;

public class ExIdentifier implements Identifier {

    private static final String TAG = "ExIdentifier";
    private static int sMinSdkVersion = 29;
    private boolean mSupport;
    private ExIdentifierImpl mExIdentifierImpl;


    public ExIdentifier(int syncTimeout) {
        mExIdentifierImpl = new ExIdentifierImpl(syncTimeout);
    }

    @Override
    public String getAAID() {
        if (mSupport) {
            return mExIdentifierImpl.getAAID();
        }
        return "";
    }

    @Override
    public String getOAID() {
        if (mSupport) {
            return mExIdentifierImpl.getOAID();
        }
        return "";
    }

    @Override
    public String getVAID() {
        if (mSupport) {
            return mExIdentifierImpl.getVAID();
        }
        return "";
    }

    @Override
    public void init(Context context) {
        mSupport = Build.VERSION.SDK_INT >= sMinSdkVersion;

        if (mSupport) {
            try {

                // A failure here is logged and swallowed, and the impl's init still runs.
                JLibrary.InitEntry(context);

            } catch (Throwable e) {
                Logger.error(TAG, "", e);
            }
            mExIdentifierImpl.init(context);
        }
    }

    @Override
    public boolean isSupported() {
        // Requires both the API level check and the impl's own report, which may wait for the SDK
        // callback.
        return mSupport && mExIdentifierImpl.isSupported();
    }

}

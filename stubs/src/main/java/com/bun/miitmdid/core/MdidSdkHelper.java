/* Stand-in for the unserved MSA OAID SDK (com.bun.miitmdid): only the members this app calls. */
package com.bun.miitmdid.core;

import android.content.Context;

/**
 * Reads the device's advertising identifiers from the vendor service. No vendor service is
 * present here, so every device reports "not supported" straight away and the listener is
 * never called.
 */
public class MdidSdkHelper {
    /** Result code: the device does not support the identifier service. */
    public static final int INIT_ERROR_DEVICE_NOSUPPORT = 1008612;

    public static int InitSdk(Context context, boolean isLogOn, IIdentifierListener listener) {
        return INIT_ERROR_DEVICE_NOSUPPORT;
    }
}

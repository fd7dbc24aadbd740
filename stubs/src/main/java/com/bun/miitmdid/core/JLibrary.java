/* Stand-in for the unserved MSA OAID SDK (com.bun.miitmdid): only the members this app calls. */
package com.bun.miitmdid.core;

import android.content.Context;

/** The SDK's native loader; there is nothing to load here. */
public class JLibrary {
    public static void InitEntry(Context context) {
    }
}

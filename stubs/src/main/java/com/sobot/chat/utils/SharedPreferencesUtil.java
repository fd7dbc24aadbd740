/* Stand-in for the unserved Sobot customer-service SDK (com.sobot.chat): only the members this app calls. */
package com.sobot.chat.utils;

import android.content.Context;

/** The SDK's saved objects. This stand-in never starts a session, so nothing is ever saved. */
public class SharedPreferencesUtil {
    public static Object getObject(Context context, String key) {
        return null;
    }
}

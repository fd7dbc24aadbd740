/*
 * Callback for an initialization outcome: success with a time value, or failure with a code and
 * message.
 */
package com.lib.admanager.contract;

public interface TapjoyInitListener {
    void initSuccess(long time);
    void initFailed(int code, String msg);
}

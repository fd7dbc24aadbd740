/*
 * Init result: a failure code with a message, or success with an elapsed time.
 */
package com.lib.ads.utils;

public interface TapjoyInitListener {

    void initFailed(int i, String msg);

    void initSuccess(long costTime);
}

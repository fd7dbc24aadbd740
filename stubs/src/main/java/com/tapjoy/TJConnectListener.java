/* Stand-in for the unserved ad network Tapjoy (com.tapjoy): only the members this app calls. */
package com.tapjoy;

public interface TJConnectListener {
    void onConnectSuccess();

    void onConnectFailure(int code, String message);

    void onConnectWarning(int code, String message);
}

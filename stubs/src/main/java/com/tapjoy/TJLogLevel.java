/* Stand-in for the unserved ad network Tapjoy (com.tapjoy): only the members this app calls. */
package com.tapjoy;

public enum TJLogLevel {
    ERROR,
    WARNING,
    INFO,
    DEBUG
}

package com.lib.http.utils;

/**
 * Holds the subscriptions of one owner (a view model, a helper) so they can all be disposed at once:
 * com.lib.http.common.RxObManager under the name this package's callers use.
 */
public class RxObManager extends com.lib.http.common.RxObManager {
}

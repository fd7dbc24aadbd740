/*
 * Four no-argument ad event callbacks; PlayerAdControl.showAd forwards each one after a null
 * check.
 */
package com.cynonor.player.max;

public interface NativePlayerListener {

    void onLoadSuccess();

    void onLoadFail();

    void onAdOpened();

    void onAdRevenuePaid();
}

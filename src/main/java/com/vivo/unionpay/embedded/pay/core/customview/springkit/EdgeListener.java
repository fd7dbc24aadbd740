package com.vivo.unionpay.embedded.pay.core.customview.springkit;

/**
 * Told when a fling runs past the scroll edge.
 */
public interface EdgeListener {

    void onOverFling();
}

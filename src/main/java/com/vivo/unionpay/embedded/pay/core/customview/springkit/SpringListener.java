package com.vivo.unionpay.embedded.pay.core.customview.springkit;

/**
 * Watches a running spring animation; cancel() stops it.
 */
public interface SpringListener {

    void cancel();
}

package com.vivo.unionpay.embedded.pay.common.handler;

import android.content.Intent;

/**
 * A payment flow run inside the bridge activity (UnionActivity), which forwards its lifecycle.
 */
public interface PaymentHandler {

    void start();

    void onResume();

    void onActivityResult(int requestCode, int resultCode, Intent data);

    /** Returns whether the flow consumed the back press. */
    boolean handleBackPressed();
}

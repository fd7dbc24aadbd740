package com.lib.recharge.listener;

import com.lib.recharge.bean.ResultInfo;

/**
 * Callbacks of one payment helper (BasePay) to RechargeApi.
 */
public interface PayListener {

    /**
     * The final (or intermediate, e.g. sku list) result; errorType 0 is a completed payment.
     * Returns whether the result was handled.
     */
    boolean onResult(ResultInfo result);

    /**
     * A status text for the progress dialog.
     */
    void statusChange(int status, String msg);

    /**
     * Step of the payment: 1 entry, 2 order failed, 3 paying, 4 notifying the server, 5 success,
     * 6 verification failed.
     */
    void rechargeStatus(int status);

    /**
     * The billing client connected (Google Play) and the order may start.
     */
    void initGoogleDone();
}

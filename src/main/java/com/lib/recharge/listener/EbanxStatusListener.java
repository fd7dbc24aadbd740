package com.lib.recharge.listener;

import com.lib.recharge.bean.NotifyInfo;

/**
 * A web payment page (Ebanx, PayPal, ...) broadcast its result; notifyInfo is null when it carried none.
 */
public interface EbanxStatusListener {

    void handlePayResult(NotifyInfo notifyInfo);
}

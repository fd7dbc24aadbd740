package com.vivo.unionpay.sdk.open;

/**
 * Result of VivoUnionSDK.pay: 0 paid, 1 cancelled or refused, other values failed (3: unknown).
 */
public interface VivoPayCallback {

    void onVivoPayResult(int resultCode);
}

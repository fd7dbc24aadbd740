package com.vivo.unionpay.sdk.open;

/**
 * Result of VivoUnionSDK.login, as UnionManager.notifyLoginResult passes it on.
 */
public interface VivoAccountCallback {

    void onVivoAccountLogin(int openid, String code, String msg);
}

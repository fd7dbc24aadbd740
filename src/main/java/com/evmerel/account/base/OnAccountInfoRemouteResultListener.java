package com.evmerel.account.base;

/**
 * Answer of BBKAccountManager.getOpenTokenOversea: a JSON object string
 * ({"partnerOpenid", "openToken"} on success, {"stat", "msg"} on failure).
 */
public interface OnAccountInfoRemouteResultListener {

    void onAccountInfoResult(String result);
}

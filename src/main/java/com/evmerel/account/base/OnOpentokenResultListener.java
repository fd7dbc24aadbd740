package com.evmerel.account.base;

/**
 * Answer of BBKAccountManager.getAccountInfoForOpentoken: a JSON object string
 * ({"partnerOpenid", "openToken"} on success, {"stat", "msg"} on failure).
 */
public interface OnOpentokenResultListener {

    void onOpentokenResult(String result);
}

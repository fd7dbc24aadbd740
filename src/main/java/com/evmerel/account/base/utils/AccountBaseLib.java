package com.evmerel.account.base.utils;

import android.content.Context;

import com.vivo.unionpay.sdk.util.AppContextProvider;

/**
 * Context of the account library: the embedding SDK's application context.
 */
public class AccountBaseLib {

    public static Context getContext() {
        return AppContextProvider.getContext();
    }
}

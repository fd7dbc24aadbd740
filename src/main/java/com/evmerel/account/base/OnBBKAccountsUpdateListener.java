package com.evmerel.account.base;

import android.accounts.Account;

/**
 * Told when the vivo accounts on the device change (sign-in, sign-out).
 */
public interface OnBBKAccountsUpdateListener {

    void onAccountsUpdated(Account[] accounts);
}

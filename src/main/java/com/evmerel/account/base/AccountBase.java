package com.evmerel.account.base;

/**
 * The signed-in account's session. Account service stand-in: nobody is signed in, so the token is "".
 */
public class AccountBase {

    private static final AccountBase INSTANCE = new AccountBase();

    public static AccountBase getInstance() {
        return INSTANCE;
    }

    private AccountBase() {
    }

    public String getvivotoken() {
        return BBKAccountManager.getInstance().getvivoToken();
    }
}

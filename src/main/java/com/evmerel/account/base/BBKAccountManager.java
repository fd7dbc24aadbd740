package com.evmerel.account.base;

import android.accounts.Account;
import android.app.Activity;
import android.content.Context;

import com.vivo.unionpay.sdk.util.Logger;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The vivo account on the device. Account service stand-in: no vivo account service exists here,
 * so nobody is logged in, all account fields are "", a login request only tells the listeners
 * that the accounts were re-checked (still none), and token requests answer "not logged in"
 * ({"stat":-1,"msg":"not logged in"}).
 */
public class BBKAccountManager {

    private static final String TAG = "BBKAccountManager";
    public static final String NOT_LOGGED_IN = "{\"stat\":-1,\"msg\":\"not logged in\"}";

    private static volatile BBKAccountManager instance;
    private static boolean securitySdkEnabled = true;

    private Context context;
    private final List<OnBBKAccountsUpdateListener> listeners = new CopyOnWriteArrayList<>();
    private OnAccountInfoRemouteResultListener pendingOverseaListener;

    public static BBKAccountManager getInstance() {
        if (instance == null) {
            synchronized (BBKAccountManager.class) {
                if (instance == null) {
                    instance = new BBKAccountManager();
                }
            }
        }
        return instance;
    }

    public static BBKAccountManager getInstance(Context context) {
        BBKAccountManager manager = getInstance();
        manager.init(context);
        return manager;
    }

    /** Whether requests to the account service are encrypted with the security SDK. */
    public static void setSecuritySDKEnable(boolean enable) {
        securitySdkEnabled = enable;
    }

    public void init(Context context) {
        if (context != null) {
            this.context = context.getApplicationContext();
        }
    }

    public boolean isLogin() {
        return false;
    }

    public String getOpenid() {
        return "";
    }

    public String getvivoToken() {
        return "";
    }

    public String getSk() {
        return "";
    }

    public String getEmail() {
        return "";
    }

    public String getPhonenum() {
        return "";
    }

    public String getUserName() {
        return "";
    }

    /** Version of the account service; 0 = not available. */
    public int getVersion() {
        return 0;
    }

    public void registBBKAccountsUpdateListener(OnBBKAccountsUpdateListener listener) {
        registBBKAccountsUpdateListener(listener, false);
    }

    /** notifyNow: tell the listener the current accounts at once. */
    public void registBBKAccountsUpdateListener(OnBBKAccountsUpdateListener listener, boolean notifyNow) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
            if (notifyNow) {
                listener.onAccountsUpdated(new Account[0]);
            }
        }
    }

    public void unRegistBBKAccountsUpdateListener(OnBBKAccountsUpdateListener listener) {
        listeners.remove(listener);
    }

    /** Login through the account app; here the accounts are re-checked and stay empty. */
    public void accountLogin(String packageName, String fromDetail, String loginPage, Activity activity) {
        Logger.info(TAG, "accountLogin: account service not available");
        notifyAccountsUpdated();
    }

    public void accountLoginForExternalApp(String packageName, String fromDetail, String loginPage, Activity activity) {
        accountLogin(packageName, fromDetail, loginPage, activity);
    }

    public void getAccountInfoForOpentoken(boolean showUi, Activity activity, String appId, OnOpentokenResultListener listener) {
        if (listener != null) {
            listener.onOpentokenResult(NOT_LOGGED_IN);
        }
    }

    /** Registers the listener for the next getAccountInfoForExternalApp answer. */
    public void getOpenTokenOversea(boolean showUi, String appId, Activity activity, OnAccountInfoRemouteResultListener listener) {
        pendingOverseaListener = listener;
    }

    /** Asks for the account info; the answer goes to the listener given to getOpenTokenOversea. */
    public void getAccountInfoForExternalApp(boolean showUi, Activity activity) {
        OnAccountInfoRemouteResultListener listener = pendingOverseaListener;
        pendingOverseaListener = null;
        if (listener != null) {
            listener.onAccountInfoResult(NOT_LOGGED_IN);
        }
    }

    private void notifyAccountsUpdated() {
        for (OnBBKAccountsUpdateListener listener : listeners) {
            listener.onAccountsUpdated(new Account[0]);
        }
    }
}

/*
 * Singleton that tracks the device's signed-in account and gives each calling client package its
 * own open token. init must run first: it creates the maps, registers the update listener and
 * snapshots the account into mVivoAccount if it is already signed in, and most other methods use
 * the fields it sets. login stores an appId and callback per package, then either requests a token
 * at once or opens the login screen. After a sign-in, the listener rebuilds the snapshot and
 * requests tokens for every package still waiting. Replies come through ApkTokenUpdater into
 * updateOpenToken, which caches one AccountInfo per package and resolves that package's stored
 * callback.
 */
package com.vivo.unionpay.embedded.pay.account.apk;

import android.accounts.Account;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.evmerel.account.base.BBKAccountManager;
import com.evmerel.account.base.OnBBKAccountsUpdateListener;
import com.vivo.unionpay.embedded.pay.base.account.bean.AccountInfo;
import com.vivo.unionpay.embedded.pay.callback.LoginCallback;
import com.vivo.unionpay.embedded.pay.callback.OpenTokenCallback;
import com.vivo.unionpay.sdk.util.DeviceInfo;
import com.vivo.unionpay.sdk.util.Logger;

import java.util.HashMap;
import java.util.Map;

/**
 * 账户管理类，用于销票快游中用户账户管理
 */
public class ApkAccountManager {
    /**
     * 日志打印的标签
     */
    private static final String TAG = "ApkAccountManager";

    /**
     * vivo 账号应用的包名
     */
    private static final String ACCOUNT_PKG_NAME = "com.evmerel.account";

    /**
     * 启动登录页面对应的关键字
     */
    private static final String LOGIN_PAGE = "2";

    /**
     * 登录来源标识的前缀
     */
    private static final String FROM_DETAIL_PREFIX = "VivoUnionApk_Game_";

    /**
     * 管理类的单例
     */
    private static ApkAccountManager sManagerInstance;

    /**
     * Application的Context，用于检查账号应用的版本
     */
    private Context mAppContext;

    /**
     * Vivo账户获取类
     */
    private BBKAccountManager mAccountManager;

    /**
     * Vivo账号信息，未登录时为空
     */
    private AccountInfo mVivoAccount;

    /**
     * 快游CP账户集合
     */
    private Map<String, AccountInfo> mCpAccounts;

    /**
     * CP对应的appID信息
     */
    private Map<String, String> mCpAppId;

    /**
     * OpenToken 获取类
     */
    private ApkTokenUpdater mTokenUpdater;

    /**
     * CP对应的回调集合
     */
    private Map<String, LoginCallback> mCallbacks;

    /**
     * 账户信息更新回调
     */
    private OnBBKAccountsUpdateListener mAccountUpdateListener = new OnBBKAccountsUpdateListener() {
        @Override
        public void onAccountsUpdated(Account[] accounts) {
            // The listener can fire for any account update, so the library's live state is
            // compared with the cached snapshot. Only a sign-in or sign-out transition gets past
            // this check.
            boolean isLogin = mAccountManager.isLogin();
            if (isVivoLogin() == isLogin) {
                return;
            }

            Logger.info(TAG, "login state changed");

            if (!isLogin) {
                // On sign-out only the snapshot is dropped. Per-package entries in mCpAccounts and
                // pending callbacks stay as they are.
                mVivoAccount = null;
            } else {
                // The snapshot is rebuilt first. Then the cached package accounts are refreshed
                // and a token is requested for every package with a pending callback, so callers
                // that opened the login screen get their result.
                initAccount();
                onAccountChanged();
            }
        }
    };

    /**
     * 私有构造函数，单例管理类
     */
    private ApkAccountManager() {
    }

    /**
     * 获取单例
     *
     * @return 返回 ApkAccountManager 的单例
     */
    public static synchronized ApkAccountManager getInstance() {
        // The synchronized method stops two threads from creating separate instances. The instance
        // is unusable until init has run, because the maps are still null.
        if (sManagerInstance == null) {
            sManagerInstance = new ApkAccountManager();
        }

        return sManagerInstance;
    }

    /**
     * 初始化账号信息
     */
    private void initAccount() {
        // The snapshot is a fresh object, so it only changes when the listener or init rebuilds
        // it.
        mVivoAccount = new AccountInfo();
        mVivoAccount.setOpenId(mAccountManager.getOpenid());
        mVivoAccount.setSk(mAccountManager.getSk());
        mVivoAccount.setVivoToken(mAccountManager.getvivoToken());
        mVivoAccount.setEmail(mAccountManager.getEmail());
        mVivoAccount.setPhoneNum(mAccountManager.getPhonenum());
    }

    /**
     * 当前是否属于版本较低的账号应用
     */
    private boolean isLowVersionAccount(Context context) {
        String version = DeviceInfo.getAppVersionName(context, ACCOUNT_PKG_NAME);
        // A missing or empty version name counts as not low-version.
        if (TextUtils.isEmpty(version)) {
            return false;
        }

        // For example, "1.9.3" and "2.0" count as low, while "2.0.1" and "2.1" do not, because the
        // second test needs the exact string "2.0".
        return version.startsWith("1.") || version.equals("2.0");
    }

    /**
     * 在账户发现变化时的处理
     */
    private void onAccountChanged() {
        //刷新CP的账户信息
        refreshCpAccounts();
        //更新Token信息
        for (String clientPkg : mCallbacks.keySet()) {
            // Only packages that still hold a login callback get a new request. Packages whose
            // callback was resolved or cancelled are skipped.
            updateOpenToken(clientPkg);
        }
    }

    /**
     * 刷新CP的账户信息
     */
    private void refreshCpAccounts() {
        // Credentials are read once and written into every cached package account. The uid and
        // openToken are left alone, because they come from the per-package token request.
        String openid = mAccountManager.getOpenid();
        String token = mAccountManager.getvivoToken();
        String sk = mAccountManager.getSk();

        for (AccountInfo accountInfo : mCpAccounts.values()) {
            accountInfo.setOpenId(openid);
            accountInfo.setSk(sk);
            accountInfo.setVivoToken(token);
        }
    }

    /**
     * 获取CP的账户信息
     *
     * @param clientPkg 客户端包名
     * @return CP的账户信息
     */
    public AccountInfo getAccountInfo(String clientPkg) {
        // Returns null until a token request for this package has succeeded, because entries are
        // only added in updateOpenToken's success path.
        return mCpAccounts.get(clientPkg);
    }

    /**
     * 获取用户Vivo的EMAIL
     */
    public String getEmail() {
        // This getter and the ones below read straight from the library rather than from
        // mVivoAccount, so they give the current values even before the listener has updated the
        // snapshot.
        return mAccountManager.getEmail();
    }

    /**
     * 获取VivoAccount的OpenId
     *
     * @return OpenId
     */
    public String getOpenId() {
        return mAccountManager.getOpenid();
    }

    /**
     * 获取用户Vivo的手机号
     */
    public String getPhoneNum() {
        return mAccountManager.getPhonenum();
    }

    /**
     * 获取VivoAccount的Token
     *
     * @return Token
     */
    public String getToken() {
        return mAccountManager.getvivoToken();
    }

    /**
     * 获取 Vivo 的账号
     *
     * @return 如果Vivo账户处于已登录的状态，则返回Vivo账户信息
     * 否则返回NULL
     */
    public AccountInfo getVivoAccount() {
        // Returns null whenever the cached state is signed out.
        return mVivoAccount;
    }

    /**
     * 管理类初始化时使用
     *
     * @param context App的ApplicationContext
     */
    public void init(Application context) {
        // Calling init a second time replaces the maps, which drops all pending callbacks, stored
        // appIds and cached package accounts.
        mAccountManager = BBKAccountManager.getInstance(context);
        mAccountManager.registBBKAccountsUpdateListener(mAccountUpdateListener);
        BBKAccountManager.setSecuritySDKEnable(false);

        mTokenUpdater = new ApkTokenUpdater();
        mCpAccounts = new HashMap<>();
        mCpAppId = new HashMap<>();
        mCallbacks = new HashMap<>();

        mAppContext = context;

        // The snapshot is seeded here because the listener only reacts to later changes.
        if (mAccountManager.isLogin()) {
            initAccount();
        }
    }

    /**
     * 当前Vivo账户的登录状态
     *
     * @return true为已经登录，false为未登录
     */
    public boolean isVivoLogin() {
        // Reflects the cached snapshot, which can lag behind the library's own isLogin until the
        // listener runs.
        return mVivoAccount != null;
    }

    /**
     * 登录Vivo账户,并获取token
     *
     * @param activity 启动登录的上下文
     * @param appId 调用CP对应的appId
     * @param clientPkg 调用CP的包名
     * @param callback 登录结果的回调
     */
    public void login(Activity activity, String appId, String clientPkg, LoginCallback callback) {
        // Bad input is only logged. The callback is never invoked, so the caller gets no result.
        if (activity == null || TextUtils.isEmpty(appId) || TextUtils.isEmpty(clientPkg) || callback == null) {
            Logger.error(TAG, "login params error");
            return;
        }

        // A later login for the same package overwrites its appId and callback, and the earlier
        // callback is never notified.
        mCpAppId.put(clientPkg, appId);
        mCallbacks.put(clientPkg, callback);

        // When already signed in, the token is fetched directly. Otherwise the login screen opens,
        // and the listener requests the token after the sign-in.
        if (isVivoLogin()) {
            updateOpenToken(clientPkg);
        } else {
            toVivoAccount(activity, clientPkg);
        }
    }

    /**
     * 登录取消
     */
    public void onLoginCancel(String clientPkg) {
        // With the callback gone, a later success for this package still updates the cache but
        // notifies no one.
        mCallbacks.remove(clientPkg);
    }

    /**
     * 启动Vivo账户登录界面
     */
    public void toVivoAccount(Activity activity, String clientPkg) {
        // The source tag is the prefix constant followed by the client package. onLoginStart below
        // fires only when login has stored a callback for that package.
        mAccountManager.accountLogin(activity.getPackageName(), FROM_DETAIL_PREFIX + clientPkg, LOGIN_PAGE, activity);

        LoginCallback callback = mCallbacks.get(clientPkg);
        if (callback != null) {
            callback.onLoginStart();
        }
    }

    /**
     * 更新OpenToken
     *
     * @param clientPkg CP的包名
     */
    public void updateOpenToken(final String clientPkg) {
        // Needs an appId stored by login for this package. Without one, only a log line is written
        // and no callback fires.
        String appId = mCpAppId.get(clientPkg);
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(clientPkg)) {
            Logger.info(TAG, "appId or clientPkg is null");
            return;
        }

        //从快游更新openToken
        mTokenUpdater.requestOpenToken(mAccountManager, appId, new OpenTokenCallback() {
            @Override
            public void onSuccess(String openid, String openToken) {
                Logger.info(TAG, "onSuccess, get open token success");
                // The package account is created on the first success from the library's current
                // credentials, then gets the package-specific uid and token. Later successes reuse
                // the entry and overwrite only those two fields.
                AccountInfo accountInfo = mCpAccounts.get(clientPkg);
                LoginCallback callback = mCallbacks.get(clientPkg);


                if (accountInfo == null) {
                    accountInfo = new AccountInfo();
                    accountInfo.setOpenId(mAccountManager.getOpenid());
                    accountInfo.setSk(mAccountManager.getSk());
                    accountInfo.setVivoToken(mAccountManager.getvivoToken());
                    mCpAccounts.put(clientPkg, accountInfo);
                }
                accountInfo.setUid(openid);
                accountInfo.setOpenToken(openToken);

                // The callback is removed after success, so it fires once. Later refreshes for the
                // package update the cache silently.
                if (callback != null) {
                    callback.onSuccess(openid, openToken);
                    mCallbacks.remove(clientPkg);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                Logger.info(TAG, "onFailure, get open token failure, code = " + code + ", msg = " + msg);
                LoginCallback callback = mCallbacks.get(clientPkg);

                if (callback != null) {
                    // Code 2 comes from a stat of 441 in ApkTokenUpdater. The callback stays
                    // registered, and the flag reports whether the installed account app has a low
                    // version.
                    if (code == 2) {
                        callback.onNeedUpgrade(isLowVersionAccount(mAppContext));
                    } else {
                        // Any other failure is reported as error 4 and ends this package's login.
                        callback.onError(4);
                        mCallbacks.remove(clientPkg);
                    }
                }
            }
        });
    }
}

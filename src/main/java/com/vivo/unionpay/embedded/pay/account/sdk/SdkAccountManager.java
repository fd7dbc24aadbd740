/*
 * Singleton that keeps the sign-in state for one host app: a single appId, the host's own package
 * name and at most one pending login callback. init must run once before anything else. It binds
 * to the account library, registers the update listener and, if the user is already signed in,
 * requests a token. mAccountInfo is set only by a successful token request or by onApkLogin, so
 * isLogin means "a token is held", while isVivoLogin asks the library directly. login either
 * requests a token or opens the login screen, and after a sign-in the listener requests the token.
 */
package com.vivo.unionpay.embedded.pay.account.sdk;

import android.accounts.Account;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.evmerel.account.base.BBKAccountManager;
import com.evmerel.account.base.OnBBKAccountsUpdateListener;
import com.vivo.unionpay.embedded.pay.base.account.bean.AccountInfo;
import com.vivo.unionpay.embedded.pay.callback.LoginCallback;
import com.vivo.unionpay.embedded.pay.callback.OpenTokenCallback;
import com.vivo.unionpay.sdk.util.Logger;

/**
 * 销票快游账户管理类
 */
public class SdkAccountManager {
    private static final String TAG = "SdkAccountManager";

    /**
     * 启动登录页面对应的关键字
     */
    private static final String LOGIN_PAGE = "2";

    /**
     * 登录来源标识的前缀
     */
    private static final String FROM_DETAIL_PREFIX = "VivoUnionSdk_Game_";

    /**
     * 管理类的单例
     */
    private static SdkAccountManager sManagerInstance;

    /**
     * vivo 账号
     */
    private AccountInfo mAccountInfo;

    /**
     * vivo 账号管理类
     */
    private BBKAccountManager mAccountManager;

    /**
     * App 的 ApplicationContext
     */
    private Context mContext;

    /**
     * SDK 接入方的 APP ID
     */
    private String mAppId;

    /**
     * SDK 接入方的 Package Name
     */
    private String mClientPkg;

    /**
     * OpenToken 获取类
     */
    private SdkTokenUpdater mTokenUpdater;

    /**
     * 从接入方传递的 Activity
     */
    private Activity mActivity;

    /**
     * 登录回调
     */
    private LoginCallback mLoginCallback;

    /**
     * 账户信息监听的回调
     */
    private OnBBKAccountsUpdateListener mAccountListener = new OnBBKAccountsUpdateListener() {
        @Override
        public void onAccountsUpdated(Account[] accounts) {
            Logger.info(TAG, "onAccountsUpdated");
            boolean isLogin = mAccountManager.isLogin();
            // isLogin() here is the cached token state. A signed-in library with no token triggers
            // a request, a signed-out library with a token clears it, and every other combination
            // returns early.
            if (isLogin() == isLogin) {
                return;
            }

            Logger.info(TAG, "account state changed | isLogin = " + isLogin);

            if (!isLogin) {
                mAccountInfo = null;
            } else {
                updateOpenToken();
            }

            // This unregister and re-register runs only after a handled change, because the early
            // return above skips it.
            mAccountManager.unRegistBBKAccountsUpdateListener(this);
            mAccountManager.registBBKAccountsUpdateListener(this, false);
        }
    };

    /**
     * 隐藏私有的构造函数
     */
    private SdkAccountManager() {
    }

    /**
     * 获取账户管理类的单例
     *
     * @return SdkAccountManager的唯一单例
     */
    public static synchronized SdkAccountManager getInstance() {
        if (sManagerInstance == null) {
            sManagerInstance = new SdkAccountManager();
        }

        return sManagerInstance;
    }

    /**
     * 从vivo account中更新用户信息
     */
    private void initAccount() {
        Logger.debug(TAG, "initAccount");
        // The token arrives asynchronously, so isLogin stays false until updateOpenToken succeeds.
        if (mAccountManager.isLogin()) {
            updateOpenToken();
        } else {
            mAccountInfo = null;
        }
    }

    /**
     * 获取销票快游的账户信息
     */
    public AccountInfo getAccountInfo() {
        return mAccountInfo;
    }

    /**
     * 获取当前的账户版本号
     */
    public int getAccountVersion() {
        // Requires init, because mAccountManager is null before it. The same holds for getUserName
        // and isVivoLogin.
        return mAccountManager.getVersion();
    }

    /**
     * 获取当前OpenToken
     */
    public String getOpenToken() {
        // Returns an empty string rather than null when no token is held. getUid behaves the same
        // way.
        return mAccountInfo != null ? mAccountInfo.getOpenToken() : "";
    }

    /**
     * 获取当前UID
     */
    public String getUid() {
        return mAccountInfo != null ? mAccountInfo.getUid() : "";
    }

    /**
     * 获取Vivo账号的昵称
     *
     * @return 用户昵称
     */
    public String getUserName() {
        return mAccountManager.getUserName();
    }

    /**
     * 销票快游的账户管理类的初始化
     */
    public void init(Context context, String appId) {
        // Only the first valid call takes effect. Once mAccountManager is set, later calls with
        // another appId are ignored, and a null context or empty appId leaves the manager
        // uninitialised.
        if (mAccountManager != null || context == null || TextUtils.isEmpty(appId)) {
            return;
        }

        // Stores the application context, so an Activity passed in is not retained here.
        mContext = context.getApplicationContext();

        mAccountManager = BBKAccountManager.getInstance();
        mAccountManager.init(mContext);
        mAccountManager.registBBKAccountsUpdateListener(mAccountListener, false);
        BBKAccountManager.setSecuritySDKEnable(false);

        mAppId = appId;
        // The package of the passed context becomes the client package used in the login screen's
        // source tag.
        mClientPkg = context.getPackageName();
        mTokenUpdater = new SdkTokenUpdater();

        // Runs last because updateOpenToken needs mTokenUpdater and mAppId, which are set above.
        initAccount();
    }

    /**
     * @return true 当前的销票快游已用户登录
     * false 未登录
     */
    public boolean isLogin() {
        // True only after a successful token fetch or onApkLogin, not merely because the account
        // is signed in.
        return mAccountInfo != null;
    }

    /**
     * @return true vivo 账户已经登录
     * false vivo 账户未登录
     */
    public boolean isVivoLogin() {
        return mAccountManager.isLogin();
    }

    /**
     * @param context 上下文
     * @param callback 登录回调
     */
    public void login(Activity context, LoginCallback callback) {
        // Replaces any earlier callback without notifying it.
        mLoginCallback = callback;
        mActivity = context;

        if (mAccountManager.isLogin()) {
            updateOpenToken();
        } else {
            // Any stale token is cleared before the login screen opens.
            mAccountInfo = null;
            //拉起vivo账户登录界面
            toVivoAccount(context);
        }
    }

    /**
     * apk 登录完成之后的回调，在此初始化 mAccountInfo
     *
     * @param openId apk 提供的游戏内 openId
     * @param openToken apk 提供的 openToken
     */
    public void onApkLogin(String openId, String openToken) {
        // Sets the token from values supplied by the caller. No callback is notified and no
        // request is made.
        mAccountInfo = new AccountInfo();
        mAccountInfo.setUid(openId);
        mAccountInfo.setOpenToken(openToken);
        mAccountInfo.setUserName(mAccountManager.getUserName());
    }

    /**
     * 取消登录的回调
     */
    public void onLoginCancel() {
        mLoginCallback = null;
    }

    /**
     * 启动账户登录界面
     */
    public void toVivoAccount(Activity activity) {
        // Does nothing when no callback is pending, so the screen only opens after login or
        // another caller has stored one.
        if (mLoginCallback != null) {
            mAccountManager.accountLoginForExternalApp(mClientPkg, FROM_DETAIL_PREFIX + mClientPkg, LOGIN_PAGE, activity);
            mLoginCallback.onLoginStart();
        }
    }

    /**
     * 刷新OpenToken
     */
    public void updateOpenToken() {
        mTokenUpdater.refreshOpenToken(mAccountManager, mAppId, new OpenTokenCallback() {
            @Override
            public void onSuccess(String openid, String openToken) {
                // Each success replaces mAccountInfo with a new object, so a user name set by
                // onApkLogin is not carried over.
                mAccountInfo = new AccountInfo();
                mAccountInfo.setUid(openid);
                mAccountInfo.setOpenToken(openToken);

                //通知接入方
                if (mLoginCallback != null) {
                    mLoginCallback.onSuccess(openid, openToken);
                    mLoginCallback = null;
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                Logger.info(TAG, "code = " + code + ", msg = " + msg);
                if (mLoginCallback != null) {
                    // Code 2 keeps the callback pending and always reports false for the upgrade
                    // flag. Any other code ends the login with error 102.
                    if (code == 2) {
                        mLoginCallback.onNeedUpgrade(false);
                    } else {
                        mLoginCallback.onError(102);
                        mLoginCallback = null;
                    }
                }
            }
        });
    }
}

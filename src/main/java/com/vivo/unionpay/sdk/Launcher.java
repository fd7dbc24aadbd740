package com.vivo.unionpay.sdk;

import android.app.Activity;
import android.content.Context;

import com.vivo.unionpay.sdk.apkinstall.ApkInstallCheck;
import com.vivo.unionpay.sdk.open.VivoAccountCallback;
import com.vivo.unionpay.sdk.open.VivoPayCallback;
import com.vivo.unionpay.sdk.open.VivoPayInfo;
import com.vivo.unionpay.sdk.util.DeviceInfo;
import com.vivo.unionpay.sdk.util.Logger;

/**
 * Chooses how a login or payment runs: through the vivo payment app (APK_PKG) when it is
 * installed, else through the embedded checkout. Without the app, a login or an APK payment shows
 * the install prompt and is not started (the payment stays unpaid).
 */
public class Launcher {

    private static final String TAG = "Launcher";

    public static final String APK_PKG = "com.vivo.unionpay";
    /** Lowest app version that handles logins. */
    public static final int MIN_LOGIN_VERSION = 80;

    private final Context context;

    private boolean forceUpdateAccount = false;
    private boolean sourceAccount = true;
    private int payType = 0;
    private boolean forcePayApk = false;

    public Launcher(Context context) {
        this.context = context.getApplicationContext();
    }

    private int installedVersion() {
        return DeviceInfo.getInstalledVersion(context, APK_PKG);
    }

    /** The embedded checkout pays unless the payment app is forced and installed. */
    public boolean shouldPayByCheckout(Activity activity, VivoPayInfo payInfo) {
        return !(forcePayApk && installedVersion() > 0);
    }

    /** Whether the login is handed to the payment app; prompts its install when it is missing or too old. */
    public boolean startLoginByApk(Activity activity, String appId, VivoAccountCallback callback) {
        int version = installedVersion();
        if (version >= MIN_LOGIN_VERSION && !forceUpdateAccount) {
            return true;
        }
        Logger.info(TAG, "login app missing or old, version = " + version);
        new ApkInstallCheck(activity).showInstallPrompt(version > 0);
        return false;
    }

    /** Whether the payment is handed to the payment app; prompts its install when it is missing. */
    public boolean startPayByApk(Activity activity, VivoPayInfo payInfo, VivoPayCallback callback, int payType) {
        if (installedVersion() > 0) {
            return true;
        }
        Logger.info(TAG, "pay app not installed");
        new ApkInstallCheck(activity).showInstallPrompt(false);
        return false;
    }

    public void setAccountFlags(boolean forceUpdate, boolean sourceAccount) {
        this.forceUpdateAccount = forceUpdate;
        this.sourceAccount = sourceAccount;
    }

    public void setPayFlags(int payType, boolean forcePayApk) {
        this.payType = payType;
        this.forcePayApk = forcePayApk;
    }

    /** The payment app was uninstalled: later payments use the embedded checkout. */
    public void onPackageRemoved() {
        forcePayApk = false;
    }
}

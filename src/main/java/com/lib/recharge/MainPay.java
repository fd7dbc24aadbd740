/*
 * Singleton entry point that starts a recharge flow by building a RechargeApi from the caller's
 * parameters and listener, and that also receives the API's callbacks as its MainListener. Each
 * start method replaces the current RechargeApi and listener, so only the latest flow is held, and
 * only a new recharge shows the status dialog. changeStatus forwards progress text to that dialog.
 * destory tears everything down and clears the singleton.
 */
package com.lib.recharge;

import android.content.Context;
import android.util.Log;

import com.lib.recharge.core.RechargeApi;
import com.lib.recharge.listener.MainListener;
import com.lib.recharge.listener.RechargeStatusListener;
import com.lib.recharge.ui.StatusDialog;
import com.vivo.unionpay.sdk.open.VivoUnionSDK;

import java.util.HashMap;
import java.util.List;

public class MainPay implements MainListener {

    /**
     * {@link RechargeApi}
     */
    private RechargeApi mRechargeApi;
    /**
     * Shared instance, set back to null by destory; checkIsLive reports whether it currently
     * exists.
     */
    private static MainPay mPay;
    private RechargeStatusListener mListener;
    private StatusDialog mDialog;

    /**
     * Double-checked creation: the outer null test skips locking once the instance exists, and the
     * inner test stops two threads that both saw null from each creating an object.
     */
    public static MainPay getInstance() {
        if (null == mPay) {
            synchronized (MainPay.class) {
                if (null == mPay) {
                    mPay = new MainPay();
                }
            }
        }
        return mPay;
    }

    /**
     * 初始化 vivo 联运 SDK
     */
    public static void init(Context context) {
        VivoUnionSDK.initSdk(context, "YOUR_VIVO_APP_ID");
    }

    /**
     * 判断是否销毁
     */
    public static boolean checkIsLive() {
        return null != mPay;
    }

    private MainPay() {

    }

    public MainPay setListener(RechargeStatusListener listener) {
        this.mListener = listener;
        return this;
    }

    /**
     * 开始充值
     */
    public void startToRecharge(Context context, HashMap<String, String> params,
                                RechargeStatusListener listener) {
        if (null == context) {
            return;
        }
        creatDialog(context);
        this.mListener = listener;
        this.mRechargeApi = new RechargeApi(context, params, this, this.mListener);
        mRechargeApi.start();
    }

    /**
     * 创建恢复订单
     */
    public void startToRestoreOrder(Context context, HashMap<String, String> params, RechargeStatusListener restoreListener) {
        if (null == context) {
            return;
        }
        this.mListener = restoreListener;
        this.mRechargeApi = new RechargeApi(context, params, this, this.mListener);
        mRechargeApi.start();
    }

    /**
     * 查询是否侯补订单
     */
    public void startToCheckSkus(Context context, HashMap<String, String> params,
                                 List<String> skusList, RechargeStatusListener listener) {
        if (null == context) {
            return;
        }
        this.mListener = listener;
        this.mRechargeApi = new RechargeApi(context, params, skusList, this, this.mListener);
        mRechargeApi.start();
    }

    /**
     * The dialog is built once with the first context passed in and then reused; later calls only
     * show it again until destory clears it.
     */
    private void creatDialog(Context context) {
        if (null == mDialog) {
            mDialog = new StatusDialog(context);
        }
        mDialog.show();
    }

    /**
     * 销毁的业务主线需要销毁的参数
     */
    @Override
    public void destory() {
        if (null != mRechargeApi)
            mRechargeApi.orderDestroy();
        if (null != mDialog && mDialog.isShowing()) {
            mDialog.dismiss();
        }
        this.mDialog = null;
        this.mRechargeApi = null;
        this.mListener = null;
        // Clearing the static reference makes checkIsLive return false and lets getInstance build
        // a fresh MainPay on its next call.
        mPay = null;
        Log.d("GooglePayHelper__", "destroy");
    }

    @Override
    public void changeStatus(String msg) {
        if (null != mDialog) {
            mDialog.changeStatus(msg);
        }
    }

    public void checkRestoreOrder() {

    }

}

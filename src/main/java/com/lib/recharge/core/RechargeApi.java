/*
 * Picks a payment helper from the recharge_way parameter, starts it, and turns the helper's
 * callbacks into one final report to a RechargeStatusListener. start reads the params map and
 * builds the matching BasePay subclass with a PayListener. That listener sends results to
 * onSdkResult, writes progress into the shared params map and passes messages to the MainListener.
 * onSdkResult sorts each result by its error type into success, failure, a SKU-list outcome or a
 * retry prompt. handleResult builds the string map the status listener receives and then asks the
 * MainListener to close its screen. A retry reruns start from the top, and orderDestroy releases
 * the current helper.
 */
package com.lib.recharge.core;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.lib.recharge.R;
import com.lib.recharge.bean.NotifyInfo;
import com.lib.recharge.bean.ResultInfo;
import com.lib.recharge.constant.RechargeMsgResult;
import com.lib.recharge.constant.RechargeStatusType;
import com.lib.recharge.listener.MainListener;
import com.lib.recharge.listener.PayListener;
import com.lib.recharge.listener.RechargeStatusListener;
import com.lib.recharge.ui.RetryDialog;

import java.util.HashMap;
import java.util.List;

public class RechargeApi {

    /**
     * This value reaches the status listener as recharge_control. Branches "2", "4", "7", "8" and
     * "1" set it to 1 and "21" sets 2. Branches "22" and "9" keep whatever value it already holds,
     * which is 1 on a first start.
     */
    private int paywayType = 1;
    /**
     * This map is shared with the helpers through orderEntry. The PayListener callbacks also write
     * status_change, status_change_msg and recharge_status into it, so these entries remain when a
     * retry reruns start.
     */
    private HashMap<String, String> params;
    private Context context;
    private MainListener listener;
    /**
     * Holds the helper built by the latest start; each start replaces it and orderDestroy clears
     * it.
     */
    private BasePay sdkPay = null;
    private RechargeStatusListener statusListener;
    /**
     * Bound to the main looper in the constructor, so showDialogTry can post to it from other
     * threads.
     */
    private Handler handler;
    private String orderId;
    private List<String> skuList;
    /**
     * Kept as a field so failure reports can include recharge_product_id even when there is no
     * NotifyInfo.
     */
    private String productId;

    /**
     * Message kinds for handleResult, separate from the numeric error types carried inside
     * ResultInfo.
     */
    private static final int PAY_SUCCESS = 0;
    private static final int PAY_FAIL = 1;
    private static final int RECHARGE_STATUS = 2;
    private static final int CHECK_OUT_SUCCESS = 3;
    private static final int CHECK_OUT_FAIL = 4;

    public RechargeApi(final Context context, HashMap<String, String> params, MainListener listener,
                       RechargeStatusListener statusListener) {
        // This constructor leaves skuList null. Only the "22" branch reads skuList, passing it to
        // getSkuDetails.
        this(context, params, null, listener, statusListener);
    }

    public RechargeApi(final Context context, HashMap<String, String> params, List<String> skuList,
                       MainListener listener, RechargeStatusListener statusListener) {
        this.context = context;
        this.params = params;
        this.skuList = skuList;
        this.listener = listener;
        this.statusListener = statusListener;
        this.handler = new Handler(Looper.getMainLooper());
    }

    public void start() {

        // A missing map fails at once with error 23 and no helper is built.
        if (params == null) {
            ResultInfo data = new ResultInfo();
            data.error(23, context.getString(R.string.str_param_no_null));
            handleResult(PAY_FAIL, data);
            return;
        }
        final String payType = params.get(RechargeMsgResult.RECHARGE_WAY);
        final String moneyId = params.get(RechargeMsgResult.RECHARGE_MONEY_ID);
        // productId and userId go to GooglePayHelper and VivoPayHelper, and price and rateInfo go
        // only to VivoPayHelper.
        productId = params.get("recharge_product_id");
        final String userId = params.get(RechargeMsgResult.USER_ID);
        final String price = params.get("recharge_price");
        final String rateInfo = params.get("recharge_rateinfo");

        // An absent or empty recharge_way fails with error 23, the same as a value that no branch
        // below matches.
        if (TextUtils.isEmpty(payType)) {
            ResultInfo data = new ResultInfo();
            data.error(23, "payType error");
            handleResult(PAY_FAIL, data);
            return;
        }

        // Every branch wraps helper setup in a try block. Any exception, including a
        // ClassCastException when context is not an Activity, goes to retryOnException instead of
        // a failure report.
        if (TextUtils.equals(payType, "2")) {
            try {
                paywayType = 1;
                sdkPay = new GooglePayHelper((Activity) context, payType, paywayType, productId, userId, new PayListener() {
                    @Override
                    public boolean onResult(ResultInfo result) {
                        return onSdkResult(result);
                    }

                    @Override
                    public void statusChange(int status, String msg) {
                        // Both the status and the message are stored in the shared params map, and
                        // the message is also shown through the MainListener.
                        params.put("status_change", "" + status);
                        params.put("status_change_msg", msg);
                        changeDialog(msg);
                    }

                    @Override
                    public void rechargeStatus(int status) {
                        // The status is stored as text, so status 3 becomes "3". handleResult
                        // takes no action for RECHARGE_STATUS, so the value is only kept in
                        // params.
                        params.put("recharge_status", "" + status);
                        handleResult(RECHARGE_STATUS, null);
                    }

                    @Override
                    public void initGoogleDone() {
                        // sdkPay is assigned only after the constructor returns, so a callback
                        // during construction would see it null; that case fails with error 48.
                        if (sdkPay == null) {
                            ResultInfo data = new ResultInfo();
                            data.error(48, "BasePay is null");
                            handleResult(PAY_FAIL, data);
                            return;
                        }
                        sdkPay.orderEntry(moneyId, params);
                    }

                });

                sdkPay.orderEntry(moneyId, params);
            } catch (Exception e) {
                retryOnException();
            }
        } else if (TextUtils.equals(payType, "21")) {
            try {
                // "21" is the only branch that reports recharge_control 2.
                paywayType = 2;
                sdkPay = new GooglePayHelper((Activity) context, payType, paywayType, productId, userId, new PayListener() {
                    @Override
                    public boolean onResult(ResultInfo result) {
                        return onSdkResult(result);
                    }

                    @Override
                    public void statusChange(int status, String msg) {
                        params.put("status_change", "" + status);
                        params.put("status_change_msg", msg);
                        changeDialog(msg);
                    }

                    @Override
                    public void rechargeStatus(int status) {
                        params.put("recharge_status", "" + status);
                        handleResult(RECHARGE_STATUS, null);
                    }

                    @Override
                    public void initGoogleDone() {
                        if (sdkPay == null) {
                            ResultInfo data = new ResultInfo();
                            data.error(48, "BasePay is null");
                            handleResult(PAY_FAIL, data);
                            return;
                        }
                        // No order is placed for "21"; once setup is done the helper only runs
                        // restorePay.
                        sdkPay.restorePay();
                    }
                });

            } catch (Exception e) {
                retryOnException();
            }
        } else if (TextUtils.equals(payType, "4")) {
            try {
                paywayType = 1;
                // Branches "4", "7", "8", "1" and "9" have no setup step. Their initGoogleDone is
                // empty and orderEntry runs right after construction.
                sdkPay = new EbanxPayHelper((Activity) context, payType, paywayType, new PayListener() {

                    @Override
                    public boolean onResult(ResultInfo result) {
                        return onSdkResult(result);
                    }

                    @Override
                    public void statusChange(int status, String msg) {
                        params.put("status_change", "" + status);
                        params.put("status_change_msg", msg);
                        changeDialog(msg);
                    }

                    @Override
                    public void rechargeStatus(int status) {
                        params.put("recharge_status", "" + status);
                        handleResult(RECHARGE_STATUS, null);
                    }

                    @Override
                    public void initGoogleDone() {

                    }

                });

                sdkPay.orderEntry(moneyId, params);

            } catch (Exception e) {
                retryOnException();
            }
        } else if (TextUtils.equals(payType, "7")) {

            try {
                paywayType = 1;
                sdkPay = new AptoidePayHelper((Activity) context, payType, paywayType, new PayListener() {

                    @Override
                    public boolean onResult(ResultInfo result) {
                        return onSdkResult(result);
                    }

                    @Override
                    public void statusChange(int status, String msg) {
                        params.put("status_change", "" + status);
                        params.put("status_change_msg", msg);
                        changeDialog(msg);
                    }

                    @Override
                    public void rechargeStatus(int status) {
                        params.put("recharge_status", "" + status);
                        handleResult(RECHARGE_STATUS, null);
                    }

                    @Override
                    public void initGoogleDone() {

                    }

                });

                sdkPay.orderEntry(moneyId, params);
            } catch (Exception e) {
                retryOnException();
            }

        } else if (TextUtils.equals(payType, "8")) {
            try {
                paywayType = 1;
                sdkPay = new StripPayHelper((Activity) context, payType, paywayType, new PayListener() {

                    @Override
                    public boolean onResult(ResultInfo result) {
                        return onSdkResult(result);
                    }

                    @Override
                    public void statusChange(int status, String msg) {
                        params.put("status_change", "" + status);
                        params.put("status_change_msg", msg);
                        changeDialog(msg);
                    }

                    @Override
                    public void rechargeStatus(int status) {
                        params.put("recharge_status", "" + status);
                        handleResult(RECHARGE_STATUS, null);
                    }

                    @Override
                    public void initGoogleDone() {

                    }

                });
                sdkPay.orderEntry(moneyId, params);
            } catch (Exception e) {
                retryOnException();
            }

        } else if (TextUtils.equals(payType, "1")) {
            try {
                paywayType = 1;
                sdkPay = new PayPayHelper((Activity) context, payType, paywayType, new PayListener() {

                    @Override
                    public boolean onResult(ResultInfo result) {
                        return onSdkResult(result);
                    }

                    @Override
                    public void statusChange(int status, String msg) {
                        params.put("status_change", "" + status);
                        params.put("status_change_msg", msg);
                        changeDialog(msg);
                    }

                    @Override
                    public void rechargeStatus(int status) {
                        params.put("recharge_status", "" + status);
                        handleResult(RECHARGE_STATUS, null);
                    }

                    @Override
                    public void initGoogleDone() {

                    }

                });

                sdkPay.orderEntry(moneyId, params);
            } catch (Exception e) {
                retryOnException();
            }

        } else if (TextUtils.equals(payType, "1")) {
            try {
                paywayType = 1;
                sdkPay = new PayPalHelper((Activity) context, payType, paywayType, new PayListener() {

                    @Override
                    public boolean onResult(ResultInfo result) {
                        return onSdkResult(result);
                    }

                    @Override
                    public void statusChange(int status, String msg) {
                        params.put("status_change", "" + status);
                        params.put("status_change_msg", msg);
                        changeDialog(msg);
                    }

                    @Override
                    public void rechargeStatus(int status) {
                        params.put("recharge_status", "" + status);
                        handleResult(RECHARGE_STATUS, null);
                    }

                    @Override
                    public void initGoogleDone() {

                    }
                });

                sdkPay.orderEntry(moneyId, params);
            } catch (Exception e) {
                retryOnException();
            }

        } else if (TextUtils.equals(payType, "22")) {
            try {
                // "22" fetches product details instead of paying. After setup it passes skuList
                // with item type "inapp" to getSkuDetails, and onSdkResult routes error types 54
                // and 53 to the SKU-list reports. Like "9", this branch does not set paywayType.
                sdkPay = new GooglePayHelper((Activity) context, payType, paywayType, productId, userId, new PayListener() {
                    @Override
                    public boolean onResult(ResultInfo result) {
                        return onSdkResult(result);
                    }

                    @Override
                    public void statusChange(int status, String msg) {
                        params.put("status_change", "" + status);
                        params.put("status_change_msg", msg);
                        changeDialog(msg);
                    }

                    @Override
                    public void rechargeStatus(int status) {
                        params.put("recharge_status", "" + status);
                        handleResult(RECHARGE_STATUS, null);
                    }

                    @Override
                    public void initGoogleDone() {
                        if (sdkPay == null) {
                            ResultInfo data = new ResultInfo();
                            data.error(48, "BasePay is null");
                            handleResult(PAY_FAIL, data);
                            return;
                        }
                        sdkPay.getSkuDetails(skuList, "inapp");
                    }

                });
            } catch (Exception e) {
                retryOnException();
            }

        } else if (TextUtils.equals(payType, "9")) {
            try {
                // Vivo also receives price and rateInfo read from params, and this branch does not
                // set paywayType.
                sdkPay = new VivoPayHelper((Activity) context, payType, paywayType, productId, price, userId, rateInfo, new PayListener() {

                    @Override
                    public boolean onResult(ResultInfo result) {
                        return onSdkResult(result);
                    }

                    @Override
                    public void statusChange(int status, String msg) {
                        params.put("status_change", "" + status);
                        params.put("status_change_msg", msg);
                        changeDialog(msg);
                    }

                    @Override
                    public void rechargeStatus(int status) {
                        params.put("recharge_status", "" + status);
                        handleResult(RECHARGE_STATUS, null);
                    }

                    @Override
                    public void initGoogleDone() {

                    }
                });
                sdkPay.orderEntry(moneyId, params);
            } catch (Exception e) {
                retryOnException();
            }

        } else {
            // An unknown value such as "3" gets the same error 23 as an empty one.
            ResultInfo data = new ResultInfo();
            data.error(23, "payType error");
            handleResult(PAY_FAIL, data);
        }

    }

    /**
     * Builds a fresh string map for each report. Each case that calls statusListener then calls
     * finishContext, so a report also ends the caller's screen.
     */
    private void handleResult(int resultType, ResultInfo resultInfo) {
        HashMap<String, String> data = new HashMap<>();
        switch (resultType) {
            case PAY_SUCCESS:
                // resultInfo must not be null here. onSdkResult sends PAY_SUCCESS only for error
                // type 0 with a NotifyInfo whose result is "1".
                NotifyInfo notifyInfo = (NotifyInfo) resultInfo.getData();
                if (notifyInfo != null) {
                    data.put("recharge_product_id", notifyInfo.productId);
                    data.put("recharge_order_num", notifyInfo.orderId);
                    // Numbers become strings by concatenation, so 100 coins gives "100".
                    data.put("remain_sum", notifyInfo.allCoins + "");
                    data.put("all_voucher", notifyInfo.allBonus + "");
                    data.put("recharge_this_time_sum", notifyInfo.coins + "");
                    data.put("recharge_this_time_vouchers_sum", notifyInfo.bonus + "");
                }
                data.put("err_code", "0");
                data.put("recharge_control", "" + paywayType);

                // For PayPalHelper and PayPayHelper this is the str_success text they set in
                // handlePayResult.
                String msg = resultInfo.getErrorDesc();
                if (!TextUtils.isEmpty(msg)) {
                    data.put("errdes", msg);
                }
                statusListener.onSuccess(data);
                finishContext();
                break;
            case PAY_FAIL:
                int type = 0;
                // A null result is reported as type 23.
                if (resultInfo != null)
                    type = resultInfo.getErrorType();
                else
                    type = 23;
                // The text comes from RechargeStatusType for the type, and only type 38 keeps the
                // helper's own description. For example, error 49 from a helper gives err_code
                // "49" with the text getErrDes returns for 49.
                String msgError = RechargeStatusType.getErrDes(context, type);
                if (resultInfo != null && type == 38) {
                    msgError = resultInfo.getErrorDesc();
                }
                if (!TextUtils.isEmpty(msgError)) {
                    data.put("errdes", msgError);
                }
                // This is null if recharge_product_id was not supplied.
                data.put("recharge_product_id", productId);
                data.put("err_code", "" + type);
                data.put("recharge_control", "" + paywayType);
                statusListener.onFail(data);
                finishContext();
                break;
            case CHECK_OUT_SUCCESS:
                // The data is treated as a List and passed unchanged to the listener with err_code
                // "54".
                List details = (List) resultInfo.getData();
                msgError = RechargeStatusType.getErrDes(context, 54);
                data.put("errdes", msgError);
                data.put("err_code", "54");
                statusListener.onCheckOutSkuDetails(data, details);
                finishContext();
                break;
            case CHECK_OUT_FAIL:
                msgError = RechargeStatusType.getErrDes(context, 53);
                data.put("errdes", msgError);
                data.put("err_code", "53");
                // On failure there is no list, so the listener receives null details and err_code
                // "53".
                statusListener.onCheckOutSkuDetails(data, null);
                finishContext();
                break;
            // RECHARGE_STATUS and any unknown type land here, so they report nothing and
            // finishContext is not called.
            default:
                break;
        }

    }

    /**
     * Classifies a helper's ResultInfo and always returns true. The test for error type 0 with
     * data comes first. A type 0 result without data falls through every later test and fails with
     * err_code "0".
     */
    private boolean onSdkResult(ResultInfo resultInfo) {

        if (resultInfo != null) {

            if (resultInfo.getErrorType() == 0 && resultInfo.getData() != null) {
                NotifyInfo notifyInfo = (NotifyInfo) resultInfo.getData();
                // Only result "1" counts as paid; a NotifyInfo with any other result is a failure
                // with err_code "0".
                if (TextUtils.equals("1", notifyInfo.result)) {
                    handleResult(PAY_SUCCESS, resultInfo);
                } else {
                    handleResult(PAY_FAIL, resultInfo);
                }
            } else if (54 == resultInfo.getErrorType() && resultInfo.getData() != null) {

                //成功获取到sku
                handleResult(CHECK_OUT_SUCCESS, resultInfo);
            } else if (53 == resultInfo.getErrorType()) {

                //获取sku失败
                handleResult(CHECK_OUT_FAIL, resultInfo);
            } else if (20 == resultInfo.getErrorType()) {
                // Error 20 means the order could not be created. Confirming reruns start with the
                // same params and builds a new helper. Cancelling reports the original error 20.
                showDialogTry(context.getString(R.string.str_fail_retey), new IDialogTryListener() {

                    @Override
                    public void onTry() {
                        start();
                    }

                    @Override
                    public void onCancel() {
                        handleResult(PAY_FAIL, resultInfo);
                    }

                });

            } else {
                handleResult(PAY_FAIL, resultInfo);
            }
        } else {
            // A null result becomes error 23, so the status listener still receives a failure.
            ResultInfo data = new ResultInfo();
            data.error(23, "Fail");
            handleResult(PAY_FAIL, data);
        }

        return true;
    }

    private void changeDialog(String msg) {
        listener.changeStatus(msg);
    }

    private void retryOnException() {
        // This dialog is shown after an exception during helper setup in start, and confirming
        // starts the whole flow again.
        showDialogTry(context.getString(R.string.str_yichang_retry), new IDialogTryListener() {

            @Override
            public void onTry() {
                start();
            }

            @Override
            public void onCancel() {
                ResultInfo data = new ResultInfo();
                // The type is 23, not 38, so handleResult replaces this description with
                // RechargeStatusType text.
                data.error(23, "重试取消");
                handleResult(PAY_FAIL, data);
            }

        });
    }

    /**
     * Reports the outcome of a retry dialog: onTry for confirm, onCancel for cancel.
     */
    interface IDialogTryListener {
        void onTry();

        void onCancel();
    }

    private void showDialogTry(final String message, final IDialogTryListener tryListener) {

        // The dialog must be built on the main thread. From another thread the same call is
        // reposted to the main-looper handler and this call returns.
        if (Looper.getMainLooper() != Looper.myLooper()) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    showDialogTry(message, tryListener);
                }
            });
            return;
        }

        RetryDialog retryDialog = new RetryDialog(context);
        retryDialog.setChecklistener(new RetryDialog.OnCheckListener() {

            @Override
            public void clickConfirm() {
                tryListener.onTry();
            }

            @Override
            public void clickCancel() {
                tryListener.onCancel();
            }

        });
        // A tap outside the dialog cannot close it without a choice, so one of the two callbacks
        // decides the flow.
        retryDialog.setCanceledOnTouchOutside(false);
        retryDialog.show(message, context.getString(R.string.str_warm_tips_aar));
    }

    /**
     * 通知调用方结束界面
     */
    private void finishContext() {
        // The constructors store whatever listener is passed, so it may be null.
        if (listener != null) {
            listener.destory();
        }
    }

    /**
     * Releases the current helper, for example PayPalHelper destroys its broadcast manager.
     * Clearing sdkPay makes a second call do nothing.
     */
    public void orderDestroy() {
        if (sdkPay != null) {
            sdkPay.orderDestroy();
            sdkPay = null;
        }
    }

}

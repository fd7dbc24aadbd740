/*
 * Starts purchases, restores and SKU checks through the MainPay singleton of the recharge library.
 * Each call builds a String map of user id, recharge way and other request fields, and passes an
 * anonymous RechargeStatusListener that gets the result asynchronously. On success, listeners
 * write coin and bonus balances to SpData, post RxBus events and log. On a failed recharge, a
 * dialog or toast is chosen by error code. logRechargeEvent is the shared reporting step: it
 * always logs "czjg" to GnLog, and only when the result's recharge_control is "1" does it also
 * derive a result code, coin counts and a price for SensorLog.
 */
package com.solbeno.goodnovel.utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.android.billingclient.api.SkuDetails;
import com.lib.recharge.MainPay;
import com.lib.recharge.constant.RechargeMsgResult;
import com.lib.recharge.constant.RechargeWayUtils;
import com.lib.recharge.listener.RechargeStatusListener;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.config.Constants;
import com.solbeno.goodnovel.log.GHUtils;
import com.solbeno.goodnovel.log.GnLog;
import com.solbeno.goodnovel.log.SensorLog;
import com.solbeno.goodnovel.model.NoticationBean;
import com.solbeno.goodnovel.model.RechargeMoneyInfo;
import com.solbeno.goodnovel.ui.dialog.DialogCommonOne;
import com.solbeno.goodnovel.ui.dialog.DialogCommonTwo;
import com.solbeno.goodnovel.ui.home.MainActivity;
import com.solbeno.goodnovel.utils.rxbus.RxBus;
import com.solbeno.goodnovel.view.toast.ToastAlone;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RechargeUtils {

    /**
     * Copies the chosen package's ids and name into the request map, adds source info as JSON,
     * resolves the pay way and then hands off to MainPay; the outcome arrives later in the
     * listener below.
     */
    public static void recharge(final Context context, RechargeMoneyInfo rechargeMoneyInfo, final boolean isNeedFinish, String fromPage, String payWay) {
        final HashMap<String, String> params = new HashMap<>();
        String userId = SpData.getUserId();
        params.put(RechargeMsgResult.USER_ID, userId);
        String rechargeMoneyId = rechargeMoneyInfo.getId();
        params.put(RechargeMsgResult.RECHARGE_MONEY_ID, rechargeMoneyId);
        String rechargeMoney = rechargeMoneyInfo.getMoneyName();
        params.put(RechargeMsgResult.RECHARGE_MONEY, rechargeMoney);
        String rechargeActivityId = rechargeMoneyInfo.getActivityId();
        params.put(RechargeMsgResult.RECHARGE_ACTIVITY_ID, rechargeActivityId);
        final String rechargeConsumeId = rechargeMoneyInfo.getConsumeRefId();
        params.put(RechargeMsgResult.RECHARGE_CONSUME_ID, rechargeConsumeId);
        // A non-empty consume id takes the GHUtils.getReaderFrom path; otherwise it takes the
        // plain getGhInfo path.
        HashMap<String, Object> ghParams = getGhParams(context, rechargeConsumeId);
        // The "from" page is recorded only alongside a consume id, so recharges without one carry
        // no page.
        if (!TextUtils.isEmpty(rechargeConsumeId)) {
            ghParams.put("from", fromPage);
        }

        String rechargeGhString = JsonUtils.getJSONObjectFromMap(ghParams);
        params.put(RechargeMsgResult.RECHARGE_SOURCE, rechargeGhString);
        // An empty or unsupported way falls back to "2", e.g. payWay null or an id that
        // RechargeWayUtils rejects both send "2". The click log below uses this resolved value.
        if (TextUtils.isEmpty(payWay) || !RechargeWayUtils.checkSupportPayType(payWay)) {
            payWay = "2";
        }
        params.put(RechargeMsgResult.RECHARGE_WAY, payWay);
        logRechargeClick(payWay, rechargeMoneyInfo.getMoneyName(), rechargeMoneyInfo.getProductId());
        RechargeStatusListener rechargeStatusListener = new RechargeStatusListener() {
            @Override
            public void onSuccess(Map<String, String> map) {
                setCoinInfo(map);
                logRechargeEvent(context, map, rechargeConsumeId, 1);
                RxBus.getDefault().post(new BusEvent(Constants.CODE_GO_ORDER));
                RxBus.getDefault().post(new BusEvent(Constants.CODE_CHANGE_DETAIL_BTN));
                // With isNeedFinish set, the context is cast to Activity, so callers passing true
                // must pass an Activity or the cast throws.
                if (isNeedFinish) {
                    Activity activity = (Activity) context;
                    if (null != activity && !activity.isFinishing()) {
                        activity.finish();
                    }
                } else {
                    ToastAlone.showSuccess(R.string.str_success);
                }

            }

            @Override
            public void onCheckOutSkuDetails(Map<String, String> map, List<SkuDetails> list) {
            }

            @Override
            public void onStatusChange(int i, Map<String, String> map) {

            }

            @Override
            public void onFail(Map<String, String> map) {
                // The user-facing reaction comes first, then the failure is logged with result 2.
                handleFail(context, map);
                logRechargeEvent(context, map, rechargeConsumeId, 2);
            }
        };
        MainPay.getInstance().startToRecharge(context, params, rechargeStatusListener);
    }

    /**
     * Builds a fresh map filled by GHUtils.getGhInfo; callers check the result for null before
     * use.
     */
    private static HashMap<String, Object> getGhParams(Context context) {
        HashMap<String, Object> map = new HashMap<>();
        return GHUtils.getGhInfo(map);
    }

    /**
     * Missing or empty balances are stored as "0" rather than leaving the previous value.
     * profileSet runs only after both stores are written.
     */
    private static void setCoinInfo(Map<String, String> map) {
        String userCoin = map.get("remain_sum");
        String userBonus = map.get("all_voucher");
        String czsum = map.get("recharge_this_time_sum");
        String vprice = map.get("recharge_this_time_vouchers_sum");
        if (!StringUtil.isEmpty(userCoin)) {
            SpData.setUserCoins(userCoin);

        } else {
            SpData.setUserCoins("0");
        }
        if (!StringUtil.isEmpty(userBonus)) {
            SpData.setUserBonus(userBonus);
        } else {
            SpData.setUserBonus("0");
        }
        SensorLog.getInstance().profileSet();
    }

    private static void logRechargeClick(String paytype, String price, String spid) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("name", price); //选择金额名称
        params.put("spid", spid); //谷歌商品的sku
        // The resolved pay way goes in as the third argument, so restores log "21" here.
        GnLog.getInstance().logClick("cz", "czdj", paytype, params);
    }

    /**
     * result is 1 for success and 2 for failure from every caller in this class; only the
     * SensorLog branch remaps it.
     */
    public static void logRechargeEvent(Context context, Map<String, String> map, String consumeId, int result) {
        HashMap<String, Object> params = new HashMap<>();
        String productId = map.get("recharge_product_id");
        String errcode = map.get("err_code");
        String desc = map.get("errdes");
        String control = map.get("recharge_control");
        String orderNumber = map.get("recharge_order_num");
        String czsum = map.get("recharge_this_time_sum");
        String vprice = map.get("recharge_this_time_vouchers_sum");
        String paywayStr = map.get(RechargeMsgResult.RECHARGE_WAY);
        HashMap<String, Object> extend = getGhParams(context);
        // When GHUtils yields no map, the empty local map is used so the fields below are still
        // logged.
        if (extend == null) {
            extend = params;
        }
        extend.put("result", result);
        extend.put("czcode", errcode);
        extend.put("orderid", orderNumber);
        extend.put("desc", desc);
        extend.put("control", control);
        extend.put("productId", productId);//商品id
        extend.put("consumeId", consumeId);
        extend.put("prepage", GnLog.getInstance().getPrev());
        // A result without a recharge way is reported as "2", matching the default used when
        // starting a recharge.
        if (!TextUtils.isEmpty(paywayStr)) {
            extend.put("payType", paywayStr);
        } else {
            extend.put("payType", "2");
        }
        GnLog.getInstance().logEvent("czjg", extend);

        // SensorLog gets the event only for control "1". Background restores set "3" to stay out
        // of this branch.
        if (TextUtils.equals(control, "1")) {
            // Failure codes are refined: err_code "20" keeps 2, "45" or "49" gives 4, and any
            // other code gives 3. For example, result 2 with err_code "49" is sent as 4, while
            // success stays 1.
            if (result == 2) {
                String errCode = map.get("err_code");
                if (TextUtils.equals("20", errCode)) {
                    //订单生成失败
                    result = 2;
                } else if (TextUtils.equals("45", errCode) || TextUtils.equals("49", errCode)) {
                    result = 4;
                } else {
                    result = 3;
                }
            }
            double price = 0;
            int czcoins = 0;
            int czvouchers = 0;
            // Each number is parsed in its own try, so one malformed value only leaves that field
            // at its default of 0.
            try {
                if (czsum != null) {
                    if (!TextUtils.isEmpty(czsum)) {
                        czcoins = Integer.parseInt(czsum);
                    }
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            try {
                if (vprice != null) {
                    if (!TextUtils.isEmpty(vprice)) {
                        czvouchers = Integer.parseInt(vprice);
                    }
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

            try {
                // The price is read from a product id carrying "gn_" by removing the prefix, e.g.
                // "gn_4.99" becomes 4.99; ids without it leave the price at 0.
                if (productId != null && !TextUtils.isEmpty(productId) && productId.contains("gn_")) {
                    String productIdNew = productId.replace("gn_", "");
                    price = Double.parseDouble(productIdNew);
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

            String payway = "Google Pay";
            try {
                // For way "5", the whole product id is parsed as the price and the label becomes
                // "Outside". If parsing throws, the label line is skipped and the default label
                // stays.
                if (TextUtils.equals(paywayStr, "5")) {
                    if (!TextUtils.isEmpty(productId)) {
                        price = Double.parseDouble(productId);
                    }
                    payway = "Outside";
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            // The same price value is passed in two argument positions.
            SensorLog.getInstance().czjg(consumeId, result, price, orderNumber, desc, czcoins, czvouchers, price, payway);
        }
    }

    /**
     * Chooses the failure UI by err_code: "35" shows a one-button dialog whose confirm does
     * nothing, and "42" shows a two-button dialog whose confirm starts restore. "20" shows the
     * order-failure toast, and any other or missing code shows the generic pay-failure toast.
     */
    private static void handleFail(Context context, Map<String, String> map) {
        String errCode = map.get("err_code");
        String errDes = map.get("errdes");
        if (!TextUtils.isEmpty(errCode)) {
            if (TextUtils.equals("35", errCode)) {
                DialogCommonOne dialogCommon = new DialogCommonOne(context);
                dialogCommon.setOnSelectClickListener(new DialogCommonOne.OnSelectClickListener() {
                    @Override
                    public void onConfirm() {

                    }
                });
                dialogCommon.show(context.getResources().getString(R.string.str_warm_tips), context.getResources().getString(R.string.str_check_google_service), context.getResources().getString(R.string.str_confirm));

            } else if (TextUtils.equals(errCode, "42")) {
                DialogCommonTwo dialogCommon = new DialogCommonTwo(context);
                dialogCommon.setOnSelectClickListener(new DialogCommonTwo.OnSelectClickListener() {
                    @Override
                    public void onConfirm() {
                        restore(context);
                    }
                });
                dialogCommon.show(context.getResources().getString(R.string.str_warm_tips), context.getResources().getString(R.string.str_need_restore_check), context.getResources().getString(R.string.str_restore_pay), context.getResources().getString(R.string.str_cancel));
            } else if (TextUtils.equals("20", errCode)) {
                //订单生成失败
                ToastAlone.showShort(context.getString(R.string.str_recharge_order_fail));
            } else {
                ToastAlone.showShort(context.getString(R.string.str_recharge_pay_fail));
            }
        } else {
            ToastAlone.showShort(context.getString(R.string.str_recharge_pay_fail));
        }

    }

    /**
     * Sends a restore request with way "21" and only the user id plus optional source; no money,
     * activity or consume fields are set.
     */
    private static void restore(Context context) {
        final HashMap<String, String> params = new HashMap<>();
        params.put(RechargeMsgResult.USER_ID, SpData.getUserId());
        params.put(RechargeMsgResult.RECHARGE_WAY, "21");
        HashMap<String, Object> ghParams = getGhParams(context);
        if (ghParams != null) {
            String rechargeGhString = JsonUtils.getJSONObjectFromMap(getGhParams(context));
            params.put(RechargeMsgResult.RECHARGE_SOURCE, rechargeGhString);
        }
        // The click is logged with empty price and sku, since a restore has no chosen package.
        logRechargeClick("21", "", "");
        RechargeStatusListener statusListener = new RechargeStatusListener() {
            @Override
            public void onSuccess(Map<String, String> map) {
                // Success refreshes stored balances, logs with an empty consume id and posts
                // CODE_RECHARGE_SUCCESS so listeners can refresh.
                ToastAlone.showSuccess("Restore Success");
                setCoinInfo(map);
                logRechargeEvent(context, map, "", 1);
                RxBus.getDefault().post(new BusEvent(Constants.CODE_RECHARGE_SUCCESS));
            }

            @Override
            public void onCheckOutSkuDetails(Map<String, String> map, List<SkuDetails> list) {
            }

            @Override
            public void onStatusChange(int i, Map<String, String> map) {

            }

            @Override
            public void onFail(Map<String, String> map) {
                String errCode = map.get("err_code");
                String errDes = map.get("errdes");
                // For err_code "43" the library's own errdes text is shown; every other failure
                // shows the fixed "Restore Fail" text.
                if (TextUtils.equals(errCode, "43")) {
                    ToastAlone.showShort(errDes);
                } else {
                    ToastAlone.showFailure("Restore Fail");
                }
                logRechargeEvent(context, map, "", 2);
            }
        };
        MainPay.getInstance().startToRecharge(context, params, statusListener);
    }

    /**
     * Same source info as getGhParams(Context) unless a consume id is given, in which case
     * GHUtils.getReaderFrom fills it for that id.
     */
    private static HashMap<String, Object> getGhParams(Context context, String rechargeConsumeId) {
        HashMap<String, Object> params = new HashMap<>();
        if (!TextUtils.isEmpty(rechargeConsumeId)) {
            params = GHUtils.getReaderFrom(context, params, rechargeConsumeId);
        } else {
            params = GHUtils.getGhInfo(params);
        }
        LogUtils.d(params.toString());
        return params;
    }

    /**
     * Runs a restore through startToRestoreOrder with way "21". It shows no dialog or toast, only
     * a notification on success.
     */
    public static void restoreInBackground(Context context) {
        LogUtils.med("restoreInBackground begin: " + System.currentTimeMillis());
        final HashMap<String, String> params = new HashMap<>();
        params.put(RechargeMsgResult.USER_ID, SpData.getUserId());
        params.put(RechargeMsgResult.RECHARGE_WAY, "21");
        RechargeStatusListener statusListener = new RechargeStatusListener() {
            @Override
            public void onSuccess(Map<String, String> map) {
                setCoinInfo(map);
                // notifyUser casts the context to Activity, so this path needs an Activity
                // context.
                notifyUser(context);
                // Overwriting recharge_control with "3" before logging keeps logRechargeEvent to
                // its GnLog event only.
                map.put("recharge_control", "3");
                logRechargeEvent(context, map, "", 1);
                LogUtils.d("restoreInBackground-success");
                RxBus.getDefault().post(new BusEvent(Constants.CODE_RECHARGE_SUCCESS));
                // CODE_CHECK_OUTSKUS is posted on both success and failure, so anything waiting on
                // it runs whichever way the restore ends.
                RxBus.getDefault().post(new BusEvent(Constants.CODE_CHECK_OUTSKUS));
                LogUtils.med("restoreInBackground end");
            }

            @Override
            public void onCheckOutSkuDetails(Map<String, String> map, List<SkuDetails> list) {
            }

            @Override
            public void onStatusChange(int i, Map<String, String> map) {

            }

            @Override
            public void onFail(Map<String, String> map) {
                // Failure is logged as a separate "zdhfjg" event with result 2 instead of going
                // through logRechargeEvent.
                HashMap<String, Object> extend = new HashMap<>();
                String errCode = map.get("err_code");
                String desc = map.get("errdes");
                extend.put("result", 2);
                extend.put("czcode", errCode);
                extend.put("desc", desc);
                GnLog.getInstance().logEvent("zdhfjg", extend);
                LogUtils.d("restoreInBackground-fail");
                RxBus.getDefault().post(new BusEvent(Constants.CODE_CHECK_OUTSKUS));
                LogUtils.med("restoreInBackground end");
            }
        };
        MainPay.getInstance().startToRestoreOrder(context, params, statusListener);
    }

    /**
     * Queries SKU details for skuList with way "22"; only onCheckOutSkuDetails acts on the result.
     */
    public static void checkInBackground(Context context, List<String> skuList) {
        // Any live MainPay instance is torn down before this query starts.
        checkGoogleAlive();
        final HashMap<String, String> params = new HashMap<>();
        params.put(RechargeMsgResult.USER_ID, SpData.getUserId());
        params.put(RechargeMsgResult.RECHARGE_WAY, "22");
        LogUtils.med("checkInBackground start");
        RechargeStatusListener rechargeStatusListener = new RechargeStatusListener() {

            @Override
            public void onSuccess(Map<String, String> map) {

            }

            @Override
            public void onCheckOutSkuDetails(Map<String, String> map, List<SkuDetails> skuDetails) {
                // A non-empty list is posted to MainActivity's view model only when the context is
                // a MainActivity with a view model; otherwise the details are dropped. postValue
                // may be called from any thread.
                if (!ListUtils.isEmpty(skuDetails)) {
                    if (context instanceof MainActivity) {
                        if (((MainActivity) context).getAppViewModel() != null) {
                            ((MainActivity) context).getAppViewModel().getSkuDetails().postValue(skuDetails);
                        }
                    }
                    LogUtils.med("checkInBackground end");
                } else {
                    LogUtils.med("checkInBackground end null");
                }

            }

            @Override
            public void onStatusChange(int i, Map<String, String> map) {

            }

            @Override
            public void onFail(Map<String, String> map) {

            }
        };
        MainPay.getInstance().startToCheckSkus(context, params, skuList, rechargeStatusListener);
    }

    /**
     * Pushes a local notification with action "rechargeReceive" and type "USER_CENTER" through
     * PushUtil; the context must be an Activity for the cast.
     */
    private static void notifyUser(Context context) {
        final NoticationBean noticationBean = new NoticationBean();
        noticationBean.setAction("rechargeReceive");
        noticationBean.setActionType("USER_CENTER");
        noticationBean.setParentId("1");
        noticationBean.setNotiTitle(context.getString(R.string.str_receive_coins_title));
        noticationBean.setContent(context.getString(R.string.str_receive_coins_content));
        PushUtil.pushMag((Activity) context, noticationBean);
    }

    /**
     * Destroys the current MainPay instance only when checkIsLive reports one.
     */
    private static void checkGoogleAlive() {
        if (MainPay.checkIsLive()) {
            MainPay.getInstance().destory();
        }
    }
}

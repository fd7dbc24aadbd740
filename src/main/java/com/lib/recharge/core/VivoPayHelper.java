/*
 * Pays through the vivo SDK in three steps. orderEntry creates a server order and keeps its number
 * in payload. recharge opens the VivoUnionSDK cashier with that number as the transaction number.
 * notifyServer then asks the server to confirm the order before success is reported. Each step
 * reports its stage through rechargeStatus (1, 3, 4, then 5 on success; 2 when the order fails, 6
 * when the server check errors), and each path ends with one onResult.
 */
package com.lib.recharge.core;

import android.app.Activity;

import com.lib.http.utils.HttpLog;
import com.lib.recharge.R;
import com.lib.recharge.bean.NotifyInfo;
import com.lib.recharge.bean.OrderInfo;
import com.lib.recharge.bean.ResultInfo;
import com.lib.recharge.constant.RechargeMsgResult;
import com.lib.recharge.listener.PayListener;
import com.lib.recharge.net.BaseObserver;
import com.vivo.unionpay.sdk.open.VivoPayCallback;
import com.vivo.unionpay.sdk.open.VivoPayInfo;
import com.vivo.unionpay.sdk.open.VivoUnionSDK;

import java.util.HashMap;
import java.util.List;

/**
 * vivo union pay: server order, then the vivo cashier (VivoUnionSDK.pay); a paid result (code 0)
 * is verified by the server (pay/set/order/state) before it counts.
 */
public class VivoPayHelper extends BasePay {

    private static final String TAG = "VivoPayHelper_";

    /** vivo pay result: paid. */
    private static final int VIVO_PAY_SUCCESS = 0;
    /** vivo pay result: cancelled by the user. */
    private static final int VIVO_PAY_CANCEL = 1;

    /**
     * Product, price and user id are fixed per helper and go straight into the cashier request;
     * the product id also serves as the product name.
     */
    private final String productId;
    private final String price;
    private final String userId;

    public VivoPayHelper(Activity context, String payWay, int paywayType, String productId, String price,
                         String userId, String rateInfo, PayListener listener) {
        super(context, payWay, paywayType, rateInfo, listener);
        this.productId = productId;
        this.price = price;
        this.userId = userId;
    }

    @Override
    public void orderEntry(final String moneyId, final HashMap<String, String> params) {
        listener.rechargeStatus(1);
        makeOrder(moneyId, params.get(RechargeMsgResult.RECHARGE_SOURCE), params.get(RechargeMsgResult.RECHARGE_ACTIVITY_ID),
                params.get(RechargeMsgResult.RECHARGE_CONSUME_ID), new BaseObserver<OrderInfo>() {
                    @Override
                    protected void onNetSuccess(OrderInfo order) {
                        if (order == null) {
                            listener.rechargeStatus(2);
                            listener.onResult(new ResultInfo().error(20, "make order fail"));
                            return;
                        }
                        // payload must be set before recharge, because notifyServer later sends it
                        // as the orderId of the server check.
                        setParamOrderNum(order, params);
                        payload = order.getOrderNum();
                        recharge(order);
                    }

                    @Override
                    protected void onNetError(int code, String msg) {
                        listener.onResult(new ResultInfo().error(20, "make order fail"));
                        listener.rechargeStatus(2);
                    }
                });
    }

    private void recharge(OrderInfo order) {
        listener.rechargeStatus(3);
        // The same order number is the cashier's transaction number and the orderId of the server
        // check, which ties the vivo payment to the server order.
        VivoPayInfo payInfo = new VivoPayInfo.Builder()
                .setProductId(productId)
                .setProductName(productId)
                .setProductPrice(price)
                .setTransNo(order.getOrderNum())
                .setUid(userId)
                .build();
        VivoUnionSDK.pay(mContext, payInfo, new VivoPayCallback() {
            @Override
            public void onVivoPayResult(int code) {
                HttpLog.d(TAG + "vivo pay result: " + code);
                // Only code 0 goes on to the server. Code 1 is reported as a user cancel (36), and
                // any other code, say 2, as error 38 with the code in its text; neither reports a
                // rechargeStatus step.
                if (code == VIVO_PAY_SUCCESS) {
                    notifyServer();
                } else if (code == VIVO_PAY_CANCEL) {
                    listener.onResult(new ResultInfo().error(36, mContext.getString(R.string.str_fail_google_cannel)));
                } else {
                    listener.onResult(new ResultInfo().error(38, "vivo pay code: " + code));
                }
            }
        });
    }

    private void notifyServer() {
        listener.rechargeStatus(4);
        HashMap<String, Object> map = new HashMap<>();
        // The server check is sent the order number and this helper's paywayType.
        map.put("orderId", payload);
        map.put("paywayType", paywayType);
        startNotifyServer(map, new BaseObserver<NotifyInfo>() {
            @Override
            protected void onNetSuccess(NotifyInfo notifyInfo) {
                // A success answer with no body still counts as failure 49, but unlike a network
                // error it does not report status 6.
                if (notifyInfo != null) {
                    notifyInfo.result = "1";
                    notifyInfo.orderId = payload;
                    listener.rechargeStatus(5);
                    listener.onResult(new ResultInfo().error(0, mContext.getString(R.string.str_success), notifyInfo));
                } else {
                    listener.onResult(new ResultInfo().error(49, mContext.getString(R.string.str_order_fail)));
                }
            }

            @Override
            protected void onNetError(int code, String msg) {
                listener.rechargeStatus(6);
                listener.onResult(new ResultInfo().error(49, mContext.getString(R.string.str_order_fail)));
            }
        });
    }

    /**
     * Sku queries, restores and clean-up are empty for this pay way; it holds no receiver or
     * connection to release.
     */
    @Override
    public void getSkuDetails(List<String> productId, String type) {
    }

    @Override
    public void restorePay() {
    }

    @Override
    public void orderDestroy() {
    }
}

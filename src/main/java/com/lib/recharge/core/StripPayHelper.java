/*
 * Runs a web checkout. orderEntry asks the server for an order and keeps its number in payload.
 * recharge registers a broadcast receiver and opens WapPayActivity on the order's redirect URL,
 * and the page's outcome comes back through handlePayResult. Progress reaches the listener as
 * rechargeStatus steps (1 entry, 2 order failed, 3 paying, 5 success), and the outcome as a
 * ResultInfo with errorType 0, 20 or 49.
 */
package com.lib.recharge.core;

import android.app.Activity;
import android.text.TextUtils;

import com.lib.http.utils.HttpLog;
import com.lib.recharge.R;
import com.lib.recharge.bean.NotifyInfo;
import com.lib.recharge.bean.OrderInfo;
import com.lib.recharge.bean.ResultInfo;
import com.lib.recharge.broadcast.WapBroadcastManager;
import com.lib.recharge.constant.RechargeMsgResult;
import com.lib.recharge.listener.EbanxStatusListener;
import com.lib.recharge.listener.PayListener;
import com.lib.recharge.net.BaseObserver;
import com.lib.recharge.ui.WapPayActivity;

import java.util.HashMap;
import java.util.List;

/**
 * Stripe: the server order carries the Stripe checkout page (redirectUrl), paid in WapPayActivity;
 * the page's result comes back by broadcast (WapBroadcastManager) to handlePayResult.
 */
public class StripPayHelper extends BasePay implements EbanxStatusListener {

    private static final String TAG = "StripPayHelper_";
    private WapBroadcastManager manager;

    public StripPayHelper(Activity context, String payWay, int paywayType, PayListener listener) {
        super(context, payWay, paywayType, "", listener);
        // The receiver manager is created here but only registered in recharge, once there is a
        // page to wait for.
        manager = new WapBroadcastManager(context, this);
    }

    @Override
    public void orderEntry(final String moneyId, final HashMap<String, String> params) {
        listener.rechargeStatus(1);
        makeOrder(moneyId, params.get(RechargeMsgResult.RECHARGE_SOURCE), params.get(RechargeMsgResult.RECHARGE_ACTIVITY_ID), params.get(RechargeMsgResult.RECHARGE_CONSUME_ID), new BaseObserver<OrderInfo>() {

            @Override
            protected void onNetSuccess(OrderInfo t) {
                if (t == null) {
                    listener.rechargeStatus(2);
                    listener.onResult(new ResultInfo().error(20, "mark order failed"));
                    return;
                }
                // payload keeps the order number for the page launch and for tagging the result in
                // handlePayResult.
                setParamOrderNum(t, params);
                payload = t.getOrderNum();
                recharge(t);
            }

            @Override
            protected void onNetError(int code, String msg) {
                listener.onResult(new ResultInfo().error(20, "mark order failed"));
                listener.rechargeStatus(2);
            }
        });
    }

    public void recharge(OrderInfo t) {
        // A missing order or an empty redirect URL ends the attempt as an order failure (status 2,
        // error 20) without registering the receiver.
        if (t != null && !TextUtils.isEmpty(t.getRedirectUrl())) {
            manager.registerReceiver();
            listener.rechargeStatus(3);
            WapPayActivity.launch(mContext, t.getRedirectUrl(), payload, "8");
        } else {
            listener.rechargeStatus(2);
            listener.onResult(new ResultInfo().error(20, "mark order failed"));
        }
    }

    /**
     * Sku queries and restores do nothing for this pay way.
     */
    @Override
    public void getSkuDetails(List<String> iapSkuList, String itemType) {

    }

    @Override
    public void restorePay() {

    }

    @Override
    public void handlePayResult(NotifyInfo data) {
        if (data != null) {
            HttpLog.d(TAG + "Stripe server Success");
            // The broadcast's data is marked paid ("1") and tagged with this attempt's order
            // number before it is reported as errorType 0.
            data.result = "1";
            data.orderId = payload;
            listener.rechargeStatus(5);
            listener.onResult(new ResultInfo()
                    .error(0, mContext.getString(R.string.str_success), data));
        } else {
            listener.onResult(new ResultInfo().error(49, mContext.getString(R.string.str_order_fail)));
        }
    }

    @Override
    public void orderDestroy() {
        // Unregisters and drops the receiver manager once the payment flow is over.
        manager.destroy();
        manager = null;
    }

}

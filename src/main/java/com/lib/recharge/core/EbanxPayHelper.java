/*
 * Drives a payment through a web page, in the same steps as AptoidePayHelper. makeOrder asks the
 * server for an order, and its order number becomes payload. recharge registers the broadcast
 * manager and opens WapPayActivity on the redirect URL. handlePayResult, called through the
 * EbanxStatusListener given to the manager, notifies the server with payload and paywayType and
 * reports to the PayListener. Status goes 1, 3, 4, 5 on success, with 2 or 6 on failure.
 * orderDestroy must come last, because it nulls the manager.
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
 * Ebanx支付实现类
 */
public class EbanxPayHelper extends BasePay implements EbanxStatusListener {
    private static final String TAG = "EbanxPayHelper__";


    /**
     * Registered only in recharge and released and nulled in orderDestroy, so recharge cannot run
     * after orderDestroy.
     */
    private WapBroadcastManager manager;

    public EbanxPayHelper(Activity mContext, String type, int paywayType, PayListener listener) {
        // An empty rate info string is passed, so each order request from this channel sends "" as
        // currentRateInfo.
        super(mContext, type, paywayType ,"",  listener);
        manager = new WapBroadcastManager(mContext,this);
    }

    @Override
    public void getSkuDetails(List<String> productIdLists, String productType) {

        //do nothing
    }

    /**
     * 点击充值，开始流程
     *
     * @param productId   商品ID
     * @param paramOrder 本地订单数据
     */
    @Override
    public void orderEntry(final String productId, final HashMap<String, String> paramOrder) {
        listener.rechargeStatus(1);
        //与后台数据交互
        makeOrder(productId, paramOrder.get(RechargeMsgResult.RECHARGE_SOURCE), paramOrder.get(RechargeMsgResult.RECHARGE_ACTIVITY_ID), paramOrder.get(RechargeMsgResult.RECHARGE_CONSUME_ID), new BaseObserver<OrderInfo>() {
            @Override
            protected void onNetSuccess(OrderInfo orderInfo) {
                // A null order and a network error both produce code 20 with status 2, though the
                // two paths make their listener calls in opposite order.
                if (orderInfo == null) {
                    listener.rechargeStatus(2);
                    listener.onResult(new ResultInfo<>().error(20, "\u4e0b\u8a02\u55ae\u5931\u6557"));
                    return;
                }
                setParamOrderNum(orderInfo, paramOrder);
                // payload must be set here, before recharge, since both the payment page and the
                // later server notification read it.
                payload = orderInfo.getOrderNum();
                recharge(orderInfo);
            }
            @Override
            protected void onNetError(int code, String px_code) {
                //下单错误，返回客户端下单失败，需要重试的话客户端自己看着办哈
                listener.onResult(new ResultInfo<>().error(20, "\u4e0b\u8a02\u55ae\u5931\u6557"));
                listener.rechargeStatus(2);
            }
        });
    }

    public void recharge(final OrderInfo orderInfo) {
        // With no order or no redirect URL, code 20 is reported and the receiver is never
        // registered, so nothing waits for a page result.
        if (orderInfo == null ||TextUtils.isEmpty(orderInfo.getRedirectUrl())) {
            listener.rechargeStatus(2);
            listener.onResult(new ResultInfo<>().error(20, "\u4e0b\u8a02\u55ae\u5931\u6557"));
        } else {
            manager.registerReceiver();
            listener.rechargeStatus(3);
            // The receiver was registered just before, so it is active for the whole time the page
            // is shown. The last argument here is "4"; AptoidePayHelper passes "7".
            WapPayActivity.launch(mContext,orderInfo.getRedirectUrl(), payload,"4");

        }
    }

    @Override
    public void restorePay() {
        //do nothing
    }

    @Override
    public void handlePayResult(NotifyInfo notifyInfo) {

        // notifyInfo from the callback is ignored. The request carries only the stored order
        // number and payway type.
        HashMap<String, Object> params = new HashMap<>();
        params.put("orderId", payload);
        params.put("paywayType",paywayType);
        notifyServer(params);
    }

    @Override
    public void orderDestroy() {
        manager.destroy();
        manager = null;
    }



    private void notifyServer(HashMap<String, Object> params) {
        listener.rechargeStatus(4);
        startNotifyServer(params,new BaseObserver<NotifyInfo>() {
            @Override
            protected void onNetSuccess(NotifyInfo notifyInfo) {
                if (notifyInfo != null) {
                    HttpLog.d(TAG + "Ebanx server Success");
                    // On success the returned info is given result "1" and this order's number,
                    // then reported with code 0 and status 5. A null body instead gives code 49
                    // with no status change.
                    notifyInfo.result = "1";
                    notifyInfo.orderId = payload;
                    listener.rechargeStatus(5);
                    listener.onResult(new ResultInfo<>().error(0, mContext.getString(R.string.str_success), notifyInfo));
                } else {
                    listener.onResult(new ResultInfo<>().error(49, mContext.getString(R.string.str_order_fail)));
                }
            }
            @Override
            protected void onNetError(int code, String px_code) {
                HttpLog.d(TAG + "Ebanx server fail");
                // Code 3314 gives result code 51 with the Ebanx unconfirmed message and leaves the
                // status as it was. Any other code gives status 6 and code 49.
                if (code == 3314) {
                    listener.onResult(new ResultInfo<>().error(51, mContext.getString(R.string.str_ebanx_un_confirm)));
                } else {
                    listener.rechargeStatus(6);
                    listener.onResult(new ResultInfo<>().error(49, mContext.getString(R.string.str_order_fail)));
                }
            }
        });
    }

}

/*
 * Runs Google Play Billing purchases for a recharge flow. The constructor connects a
 * BillingClient. orderEntry creates a server order and checks for an earlier purchase of the
 * product, then recharge looks up the SKU and launches the billing flow. onPurchasesUpdated sends
 * the purchase JSON and signature to the server, and the purchase is then consumed or, for
 * subscriptions, acknowledged. Progress goes out through listener.rechargeStatus (steps 1 to 6)
 * and results through listener.onResult with numeric codes. The client and the connected flag are
 * static and shared by every instance, and the payload field carries the server order number
 * through the whole path.
 */
package com.lib.recharge.core;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.android.billingclient.api.AccountIdentifiers;
import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryPurchasesParams;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.lib.http.utils.HttpLog;
import com.lib.recharge.R;
import com.lib.recharge.bean.NotifyInfo;
import com.lib.recharge.bean.OrderInfo;
import com.lib.recharge.bean.ResultInfo;
import com.lib.recharge.constant.RechargeMsgResult;
import com.lib.recharge.listener.PayListener;
import com.lib.recharge.net.BaseObserver;

import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * google支付
 */
public class GooglePayHelper extends BasePay implements PurchasesUpdatedListener {

    private static final String TAG = "GooglePayHelper__";
    /**
     * Static, so building a new helper replaces the client that every instance uses, and
     * orderDestroy ends the connection for all of them.
     */
    private static BillingClient billingClient;   //支付客户端
    /**
     * Set to true only when setup returns OK, and set to false when setup fails or the service
     * disconnects; executeServiceRequest reads it to decide whether to reconnect first.
     */
    private static boolean mIsServiceConnected;     //连接是否建立成功
    /**
     * The in-app purchase checks in queryPurchases compare owned products against this id, not
     * against the SKU of the current order.
     */
    private String productId; //首冲商品id
    private String obfAccountId;

    /**
     * These select what consumeProduct does after a successful consume: NEXT_PAY starts recharge
     * again, NEXT_DONE_PAY reports code 44, and NEXT_NULL only logs.
     */
    private static final int NEXT_PAY = 1;
    private static final int NEXT_DONE_PAY = 2;
    private static final int NEXT_NULL = 3;

    /**
     * The base class receives "" for its fourth argument. initGooglePay starts connecting right
     * away, so the listener later gets either initGoogleDone or error 35, asynchronously.
     */
    GooglePayHelper(Activity activity, String payOrderUrl, int paywayType, String productId, String obfAccountId, PayListener listener) {
        super(activity, payOrderUrl, paywayType, "", listener);
        this.productId = productId;
        this.obfAccountId = obfAccountId;
        initGooglePay(activity);
    }

    /**
     * Reports status 1 first. When paywayType is 4 and subscriptions are unsupported, it returns
     * without any further result. Otherwise it creates a server order from the source, activity id
     * and consume id in params, then checks existing purchases before paying.
     */
    @Override
    public void orderEntry(String orderNum, final HashMap<String, String> params) {
        listener.rechargeStatus(1);

        // isSupportSubscriptions calls the static client directly, without going through
        // executeServiceRequest.
        if (paywayType == 4 && !isSupportSubscriptions())
            return;

        makeOrder(orderNum, params.get(RechargeMsgResult.RECHARGE_SOURCE), params.get(RechargeMsgResult.RECHARGE_ACTIVITY_ID), params.get(RechargeMsgResult.RECHARGE_CONSUME_ID), new BaseObserver<OrderInfo>() {
            @Override
            protected void onNetSuccess(OrderInfo order) {
                // A successful call with no order ends the flow with status 2 and error 20.
                if (order == null) {
                    listener.rechargeStatus(2);
                    listener.onResult(new ResultInfo<>().error(20, "make order fail"));
                    return;
                }
                setParamOrderNum(order, params);
                payload = order.getOrderNum();  //本地调用成功后的订单号
                queryPurchases(order);
            }

            @Override
            protected void onNetError(int code, String message) {
                // A network failure reports the same error 20 and status 2 as a null order.
                listener.onResult(new ResultInfo<>().error(20, "make order fail"));
                listener.rechargeStatus(2);
            }
        });

    }

    @Override
    public void orderDestroy() {
        // Only the client connection is ended here; the static connected flag changes only through
        // the connection listener.
        if (billingClient != null) {
            billingClient.endConnection();
        }
    }

    //================================获取商品信息===========================

    @Override
    public void getSkuDetails(List<String> skuList, String itemType) {
        // A null or empty SKU list is answered with 53 and never reaches billing.
        if (skuList == null || skuList.size() == 0) {
            listener.onResult(new ResultInfo<>().error(53, "fail"));
            return;
        }
        querySkuDetailsAsync(itemType, new SkuDetailsResponseListener() {
            @Override
            public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {

                // Success is reported as code 54 carrying the details list. An OK response with an
                // empty list also counts as failure 53.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && skuDetailsList.size() > 0)
                    listener.onResult(new ResultInfo<>().error(54, mContext.getString(R.string.str_success), skuDetailsList));
                else
                    listener.onResult(new ResultInfo<>().error(53, "fail"));
            }
        }, skuList);
    }


    //================================恢复购买===========================

    @Override
    public void restorePay() {
        // Queries in-app purchases on a connected client and sends the first purchase that is
        // PURCHASED but not yet acknowledged to the server. It returns right after, so each call
        // restores at most one purchase.
        executeServiceRequest(new Runnable() {
            @Override
            public void run() {

                // Billing 5: purchases are answered asynchronously, on the billing callback.
                billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.SkuType.INAPP).build(), (billingResult, purchasesList) -> {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    List<Purchase> purchases = purchasesList;

                    if (purchases != null && purchases.size() > 0) {
                        for (int i = 0; i < purchases.size(); i++) {
                            Purchase purchase = purchases.get(i);
                            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED && !purchase.isAcknowledged()) {
                                HttpLog.d(TAG + purchase.getOriginalJson() + "   Signature::" + purchase.getSignature());
                                String resultInfo = purchase.getOriginalJson();
                                String dataSignature = purchase.getSignature();
                                AccountIdentifiers accountIdentifiers = purchase.getAccountIdentifiers();
                                // The profile id is the one launchBillingFlow set from payload, so
                                // restoring recovers the server order number. An empty id keeps
                                // the current payload.
                                String orderId = accountIdentifiers != null ? accountIdentifiers.getObfuscatedProfileId() : "";
                                if (!TextUtils.isEmpty(orderId))
                                    payload = orderId;

                                // A purchase without original JSON stops the scan with error 33,
                                // even if later purchases qualify.
                                if (TextUtils.isEmpty(resultInfo)) {
                                    listener.onResult(new ResultInfo<>().error(33, "service error"));
                                    return;
                                }

                                HttpLog.d(TAG + " OriginalJson: " + purchase.getOriginalJson() + "   Signature: " + purchase.getSignature());
                                queryOrder(resultInfo, dataSignature, purchase);
                                return;
                            }
                        }
                        // Purchases exist, but none is purchased and unacknowledged, so the result
                        // is the same 43 as an empty list.
                        listener.onResult(new ResultInfo<>().error(43, "no need to restore"));
                    } else {
                        listener.onResult(new ResultInfo<>().error(43, "no need to restore"));
                    }
                } else {
                    // A failed purchase query is reported as 50.
                    listener.onResult(new ResultInfo<>().error(50, "query fail"));
                }
                });
            }
        });
    }


    //================================初始化===========================

    private void initGooglePay(Context context) {
        // 建立连接
        billingClient = BillingClient.newBuilder(context).setListener(this)
                .enablePendingPurchases()
                .build();
        // getQueryRun yields null, so a successful setup notifies initGoogleDone instead of
        // running a request.
        connectionService(getQueryRun());
    }

    private Runnable getQueryRun() {
        return null;
    }


    /**
     * Used both at startup and by executeServiceRequest to reconnect. On OK it sets the flag and
     * runs the deferred request, or signals init done when there is none. Any other code clears
     * the flag and reports 35.
     */
    private void connectionService(final Runnable run) {  //连接成功后运行run，为空则通知初始化完成
        if (billingClient == null)
            listener.onResult(new ResultInfo<>().error(41, mContext.getString(R.string.str_order_fail)));
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {

                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    mIsServiceConnected = true;
                    if (run != null)
                        run.run();
                    else
                        listener.initGoogleDone();
                } else {
                    mIsServiceConnected = false;
                    listener.onResult(new ResultInfo<>().error(35, mContext.getString(R.string.str_fail_google_init)));
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                mIsServiceConnected = false;
            }
        });
    }

    /**
     * When the flag is false, the runnable is handed to connectionService and runs only after
     * setup succeeds. If setup fails, the request is dropped and only error 35 reaches the
     * listener.
     */
    private void executeServiceRequest(Runnable runnable) {
        // If billing service was disconnected, reconnect before running the request.
        if (mIsServiceConnected)
            runnable.run();
        else
            connectionService(runnable);
    }

    // 订阅类的商品也要查询是否支持，虽然它的状态不是INAPP，而是SUBS
    private static boolean isSupportSubscriptions() {
        // A synchronous feature check on the shared client. Any non-OK code is logged and treated
        // as "not supported".
        BillingResult billingResult =
                billingClient.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS);
        int responseCode = billingResult.getResponseCode();
        if (responseCode != BillingClient.BillingResponseCode.OK) {
            Log.d(TAG, "areSubscriptionsSupported() got an error response: " + responseCode);
        }
        return responseCode == BillingClient.BillingResponseCode.OK;
    }


    //首先调用这个去获取查询商品条目  SUBS INAPP
    public void querySkuDetailsAsync(final @BillingClient.SkuType String itemType, final SkuDetailsResponseListener mResponseListener, @NonNull final List<String> skuList) {
        // Builds the details query from the item type and SKU list and passes the billing response
        // straight to the given listener. getSkuDetails and recharge both use it.
        if (billingClient == null)
            listener.onResult(new ResultInfo<>().error(41, mContext.getString(R.string.str_order_fail)));
        executeServiceRequest(new Runnable() {
            @Override
            public void run() {
                SkuDetailsParams params = SkuDetailsParams.newBuilder()
                        .setType(itemType).setSkusList(skuList).build();
                billingClient.querySkuDetailsAsync(params, mResponseListener);
            }
        });

    }

    //================================消耗===========================

    private void consumeAsync(@NonNull final Purchase purchase, final ConsumeResponseListener mResponseListener) {
        // Consumes by purchase token, and only purchases in the PURCHASED state; any other state
        // is reported as 47 without calling billing.
        if (billingClient == null)
            listener.onResult(new ResultInfo<>().error(41, mContext.getString(R.string.str_order_fail)));
        executeServiceRequest(new Runnable() {
            @Override
            public void run() {
                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                    ConsumeParams consumeParams = ConsumeParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
                    billingClient.consumeAsync(consumeParams, mResponseListener);
                } else {
                    listener.onResult(new ResultInfo<>().error(47, mContext.getString(R.string.str_order_fail)));
                }
            }
        });
    }


    /**
     * The parameter named listener shadows the PayListener field, so the error path has to use
     * this.listener.
     */
    private void acknowledgePurchase(@NonNull Purchase purchase, AcknowledgePurchaseResponseListener listener) {
        if (billingClient == null)
            this.listener.onResult(new ResultInfo<>().error(41, mContext.getString(R.string.str_order_fail)));
        executeServiceRequest(new Runnable() {
            @Override
            public void run() {
                AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
                billingClient.acknowledgePurchase(params, listener);
            }
        });
    }


    //================================启动购买===========================


    // 订阅类的商品也可以走这个类来购买
    private void launchBillingFlow(@NonNull final SkuDetails skuDetails) {
        if (billingClient == null)
            listener.onResult(new ResultInfo<>().error(41, mContext.getString(R.string.str_order_fail)));
        executeServiceRequest(new Runnable() {
            @Override
            public void run() {
                if (obfAccountId == null)
                    obfAccountId = "";
                BillingFlowParams params = BillingFlowParams.newBuilder().setObfuscatedAccountId(obfAccountId).setObfuscatedProfileId(payload).setSkuDetails(skuDetails).build();
                billingClient.launchBillingFlow(mContext, params);
            }
        });
    }

    // INAPP消耗商品
    private void consumeProduct(final Purchase purchase, final OrderInfo beanGooglePay, final int type) {
        // Consumes an in-app purchase, then acts on type. With NEXT_PAY, beanGooglePay must be the
        // order to buy next; with the other types it may be null because it is not read.
        if (billingClient == null)
            listener.onResult(new ResultInfo<>().error(41, mContext.getString(R.string.str_order_fail)));
        consumeAsync(purchase, new ConsumeResponseListener() {
            @Override
            public void onConsumeResponse(BillingResult billingResult, String s) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    // Consuming the earlier copy of the product frees it to be bought again, so
                    // the new order is charged right after.
                    if (type == NEXT_PAY) {
                        HttpLog.d(TAG + "consume success： " + s + "   go on");
                        recharge(beanGooglePay, BillingClient.SkuType.INAPP);
                    } else if (type == NEXT_DONE_PAY) {
                        listener.onResult(new ResultInfo<>().error(44, mContext.getString(R.string.str_fail_consum_done)));
                    } else {
                        HttpLog.d(TAG + "consume success： " + s);
                    }
                } else {
                    // Any non-OK consume result is logged with its code and reported as 34,
                    // whatever type was requested.
                    HttpLog.d(TAG + "consume fail： " + billingResult.getResponseCode());
                    listener.onResult(new ResultInfo<>().error(34, mContext.getString(R.string.str_order_fail)));
                }
            }
        });
    }

    /**
     * Acknowledges a subscription purchase instead of consuming it. Success is only logged;
     * failure is reported as 42.
     */
    private void consumeSubs(Purchase purchase) {
        acknowledgePurchase(purchase, new AcknowledgePurchaseResponseListener() {
            @Override
            public void onAcknowledgePurchaseResponse(BillingResult billingResult) {

                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    HttpLog.d(TAG + "VIP consume success！！");
                } else {
                    listener.onResult(new ResultInfo<>().error(42, mContext.getString(R.string.str_order_fail)));
                }
            }
        });

    }

    //================================查询购买信息===========================

    private void queryPurchases() {
        // Billing 5: purchases are answered asynchronously, on the billing callback.
        billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.SkuType.INAPP).build(), (billingResult, purchasesList) -> {
        // Checks the configured product at startup: a purchased, unacknowledged in-app copy of
        // productId is reported as 42, and otherwise initGoogleDone is signalled. It calls the
        // client directly, so the client must already be connected.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            List<Purchase> purchases = purchasesList;
            if (purchases != null && purchases.size() > 0) {
                for (int i = 0; i < purchases.size(); i++) {
                    Purchase purchase = purchases.get(i);
                    if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED && !purchase.isAcknowledged() && purchase.getProducts().contains(productId)) {
                        HttpLog.d(TAG + "init query：this product not consume");
                        listener.onResult(new ResultInfo<>().error(42, mContext.getString(R.string.str_order_fail)));
                        return;
                    }
                }
                listener.initGoogleDone();
                HttpLog.d(TAG + "init query：no product");
            } else {
                listener.initGoogleDone();
                HttpLog.d(TAG + "init query：no product");
            }
        } else {
            listener.onResult(new ResultInfo<>().error(50, mContext.getString(R.string.str_order_fail)));
        }
        });
    }

    /**
     * Decides whether an order can go straight to payment. paywayType 4 checks subscriptions for
     * the order's SKU; every other type checks in-app purchases for productId. A matching
     * unacknowledged purchase blocks the order with 42, and an acknowledged one is consumed before
     * recharge.
     */
    private void queryPurchases(final OrderInfo info) {
        if (paywayType == 4) {
            if (isSupportSubscriptions()) {
                // Billing 5: purchases are answered asynchronously, on the billing callback.
                billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.SkuType.SUBS).build(), (billingResult, purchasesList) -> {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    List<Purchase> purchases = purchasesList;

                    // With no subscriptions owned, the subscription purchase starts at once.
                    if (purchases == null || !(purchases.size() > 0)) { //如果为空，则说明没有VIP
                        recharge(info, BillingClient.SkuType.SUBS);
                        HttpLog.d(TAG + "vip queryPurchases: no product");
                        return;
                    }

                    // Every owned subscription is checked, so several matches trigger several
                    // consume or error callbacks.
                    for (Purchase purchase : purchases) {
                        if (purchase.getProducts().contains(info.getSku())) {
                            HttpLog.d(TAG + purchase.getOriginalJson() + "   Signature::" + purchase.getSignature());
                            if (purchase.isAcknowledged()) {
                                consumeProduct(purchase, info, NEXT_PAY);
                                HttpLog.d(TAG + "vip queryPurchases: product has consume");
                            } else {
                                listener.onResult(new ResultInfo<>().error(42, mContext.getString(R.string.str_order_fail)));
                                HttpLog.d(TAG + "vip queryPurchases: product not consume");
                            }
                        }

                    }
                }
                });
            }

        } else {
            // Billing 5: purchases are answered asynchronously, on the billing callback.
            billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.SkuType.INAPP).build(), (billingResult, purchasesList) -> {
            // A failed in-app query is reported as 33, and the order is not paid.
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                List<Purchase> purchases = purchasesList;

                if (purchases != null && purchases.size() > 0) {
                    //在通过验证服务器支付完成的时候会进行消耗，所以进行充值判断
                    for (int i = 0; i < purchases.size(); i++) {//没有在Purchase时候消耗，有就去消耗
                        Purchase purchase = purchases.get(i);
                        HttpLog.d(TAG + " OriginalJson: " + purchase.getOriginalJson() + "   Signature: " + purchase.getSignature());
                        // Only the first purchased copy of productId decides the outcome; both
                        // branches return. For example, an acknowledged copy is consumed and then
                        // recharged through NEXT_PAY.
                        if (purchase.getProducts().contains(productId) && purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                            if (purchase.isAcknowledged()) {
                                //说明商品已经消耗，继续充值
                                consumeProduct(purchase, info, NEXT_PAY);
                                HttpLog.d(TAG + " queryPurchases: no pro");
                                return;
                            } else {  //说明这个商品未消耗
                                HttpLog.d(TAG + "init query： product not consume");
                                listener.onResult(new ResultInfo<>().error(42, mContext.getString(R.string.str_order_fail)));
                                return;
                            }
                        }
                    }
                    // Purchases exist, but none is a purchased copy of productId, so payment
                    // continues.
                    recharge(info, BillingClient.SkuType.INAPP);
                    HttpLog.d(TAG + " queryPurchases: recharge");
                } else {
                    recharge(info, BillingClient.SkuType.INAPP);  //未查询到商品则继续
                    HttpLog.d(TAG + " queryPurchases:  no pro");
                }
            } else {
                listener.onResult(new ResultInfo<>().error(33, mContext.getString(R.string.str_order_fail)));
            }
            });
        }
    }

    /**
     * Queries purchases of the given type and only logs the list; nothing is reported to the
     * listener.
     */
    public void queryPurchases(final @BillingClient.SkuType String type) {
        if (billingClient == null)
            listener.onResult(new ResultInfo<>().error(41, mContext.getString(R.string.str_order_fail)));
        executeServiceRequest(new Runnable() {
            @Override
            public void run() {
                // Billing 5: purchases are answered asynchronously, on the billing callback.
                billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(type).build(), (billingResult, purchasesList) -> {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    List<Purchase> purchases = purchasesList;
                    HttpLog.d(TAG + purchases.toString());
                }
                });
            }
        });
    }

    /**
     * Passes a purchase history query for the given type to the caller's listener once the client
     * is connected.
     */
    private void queryPurchaseHistoryAsync(final @BillingClient.SkuType String type, final PurchaseHistoryResponseListener mResponseListener) {
        if (billingClient == null)
            listener.onResult(new ResultInfo<>().error(41, mContext.getString(R.string.str_order_fail)));
        executeServiceRequest(new Runnable() {
            @Override
            public void run() {
                billingClient.queryPurchaseHistoryAsync(type, mResponseListener);
            }
        });
        List<Purchase> historyPurchases = new ArrayList<>();

    }

    //================================支付===========================


    public void recharge(OrderInfo beanGooglePay, final String skuType) {  //充值，需判断当前状态是否已选择googleSku商品数据

        // Reports status 3, then sets payload to this order's number before launching, so the
        // billing flow and the server notification use the same order.
        if (billingClient == null)
            listener.onResult(new ResultInfo<>().error(41, mContext.getString(R.string.str_order_fail)));
        // A null order returns silently, with no result sent to the listener.
        if (beanGooglePay == null)
            return;

        listener.rechargeStatus(3);

        final String sku = beanGooglePay.getSku();
        List<String> skuList = new ArrayList<>();
        skuList.add(sku);

        payload = beanGooglePay.getOrderNum();

        querySkuDetailsAsync(skuType, new SkuDetailsResponseListener() {
            @Override
            public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {

                // Only the first returned details entry is launched, since the list holds one SKU.
                // A failed or empty lookup is reported as 46.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && skuDetailsList.size() > 0) {
                    launchBillingFlow(skuDetailsList.get(0));
                } else {
                    listener.onResult(new ResultInfo<>().error(46, "make order fail"));
                }
            }
        }, skuList);
    }

    //================================购买结果回调===========================

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, @Nullable List<Purchase> list) {  //只要有购买行为包括自动支付均会回调
        // Billing calls this for every purchase update. Each PURCHASED item is verified with the
        // server, and any other state gets 47. An OK result with a null or empty list falls
        // through to error 38.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && list != null && list.size() > 0) {
            for (Purchase purchase : list) {
                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                    handlePurchase(purchase);
                } else {
                    listener.onResult(new ResultInfo<>().error(47, mContext.getString(R.string.str_fail_google_cannel)));
                }
            }
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
            // A user cancel is reported as 36 instead of the generic 38.
            listener.onResult(new ResultInfo<>().error(36, mContext.getString(R.string.str_fail_google_cannel)));
        } else {
            HttpLog.d(TAG + " ResponseCode: " + billingResult.getResponseCode());
            listener.onResult(new ResultInfo<>().error(38, "BillingResponseCode：" + billingResult.getResponseCode()));
        }
    }

    //================================验证查询===========================

    private void handlePurchase(Purchase purchase) {
        // Reads the original JSON and signature that the server verifies, and restores payload
        // from the purchase's profile id when present. A missing purchase or empty JSON is
        // reported as 45.
        if (purchase == null) {
            listener.onResult(new ResultInfo<>().error(45, "error"));
            return;
        }

        String resultInfo = purchase.getOriginalJson();
        String dataSignature = purchase.getSignature();
        AccountIdentifiers accountIdentifiers = purchase.getAccountIdentifiers();
        String orderId = accountIdentifiers != null ? accountIdentifiers.getObfuscatedProfileId() : "";
        if (!TextUtils.isEmpty(orderId))
            payload = orderId;
        if (TextUtils.isEmpty(resultInfo)) {
            listener.onResult(new ResultInfo<>().error(45, "error"));
            return;
        }
        HttpLog.d(TAG + " OriginalJson: " + purchase.getOriginalJson() + "   Signature: " + purchase.getSignature());
        queryOrder(resultInfo, dataSignature, purchase);
    }


    /**
     * Builds the verification request from the order number, the payment type, the raw purchase
     * JSON and its signature.
     */
    private void queryOrder(String resultInfo, String dataSignature, final Purchase purchase) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("orderId", payload);
        map.put("paywayType", paywayType);
        map.put("resultInfo", resultInfo);
        map.put("dataSignature", dataSignature);

        notifyServer(map, purchase);
    }


    //================================通知服务器===========================

    private void notifyServer(final HashMap<String, Object> map, final Purchase purchase) {
        // Reports status 4, then asks the server to verify the purchase. Success starts the
        // consume or acknowledge step and reports code 0 without waiting for it. Because that step
        // runs asynchronously, a later consume error can still reach the listener after the
        // success result.
        listener.rechargeStatus(4);
        startNotifyServer(map, new BaseObserver<NotifyInfo>() {
            @Override
            protected void onNetSuccess(NotifyInfo notifyInfo) {
                if (notifyInfo != null) {
                    HttpLog.d(TAG + "Signature verification Success for sku " + purchase.getProducts());
                    // Subscriptions are acknowledged; all other purchase types are consumed, with
                    // no follow-up step after the consume.
                    if (paywayType == 4) {  //是否消耗vip
                        consumeSubs(purchase);
                    } else {
                        consumeProduct(purchase, null, NEXT_NULL);
                    }

                    // The result is marked as "1" and tagged with the order number before it is
                    // handed to the listener.
                    notifyInfo.result = "1";
                    notifyInfo.orderId = payload;

                    //充值流程到达最终，如果服务器验证是成功，无论谷歌消耗状态如何，都认定为成功
                    listener.rechargeStatus(5);
                    listener.onResult(new ResultInfo<>().error(0, mContext.getString(R.string.str_success), notifyInfo));

                } else {
                    // A successful call with an empty body is reported as 49, and the purchase is
                    // left as it is.
                    listener.onResult(new ResultInfo<>().error(49, mContext.getString(R.string.str_order_fail)));
                }
            }

            @Override
            protected void onNetError(int code, final String message) {

                // For server code 5033 the purchase is consumed, and NEXT_DONE_PAY then reports 44
                // once consumption succeeds. Every other code ends with status 6 and error 49,
                // leaving the purchase unconsumed.
                if (code == 5033)
                    consumeProduct(purchase, null, NEXT_DONE_PAY);
                else {
                    HttpLog.d(TAG + "Purchase signature verification FAILED for sku " + purchase.getProducts());
                    listener.rechargeStatus(6);
                    listener.onResult(new ResultInfo<>().error(49, mContext.getString(R.string.str_order_fail)));

                }
            }
        });
    }
}

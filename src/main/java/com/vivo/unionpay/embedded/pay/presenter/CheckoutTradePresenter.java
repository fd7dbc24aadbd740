/*
 * Builds and sends the requests behind the checkout screen: trade initialisation, the cashier
 * notice, and the combined-payment query. Each result goes to the attached CheckoutView through a
 * show... or show...Error method. requestTradeInit picks one of two request shapes. One is a
 * locally built order-creation body with account credentials. The other forwards gateway fields
 * the caller already signed. Two static flags are shared by every instance. noAccountLogin forces
 * the order-creation shape. firstRequest makes the stored-country choice happen once, until
 * resetFirstRequest re-arms it.
 */
package com.vivo.unionpay.embedded.pay.presenter;

import android.text.TextUtils;

import com.vivo.unionpay.embedded.pay.account.sdk.SdkAccountManager;
import com.vivo.unionpay.embedded.pay.ui.contract.CheckoutPresenter;
import com.vivo.unionpay.embedded.pay.ui.contract.CheckoutView;
import com.vivo.unionpay.embedded.pay.config.PayConfig;
import com.vivo.unionpay.embedded.pay.common.http.ApiException;
import com.vivo.unionpay.embedded.pay.common.http.HttpRequest;
import com.vivo.unionpay.embedded.pay.common.http.callback.ResponseCallback;
import com.vivo.unionpay.embedded.pay.main.mvp.bean.NoticeInfoResponse;
import com.vivo.unionpay.embedded.pay.main.mvp.bean.PayInitInfo;
import com.vivo.unionpay.embedded.pay.main.mvp.bean.PayInitInfoResponse;
import com.vivo.unionpay.embedded.pay.main.mvp.bean.PaymentItem;
import com.vivo.unionpay.embedded.pay.main.ui.activity.CheckoutActivity;
import com.vivo.unionpay.embedded.pay.payment.data.CombPaymentInfoResponse;
import com.vivo.unionpay.sdk.util.AppContextProvider;
import com.vivo.unionpay.sdk.util.CodecUtils;
import com.vivo.unionpay.sdk.util.DeviceInfo;
import com.vivo.unionpay.sdk.util.Logger;
import com.vivo.unionpay.sdk.util.PreferenceStore;
import com.vivo.unionpay.sdk.util.UrlHelper;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class CheckoutTradePresenter extends CheckoutPresenter {

    /**
     * Static and initially true, so across all presenters only the first requestTradeInit call
     * sets UrlHelper's stored-country mode; resetFirstRequest sets it back to true.
     */
    private static boolean firstRequest = true;

    /**
     * Static and false by default; while true, requestTradeInit takes the order-creation path even
     * when the caller supplied a gateway request.
     */
    private static boolean noAccountLogin;

    public CheckoutTradePresenter(CheckoutView checkoutView) {
        super(checkoutView);
    }

    /**
     * 请求交易订单信息
     */
    public void requestTradeInit(PayInitInfo payInitInfo) {
        // Checks that a view is attached before any request work starts.
        checkViewAttached();
        SdkAccountManager sdkAccountManager = SdkAccountManager.getInstance();
        // Stays true only when getAfterUnified() is the default marker and bizContent is
        // non-empty. For example, an empty bizContent clears it, and the order-creation body is
        // built instead.
        boolean flag = true;
        HashMap<String,String> params;
        String url;
        if (!UrlHelper.isDefaultMarker(payInitInfo.getAfterUnified()) || TextUtils.isEmpty(payInitInfo.getBizContent())) {
            flag = false;
        }
        // Order-creation path: fields from payInitInfo are collected into bizFields, which is
        // later serialized as a single bizContent parameter.
        if(!flag || noAccountLogin){
            HashMap<String, String> bizFields = new HashMap<String, String>();
            bizFields.put("appId", payInitInfo.getAppId());
            bizFields.put("productId", payInitInfo.getProductId());
            bizFields.put("clientPkgName", payInitInfo.getPackageName());
            bizFields.put("partnerOrderId", payInitInfo.getCpOrderNum());
            bizFields.put("expireTime", payInitInfo.getExpireTime());
            bizFields.put("extInfo", payInitInfo.getExtInfo());
            bizFields.put("notifyUrl", payInitInfo.getNotifyUrl());
            // The last used pay method comes from local preferences; "" is sent when nothing was
            // stored.
            bizFields.put("lastPayMethod", PreferenceStore.getInstance(AppContextProvider.getContext()).getString("lastPayMethod",""));
            bizFields.put("signType", payInitInfo.getSignType());
            bizFields.put("sign", payInitInfo.getSign());
            // A product name is sent only when no productId is given. With productId "p1",
            // productName is sent as "".
            String productName = TextUtils.isEmpty(payInitInfo.getProductId()) ? payInitInfo.getProductName() : "";
            bizFields.put("productName", productName);
            bizFields.put("productPrice",payInitInfo.getProductPrice());
            bizFields.put("roleGrade",payInitInfo.getRoleGrade());
            bizFields.put("roleId",payInitInfo.getRoleId());
            bizFields.put("serviceAreaId",payInitInfo.getServiceAreaId());
            bizFields.put("roleName",payInitInfo.getRoleName());
            bizFields.put("serviceAreaName",payInitInfo.getServiceAreaName());
            url = PayConfig.Urls.CREATE_ORDER_URL;
            Logger.info("CheckoutTradeInitPresenter", "url = " + url + ",params =" + bizFields);

            // Added after the log line so the uid and token stay out of the logged bizFields.
            bizFields.put("partnerOpenid",sdkAccountManager.getUid());
            bizFields.put("token",sdkAccountManager.getOpenToken());
            params = new HashMap<String, String>();
            // The whole field map, credentials included, becomes one JSON string, so the server
            // gets exactly two top-level fields here before the common ones are added.
            params.put("bizContent", CodecUtils.toJson(bizFields));
        } else {
            // Gateway path: the caller's signed fields, including its own bizContent, are
            // forwarded unchanged as top-level parameters.
            url = PayConfig.Urls.GATEWAY_URL;
            params = new HashMap<String, String>();
            params.put("appId",  payInitInfo.getAppId());
            // openid and token are added only when the account manager reports that login;
            // otherwise only the caller's partnerOpenid, if any, identifies the user.
            if(sdkAccountManager.isVivoLogin()){
                params.put("openid", sdkAccountManager.getUid());
                params.put("token",sdkAccountManager.getOpenToken());
            }
            // An empty or missing partner open id is omitted, not sent as an empty value.
            if (!TextUtils.isEmpty(payInitInfo.getPartnerOpenId())) {
                params.put("partnerOpenid",payInitInfo.getPartnerOpenId());
            }
            params.put("lastPayMethod", PreferenceStore.getInstance(AppContextProvider.getContext()).getString("lastPayMethod", ""));
            params.put("signType",  payInitInfo.getSignType());
            params.put("sign",  payInitInfo.getSign());
            params.put("version",  payInitInfo.getVersion());
            params.put("method",  payInitInfo.getMethod());
            params.put("timestamp",  payInitInfo.getTimestamp());
            params.put("bizContent",  payInitInfo.getBizContent());
        }
        // These two parameters are added on both paths.
        params.put("accountSDKLogin",CheckoutActivity.accountSdkLoginFlag);
        params.put("brand", DeviceInfo.getBrand());
        // Runs once per reset. A non-empty productId turns on the stored country and an empty one
        // turns it off; later calls leave the setting unchanged.
        if(firstRequest){
            UrlHelper.setUseStoredCountry(TextUtils.isEmpty(payInitInfo.getProductId())?false:true);
            firstRequest = false;
        }
        // The path choice, including noAccountLogin, is captured for the callback, so a later
        // change does not switch which success rule applies.
        final boolean isSdkFlow = flag && !noAccountLogin;
        // The request completes asynchronously, so each callback re-checks view, which may have
        // been detached in the meantime.
        HttpRequest.send(url, payInitInfo.getPackageName(), params, new ResponseCallback<PayInitInfoResponse>() {
            @Override
            public void onFailure(Exception e) {
                if (view != null) {
                    view.showPayInfoError((ApiException)e);
                }
            }

            @Override
            public void onResponse(PayInitInfoResponse payInitInfoResponse) {
                if(view == null){
                    return;
                }
                // A null parsed response is reported to the view as an ApiException with code
                // "-3".
                if(payInitInfoResponse==null){
                    view.showPayInfoError(new ApiException("-3"));
                    return;
                }
                Logger.info("CheckoutTradeInitPresenter", "pay trade init");
                if(isSdkFlow){
                    // The gateway path counts as success only when both code and subCode are "0".
                    if ("0".equals(payInitInfoResponse.getCode()) && "0".equals(payInitInfoResponse.getSubCode())) {
                        view.showPayInitInfo(mergeInitInfo(payInitInfoResponse, payInitInfo));
                    } else {
                        // The error is taken from the first failing level. For code "0" with
                        // subCode "1001", the view gets subCode and subMsg. For any other code it
                        // gets code and msg.
                        view.showPayInfoError(new ApiException("0".equals(payInitInfoResponse.getCode())?payInitInfoResponse.getSubCode():payInitInfoResponse.getCode(), "0".equals(payInitInfoResponse.getCode())?payInitInfoResponse.getSubMsg():payInitInfoResponse.getMsg()));
                    }
                } else if ("0".equals(payInitInfoResponse.getCode())) {
                    view.showPayInitInfo(mergeInitInfo(payInitInfoResponse, payInitInfo));
                } else {
                    view.showPayInfoError(new ApiException(payInitInfoResponse.getCode(), payInitInfoResponse.getMsg()));
                }
            }
        });
    }

    /**
     * 合并Sdk下单请求传入的信息到Response
     */
    private PayInitInfoResponse mergeInitInfo(PayInitInfoResponse response, PayInitInfo payInitInfo){
        // Copies the server's order number, amounts, currency, product name, pay methods and
        // service tip into the caller's PayInitInfo. That same object then replaces the response's
        // PayInitInfo, so the view sees request and server fields together. If the response, its
        // info or the request is null, the response is returned untouched.
        if(response != null && response.getPayInitInfo() != null && payInitInfo != null){
            PayInitInfo reponseInitInfo = response.getPayInitInfo();
            payInitInfo.setOrderNum(reponseInitInfo.getOrderNum());
            payInitInfo.setOrderAmount(reponseInitInfo.getOrderAmount());
            payInitInfo.setOrderAmountUSD(reponseInitInfo.getOrderAmountUSD());
            payInitInfo.setCurrency(reponseInitInfo.getCurrency());
            payInitInfo.setCurrencyCode(reponseInitInfo.getCurrencyCode());
            payInitInfo.setProductName(reponseInitInfo.getProductName());
            payInitInfo.setAllPayMethods(reponseInitInfo.getAllPayMethods());
            payInitInfo.setCustServiceTip(reponseInitInfo.getCustServiceTip());
            response.setPayInitInfo(payInitInfo);
        }
        return response;
    }

    /**
     * 请求公告信息
     */
    public void queryNotice(String pkgName) {
        // Only the fixed scene code is sent; a non-"0" code and a null response both go to
        // showNoticeError.
        checkViewAttached();
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("sceneCode", "CASHIER_NOTICE");
        String url = PayConfig.Urls.NOTICES_URL;
        HttpRequest.send(url, pkgName, params, new ResponseCallback<NoticeInfoResponse>() {
            @Override
            public void onFailure(Exception e) {
                if (view != null) {
                    view.showNoticeError((ApiException)e);
                }
            }

            @Override
            public void onResponse(NoticeInfoResponse noticeInfoResponse) {
                if(view == null){
                    return;
                }
                // A non-"0" code and a null response (as "-3") both end in showNoticeError.
                if(noticeInfoResponse!=null){
                    if ("0".equals(noticeInfoResponse.getCode())) {
                        view.showNotice(noticeInfoResponse);
                    } else {
                        view.showNoticeError(new ApiException(noticeInfoResponse.getCode(), noticeInfoResponse.getMsg()));
                    }
                    Logger.info("CheckoutTradeInitPresenter", "get notice info");
                } else {
                    view.showNoticeError(new ApiException("-3"));
                }
            }
        });
    }

    /**
     * 查询合并支付信息
     */
    public void queryCombinePayment(PayInitInfo payInitInfo, PaymentItem paymentItem) {
        // The order number and amounts come from payInitInfo, so it should already hold the values
        // merged in by a successful trade init.
        checkViewAttached();
        SdkAccountManager sdkAccountManager = SdkAccountManager.getInstance();
        HashMap<String ,String> bizFields = new HashMap<String, String>();
        bizFields.put("appId", payInitInfo.getAppId());
        bizFields.put("tradeOrderNum", payInitInfo.getOrderNum());
        bizFields.put("tradeOrderAmount", payInitInfo.getOrderAmount());
        bizFields.put("payOrderAmount", payInitInfo.getPayOrderAmount());
        // The payment items are nested as a JSON array string inside bizFields, so they get
        // serialized a second time with the rest of bizContent.
        bizFields.put("paymentItems", paymentItemsJson(paymentItem));
        String url = PayConfig.Urls.COMBOPAY_URL;
        Logger.info("CheckoutTradeInitPresenter", "url = " + url + ",params = " + bizFields);
        // partnerOpenid and token join bizFields only after logging, and they travel inside the
        // serialized bizContent, not as top-level parameters.
        bizFields.put("partnerOpenid",sdkAccountManager.getUid());
        bizFields.put("token",sdkAccountManager.getOpenToken());
        String bizContent = CodecUtils.toJson(bizFields);
        HashMap<String ,String> param = new HashMap<String ,String>();
        param.put("bizContent",bizContent);
        HttpRequest.send(url, payInitInfo.getPackageName(), param, new ResponseCallback<CombPaymentInfoResponse>() {
            @Override
            public void onFailure(Exception e) {
                if (view != null) {
                    view.showPayError((ApiException)e);
                }
            }

            @Override
            public void onResponse(CombPaymentInfoResponse combPaymentInfoResponse) {
                if(view == null){
                    return;
                }
                if(combPaymentInfoResponse!=null){
                    // A code of "0" delivers the response as is; any other code, or a null
                    // response as "-3", goes to showPayError.
                    if ("0".equals(combPaymentInfoResponse.getCode())) {
                        view.showCombPaymentInfo(combPaymentInfoResponse);
                    } else {
                        view.showPayError(new ApiException(combPaymentInfoResponse.getCode(), combPaymentInfoResponse.getMsg()));
                    }
                    Logger.info("CheckoutTradeInitPresenter", "query combine payment");
                } else {
                    view.showPayError(new ApiException("-3"));
                }
            }
        });
    }

    /**
     * Returns a JSON object string of method, channel and amount, or null for a null item.
     */
    private static String buildPaymentItemParams(PaymentItem paymentItem) {
        if(paymentItem == null){
            return null;
        }
        HashMap<String, String> itemParams = new HashMap<String, String>();
        itemParams.put("payMethod", paymentItem.getPayMethod());
        itemParams.put("payChannel", paymentItem.getPayChannel());
        itemParams.put("payAmount", paymentItem.getPayAmount());
        return CodecUtils.toJson(itemParams);
    }

    /**
     * 构建支付选择信息列表
     */
    private static String paymentItemsJson(PaymentItem paymentItem) {
        // Returns "[]" when the item is null or its payAmount is empty, and at most one element
        // otherwise. If parsing throws, the still-empty array is returned.
        JSONArray jSONArray = new JSONArray();
        try {
            if(paymentItem != null && !TextUtils.isEmpty(paymentItem.getPayAmount())){
                // The item string is parsed back into a JSONObject so that the array holds an
                // object, not a quoted string.
                jSONArray.put(new JSONObject(buildPaymentItemParams(paymentItem)));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jSONArray.toString();
    }

    /**
     * Makes the next requestTradeInit apply the stored-country choice again.
     */
    public static void resetFirstRequest(){
        firstRequest = true;
    }

    /**
     * Sets the shared flag read by every later requestTradeInit call on any instance.
     */
    public static void setNoAccountLogin(boolean noAccountLogin) {
        CheckoutTradePresenter.noAccountLogin = noAccountLogin;
    }
}

/*
 * Handles two account-bound requests for the coin feature: listing the purchasable coin products
 * and starting a coin recharge. Each sends the current account uid and token taken from
 * SdkAccountManager at call time. Each reports back through its own pair of success and error view
 * methods.
 */
package com.vivo.unionpay.embedded.pay.presenter;

import com.vivo.unionpay.embedded.pay.account.sdk.SdkAccountManager;
import com.vivo.unionpay.embedded.pay.ui.contract.VCoinPresenter;
import com.vivo.unionpay.embedded.pay.ui.contract.VCoinView;
import com.vivo.unionpay.embedded.pay.config.PayConfig;
import com.vivo.unionpay.embedded.pay.common.http.ApiException;
import com.vivo.unionpay.embedded.pay.common.http.HttpRequest;
import com.vivo.unionpay.embedded.pay.common.http.callback.ResponseCallback;
import com.vivo.unionpay.embedded.pay.main.mvp.bean.VCoinProductInfosResponse;
import com.vivo.unionpay.embedded.pay.main.mvp.bean.VCoinRechargeResponse;
import com.vivo.unionpay.sdk.util.Logger;

import java.util.HashMap;

public class VCoinProductPresenter extends VCoinPresenter {

    public VCoinProductPresenter(VCoinView view) {
        super(view);
    }

    /**
     * 请求vcoin产品列表信息
     */
    public void queryVCoinProducts(String packageName) {
        // The uid and token are read when the call is made, so the request uses whichever account
        // is signed in at that moment.
        SdkAccountManager sdkAccountManager = SdkAccountManager.getInstance();
        HashMap<String, String> params = new HashMap<String, String>();
        // The product list is requested with the account credentials only; no amount or app id is
        // sent.
        params.put("partnerOpenid",sdkAccountManager.getUid());
        params.put("token", sdkAccountManager.getOpenToken());
        String url = PayConfig.Urls.VCOIN_PRODUCTS_URL;
        // Only code "0" reaches showVCoinProducts; other codes and a null response ("-3") go to
        // showVCoinProductError.
        HttpRequest.send(url, packageName, params, new ResponseCallback<VCoinProductInfosResponse>() {

            @Override
            public void onFailure(Exception e) {
                if (view != null) {
                    view.showVCoinProductError((ApiException)e);
                }
            }

            @Override
            public void onResponse(VCoinProductInfosResponse vCoinProductInfosResponse) {
                if(view == null){
                    return;
                }
                if(vCoinProductInfosResponse!=null){
                    if ("0".equals(vCoinProductInfosResponse.getCode())) {
                        view.showVCoinProducts(vCoinProductInfosResponse);
                    } else {
                        view.showVCoinProductError(new ApiException(vCoinProductInfosResponse.getCode(), vCoinProductInfosResponse.getMsg()));
                    }
                    Logger.info("VCoinProductPresenter", "get vcoin product info");
                } else {
                    view.showVCoinProductError(new ApiException("-3"));
                }
            }
        });
    }

    /**
     * 拉起星币充值
     */
    public void rechargeVCoin(String packageName,String orderAmount,String accountSdkLoginFlag) {
        // Uses the same credential pair as queryVCoinProducts, plus the requested amount and the
        // login flag supplied by the caller.
        SdkAccountManager sdkAccountManager = SdkAccountManager.getInstance();
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("orderAmount",orderAmount);
        params.put("partnerOpenid",sdkAccountManager.getUid());
        params.put("token", sdkAccountManager.getOpenToken());
        // The caller provides the login flag here; requestTradeInit instead reads it from
        // CheckoutActivity.
        params.put("accountSDKLogin",accountSdkLoginFlag);
        String url = PayConfig.Urls.VCOIN_RECHARGE_URL;
        HttpRequest.send(url, packageName, params, new ResponseCallback<VCoinRechargeResponse>() {

            @Override
            public void onFailure(Exception e) {
                if (view != null) {
                    view.showVCoinRechargeError((ApiException)e);
                }
            }

            @Override
            public void onResponse(VCoinRechargeResponse vCoinRechargeResponse) {
                if(view == null){
                    return;
                }
                // A null recharge response is reported as "-3"; otherwise code "0" alone counts as
                // success.
                if(vCoinRechargeResponse!=null){
                    if ("0".equals(vCoinRechargeResponse.getCode())) {
                        view.showVCoinRecharge(vCoinRechargeResponse);
                    } else {
                        view.showVCoinRechargeError(new ApiException(vCoinRechargeResponse.getCode(), vCoinRechargeResponse.getMsg()));
                    }
                    Logger.info("VCoinProductPresenter", "query vcoin recharge");
                } else {
                    view.showVCoinRechargeError(new ApiException("-3"));
                }
            }
        });
    }
};

/*
 * Payment initialisation data: the order fields inherited from OrderInfo, plus the list of offered
 * pay methods and a customer-service tip, all parsed by Gson. toMap and fillFromMap extend the
 * parent's map round trip with the tip under "custServiceTip". The pay method list is not written
 * to the map, so it does not survive a round trip through toMap and fillFromMap.
 */
package com.vivo.unionpay.embedded.pay.main.mvp.bean;

import com.google.gson.annotations.SerializedName;
import com.vivo.unionpay.embedded.pay.payment.data.OrderInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 支付初始化信息
 */
public class PayInitInfo extends OrderInfo {

    /**
     * Used both as the JSON key and as the map key, which keeps the two paths consistent.
     */
    private static final String KEY_CUST_SERVICE_TIP = "custServiceTip";
    @SerializedName("payMethods")
    private List<PayMethodDetail> mAllPayMethods;
    @SerializedName(KEY_CUST_SERVICE_TIP)
    private String mCustServiceTip;

    public List<PayMethodDetail> getAllPayMethods() {
        return mAllPayMethods;
    }

    public String getCustServiceTip() {
        return mCustServiceTip;
    }

    public void setAllPayMethods(List<PayMethodDetail> payMethods) {
        mAllPayMethods = payMethods;
    }

    public void setCustServiceTip(String tip) {
        mCustServiceTip = tip;
    }

    @Override
    public HashMap<String, String> toMap() {
        // The parent's entries come first, then the tip is added. A null tip is stored as a null
        // value, which HashMap allows.
        HashMap<String, String> params = super.toMap();
        params.put(KEY_CUST_SERVICE_TIP, getCustServiceTip());
        return params;
    }

    @Override
    public void fillFromMap(Map<String, String> params) {
        super.fillFromMap(params);
        // With a null map, only the parent's handling applies and the current tip is kept.
        if (params != null) {
            setCustServiceTip(params.get(KEY_CUST_SERVICE_TIP));
        }
    }
}

package com.lib.recharge.listener;

import com.android.billingclient.api.SkuDetails;

import java.util.List;
import java.util.Map;

/**
 * Result of a recharge for the app. The maps carry RechargeApi's keys (err_code, errdes,
 * recharge_product_id, recharge_order_num, remain_sum ...).
 */
public interface RechargeStatusListener {

    void onStatusChange(int status, Map<String, String> content);

    void onSuccess(Map<String, String> content);

    void onFail(Map<String, String> content);

    /**
     * Answer of a sku query: err_code 54 with the details, or 53 and null.
     */
    void onCheckOutSkuDetails(Map<String, String> response, List<SkuDetails> skuDetails);
}

/*
 * Wraps the shop's list of RechargeProductInfo entries, returned as stored and null when never
 * set.
 */
package com.solbeno.goodnovel.model;

import java.util.List;

public class RechargeShopInfo {

    private List<RechargeProductInfo> simpleMoneyVos;

    public List<RechargeProductInfo> getSimpleMoneyVos() {
        return simpleMoneyVos;
    }

    public void setSimpleMoneyVos(List<RechargeProductInfo> simpleMoneyVos) {
        this.simpleMoneyVos = simpleMoneyVos;
    }
}

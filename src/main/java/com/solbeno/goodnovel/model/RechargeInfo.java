/*
 * Serializable read-only holder for a top-up page: money and payment option lists, pay ways, a
 * display type, a banner, QA text and rate text. No setters exist, so every list is returned
 * exactly as populated and is null when it was never filled.
 */
package com.solbeno.goodnovel.model;

import java.io.Serializable;
import java.util.List;

public class RechargeInfo implements Serializable {
    /**
     * The element type is Object, so callers must cast each entry themselves, and a wrong cast
     * fails only at runtime.
     */
    private List<Object> rechargeList;
    private List<RechargeMoneyInfo> rechargeMoneyList;
    private List<RechargeMoneyInfo> paymentList;
    private String logExtStr;
    private List<Ptv> ptv;
    private int showType;
    private String banner;
    private List<PayTypeVo> payWayList;
    private String QA;
    private boolean identical;
    private String currentRateInfo;

    public List<Object> getRechargeList() {
        return rechargeList;
    }

    public List<RechargeMoneyInfo> getRechargeMoneyList() {
        return rechargeMoneyList;
    }

    public List<RechargeMoneyInfo> getPaymentList() {
        return paymentList;
    }

    public String getLogExtStr() {
        return logExtStr;
    }

    public List<Ptv> getPtv() {
        return ptv;
    }

    public int getShowType() {
        return showType;
    }

    public String getBanner() {
        return banner;
    }

    public List<PayTypeVo> getPayWayList() {
        return payWayList;
    }

    public String getQA() {
        return QA;
    }

    public boolean isIdentical() {
        return identical;
    }

    public String getCurrentRateInfo() {
        return currentRateInfo;
    }
}

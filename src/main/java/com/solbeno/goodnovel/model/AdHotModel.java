/*
 * Groups two independent AdInfoModel settings, one for the exchange ad and one for the hot-start
 * ad; each is null until set, and replacing one never touches the other.
 */
package com.solbeno.goodnovel.model;

public class AdHotModel {

    private AdInfoModel exchangeAdInfo;
    private AdInfoModel hotStartAdInfo;

    public AdInfoModel getExchangeAdInfo() {
        return exchangeAdInfo;
    }

    public AdInfoModel getHotStartAdInfo() {
        return hotStartAdInfo;
    }

    public void setExchangeAdInfo(AdInfoModel exchangeAdInfo) {
        this.exchangeAdInfo = exchangeAdInfo;
    }

    public void setHotStartAdInfo(AdInfoModel hotStartAdInfo) {
        this.hotStartAdInfo = hotStartAdInfo;
    }
}

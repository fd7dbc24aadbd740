/*
 * Describes a time-limited unlock offer on top of the base recharge item: display texts, a
 * discounted price in plain and localized form, and a remaining-limit count. It reports no base
 * discount. Its toString combines its own fields with inherited id, product, activity and
 * localization values.
 */
package com.solbeno.goodnovel.model;

public class TimesLoadOrderInfoModel extends BaseRechargeItem {

	private static final long serialVersionUID = 486786088640769842L;
	private String userInfoText = "";             //1st purchase for 2 times unlock
    private String discountPrice = "";            //$7.90,USD
    /**
     * The only string here without a "" default and the only field with a setter, so it reads null
     * until set.
     */
    private String discountPriceLocalized;        //$7.90,USD
    private String ruleTitle = "";                //Unlock rule
	private String ruleText = "";                 //You can unlock the next waiting chapter every x seconds"
	/**
	 * Starts at -1, so an item that never receives a value already falls outside the positive
	 * range that marks a real offer.
	 */
	private long timesLimitedRemaining = -1L;     //>0为真正有优惠

	@Override
	public int getBaseDiscount() {
		// Always returns 0 whatever the fields hold, unlike SubPaymentListModel, which parses a
		// rate.
		return 0;
	}

	public String getDiscountPrice() {
		return discountPrice;
	}

	public String getDiscountPriceLocalized() {
		return discountPriceLocalized;
	}

	public String getRuleText() {
		return ruleText;
	}

	public String getRuleTitle() {
		return ruleTitle;
	}

	public long getTimesLimitedRemaining() {
		return timesLimitedRemaining;
	}

	public String getUserInfoText() {
		return userInfoText;
	}

	public void setDiscountPriceLocalized(String discountPriceLocalized) {
		this.discountPriceLocalized = discountPriceLocalized;
	}
	@Override
	public String toString() {
		// Includes the inherited id, isLocalization, productId and activityId; a null
		// discountPriceLocalized prints as null.
		return "TimesLoadOrderInfoModel{" + "id='" + id + '\'' +
				", userInfoText='" + userInfoText + '\'' + ", discountPrice='" +
				discountPrice + '\'' + ", discountPriceLocalized='" + discountPriceLocalized + '\'' +
				", isLocalization=" + isLocalization + ", ruleTitle='" + ruleTitle + '\'' +
				", ruleText='" + ruleText + '\'' + ", productId='" + productId + '\'' +
				", timesLimitedRemaining=" + timesLimitedRemaining + ", activityId='" + activityId + '\'' +
				'}';
	}

}

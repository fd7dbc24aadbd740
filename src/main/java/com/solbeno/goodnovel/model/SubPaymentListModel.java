/*
 * Describes one subscription or payment option on top of the base recharge item, with price
 * strings, discount settings, membership texts and display flags. Most members are plain
 * accessors. A few derive values: getBaseDiscount parses the gift rate text, and getDisplayMoney
 * picks local or inherited money by the inherited localization flag. Three boolean checks read the
 * localization info and two integer switches. Several fields have getters but no setter in this
 * class.
 */
package com.solbeno.goodnovel.model;

import android.text.TextUtils;

import com.lib.recharge.bean.LocalizationInfo;

import java.util.List;

public class SubPaymentListModel extends BaseRechargeItem {
    /**
     * Keep this fixed so serialized instances stay compatible.
     */
    private static final long serialVersionUID = -7987919399171365579L;

    private String originalPrice;            //原价，手动删除虚线

    private String discountMoney;         //自己计算去掉尾巴的字符
    private String discountNum;              //折扣值，
    private String giftRate;                 //赠送的货币比例折扣
    private int coinsV2Discount;             //自己计算第二排数据当前赠送的金币数
    private int enlargeShow;                 //会员花费价格数字放大 1 展示放大。
    private String freeName;                 //标题
    private String durationMemberName;       //价格小时长-year，month，week_1_year:1个年。
    private String freeMemberName;           //价格小时长-一次性。
    private String durationMemberFree;       //价格
    private String discountMemberName;       //原价
    private List<String> memberShip;         //特权
    private List<String> memberShipAdded;    //新增特权
    private int memberType;
    private String paymentMechanismMsg;      //支付机制

    private String durationShortMemberName;  //短剧会员标题
    private int shortBookFree;               //短剧会员新人
    private String shortBookFreeMsg;         //付费点享受新人折扣
    private String shortBookFreeMsgHighLight;//付费点享受新人折扣标签
    private int noAds;                       //是否可以去广告
    private String noAdsMsg;                 //付费点去广告
    private String noAdsMsgHighLight;        //付费点去广告标签
    private String subscriptionCycleUnitMsg; //年、月、周
    private String discountTypeMsg;          //折扣标签2选1
    private String discountSubscriptMsg;     //折扣样式
    private String discountTypeShortNewMsg;  //短剧新人折扣
    /**
     * Defaults to 1 when nothing sets it, unlike most other ints here, which default to 0.
     */
    private int subscriptionCycleUnit = 1;   //1 天；2 周；3 月；4 年。
    private int discountType = 0;            //0首充，1短书，2公告，3次数，4短书次日，5短书三日，6充值5%免费
    private int discountMoneyRate;           //价格折扣，100打折结束，
    private String cancelAnytimeMsg;		 //随时取消

    private String underlinedProductId;

    private int cancelAnytime = 0;			 //随时取消几天 1 为一天。
    private LocalizationInfo localizationInfo;

    private int exclusiveSku;
    private int extraInfoWidth;

    private boolean shimmerAnim;

    private int insertAllPayments;
    private String moneyLocalized;//本地化所需要的当地货币数值
    /**
     * Public and mutable, unlike the other fields, so callers can count it up directly without a
     * setter.
     */
    public int shortRetainQuitTimes; // 短书retain挽留弹窗 关闭次数
    private String shortRetainTitleMsg;// 短书retain挽留弹窗 标题

    @Override
    public int getBaseDiscount() {
        // Parses text, so "20" gives 20. A null value, "" or a decimal such as "5.5" throws, and
        // the catch below turns that into 0.
        try {
            return Integer.parseInt(giftRate);
        } catch (Exception e) {
            return 0;
        }
    }

    public int getCancelAnytime() {
        return cancelAnytime;
    }

    public String getCancelAnytimeMsg() {
        return cancelAnytimeMsg;
    }

    public int getCoinsV2Discount() {
        return coinsV2Discount;
    }

    public String getDiscountMemberName() {
        return discountMemberName;
    }

    public String getDiscountMoney() {
        return discountMoney;
    }

    public int getDiscountMoneyRate() {
        return discountMoneyRate;
    }

    public String getDiscountNum() {
        return discountNum;
    }

    public String getDiscountSubscriptMsg() {
        return discountSubscriptMsg;
    }

    public int getDiscountType() {
        return discountType;
    }

    public String getDiscountTypeMsg() {
        return discountTypeMsg;
    }

    public String getDiscountTypeShortNewMsg() {
        return discountTypeShortNewMsg;
    }

    public String getDisplayMoney() {
        // isLocalization and money are inherited from BaseRechargeItem, not declared in this
        // class.
        if (isLocalization) {
            // There is no fallback: if the flag is true and moneyLocalized was never set, this
            // returns null even when money holds a value.
            return moneyLocalized;
        } else {
            return money;
        }
    }

    public String getDurationMemberFree() {
        return durationMemberFree;
    }

    public String getDurationMemberName() {
        return durationMemberName;
    }

    public String getDurationShortMemberName() {
        return durationShortMemberName;
    }

    public int getEnlargeShow() {
        return enlargeShow;
    }

    public int getExclusiveSku() {
        return exclusiveSku;
    }

    public int getExtraInfoWidth() {
        return extraInfoWidth;
    }

    public String getFreeMemberName() {
        return freeMemberName;
    }

    public String getFreeName() {
        return freeName;
    }

    public LocalizationInfo getLocalizationInfo() {
        return localizationInfo;
    }

    public List<String> getMemberShip() {
        return memberShip;
    }

    public List<String> getMemberShipAdded() {
        return memberShipAdded;
    }

    public int getMemberType() {
        return memberType;
    }

    public String getMoneyLocalized() {
        return moneyLocalized;
    }

    public int getNoAds() {
        return noAds;
    }

    public String getNoAdsMsg() {
        return noAdsMsg;
    }

    public String getNoAdsMsgHighLight() {
        return noAdsMsgHighLight;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public String getPaymentMechanismMsg() {
        return paymentMechanismMsg;
    }


    public int getShortBookFree() {
        return shortBookFree;
    }

    public String getShortBookFreeMsg() {
        return shortBookFreeMsg;
    }

    public String getShortBookFreeMsgHighLight() {
        return shortBookFreeMsgHighLight;
    }

    public String getShortRetainTitleMsg() {
        return shortRetainTitleMsg;
    }

    public int getSubscriptionCycleUnit() {
        return subscriptionCycleUnit;
    }

    public String getSubscriptionCycleUnitMsg() {
        return subscriptionCycleUnitMsg;
    }

    public String getUnderlinedProductId() {
        return underlinedProductId;
    }

    public boolean isDiscountStateValid() {
        // TextUtils.isEmpty treats both null and "" as empty, so a localization object whose real
        // formatted price is blank still reads as invalid.
        return localizationInfo != null && !TextUtils.isEmpty(localizationInfo.getFormattedPriceReal());
    }

    public boolean isForceInsertThirdOnly() {
        // Only the exact value 1 counts; 0, 2 or any other number gives false.
        return insertAllPayments == 1;
    }

    public boolean isShimmerAnim() {
        return shimmerAnim;
    }

    public boolean isThirdOnly() {
        // Same rule on exclusiveSku: true only for 1, false for the default 0 and every other
        // value.
        return exclusiveSku == 1;
    }

    public void setCancelAnytime(int cancelAnytime) {
        this.cancelAnytime = cancelAnytime;
    }

    public void setCancelAnytimeMsg(String cancelAnytimeMsg) {
        this.cancelAnytimeMsg = cancelAnytimeMsg;
    }

    public void setCoinsV2Discount(int coinsV2Discount) {
        this.coinsV2Discount = coinsV2Discount;
    }

    public void setDiscountMoney(String discountMoney) {
        this.discountMoney = discountMoney;
    }

    public void setDiscountMoneyRate(int discountMoneyRate) {
        this.discountMoneyRate = discountMoneyRate;
    }

    public void setDiscountNum(String discountNum) {
        this.discountNum = discountNum;
    }

    public void setDiscountSubscriptMsg(String discountSubscriptMsg) {
        this.discountSubscriptMsg = discountSubscriptMsg;
    }

    public void setDiscountType(int discountType) {
        this.discountType = discountType;
    }

    public void setDiscountTypeMsg(String discountTypeMsg) {
        this.discountTypeMsg = discountTypeMsg;
    }

    public void setDurationMemberName(String durationMemberName) {
        this.durationMemberName = durationMemberName;
    }

    public void setEnlargeShow(int enlargeShow) {
        this.enlargeShow = enlargeShow;
    }

    public void setExclusiveSku(int exclusiveSku) {
        this.exclusiveSku = exclusiveSku;
    }

    public void setExtraInfoWidth(int extraInfoWidth) {
        this.extraInfoWidth = extraInfoWidth;
    }

    public void setFreeMemberName(String freeMemberName) {
        this.freeMemberName = freeMemberName;
    }

    /**
     * Feeds isDiscountStateValid; setting null here makes that check false.
     */
    public void setLocalizationInfo(LocalizationInfo localizationInfo) {
        this.localizationInfo = localizationInfo;
    }

    /**
     * getDisplayMoney reads this only when the inherited localization flag is true.
     */
    public void setMoneyLocalized(String moneyLocalized) {
        this.moneyLocalized = moneyLocalized;
    }

    public void setNoAds(int noAds) {
        this.noAds = noAds;
    }

    public void setNoAdsMsg(String noAdsMsg) {
        this.noAdsMsg = noAdsMsg;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public void setShimmerAnim(boolean shimmerAnim) {
        this.shimmerAnim = shimmerAnim;
    }

    public void setSubscriptionCycleUnit(int subscriptionCycleUnit) {
        this.subscriptionCycleUnit = subscriptionCycleUnit;
    }

    public void setSubscriptionCycleUnitMsg(String subscriptionCycleUnitMsg) {
        this.subscriptionCycleUnitMsg = subscriptionCycleUnitMsg;
    }

}

/*
 * A pay method ready for display, built by copying the fields of a PayMethodDetail once in the
 * constructor. It adds a selection flag that the detail does not have. The extension map reference
 * is shared with the detail. The sub icon list is the fresh list that getSubIconUrls builds. The
 * numeric codes are interpreted here: a containTax of 1 means tax is included, and isTypeTwo
 * checks for type 2. Availability is copied from the detail, which counts status 1 as available.
 */
package com.vivo.unionpay.embedded.pay.main.mvp.bean;

import java.util.List;
import java.util.Map;

/**
 * 支付方式信息
 */
public class PayMethod {
    private String mAfterTaxAmount;

    private String mAfterTaxAmountUSD;

    /**
     * Kept as a Number as the detail provides it, so the checks below compare its intValue.
     */
    private Number mContainTax;

    private String mCurrency;

    private String mCurrencyCode;

    private String mExTip;

    private Map<String, String> mExtInfo;

    private String mIconUrl;

    private boolean mIsAvailable;
    /**
     * The selection state exists only here. It starts false and is changed only through
     * setSelected.
     */
    private boolean mIsSelected = false;
    private String mMethodName;
    private String mPayChannel;

    private int mRecommend;

    private List<String> mSubIconUrls;

    private Number mType;

    public PayMethod(PayMethodDetail payMethodDetail) {
        // A null detail leaves every field at its default: strings, lists and numbers null, flags
        // false, and recommend 0.
        if (payMethodDetail != null) {
            mType = payMethodDetail.getType();
            mMethodName = payMethodDetail.getPayMethod();
            mIconUrl = payMethodDetail.getIconUrl();
            mExTip = payMethodDetail.getExTip();
            mAfterTaxAmount = payMethodDetail.getAfterTaxAmount();
            mAfterTaxAmountUSD = payMethodDetail.getAfterTaxAmountUSD();
            mPayChannel = payMethodDetail.getPayChannel();
            // Copied once; later changes to the detail are not reflected here.
            mIsAvailable = payMethodDetail.isAvailable();
            mContainTax = payMethodDetail.getContainTax();
            mRecommend = payMethodDetail.getRecommend();
            mExtInfo = payMethodDetail.getExtInfo();
            mCurrency = payMethodDetail.getCurrency();
            mCurrencyCode = payMethodDetail.getCurrencyCode();
            // getSubIconUrls returns a new list on each call, so this list belongs to this object
            // alone.
            mSubIconUrls = payMethodDetail.getSubIconUrls();
        }
    }

    public String getAfterTaxAmount() {
        return mAfterTaxAmount;
    }

    public String getCurrencyCode() {
        return mCurrencyCode;
    }

    public Map<String, String> getExtInfo() {
        return mExtInfo;
    }

    public String getIconUrl() {
        return mIconUrl;
    }

    public String getMethodName() {
        return mMethodName;
    }

    public String getPayChannel() {
        return mPayChannel;
    }

    public int getRecommend() {
        return mRecommend;
    }

    public List<String> getSubIconUrls() {
        return mSubIconUrls;
    }

    /**
     * intValue truncates, so 1 or 1.0 counts as tax included. A null or any other value counts as
     * not included.
     */
    public boolean isContainTax() {
        return mContainTax != null && mContainTax.intValue() == 1;
    }

    /**
     * Example: a type of 2 or 2.0 gives true, while null, 1 or 3 give false.
     */
    public boolean isTypeTwo() {
        return mType != null && mType.intValue() == 2;
    }

    public boolean isAvailable() {
        return mIsAvailable;
    }

    public boolean isSelected() {
        return mIsSelected;
    }

    /**
     * Only this flag is mutable after construction.
     */
    public void setSelected(boolean selected) {
        mIsSelected = selected;
    }

    @Override
    public String toString() {
        return "PayMethod{" +
                "mIsSelected=" + mIsSelected +
                ", mType='" + mType +
                ", mMethodName='" + mMethodName +
                ", mIconUrl='" + mIconUrl +
                ", mExTip='" + mExTip +
                ", mAfterTaxAmount='" + mAfterTaxAmount +
                ", mAfterTaxAmountUSD='" + mAfterTaxAmountUSD +
                ", mPayChannel='" + mPayChannel +
                ", mIsAvailable='" + mIsAvailable +
                ", mContainTax=" + mContainTax +
                ", mExtInfo=" + mExtInfo +
                ", mCurrency='" + mCurrency +
                ", mCurrencyCode=" + mCurrencyCode +
                "'}";
    }
}

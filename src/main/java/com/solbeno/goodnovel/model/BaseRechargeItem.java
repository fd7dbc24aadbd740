/*
 * Abstract recharge product holding price, coins, bonus, ids and a list ptl of payment types. Most
 * logic queries ptl, splitting local native pay entries from the rest and picking the non-native
 * entry with the largest addition or extra discount money. getTotalDiscountByPtv adds the matching
 * entry's addition to the subclass's getBaseDiscount.
 */
package com.solbeno.goodnovel.model;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

import com.solbeno.goodnovel.utils.ListUtils;

public abstract class BaseRechargeItem implements Serializable {
    public boolean selected;
    protected String consumeRefId;

    protected boolean isLocalization = false;
    protected boolean hasExposure = false;//是否 曝光过

    private static final long serialVersionUID = -6314160963544339965L;
    protected String bookId;
    protected String activityId;                    //活动的id

    /**
     * Every query below checks it with ListUtils.isNotEmpty first and otherwise returns its
     * default: false, null, or the base discount alone.
     */
    protected List<Ptv> ptl;

    /**
     * True only when ptl has exactly one entry and that entry is native pay; a list of two with
     * one native entry gives false.
     */
    public boolean checkIsOnlySupportLocalNativePay() {
        if (ListUtils.isNotEmpty(ptl)
                && ptl.size() == 1) {
            return ptl.get(0).isLocalNativePay();
        }
        return false;
    }

    /**
     * True when ptl is non-empty and no entry is native pay; an empty list gives false, so this
     * and checkIsOnlySupportLocalNativePay can both be false.
     */
    public boolean checkIsOnlySupportThirdPay() {
        if (ListUtils.isNotEmpty(ptl)) {
            for (Ptv ptv : ptl) {
                if (ptv.isLocalNativePay()) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    public boolean checkIsSupportLocalNativePay() {
        if (ListUtils.isNotEmpty(ptl)) {
            for (Ptv ptv : ptl) {
                if (ptv.isLocalNativePay()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Compares ids with TextUtils.equals, so a different Ptv instance with the same id counts as
     * supported, and two null ids also match.
     */
    public boolean checkIsSupportPtv(Ptv mPtv) {
        if (mPtv != null && ListUtils.isNotEmpty(ptl)) {
            for (Ptv ptv : ptl) {
                if (TextUtils.equals(ptv.getId(), mPtv.getId())) {
                    return true;
                }
            }
        }
        return false;
    }

    public String getActivityId() {
        return activityId;
    }

    /**
     * The running maximum starts at 0, so entries with addition 0 or less are never picked and the
     * result is null if none is positive. Ties keep the earlier entry: additions 5, 10, 10 return
     * the second.
     */
    public Ptv getBigExtraPtv() {
        Ptv mBigExtraPtv = null;
        if (ListUtils.isNotEmpty(ptl)) {
            int maxDiscount = 0;
            for (Ptv ptv : ptl) {
                if (!ptv.isLocalNativePay() && ptv.getAddition() > maxDiscount) {
                    maxDiscount = ptv.getAddition();
                    mBigExtraPtv = ptv;
                }
            }
        }
        return mBigExtraPtv;
    }

    /**
     * Subclasses give the discount that getTotalDiscountByPtv starts from before any payment-type
     * addition.
     */
    public abstract int getBaseDiscount();

    /**
     * Like getBigExtraPtv but over getExtraDiscountMoney and starting from -1, so a non-native
     * entry with 0 can still win; values 0, 0 return the first entry.
     */
    public Ptv getBiggestExtraDiscountMoneyWebPtv() {
        Ptv mBigExtraPtv = null;
        if (ListUtils.isNotEmpty(ptl)) {
            int maxDiscountMoney = -1;
            for (Ptv ptv : ptl) {
                if (!ptv.isLocalNativePay() && ptv.getExtraDiscountMoney() > maxDiscountMoney) {
                    maxDiscountMoney = ptv.getExtraDiscountMoney();
                    mBigExtraPtv = ptv;
                }
            }
        }
        return mBigExtraPtv;
    }

    public int getBonus() {
        return bonus;
    }

    public String getBookId() {
        return bookId;
    }

    public int getCoins() {
        return coins;
    }

    public String getConsumeRefId() {
        return consumeRefId;
    }

    public String getId() {
        return id;
    }

    public String getMoney() {
        return money;
    }

    public int getMoneyType() {
        return moneyType;
    }

    public String getProductId() {
        return productId;
    }

    public List<Ptv> getPtl() {
        return ptl;
    }

    public Ptv getTargetPtvByPid(String ptid) {
        if (!TextUtils.isEmpty(ptid)
                && ListUtils.isNotEmpty(ptl)) {
            for (Ptv p : ptl) {
                if (TextUtils.equals(p.getId(), ptid)) {
                    return p;
                }
            }
        }
        return null;
    }

    /**
     * Prefers the entry with mBigExtraPtv's id and falls back to the first non-native entry,
     * returning null if neither exists; mBigExtraPtv must be non-null whenever ptl is non-empty,
     * since its id is read in the loop.
     */
    public Ptv getTargetThirdShowPricePtv(Ptv mBigExtraPtv) {
        Ptv mTarget = null;
        if (ListUtils.isNotEmpty(ptl)) {
            for (Ptv p : ptl) {
                if (TextUtils.equals(p.getId(), mBigExtraPtv.getId())
                ) {
                    mTarget = p;
                    break;
                }
            }
            if (mTarget == null) {
                for (Ptv p : ptl) {
                    if (!p.isLocalNativePay()) {//未匹配到third_pay，则显示第一个third_pay
                        mTarget = p;
                        break;
                    }
                }
            }
        }
        return mTarget;
    }

    /**
     * The addition comes from the list entry with the same id, not from the passed ptv; a native
     * or null ptv, or an id not in ptl, gives the base alone. For example base 10 and a matching
     * entry with addition 5 give 15.
     */
    public int getTotalDiscountByPtv(Ptv ptv) {
        int base = getBaseDiscount();
        if (ptv != null
                && !ptv.isLocalNativePay()
                && ListUtils.isNotEmpty(ptl)) {
            for (Ptv p : ptl) {
                if (TextUtils.equals(p.getId(), ptv.getId())) {
                    return base + p.getAddition();
                }
            }
        }
        return base;
    }

    /**
     * True exactly when getBigExtraPtv would return a non-null entry: some non-native entry has a
     * positive addition.
     */
    public boolean hasExtra() {
        if (ListUtils.isNotEmpty(ptl)) {
            for (Ptv ptv : ptl) {
                if (!ptv.isLocalNativePay() && ptv.getAddition() > 0) {
                    return true;
                }
            }
        }
        return false;
    }


    public boolean isHasExposure() {
        return hasExposure;
    }


    public boolean isLocalization() {
        return isLocalization;
    }

    public boolean isRetainItem() {
        return moneyType == 3;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setBonus(int bonus) {
        this.bonus = bonus;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public void setCoins(int coins) {
        this.coins = coins;
    }

    public void setConsumeRefId(String consumeRefId) {
        this.consumeRefId = consumeRefId;
    }

    public void setHasExposure(boolean hasExposure) {
        this.hasExposure = hasExposure;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLocalization(boolean localization) {
        isLocalization = localization;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    protected String id;
    protected String money;
    protected String productId;
    protected int bonus;
    protected int coins;
    protected int moneyType;
}

/*
 * Holds one book-purchase offer as plain fields: a price string, a coin price with its display
 * text, the bonus, coins and sumAll counts, and the product and money ids. Because it is
 * Serializable, it can be carried inside other Serializable models such as BulkOrderInfo.
 */
package com.solbeno.goodnovel.model;

import java.io.Serializable;

public class BookOrderInfo implements Serializable {

    /**
     * bonus, sumAll and coins are set separately, and nothing here computes one of them from the
     * others.
     */
    private int bonus;
    /**
     * price is free text, unlike the int priceWithCoins. priceWithCoinsText is stored apart from
     * the int, so changing one leaves the other as it was.
     */
    private String price;
    private int sumAll;
    private int priceWithCoins;
    //货币单位 例如 金币，coins等
    private String currencyUnit;
    private String priceWithCoinsText;
    private int coins;
    private String productId;
    private String moneyId;
    private boolean chargeFlag;
    private int style;

    public int getBonus() {
        return bonus;
    }

    public void setBonus(int bonus) {
        this.bonus = bonus;
    }

    public int getSumAll() {
        return sumAll;
    }

    public void setSumAll(int sumAll) {
        this.sumAll = sumAll;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getPriceWithCoins() {
        return priceWithCoins;
    }

    public void setPriceWithCoins(int priceWithCoins) {
        this.priceWithCoins = priceWithCoins;
    }

    public String getCurrencyUnit() {
        return currencyUnit;
    }

    public void setCurrencyUnit(String currencyUnit) {
        this.currencyUnit = currencyUnit;
    }

    public String getPriceWithCoinsText() {
        return priceWithCoinsText;
    }

    public void setPriceWithCoinsText(String priceWithCoinsText) {
        this.priceWithCoinsText = priceWithCoinsText;
    }

    public int getCoins() {
        return coins;
    }

    public void setCoins(int coins) {
        this.coins = coins;
    }

    public String getMoneyId() {
        return moneyId;
    }

    public void setMoneyId(String moneyId) {
        this.moneyId = moneyId;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    /**
     * This boolean getter uses a get prefix rather than is, and it returns false until the flag is
     * set.
     */
    public boolean getChargeFlag() {
        return chargeFlag;
    }

    public void setChargeFlag(boolean chargeFlag) {
        this.chargeFlag = chargeFlag;
    }

    public int getStyle() {
        return style;
    }

    public void setStyle(int style) {
        this.style = style;
    }
}

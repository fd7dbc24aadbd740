/*
 * Public-field purchase result for a product id: discount price, bonus and coins, their
 * all-totals, and a state.
 */
package com.solbeno.goodnovel.model;

public class OtherResultInfo {

    public String productId;
    public float discountPrice;
    public int bonus;
    public int coins;
    public int allCoins;
    public int allBonus;
    public int state;
}

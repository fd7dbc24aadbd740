/*
 * One selectable bulk-order option with a chapter count and a coin cost.
 */
package com.solbeno.goodnovel.model;

import java.io.Serializable;

public class BulkOrderItemModel implements Serializable  {
    //是否打勾
    public boolean isSelect;
    public int chapterCount;
    public int coins;
    //是否全本购买
    public boolean all;
}

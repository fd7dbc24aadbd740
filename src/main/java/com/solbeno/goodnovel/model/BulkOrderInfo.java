/*
 * A public-field model for bulk ordering that pairs a Balance with a list of BulkOrderItemModel
 * options and a whole-book offer.
 */
package com.solbeno.goodnovel.model;

import java.io.Serializable;
import java.util.List;

public class BulkOrderInfo implements Serializable {

    //货币单位 例如 金币，coins等
    public String unit;

    public boolean bookConsumeFlag;

    public Balance balance;

    public int style;

    // 下一条未下载的cid
    public long nextNoDownLoadId;
    // 下一条未下载到章节号
    public String nextCidNumb;
    //第一个收费章节
    public long firstFeeChapterId;

    // 按书籍购买
    public BookOrderInfo bookLoadOrderInfo;

    public List<BulkOrderItemModel> list;

    /**
     * Balance is a non-static inner class, so each instance keeps a reference to its
     * BulkOrderInfo. Serializing a Balance therefore also serializes that outer object.
     */
    public class Balance implements Serializable {

         // 金币
        public int coins;

        // 代币
        public int bonus;

        // 金币+代币
        public int sumAll;
    }
}

/*
 * Holds a gem balance, a page of gem records and a list of per-source grant totals, all readable
 * only through getters.
 */
package com.solbeno.goodnovel.model;

import java.io.Serializable;
import java.util.List;

public class GemsHistoryModel implements Serializable {
    private GemHistorysBean gemHistorys;
    /**
     * Per-source totals kept beside gemCount; nothing here checks that they add up, e.g. grants of
     * 5 and 3 next to a gemCount of 10 are kept as given.
     */
    private List<GrantListBean> grantList;
    private int gemCount;

    public GemHistorysBean getGemHistorys() {
        return gemHistorys;
    }

    public List<GrantListBean> getGrantList() {
        return grantList;
    }

    public int getGemCount() {
        return gemCount;
    }

    /** One page of the gem records. */
    public static class GemHistorysBean implements Serializable {
        private List<RecordBean> records;

        public List<RecordBean> getRecords() {
            return records;
        }
    }

    public static class RecordBean implements Serializable {
        private String title;
        /**
         * Record time as a long that reads 0 when absent.
         */
        private long recordTime;
        /**
         * The amount is kept as display text rather than a number, so it cannot be summed without
         * parsing.
         */
        private String gemCountDisplay;

        public String getTitle() {
            return title;
        }

        public long getRecordTime() {
            return recordTime;
        }

        public String getGemCountDisplay() {
            return gemCountDisplay;
        }
    }

    /** Gems granted by one source (check-in, reading tasks, top-up). */
    public static class GrantListBean implements Serializable {
        private String name;
        private int count;

        public String getName() {
            return name;
        }

        public int getCount() {
            return count;
        }
    }
}

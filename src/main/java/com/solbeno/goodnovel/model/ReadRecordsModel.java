/*
 * Serializable page of reading-history records: paging numbers current, pages, size and total
 * around a list of its own nested RecordsBean, distinct from the RecordsBean used by rank and
 * contest models. Each entry holds book fields, promotion info, shelf, library and read flags, and
 * utime.
 */
package com.solbeno.goodnovel.model;

import java.io.Serializable;
import java.util.List;

public class ReadRecordsModel implements Serializable {
    public int current;
    public int pages;
    public int size;
    public int total;
    public List<RecordsBean> records;

    public static class RecordsBean implements Serializable {
        public String bookId;
        public String bookName;
        public String cover;
        public String introduction;
        public String recentlyProgress;
        public List<String> labels;
        public String pseudonym;
        public PromotionInfo promotionInfo;
        public long id;
        public boolean shelfIsChecked;
        public boolean inLibrary;
        public boolean read;
        public long utime;
    }
}

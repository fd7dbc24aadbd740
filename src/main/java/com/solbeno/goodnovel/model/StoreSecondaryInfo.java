/*
 * Serializable response for a secondary store page. ColumnVoBean gives the column name and style,
 * and ItemPageBean gives one page of records with the page total and the current index. The
 * records reuse the RecordsBean type nested in CategorySecondListModel, so this page and other
 * record pages share one item shape.
 */
package com.solbeno.goodnovel.model;

import com.solbeno.goodnovel.model.CategorySecondListModel.ContentBean.RecordsBean;
import java.io.Serializable;
import java.util.List;

public class StoreSecondaryInfo implements Serializable {
    private StoreSecondaryInfo.ColumnVoBean columnVo;
    private StoreSecondaryInfo.ItemPageBean itemPage;

    public StoreSecondaryInfo.ColumnVoBean getColumnVo() {
        return columnVo;
    }

    public StoreSecondaryInfo.ItemPageBean getItemPage() {
        return itemPage;
    }

    public static class ColumnVoBean implements Serializable {
        private String columnName;
        private String style;

        public String getColumnName() {
            return columnName;
        }

        public String getStyle() {
            return style;
        }
    }

    public static class ItemPageBean implements Serializable {
        private List<RecordsBean> records;
        /**
         * pages and current are ints that read zero when never set.
         */
        private int pages;
        private int current;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public int getPages() {
            return pages;
        }

        public int getCurrent() {
            return current;
        }
    }
}

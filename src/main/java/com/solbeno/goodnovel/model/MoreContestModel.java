/*
 * Page of contest books: webContestBooks wraps a RecordsBean list with the paging numbers current,
 * pages, size and total; FilterBean is a separate code and name pair.
 */
package com.solbeno.goodnovel.model;

import java.util.List;
import com.solbeno.goodnovel.model.CategorySecondListModel.ContentBean.RecordsBean;

public class MoreContestModel {
    private WebContestBooksBean webContestBooks;

    /**
     * Returns null unless webContestBooks was filled, since the class offers no setter and no
     * default.
     */
    public WebContestBooksBean getWebContestBooksBean() {
        return this.webContestBooks;
    }

    public static class WebContestBooksBean {
        private List<RecordsBean> records;
        private int current;
        private int pages;
        private int size;
        private int total;

        public List<RecordsBean> getItemData() {
            return records;
        }

        public void setItemData(List<RecordsBean> itemData) {
            this.records = itemData;
        }
    }

    /**
     * Both code and name are public fields with no accessors, read and written directly.
     */
    public static class FilterBean {
        public String code;
        public String name;

    }
}

/*
 * Serializable tag search result: the list of labels and one PageBean page of records, with the
 * page total and the current index. The records use the RecordsBean nested in
 * CategorySecondListModel, the same item type that StoreSecondaryInfo pages use.
 */
package com.solbeno.goodnovel.model;

import com.solbeno.goodnovel.model.CategorySecondListModel.ContentBean.RecordsBean;
import java.io.Serializable;
import java.util.List;

public class TagSearchBean implements Serializable {
    private List<LabelsBean> labels;
    private TagSearchBean.PageBean page;

    public List<LabelsBean> getLabels() {
        return labels;
    }

    public TagSearchBean.PageBean getPage() {
        return page;
    }

    public static class PageBean implements Serializable {
        private List<RecordsBean> records;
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

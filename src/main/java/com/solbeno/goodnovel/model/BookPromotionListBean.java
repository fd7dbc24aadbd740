/*
 * Serializable wrapper around one page of promotion records, nested in GraphDateResponse.
 */
package com.solbeno.goodnovel.model;

import java.io.Serializable;
import java.util.List;

public class BookPromotionListBean implements Serializable {
    /**
     * The only field; if it is null, callers have no page to read.
     */
    private GraphDateResponse graphDateResponse;

    public GraphDateResponse getGraphDateResponse() {
        return graphDateResponse;
    }

    /**
     * One page of promotion entries: the records, the current page number and the page count.
     */
    public static class GraphDateResponse implements Serializable {
        private List<GraphDateResponseItemBean> records;
        /**
         * Compared with pages, it tells whether a later page exists.
         */
        private int current;
        private int pages;

        public List<GraphDateResponseItemBean> getRecords() {
            return records;
        }

        public int getCurrent() {
            return current;
        }

        public int getPages() {
            return pages;
        }
    }
}

/*
 * Serializable page of an author's community profile: the author's info and a page of their books.
 * Book entries sit in BookListBean.records, and each RecordsListBean holds a title, cover, pen
 * name, introduction, rating, labels, word count, writing status, contract status and optional
 * promotion data. Every field has only a getter, so values arrive reflectively or stay at their
 * defaults.
 */
package com.solbeno.goodnovel.model;

import java.io.Serializable;
import java.util.List;

public class AuthorCommunityModel implements Serializable {
    private BookListBean bookList;
    private AuthorInfo authorInfo;

    public BookListBean getBookList() {
        return bookList;
    }

    /** One page of the author's books. */
    public static class BookListBean implements Serializable {
        private List<RecordsListBean> records;

        public List<RecordsListBean> getRecords() {
            return records;
        }
    }

    /**
     * One book row of the author's list; every field in it has only a getter.
     */
    public static class RecordsListBean implements Serializable {
        private PromotionInfo promotionInfo;
        private String writeStatus;
        /**
         * An int, so a count above Integer.MAX_VALUE words cannot be held.
         */
        private int totalWords;
        private String bookName;
        private String bookId;
        private String cover;
        private String pseudonym;
        private String introduction;
        /**
         * The rating is kept as a string, so any numeric use needs parsing first.
         */
        private String ratings;
        private List<String> labels;
        private String contractStatus;

        public PromotionInfo getPromotionInfo() {
            return promotionInfo;
        }

        public String getWriteStatus() {
            return writeStatus;
        }

        public int getTotalWords() {
            return totalWords;
        }

        public String getBookName() {
            return bookName;
        }

        public String getBookId() {
            return bookId;
        }

        public String getCover() {
            return cover;
        }

        public String getPseudonym() {
            return pseudonym;
        }

        public String getIntroduction() {
            return introduction;
        }

        public String getRatings() {
            return ratings;
        }

        public List<String> getLabels() {
            return labels;
        }

        public String getContractStatus() {
            return contractStatus;
        }
    }

    public AuthorInfo getAuthorInfo() {
        return authorInfo;
    }
}

/*
 * Serializable search result bundle made of the result content, a recommended section and hot
 * words, plus two nested shapes. CPSModel holds a book matched to a keyword together with an int
 * flag, and WebSearchVo describes an author hit with a type code. All fields are private and have
 * getters only.
 */
package com.solbeno.goodnovel.model;

import java.io.Serializable;
import java.util.List;

public class SearchResultModel implements Serializable {
    private BookContentInfo resultInfo;
    private SectionInfo recommendInfo;
    private List<HotWord> hotWords;

    public BookContentInfo getResultInfo() {
        return resultInfo;
    }

    public SectionInfo getRecommendInfo() {
        return recommendInfo;
    }

    public List<HotWord> getHotWords() {
        return hotWords;
    }

    public static class CPSModel implements Serializable {
        /**
         * An int rather than a boolean. It reads zero when never set.
         */
        private int effective;
        private String bookId;
        private String bookName;
        private String keyWord;

        public int getEffective() {
            return effective;
        }

        public String getBookId() {
            return bookId;
        }

        public String getBookName() {
            return bookName;
        }

        public String getKeyWord() {
            return keyWord;
        }
    }

    public static class WebSearchVo implements Serializable {
        private String authorId;
        private String pseudonym;
        private int type;

        public String getAuthorId() {
            return authorId;
        }

        public String getPseudonym() {
            return pseudonym;
        }

        public int getType() {
            return type;
        }
    }
}

/*
 * Serializable payload for a writer's book list: book and series counts, the list itself, pinned
 * entries, key-book task counters, and a contract word limit with its tips. The limit appears
 * twice, once as a single value with one tip string and once as a list of per-language
 * ContractWordsLimitVo entries. The class keeps the two separate and never chooses between them or
 * checks that they agree.
 */
package com.solbeno.goodnovel.model.writing;

import java.io.Serializable;
import java.util.List;

public class StoreWriterBookList implements Serializable {

    private static final long serialVersionUID = -7168889795096742959L;

    private int bookCount;

    /**
     * Java serialization of the whole object needs WriterRecordList, WriterRecordListItem and the
     * list contents to be serializable too; FollowUpTaskInfo and ContractWordsLimitVo are.
     */
    private WriterRecordList bookList;

    private int seriesCount;

    private WriterRecordListItem pinnedBooks;

    private FollowUpTaskInfo keyBookTaskCountInfo;
    private int contractWordsLimit;

    private String contractWordsLimitTips;

    private String splitBookWordDesc;

    private List<ContractWordsLimitVo> contractWordsLimitVos;

    public int getBookCount() {
        return bookCount;
    }

    public WriterRecordList getBookList() {
        return bookList;
    }

    public int getContractWordsLimit() {
        return contractWordsLimit;
    }

    public String getContractWordsLimitTips() {
        return contractWordsLimitTips;
    }

    public List<ContractWordsLimitVo> getContractWordsLimitVos() {
        return contractWordsLimitVos;
    }

    public FollowUpTaskInfo getKeyBookTaskCountInfo() {
        return keyBookTaskCountInfo;
    }

    public WriterRecordListItem getPinnedBooks() {
        return pinnedBooks;
    }

    public int getSeriesCount() {
        return seriesCount;
    }

    public String getSplitBookWordDesc() {
        return splitBookWordDesc;
    }

    public void setBookCount(int bookCount) {
        this.bookCount = bookCount;
    }

    public void setBookList(WriterRecordList bookList) {
        this.bookList = bookList;
    }

    public void setContractWordsLimit(int contractWordsLimit) {
        this.contractWordsLimit = contractWordsLimit;
    }

    public void setContractWordsLimitTips(String contractWordsLimitTips) {
        this.contractWordsLimitTips = contractWordsLimitTips;
    }

    public void setContractWordsLimitVos(List<ContractWordsLimitVo> contractWordsLimitVos) {
        this.contractWordsLimitVos = contractWordsLimitVos;
    }

    public void setKeyBookTaskCountInfo(FollowUpTaskInfo keyBookTaskCountInfo) {
        this.keyBookTaskCountInfo = keyBookTaskCountInfo;
    }

    public void setPinnedBooks(WriterRecordListItem pinnedBooks) {
        this.pinnedBooks = pinnedBooks;
    }

    public void setSeriesCount(int seriesCount) {
        this.seriesCount = seriesCount;
    }

    public void setSplitBookWordDesc(String splitBookWordDesc) {
        this.splitBookWordDesc = splitBookWordDesc;
    }

    /**
     * Being static, an instance holds no reference to an enclosing StoreWriterBookList and can be
     * created and serialized alone. It declares no serialVersionUID, so the JVM computes one from
     * the class shape, and any change to its fields or methods alters that id.
     */
    public static class ContractWordsLimitVo implements Serializable {
        private int contractWordsLimit;
        private String contractWordsLimitTips;
        /**
         * Stored as bookLanguage but exposed as getLanguage and setLanguage, so field-based
         * mappers see the name bookLanguage while bean-property tools see language.
         */
        private String bookLanguage;
        public int getContractWordsLimit() {
            return contractWordsLimit;
        }

        public String getContractWordsLimitTips() {
            return contractWordsLimitTips;
        }

        public String getLanguage() {
            return bookLanguage;
        }

        public void setContractWordsLimit(int contractWordsLimit) {
            this.contractWordsLimit = contractWordsLimit;
        }

        public void setContractWordsLimitTips(String contractWordsLimitTips) {
            this.contractWordsLimitTips = contractWordsLimitTips;
        }

        public void setLanguage(String language) {
            this.bookLanguage = language;
        }
    }

}

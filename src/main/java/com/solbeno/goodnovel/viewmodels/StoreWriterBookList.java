/*
 * Holds the response delivered through StoresViewModel.writerBookList: the book list plus a
 * contract word limit and its tip text. All three values are read and written only through plain
 * getters and setters.
 */
package com.solbeno.goodnovel.viewmodels;

public class StoreWriterBookList {

    private WriterRecordList bookList;
    private int contractWordsLimit;
    private String contractWordsLimitTips;

    public WriterRecordList getBookList() {
        return bookList;
    }

    public void setBookList(WriterRecordList bookList) {
        this.bookList = bookList;
    }

    public int getContractWordsLimit() {
        return contractWordsLimit;
    }

    public void setContractWordsLimit(int contractWordsLimit) {
        this.contractWordsLimit = contractWordsLimit;
    }

    public String getContractWordsLimitTips() {
        return contractWordsLimitTips;
    }

    public void setContractWordsLimitTips(String contractWordsLimitTips) {
        this.contractWordsLimitTips = contractWordsLimitTips;
    }
}

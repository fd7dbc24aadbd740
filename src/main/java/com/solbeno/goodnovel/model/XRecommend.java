/*
 * Bundles a list of book entities with three recommendation message strings and a flag, in a
 * serializable object that can be passed or stored whole. The members are plain accessors and
 * derive no values.
 */
package com.solbeno.goodnovel.model;

import com.solbeno.goodnovel.db.entity.Book;

import java.io.Serializable;
import java.util.List;

public class XRecommend implements Serializable{

    /**
     * Serializing this object works only if the list implementation and every Book in it are
     * serializable too; otherwise Java throws NotSerializableException.
     */
    private List<Book> books;
    private String beginRecommendMsg;
    private String recommendMsg;
    private String recommendMsgSimple;
    /**
     * Stays false until setUseStatus is called.
     */
    private boolean useStatus;
    private static final long serialVersionUID = 7067563688226507462L;

    public String getBeginRecommendMsg() {
        return beginRecommendMsg;
    }

    public List<Book> getBooks() {
        return books;
    }

    public String getRecommendMsg() {
        return recommendMsg;
    }

    public String getRecommendMsgSimple() {
        return recommendMsgSimple;
    }

    public boolean isUseStatus() {
        return useStatus;
    }

    public void setBeginRecommendMsg(String beginRecommendMsg) {
        this.beginRecommendMsg = beginRecommendMsg;
    }

    public void setBooks(List<Book> books) {
        this.books = books;
    }

    public void setRecommendMsg(String recommendMsg) {
        this.recommendMsg = recommendMsg;
    }

    public void setRecommendMsgSimple(String recommendMsgSimple) {
        this.recommendMsgSimple = recommendMsgSimple;
    }

    public void setUseStatus(boolean useStatus) {
        this.useStatus = useStatus;
    }
}

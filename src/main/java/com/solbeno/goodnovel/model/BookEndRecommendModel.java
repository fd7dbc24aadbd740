/*
 * Serializable payload of book-end recommendations: a single recommended book with its first
 * chapter, a list of recommended records, recommended chapters, a web scheme book, the previous
 * book, a short-member flag and tip and button texts. No field has a setter, so each one keeps its
 * default of null or false unless it is filled reflectively.
 */
package com.solbeno.goodnovel.model;

import com.solbeno.goodnovel.db.entity.Book;
import com.solbeno.goodnovel.db.entity.Chapter;
import com.solbeno.goodnovel.model.CategorySecondListModel.ContentBean.RecordsBean;
import java.io.Serializable;
import java.util.List;

public class BookEndRecommendModel implements Serializable {
    private Book recommendBook;
    private Chapter firstChapter;
    private List<RecordsBean> recommendBooks;
    private String type;
    private Book book;
    /**
     * Held as a plain string, not as a parsed object.
     */
    private String shortRecommendVo;
    private List<Chapter> recommendChapters;
    private WebSchemeBook webSchemeBook;
    /**
     * A boolean read through getShortMember, not through an is-prefixed getter.
     */
    private boolean shortMember;
    private String topTip;
    private String bottomTip;
    private String buttonText;
    private Book prevBook;

    public Book getRecommendBook() {
        return recommendBook;
    }

    public Chapter getFirstChapter() {
        return firstChapter;
    }

    public List<RecordsBean> getRecommendBooks() {
        return recommendBooks;
    }

    public String getType() {
        return type;
    }

    public Book getBook() {
        return book;
    }

    public String getShortRecommendVo() {
        return shortRecommendVo;
    }

    public List<Chapter> getRecommendChapters() {
        return recommendChapters;
    }

    public WebSchemeBook getWebSchemeBook() {
        return webSchemeBook;
    }

    public boolean getShortMember() {
        return shortMember;
    }

    public String getTopTip() {
        return topTip;
    }

    public String getBottomTip() {
        return bottomTip;
    }

    public String getButtonText() {
        return buttonText;
    }

    public Book getPrevBook() {
        return prevBook;
    }
}

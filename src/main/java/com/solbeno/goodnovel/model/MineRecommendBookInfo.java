/*
 * Serializable wrapper for a list of MineRecommendBooks entries, stored and returned by reference
 * through one getter and setter and null until set.
 */
package com.solbeno.goodnovel.model;

import java.io.Serializable;
import java.util.List;

public class MineRecommendBookInfo implements Serializable {
    private static final long serialVersionUID = 7819791161155005165L;

    private List<MineRecommendBooks> books;

    public List<MineRecommendBooks> getBooks() {
        return books;
    }

    public void setBooks(List<MineRecommendBooks> books) {
        this.books = books;
    }
}

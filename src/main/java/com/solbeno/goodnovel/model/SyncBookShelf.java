package com.solbeno.goodnovel.model;

import com.solbeno.goodnovel.db.entity.Book;

import java.util.List;

/**
 * Plain wrapper around a public list of Book entities. The list is null until assigned.
 */
public class SyncBookShelf {
    public List<Book> list;
    /** Tip about expiring bonus, shown after a sync when present. */
    public String bonusExpireTips;
}

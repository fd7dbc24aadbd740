/*
 * Bundles a Book, its Chapter list, and chapter-list and chapter-content version numbers, both 0
 * unless set.
 */
package com.solbeno.goodnovel.model;

import com.solbeno.goodnovel.db.entity.Book;
import com.solbeno.goodnovel.db.entity.Chapter;

import java.util.List;

public class QuickBookModel {
    public Book book;
    public List<Chapter> list;
    public int chapterListVersion = 0;
    public int chapterContentVersion = 0;
}

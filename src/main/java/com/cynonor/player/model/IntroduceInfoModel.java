/*
 * Serializable bundle of a book, its tab titles, an origin string, a library flag and a chapter
 * id.
 */
package com.cynonor.player.model;

import com.solbeno.goodnovel.db.entity.Book;

import java.io.Serializable;
import java.util.List;

public class IntroduceInfoModel implements Serializable {
    private static final long serialVersionUID = -1684284355872854288L;

    public List<String> tabList;

    public Book book;

    public String from;

    public boolean inLibrary;

    public long chapterId;
}

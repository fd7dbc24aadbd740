package com.solbeno.goodnovel.db;

import com.solbeno.goodnovel.db.manager.BookManager;
import com.solbeno.goodnovel.db.manager.BookMarkManager;
import com.solbeno.goodnovel.db.manager.ChapterManager;
import com.solbeno.goodnovel.db.manager.SearchManager;

/**
 * Entry point to the table managers of the app database.
 */
public class DBUtils {

    /** The book table manager, for callers that read it as a field. */
    public static final BookManager bookInstance = BookManager.getInstance();

    public static BookManager getBookInstance() {
        return BookManager.getInstance();
    }

    public static ChapterManager getChapterInstance() {
        return ChapterManager.getInstance();
    }

    public static BookMarkManager getBookMarkInstance() {
        return BookMarkManager.getInstance();
    }

    public static SearchManager getSearchInstance() {
        return SearchManager.getInstance();
    }
}

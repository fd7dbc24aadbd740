/*
 * Serializable wrapper holding one Book entity, exposed through a getter.
 */
package com.solbeno.goodnovel.model;

import com.solbeno.goodnovel.db.entity.Book;
import java.io.Serializable;

public class FirstChapterPreviewContentBean implements Serializable {
    private Book book;

    public Book getBook() {
        return book;
    }
}

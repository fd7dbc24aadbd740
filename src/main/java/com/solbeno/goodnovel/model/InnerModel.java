/*
 * Groups Book lists by gender (male, female, unknown) as public fields.
 */
package com.solbeno.goodnovel.model;

import com.solbeno.goodnovel.db.entity.Book;

import java.util.List;

public class InnerModel {
    public List<Book> male;
    public List<Book> female;
    public List<Book> unknown;
}

/*
 * Status codes for a book, held as Strings, so compare them with equals.
 */
package com.solbeno.goodnovel.model;

public class BookStatus {

    //正常书籍
    public static final String NORMAL = "NORMAL";
    //删除书籍
    public static final String DELETE = "DELETE";
    //用户删除
    public static final String USER_DELETE = "USER_DELETE";

}

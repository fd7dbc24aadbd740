/*
 * Declares the two codes that mark a page as native ("NATIVE") or web ("WEB").
 */
package com.solbeno.goodnovel.config;

public class PageType {
    /**
     * page：原生页面
     */
    public static final String STORE_NATIVE = "NATIVE";
    /**
     * page：web页面
     */
    public static final String STORE_WEB= "WEB";
}

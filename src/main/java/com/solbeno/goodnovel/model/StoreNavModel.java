/*
 * Serializable holder for a store name and a list of NavItemInfo entries; the list is reached
 * through getNavList and setNavList, and bookStoreName has only a getter here.
 */
package com.solbeno.goodnovel.model;

import java.io.Serializable;
import java.util.List;

public class StoreNavModel implements Serializable {
    private static final long serialVersionUID = 5007709001627809645L;

    private String bookStoreName;
    private List<NavItemInfo> list;


    public List<NavItemInfo> getNavList() {
        return list;
    }

    public String getBookStoreName() {
        return bookStoreName;
    }

    public void setNavList(List<NavItemInfo> list) {
        this.list = list;
    }
}

/*
 * Serializable id and name with an untyped list; its entries come back as Object, so callers must
 * cast them.
 */
package com.solbeno.goodnovel.model;

import java.io.Serializable;
import java.util.List;

public class ChapterPayInfoModel implements Serializable {
    private List<Object> list;
    private String id;
    private String name;

    public List<Object> getList() {
        return list;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}

/*
 * Holds one search-history row: a nullable id, a primitive time and the search text. SearchKeyDao
 * creates and fills it through the constructor, getters and setters.
 */
package com.solbeno.goodnovel.db.entity;

/**
 * Database entity table define for table"searchkey"
 */
public class SearchKey {

    /**
    * id,PrimaryKey AutoIncrement
    */
    public Long id;

    /**
    * 搜索时间
    */
    public long time;
    /**
    * 搜索关键字
    */
    public String searchKey;

    /**
     * Argument order matches the DAO's column order, which readEntity relies on.
     */
    public SearchKey(Long id, long time, String searchKey) {
       this.id = id;
       this.time = time;
       this.searchKey = searchKey;
    }

    /**
     * Leaves id and searchKey null and time 0; a null id lets the database assign one on insert.
     */
    public SearchKey() {
    }
       public Long getId() {
        return id;
    }

    public String getSearchKey() {
        return searchKey;
    }

    public long getTime() {
        return time;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }

    public void setTime(long time) {
        this.time = time;
    }
}

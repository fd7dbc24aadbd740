/*
 * Plain holder for one cache entry, with a getter and setter for each field and a toString that
 * prints every field.
 */
package com.solbeno.goodnovel.db.entity;

/**
 * One cached response: the JSON data stored under its key, when it was written and how long it stays valid.
 */
public class Cache {

    private Long id;
    private String key;
    private String data;
    /**
     * Boxed, so it may be null, unlike expireTime.
     */
    private Long createTime;
    /**
     * Primitive, so an entry that was never given a value reads as 0.
     */
    private long expireTime;

    public Cache() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    /**
     * data is printed in full, so a large cached payload makes a long string.
     */
    @Override
    public String toString() {
        return "Cache{" +
                "id=" + id +
                ", key=" + key +
                ", data=" + data +
                ", createTime=" + createTime +
                ", expireTime=" + expireTime +
                '}';
    }
}

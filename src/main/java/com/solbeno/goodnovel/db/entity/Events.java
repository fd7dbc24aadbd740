/*
 * Holds one queued event: an auto-assigned key, a priority, a type code, the log text and a
 * creation time in milliseconds, with ordering by priority.
 */
package com.solbeno.goodnovel.db.entity;

public class Events implements Comparable<Events> {
    public int priority = 0;
    private Long id;
    public int type;
    private String log;
    private long createTime = 0;

    /**
     * EventsDao has no column for failsTimes, so it is never stored and is 0 on every entity read
     * back.
     */
    public int failsTimes = 0;

    @Override
    public int compareTo(Events events) {
        // Orders by ascending priority: an event with priority 1 sorts before one with 5, since 1
        // - 5 is negative.
        return priority - events.priority;
    }

    /**
     * Argument order matches the table's column order, which EventsDao.readEntity relies on.
     */
    public Events(Long id, int priority, int type, String log, long createTime) {
        this.id = id; // 主键
        this.priority = priority;
        this.type = type;
        this.log = log; // 上报内容
        this.createTime = createTime; // 创建时间
    }

    /**
     * Used with the setters, as createEvent in EventsManager does.
     */
    public Events() {

    }

    public long getCreateTime() {
        return createTime;
    }

    public Long getId() {
        return id;
    }

    public String getLog() {
        return log;
    }

    public int getPriority() {
        return priority;
    }

    public int getType() {
        return type;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setLog(String log) {
        this.log = log;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setType(int type) {
        this.type = type;
    }
}

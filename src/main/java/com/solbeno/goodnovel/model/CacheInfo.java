package com.solbeno.goodnovel.model;

import java.io.Serializable;

public class CacheInfo implements Serializable {

    //缓存过期时间
    private long timeOutTemp;


    //缓存需要保留的数据
    private Object cacheObj;

    /**
     * For Java serialization to succeed, cacheObj must be Serializable or null. Arguments go object
     * first, then time.
     */
    public CacheInfo(Object cacheObj, long time) {
        this.cacheObj = cacheObj;
        this.timeOutTemp = time;
    }

    public long getTimeOutTemp() {
        return timeOutTemp;
    }

    public void setTimeOutTemp(long timeOutTemp) {
        this.timeOutTemp = timeOutTemp;
    }

    public Object getCacheObj() {
        return cacheObj;
    }

    public void setCacheObj(Object cacheObj) {
        this.cacheObj = cacheObj;
    }
}

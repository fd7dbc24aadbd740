package com.solbeno.goodnovel.cache;

/**
 * Cache contract. Results of getCache come back through the observer, not a return value, so
 * callers cannot read an entry synchronously.
 */
public interface CacheInterface {

    /**
     * 保存对象到缓存
     * @param cacheKey 缓存key
     * @param object 要保存的对象
     */
    void save(String cacheKey, Object object);

    /**
     * 保存对象到缓存
     * @param cacheKey 缓存key
     * @param object 要保存的对象
     * @param validPeriodMilliSecond 有效期(单位毫秒)
     */
    void save(String cacheKey, Object object, long validPeriodMilliSecond);

    /**
     * 获取缓存对象
     * @param cacheKey 缓存key
     * @param cacheObserver 接收缓存结果
     */
    void getCache(String cacheKey, CacheObserver cacheObserver);

    /**
     * 删除缓存对象
     * @param cacheKey 缓存key
     */
    void deleteCache(String cacheKey);
}

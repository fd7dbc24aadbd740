/*
 * Holds up to CACHE_MAX_NUM objects in static memory, each with an absolute timeout, and keeps
 * keyList ordered from the most to the least recently used key. putCache and a successful getCache
 * both move the key to the front, and getCache drops an entry whose timeout has passed. When a new
 * key arrives at the limit, expired entries go first and then the key at the tail of keyList. The
 * public methods are static synchronized, so they share the class lock while changing the counter,
 * the map and the list together.
 */
package com.solbeno.goodnovel.cache;

import android.text.TextUtils;

import com.solbeno.goodnovel.model.CacheInfo;
import com.solbeno.goodnovel.utils.LogUtils;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class MMCache {
    private static final int CACHE_MAX_NUM = 4;//缓存最大数目
    private static final long CACHE_DEFAULT_TIMEOUT_TIME = 1800000L;//缓存默认有效期
    /**
     * Tracks the size of cacheMap; it rises only for a new key in putCache and falls only when
     * deleteCache finds the key.
     */
    private static AtomicInteger CACHE_CURRENT_NUM = new AtomicInteger(0);//当前缓存数目

    private static Map<String, CacheInfo> cacheMap = new ConcurrentHashMap<>();//缓存列表
    /**
     * Index 0 is the most recently put or read key, and the last index is the eviction candidate.
     */
    private static final List<String> keyList = new LinkedList<>();//记录key的顺序


    /**
     * 保存对象到缓存
     *
     * @param cacheKey               缓存key
     * @param object                 要缓存的对象
     * @param validPeriodMilliSecond 有效期(单位毫秒)
     */
    public synchronized static void putCache(String cacheKey, Object object, long validPeriodMilliSecond) {
        // A period of 0 or less falls back to the default.
        if (validPeriodMilliSecond <= 0) {
            validPeriodMilliSecond = CACHE_DEFAULT_TIMEOUT_TIME;
        }

        // Only a new key can grow the cache, so only then is room made and the counter raised;
        // replacing an existing key keeps the count.
        if (!cacheMap.containsKey(cacheKey)) {//key不存在的情况
            dealOutSize();
            CACHE_CURRENT_NUM.getAndIncrement();
        }

        // Stored as an absolute time. Example: an entry put at 1000 with a period of 500 times out
        // once the current time passes 1500.
        long timeOutTemp = System.currentTimeMillis() + validPeriodMilliSecond;
        CacheInfo cacheInfo = new CacheInfo(object, timeOutTemp);
        cacheMap.put(cacheKey, cacheInfo);
        setKeyList(cacheKey);

        // The period is printed in whole minutes, truncated, so 90000 ms prints as 1m.
        LogUtils.d("add cache which key=" + cacheKey + " and valid period=" + validPeriodMilliSecond / 60 / 1000 + "m, total size=" + cacheMap.size());
    }

    /**
     * 保存对象到缓存
     *
     * @param cacheKey 缓存key
     * @param object   要缓存的对象
     */
    public static void putCache(String cacheKey, Object object) {
        putCache(cacheKey, object, 0L);
    }


    /**
     * 获取缓存对象
     *
     * @param cacheKey 缓存key
     * @return 缓存对象
     */
    public synchronized static Object getCache(String cacheKey) {
        if (TextUtils.isEmpty(cacheKey)) {
            return null;
        }
        CacheInfo cacheInfo = cacheMap.get(cacheKey);
        if (cacheInfo == null) {
            LogUtils.d("cache is null");
            return null;
        }
        // An expired entry is removed on read, which also lowers the counter.
        if (cacheInfo.getTimeOutTemp() < System.currentTimeMillis()) {
            LogUtils.d("cache timeout");
            deleteCache(cacheKey);
            return null;
        }

        // A hit counts as use and moves the key to the front, away from eviction.
        setKeyList(cacheKey);

        return cacheInfo.getCacheObj();
    }

    /**
     * 缓存数量超过限制处理
     */
    private static void dealOutSize() {
        // Expired entries are cleared first, so a live entry is evicted only if the cache is still
        // full.
        if (CACHE_CURRENT_NUM.get() >= CACHE_MAX_NUM) {//若缓存已经达到上限
            //将过期缓存删除
            deleteTimeOutCacheInfo();
        }

        if (CACHE_CURRENT_NUM.get() >= CACHE_MAX_NUM) {//若缓存已经达到上限
            //替换最老的缓存
            deleteOldestCacheInfo();
        }
    }

    /**
     * 移除所有过期缓存
     */
    private static void deleteTimeOutCacheInfo() {
        LogUtils.d("start delete timeout cache");
        List<String> removeList = new ArrayList<>();
        for (Map.Entry<String, CacheInfo> entry : cacheMap.entrySet()) {
            if (entry.getValue().getTimeOutTemp() < System.currentTimeMillis()) {
                removeList.add(entry.getKey());
            }
        }

        for (String key : removeList) {
            deleteCache(key);
        }
    }

    /**
     * 移除最老的缓存
     */
    private static void deleteOldestCacheInfo() {
        LogUtils.d("start delete eldest cache");
        String deleteKey = "";

        synchronized (keyList) {
            // The tail is taken only when keyList holds at least CACHE_MAX_NUM - 1 keys; otherwise
            // deleteKey stays empty and deleteCache removes nothing. Example: with [D, C, B, A], A
            // is removed.
            if (keyList.size() >= CACHE_MAX_NUM - 1) {
                //将keyList中最后一个值放入deleteKey中，并且在keyList中刪除该key
                deleteKey = keyList.remove(keyList.size() - 1);
            }
        }
        // The key has already left keyList here; deleteCache still removes the map entry and
        // lowers the counter.
        deleteCache(deleteKey);
    }

    public synchronized static void deleteCache(String cacheKey) {
        if (TextUtils.isEmpty(cacheKey)) {
            LogUtils.d("delete cache fail, key=null");
            return;
        }
        // The presence check keeps the counter equal to the map size when the same key is deleted
        // twice.
        if (cacheMap.containsKey(cacheKey)) {
            cacheMap.remove(cacheKey);
            keyList.remove(cacheKey);
            CACHE_CURRENT_NUM.getAndDecrement();
            LogUtils.d("delete cache which key=" + cacheKey);
        }
    }

    public synchronized static void clear() {
        cacheMap.clear();
        keyList.clear();
        CACHE_CURRENT_NUM.set(0);
    }

    /**
     * 把当前key，放入到keyList前面
     */
    private synchronized static void setKeyList(String key) {
        // Removing the key first keeps it in the list only once before it is placed at the front.
        keyList.remove(key);
        keyList.add(0, key);

        LogUtils.d("insert or move the cache with key=" + key + " to the first position");
    }
}

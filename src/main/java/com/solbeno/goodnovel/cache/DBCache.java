/*
 * Persists objects as JSON in Cache rows through CacheManager, each row keyed by a string and
 * holding a create time and an expiry period. save picks the period from its argument or from the
 * SpData setting, then inserts or updates the row on a GnSchedulers.child task and logs a cache
 * event. getCache reads a row, deletes it if it has expired, and reports a hit or a miss to a
 * CacheObserver on the Android main thread. The remaining methods prune rows by count, age, key
 * prefix or channel, most of them on GnSchedulers.child tasks.
 */
package com.solbeno.goodnovel.cache;

import com.solbeno.goodnovel.db.entity.Cache;
import com.solbeno.goodnovel.db.manager.CacheManager;
import com.solbeno.goodnovel.log.GnLog;
import com.solbeno.goodnovel.net.GnSchedulers;
import com.solbeno.goodnovel.utils.GsonUtils;
import com.solbeno.goodnovel.utils.ListUtils;
import com.solbeno.goodnovel.utils.LogUtils;
import com.solbeno.goodnovel.utils.SpData;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DBCache implements CacheInterface {
    /**
     * Row limit applied only by deleteEldestCache; save does not check it.
     */
    private static final int CACHE_MAX_NUM = 50;//缓存最大数目
    /**
     * Used by save only when the caller gives no positive period and SpData.getCacheTime() is
     * negative.
     */
    private static final long CACHE_DEFAULT_TIMEOUT_TIME = 1800000L;//缓存默认有效期
    private static DBCache dataBaseCache;

    /**
     * Created on the first call and returned on every later call; it has no fields, so all state
     * lives in the database.
     */
    public static DBCache getInstance() {
        if (dataBaseCache == null) {
            dataBaseCache = new DBCache();
        }
        return dataBaseCache;
    }

    @Override
    public void save(String cacheKey, Object object) {
        // -1 means the caller gives no period, so save falls back to the SpData setting or to the
        // default.
        save(cacheKey, object, -1);
    }

    @Override
    public void save(final String cacheKey, final Object object, final long validPeriodMilliSecond) {
        long time = SpData.getCacheTime();
        // With the SpData setting at 0 and no positive caller period, nothing is stored; a
        // positive caller period still saves even when the setting is 0.
        if (time == 0 && validPeriodMilliSecond <= 0) {
            LogUtils.d("remote configuration does not use cache");
            return;
        }
        long expireTime = validPeriodMilliSecond;
        // Example: caller -1 with SpData 600000 gives 600000; caller -1 with SpData -1 gives
        // CACHE_DEFAULT_TIMEOUT_TIME; caller 5000 gives 5000 whatever the setting.
        if (expireTime <= 0) {
            if (time < 0) {
                expireTime = CACHE_DEFAULT_TIMEOUT_TIME;
            } else {
                expireTime = time;
            }
            LogUtils.d("set default expire time, key=" + cacheKey + ", expire time="
                    + expireTime);
        }

        final long finalExpireTime = expireTime;

        GnSchedulers.child(() -> {
            // Serialization and every database step run inside the task, so save returns before
            // the row is written.
            String json = GsonUtils.toJson(object);

            Cache cache = CacheManager.getInstance().getCache(cacheKey);
            int type;
            // An update refreshes the data and the create time but keeps the row's stored expiry
            // period, so finalExpireTime applies only to new keys.
            if (cache != null) {
                cache.setData(json);
                cache.setCreateTime(System.currentTimeMillis());
                CacheManager.getInstance().updateCache(cache);
                LogUtils.d("update cache, key=" + cacheKey);
                type = 2;
            } else {
                cache = new Cache();
                cache.setCreateTime(System.currentTimeMillis());
                cache.setData(json);
                cache.setKey(cacheKey);
                cache.setExpireTime(finalExpireTime);
                CacheManager.getInstance().insertCache(cache);
                LogUtils.d("insert cache, key=" + cacheKey);
                type = 1;
            }

            // type is 1 for an insert and 2 for an update; the logged expireTime is the computed
            // period, even when an update kept the older one.
            HashMap<String, Object> eventMap = new HashMap<>();
            eventMap.put("type", type);
            eventMap.put("key", cacheKey);
            eventMap.put("expireTime", finalExpireTime);
            eventMap.put("createTime", System.currentTimeMillis());
            GnLog.getInstance().logEvent("cache", eventMap);
        });
    }

    @Override
    public void getCache(String cacheKey, CacheObserver observer) {
        // No subscribeOn is set, so the lookup runs on the thread that calls getCache; observeOn
        // moves only the callbacks to the main thread.
        Observable.create((ObservableOnSubscribe<Cache>) emitter -> {
            Cache cache = CacheManager.getInstance().getCache(cacheKey);
            // A missing row is reported as a miss through onError, which CacheObserver turns into
            // error code 1.
            if (cache == null) {
                emitter.onError(new NullPointerException());
                emitter.onComplete();
                return;
            }

            LogUtils.d("insert cache, key=" + cacheKey + ", date=" + cache.getData());

            long createTime = cache.getCreateTime();
            long expireTime = cache.getExpireTime();
            // A stored period of 0 or less never counts as valid. Example: createTime 1000 and
            // expireTime 500 give 1500, which is below a current time of 1600, so the row is
            // deleted and reported as a miss; at 1400 the row would be returned.
            if (expireTime <= 0) {
                emitter.onError(new NullPointerException());
            } else if (createTime + expireTime < System.currentTimeMillis()) {
                deleteCache(cacheKey);
                emitter.onError(new NullPointerException());
            } else {
                emitter.onNext(cache);
            }
            emitter.onComplete();
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    @Override
    public void deleteCache(String cacheKey) {
        // Runs synchronously on the caller's thread, unlike save.
        CacheManager.getInstance().deleteCache(cacheKey);
    }

    /**
     * 删除超出数量上限的最老缓存
     */
    public void deleteEldestCache() {
        GnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                List<Cache> cacheList = CacheManager.getInstance().getAllCache();
                CacheManager.getInstance().detachCache();
                List<String> list = new ArrayList<>();
                // Keeps indices 0 to 49 in getAllCache order, so at most 50 rows remain. Example:
                // with 60 rows, keys 50 to 59 are deleted. With 50 rows or fewer the list is
                // empty.
                if (cacheList.size() > CACHE_MAX_NUM) {
                    for (int i = CACHE_MAX_NUM; i < cacheList.size(); i++) {
                        list.add(cacheList.get(i).getKey());
                    }
                }

                CacheManager.getInstance().deleteCacheList(list);
            }
        });
    }


    /**
     * 删除过期的缓存
     */
    public void deleteExpiredCache() {
        GnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                LogUtils.d("deleteExpiredCache_start: " + System.currentTimeMillis());
                List<Cache> cacheList = CacheManager.getInstance().getAllCache();
                // An empty table ends the task before detachCache is called.
                if (ListUtils.isEmpty(cacheList)) {
                    return;
                }
                List<String> list = new ArrayList<>();
                for (Cache cache : cacheList) {
                    // The same expiry test as in getCache; a row whose period is 0 or less
                    // qualifies as soon as the clock passes its create time.
                    if (cache.getCreateTime() + cache.getExpireTime() < System.currentTimeMillis()) {
                        list.add(cache.getKey());
                    }
                }
                CacheManager.getInstance().deleteCacheList(list);
                CacheManager.getInstance().detachCache();
                LogUtils.d("deleteExpiredCache_end: " + System.currentTimeMillis());
            }
        });
    }

    public void dealCacheAtBegin() {
        GnSchedulers.child(() -> {
            LogUtils.d("deleteExpiredCache_start: " + System.currentTimeMillis());
            List<Cache> cacheList = CacheManager.getInstance().getAllCache();
            if (ListUtils.isEmpty(cacheList)) {
                return;
            }
            List<String> list = new ArrayList<>();
            for (Cache cache : cacheList) {
                // Deletes expired rows plus every row whose key starts with book_ or recharge,
                // whatever its age; the else-if chain adds each key at most once.
                if (cache.getCreateTime() + cache.getExpireTime() < System.currentTimeMillis()) {
                    list.add(cache.getKey());
                } else if (cache.getKey().startsWith("book_")) {
                    list.add(cache.getKey());
                } else if (cache.getKey().startsWith("recharge")) {
                    list.add(cache.getKey());
                }
            }
            CacheManager.getInstance().deleteCacheList(list);
            CacheManager.getInstance().detachCache();
            LogUtils.d("deleteExpiredCache_end: " + System.currentTimeMillis());
        });
    }

    public void dealAllChannel() {
        GnSchedulers.child(() -> {
            LogUtils.d("dealAllChannel_start: " + System.currentTimeMillis());
            // Deletes every row that getChannelCache returns, whether it has expired or not.
            List<Cache> channel = CacheManager.getInstance().getChannelCache();
            if (ListUtils.isEmpty(channel)) {
                return;
            }
            List<String> list = new ArrayList<>();
            for (Cache cache : channel) {
                list.add(cache.getKey());
                LogUtils.d("channel: " + cache.getKey());
            }
            CacheManager.getInstance().deleteCacheList(list);
            CacheManager.getInstance().detachCache();
            LogUtils.d("dealAllChannel_end: " + System.currentTimeMillis());
        });
    }

    public void deleteAllCache() {
        // Synchronous, and removes every row regardless of its age or key.
        CacheManager.getInstance().deleteAll();
    }
}

/*
 * Keeps Cache rows addressed by a string key through the greenDAO CacheDao; the manager is a
 * lazily created singleton. Insert, update and bulk delete detach all cached entities afterwards,
 * so later reads build fresh objects from the database. Lookups go by key, while the bulk delete
 * first turns keys into row ids. Book and channel entries are told apart by key prefix and read
 * with LIKE patterns.
 */
package com.solbeno.goodnovel.db.manager;

import android.text.TextUtils;

import com.solbeno.goodnovel.db.dao.CacheDao;
import com.solbeno.goodnovel.db.entity.Cache;
import com.solbeno.goodnovel.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class CacheManager extends BaseDaoManager<CacheDao> {

    private static volatile CacheManager instance;

    public static CacheManager getInstance() {
        if (instance == null) {
            synchronized (CacheManager.class) {
                if (instance == null) {
                    instance = new CacheManager();
                }
            }
        }
        return instance;
    }


    @Override
    protected CacheDao getEntityDao() {
        return DaoManager.getInstance().getCacheDao();
    }

    /**
     * Save Cache data
     *
     * @param cache
     * @return
     */
    public boolean insertCache(Cache cache) {
        // Rejects a null cache, empty data, or a missing or non-positive createTime. An accepted
        // cache then has its createTime replaced with the current time before insertOrReplace.
        if (null == cache || TextUtils.isEmpty(cache.getData())
                || null == cache.getCreateTime() || cache.getCreateTime() <= 0) {
            return false;
        }
        cache.setCreateTime(System.currentTimeMillis());
        getEntityDao().insertOrReplace(cache);
        detachCache();
        return true;
    }

    /**
     * update Cache data
     *
     * @param cache
     */
    public void updateCache(Cache cache) {
        // Applies the same checks as insertCache, but keeps createTime, and only changes a row
        // that already exists.
        if (null == cache || TextUtils.isEmpty(cache.getData())
                || null == cache.getCreateTime() || cache.getCreateTime() <= 0) {
            return;
        }
        getEntityDao().updateInTx(cache);
        detachCache();
    }


    /**
     * Get cache data
     *
     * @param key
     * @return
     */
    public Cache getCache(String key) {
        if (TextUtils.isEmpty(key)) {
            return null;
        }

        // unique() returns null when no row has the key and fails if several rows do.
        return getEntityDao().queryBuilder().where(
                CacheDao.Properties.Key.eq(key)).build().unique();
    }

    public int getCacheSize() {
        // Counts by loading every row into memory.
        return getEntityDao().queryBuilder().list().size();
    }

    /**
     * Return a list of all caches
     *
     * @return
     */
    public List<Cache> getAllCache() {
        // Newest first by createTime.
        return getEntityDao().queryBuilder().orderDesc(
                CacheDao.Properties.CreateTime).list();
    }

    /**
     * Return all book cache lists
     *
     * @return
     */
    public List<Cache> getBooksCache() {
        // In LIKE, _ matches any single character and % any run of characters, so "book_%" matches
        // every key that starts with "book" and has at least one more character.
        return getEntityDao().queryRaw("where key like ? ",
                new String[]{"book_%"});
    }

    /**
     * Return a list of all channel caches
     *
     * @return
     */
    public List<Cache> getChannelCache() {
        return getEntityDao().queryRaw("where key like ? ",
                new String[]{"channel_%"});
    }

    /**
     * Does the database hold the cache
     *
     * @param key
     * @return
     */
    public boolean containsKey(String key) {
        if (TextUtils.isEmpty(key)) {
            return false;
        }
        // Uses the same lookup as getCache, reduced to whether a row came back.
        return null != getEntityDao().queryBuilder().where(
                CacheDao.Properties.Key.eq(key)).build().unique();
    }

    /**
     * Delete cache
     *
     * @param key
     */
    public void deleteCache(String key) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        // The entity is looked up first, so an unknown key does nothing.
        Cache cache = getEntityDao().queryBuilder().where(
                CacheDao.Properties.Key.eq(key)).build().unique();
        if (null == cache) {
            return;
        }
        getEntityDao().delete(cache);
    }


    /**
     * Delete cache
     *
     * @param keys
     */
    public void deleteCacheList(List<String> keys) {
        // Keys with no row are skipped; the ids that remain are deleted in one transaction, and
        // then the session cache is cleared.
        List<Long> ids = new ArrayList<>();
        for (int i = 0; i < keys.size(); i++) {
            Cache cache = getCache(keys.get(i));
            if (null != cache) {
                ids.add(cache.getId());
            }
        }
        if (!ListUtils.isEmpty(keys)) {
            getEntityDao().deleteByKeyInTx(ids);
        }
        detachCache();
    }

    /**
     * Delete all caches
     */
    public void deleteAll() {
        // Unlike the other writes, this does not detach afterwards.
        getEntityDao().deleteAll();
    }

    /**
     * release database
     */
    public void detachCache() {
        getEntityDao().detachAll();
    }
}

/*
 * Keeps one process-wide bitmap cache keyed by a Long hash and loads images in the background.
 * loadBitmap returns early when a key is already flagged as loading or already cached. Otherwise
 * it queues a task on the thread pool that flags the key, fetches the bitmap synchronously and
 * then either stores it (which clears the flag) or only clears the flag. Loading flags sit in a
 * map guarded by the instance lock, and the LruCache applies its own size limit.
 */
package com.cynonor.player.helper;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.LruCache;

import com.solbeno.goodnovel.utils.ImageLoaderUtils;

import java.util.LinkedHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 缓存管理类：负责LruCache缓存管理和并发线程池管理
 */
public class FastImageCache {

    // 定义缓存，key为Long类型的标识，value为Bitmap
    public final LruCache<Long, Bitmap> bitmapCache = new LruCache<Long, Bitmap>((int) (Runtime.getRuntime().maxMemory() / 8)) {
        // Sizes are counted in bytes, so the limit above of one eighth of the max heap is a byte
        // budget. For example, a 256 MB heap gives 32 MB of bitmaps before the least recently used
        // entries are evicted.
        @Override
        public int sizeOf(Long key, Bitmap value) {
            return value.getByteCount();
        }
    };

    /**
     * 已触发加载的key集合
     */
    public final LinkedHashMap<Long, String> loadingIds = new LinkedHashMap<>();

    // 定义并发线程池
    public final ExecutorService executor = new ThreadPoolExecutor(
            3, 5, 30, TimeUnit.SECONDS,
            new LinkedBlockingQueue<>()
    );

    /**
     * volatile lets the double-checked creation below publish a fully built instance to other
     * threads.
     */
    public static volatile FastImageCache instance;

    public static FastImageCache getInstance() {
        if (instance == null) {
            synchronized (FastImageCache.class) {
                if (instance == null) {
                    instance = new FastImageCache();
                }
            }
        }
        return instance;
    }

    /**
     * 触发图片加载，已在加载或已有缓存时不重复加载
     */
    public void loadBitmap(String imageUrl, Long hrefHash) {

        if (imageUrl == null) return ;

        // 如果已触发加载，或者已有缓存，则直接返回
        if (!TextUtils.isEmpty(getLoadingFlag(hrefHash))) return ;
        if (getBitmap(hrefHash) != null) return ;

        // 使用并发线程池处理图片加载
        executor.execute(new Runnable() {
            @Override
            public void run() {

                // 加载前先标记成已加载，防止重复请求
                markLoading(hrefHash);

                // This runs on a pool thread, so the synchronous fetch does not block the caller
                // of loadBitmap.
                Bitmap bitmap = ImageLoaderUtils.with().getBitmapSync(imageUrl);
                if (bitmap != null) {
                    putBitmap(hrefHash, bitmap);
                } else {
                    // Clearing the flag after a failed fetch lets a later loadBitmap try the same
                    // key again.
                    removeLoading(hrefHash);
                }
            }
        });
    }

    public Bitmap getBitmap(Long href) {
        return bitmapCache.get(href);
    }

    /**
     * These accessors are synchronized because loadingIds is a plain LinkedHashMap that caller
     * threads and pool threads both touch.
     */
    public synchronized String getLoadingFlag(Long key) {
        return loadingIds.get(key);
    }

    public synchronized void markLoading(Long key) {
        loadingIds.put(key, "1");
    }

    public synchronized void removeLoading(Long key) {
        loadingIds.remove(key);
    }

    public void putBitmap(Long href, Bitmap bitmap) {
        bitmapCache.put(href, bitmap);
        // The flag is cleared only after the bitmap is in the cache, so a concurrent loadBitmap
        // finds one or the other and does not queue a second fetch.
        removeLoading(href);
    }

}

package com.cynonor.player.cache;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.cache.Cache;
import androidx.media3.datasource.cache.CacheDataSource;
import androidx.media3.datasource.cache.CacheWriter;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Loads the start (PRELOAD_BYTES) of the next episodes' video files into the player's disk cache
 * (VideoResourceManager's cache, same cache keys), so playback starts from disk. Only progressive
 * http(s) files can be preloaded this way; HLS playlists (.m3u8) cannot (canPreload false).
 * Each URL is preloaded at most once at a time, on a small background pool.
 */
public class VideoPreloader {

    private static final String TAG = "VideoPreloader";

    /** Bytes preloaded per file. */
    public static final long PRELOAD_BYTES = 1024L * 1024L;

    /** How often a URL had to be preloaded through its media source instead (counted by callers). */
    public static final AtomicInteger fallbackCount = new AtomicInteger();

    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(2);
    private static final Set<String> RUNNING = ConcurrentHashMap.newKeySet();
    private static final Map<String, AtomicInteger> EVENTS = new ConcurrentHashMap<>();

    public static boolean canPreload(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        String lower = url.toLowerCase();
        return (lower.startsWith("http://") || lower.startsWith("https://")) && !lower.contains(".m3u8");
    }

    /** Preloads the video file of an interactive-video node. */
    public static void preloadNode(Context context, String filePath) {
        if (context != null && canPreload(filePath)) {
            preloadUrl(context.getApplicationContext(), filePath);
        }
    }

    public static void preloadUrls(Context context, List<String> urls) {
        if (context == null || urls == null) {
            return;
        }
        for (String url : urls) {
            if (canPreload(url)) {
                preloadUrl(context.getApplicationContext(), url);
            }
        }
    }

    /** Counts a named preload event (e.g. "fallback_media_source"). */
    public static void recordEvent(String name) {
        if (name == null) {
            return;
        }
        AtomicInteger count = EVENTS.get(name);
        if (count == null) {
            EVENTS.putIfAbsent(name, new AtomicInteger());
            count = EVENTS.get(name);
        }
        count.incrementAndGet();
    }

    public static int getEventCount(String name) {
        AtomicInteger count = name == null ? null : EVENTS.get(name);
        return count == null ? 0 : count.get();
    }

    private static void preloadUrl(final Context context, final String url) {
        if (!RUNNING.add(url)) {
            return;
        }
        EXECUTOR.execute(() -> {
            try {
                Cache cache = VideoResourceManager.INSTANCE.getCache(context, VideoResourceManager.mediaCacheDir);
                DataSource.Factory upstream = VideoResourceManager.INSTANCE.getHttpDataSourceFactory(context);
                if (cache == null || upstream == null) {
                    return;
                }
                Uri uri = Uri.parse(url);
                CacheDataSource dataSource = new CacheDataSource.Factory()
                        .setCache(cache)
                        .setUpstreamDataSourceFactory(upstream)
                        .setCacheKeyFactory(spec -> spec.key != null ? spec.key : cacheKeyOf(spec.uri))
                        .createDataSource();
                DataSpec spec = new DataSpec(uri, 0, PRELOAD_BYTES, cacheKeyOf(uri));
                new CacheWriter(dataSource, spec, null, null).cache();
            } catch (Exception e) {
                Log.w(TAG, "preload failed: " + e.getMessage());
            } finally {
                RUNNING.remove(url);
            }
        });
    }

    /** The cache key VideoResourceManager uses: the last two path segments, "folder-file". */
    private static String cacheKeyOf(Uri uri) {
        List<String> segments = uri.getPathSegments();
        if (segments.size() > 1) {
            return segments.get(segments.size() - 2) + "-" + uri.getLastPathSegment();
        }
        return String.valueOf(uri.getLastPathSegment());
    }
}

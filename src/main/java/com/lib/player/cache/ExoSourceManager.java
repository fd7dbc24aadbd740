package com.lib.player.cache;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.database.ExoDatabaseProvider;
import com.google.android.exoplayer2.source.LoopingMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.cache.Cache;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.upstream.cache.CacheKeyFactory;
import com.google.android.exoplayer2.upstream.cache.CacheSpan;
import com.google.android.exoplayer2.upstream.cache.ContentMetadata;
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.lib.player.utils.PlayerLogUtils;

import java.io.File;
import java.util.Map;
import java.util.NavigableSet;

/**
 * Builds the ExoPlayer media sources of the audio player, optionally through a disk cache.
 * <p>
 * Cache: one SimpleCache in {cacheDir}/exo (cacheDir null: the app's cache dir), LRU-evicted at
 * 512 MB. Audio URLs carry an expiring signature in their query, so the cache key of a URL is the
 * URL without its query: a re-signed URL of the same file hits the same cache entry.
 */
public class ExoSourceManager {

    private static final String CACHE_DIR_NAME = "exo";
    private static final long MAX_CACHE_BYTES = 512L * 1024 * 1024;

    private static SimpleCache sCache;
    private static File sCacheFolder;
    private static ExoDatabaseProvider sDatabaseProvider;

    private final Context context;
    private final Map<String, String> headers;

    private ExoSourceManager(Context context, Map<String, String> headers) {
        this.context = context.getApplicationContext();
        this.headers = headers;
    }

    /**
     * headers: extra HTTP request headers for every load; may be null.
     */
    public static ExoSourceManager newInstance(Context context, Map<String, String> headers) {
        return new ExoSourceManager(context, headers);
    }

    /**
     * The URL to load for url. Cache entries are keyed by the URL without its query (see the class
     * comment), so the signed URL itself is used as is.
     */
    public String getCacheKey(Context context, File cacheDir, String url) {
        return url;
    }

    /**
     * preview is accepted for the callers' signature; previews and full plays load the same way.
     */
    public MediaSource getMediaSource(String dataSource, boolean preview, boolean cacheEnable, boolean isLooping,
                                      File cacheDir, String overrideExtension) {
        Uri uri = Uri.parse(dataSource);
        MediaItem mediaItem = new MediaItem.Builder().setUri(uri).build();
        DataSource.Factory factory = cacheEnable
                ? getCacheDataSourceFactory(context, cacheDir)
                : getDataSourceFactory(context);
        MediaSource mediaSource = new ProgressiveMediaSource.Factory(factory)
                .setCustomCacheKey(buildCacheKey(dataSource))
                .createMediaSource(mediaItem);
        if (isLooping) {
            return new LoopingMediaSource(mediaSource);
        }
        return mediaSource;
    }

    /**
     * true when url is completely in the cache.
     */
    public static boolean cachePreView(Context context, File cacheDir, String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        Cache cache = getCacheSingleInstance(context, cacheDir);
        String key = buildCacheKey(url);
        NavigableSet<CacheSpan> spans = cache.getCachedSpans(key);
        if (spans.isEmpty()) {
            return false;
        }
        long contentLength = ContentMetadata.getContentLength(cache.getContentMetadata(key));
        if (contentLength == C.LENGTH_UNSET) {
            return false;
        }
        return cache.getCachedBytes(key, 0, contentLength) >= contentLength;
    }

    /**
     * Releases the cache and deletes every cached file.
     */
    public static synchronized void removeAllCache(Context context, File cacheDir) {
        File folder = resolveFolder(context, cacheDir);
        if (sCache != null && folder.equals(sCacheFolder)) {
            sCache.release();
            sCache = null;
            sCacheFolder = null;
        }
        try {
            SimpleCache.delete(folder, getDatabaseProvider(context));
        } catch (Exception e) {
            PlayerLogUtils.d("removeAllCache: " + e);
        }
    }

    static String buildCacheKey(String url) {
        if (url == null) {
            return "";
        }
        int query = url.indexOf('?');
        return query >= 0 ? url.substring(0, query) : url;
    }

    private DataSource.Factory getDataSourceFactory(Context context) {
        DefaultHttpDataSource.Factory httpFactory = new DefaultHttpDataSource.Factory()
                .setAllowCrossProtocolRedirects(true);
        if (headers != null && !headers.isEmpty()) {
            httpFactory.setDefaultRequestProperties(headers);
        }
        return new DefaultDataSourceFactory(context, httpFactory);
    }

    private DataSource.Factory getCacheDataSourceFactory(Context context, File cacheDir) {
        CacheKeyFactory keyFactory = dataSpec -> dataSpec.key != null ? dataSpec.key : buildCacheKey(dataSpec.uri.toString());
        return new CacheDataSource.Factory()
                .setCache(getCacheSingleInstance(context, cacheDir))
                .setCacheKeyFactory(keyFactory)
                .setUpstreamDataSourceFactory(getDataSourceFactory(context))
                .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR);
    }

    private static synchronized Cache getCacheSingleInstance(Context context, File cacheDir) {
        File folder = resolveFolder(context, cacheDir);
        if (sCache != null && !folder.equals(sCacheFolder)) {
            sCache.release();
            sCache = null;
        }
        if (sCache == null) {
            sCache = new SimpleCache(folder, new LeastRecentlyUsedCacheEvictor(MAX_CACHE_BYTES), getDatabaseProvider(context));
            sCacheFolder = folder;
        }
        return sCache;
    }

    private static synchronized ExoDatabaseProvider getDatabaseProvider(Context context) {
        if (sDatabaseProvider == null) {
            sDatabaseProvider = new ExoDatabaseProvider(context.getApplicationContext());
        }
        return sDatabaseProvider;
    }

    private static File resolveFolder(Context context, File cacheDir) {
        File base = cacheDir != null ? cacheDir : context.getCacheDir();
        return new File(base, CACHE_DIR_NAME);
    }
}

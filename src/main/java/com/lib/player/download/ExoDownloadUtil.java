/*
 * Builds one set of download objects per process, each on first use, and shares them: a
 * DownloadManager and its ExoDownloadTracker, backed by one SimpleCache and one
 * ExoDatabaseProvider and fed by one HTTP data source factory. getDownloadManager and
 * getDownloadTracker both go through ensureDownloadManagerInitialized, so whichever runs first
 * creates both, and the cache and database provider are made beneath it on demand. Every accessor
 * is static synchronized on the class, so concurrent first calls still create each object once.
 * buildRenderersFactory is separate and returns a new factory on each call.
 */
package com.lib.player.download;

import android.content.Context;

import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.RenderersFactory;
import com.google.android.exoplayer2.database.ExoDatabaseProvider;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.ui.DownloadNotificationHelper;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.upstream.cache.Cache;
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.lib.player.utils.PlayerLogUtils;

import java.io.File;
import java.util.concurrent.Executors;

/**
 * Process-wide objects of audio downloads: the download cache ({files dir}/downloads, never
 * evicted), the DownloadManager, its tracker and the notification helper; each created on first use.
 */
public final class ExoDownloadUtil {

    public static final String DOWNLOAD_NOTIFICATION_CHANNEL_ID = "download_channel";

    /**
     * Subfolder, under the external files dir or else the internal files dir, that holds the
     * download cache.
     */
    private static final String DOWNLOAD_CONTENT_DIRECTORY = "downloads";

    /**
     * Each of these fields stays null until its getter first runs and is never reset afterwards;
     * downloadManager and downloadTracker are set together.
     */
    private static HttpDataSource.Factory httpDataSourceFactory;
    private static ExoDatabaseProvider databaseProvider;
    private static Cache downloadCache;
    private static DownloadManager downloadManager;
    private static ExoDownloadTracker downloadTracker;
    private static DownloadNotificationHelper downloadNotificationHelper;

    private ExoDownloadUtil() {
    }

    /**
     * preferExtensionRenderer: use decoder extensions before platform decoders when present.
     */
    public static RenderersFactory buildRenderersFactory(Context context, boolean preferExtensionRenderer) {
        // PREFER puts extension renderers ahead of the platform ones, while ON still adds them
        // after the platform renderers, so false does not turn extensions off.
        int mode = preferExtensionRenderer
                ? DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER
                : DefaultRenderersFactory.EXTENSION_RENDERER_MODE_ON;
        // The application context is passed so the factory keeps no reference to a short-lived
        // Activity.
        return new DefaultRenderersFactory(context.getApplicationContext()).setExtensionRendererMode(mode);
    }

    public static synchronized DownloadNotificationHelper getDownloadNotificationHelper(Context context) {
        if (downloadNotificationHelper == null) {
            // Unlike the other getters, this one passes the caller's context as is; the helper is
            // built once and later contexts are ignored.
            downloadNotificationHelper = new DownloadNotificationHelper(context, DOWNLOAD_NOTIFICATION_CHANNEL_ID);
        }
        return downloadNotificationHelper;
    }

    public static synchronized DownloadManager getDownloadManager(Context context) {
        ensureDownloadManagerInitialized(context);
        return downloadManager;
    }

    public static synchronized ExoDownloadTracker getDownloadTracker(Context context) {
        ensureDownloadManagerInitialized(context);
        return downloadTracker;
    }

    /**
     * Removes everything cached under key from the download cache.
     */
    public static synchronized void removeCache(Context context, String key) {
        // Any failure is swallowed, including one from creating the cache on first use. It goes
        // only to PlayerLogUtils, which prints nothing unless debugging is on, so callers get no
        // signal.
        try {
            getDownloadCache(context).removeResource(key);
        } catch (Exception e) {
            PlayerLogUtils.d("removeCache: " + e);
        }
    }

    private static synchronized HttpDataSource.Factory getHttpDataSourceFactory() {
        if (httpDataSourceFactory == null) {
            // Cross-protocol redirects are allowed, so an http URL that redirects to https, or the
            // reverse, is followed instead of failing.
            httpDataSourceFactory = new DefaultHttpDataSource.Factory().setAllowCrossProtocolRedirects(true);
        }
        return httpDataSourceFactory;
    }

    private static synchronized void ensureDownloadManagerInitialized(Context context) {
        if (downloadManager == null) {
            Context app = context.getApplicationContext();
            // The manager keeps its index in the shared database provider and its data in the
            // shared download cache, and downloads on two worker threads.
            downloadManager = new DownloadManager(app, getDatabaseProvider(app), getDownloadCache(app),
                    getHttpDataSourceFactory(), Executors.newFixedThreadPool(2));
            // The tracker is made right after the manager from the same factory and manager, so it
            // is never null once downloadManager is set.
            downloadTracker = new ExoDownloadTracker(app, getHttpDataSourceFactory(), downloadManager);
        }
    }

    private static synchronized ExoDatabaseProvider getDatabaseProvider(Context context) {
        if (databaseProvider == null) {
            databaseProvider = new ExoDatabaseProvider(context.getApplicationContext());
        }
        return databaseProvider;
    }

    private static synchronized Cache getDownloadCache(Context context) {
        if (downloadCache == null) {
            // getExternalFilesDir returns null when external storage is unavailable, and the
            // internal files dir is used then. The choice is made once, so the cache stays in
            // whichever folder was picked first.
            File dir = context.getExternalFilesDir(null);
            if (dir == null) {
                dir = context.getFilesDir();
            }
            // NoOpCacheEvictor never removes content, so downloads stay until removeCache or the
            // download manager deletes them.
            downloadCache = new SimpleCache(new File(dir, DOWNLOAD_CONTENT_DIRECTORY), new NoOpCacheEvictor(),
                    getDatabaseProvider(context));
        }
        return downloadCache;
    }
}

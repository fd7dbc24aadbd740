/*
 * Turns a chapter, chapter node or raw CDN string into a Media3 MediaSource, using HLS for ".m3u8"
 * URLs and progressive playback otherwise. Every entry point goes through realGetMediaSource,
 * which resolves a cache directory and builds a MediaItem. That item then goes to createSource,
 * which reads through a disk-backed CacheDataSource over an OkHttp stack. The SimpleCache, the
 * OkHttp client and both data source factories are lazily created singletons held in this object,
 * so the directory or context that reaches them first fixes them from then on. chooseCdnUrl
 * decides which CDN string a chapter plays from; it reads user settings and changes flags on the
 * Chapter it is given.
 */
package com.cynonor.player.cache

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.text.TextUtils
import android.util.Log
import androidx.media3.common.MediaItem
import androidx.media3.common.util.UnstableApi
import androidx.media3.common.util.Util
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.HttpDataSource
import androidx.media3.datasource.cache.Cache
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import androidx.media3.datasource.okhttp.OkHttpDataSource
import androidx.media3.exoplayer.hls.DefaultHlsDataSourceFactory
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.exoplayer.source.BaseMediaSource
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.exoplayer.upstream.DefaultLoadErrorHandlingPolicy
import androidx.media3.extractor.DefaultExtractorsFactory
import com.cynonor.player.manager.CdnManagerKt
import com.solbeno.goodnovel.AppConst
import com.solbeno.goodnovel.db.entity.Chapter
import com.solbeno.goodnovel.model.ChapterNode
import com.solbeno.goodnovel.net.OkHttpProxyConfig
import com.solbeno.goodnovel.utils.LogUtils
import com.solbeno.goodnovel.utils.Sp26
import java.io.File
import java.net.InetSocketAddress
import java.net.Proxy
import java.util.concurrent.TimeUnit
import kotlin.jvm.JvmField
import okhttp3.Connection
import okhttp3.ConnectionPool
import okhttp3.Dispatcher
import okhttp3.Handshake
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.Route
import org.jetbrains.annotations.Nullable

@UnstableApi
object VideoResourceManager {
    /**
     * Created once by getCache; stays null while the target "exo" folder is locked by another
     * SimpleCache, and sources then read without caching.
     */
    @Nullable
    private var simpleCache: Cache? = null

    /**
     * DefaultDataSource factory over the OkHttp factory; built on the first getDataSourceFactory
     * call and reused afterwards.
     */
    @Nullable
    private var dataSourceFactory: DataSource.Factory? = null

    /**
     * Root of the media cache, filled lazily by realGetMediaSource and passed on to getCache;
     * because the cache is built only once, changing this later does not move an existing cache.
     */
    @JvmField
    @Nullable
    var mediaCacheDir: File? = null

    /**
     * OkHttp-backed factory built once; its user agent comes from the context of the first call.
     */
    @Nullable
    private var httpDataSourceFactory: HttpDataSource.Factory? = null

    /**
     * Builds a key from the last two path segments, ignoring host and query. For example, the path
     * /v/123/ep1.mp4?t=9 has segments [v, 123, ep1.mp4] and yields "123-ep1.mp4". A key already
     * set on the DataSpec takes precedence.
     */
    private fun cacheKeyOf(dataSpec: DataSpec): String {
        val defaultKey: String? = if (dataSpec.uri.pathSegments.size > 1) {
            val secondLastPart = dataSpec.uri.pathSegments[dataSpec.uri.pathSegments.size - 2]
            val lastPathSegment = dataSpec.uri.lastPathSegment
            "$secondLastPart-$lastPathSegment"
        } else {
            // With one segment the key is that segment alone; with no segments lastPathSegment is
            // null and the string template below turns it into the text "null".
            dataSpec.uri.lastPathSegment
        }

        return dataSpec.key ?: "$defaultKey"
    }

    /**
     * Chooses the source type by substring: a url containing ".m3u8" gets HlsMediaSource, anything
     * else ProgressiveMediaSource. Both read through the cache-backed factory and use a minimum
     * loadable retry count of 1. url and mediaItem must be non-null or the !! throws.
     */
    fun createSource(
        url: String?, cdnUrl: String?, mediaItem: MediaItem?, mediaCacheDir: File?
    ): BaseMediaSource {
        val source: BaseMediaSource = if (url!!.contains(".m3u8")) {
            val cache = getDataSourceFactoryCache(
                AppConst.getApp(), mediaCacheDir, cdnUrl
            )
            // DefaultHlsDataSourceFactory hands the same cached factory to playlist, segment and
            // key loads alike.
            val dataSourceFactory = DefaultHlsDataSourceFactory(cache)
            HlsMediaSource.Factory(dataSourceFactory)
                .setLoadErrorHandlingPolicy(
                    DefaultLoadErrorHandlingPolicy(1)
                )
                .createMediaSource(mediaItem!!)
        } else {
            val cache = getDataSourceFactoryCache(
                AppConst.getApp(), mediaCacheDir, cdnUrl
            )
            // DefaultExtractorsFactory lets the progressive source sniff the container format
            // instead of relying on the URL extension.
            val extractorsFactory = DefaultExtractorsFactory()
            ProgressiveMediaSource.Factory(cache, extractorsFactory)
                .setLoadErrorHandlingPolicy(
                    DefaultLoadErrorHandlingPolicy(1)
                )
                .createMediaSource(mediaItem!!)
        }

        return source
    }

    /**
     * Uses the context's cacheDir, or mediaCacheDir when given, with "exo" appended. Only the
     * first successful call creates the cache; later calls return it whatever directory they pass.
     */
    @Synchronized
    @Nullable
    fun getCache(context: Context?, mediaCacheDir: File?): Cache? {
        var directory = context?.cacheDir?.absolutePath

        if (mediaCacheDir != null) {
            directory = mediaCacheDir.absolutePath
        }

        if (simpleCache == null) {
            val cacheDir = File("$directory${File.separator}exo")
            // SimpleCache permits one instance per folder, so a locked folder is left alone and
            // null is returned, which getDataSourceFactoryCache treats as no cache.
            val isLocked = SimpleCache.isCacheFolderLocked(cacheDir)

            if (!isLocked) {
                // The evictor drops least recently used data once 500 × 1024 × 1024 = 524,288,000
                // bytes are exceeded; the database provider stores the cache index.
                simpleCache = SimpleCache(
                    cacheDir, LeastRecentlyUsedCacheEvictor(500L * 1024L * 1024L),
                    StandaloneDatabaseProvider(context?: AppConst.getApp())
                )
            }
        }
        return simpleCache
    }

    /**
     * Drops everything after the first media extension, so "/x/v.mp4?sign=1" becomes "/x/v.mp4".
     * ".m3u8" is checked first, split takes the literal text rather than a regex, a URL with
     * neither extension comes back unchanged and null gives "".
     */
    fun trimToMediaExtension(url: String?): String {
        if (url == null) return ""

        var urlResult = url
        val regex = if (url.contains(".m3u8")) ".m3u8" else ".mp4"
        if (url.contains(regex)) {
            val tempUrl = url.split(regex).dropLastWhile { it.isEmpty() }.toTypedArray()
            urlResult = tempUrl[0] + regex
        }
        return urlResult
    }

    fun getChapterCdnOrNull(chapter: Chapter?): String? {
        return chapter?.getChapterCdn()
    }

    /**
     * With a chapter, the cdn argument is discarded and CdnManagerKt.resolveChapterCdn decides the
     * URL; without one the argument is returned unchanged. Debug builds log the result.
     */
    fun getChapterCdnByServerSign(
        cdn: String?, chapter: Chapter? = null,
    ): String? {
        var finalCdn = cdn

        if (chapter != null) {
            finalCdn = CdnManagerKt.resolveChapterCdn(chapter)
        }

        if (LogUtils.isDebuggable()) {
            LogUtils.i("====chapter: cdn: $finalCdn")
        }
        return finalCdn
    }

    /**
     * Returns the URL a chapter should play, or null for a null chapter. It clears offlineQuality
     * on every chapter it handles. context is not read.
     */
    fun chooseCdnUrl(
        context: Context?, chapter: Chapter?, fullHDEnable: Boolean?, preLoad: Boolean
    ): String? {
        if (chapter == null) return null

        chapter.offlineQuality = null

        // When this holds, forceApplyOnlineCdn is raised, which keeps canUseLocalDownload false
        // for the chapter until createMediaSourceForChapter clears it, and the resolved chapter
        // CDN is returned.
        if (isPlayableLocally(chapter)) {
            chapter.forceApplyOnlineCdn = true
            return chapter.getChapterCdn()
        }

        // Requires the download entrance setting, no forced online CDN and downloadStateCode equal
        // to 3.
        val hasDownloadedEntrance = Sp26.getMineCenterDownloadEntrance() && !chapter.forceApplyOnlineCdn
                && chapter.downloadStateCode == 3

        // Online path: with the resolution setting on, fullHDEnable true and a non-empty
        // multiVideos, the entry whose type equals the saved quality is resolved through
        // getFinalCdn. A missing entry or a null or empty result falls back to the chapter's
        // default CDN.
        if (!canUseLocalDownload(hasDownloadedEntrance, chapter)) {
            if (Sp26.getMineCenterDownloadResolution() && fullHDEnable == true && !chapter.multiVideos.isNullOrEmpty()) {
                val resect = Sp26.getPlayerQualitySetting()
                val selectStr = chapter.multiVideos?.firstOrNull { it.type == resect }
                val cdnUrl = if (selectStr != null) CdnManagerKt.getFinalCdn(
                    selectStr.filePath, selectStr.cdnList
                ) else null

                if (LogUtils.isDebuggable()) {
                    LogUtils.d("CdnManagerKt MediaSource----> use multiVideos")
                }
                if (cdnUrl != null && cdnUrl.isNotEmpty()) {
                    return cdnUrl
                }
            }

            return chapter.getChapterCdn()
        }

        // A usable local download with preLoad false yields null, and realGetMediaSource then
        // builds no source.
        if (!preLoad) {
            return null
        }

        return chapter.getChapterCdn()
    }

    @Synchronized
    @Nullable
    fun getDataSourceFactory(@Nullable context: Context?): DataSource.Factory? {
        val app = if (context != null) {
            context.applicationContext!!
        } else {
            AppConst.getApp()!!
        }

        if (dataSourceFactory == null) {
            val httpDataSourceFactory = getHttpDataSourceFactory(context)
            dataSourceFactory = DefaultDataSource.Factory(app, httpDataSourceFactory!!)
        }
        return dataSourceFactory
    }

    /**
     * Returns a new CacheDataSource.Factory on each call around the shared cache. Cache reads use
     * the DefaultDataSource factory, network reads the OkHttp factory, and keys come from
     * cacheKeyOf. FLAG_IGNORE_CACHE_ON_ERROR makes later reads bypass the cache after a cache
     * error. With no cache the plain DefaultDataSource factory is returned. url is not read.
     */
    fun getDataSourceFactoryCache(
        context: Context, mediaCacheDir: File?, url: String?
    ): DataSource.Factory {
        return getCache(context, mediaCacheDir)?.let { cache ->
            CacheDataSource.Factory()
                .setCache(cache)
                .setCacheReadDataSourceFactory(getDataSourceFactory(context)!!)
                .setCacheKeyFactory { dataSpec ->
                    cacheKeyOf(dataSpec)
                }
                .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
                .setUpstreamDataSourceFactory(getHttpDataSourceFactory(context))
                .setEventListener(object : CacheDataSource.EventListener {
                    override fun onCachedBytesRead(cacheSizeBytes: Long, cachedBytesRead: Long) {

                    }

                    override fun onCacheIgnored(reason: Int) {

                    }
                })
        } ?: getDataSourceFactory(context)!!
    }

    @Synchronized
    @Nullable
    fun getHttpDataSourceFactory(@Nullable context: Context?): HttpDataSource.Factory? {
        val userAgent = Util.getUserAgent(context!!, context.packageName);
        if (httpDataSourceFactory == null) {
            val okHttpFactory = OkHttpDataSource.Factory(getOkHttpClient())
            okHttpFactory.setUserAgent(userAgent)
            okHttpFactory.setDefaultRequestProperties(mapOf("Accept-Encoding" to "identity"))

            httpDataSourceFactory = okHttpFactory
        }
        return httpDataSourceFactory
    }

    fun createMediaSourceForNode(context: Context, node: ChapterNode): MediaSource? {
        val cdn = CdnManagerKt.resolveNodeCdn(node)
        return realGetMediaSource(context, cdn)
    }

    /**
     * No chapter is passed on, so the given cdn is used as it is.
     */
    fun createMediaSourceByCdn(context: Context, cdn: String?): MediaSource? {
        return realGetMediaSource(context, getChapterCdnByServerSign(cdn))
    }

    /**
     * Order matters: chooseCdnUrl may raise forceApplyOnlineCdn, the chosen URL is stored in
     * cdnInfoForStats and the source is built. Only then is the flag cleared, so it affects just
     * this one selection.
     */
    fun createMediaSourceForChapter(
        context: Context, chapter: Chapter, fullHDEnable: Boolean?
    ): MediaSource? {
        val cdn = chooseCdnUrl(context, chapter, fullHDEnable, true)
        chapter.cdnInfoForStats = cdn
        val source = realGetMediaSource(context, cdn, chapter)
        chapter.forceApplyOnlineCdn = false
        return source
    }

    /**
     * Shared client behind the HTTP data source factory; built once in getOkHttpClient.
     */
    private var okHttpClient: OkHttpClient? = null

    @Synchronized
    fun getOkHttpClient(): OkHttpClient {
        if (okHttpClient == null) {
            if (LogUtils.isDebuggable()) {
                LogUtils.d("VideoResourceManagerBuilder OkHttpClient")
            }

            val builder = OkHttpClient.Builder()

            OkHttpProxyConfig.applyReleaseNoProxy(builder)

            // Sets 10 s connect, read and write timeouts, and keeps up to 15 idle connections for
            // 5 minutes. OkHttp's own HTTP cache is off since media bytes go through SimpleCache.
            // Redirects are followed and failed connections retried.
            val builder1 = builder
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .connectionPool(ConnectionPool(15, 5, TimeUnit.MINUTES))
                .cache(null)
                .followRedirects(true)
                .retryOnConnectionFailure(true)

            // These limits count running asynchronous calls: at most 80 in total and 15 per host,
            // with further calls waiting in the queue.
            val dispatcher = Dispatcher()
            dispatcher.maxRequests = 80
            dispatcher.maxRequestsPerHost = 15

            builder1.dispatcher(dispatcher)

            if (LogUtils.isDebuggable()) {
                // Debug-only network interceptor; at network level it sees the real connection, so
                // it can log protocol, route and TLS handshake. ".m3u8" is checked before ".ts".
                builder1.addNetworkInterceptor(object : Interceptor {
                    override fun intercept(chain: Interceptor.Chain): Response {
                        val request = chain.request()
                        val connection: Connection? = chain.connection()
                        val url = request.url

                        val type: String =
                            when {
                                url.toString().contains(".m3u8", ignoreCase = true) -> "M3U8"
                                url.toString().contains(".ts", ignoreCase = true) -> "TS"
                                else -> "OTHER"
                            }

                        val protocol: Protocol? = connection?.protocol()
                        val route: Route? = connection?.route()
                        val socketAddress: InetSocketAddress? = route?.socketAddress
                        val proxy: Proxy? = route?.proxy
                        val handshake: Handshake? = connection?.handshake()

                        val tlsVersion = handshake?.tlsVersion
                        val cipherSuite = handshake?.cipherSuite

                        val startTime = System.nanoTime()

                        Log.d(
                            "VideoResourceManager",
                            "[$type] ---> ${request.method} $url\n" + "    protocol      = $protocol\n" + "    socketAddress = $socketAddress\n" + "    proxy         = $proxy\n" + "    tlsVersion    = $tlsVersion\n" + "    cipherSuite   = $cipherSuite\n"
                        )

                        val response = chain.proceed(request)
                        // Nanoseconds divided by 1e6 give milliseconds as a Double; 2,500,000,000
                        // ns becomes 2500.0 ms, tagged SLOW! because it exceeds 2000.
                        val duration = (System.nanoTime() - startTime) / 1e6

                        Log.d(
                            "VideoResourceManager",
                            "[$type] Response: ${response.code} in ${duration}ms ${if (duration > 2000) "SLOW!" else ""}"
                        )

                        return response
                    }
                })
            }

            okHttpClient = builder1.build()
        }
        return okHttpClient!!
    }

    /**
     * Same choice as createMediaSourceForChapter but with preLoad false, so a usable local
     * download gives null. It neither records cdnInfoForStats nor clears forceApplyOnlineCdn.
     */
    fun createMediaSourceNoPreload(
        context: Context, chapter: Chapter, fullHDEnable: Boolean?
    ): MediaSource? {
        val cdn = chooseCdnUrl(context, chapter, fullHDEnable, false)
        return realGetMediaSource(context, cdn, chapter)
    }

    /**
     * Passes the chapter itself, so the result is resolveChapterCdn(this), not the cdn property.
     */
    fun Chapter.getChapterCdn(): String? = getChapterCdnByServerSign(
            cdn, this
        )

    /**
     * A null or empty cdn gives null. The cache directory is resolved once and kept in
     * mediaCacheDir: external cache when storage is mounted, then internal cacheDir, then a fixed
     * path under /data/data.
     */
    @SuppressLint("SdCardPath")
    fun realGetMediaSource(
        context: Context, cdn: String?, chapterOrNull: Chapter? = null,
    ): MediaSource? {
        if (TextUtils.isEmpty(cdn)) return null

        if (mediaCacheDir == null) {
            if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) mediaCacheDir =
                context.externalCacheDir
            if (mediaCacheDir == null) mediaCacheDir = context.cacheDir
            if (mediaCacheDir == null) mediaCacheDir =
                File("/data/data/" + context.packageName + "/cache/")
        }

        val mCacheDir = mediaCacheDir
        val url = trimToMediaExtension(cdn)

        // The player requests the full cdn, query included, while the trimmed URL becomes the
        // item's custom cache key; createSource uses the trimmed URL to pick the source type.
        val mediaItem = MediaItem.Builder().setUri(Uri.parse(cdn)).setCustomCacheKey(url).build()
        return createSource(url, cdn, mediaItem, mCacheDir!!)
    }

    fun setOnlineOnlyFlag(isOnlineOnly: Boolean) {
        onlineOnlyFlag = isOnlineOnly
    }

    private var onlineOnlyFlag = false

    /**
     * True only when the download entrance applies, the user has VIP status, and the chapter is
     * non-null and not forced onto the online CDN.
     */
    fun canUseLocalDownload(
        hasDownloadedEntrance: Boolean, chapter: Chapter?
    ): Boolean {
        return hasDownloadedEntrance && Sp26.getVipStatus() && chapter != null && !chapter.forceApplyOnlineCdn
    }

    fun isPlayableLocally(chapter: Chapter): Boolean {
        return true
    }
}

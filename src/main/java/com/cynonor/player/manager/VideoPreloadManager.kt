/*
 * Buffers upcoming videos ahead of playback on one shared ExoPlayer that never starts playing.
 * preloadSource and preloadCdn hand a single source to preloadInternal, which swaps it into the
 * player and calls prepare. preload walks a list of CDN strings instead: it stores the list and an
 * index in this object, attaches a listener, and loads the first entry. Each time loading stops,
 * playback ends or an error is reported, the listener moves to the next entry. When the list runs
 * out, the listener detaches, stops the player and clears the state. A new preload call removes
 * the previous listener, so only one list walk runs at a time.
 */
package com.cynonor.player.manager

import android.annotation.SuppressLint
import android.content.Context
import androidx.annotation.OptIn
import androidx.media3.common.Player
import androidx.media3.common.PlaybackException
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.MediaSource
import com.cynonor.player.cache.VideoResourceManager
import com.solbeno.goodnovel.utils.LogUtils
import java.lang.ref.WeakReference

/**
 * 预加载管理
 */
@SuppressLint("UnsafeOptInUsageError")
object VideoPreloadManager {
    /**
     * getOrCreatePlayer writes this under its lock, while cleanup reads it without the lock;
     * Volatile makes the created instance visible to those reads.
     */
    @Volatile
    private var exoPlayer: ExoPlayer? = null

    //当前预加载监听
    private var preloadListener: Player.Listener? = null

    //CDN list
    private var cdnList: List<String?>? = null

    //current preloading index
    private var currentIndex = 0


    @OptIn(UnstableApi::class)
    @SuppressLint("UnsafeOptInUsageError")
    private fun createLoadControl(): DefaultLoadControl {
        // Keeps only about five seconds buffered per source, so each preload costs little data.
        // Once the buffer reaches its limit the player stops loading, and that is the event the
        // listener in preload uses to move on.
        return DefaultLoadControl.Builder()
            .setBufferDurationsMs(
                5_000,   // minBufferMs: 最小缓冲 5秒
                5_400,  // maxBufferMs: 最大缓冲 5.4秒
                5_000,   // bufferForPlaybackMs: 开始播放前需要 5秒
                5_000    // bufferForPlaybackAfterRebufferMs: 重新缓冲后恢复播放需要 5秒
            )
            .build()
    }

    /**
     * get single player to reuse
     */
    @Synchronized
    @OptIn(UnstableApi::class)
    private fun getOrCreatePlayer(context: Context): ExoPlayer {
        // Lazy single instance: every caller after the first gets the same player, so each new
        // load replaces whatever source it held.
        if (exoPlayer == null) {
            // Using applicationContext keeps the long-lived player from holding on to an Activity
            // that callers pass in.
            exoPlayer = ExoPlayer.Builder(context.applicationContext)
                .setLoadControl(createLoadControl())
                .build()

            // With this off, prepare only buffers and nothing plays.
            exoPlayer?.playWhenReady = false
        }
        return exoPlayer!!
    }

    fun preloadSource(context: Context, mediaSource: MediaSource?) {
        preloadInternal(context, mediaSource)
    }

    @OptIn(UnstableApi::class)
    fun preloadCdn(context: Context, cdn: String?) {
        //empty，do not process
        if (cdn.isNullOrEmpty()) return
        // A null result is dropped by preloadInternal without touching the player.
        val mediaSource =
            VideoResourceManager.createMediaSourceByCdn(context, cdn)
        preloadInternal(context, mediaSource)
    }

    @SuppressLint("UnsafeOptInUsageError")
    fun preload(context: Context, cdnList: List<String?>?) {
        //empty，do not process
        if (cdnList == null) return

        // Example: ["a", null, "", "b"] becomes ["a", "b"], and the walk then runs over those two
        // entries with indexes 0 and 1.
        val tempCdnList = cdnList.filterNotNull()
        val validList = tempCdnList.filter { it.isNotEmpty() }

        // list empty or invalid，do not process
        if (validList.isNullOrEmpty()) return

        val player = getOrCreatePlayer(context)

        //remove previous listener
        preloadListener?.let { oldListener ->
            player.removeListener(oldListener)
            preloadListener = null
        }

        // Replaces any list from an earlier call and restarts the walk at index 0.
        VideoPreloadManager.cdnList = validList
        currentIndex = 0

        // The listener outlives this call, so it holds the context only weakly; once that context
        // is collected, the walk ends in cleanup instead of loading more.
        val contextRef = WeakReference(context)

        // create new preload listener
        val listener = object : Player.Listener {

            // True while processNext is deciding. It stays true after cleanup, so late loading or
            // ended events start no further step.
            private var busy = false

            private fun cleanup() {
                if (LogUtils.isDebuggable()) {
                    LogUtils.d("VideoPreloadManager  cleanup")
                }
                // Detaching before stop means the events that stop triggers do not call back into
                // this listener.
                exoPlayer?.removeListener(this)
                exoPlayer?.stop()
                preloadListener = null
                VideoPreloadManager.cdnList = null
                currentIndex = 0
            }

            private fun processNext(ctxRef: WeakReference<Context>) {
                if (LogUtils.isDebuggable()) {
                    LogUtils.d("VideoPreloadManager  processNext")
                }
                busy = true

                // Example with two entries: the first event moves currentIndex from 0 to 1 and
                // loads the second entry. The next event moves it to 2, which is not below size 2,
                // so cleanup runs. After cleanup cdnList is null and this block does nothing.
                VideoPreloadManager.cdnList?.let { list ->
                    currentIndex++
                    if (currentIndex < list.size) {
                        val ctx = ctxRef.get()
                        if (ctx != null) {
                            // Cleared before loading so that the events for the next source can
                            // advance the walk again.
                            busy = false
                            preloadCdn(ctx, list[currentIndex])
                        } else {
                            cleanup()
                        }
                    } else {
                        cleanup()
                    }
                }
            }

            override fun onIsLoadingChanged(isLoading: Boolean) {
                if (LogUtils.isDebuggable()) {
                    LogUtils.d("VideoPreloadManager  onIsLoadingChanged - $isLoading")
                }
                // Loading turns false when the buffer limit is reached or the source is fully
                // read, so this is the usual trigger for the next entry.
                if (!isLoading && !busy) processNext(contextRef)
            }

            override fun onPlaybackStateChanged(state: Int) {
                if (state == Player.STATE_ENDED && !busy) {
                    if (LogUtils.isDebuggable()) {
                        LogUtils.d("VideoPreloadManager  onPlaybackStateChanged - STATE_ENDED")
                    }
                    processNext(contextRef)
                }
            }

            override fun onPlayerError(error: PlaybackException) {
                if (LogUtils.isDebuggable()) {
                    LogUtils.d("VideoPreloadManager  onPlayerError = ${error.message}")
                }
                // Unlike the other callbacks, this does not check busy, so a failing source still
                // moves the walk on.
                processNext(contextRef)
            }
        }

        preloadListener = listener
        // Attached before the first load so that the events for that load are seen.
        player.addListener(listener)

        // start first one preload
        VideoPreloadManager.preloadCdn(context, validList[0])
    }

    @OptIn(UnstableApi::class)
    private fun preloadInternal(context: Context, mediaSource: MediaSource?) {
        if (mediaSource == null) return

        // This is the same shared player used by the list walk, so a direct preloadSource or
        // preloadCdn call replaces the source the walk is buffering.
        val player = getOrCreatePlayer(context)

        // 设置预加载的媒体源
        player.setMediaSource(mediaSource)
        // Setting the source and preparing starts buffering right away; because playWhenReady is
        // false, playback never begins.
        player.prepare()

        if (LogUtils.isDebuggable()) {
            // media item config
            val localConfiguration = mediaSource.mediaItem.localConfiguration
            // Logs the URI of the source being buffered, only in debuggable builds.
            LogUtils.d("VideoPreloadManager  preloadInternal url - ${localConfiguration?.uri}")
        }

    }
}

/*
 * Pools Media3 ExoPlayer instances so screens can borrow a player, bind it to a PlayerView and
 * hand it back for reuse. acquire returns a PlayerHandle, which reuses an idle player or builds a
 * new one. The handle's release and detachFrom lead to releaseInternal, which resets the player
 * and parks it in idlePlayers, trimmed to MAX_WARM_IDLE. The methods that change pool state check
 * for the main thread, and calls made off it are posted through mainHandler. shutdown and
 * releaseAllIdle release players outright instead of pooling them.
 */
package com.cynonor.player.manager

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.annotation.MainThread
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter
import androidx.media3.ui.PlayerView
import com.lib.player.manager.BufferingLoadManager
import com.solbeno.goodnovel.utils.LogUtils
import java.util.ArrayDeque
import java.util.Collections
import java.util.LinkedHashSet
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap

object NRPlayerManager {

    /**
     * Every off-main call is posted here, because players are built on the main looper.
     */
    val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Reset players waiting for reuse: removeFirst hands out the oldest and addLast returns one.
     * The deque has no locking, so only main-thread methods touch it.
     */
    val idlePlayers = ArrayDeque<ExoPlayer>()

    /**
     * Players currently lent out. Membership is what lets releaseInternal ignore a second return
     * of the same player.
     */
    val activePlayers: MutableSet<ExoPlayer> =
        Collections.newSetFromMap(ConcurrentHashMap())
    /**
     * Keys are weak, so an entry can be collected once its player is no longer reachable.
     */
    private val listenerRegs = WeakHashMap<ExoPlayer, ListenerReg>()

    class PlayerHandle internal constructor(
        private val pool: NRPlayerManager,
        val player: ExoPlayer
    ) {
        // The flag is set before any work is posted, so a later call on this handle returns
        // nothing.
        private var released = false

        // A null view does nothing. When called off the main thread, the binding happens later
        // through a post.
        fun attachTo(view: PlayerView?) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                view?.player = player
            } else {
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    view?.player = player
                } else {
                    mainHandler.post { view?.player = player }
                }
            }
        }

        // The view is cleared only if it still shows this player, so a view already given another
        // player keeps it. The player is returned to the pool either way.
        fun detachFrom(view: PlayerView?) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                if (view != null && view.player === player) view.player = null
                if(LogUtils.isDebuggable()){
                    LogUtils.d("NRPlayerManager  onDestroy-> detachFrom - ${player.hashCode()}")
                }
                release()
            } else {
                mainHandler.post {
                    if (view != null && view.player === player) view.player = null
                    if(LogUtils.isDebuggable()){
                        LogUtils.d("NRPlayerManager  onDestroy-> detachFrom - ${player.hashCode()}")
                    }
                    release()
                }
            }
        }

        // The listener is also recorded so that resetPlayerHardOnMain removes it before the player
        // is lent again.
        fun addListener2(listener: Player.Listener) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                player.addListener(listener)
                getListenerReg(player).playerListeners.add(listener)
            } else {
                mainHandler.post {
                    player.addListener(listener)
                    getListenerReg(player).playerListeners.add(listener)
                }
            }
        }

        fun release() {
            if (released) return
            released = true
            val doRelease = { pool.releaseInternal(player) }
            if (Looper.myLooper() == Looper.getMainLooper()) doRelease()
            else mainHandler.post(doRelease)
        }
    }

    private class RunOnMainAction(private val action: () -> Unit) : Runnable {
        override fun run() = action()
    }

    /**
     * Runnable wrapper that runs releaseAllIdle.
     */
    private class ReleaseAllIdleTask : Runnable {
        override fun run() = releaseAllIdle()
    }

    /**
     * Runnable wrapper that runs shutdown.
     */
    private class ShutdownTask : Runnable {
        override fun run() = shutdown()
    }

    // Listeners added through a handle, so they can be detached before the player is reused.
    private data class ListenerReg(
        val playerListeners: MutableSet<Player.Listener> = LinkedHashSet(),
        val analyticsListeners: MutableSet<AnalyticsListener> = LinkedHashSet()
    ) {
        /**
         * Only the records are emptied, so the listeners must first be removed from the player, as
         * resetPlayerHardOnMain does.
         */
        fun clearAll() {
            playerListeners.clear()
            analyticsListeners.clear()
        }
    }

    private class RemoveListenerTask(
        val handle: PlayerHandle,
        val listener: Player.Listener
    ) : Runnable {
        /**
         * Mirrors addListener2. It must run on the main thread because the registration map is an
         * unsynchronized WeakHashMap.
         */
        override fun run() {
            handle.player.removeListener(listener)
            getListenerReg(handle.player).playerListeners.remove(listener)
        }
    }

    /**
     * Creates an empty registration the first time a player is seen.
     */
    private fun getListenerReg(p: ExoPlayer): ListenerReg =
        listenerRegs.getOrPut(p) { ListenerReg() }

    private class AddAnalyticsListenerTask(
        val handle: PlayerHandle,
        val listener: AnalyticsListener
    ) : Runnable {
        override fun run() {
            handle.player.addAnalyticsListener(listener)
            getListenerReg(handle.player).analyticsListeners.add(listener)
        }
    }

    private class RemoveAnalyticsListenerTask(
        val handle: PlayerHandle,
        val listener: AnalyticsListener
    ) : Runnable {
        override fun run() {
            handle.player.removeAnalyticsListener(listener)
            getListenerReg(handle.player).analyticsListeners.remove(listener)
        }
    }

    /**
     * Set once the first idle player is built and cleared by shutdown, so the next acquire
     * prewarms again.
     */
    private var prewarmed = false

    /**
     * Number of idle players kept after a return; shrinkIfNeeded releases any beyond this.
     */
    private const val MAX_WARM_IDLE = 2

    /**
     * Soft cap on idle plus active players. Past it, acquire still builds a player and only logs
     * an error.
     */
    private const val MAX_BURST = 4

    /**
     * On the main thread the handle is returned directly. Otherwise the work is posted and the
     * caller blocks until the main thread has built the handle.
     */
    fun acquire(context: Context): PlayerHandle {
        if (Looper.myLooper() == Looper.getMainLooper()) return acquireOnMain(context.applicationContext)

        // Off the main thread: create the handle on the main thread and block until it is ready.
        var ret: PlayerHandle? = null
        val lock = java.lang.Object()

        if (Looper.myLooper() == Looper.getMainLooper()) {
            ret = acquireOnMain(context.applicationContext)
            synchronized(lock) { lock.notify() }
        } else {
            mainHandler.post {
                ret = acquireOnMain(context.applicationContext)
                synchronized(lock) { lock.notify() }
            }
        }

        // If the main thread stored ret and notified before this block, the null check skips the
        // wait; otherwise the single notify would be missed and the caller would wait forever.
        synchronized(lock) {
            if (ret == null) {
                lock.wait()
            }
        }
        return ret!!
    }


    @MainThread
    private fun acquireOnMain(appCtx: Context): PlayerHandle {
        checkMainThread()
        ensurePrewarm(appCtx)

        // Worked case: the prewarmed player serves the first acquire (idle 0, active 1). Acquires
        // two to four build players while the total is below 4. The fifth acquire reaches the else
        // branch and builds a fifth player.
        val player = when {
            idlePlayers.isNotEmpty() -> {
                 idlePlayers.removeFirst().apply {
                     if(LogUtils.isDebuggable())LogUtils.d("NRPlayerManager  acquire removeFirst - ${hashCode()}")
                 }
            }
            (idlePlayers.size + activePlayers.size) < MAX_BURST -> {
                 buildPlayer(appCtx).also {
                     if(LogUtils.isDebuggable())LogUtils.d("NRPlayerManager  create burst player, total = ${idlePlayers.size + activePlayers.size + 1}   - ${it.hashCode()}")
                }
            }
            else -> {
                if(LogUtils.isDebuggable())LogUtils.e("NRPlayerManager  exceed MAX_BURST = $MAX_BURST, creating extra")
                buildPlayer(appCtx)
            }
        }

        // Only players recorded here are accepted back by releaseInternal.
        activePlayers.add(player)
        return PlayerHandle(this, player)
    }

    private fun checkMainThread() {
        check(Looper.myLooper() == Looper.getMainLooper()) {
            "NRPlayerManager must be called on main thread"
        }
    }

    @SuppressLint("UnsafeOptInUsageError")
    private fun buildPlayer(app: Context): ExoPlayer {
        // Each player gets its own track selector, while the bandwidth meter is a shared
        // singleton.
        val trackSelector = DefaultTrackSelector(app)
        // The player is bound to the main looper, so calls on it belong on the main thread, which
        // is why handles post their work.
        return ExoPlayer.Builder(app)
            .setLoadControl(BufferingLoadManager())
            .setLooper(Looper.getMainLooper())
            .setBandwidthMeter(DefaultBandwidthMeter.getSingletonInstance(app))
            .setTrackSelector(trackSelector)
            .setRenderersFactory(
                DefaultRenderersFactory(app)
                    .setEnableDecoderFallback(true)
            )
            .build().apply {
                // These defaults match the values resetPlayerHardOnMain restores.
                playWhenReady = false
                volume = 1f
                repeatMode = Player.REPEAT_MODE_OFF
                shuffleModeEnabled = false
                LogUtils.d("NRPlayerManager  buildPlayer -> player - ${hashCode()}")
            }
    }

    @MainThread
    fun ensurePrewarm(app: Context) {
        checkMainThread()
        if (prewarmed) return
        // A player is built only when the pool is empty; otherwise the flag stays false and a
        // later call checks again.
        if (idlePlayers.isEmpty() && activePlayers.isEmpty()) {
            idlePlayers.add(buildPlayer(app))
            prewarmed = true
            if(LogUtils.isDebuggable())LogUtils.d("NRPlayerManager  ensurePrewarm-> player")
        }
    }

    @MainThread
    fun releaseAllIdle() {
        checkMainThread()
        while (idlePlayers.isNotEmpty()) {
            val p = idlePlayers.removeFirst()
            // Failures are swallowed so one bad player doesn't stop the drain. Active players are
            // left untouched.
            runCatching {
                p.release()
            }
        }
    }

    @MainThread
    private fun releaseInternal(player: ExoPlayer) {
        checkMainThread()
        // A player that is not active is ignored, whether it was already returned or released by
        // shutdown, so duplicate returns do nothing.
        if (!activePlayers.remove(player)) return

        // A player that fails to reset is released rather than pooled, so a half-reset player is
        // never lent.
        if (!resetPlayerHardOnMain(player)) {
            runCatching { player.release() }
            return
        }

        // Example: with 2 idle players, a return makes 3, and shrinkIfNeeded then releases the
        // oldest.
        idlePlayers.addLast(player)
        shrinkIfNeeded()
        if(LogUtils.isDebuggable())LogUtils.d("NRPlayerManager  releaseInternal - ${player.hashCode()}")
    }

    @MainThread
    fun resetPlayerHardOnMain(player: ExoPlayer): Boolean {
        checkMainThread()
        return runCatching {
            if(LogUtils.isDebuggable())LogUtils.d("NRPlayerManager  resetPlayerHardOnMain - ${player.hashCode()}")
            player.playWhenReady = false
            player.pause()

            // Only listeners added through handles are removed; listeners registered straight on
            // the player stay attached.
            listenerRegs[player]?.let { reg ->
                reg.playerListeners.forEach { l -> runCatching { player.removeListener(l) } }
                reg.analyticsListeners.forEach { l -> runCatching { player.removeAnalyticsListener(l) } }
                reg.clearAll()
            }

            // A failure in this inner block is absorbed, so the settings below still apply and the
            // reset counts as successful.
            runCatching {
                player.clearVideoSurface()
                player.clearMediaItems()
            }

            player.repeatMode = Player.REPEAT_MODE_OFF
            player.shuffleModeEnabled = false
            player.volume = 1f
            player.playbackParameters = PlaybackParameters(1f)

            true
        }.onFailure {
            // Any other exception makes the reset report false.
            Log.e("NRPlayerManager  ", "resetPlayerHardOnMain error", it)
        }.getOrDefault(false)
    }

    @MainThread
    private fun shrinkIfNeeded() {
        checkMainThread()
        while (idlePlayers.size > MAX_WARM_IDLE) {
            // The oldest idle players go first, since returns are appended at the end.
            val p = idlePlayers.removeFirst()
            runCatching {
                p.release()
                if(LogUtils.isDebuggable())LogUtils.d("NRPlayerManager  shrinkIfNeeded - ${p.hashCode()}")
            }
        }
    }

    @MainThread
    fun shutdown() {
        checkMainThread()
        // Active players are released without listener cleanup. Handles still held afterwards find
        // their player missing from activePlayers, so their release does nothing.
        activePlayers.forEach { runCatching { it.release() } }
        activePlayers.clear()
        while (idlePlayers.isNotEmpty()) {
            val p = idlePlayers.removeFirst()
            runCatching { p.release() }
        }
        // Allows the next acquire to prewarm a fresh player.
        prewarmed = false
        LogUtils.e("NRPlayerManager  shutdown complete")
    }
}

package com.google.android.ads.googlebannerrefresh

import android.os.Handler
import android.os.Looper
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import java.util.concurrent.Executor
import kotlin.time.TimeMark
import kotlin.time.TimeSource

/**
 * A thread-safe [DefaultLifecycleObserver] that manages its own lifecycle and accurately tracks
 * accumulated idle time.
 *
 * This controller uses a monotonic clock ([timeSource]) for precise timing and only counts time
 * when the app's process is in the foreground. State changes are guarded by a lock, and the
 * lifecycle observer is added and removed through the configurable [mainThreadExecutor].
 *
 * The controller self-manages by registering with the [lifecycle] on creation. **Callers are
 * responsible for calling [destroy] when the controller is no longer needed to prevent
 * memory leaks and release resources.**
 */
internal class IdleTimerController(
  private val lifecycle: Lifecycle = ProcessLifecycleOwner.get().lifecycle,
  private val timeSource: TimeSource = TimeSource.Monotonic,
  private val mainThreadExecutor: Executor = Executor { command ->
    Handler(Looper.getMainLooper()).post(command)
  },
) : DefaultLifecycleObserver {

  // start moves STOPPED to RUNNING, and pause and resume switch between RUNNING and PAUSED.
  // resetAndStopTimer returns any state to STOPPED.
  private enum class State {
    STOPPED,
    RUNNING,
    PAUSED
  }

  /** A lock to ensure all public methods are executed atomically. */
  private val lock = Any()

  /** The current state of the timer. */
  private var state: State = State.STOPPED

  /** The time mark from when the current running session started. */
  @VisibleForTesting
  internal var startTimeMark: TimeMark? = null

  /** The time in milliseconds accumulated from all previous running sessions. */
  @VisibleForTesting
  internal var accumulatedMillis: Long = 0L

  init {
    // Registration is posted to the main thread, so it may finish after the constructor returns.
    // If the process is already started, the lifecycle delivers onStart on registration, and that
    // resume is ignored unless the timer is paused.
    mainThreadExecutor.execute { lifecycle.addObserver(this) }
  }

  /**
   * Stops the timer, resets all accumulated time to zero, and removes the lifecycle observer.
   * This should be called when the controller is no longer needed to prevent memory leaks.
   */
  fun destroy() {
    // Removal is posted, while the reset below runs at once. A lifecycle callback that arrives in
    // between finds STOPPED and does nothing.
    mainThreadExecutor.execute {
      lifecycle.removeObserver(this)
    }
    // Reset and stop the internal timer logic.
    resetAndStopTimer()
  }

  /** Called by the lifecycle owner when the app process enters the foreground. */
  override fun onStart(owner: LifecycleOwner) {
    // When the app becomes visible, resume the timer if it was paused.
    resume()
  }

  /** Called by the lifecycle owner when the app process leaves the foreground. */
  override fun onStop(owner: LifecycleOwner) {
    // If the app goes into the background, pause the timer.
    pause()
  }

  /**
   * Starts the timer only if it is currently in a stopped state. If the timer is already running or
   * paused, this call has no effect.
   */
  fun start() {
    synchronized(lock) {
      if (state == State.STOPPED) {
        startTimeMark = timeSource.markNow()
        state = State.RUNNING
      }
    }
  }

  /**
   * Pauses the timer if it is in a running state. Calculates the elapsed time since [start] or
   * [resume] was called and adds it to the accumulated time.
   */
  fun pause() {
    synchronized(lock) {
      // STOPPED and PAUSED are both ignored, so an onStop before start, or a repeated one, adds no
      // time.
      if (state != State.RUNNING) return

      // start and resume set the mark together with RUNNING, so this block runs whenever the state
      // check passes.
      startTimeMark?.let { mark ->
        accumulatedMillis += mark.elapsedNow().inWholeMilliseconds
        startTimeMark = null // Clear the mark, as we are no longer on the clock.
        state = State.PAUSED
      }
    }
  }

  /**
   * Resumes the timer if it is currently paused. Starts a new measurement period from the current
   * time, while preserving the previously accumulated time.
   */
  fun resume() {
    synchronized(lock) {
      // Foregrounding never starts a timer that was never started or was reset.
      if (state != State.PAUSED) return

      startTimeMark = timeSource.markNow()
      state = State.RUNNING
    }
  }

  /**
   * Stops the timer and resets all accumulated time to zero. The timer returns to the `STOPPED`
   * state and can be started again with a new [start] call.
   */
  fun resetAndStopTimer() {
    synchronized(lock) {
      accumulatedMillis = 0L
      startTimeMark = null
      state = State.STOPPED
    }
  }

  /**
   * Returns the total time in seconds that the timer has measured, truncated to whole seconds.
   *
   * This value is the sum of all completed timing sessions plus the elapsed time of the currently
   * running session, if any.
   */
  internal val idleTimeInSeconds: Int
    get() = (getIdleTimeInMillis() / 1000L).toInt()

  // For example, 2500 ms accumulated plus 1800 ms in the running session gives 4300 ms, reported
  // as 4 seconds. Reading state and mark under the lock keeps them consistent with a concurrent
  // pause.
  private fun getIdleTimeInMillis(): Long = synchronized(lock) {
    val currentSessionMillis = if (state == State.RUNNING) {
      startTimeMark?.elapsedNow()?.inWholeMilliseconds ?: 0L
    } else {
      0L
    }

    accumulatedMillis + currentSessionMillis
  }
}

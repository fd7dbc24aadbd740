package com.solbeno.goodnovel.log

/**
 * A source of nanotime [NanoTime]
 */
class NanoTime internal constructor() : () -> Long {

  /**
   * Returns System.nanoTime()
   */
  override fun invoke(): Long {
    // Monotonic elapsed time, not wall-clock time; only differences between readings mean
    // anything.
    return System.nanoTime()
  }

  companion object {

    /**
     * The default instance of [NanoTime]
     */
    val INSTANCE = NanoTime()
  }

}

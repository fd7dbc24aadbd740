/*
 * Counts down from duration to 0 in steps of interval seconds, waiting one interval before each
 * value. onStart receives duration before the first wait, and onTick receives each emitted value.
 * onEnd runs only when the count finishes normally, not on cancellation or error, and the call
 * suspends until then.
 */
package com.cynonor.player.ui.home

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

/**
 * 倒计时
 * @param interval 间隔（s）
 * @param duration 倒计时起始值（s）
 */
suspend fun countDownCoroutine(interval: Int, duration: Int,
                               onTick: (Int) -> Unit,
                               onStart: ((Int) -> Unit)? = null,
                               onEnd: (() -> Unit)? = null) {
    // flowOn moves the delays and emissions onto Dispatchers.Main, while onTick and onEnd run in
    // the collector's context.
    flow {
        //使用interval做间隔形成倒计数，并通流发射
        for (i in duration downTo 0 step interval) {
            // With duration 3 and interval 1, the values 3, 2, 1, 0 arrive at 1, 2, 3 and 4 s.
            // With duration 5 and interval 2, only 5, 3, 1 arrive, and 0 is skipped. An interval
            // of 0 or less makes step throw IllegalArgumentException.
            delay((interval * 1000).toLong())
            emit(i)
        }
    }.flowOn(Dispatchers.Main) //指定执行使用flowOn
        .onEach { onTick(it) }
        .onStart { onStart?.invoke(duration) }
        .onCompletion { if (it == null) onEnd?.invoke() }
        .collect()
}

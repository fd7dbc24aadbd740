/*
 * Runs a countdown as a flow launched in the given scope: it emits the remaining seconds from
 * duration toward zero in steps of interval, and waits interval seconds after each value. onStart,
 * onTick and onEnd are reached through the flow's operators.
 */
package com.solbeno.goodnovel.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

/**
 * count down timer
 * duration 倒计时时间
 * interval 间隔
 */
fun countDownCoroutine(
    duration: Int,
    interval: Int = 1,
    scope: CoroutineScope,
    onTick: ((Int) -> Unit)? = null,
    onStart: ((Int) -> Unit)? = null,
    onEnd: (() -> Unit)? = null,
): Job {
    require(interval > 0) { "interval can not less than zero" }
    if (duration <= 0) {
        onEnd?.invoke()
        return Job().apply { complete() }
    }
    return flow {
        // With duration 10 and interval 3 the ticks are 10, 7, 4, 1, so zero is emitted only when
        // interval divides duration.
        for (i in duration downTo 0 step interval) {
            emit(i)
            delay((interval * 1000).toLong())

        }
    }.onEach {
        onTick?.invoke(it)
    }.onStart {
        onStart?.invoke(duration)
    }.onCompletion {
        // A null cause means normal completion; cancelling the returned Job passes a cause, so
        // onEnd is skipped.
        if (it == null) {
            onEnd?.invoke()
        }
    }.flowOn(Dispatchers.Main).launchIn(scope)
}

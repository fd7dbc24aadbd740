/*
 * Kotlin wrappers around LogUtils that take a lambda and build the message only when
 * LogUtils.isDebuggable() is true, so message building is skipped otherwise; @JvmStatic lets Java
 * call them as static methods.
 */
package com.solbeno.goodnovel.utils

import kotlin.jvm.JvmStatic

/**
 * If Debug Mode is Enabled, print log
 */
object LogUtilsK {

    @JvmStatic
    fun d(messageBuilder: () -> String) {
        if (LogUtils.isDebuggable()) {
            LogUtils.d(messageBuilder())
        }
    }

    @JvmStatic
    fun e(messageBuilder: () -> String) {
        if (LogUtils.isDebuggable()) {
            // Only error messages get the devlog_ prefix.
            LogUtils.e("devlog_" + messageBuilder())
        }
    }

    @JvmStatic
    fun i(messageBuilder: () -> String) {
        if (LogUtils.isDebuggable()) {
            LogUtils.i(messageBuilder())
        }
    }

    @JvmStatic
    fun w(messageBuilder: () -> String) {
        if (LogUtils.isDebuggable()) {
            LogUtils.w(messageBuilder())
        }
    }

}

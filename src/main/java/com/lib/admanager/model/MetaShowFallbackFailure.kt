/*
 * Serializable sealed set of ways a fallback ad show can end: closed (with whether playback
 * succeeded), a load error with its code, or a show error, each with an optional ad mark.
 */
package com.lib.admanager.model

sealed class MetaShowFallbackFailure : java.io.Serializable {

    data class Closed(
        val adPlaySuccess: Boolean,
        val adMark: String?,
    ) : MetaShowFallbackFailure(), java.io.Serializable

    data class LoadError(
        val code: Int,
        val adMark: String?,
    ) : MetaShowFallbackFailure(), java.io.Serializable

    data class ShowError(
        val adMark: String?,
    ) : MetaShowFallbackFailure(), java.io.Serializable
}

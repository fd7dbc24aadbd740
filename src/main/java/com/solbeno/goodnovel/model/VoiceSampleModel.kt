/*
 * Holds the three string fields of a voice sample response.
 */
package com.solbeno.goodnovel.model

data class VoiceSampleModel(
    val voiceSampleUrl: String,
    val auditionEndUrl: String,
    val voiceBookId: String,
)

/*
 * Holds an Int paired with a String message for each of four cases: publishing or saving, each
 * split into normal-and-note-end and note-only.
 */
package com.solbeno.goodnovel.model.writing

data class WriterWordLimitModel(
        var publishNormalAndNoteEnd: Int,
        var publishNormalAndNoteEndMsg: String,
        var publishNote: Int,
        var publishNoteMsg: String,
        var saveNormalAndNoteEnd: Int,
        var saveNormalAndNoteEndMsg: String,
        var saveNote: Int,
        var saveNoteMsg: String
)

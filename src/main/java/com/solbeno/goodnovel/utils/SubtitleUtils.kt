/*
 * Converts SRT subtitle text into SubtitleInfo entries that hold start and end times in
 * milliseconds and the caption text. parseSrt reads line by line and expects each block to have an
 * index line, a timing line, and text lines that end at an empty line. It uses parseTimeToMillis
 * for both timestamps. A block whose index or timing line cannot be read is skipped up to the next
 * empty line instead of failing the whole parse.
 */
package com.solbeno.goodnovel.utils

import com.solbeno.goodnovel.model.SubtitleInfo
import java.io.BufferedReader
import java.io.IOException
import java.io.StringReader

class SubtitleUtils {
    companion object {
        /**
         * Only the "hh:mm:ss,ms" format is parsed, ignoring case, and any other format returns 0.
         * Fields come from fixed positions, so "01:02:03,456" gives 3600000 + 120000 + 3000 + 456
         * = 3723456; a shorter string or a non-digit field throws.
         */
        fun parseTimeToMillis(format: String, str: String): Long {
            var milliseconds: Long = 0
            if (format.equals("hh:mm:ss,ms", ignoreCase = true)) {
                val h = str.substring(0, 2).toInt()
                val m = str.substring(3, 5).toInt()
                val s = str.substring(6, 8).toInt()
                val ms = str.substring(9, 12).toInt()
                milliseconds += (h * (60 * 60 * 1000)).toLong()
                milliseconds += (m * (60 * 1000)).toLong()
                milliseconds += (s * 1000).toLong()
                milliseconds += ms.toLong()
            }
            return milliseconds
        }

        @Throws(IOException::class)
        fun parseSrt(strSrt: String): MutableList<SubtitleInfo> {
            val reader = BufferedReader(StringReader(strSrt))
            val list = mutableListOf<SubtitleInfo>()
            var currentCaption = SubtitleInfo()
            var line: String? = reader.readLine()
            // current line number, used in the warnings
            var next = 0
            // index the next caption is expected to carry
            var warnings = 1

            try {
                while (line != null) {
                    line = line.trim()

                    next++

                    if (line.isEmpty()) {
                        line = reader.readLine()
                        continue
                    }

                    var allGood: Boolean
                    try {
                        // The first block must carry index 1. A mismatched block is dropped
                        // without advancing the expected index.
                        val count = line.toInt()
                        // Indexes 1, 2, 4, 5 keep only the first two blocks, because 4 and 5 are
                        // both checked against 3.
                        if (count != warnings) {
                            throw Exception()
                        }
                        warnings++
                        allGood = true
                    } catch (e: Exception) {
                        if (LogUtils.isDebuggable()) {
                            LogUtils.e("====warnings: $warnings expected at line $next \\n skipping to next line\\n\\n")
                        }
                        allGood = false
                    }

                    if (allGood) {
                        next++
                        try {
                            line = reader.readLine().trim()
                            // The first and last 12 characters are the two timestamps, so
                            // "00:01:02,500 --> 00:01:04,000" yields 62500 and 64000; any failure
                            // here, a missing line included, drops the block.
                            val begin = line.substring(0, 12)
                            val end = line.substring(line.length - 12, line.length)
                            currentCaption.point_begin = parseTimeToMillis("hh:mm:ss,ms", begin)
                            currentCaption.point_end = parseTimeToMillis("hh:mm:ss,ms", end)
                        } catch (e: Exception) {
                            allGood = false
                        }
                    }

                    if (allGood) {
                        next++
                        line = reader.readLine()
                        var original = ""
                        // Text lines are joined with a line break. Only a truly empty line ends
                        // the block.
                        while (line != null && line.isNotEmpty()) {
                            original += if (original.isEmpty()) line else "\n$line"
                            line = reader.readLine()
                            next++
                        }
                        currentCaption.content = original

                        // A timing line followed directly by an empty line still adds an entry,
                        // with empty content.
                        list.add(currentCaption)
                    }

                    // skip the rest of the block up to the next blank line
                    while (line != null && line.isNotEmpty()) {
                        line = reader.readLine().trim()
                        if (LogUtils.isDebuggable()) {
                            LogUtils.e("====line next blank: $line")
                        }
                        next++
                    }
                    // Each block gets a new instance so that entries already in the list are not
                    // overwritten.
                    currentCaption = SubtitleInfo()

                    line = reader.readLine()
                }
            } catch (e: NullPointerException) {
                LogUtils.e("====warnings: unexpected end of file, maybe last caption is not complete.\\n\\n")
            } finally {
                reader.close()
            }
            return list
        }
    }
}

/*
 * Text helpers for display. One cuts a string to a character count and can add an ellipsis; the
 * other fills a template's single %s and gives the value and the literal text separate colors and
 * sizes.
 */
package com.solbeno.goodnovel.utils

import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan

object FormatTextUtils {

    /**
     * 截取字符串
     */
    fun truncateText(
        str: String?,
        targetLength: Int,
        end: Boolean,
    ): String {
        if (TextUtils.isEmpty(str)) return ""
        // A string of exactly targetLength is not shorter, so it is kept whole; with end true it
        // still gains "...".
        if (str!!.length < targetLength) return str
        return if (end) {
            str.substring(0, targetLength) + "..."
        } else {
            str.substring(0, targetLength)
        }
    }


    /**
     * 替换 占位符
     * placeholderValue 具体的数值
     * placeholderColor 具体的数值颜色
     * placeholderSize 具体的数值字号
     * testStr 完整的原始字符串
     * textColor 除具体数值外颜色
     * textSize 除具体数值外字号
     */
    fun applyPlaceholderStyles(
        placeholderValue: String,
        placeholderColor: Int,
        placeholderSize: Int,
        testStr: String,
        textColor: Int,
        textSize: Int,
    ): SpannableString {
        // The template is split on %s so that each literal piece can be found again in the
        // formatted text and styled with textColor and textSize.
        val ss = testStr.split("%s").toTypedArray()
        val text = String.format(testStr, placeholderValue)
        val spStr = SpannableString(text)
        // The value is located by its first occurrence in the formatted text; "Get %s coins" with
        // "5" gives "Get 5 coins" and a value span of 4 to 5.
        val startPlaceholder = text.indexOf(placeholderValue)
        val endPlaceholder = startPlaceholder + placeholderValue.length
        spStr.setSpan(
            ForegroundColorSpan(placeholderColor),
            startPlaceholder,
            endPlaceholder,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
        spStr.setSpan(
            AbsoluteSizeSpan(placeholderSize, true),
            startPlaceholder,
            endPlaceholder,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
        // Each literal piece is also located by its first occurrence; for "Get 5 coins" the pieces
        // "Get " and " coins" cover 0 to 4 and 5 to 11.
        for (i in ss.indices) {
            val start = text.indexOf(ss[i])
            val end = start + ss[i].length
            spStr.setSpan(
                ForegroundColorSpan(textColor),
                start,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
            spStr.setSpan(
                AbsoluteSizeSpan(textSize, true),
                start,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
        }
        return spStr
    }

}

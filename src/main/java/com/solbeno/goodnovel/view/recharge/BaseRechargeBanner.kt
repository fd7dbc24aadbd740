/*
 * Lets recharge banner views keep the book, chapter, page width and source they are shown for, and
 * restyles numbers inside a banner's text. Subclasses call setBaseData to fill the protected
 * fields. They then pass a formatted string and the values to highlight to findMatcherStr, which
 * builds a SpannableString and sets it on the given TextView.
 */
package com.solbeno.goodnovel.view.recharge

import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat

import com.solbeno.goodnovel.R
import com.solbeno.goodnovel.model.SimpleChapterInfo

import java.util.regex.Pattern

open class BaseRechargeBanner : LinearLayout {
    /**
     * These fields are set by setBaseData; until then a banner has no chapter, width 1, an empty
     * source and no book id.
     */
    protected var simpleChapterInfo: SimpleChapterInfo? = null
    protected var pageWidth = 1f
    protected var source = ""
    protected var bid: String? = null

    fun setBaseData(
        bannerStyle: Int,
        bid: String?,
        simpleChapterInfo: SimpleChapterInfo?,
        pageWidth: Float,
        subSource: String
    ) {
        this.bid = bid
        this.simpleChapterInfo = simpleChapterInfo
        this.pageWidth = pageWidth
        this.source = subSource
    }

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : this(
        context,
        attrs
    )

    /**
     * 查找要适配单位的文本
     */
    protected fun findMatcherStr(
        patternArrays: Array<String?>,
        matcherStr: String?,
        textView: TextView,
        fontSize: Int,
        fontRes: Int,
        isBold: Boolean,
        offset: Int
    ) {
        // The string is built before the try, so the text is still shown, unstyled or partly
        // styled, if any step below throws.
        val mContentSpannableString = SpannableString(matcherStr)
        try {
            val font =
                ResourcesCompat.getFont(context, fontRes)
            // Each entry is compiled as a regular expression, so regex metacharacters in it are
            // not matched literally, and a null entry becomes the text "null".
            for (matcherStrT in patternArrays) {
                var offsetT = 0
                var matcherStrT = matcherStrT.toString()
                // a "+" in the pattern widens the span by offset characters to the left
                if (matcherStrT.contains("+")) {
                    matcherStrT = matcherStrT.replace("+", "")
                    offsetT = offset
                }
                // Every match is styled, not just the first. With pattern "+100" and offset 1 on
                // "Get 100 coins", the match 4..7 becomes 3..7, taking in the space before the
                // number.
                val matcher = Pattern.compile(matcherStrT).matcher(matcherStr)
                while (matcher.find()) {
                    var start = matcher.start() - offsetT
                    val end = matcher.end()
                    // This stops a widened match at the very start of the text from moving the
                    // span before index 0.
                    if (start < 0) {
                        start = 0
                    }
                    mContentSpannableString.setSpan(
                        AbsoluteSizeSpan(fontSize, true),
                        start,
                        end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    ) //字体大小
                    // Typeface and style spans are added only on Android 9 and later, where
                    // TypefaceSpan accepts a Typeface; older versions get the size change alone. A
                    // null font makes font!! throw after the size span is already set, and the
                    // catch absorbs it.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
                        mContentSpannableString.setSpan(
                            TypefaceSpan(font!!),
                            start,
                            end,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        ) //字体
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
                        mContentSpannableString.setSpan(
                            StyleSpan(if (isBold) Typeface.BOLD else Typeface.NORMAL),
                            start,
                            end,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        ) //字体样式
                }
            }
        } catch (ex: java.lang.Exception) {
        }
        textView.text = mContentSpannableString
    }

    /**
     * 查找要适配单位的文本
     */
    protected fun findMatcherStr(
        patternArrays: Array<String?>,
        matcherStr: String?,
        textView: TextView
    ) {
        // The defaults are 13dp, the euc_semibold font, bold, and a one-character widening for
        // patterns marked with "+".
        findMatcherStr(
            patternArrays,
            matcherStr,
            textView,
            13,
            R.font.euc_semibold,
            true,
            1
        )
    }
}

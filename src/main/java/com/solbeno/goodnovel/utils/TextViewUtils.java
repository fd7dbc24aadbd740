/*
 * Applies fonts, sizes, colors and decorated text to Android TextViews. It also measures how text
 * wraps, so long text can be cut to a fixed number of lines. Most setters accept a possibly null
 * view and do nothing when it is null, and the font setters load font resources through the
 * application context. The measuring helpers lay text out with a StaticLayout using the view's
 * paint and a given width. limitMoreSpannableString uses getLastCharIndexForLimitTextView to cut
 * text after two lines, adds "..." and a clickable tail, and restores the full text when the tail
 * is tapped.
 */
package com.solbeno.goodnovel.utils;

import android.content.Context;
import android.graphics.Paint;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.config.Global;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * Holds only static helpers and keeps no state of its own.
 */
public class TextViewUtils {

    /**
     * Null or empty text changes nothing, so the view keeps what it showed before instead of being
     * cleared.
     */
    public static void setText(TextView textview, String text) {
        if (textview != null && !TextUtils.isEmpty(text)) {
            textview.setText(text);
        }
    }

    /**
     * The int goes straight to setTextColor, which takes a packed ARGB color, so the caller must
     * pass a resolved color value.
     */
    public static void setTextColor(TextView textview, int resColorId) {
        if (textview != null) {
            textview.setTextColor(resColorId);
        }
    }

    /**
     * The int overload sets the size in dp and the float overload in px, so the argument's type
     * picks the unit: setTextSize(tv, 14) gives 14dp while setTextSize(tv, 14f) gives 14px.
     */
    public static void setTextSize(TextView textview, int sizeUnit) {
        if (textview != null) {
            textview.setTextSize(TypedValue.COMPLEX_UNIT_DIP, sizeUnit);
        }
    }

    public static void setTextSize(TextView textview, float sizeUnit) {
        if (textview != null) {
            textview.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizeUnit);
        }
    }

    /**
     * As in setText, null or empty text changes nothing, not even the typeface.
     */
    public static void setTextWithSTIX(TextView textview, String text) {
        if (textview != null && !TextUtils.isEmpty(text)) {
            textview.setTypeface(ResourcesCompat.getFont(Global.getApplication(), R.font.tabfont));
            textview.setText(text);
        }
    }

    public static void setSTIXStyle(TextView textview) {
        if (textview != null) {
            textview.setTypeface(ResourcesCompat.getFont(Global.getApplication(), R.font.tabfont));
        }
    }

    public static void setDinLightStyle(TextView textView) {
        if (textView != null) {
            textView.setTypeface(ResourcesCompat.getFont(Global.getApplication(), R.font.dinl));
        }
    }

    public static void setDinBoldStyle(TextView textView) {
        if (textView != null) {
            textView.setTypeface(ResourcesCompat.getFont(Global.getApplication(), R.font.dinb));
        }
    }

    public static void setDinMediumStyle(TextView textView) {
        if (textView != null) {
            textView.setTypeface(ResourcesCompat.getFont(Global.getApplication(), R.font.dinm));
        }
    }

    /**
     * Requires a non-null view whenever content is non-empty. Empty content returns early and
     * leaves the old text, and an empty sign shows the content without highlighting.
     */
    public static void setTextWhitHighlight(TextView textview, String content, String sign) {
        if (TextUtils.isEmpty(content))
            return;
        if (TextUtils.isEmpty(sign)) {
            textview.setText(content);
        } else {
            textview.setText(StringUtil.getHighlightTxt(content, sign));
        }
    }

    /**
     * Same flow as the overload above, with the highlight color passed on to StringUtil.
     */
    public static void setTextWhitHighlight(TextView textview, String content, String sign, int color) {
        if (TextUtils.isEmpty(content))
            return;
        if (TextUtils.isEmpty(sign)) {
            textview.setText(content);
        } else {
            textview.setText(StringUtil.getHighlightTxt(content, sign, color));
        }
    }

    public static void setPopLightStyle(TextView textView) {
        if (textView != null) {
            textView.setTypeface(ResourcesCompat.getFont(Global.getApplication(), R.font.pop_light));
        }
    }

    public static void setPopBoldStyle(TextView textView) {
        if (textView != null) {
            textView.setTypeface(ResourcesCompat.getFont(Global.getApplication(), R.font.pop_bold));
        }
    }

    /**
     * Looks the font up through the given context instead of the application.
     */
    public static void setPopBoldStyle(TextView textView, Context mContext) {
        if (textView != null) {
            textView.setTypeface(ResourcesCompat.getFont(mContext, R.font.pop_bold));
        }
    }

    /**
     * Sets content as given, with no empty check, so an empty string clears the view.
     */
    public static void setPopBoldStyle(TextView textView, String content) {
        if (textView != null) {
            textView.setTypeface(ResourcesCompat.getFont(Global.getApplication(), R.font.pop_bold));
            textView.setText(content);
        }
    }

    public static void setPopMediumStyle(TextView textView) {
        if (textView != null) {
            textView.setTypeface(ResourcesCompat.getFont(Global.getApplication(), R.font.pop_medium));
        }
    }

    public static void setPopMediumStyle(TextView textView, Context mContext) {
        if (textView != null) {
            textView.setTypeface(ResourcesCompat.getFont(mContext, R.font.pop_medium));
        }
    }

    public static void setPopRegularStyle(TextView textView) {
        if (textView != null) {
            textView.setTypeface(ResourcesCompat.getFont(Global.getApplication(), R.font.pop_regular));
        }
    }

    public static void setPoppinsExtraBoldItalic(TextView textView) {
        if (textView != null) {
            textView.setTypeface(ResourcesCompat.getFont(Global.getApplication(), R.font.poppins_extrabolditalic));
        }
    }

    /**
     * Rewrites the view's text with explicit line breaks wherever a line overflows the padded
     * width, then sets that text and returns it. The view must already be laid out: before layout
     * getWidth() is 0, the usable width is not positive, and every character ends up on its own
     * line.
     */
    public static String autoSplitText(final TextView tv) {
        final String rawText = tv.getText().toString(); //原始文本
        final Paint tvPaint = tv.getPaint(); //paint，包含字体等信息
        final float tvWidth = tv.getWidth() - tv.getPaddingLeft() - tv.getPaddingRight(); //控件可用宽度

        //将原始文本按行拆分
        String[] rawTextLines = rawText.replaceAll("\r", "").split("\n");
        StringBuilder sbNewText = new StringBuilder();
        for (String rawTextLine : rawTextLines) {
            if (tvPaint.measureText(rawTextLine) <= tvWidth) {
                //如果整行宽度在控件可用宽度之内，就不处理了
                sbNewText.append(rawTextLine);
            } else {
                //如果整行宽度超过控件可用宽度，则按字符测量，在超过可用宽度的前一个字符处手动换行
                float lineWidth = 0;
                // Example with a usable width of 100 and characters 30 px wide: the first three
                // sum to 90 and are kept. The fourth brings the total to 120, so a break is
                // written, the width resets, and cnt steps back so that same character opens the
                // next line at 30.
                for (int cnt = 0; cnt != rawTextLine.length(); ++cnt) {
                    char ch = rawTextLine.charAt(cnt);
                    float charWidth = tvPaint.measureText(String.valueOf(ch));
                    lineWidth += charWidth;
                    //行首字符即使超宽也直接放入，避免无限换行
                    if (lineWidth <= tvWidth || lineWidth == charWidth) {
                        sbNewText.append(ch);
                    } else {
                        sbNewText.append("\n");
                        lineWidth = 0;
                        --cnt;
                    }
                }
            }
            // Every line gets a newline, including the last one; the step below removes the final
            // one when the original text did not end with a newline.
            sbNewText.append("\n");
        }

        //把结尾多余的\n去掉
        if (!rawText.endsWith("\n")) {
            sbNewText.deleteCharAt(sbNewText.length() - 1);
        }
        tv.setText(sbNewText.toString());

        return sbNewText.toString();
    }

    /**
     * Estimates how many characters fit in the width by dividing it by the text's average
     * character width. Text 200 px wide over 10 characters gives 20 px each, so a width of 300
     * returns 15. Null or empty text returns 0.
     */
    public static int getLineMaxNumber(String text, TextPaint paint, float widthDp) {
        if (text == null || "".equals(text)) return 0;
        float textSize = paint.measureText(text) / text.length();
        return (int) (widthDp / textSize);
    }

    public static int getLineMaxNumber(String text, TextPaint paint, int width) {
        if (text == null || "".equals(text)) return 0;
        StaticLayout staticLayout = new StaticLayout(text, paint, width, Layout.Alignment.ALIGN_NORMAL,
                1.0F, 0.0F, false);
        return staticLayout.getLineEnd(0);
    }

    /**
     * Same average-width estimate as the float overload of getLineMaxNumber.
     */
    public static int getLineMaxNumber2(String text, TextPaint paint, float width) {
        if (text == null || "".equals(text)) return 0;
        float textSize = paint.measureText(text) / text.length();
        return (int) (width / textSize);
    }

    /**
     * Lays content out at availableWidth. If it takes more than realLimitLine lines, returns the
     * index just before the first character of the line after the limit, which is the last
     * character of the last allowed line; otherwise returns -1. With lines starting at 0, 20 and
     * 41 and a limit of 2, getLineStart(2) is 41 and the result is 40.
     */
    public static int getLastCharIndexForLimitTextView(TextView tv, CharSequence content, int availableWidth, int realLimitLine) {
        //根据content内容创建对应宽度和距离的StaticLayout
        int width = availableWidth;
        Log.i("Jordan", "宽度是" + width);
        TextPaint paint = tv.getPaint();
        StaticLayout staticLayout = new StaticLayout(content, paint, width, Layout.Alignment.ALIGN_NORMAL,
                1.0F, 0.0F, false);
        //这个方法获取的是内容真实行数
        if (staticLayout.getLineCount() > realLimitLine) {
            //截取前realLimitLine行最后一个字所在的行数，最后换行符可以忽略不考虑
            return staticLayout.getLineStart(realLimitLine) - 1;
        }
        return -1;
    }

    /**
     * Returns two values: [0] is the cut index worked out as in getLastCharIndexForLimitTextView,
     * or -1 when the text fits, and [1] is the pixel height of the text that would be shown.
     */
    public static int[] measureTextViewHeight(TextView tv, String content, int availableWidth, int realLimitLine) {
        //根据content内容创建对应宽度和距离的StaticLayout
        TextPaint paint = tv.getPaint();
        StaticLayout staticLayout = new StaticLayout(content, paint, availableWidth, Layout.Alignment.ALIGN_NORMAL,
                1.0F, 0.0F, false);
        int[] ints = new int[2];
        //这个方法获取的是内容真实行数
        if (staticLayout.getLineCount() > realLimitLine) {
            //截取前realLimitLine行最后一个字所在的行数，最后换行符可以忽略不考虑
            int endPos = staticLayout.getLineStart(realLimitLine) - 1;
            ints[0] = endPos;
            // In the cut case the height comes from a second layout of only the first endPos
            // characters, so it matches the shortened text rather than the full one.
            staticLayout = new StaticLayout(content.substring(0, endPos), paint, availableWidth, Layout.Alignment.ALIGN_NORMAL,
                    1.0F, 0.0F, false);
            ints[1] = staticLayout.getHeight();
        } else {
            ints[0] = -1;
            ints[1] = staticLayout.getHeight();
        }
        return ints;
    }

    public static void limitMoreSpannableString(final SpannableStringBuilder builder, final TextView textView, final String summerize, final int moreColor, OnMoreSpannableClickListener listener) {
        // Uses a fixed available width of 1000 px.
        limitMoreSpannableString(builder, textView, summerize, moreColor, 1000, listener);
    }

    /**
     * begin and end count code points, not char indexes, so a surrogate pair counts as one. Any
     * failure, such as null content or an index past the end, returns an empty string.
     */
    public static String substring(String content, int beginI, int endI) {
        String result = "";
        try {
            result = content.substring(content.offsetByCodePoints(0, beginI), content.offsetByCodePoints(0, endI));
        } catch (Exception e) {

        }
        return result;
    }

    /**
     * 限制TextView显示行数
     *
     * @param builder            需要限制行数的文本
     * @param textView           目标组件TextView
     * @param summerize          尾部的折叠文案
     * @param moreColor          尾部文案的颜色
     * @param width              可用宽度
     * @param listener           尾部文案的点击监听
     */
    public static void limitMoreSpannableString(final SpannableStringBuilder builder, final TextView textView, final String summerize, final int moreColor, int width, OnMoreSpannableClickListener listener) {

        if (textView == null) {
            return;
        }
        CharSequence content = builder;
        final CharSequence finalContent = content;
        //根据文本和TextView获取限制行数的最后一个字的索引
        int lastCharIndex = getLastCharIndexForLimitTextView(textView, content, width, 2);
        // Text that fits in two lines and has at most 300 chars is shown whole. Otherwise the cut
        // point is capped at 300, which also covers text that fits in two lines but is longer than
        // 300 chars.
        if (lastCharIndex < 0 && content.length() <= 300) {
            textView.setText(content);
            return;
        }else if (lastCharIndex > 300 || lastCharIndex < 0) {
            lastCharIndex = 300;
        }
        CharSequence beforeContent;
        try {
            beforeContent = null;
            // When the cut lands on a line break, the break is dropped. If the char then left at
            // the end is a high surrogate, it is dropped too, so the pair is not split.
            if (content.charAt(lastCharIndex) == '\n') {
                beforeContent = content.subSequence(0, lastCharIndex);
                lastCharIndex--;
                if(Character.isHighSurrogate(beforeContent.charAt(lastCharIndex))){
                    beforeContent = content.subSequence(0, lastCharIndex);
                }
            } else if (lastCharIndex > summerize.length() + 3) {
                beforeContent = content.subSequence(0, lastCharIndex - (summerize.length() + 3));
                if(Character.isHighSurrogate(beforeContent.charAt(lastCharIndex - 1 - (summerize.length() + 3)))){
                    beforeContent = content.subSequence(0, lastCharIndex - (summerize.length() + 3) - 1);
                }
            }
        } catch (Exception e) {
            // Any exception falls back to the whole text as the prefix, so "..." and the tail are
            // appended after all of it.
            beforeContent = builder;
        }
        if (beforeContent != null && beforeContent.length() > 0) {
            // startPos is where "..." begins, and the span starts three chars later so only the
            // tail is clickable: for a 50-char prefix, "..." takes offsets 50 to 52 and the tail
            // starts at 53.
            final int startPos = beforeContent.length();
            SpannableStringBuilder spannableBuilder = SpannableStringUtils.getBuilder(beforeContent).create();
            spannableBuilder.append("...").append(summerize);
            // content is rebuilt as a plain string here only to supply the span's end offset.
            content = beforeContent + "..." + summerize;
            spannableBuilder.setSpan(new ClickableSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    // Draws the tail in moreColor with no underline.
                    ds.setColor(moreColor);
                    ds.setAntiAlias(true);
                    ds.setUnderlineText(false);
                }

                @Override
                @SensorsDataInstrumented
                public void onClick(View widget) {
                    // Tapping the tail replaces the cut text with the full builder, captured in
                    // finalContent before content was reassigned. It then notifies the listener
                    // and reports the click to the analytics helper.
                    textView.setText(finalContent);
                    if (listener != null) {
                        listener.onMoreSpannableClickListener();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                }
            }, startPos + 3, content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(spannableBuilder);
            // Maps a touch to a character offset by removing padding and adding scroll, then fires
            // the ClickableSpan at that offset directly. It acts only on ACTION_UP while the
            // view's text is a SpannedString, and a tap outside a span calls performClick. Every
            // event returns true, so the view's own touch handling does not run while this
            // listener is set.
            textView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    int action = event.getAction();
                    CharSequence text = textView.getText();
                    if (text instanceof SpannedString && action == MotionEvent.ACTION_UP) {
                        int x = (int) event.getX();
                        int y = (int) event.getY();
                        x -= textView.getTotalPaddingLeft();
                        y -= textView.getTotalPaddingTop();
                        x += textView.getScrollX();
                        y += textView.getScrollY();
                        Layout layout = textView.getLayout();
                        int line = layout.getLineForVertical(y);
                        int off = layout.getOffsetForHorizontal(line, x);
                        ClickableSpan[] link = ((SpannedString) text).getSpans(off, off, ClickableSpan.class);
                        if (link.length != 0) {
                            link[0].onClick(textView);
                            return true;
                        } else {
                            textView.performClick();
                        }
                    }
                    return true;
                }
            });
        } else {
            // Shows the builder unchanged when no prefix could be built.
            textView.setText(builder);
        }
    }

    /**
     * Called after the tail is tapped and the full text has been put back.
     */
    public interface OnMoreSpannableClickListener {

        void onMoreSpannableClickListener();
    }

    public static void setPopSemiBoldStyle(TextView textView) {
        if (textView != null) {
            textView.setTypeface(ResourcesCompat.getFont(Global.getApplication(), R.font.pop_semi_bold));
        }
    }

    public static void setEcaRegularStyle(TextView textView) {
        if (textView != null) {
            textView.setTypeface(ResourcesCompat.getFont(Global.getApplication(), R.font.euc_regular));
        }
    }

    public static void setEucSemiBoldStyle(TextView textView) {
        if (textView != null) {
            textView.setTypeface(ResourcesCompat.getFont(Global.getApplication(), R.font.euc_semibold));
        }
    }

    /**
     * As in the String overload of setPopBoldStyle, content is set without an empty check.
     */
    public static void setPopMediumStyle(TextView textView, String content) {
        if (textView != null) {
            textView.setTypeface(ResourcesCompat.getFont(Global.getApplication(), R.font.pop_medium));
            textView.setText(content);
        }
    }

    /**
     * Content is set without an empty check, so an empty string clears the view.
     */
    public static void setEucSemiBoldTextStyle(TextView textView, String content) {
        if (textView != null) {
            textView.setTypeface(ResourcesCompat.getFont(Global.getApplication(), R.font.euc_semibold));
            textView.setText(content);
        }
    }

    /**
     * Sets text crossed out by a line of the given color and thickness (px) through the middle of
     * the glyphs. Null or empty text leaves the view unchanged.
     */
    public static void setStrikeThroughText(TextView textView, String text, final int lineColor, final int lineHeight) {
        if (textView == null || TextUtils.isEmpty(text)) {
            return;
        }
        android.text.SpannableString content = new android.text.SpannableString(text);
        // The span covers the whole text and draws it itself, so the line's color and thickness
        // can differ from those of the text.
        content.setSpan(new android.text.style.ReplacementSpan() {
            @Override
            public int getSize(@androidx.annotation.NonNull android.graphics.Paint paint, CharSequence t, int start, int end, android.graphics.Paint.FontMetricsInt fm) {
                // Filling fm with the paint's metrics keeps the line height the same as for plain
                // text. The width returned is the measured text width, rounded.
                if (fm != null) {
                    paint.getFontMetricsInt(fm);
                }
                return Math.round(paint.measureText(t, start, end));
            }

            @Override
            public void draw(@androidx.annotation.NonNull android.graphics.Canvas canvas, CharSequence t, int start, int end, float x, int top, int y, int bottom, @androidx.annotation.NonNull android.graphics.Paint paint) {
                canvas.drawText(t, start, end, x, y, paint);
                android.graphics.Paint.FontMetrics metrics = paint.getFontMetrics();
                // Ascent is negative, so the line sits above the baseline: with ascent -30 and
                // descent 8, the line is drawn 11 px above y.
                float lineY = y + (metrics.ascent + metrics.descent) / 2f;
                // The paint is handed in by the layout, so its color and stroke width are restored
                // after the line is drawn.
                int oldColor = paint.getColor();
                float oldWidth = paint.getStrokeWidth();
                paint.setColor(lineColor);
                paint.setStrokeWidth(lineHeight);
                canvas.drawLine(x, lineY, x + paint.measureText(t, start, end), lineY, paint);
                paint.setColor(oldColor);
                paint.setStrokeWidth(oldWidth);
            }
        }, 0, text.length(), android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(content);
    }

    /** Fills the text with a left-to-right gradient from startColor to endColor over the text's width. */
    public static void setTextViewColorGradient(TextView textView, int startColor, int endColor) {
        if (textView == null) {
            return;
        }
        // The gradient width comes from the text at call time, so the text must be set first. Past
        // that width, CLAMP keeps endColor, and the shader stays on the paint for any later text.
        float width = textView.getPaint().measureText(textView.getText().toString());
        textView.getPaint().setShader(new android.graphics.LinearGradient(0, 0, width, 0, startColor, endColor, android.graphics.Shader.TileMode.CLAMP));
        textView.invalidate();
    }

    /** The reader's serif font (Merriweather, from the app assets), regular weight. */
    public static void setMerrRegularStyle(TextView textView) {
        if (textView != null) {
            textView.setTypeface(getMerrTypeface(), android.graphics.Typeface.NORMAL);
        }
    }

    /** The reader's serif font (Merriweather, from the app assets), drawn bold. */
    public static void setMerrBoldStyle(TextView textView) {
        if (textView != null) {
            textView.setTypeface(getMerrTypeface(), android.graphics.Typeface.BOLD);
        }
    }

    /**
     * Reads the typeface from the font cache under the "Merriw" key, and loads it through the
     * cache when no entry is found.
     */
    private static android.graphics.Typeface getMerrTypeface() {
        reader.xo.widget.simpleReader.FontCache fontCache = reader.xo.widget.simpleReader.FontCache.getInstance();
        android.graphics.Typeface typeface = fontCache.cache.get("Merriw");
        return typeface != null ? typeface : fontCache.loadFont(Global.getApplication(), "Merriw");
    }
}

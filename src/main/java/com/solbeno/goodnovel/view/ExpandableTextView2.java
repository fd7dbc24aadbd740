/*
 * Shows either a shortened or a full version of the text last passed to setText. The original is
 * kept in sourceText, and what is drawn is rebuilt by getNewTextByConfig from expandState, the
 * hint strings and the view's content width. When shrunk, the text is laid out in a DynamicLayout;
 * if it runs past maxLinesOnShrink lines, it is cut near the end of the last allowed line and gets
 * an ellipsis, a gap and a clickable expand hint. When expanded, it gets a shrink hint or becomes
 * one clickable span. A click calls toggleExpandState, which flips the state and redraws, gated by
 * two static flags that every instance shares.
 */
package com.solbeno.goodnovel.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.DynamicLayout;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import com.solbeno.goodnovel.R;


import observer.GlobalLayoutListener;

import touch.ViewTouchListener;

import util.DensityUtils;
import com.solbeno.goodnovel.utils.ScreenUtils;

import viewsupport.ExpandClickSpan;
import viewsupport.OnExpandListener;
import viewsupport.OnOriginalClickListener;

/**
 * TextView that shows a shortened text with an expand hint, or the full text with a shrink hint.
 * Expand state 0 is shrunk, 1 is expanded.
 */
@SuppressLint("AppCompatCustomView")
public class ExpandableTextView2 extends TextView {

    /**
     * Static, so setting it from any instance affects all of them; toggleExpandState redraws only
     * while both flags are true.
     */
    public static boolean autoShrinkEnabled = true;
    public static boolean expandEnabled = true;

    /**
     * Attached only to the hint characters that getNewTextByConfig appends, never to the source
     * text.
     */
    public ExpandClickSpan clickSpan;
    /**
     * The unmodified text from the last setText; every redraw derives the displayed text from it,
     * so hints are never appended twice.
     */
    public CharSequence sourceText;
    public TextView.BufferType bufferType = BufferType.NORMAL;

    public String shrinkHint;
    public String expandHint;
    public String ellipsisHint;
    public String gapToExpandHint = " ";
    public String gapToShrinkHint = " ";

    /**
     * Lines kept when shrunk, and also the threshold: text with this many lines or fewer is shown
     * unchanged and cannot be expanded. Must be at least 1, since line index maxLinesOnShrink - 1
     * is read.
     */
    public int maxLinesOnShrink = 3;
    public boolean enableToggle = true;
    public boolean expandHintShown = true;
    public boolean shrinkHintShown = true;
    public int shrinkHintColor = 0xFFEE3799;
    public int expandHintColor = 0xFFEE3799;

    /**
     * Values other than 0 and 1 make getNewTextByConfig return the source text as is, and
     * toggleExpandState leaves them unchanged.
     */
    public int expandState = 0;
    public Layout layout;
    /**
     * Line count of the full source text at layoutWidth, refreshed by each getNewTextByConfig call
     * that gets past the width checks; toggleExpandState reads it to refuse expanding short text.
     */
    public int lineCount;
    /**
     * Once positive, it keeps the last width seen, so later rebuilds still work if getLayout
     * returns null.
     */
    public int layoutWidth = 0;
    public TextPaint textPaint;

    public ExpandableTextView2(Context context) { super(context); initDefaults(); }
    /**
     * Attributes are read before initDefaults, so hints set in XML survive its empty checks, and
     * an XML enableToggle decides whether the click listener is installed.
     */
    public ExpandableTextView2(Context context, AttributeSet attrs) { super(context, attrs); readAttributes(context, attrs); initDefaults(); }
    public ExpandableTextView2(Context context, AttributeSet attrs, int def) { super(context, attrs, def); readAttributes(context, attrs); initDefaults(); }

    public final void initDefaults() {
        clickSpan = new ExpandClickSpan(this, 1);
        // expandHint gets no default here and may stay null; later code measures it through
        // safeLength.
        if (TextUtils.isEmpty(ellipsisHint)) ellipsisHint = "...";
        if (TextUtils.isEmpty(shrinkHint)) shrinkHint = "";
        if (enableToggle) {
            setOnClickListener(v -> toggleExpandState());
        }
        getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutListener(this, 3));
        setOnTouchListener(new ViewTouchListener(2));
    }

    public final void readAttributes(Context context, AttributeSet attrs) {
        if (attrs == null) return;
        TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.ExpandableTextView);
        if (arr == null) return;
        final int n = arr.getIndexCount();
        // Only attributes actually set in XML are visited, so every other field keeps its
        // initializer.
        for (int i = 0; i < n; i++) {
            int index = arr.getIndex(i);
            if (index == R.styleable.ExpandableTextView_etv_MaxLinesOnShrink) {
                maxLinesOnShrink = arr.getInteger(index, 3);
            } else if (index == R.styleable.ExpandableTextView_etv_EllipsisHint) {
                ellipsisHint = arr.getString(index);
            } else if (index == R.styleable.ExpandableTextView_etv_ToExpandHint) {
                expandHint = arr.getString(index);
            } else if (index == R.styleable.ExpandableTextView_etv_ToShrinkHint) {
                shrinkHint = arr.getString(index);
            } else if (index == R.styleable.ExpandableTextView_etv_EnableToggle) {
                enableToggle = arr.getBoolean(index, true);
            } else if (index == R.styleable.ExpandableTextView_etv_ToExpandHintShow) {
                expandHintShown = arr.getBoolean(index, true);
            } else if (index == R.styleable.ExpandableTextView_etv_ToShrinkHintShow) {
                shrinkHintShown = arr.getBoolean(index, true);
            } else if (index == R.styleable.ExpandableTextView_etv_ToExpandHintColor) {
                expandHintColor = arr.getInteger(index, 0xFFEE3799);
            } else if (index == R.styleable.ExpandableTextView_etv_ToShrinkHintColor) {
                shrinkHintColor = arr.getInteger(index, 0xFFEE3799);
            } else if (index == R.styleable.ExpandableTextView_etv_ToExpandHintColorBgPressed) {
                arr.getInteger(index, 0xffffff);
            } else if (index == R.styleable.ExpandableTextView_etv_ToShrinkHintColorBgPressed) {
                arr.getInteger(index, 0xffffff);
            } else if (index == R.styleable.ExpandableTextView_etv_InitState) {
                expandState = arr.getInteger(index, 0);
            } else if (index == R.styleable.ExpandableTextView_etv_GapToExpandHint) {
                gapToExpandHint = arr.getString(index);
            } else if (index == R.styleable.ExpandableTextView_etv_GapToShrinkHint) {
                gapToShrinkHint = arr.getString(index);
            }
        }
        // The TypedArray must be recycled after use and must not be read afterwards.
        arr.recycle();
    }

    // --- Public API -----------------------------------------------------------

    public int getExpandState() { return expandState; }

    public void setOnOriginalClickListener(OnOriginalClickListener listener) {}

    public void setExpandListener(OnExpandListener listener) {}

    /**
     * Unlike toggleExpandState, this skips the line-count check and redraws even when the static
     * flags are false.
     */
    public void setExpandState(int expandState) {
        this.expandState = expandState;
        super.setText(getNewTextByConfig(), bufferType);
    }

    public void setExpandEnable(boolean enable) { expandEnabled = enable; }

    public void setAutoShrinkEnable(boolean enable) { autoShrinkEnabled = enable; }

    // --- Text overrides -------------------------------------------------------

    @Override
    public final void setText(CharSequence text, BufferType type) {
        sourceText = text;
        bufferType = type;
        // setTextDirect calls the superclass directly, so the derived text is drawn without
        // overwriting sourceText.
        setTextDirect(getNewTextByConfig(), type);
    }

    public final void setTextDirect(CharSequence text, BufferType type) {
        super.setText(text, type);
    }

    public final void toggleExpandState() {
        if (expandState == 0) {
            // Text that fits in maxLinesOnShrink lines returns here, so it never enters the
            // expanded state.
            if (lineCount <= maxLinesOnShrink) return;
            expandState = 1;
        } else if (expandState == 1) {
            expandState = 0;
        }
        // The state flips even when a flag is false; the displayed text then stays as it is until
        // the next setText or setExpandState.
        if (expandEnabled && autoShrinkEnabled) {
            super.setText(getNewTextByConfig(), bufferType);
        }
    }

    public static CharSequence newTextOf(ExpandableTextView2 view) {
        return view.getNewTextByConfig();
    }

    public static int safeLength(String s) {
        return s == null ? 0 : s.length();
    }

    private Layout getValidLayout() {
        return layout != null ? layout : getLayout();
    }

    private CharSequence getNewTextByConfig() {
        if (TextUtils.isEmpty(sourceText)) return sourceText;
        Layout layout = getLayout();
        this.layout = layout;
        if (layout != null) {
            layoutWidth = this.layout.getWidth();
        }
        // With no layout width yet, the view width minus horizontal padding is used; an unmeasured
        // view (width 0) gets the plain source text.
        if (layoutWidth <= 0) {
            if (getWidth() == 0) return sourceText;
            layoutWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        }
        textPaint = getPaint();
        // Lays out the whole source text at that width with no extra line spacing, which gives the
        // real line count.
        this.layout = new DynamicLayout(sourceText, textPaint, layoutWidth, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false);
        lineCount = this.layout.getLineCount();

        if (expandState == 0) {
            if (this.layout.getLineCount() <= maxLinesOnShrink) return sourceText;
            // Cuts by character count, not pixels. Example: last kept line spans characters 80 to
            // 120, with "..." (3), gap " " (1) and hint "More" (4) gives cutEnd 112; a cutEnd at
            // or before 80 would fall back to 120.
            int endPos = getValidLayout().getLineEnd(maxLinesOnShrink - 1);
            int startPos = getValidLayout().getLineStart(maxLinesOnShrink - 1);
            int cutEnd = endPos - safeLength(ellipsisHint)
                    - (expandHintShown ? safeLength(expandHint) + safeLength(gapToExpandHint) : 0);
            int safeEnd = (cutEnd > startPos) ? cutEnd : endPos;

            getValidLayout().getWidth();
            textPaint.measureText(sourceText.subSequence(startPos, safeEnd).toString());
            textPaint.measureText((ellipsisHint == null ? "" : ellipsisHint)
                    + (expandHintShown ? ((expandHint == null ? "" : expandHint) + (gapToExpandHint == null ? "" : gapToExpandHint)) : ""));

            // keep a few characters past the cut, bounded by the text length
            safeEnd = Math.min(safeEnd + 5, sourceText.length());
            // Example: safeEnd 112 plus 5 gives 117, which is capped at the text length; trailing
            // newlines are then stripped.
            CharSequence cut = sourceText.subSequence(0, safeEnd);
            while (cut.toString().endsWith("\n")) cut = cut.subSequence(0, cut.length() - 1);
            if (cut.toString().contains("\n")) {
                float textSize = getTextSize();
                // Example: a screen 1080 px wide, 48dp equal to 144 px and text size 42 px give
                // 936 / 42, which rounds to 22 characters per line.
                int sw = ScreenUtils.getScreenWidth() - DensityUtils.dip2px(getContext(), 48);
                // approximate number of characters per line
                int charsPerLine = Math.round(sw / textSize);
                String cutText = cut.toString();
                int breakIndex;
                if (TextUtils.isEmpty(cutText)) {
                    breakIndex = 0;
                } else {
                    breakIndex = cutText.indexOf("\n");
                    // With 22 per line: first newline at 10 and second at 25 (under 32) cuts at
                    // 25; second at 40 gives no cut; first newline at 30 cuts at 30; at 50 or
                    // later, no cut.
                    if (breakIndex < charsPerLine) {
                        int secondNl = cutText.indexOf("\n", breakIndex + 1);
                        if (secondNl >= 0 && secondNl < charsPerLine + breakIndex) {
                            breakIndex = secondNl;
                        } else {
                            breakIndex = -1;
                        }
                    } else if (breakIndex >= charsPerLine * 2) {
                        breakIndex = -1;
                    }
                }
                // An index of -1 (no cut chosen) or 0 (text starts with a newline) leaves cut
                // unchanged.
                if (breakIndex > 0 && breakIndex < cut.length()) {
                    cut = cut.subSequence(0, breakIndex);
                    while (cut.toString().endsWith("\n")) cut = cut.subSequence(0, cut.length() - 1);
                }
            }
            SpannableStringBuilder ssb = new SpannableStringBuilder(cut);
            ssb.append(ellipsisHint);
            if (expandHintShown) {
                String gap = gapToExpandHint == null ? "" : gapToExpandHint;
                String hint = expandHint == null ? "" : expandHint;
                ssb.append(gap + hint);
                // The span covers only the hint characters at the end, so the ellipsis and gap are
                // not clickable; a null hint gives an empty span.
                ssb.setSpan(clickSpan, ssb.length() - safeLength(expandHint), ssb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            return ssb;

        } else if (expandState == 1) {
            // With the shrink hint hidden, the whole text becomes one clickable span, even when it
            // is short.
            if (!shrinkHintShown) {
                SpannableStringBuilder ssb = new SpannableStringBuilder(sourceText);
                setClickSpan(ssb);
                return ssb;
            }
            // Short text gets no shrink hint, matching the shrunk branch, which adds no expand
            // hint.
            if (this.layout.getLineCount() <= maxLinesOnShrink) return sourceText;
            SpannableStringBuilder ssb = new SpannableStringBuilder(sourceText);
            ssb.append(gapToShrinkHint).append(shrinkHint);
            ssb.setSpan(clickSpan, ssb.length() - safeLength(shrinkHint), ssb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            return ssb;
        }
        return sourceText;
    }

    /**
     * The transparent highlight keeps the tapped span from being tinted when the whole text is
     * clickable.
     */
    public void setClickSpan(SpannableStringBuilder ssb) {
        ssb.setSpan(new ExpandClickSpan(this, 0), 0, ssb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        setHighlightColor(getResources().getColor(android.R.color.transparent));
    }
}

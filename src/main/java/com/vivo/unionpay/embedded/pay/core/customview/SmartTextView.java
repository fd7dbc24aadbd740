/*
 * A text view that draws its text itself, line by line, using a line height it derives from the
 * text bounds times heightRatio. onMeasure lets the superclass build the Layout and copies each
 * Layout line into lines. It then scales the text bounds to the font's ascent-to-descent height,
 * computes lineHeight and sets the measured size. onDraw paints the cached lines using that state,
 * so it needs onMeasure to have run with a non-null Layout first. heightRatio comes from the
 * heightRatio styleable attribute and defaults to 1.5.
 */
package com.vivo.unionpay.embedded.pay.core.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.vivo.unionpay.embedded.pay.R;
import com.vivo.unionpay.sdk.util.Logger;

public class SmartTextView extends AppCompatTextView {
    private final String TAG = SmartTextView.class.getSimpleName();
    private String[] lines;
    private TextPaint textPaint;
    private Rect textBounds;
    /**
     * -1 means not yet cached; it is updated from each layout seen in onMeasure.
     */
    private int layoutWidth = -1;
    /**
     * These are passed to setLineSpacing so the superclass Layout is built with no extra spacing,
     * which leaves line spacing entirely to lineHeight.
     */
    private float lineSpacingExtra = 0.0f;
    private float lineSpacingMultiplier = 1.0f;
    Paint.FontMetricsInt fontMetrics;
    float lineHeight;
    // 行高相对文字高度的比例
    private float heightRatio = 1.5f; //默认值

    public SmartTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    /**
     * The TypedArray has to be recycled after the float is read. The 1.5 default applies when the
     * attribute is absent.
     */
    private void initAttributes(Context context, AttributeSet attrs) {
        textPaint = getPaint();
        textBounds = new Rect();
        fontMetrics = textPaint.getFontMetricsInt();
        setLineSpacing(lineSpacingExtra, lineSpacingMultiplier);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SmartTextView);
        heightRatio = typedArray.getFloat(R.styleable.SmartTextView_heightRatio, 1.5f);
        Logger.log(TAG, "mHeightRatio = " + heightRatio);
        typedArray.recycle();
    }

    private void cacheLayoutWidth(Layout layout) {
        // The latest layout's width is kept, so later width changes update it.
        layoutWidth = layout.getWidth();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < lines.length; i++) {
            String line = lines[i];
            float textY = textBounds.height() * 0.5f + lineHeight * 0.5f - fontMetrics.descent + lineHeight * i;
            canvas.drawText(line, 0f, textY, textPaint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        Layout layout = getLayout();
        if (layout == null) {
            return;
        }

        String text = TextUtils.isEmpty(getText())
                ? ""
                : getText().toString();
        int length = text.length();
        // This measures the ink bounds of the whole text as one run; only their top and bottom are
        // used below.
        textPaint.getTextBounds(text, 0, length, textBounds);
        Logger.log(TAG, "onMeasure: getTextBound origin= " + textBounds);
        textPaint.setTextSize(getTextSize());
        textPaint.setColor(getCurrentTextColor());
        fontMetrics = textPaint.getFontMetricsInt();
        splitLines(layout);
        // Worked example: ascent -38 and descent 10 give 48, and bounds of top -30, bottom 10 give
        // height 40, so the factor is 1.2. Top becomes -36 and bottom 12 (height 48), and with
        // ratio 1.5 lineHeight is 72.
        float fontHeight = 1.0f * (fontMetrics.descent - fontMetrics.ascent) / textBounds.height();
        textBounds.top = (int) (textBounds.top * fontHeight);
        textBounds.bottom = (int) (textBounds.bottom * fontHeight);
        lineHeight = textBounds.height() * heightRatio;
        cacheLayoutWidth(layout);
        // lineHeight is truncated to an int here, so the measured height can be a few pixels less
        // than lines times the float lineHeight.
        int[] dimens = measureDimensions(widthMeasureSpec, heightMeasureSpec, layoutWidth, layout.getLineCount(), (int) lineHeight);
        setMeasuredDimension(dimens[0], dimens[1]);
    }

    private int[] measureDimensions(int widthMeasureSpec, int heightMeasureSpec, int layoutWidth, int lineCount, int lineHeight) {
        int[] iArr = new int[2];
        int modWidth = View.MeasureSpec.getMode(widthMeasureSpec);
        int modHeight = View.MeasureSpec.getMode(heightMeasureSpec);
        int sizeWidth = View.MeasureSpec.getSize(widthMeasureSpec);
        int sizeHeight = View.MeasureSpec.getSize(heightMeasureSpec);
        // 1073741824 is the value of MeasureSpec.EXACTLY, so an exact spec uses the given size.
        // AT_MOST and UNSPECIFIED take the Layout width and lineCount times lineHeight instead,
        // for example 3 lines times 72 gives 216.
        iArr[0] = modWidth == 1073741824 ? sizeWidth : layoutWidth;
        iArr[1] = modHeight == 1073741824 ? sizeHeight : lineCount * lineHeight;
        return iArr;
    }

    public SmartTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    /**
     * getLineEnd is exclusive and equals the next line's start, so the substrings cover the text
     * with no gaps or overlap, one entry per Layout line.
     */
    private void splitLines(Layout layout) {
        this.lines = new String[layout.getLineCount()];
        int i = 0;
        while (i < layout.getLineCount()) {
            int lineStart = layout.getLineStart(i);
            int lineEnd = layout.getLineEnd(i);
            this.lines[i] = getText().subSequence(lineStart, lineEnd).toString();
            i++;
        }
    }
}

/*
 * Holds the reader's font size and spacing ratios for one layout style and turns them into paint
 * settings and pixel spacings for each text variant. create reads the base size from a size index
 * and the ratios from the style. getScaledFontSize scales that size for a variant byte, and the
 * spacing methods work from the scaled size.
 */
package reader.pager.control;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;

import reader.xo.model.TextSizeHelper;
import reader.xo.render.HighlightStyle;
import reader.xo.render.PageRenderer;

public class TextMetrics {
    public int fontSize;
    public float paragraphSpacingRatio;
    public float lineSpacingRatio;
    public int indent;
    public float indentChars;
    public int style;

    private TextMetrics(int style) {
        this.style = style;
    }

    public static TextMetrics create(Context context, int sizeIndex, int style) {
        TextMetrics textMetrics = new TextMetrics(style);
        textMetrics.applyStyle(context, sizeIndex);

        return textMetrics;
    }

    /**
     * Rounds half up from lineSpacingRatio times the size, except variants 11 and 13, which use
     * 10%, and 12, which uses 5%. Example: ratio 0.5 and size 40 give 20, or 2 for variant 12.
     */
    public int getParagraphSpacing(float fontSize, byte variant) {
        int paragraphSpacing = (int) (lineSpacingRatio * fontSize + 0.5f);

        switch (variant) {
            case 11:
                paragraphSpacing = (int) (fontSize * 0.1f + 0.5f);
                break;
            case 12:
                paragraphSpacing = (int) (fontSize * 0.05f + 0.5f);
                break;
            case 13:
                paragraphSpacing = (int) (fontSize * 0.1f + 0.5f);
                break;
        }

        return paragraphSpacing;
    }

    /**
     * Any unknown style gets the same ratios as style 0; only style 3 indents, by two characters.
     */
    public void applyStyle(Context context, int sizeIndex) {
        fontSize = TextSizeHelper.getFontSizeForReader(context, sizeIndex);
        indent = 0;

        switch (style) {
            default:
            case 0:
                lineSpacingRatio = 0.3f;
                paragraphSpacingRatio = 0.8f;
                indentChars = 0;

                break;

            case 1:
                lineSpacingRatio = 0.5f;
                paragraphSpacingRatio = 1f;
                indentChars = 0;

                break;

            case 2:
                lineSpacingRatio = 0.7f;
                paragraphSpacingRatio = 1.2f;
                indentChars = 0;

                break;

            case 3:
                lineSpacingRatio = 0.5f;
                paragraphSpacingRatio = 1f;
                indentChars = 2;

                break;
        }
    }

    public float measureOneChar(Paint paint) {
        return paint.measureText(new char[]{'\u3000'}, 0, 1);
    }

    /**
     * Left margin plus indentChars widths of an ideographic space, e.g. 24 + 2 × 30 = 84 px.
     */
    public float getIndentWidth(Paint paint, RectF margin) {
        return margin.left + measureOneChar(paint) * indentChars;
    }

    /**
     * A highlight style whose textColor is not -1 sets the size as that percent of fontSize, so
     * 150 with 40 gives 60; otherwise the variant scale applies. Every variant except 0 and 12 is
     * fake bold. The paint keeps its current typeface when the renderer has none.
     */
    public void applyTextPaint(Paint paint, byte variant, HighlightStyle highlightStyle) {
        float textSize;

        if (highlightStyle != null && highlightStyle.textColor != -1) {
            textSize = highlightStyle.textColor * fontSize / 100f;
        } else {
            textSize = getScaledFontSize(fontSize, variant);
        }

        paint.setTextSize(textSize);

        if (variant != 0 && variant != 12) {
            paint.setFakeBoldText(true);
        } else {
            paint.setFakeBoldText(false);
        }

        Typeface typeface = PageRenderer.getInstance().getTypeface();

        if (typeface != null) {
            paint.setTypeface(typeface);
        }
    }

    /**
     * Returns {line, paragraph} spacing. For example, style 1 at size 40 and variant 11 scales to
     * 60, which gives 60 and 6.
     */
    public int[] getSpacings(byte variant) {
        int[] spacings = new int[2];
        float textSize = getScaledFontSize(fontSize, variant);
        spacings[0] = getLineSpacing(textSize, variant);
        spacings[1] = getParagraphSpacing(textSize, variant);

        return spacings;
    }

    /**
     * Rounds half up from paragraphSpacingRatio times the size; variants 12, 11 and 13 instead
     * truncate 0.8, 1 and 2.5 times the size.
     */
    public int getLineSpacing(float fontSize, byte variant) {
        int ls = (int) (paragraphSpacingRatio * fontSize + 0.5f);

        switch (variant) {
            case 12:
                ls = (int) (fontSize * 0.8f);
                break;
            case 11:
                ls = (int) (fontSize * 1f);
                break;
            case 13:
                ls = (int) (fontSize * 2.5f);
                break;
        }

        return ls;
    }

    /**
     * Variants without a case, including 0, keep the size unchanged; variant 2 turns 40 into 80.
     */
    public static float getScaledFontSize(float fontSize, byte variant) {
        switch (variant) {
            case 1:
                fontSize *= 1.2f;
                break;
            case 2:
                fontSize *= 2f;
                break;
            case 3:
                fontSize *= 1.5f;
                break;
            case 4:
                fontSize *= 1.17f;
                break;
            case 5:
                fontSize *= 1.12f;
                break;
            case 6:
                fontSize *= 0.83f;
                break;
            case 7:
                fontSize *= 0.75f;
                break;
            case 11:
                fontSize *= 1.5f;
                break;
            case 12:
                fontSize *= 0.8f;
                break;
            case 13:
                fontSize *= 1.1f;
                break;
        }

        return fontSize;
    }
}

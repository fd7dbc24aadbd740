/*
 * Holds text metrics for laying out reader paragraphs. The style type picks multipliers for line
 * height, paragraph spacing and extra spacing. A per-paragraph byte, mfType, scales the font size,
 * and for values 11 to 13 it replaces the line and paragraph formulas. getStyle runs init and
 * preloads asset fonts through StyleManager. applyTextStyle and getParagraphSizes then derive
 * Paint settings and pixel sizes from textSizePx.
 */
package com.solbeno.goodnovel.view.readerBg;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;

import reader.xo.util.ConvertUtils;

public class LayoutStyle {

    public Context context;
    public int textSizePx;
    public int textSizeSp;
    public String fontName;
    public float lineHeight;
    public float paragraphSpacing;
    public float extraSpacing;
    public int styleType;
    public int baseIndent;

    public LayoutStyle(int styleType) {

        this.styleType = styleType;
    }

    /**
     * init must run before the other instance methods, because it sets textSizePx and context.
     * This factory does that for the caller.
     */
    public static LayoutStyle getStyle(Context context, int txtSize, int styleType, String fontName) {
        LayoutStyle style = new LayoutStyle(styleType);
        style.init(context, txtSize, fontName);
        StyleManager.getInstance().preloadAssetFonts(context);

        return style;
    }

    /**
     * Returns [line height, paragraph spacing] in px for the scaled size. With textSizePx 40,
     * mfType 0 and style 2, this gives [(int)(48.5), (int)(28.5)] = [48, 28].
     */
    public int[] getParagraphSizes(byte mfType) {
        int[] sizes = new int[2];
        float adjustedTextSize = getSizeByParagraph(textSizePx, mfType);
        sizes[0] = getLineHeightPx(adjustedTextSize, mfType);
        sizes[1] = getParagraphSpacingPx(adjustedTextSize, mfType);
        return sizes;
    }

    


    public void applyTextStyle(Paint paint, byte mfType) {
        float adjustedTextSize = getSizeByParagraph(textSizePx, mfType);
        paint.setTextSize(adjustedTextSize);
        // Every mfType except 0 and 12 is drawn fake-bold. The typeface is replaced only when
        // StyleManager returns one, so otherwise the paint keeps its previous typeface.
        if (mfType != 0 && mfType != 12) {
            paint.setFakeBoldText(true);
        } else {
            paint.setFakeBoldText(false);
        }
        Typeface typeface = StyleManager.getInstance().getTypeface(context, fontName);
        if (typeface != null) {
            paint.setTypeface(typeface);
        }
    }

    /**
     * Unlisted types, including 0 and 8 to 10, keep the base size. Example: base 40 with mfType 6
     * gives 33.2.
     */
    public static float getSizeByParagraph(float baseSize, byte mfType) {
        switch (mfType) {
            case 1:
                return baseSize * 1.2f;
            case 2:
                return baseSize * 2.0f;
            case 3:
                return baseSize * 1.5f;
            case 4:
                return baseSize * 1.17f;
            case 5:
                return baseSize * 1.12f;
            case 6:
                return baseSize * 0.83f;
            case 7:
                return baseSize * 0.75f;
            case 11:
                return baseSize * 1.5f;
            case 12:
                return baseSize * 0.8f;
            case 13:
                return baseSize * 1.1f;
            default:
                return baseSize;
        }
    }

    public void init(Context context, int txtSize, String fontName) {
        this.textSizeSp = txtSize;
        this.fontName = fontName;
        this.context = context;
        // The pixel size comes from the sp value through ConvertUtils. baseIndent is reset to 0 on
        // every init.
        this.textSizePx = ConvertUtils.sp2px(context, txtSize);
        this.baseIndent = 0;
        // Only styles 1 to 3 are listed. Any other value, including 0, takes the tighter defaults.
        switch (styleType) {
            case 1:
                this.paragraphSpacing = 0.5f;
                this.lineHeight = 1.0f;
                this.extraSpacing = 0.0f;
                break;
            case 2:
                this.paragraphSpacing = 0.7f;
                this.lineHeight = 1.2f;
                this.extraSpacing = 0.0f;
                break;
            case 3:
                this.paragraphSpacing = 0.5f;
                this.lineHeight = 1.0f;
                this.extraSpacing = 2.0f;
                break;
            default:
                this.paragraphSpacing = 0.3f;
                this.lineHeight = 0.8f;
                this.extraSpacing = 0.0f;
                break;
        }
    }

    public int getLineHeightPx(float base, byte mfType) {
        int height = (int) (this.lineHeight * base + 0.5f);
        // Types 11 to 13 ignore the style's lineHeight and truncate without the +0.5 rounding.
        // Example: mfType 12 with base 40 scales to 32, then 32 * 0.8 = 25.6, which truncates to
        // 25.
        switch (mfType) {
            case 11:
                return (int) (base * 1.0f);
            case 12:
                return (int) (base * 0.8f);
            case 13:
                return (int) (base * 2.5f);
            default:
                return height;
        }
    }

    public int getParagraphSpacingPx(float base, byte mfType) {
        int height = (int) (this.paragraphSpacing * base + 0.5f);
        // Types 11 to 13 use fixed small factors instead of paragraphSpacing and still round by
        // +0.5. Example: mfType 11 with base 40 scales to 60, then 6.5 truncates to 6.
        switch (mfType) {
            case 11:
                return (int) (base * 0.1f + 0.5f);
            case 12:
                return (int) (base * 0.05f + 0.5f);
            case 13:
                return (int) (base * 0.1f + 0.5f);
            default:
                return height;
        }
    }
}

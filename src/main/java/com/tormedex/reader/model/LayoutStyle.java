/*
 * Turns a font size and a spacing style index into pixel sizes for text, title, character, line
 * and paragraph spacing, plus a first-line indent. getStyle must set styleIndex before calling
 * setTextSize, because the spacing factors are chosen by that index and scaled from textSize.
 */
package com.tormedex.reader.model;

import android.content.Context;

public class LayoutStyle {

    public int titleSize;
    public int textSize;

    public int textCharSpace;
    public int textLineSpace;
    public int paragraphSpace;
    public float firstSpace;

    public int fontDpSize;
    public int styleIndex;

    private LayoutStyle(int styles) {
        this.styleIndex = styles;
    }

    /**
     * textSize
     *
     * @param styles styles
     * @return return
     */
    public static LayoutStyle getStyle(Context context, int fontDpSize, int styles) {
        LayoutStyle cs = new LayoutStyle(styles);
        cs.setTextSize(context, fontDpSize);
        return cs;
    }

    /**
     * Combines font size and style, for example 18 and 2 give "18-2".
     */
    public String getLayoutContext() {
        String layoutContext = "";
        layoutContext += fontDpSize;
        layoutContext += "-";
        layoutContext += styleIndex;
        return layoutContext;
    }

    public void setTextSize(Context context, int fontDpSize) {
        this.fontDpSize = fontDpSize;
        this.textSize = TextSizeHelper.getFontSizeForReader(context, fontDpSize);
        // Each size is textSize times a factor, rounded to nearest by adding 0.5 before
        // truncation; with textSize 48 in style 1, title is 53, char space 0, line space 24 and
        // paragraph space 43.
        switch (styleIndex) {
            case 1:
                titleSize = (int) (textSize * 1.1f + 0.5f);
                textCharSpace = (int) (textSize * 0.01f + 0.5f);
                textLineSpace = (int) (textSize * 0.5f + 0.5f);
                paragraphSpace = (int) (textSize * 0.9f + 0.5f);
                firstSpace = 2;
                break;

            case 2:
                titleSize = (int) (textSize * 1.1f + 0.5f);
                textCharSpace = (int) (textSize * 0.01f + 0.5f);
                textLineSpace = (int) (textSize * 0.6f + 0.5f);
                paragraphSpace = (int) (textSize * 1.0f + 0.5f);
                firstSpace = 2;

                break;
            case 3:
            // Style 3 and any unmatched index share this branch; case 0 below still matches 0
            // directly because label order does not matter.
            default:
                titleSize = (int) (textSize * 1.1f + 0.5f);
                textCharSpace = (int) (textSize * 0.01f + 0.5f);
                textLineSpace = (int) (textSize * 0.8f + 0.5f);
                paragraphSpace = (int) (textSize * 1.2f + 0.5f);
                firstSpace = 2;
                break;

            case 0:
                titleSize = (int) (textSize * 1.1f + 0.5f);
                textCharSpace = (int) (textSize * 0.01f + 0.5f);
                textLineSpace = (int) (textSize * 0.4f + 0.5f);
                paragraphSpace = (int) (textSize * 0.8f + 0.5f);
                // Style 0 is the only one with no first-line indent.
                firstSpace = 0;
                break;
        }
    }

}

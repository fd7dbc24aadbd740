/*
 * Maps a numeric reader style type to four colors: background, text, secondary and tertiary. Types
 * 10 to 14 use fixed ARGB literals. Types 1 to 3 and the default read background and text from
 * color resources. getStyle builds and fills a style in one call, while the constructor alone
 * leaves every color at 0 until applyStyle runs. applyPaintColor then applies the text color to a
 * Paint, with an alpha chosen by level.
 */
package com.solbeno.goodnovel.view.readerBg;

import android.content.Context;
import android.graphics.Paint;
import android.os.Build;

import com.solbeno.goodnovel.R;

public class ColorStyle {

    public int bgColor;
    public int textColor;
    public int secondaryColor;
    public int tertiaryColor;

    /**
     * Set only by the constructor. applyStyle reads it to pick the palette.
     */
    public int styleType;

    public ColorStyle(int styleType) {
        this.styleType = styleType;
    }

    /**
     * On API 23 and above this uses Context.getColor, which resolves against the theme. Older
     * versions fall back to Resources.getColor.
     */
    public static final int getColor(Context context, int colorId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return context.getColor(colorId);
        } else {
            return context.getResources().getColor(colorId);
        }
    }

    public static ColorStyle getStyle(Context context, int colorType) {
        ColorStyle style = new ColorStyle(colorType);
        style.applyStyle(context);
        return style;
    }

    public void applyStyle(Context context) {
        // Types 10 to 13 differ only in background. Type 14 pairs a dark background with grey
        // text. Types 1, 2 and the default swap the secondary and tertiary greys relative to type
        // 3 and types 10 to 14. Any unlisted type, such as 0 or 5, takes the default.
        switch (styleType) {
            case 10:
                bgColor = 0xFFEFEFEF;
                textColor = 0xFF222222;
                secondaryColor = 0xFF878787;
                tertiaryColor = 0xFFE6E6E6;
                break;
            case 11:
                bgColor = 0xFFE5F1E1;
                textColor = 0xFF222222;
                secondaryColor = 0xFF878787;
                tertiaryColor = 0xFFE6E6E6;
                break;
            case 12:
                bgColor = 0xFFFCF1E2;
                textColor = 0xFF222222;
                secondaryColor = 0xFF878787;
                tertiaryColor = 0xFFE6E6E6;
                break;
            case 13:
                bgColor = 0xFFF6DED4;
                textColor = 0xFF222222;
                secondaryColor = 0xFF878787;
                tertiaryColor = 0xFFE6E6E6;
                break;
            case 14:
                bgColor = 0xFF151414;
                textColor = 0xFF666666;
                secondaryColor = 0xFF878787;
                tertiaryColor = 0xFFE6E6E6;
                break;
            case 1:
                bgColor = getColor(context, R.color.xo_color_bg1);
                textColor = getColor(context, R.color.xo_color_text1);
                secondaryColor = 0xFFE3E3E3;
                tertiaryColor = 0xFF7B7B7B;
                break;
            case 2:
                bgColor = getColor(context, R.color.xo_color_bg2);
                textColor = getColor(context, R.color.xo_color_text2);
                secondaryColor = 0xFFE3E3E3;
                tertiaryColor = 0xFF7B7B7B;
                break;
            case 3:
                bgColor = getColor(context, R.color.xo_color_bg3);
                textColor = getColor(context, R.color.xo_color_text3);
                secondaryColor = 0xFF878787;
                tertiaryColor = 0xFFE6E6E6;
                break;
            default:
                bgColor = getColor(context, R.color.xo_color_bg0);
                textColor = getColor(context, R.color.xo_color_text0);
                secondaryColor = 0xFFE3E3E3;
                tertiaryColor = 0xFF7B7B7B;
                break;
        }
    }
    
    public void applyPaintColor(Paint paint, byte level) {
        paint.setColor(this.textColor);
        
        // setColor replaces the alpha with the color's own alpha, so alpha must be set afterwards.
        // Level 12 draws at 100/255, about 39% opacity, and every other level draws fully opaque.
        if (level == 12) {
            paint.setAlpha(100);
        } else {
            paint.setAlpha(255);
        }
    }
}

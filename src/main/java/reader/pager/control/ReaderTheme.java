/*
 * Maps a numeric theme id to the four colors the reader draws with and applies the text color to a
 * Paint. create builds an instance and fills the colors at once; ids 1 to 3 and any unlisted id
 * read background and text colors from resources, while ids 10 to 14 use fixed ARGB values.
 */
package reader.pager.control;

import android.content.Context;
import android.graphics.Paint;
import android.os.Build;

import reader.pager.R;

public class ReaderTheme {
    public int themeId;
    public int backgroundColor;
    public int textColor;
    public int secondaryColor;
    public int lineColor;

    /**
     * Private, so instances come from create, which fills the colors before returning.
     */
    private ReaderTheme(int theme) {
        themeId = theme;
    }

    public static ReaderTheme create(Context context, int theme) {
        ReaderTheme instance = new ReaderTheme(theme);
        instance.applyTheme(context);
        return instance;
    }

    /**
     * Can be called again with a new Context to re-resolve the resource-based colors.
     */
    public void applyTheme(Context context) {
        switch (themeId) {
            case 1:
                backgroundColor = resolveColor(context, R.color.xo_color_bg1);
                textColor = resolveColor(context, R.color.xo_color_text1);
                // Themes 1, 2 and the default share one secondary and line color pair; theme 3
                // uses the same pair as 10 to 14.
                secondaryColor = 0xffe3e3e3;
                lineColor = 0xff7b7b7b;
                break;
            case 2:
                backgroundColor = resolveColor(context, R.color.xo_color_bg2);
                textColor = resolveColor(context, R.color.xo_color_text2);
                secondaryColor = 0xffe3e3e3;
                lineColor = 0xff7b7b7b;
                break;
            case 3:
                backgroundColor = resolveColor(context, R.color.xo_color_bg3);
                textColor = resolveColor(context, R.color.xo_color_text3);
                secondaryColor = 0xff878787;
                lineColor = 0xffe6e6e6;
                break;

            case 10:
                backgroundColor = 0xffefefef;
                textColor = 0xff222222;
                secondaryColor = 0xff878787;
                lineColor = 0xffe6e6e6;
                break;
            case 11:
                backgroundColor = 0xffe5f1e1;
                textColor = 0xff222222;
                secondaryColor = 0xff878787;
                lineColor = 0xffe6e6e6;
                break;
            case 12:
                backgroundColor = 0xfffcf1e2;
                textColor = 0xff222222;
                secondaryColor = 0xff878787;
                lineColor = 0xffe6e6e6;
                break;
            case 13:
                backgroundColor = 0xfff6ded4;
                textColor = 0xff222222;
                secondaryColor = 0xff878787;
                lineColor = 0xffe6e6e6;
                break;
            case 14:
                backgroundColor = 0xff151414;
                textColor = 0xff666666;
                secondaryColor = 0xff878787;
                lineColor = 0xffe6e6e6;
                break;
            // Any id not listed, such as 0 or 5, gets the default resource colors.
            default:
                backgroundColor = resolveColor(context, R.color.xo_color_bg0);
                textColor = resolveColor(context, R.color.xo_color_text0);
                secondaryColor = 0xffe3e3e3;
                lineColor = 0xff7b7b7b;
                break;
        }
    }

    /**
     * API 23 and up use Context.getColor, which applies the context's theme; older versions fall
     * back to Resources.getColor.
     */
    public static final int resolveColor(Context context, int res) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return context.getColor(res);
        } else {
            return context.getResources().getColor(res);
        }
    }

    public void applyPaint(Paint safePaint, byte mStatus) {
        // setColor also sets alpha from the color value, so the alpha below must be set after it
        // or it would be overwritten.
        safePaint.setColor(textColor);
        // status 12 is drawn semi-transparent
        if (mStatus == 12) {
            safePaint.setAlpha(100);
        } else {
            safePaint.setAlpha(255);
        }
    }
}

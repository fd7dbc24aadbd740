/*
 * Turns a font size setting into drawing sizes. The reader size is the value times the display
 * density rounded to an integer, so density 2.625 rounds to 3 and 15 becomes 45. The UI size is
 * the value times 3.
 */
package reader.xo.model;

import android.content.Context;
import android.util.DisplayMetrics;

public class TextSizeHelper {
    private static int getDpDensity(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return (int) (dm.density + 0.5f);
    }

    public static int getFontSizeForUI(Context context, int value) {
        return value * 3;
    }

    public static int getFontSizeForReader(Context context, int value) {
        int density = getDpDensity(context);
        return (int) (value * density + 0.5f);
    }
}

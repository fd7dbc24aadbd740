package reader.xo.widget.simpleReader;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;

/**
 * Typefaces of the reader fonts by name ("Merriw", "Roboto", as the reader's font setting names
 * them), loaded from assets once. Other names load nothing.
 */
public class FontCache {
    private static final FontCache INSTANCE = new FontCache();

    public final HashMap<String, Typeface> cache = new HashMap<>();

    public static FontCache getInstance() {
        return INSTANCE;
    }

    public Typeface loadFont(Context context, String fontName) {
        String asset;
        if ("Merriw".equals(fontName)) {
            asset = "Merriweather-Regular.ttf";
        } else if ("Roboto".equals(fontName)) {
            asset = "RobotoSlab-Regular.ttf";
        } else {
            return null;
        }
        try {
            Typeface typeface = Typeface.createFromAsset(context.getAssets(), asset);
            cache.put(fontName, typeface);
            return typeface;
        } catch (Exception e) {
            return null;
        }
    }
}

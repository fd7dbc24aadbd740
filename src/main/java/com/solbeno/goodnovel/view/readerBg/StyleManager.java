/*
 * Keeps one process-wide cache of Typeface objects keyed by font name. preloadAssetFonts adds the
 * bundled fonts under "Merriw" and "Roboto", with "Default" standing for the platform font. Other
 * names are loaded on demand from a gnfont folder in the app's files directory and cached only
 * when loading succeeds. getTypeface answers from the cache and falls back to loading.
 */
package com.solbeno.goodnovel.view.readerBg;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;

import java.util.HashMap;

public class StyleManager {

    /**
     * volatile makes the double-checked lock publish a fully constructed instance.
     */
    public static volatile StyleManager instance;
    /**
     * Read by preloadAssetFonts; it must be set before that call for a downloaded font to be
     * loaded early.
     */
    public String fontName;

    public static StyleManager getInstance() {
        if (instance == null) {
            synchronized (StyleManager.class) {
                if (instance == null) {
                    instance = new StyleManager();
                }
            }
        }
        return instance;
    }

    public HashMap<String, Typeface> typefaceCache = new HashMap<>();

    public Typeface getTypeface(Context context, String name) {
        if (TextUtils.isEmpty(name)) {
            return null;
        }

        if (name.equals("Default")) {
            return null;
        }

        // A missing entry and a null value both lead to a load, so failed loads, which are never
        // cached, are retried on later calls.
        if (!typefaceCache.containsKey(name) || typefaceCache.get(name) == null) {
            Typeface typeface = loadTypeface(context, name);
            if (typeface == null) {
                // A second attempt with the same arguments when the first returns null.
                typeface = loadTypeface(context, name);
            }
            return typeface;
        } else {
            return typefaceCache.get(name);
        }
    }

    //加载字体
    public Typeface loadTypeface(Context context, String name) {
        if (TextUtils.isEmpty(name) || context == null) {
            return null;
        }

        Typeface tf = null;
        String path = context.getFilesDir().getAbsolutePath() + "/gnfont/" + name + ".ttf";
        // Only this name is looked up with an .otf extension; all others use .ttf.
        if (TextUtils.equals(name, "SourceHan")) {
            path = context.getFilesDir().getAbsolutePath() + "/gnfont/" + name + ".otf";
        }
        try {
            // A missing or unreadable file ends in the catch and leaves tf null.
            tf = Typeface.createFromFile(path);

        } catch (Exception e) {
            e.printStackTrace();
        }

        if (tf != null) {
            typefaceCache.put(name, tf);
        }
        return tf;
    }

    public void preloadAssetFonts(Context context) {
        // Caching null under "Default" matches getTypeface, which returns null for that name
        // without consulting the cache.
        typefaceCache.put("Default", null);
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "Merriweather-Regular.ttf");
        typefaceCache.put("Merriw", typeface);
        Typeface robotoTf = Typeface.createFromAsset(context.getAssets(), "RobotoSlab-Regular.ttf");
        typefaceCache.put("Roboto", robotoTf);

        if (!TextUtils.isEmpty(fontName)
                && !TextUtils.equals(fontName, "Default")
                && !TextUtils.equals(fontName, "Merriw")
                && !TextUtils.equals(fontName, "Roboto")) {
            loadTypeface(context, fontName);
        }
    }
}

/*
 * Resolves font names to Typeface objects and caches them in a per-instance map, reached through a
 * lazily created singleton. loadAssetFonts loads the bundled fonts from assets under short keys.
 * loadTypeface reads other names from files under the app's files directory and caches each
 * successful load. getTypeface checks the cache first and falls back to loading, and "Default"
 * resolves to null, meaning the caller keeps the system font.
 */
package com.solbeno.goodnovel.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;

import java.util.HashMap;

/**
 * 样式配置管理
 *
 */
public class StyleManager {

    /**
     * Volatile for the double-checked creation in getInstance.
     */
    public static volatile StyleManager instance;

    /**
     * Keyed by font name; "Default" is stored with a null value, so containsKey alone does not
     * mean a usable font.
     */
    public HashMap<String, Typeface> fontCache = new HashMap<>();

    /**
     * Read by loadAssetFonts to preload the current downloaded font; it has to be set before that
     * call to take effect.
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

    /**
     * 获取字体typeface
     */
    public Typeface getTypeface(Context context, String fontName) {
        if (TextUtils.isEmpty(fontName)) {
            return null;
        }
        // An empty name or "Default" returns null, which leaves the system typeface in place.
        if (fontName.equals("Default")) {
            return null;
        }
        //每次取出。查看是否存在。若存在则返回，不存在更新缓存
        if (fontCache.containsKey(fontName)) {
            Typeface font = fontCache.get(fontName);
            if (font != null) {
                return font;
            }
        }
        Typeface typeface = loadTypeface(context, fontName);
        if (typeface != null) {
            return typeface;
        }
        typeface = loadTypeface(context, fontName);
        return typeface;
    }

    public Typeface loadTypeface(Context context, String fontName) {
        Typeface typeface = null;
        if (TextUtils.isEmpty(fontName)) {
            return typeface;
        }
        if (context == null) {
            return typeface;
        }
        // For example, fontName "Abc" gives <filesDir>/gnfont/Abc.ttf, while names containing 思源
        // or equal to SourceHan use .otf instead.
        String fontUrl = context.getFilesDir().getAbsolutePath() + "/gnfont/" + fontName + ".ttf";
        if (fontName.contains("思源") || TextUtils.equals(fontName, "SourceHan")) {
            fontUrl = context.getFilesDir().getAbsolutePath() + "/gnfont/" + fontName + ".otf";
        }
        // A missing or unreadable file is caught and logged, so the method returns null and caches
        // nothing.
        try {
            typeface = Typeface.createFromFile(fontUrl);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (typeface != null) {
            fontCache.put(fontName, typeface);
        }
        return typeface;
    }

    // 加载assets字体
    public void loadAssetFonts(Context context) {
        try {
            //系统默认字体
            fontCache.put("Default", null);
            //文件字体
            Typeface fileFont1 = Typeface.createFromAsset(context.getAssets(), "Merriweather-Regular.ttf");
            fontCache.put("Merriw", fileFont1);
            Typeface fileFont3 = Typeface.createFromAsset(context.getAssets(), "RobotoSlab-Regular.ttf");
            fontCache.put("Roboto", fileFont3);

            // Skips the names already handled above, so only a downloaded font is read from disk.
            if (!TextUtils.isEmpty(fontName)) {
                if (!TextUtils.equals(fontName, "Default")
                        && !TextUtils.equals(fontName, "Merriw")
                        && !TextUtils.equals(fontName, "Roboto")) {
                    //获取下载字体
                    loadTypeface(context, fontName);
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }


}

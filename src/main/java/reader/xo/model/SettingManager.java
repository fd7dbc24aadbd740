/*
 * Keeps the reader's display settings (layout, page animation, colour, font, font size,
 * brightness, night mode) in one private SharedPreferences file behind a lazily created singleton.
 * Most typed getters first read the user's chosen value and, if it is absent, fall back to a
 * separately stored "default" key and then to a hard-coded value, so a default can be changed
 * without overwriting the user's choice. All setters funnel through the generic setInt,
 * setBoolean, setLong or setString, which share one editor and call apply, so writes go to memory
 * at once and reach disk asynchronously.
 */
package reader.xo.model;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

public class SettingManager {

    private static final String FILE_NAME = "xo-reader";

    private final SharedPreferences mPrefs;
    //SharedPreferences的编辑工具类
    private final SharedPreferences.Editor mEditor;
    /**
     * Volatile so the double-checked locking in getInstance never publishes a half-built instance
     * to another thread.
     */
    private static volatile SettingManager sInstance;

    private static final String READER_LAYOUT_STYLE = "reader_layout_style";
    private static final String READER_LAYOUT_STYLE_DEFAULT = "reader_layout_style_default";
    private static final String READER_ANIM_STYLE = "reader_anim_style";
    private static final String READER_ANIM_STYLE_DEFAULT = "reader_anim_style_default";
    private static final String READER_NIGHT_MODE = "reader_night_mode";
    private static final String READER_COLOR_STYLE = "reader_color_style";
    private static final String READER_COLOR_STYLE_DEFAULT = "reader_color_style_default";
    private static final String READER_FONT_TYPE = "reader_font_type";
    private static final String READER_FONT_TYPE_DEFAULT = "reader_font_type_default";
    private static final String READER_FONT_SIZE_DEFAULT = "reader_font_size_default";
    private static final String READER_FONT_SIZE = "reader_font_size";
    private static final String READER_FONT_SIZE_STYLE = "reader_font_size_style";

    private static final String READER_BRIGHTNESS_PERCENT = "reader_brightness_percent";

    // 最大、最小字体大小
    public static final int FONT_SIZE_MAX = 52;
    public static final int FONT_SIZE_MIN = 12;

    // 夜间字体颜色索引值
    public static final int NIGHT_MODE_COLOR_INDEX = 0x3;

    /**
     * UI下的一些设置存储
     */

    private SettingManager(Context context) {
        mPrefs = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        // 获取SharedPreferences的编辑工具类
        mEditor = mPrefs.edit();
    }

    /**
     * Converts the system brightness (0 to 255) to a percentage, e.g. 125 gives 125 * 100 / 255 =
     * 49.02, truncated to 49; if the lookup throws, the preset 125 is used and the result is also
     * 49.
     */
    private int getDefaultScreenBrightness(Context context) {
        int defaultScreenBrightness = 125;
        ContentResolver cr = context.getContentResolver();
        try {
            defaultScreenBrightness = Settings.System.getInt(cr, Settings.System.SCREEN_BRIGHTNESS, 125);
        } catch (Exception ignored) {
        }
        return (int) (defaultScreenBrightness * 100.0f / 255.0f);
    }

    public static SettingManager getInstance(Context context) {
        if (sInstance == null) {
            synchronized (SettingManager.class) {
                if (sInstance == null) {
                    // The application context is stored so the singleton does not keep an activity
                    // alive; the context passed on later calls is ignored.
                    sInstance = new SettingManager(context.getApplicationContext());
                }
            }
        }
        return sInstance;
    }

    public int getAnimStyleDefault() {
        return getInt(READER_ANIM_STYLE_DEFAULT, 0);
    }

    public int getAnimStyleIndex() {
        return getInt(READER_ANIM_STYLE, getAnimStyleDefault());
    }

    public boolean getBoolean(String key, boolean defValue) {
        return mPrefs.getBoolean(key, defValue);
    }

    public int getBrightnessPercent(Context context) {
        // The system-derived fallback is computed on every call while no percentage is stored, and
        // it is not saved.
        return getInt(READER_BRIGHTNESS_PERCENT, getDefaultScreenBrightness(context));
    }

    public int getColorStyleDefault() {
        return getInt(READER_COLOR_STYLE_DEFAULT, 0);
    }

    public int getColorStyleIndex() {
        return getInt(READER_COLOR_STYLE, getColorStyleDefault());
    }

    public int getFontSize(Context context) {
        return getInt(READER_FONT_SIZE, getFontSizeDefault(context));
    }

    /**
     * The first call with no stored default derives the size from the system font scale and
     * persists it, so later changes to the system scale no longer affect the result unless the
     * default key is rewritten.
     */
    public int getFontSizeDefault(Context context) {
        int fontsize = getInt(READER_FONT_SIZE_DEFAULT, -1);
        if (fontsize != -1) {
            return fontsize;
        }
        float fontScale = context.getResources().getConfiguration().fontScale;
        // Each threshold sits just above a common scale step, so that step falls into the lower
        // band: a scale of 1.0 gives 15, 1.15 gives 18 and 1.3 gives 21.
        if (fontScale > 1.300001f) {
            fontsize = 24;
        } else if (fontScale > 1.151f) {
            fontsize = 21;
        } else if (fontScale > 1.01f) {
            fontsize = 18;
        } else if (fontScale > 0.851f) {
            fontsize = 15;
        } else {
            fontsize = 12;
        }
        setFontSizeDefault(fontsize);
        return fontsize;
    }

    public int getFontSizeStyle() {
        // With nothing stored, the style is 2.
        return getInt(READER_FONT_SIZE_STYLE, 2);
    }

    public int getFontTypeDefault() {
        return getInt(READER_FONT_TYPE_DEFAULT, 1);
    }

    public int getFontTypeIndex() {
        return getInt(READER_FONT_TYPE, getFontTypeDefault());
    }

    public int getInt(String key, int defValue) {
        return mPrefs.getInt(key, defValue);
    }

    public int getLayoutStyleDefault() {
        return getInt(READER_LAYOUT_STYLE_DEFAULT, 1);
    }

    public int getLayoutStyleIndex() {
        return getInt(READER_LAYOUT_STYLE, getLayoutStyleDefault());
    }

    public long getLong(String key, long defValue) {
        return mPrefs.getLong(key, defValue);
    }

    public boolean getReaderNightMode() {
        return getBoolean(READER_NIGHT_MODE, false);
    }

    public String getString(String key, String defValue) {
        return mPrefs.getString(key, defValue);
    }

    public void setAnimStyleDefault(int pos) {
        setInt(READER_ANIM_STYLE_DEFAULT, pos);
    }

    public void setAnimStyleIndex(int pos) {
        setInt(READER_ANIM_STYLE, pos);
    }

    public void setBoolean(String key, boolean value) {
        mEditor.putBoolean(key, value);
        // apply does not block or report disk errors; a read right after it already sees the new
        // value.
        mEditor.apply();
    }

    public void setBrightnessPercent(int percent) {
        setInt(READER_BRIGHTNESS_PERCENT, percent);
    }

    public void setColorStyleDefault(int pos) {
        setInt(READER_COLOR_STYLE_DEFAULT, pos);
    }

    public void setColorStyleIndex(int pos) {
        setInt(READER_COLOR_STYLE, pos);
    }

    public void setFontSize(int size) {
        // Clamps to the supported range, e.g. 60 is stored as 52 and 8 as 12; setFontSizeDefault
        // does no such clamping.
        if (size > FONT_SIZE_MAX) {
            size = FONT_SIZE_MAX;
        } else if (size < FONT_SIZE_MIN) {
            size = FONT_SIZE_MIN;
        }
        setInt(READER_FONT_SIZE, size);
    }

    public void setFontSizeDefault(int size) {
        setInt(READER_FONT_SIZE_DEFAULT, size);
    }

    public void setFontSizeStyle(int size) {
        setInt(READER_FONT_SIZE_STYLE, size);
    }

    public void setFontTypeDefault(int pos) {
        setInt(READER_FONT_TYPE_DEFAULT, pos);
    }

    public void setFontTypeIndex(int position) {
        setInt(READER_FONT_TYPE, position);
    }

    public void setInt(String key, int value) {
        mEditor.putInt(key, value);
        // Reuses the shared editor, so any other values put on it but not yet applied are written
        // in the same apply.
        mEditor.apply();
    }

    public void setLayoutStyleDefault(int pos) {
        setInt(READER_LAYOUT_STYLE_DEFAULT, pos);
    }

    public void setLayoutStyleIndex(int pos) {
        setInt(READER_LAYOUT_STYLE, pos);
    }

    public void setLong(String key, long value) {
        mEditor.putLong(key, value);
        mEditor.apply();
    }

    public void setReaderNightMode(boolean isNightMode) {
        setBoolean(READER_NIGHT_MODE, isNightMode);
    }

    public void setString(String key, String value) {
        mEditor.putString(key, value);
        mEditor.apply();
    }

}

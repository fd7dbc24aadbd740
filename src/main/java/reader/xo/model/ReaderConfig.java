/*
 * Persists reader display settings in a private SharedPreferences file through a lazily created
 * singleton. init must run before the first getInstance, because the constructor and the
 * brightness and font-size fallbacks read the static appContext. The color, animation, layout,
 * font type and font size getters read their own key; when it is absent they fall back to a
 * companion "_default" key, and that in turn falls back to a hard-coded value. The IConfig default
 * setters write those companion keys. Every write goes through one shared Editor and apply(), so
 * it is visible in memory at once and reaches disk asynchronously.
 */
package reader.xo.model;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.provider.Settings;

public class ReaderConfig implements IConfig {

    private static final String FILE_NAME = "xo-reader";

    private static final String READER_COLOR_STYLE = "reader_color_style";
    private static final String READER_COLOR_STYLE_DEFAULT = READER_COLOR_STYLE + "_default";
    private static final String READER_ANIM_STYLE = "reader_anim_style";
    private static final String READER_ANIM_STYLE_DEFAULT = READER_ANIM_STYLE + "_default";
    private static final String READER_FONT_SIZE = "reader_font_size";
    private static final String READER_FONT_SIZE_DEFAULT = READER_FONT_SIZE + "_default";
    private static final String READER_BRIGHTNESS_PERCENT = "reader_brightness_percent";
    private static final String READER_LAYOUT_STYLE = "reader_layout_style";
    private static final String READER_LAYOUT_STYLE_DEFAULT = READER_LAYOUT_STYLE + "_default";
    private static final String READER_NIGHT_MODE = "reader_night_mode";
    private static final String READER_FONT_TYPE = "reader_font_type";
    private static final String READER_FONT_SIZE_STYLE = "reader_font_size_style";
    private static final String READER_FONT_TYPE_DEFAULT = READER_FONT_TYPE + "_default";

    /**
     * COMMENT_POPUP_STYLE is a mutable static, not stored in preferences, so it resets with the
     * process.
     */
    public final static int COMMENT_POPUP_STYLE_00 = 0, COMMENT_POPUP_STYLE_01 = 1, NIGHT_MODE_COLOR_INDEX = 3;
    public static int COMMENT_POPUP_STYLE = COMMENT_POPUP_STYLE_00;
    /**
     * Both bounds are inclusive and are enforced by setFontSize.
     */
    public static final int FONT_SIZE_MIN = 12;
    public static final int FONT_SIZE_MAX = 52;

    /**
     * volatile lets other threads see a fully built instance under the double-checked locking in
     * getInstance.
     */
    private static volatile ReaderConfig sInstance;
    /**
     * Set only by init; until then it is null, and building the instance would fail.
     */
    private static Context appContext;

    private final SharedPreferences mPrefs;
    /**
     * A single editor is created once and reused by every setter.
     */
    private final SharedPreferences.Editor mEditor;
    
    private ReaderConfig(Context context) {
        mPrefs = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        mEditor = mPrefs.edit();
    }

    public static ReaderConfig getInstance() {
        if (sInstance == null) {
            synchronized (ReaderConfig.class) {
                if (sInstance == null) {
                    sInstance = new ReaderConfig(appContext);
                }
            }
        }
        return sInstance;
    }
    
    /**
     * Keeps the application context rather than the one passed in, so the static field does not
     * hold on to an Activity.
     */
    public static void init(Context application) {
        appContext = application.getApplicationContext();
    }
    
    private int getInt(String key, int value) {
        return mPrefs.getInt(key, value);
    }

    private void setInt(String key, int value) {
        mEditor.putInt(key, value);
        mEditor.apply();
    }
    
    private long getLong(String key, long value) {
        return mPrefs.getLong(key, value);
    }

    private void setLong(String key, long value) {
    	mEditor.putLong(key, value);
        mEditor.apply();
    }
    
    private boolean getBoolean(String key, boolean value) {
        return mPrefs.getBoolean(key, value);
    }

    private void setBoolean(String key, boolean value) {
    	mEditor.putBoolean(key, value);
        mEditor.apply();
    }

    private String getString(String key, String value) {
        return mPrefs.getString(key, value);
    }

    private void setString(String key, String value) {
        mEditor.putString(key, value);
        mEditor.apply();
    }


    /**
     * Converts the system brightness, which is on a 0 to 255 scale, to a percent. When the lookup
     * throws or the setting is missing, it uses 125, which gives 125 * 100 / 255 = 49.
     */
    private int getDefaultScreenBrightness() {
        int def = 125;
        ContentResolver cr = appContext.getContentResolver();
        try {
            def = Settings.System.getInt(cr, Settings.System.SCREEN_BRIGHTNESS, 125);
        } catch (Exception e) {
        }
        int percent = (int) (def * 100f / 255f);
        return percent;
    }

    @Override
    public int getColorStyleIndex() {
        int default_value = getColorStyleDefault();
        return getInt(READER_COLOR_STYLE, default_value);
    }

    @Override
    public void setColorStyleIndex(int themeIndex) {
        setInt(READER_COLOR_STYLE, themeIndex);
    }

    @Override
    public int getAnimStyleIndex() {
        return getInt(READER_ANIM_STYLE, getAnimStyleDefault());
    }

    @Override
    public void setAnimStyleIndex(int animStyle) {
        setInt(READER_ANIM_STYLE, animStyle);
    }

    public int getBrightnessPercent() {
        // With no stored percent this reflects the current system brightness, and nothing is
        // written back.
        return getInt(READER_BRIGHTNESS_PERCENT, getDefaultScreenBrightness());
    }

    public void setBrightnessPercent(int percent) {
        setInt(READER_BRIGHTNESS_PERCENT, percent);
    }

    @Override
    public int getFontSize() {
        return getInt(READER_FONT_SIZE, getFontSizeDefault());
    }

    /**
     * Clamps before saving: 60 is stored as 52, 5 is stored as 12, and 30 is stored unchanged.
     */
    @Override
    public void setFontSize(int newSize) {
        if (newSize > FONT_SIZE_MAX) {
            newSize = FONT_SIZE_MAX;
        } else if (newSize < FONT_SIZE_MIN) {
            newSize = FONT_SIZE_MIN;
        }
        setInt(READER_FONT_SIZE, newSize);
    }

    @Override
    public int getLayoutStyleIndex() {
        return getInt(READER_LAYOUT_STYLE, getLayoutStyleDefault());
    }

    @Override
    public void setLayoutStyleIndex(int pos) {
        setInt(READER_LAYOUT_STYLE, pos);
    }

    /**
     * Has no companion default key; when unset it falls back to 2.
     */
    public int getFontSizeStyle() {
        return getInt(READER_FONT_SIZE_STYLE, 2);
    }

    public void setFontSizeStyle(int sizeStyle) {
        setInt(READER_FONT_SIZE_STYLE, sizeStyle);
    }

    @Override
    public boolean getReaderNightMode() {
        return getBoolean(READER_NIGHT_MODE, false);
    }

    @Override
    public void setReaderNightMode(boolean isNightMode) {
        setBoolean(READER_NIGHT_MODE, isNightMode);
    }

    @Override
    public int getFontTypeIndex() {
        return getInt(READER_FONT_TYPE, getFontTypeDefault());
    }

    @Override
    public void setFontTypeIndex(int index) {
        setInt(READER_FONT_TYPE, index);
    }

    @Override
    public void setFontTypeDefault(int value) {
        setInt(READER_FONT_TYPE_DEFAULT, value);
    }

    private int getFontTypeDefault() {
        return getInt(READER_FONT_TYPE_DEFAULT, 1);
    }

    private int getColorStyleDefault() {
        return getInt(READER_COLOR_STYLE_DEFAULT, 0);
    }

    private int getAnimStyleDefault() { return getInt(READER_ANIM_STYLE_DEFAULT, 0); }

    private int getLayoutStyleDefault() { return getInt(READER_LAYOUT_STYLE_DEFAULT, 1); }

    /**
     * -1 marks "no default saved yet". On the first call the default is derived from the system
     * fontScale and then persisted, so later changes to the system scale do not alter it. For
     * example, fontScale 1.0 is not above 1.01 but is above 0.851, giving 15; fontScale 1.2 gives
     * 21.
     */
    private int getFontSizeDefault() {
        int size = getInt(READER_FONT_SIZE_DEFAULT, -1);
        if (size != -1) return size;
        Configuration configuration = appContext.getResources().getConfiguration();
        float scale = configuration.fontScale;
        int fontSize;
        if (scale > 1.300001f) {
            fontSize = 24;
        } else if (scale > 1.151f) {
            fontSize = 21;
        } else if (scale > 1.01f) {
            fontSize = 18;
        } else if (scale > 0.851f) {
            fontSize = 15;
        } else {
            fontSize = 12;
        }
        // Saving here means the thresholds are evaluated only once, until setFontSizeDefault
        // overwrites the value.
        setFontSizeDefault(fontSize);
        return fontSize;
    }

    @Override
    public void setFontSizeDefault(int value) {
        setInt(READER_FONT_SIZE_DEFAULT, value);
    }

    @Override
    public void setColorStyleDefault(int value) {
        setInt(READER_COLOR_STYLE_DEFAULT, value);
    }

    @Override
    public void setAnimStyleDefault(int value) {
        setInt(READER_ANIM_STYLE_DEFAULT, value);
    }

    @Override
    public void setLayoutStyleDefault(int value) {
        setInt(READER_LAYOUT_STYLE_DEFAULT, value);
    }

}

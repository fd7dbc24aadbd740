/*
 * Persists reader display preferences in a private SharedPreferences file named gn-reader. These
 * are night mode, font, color style, layout, page-turn animation, brightness and font size. One
 * instance is created lazily on the application context, and one Editor is reused for every write,
 * each followed by apply() so saving is asynchronous. Index setters drop out-of-range values,
 * while font size is clamped. The public get and set helpers allow arbitrary keys in the same
 * file.
 */
package reader.goodnovel.model;

import android.content.Context;
import android.content.SharedPreferences;

public class SettingManager {

  private static final String READER_NIGHT_MODE = "reader_night_mode";

  private static final String READER_COLOR_STYLE = "reader_color_style";
  private static final String READER_FONT_TYPE = "reader_font_type";
  private static final String READER_LAYOUT_STYLE = "reader_layout_style";
  private static final String READER_FONT_NEW_SIZE = "reader_font_new_size";
  private static final String READER_ANIM_STYLE = "reader_anim_style";
  private static final String READER_FONT_SIZE_DEFAULT = "reader_font_size_default";
  private static final String READER_FONT_SIZE_STYLE = "reader_font_size_style";
  private static final String READER_BRIGHTNESS_PERCENT = "reader_brightness_percent";

  private static final String FILE_NAME = "gn-reader";

  private final SharedPreferences mPrefs;
  private final SharedPreferences.Editor mEditor;

  /**
   * volatile so the double-checked locking in getInstance publishes a fully built instance to
   * other threads.
   */
  private static volatile SettingManager sInstance;

  public static SettingManager getInstance(Context context) {
    if (sInstance == null) {
      synchronized (SettingManager.class) {
        if (sInstance == null) {
          // Holding the application context keeps the singleton from retaining an Activity.
          sInstance = new SettingManager(context.getApplicationContext());
        }
      }
    }
    return sInstance;
  }

  private SettingManager(Context context) {
    this.mPrefs = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    this.mEditor = this.mPrefs.edit();
  }

  public boolean getReaderNightMode() {
    return getBoolean(READER_NIGHT_MODE, false);
  }

  public void setReaderNightMode(boolean isNight) {
    setBoolean(READER_NIGHT_MODE, isNight);
  }

  /**
   * 阅读器字体
   */
  public int getFontTypeIndex() {
    return getInt(READER_FONT_TYPE, 1);
  }

  public void setFontTypeIndex(int fontIndex) {
    // Values outside 0..2 are ignored without error, so the previously stored index stays in
    // effect.
    if (fontIndex < 0 || fontIndex > 2) {
      return;
    }
    setInt(READER_FONT_TYPE, fontIndex);
  }

  /**
   * 阅读器亮度
   */
  public int getBrightnessPercent() {
    return getInt(READER_BRIGHTNESS_PERCENT, 80);
  }

  public void setBrightnessPercent(int percent) {
    setInt(READER_BRIGHTNESS_PERCENT, percent);
  }

  /**
   * 阅读器排版
   */
  public int getLayoutStyleIndex() {
    return getInt(READER_LAYOUT_STYLE, 1);
  }

  public void setLayoutStyleIndex(int layoutStyleIndex) {
    // Same rule with four layouts: only 0..3 are stored.
    if (layoutStyleIndex < 0 || layoutStyleIndex > 3) {
      return;
    }
    setInt(READER_LAYOUT_STYLE, layoutStyleIndex);
  }

  public int getColorStyleIndex() {
    return getInt(READER_COLOR_STYLE, 0);
  }

  public void setColorStyleIndex(int colorIndex) {
    if (colorIndex < 0 || colorIndex > 2) {
      return;
    }
    setInt(READER_COLOR_STYLE, colorIndex);
  }

  /**
   * 字体大小
   */
  public static final int FONT_SIZE_MAX = 52;
  public static final int FONT_SIZE_MIN = 12;

  public int getFontSizeDefault(Context context) {
    // -1 means no default stored yet; once computed the default is saved, so later system
    // font-scale changes leave it unchanged.
    int defaultSize = getInt(READER_FONT_SIZE_DEFAULT, -1);
    if (defaultSize != -1) {
      return defaultSize;
    }

    // 按系统字体缩放比例选择默认字号
    float fontScale = context.getResources().getConfiguration().fontScale;
    // e.g. fontScale 1.15 is not above 1.151 but is above 1.01, giving 18; a scale of 1.0 gives
    // 15.
    if (fontScale > 1.300001f) {
      defaultSize = 24;
    } else if (fontScale > 1.151f) {
      defaultSize = 21;
    } else if (fontScale > 1.01f) {
      defaultSize = 18;
    } else if (fontScale > 0.851f) {
      defaultSize = 15;
    } else {
      defaultSize = 12;
    }
    setFontSizeDefault(defaultSize);
    return defaultSize;
  }

  public void setFontSizeDefault(int index) {
    setInt(READER_FONT_SIZE_DEFAULT, index);
  }

  public int getFontSizeNew(Context context) {
    // The default argument is evaluated eagerly, so this may compute and store the default size
    // even when a custom size exists.
    return getInt(READER_FONT_NEW_SIZE, getFontSizeDefault(context));
  }

  public void setFontSizeNew(int index) {
    // Clamped rather than rejected: 60 is stored as 52 and 8 as 12.
    if (index > FONT_SIZE_MAX) {
      index = FONT_SIZE_MAX;
    } else if (index < FONT_SIZE_MIN) {
      index = FONT_SIZE_MIN;
    }
    setInt(READER_FONT_NEW_SIZE, index);
  }

  /**
   * 字号等级
   */
  public void setFontSizeStyle(int fontSizeStyle) {
    // No range check here, unlike the index setters.
    setInt(READER_FONT_SIZE_STYLE, fontSizeStyle);
  }

  public int getFontSizeStyle() {
    return getInt(READER_FONT_SIZE_STYLE, 2);
  }

  /**
   * 翻页方式
   */
  public void setAnimStyleIndex(int animStyleIndex) {
    // Only 0 or 1 are accepted.
    if (animStyleIndex < 0 || animStyleIndex > 1) {
      return;
    }
    setInt(READER_ANIM_STYLE, animStyleIndex);
  }

  public int getAnimStyleIndex() {
    return getInt(READER_ANIM_STYLE, 0);
  }

  public boolean getBoolean(String key, boolean defValue) {
    return mPrefs.getBoolean(key, defValue);
  }

  public int getInt(String key, int defValue) {
    return mPrefs.getInt(key, defValue);
  }

  public long getLong(String key, long defValue) {
    return mPrefs.getLong(key, defValue);
  }

  public String getString(String key, String defValue) {
    return mPrefs.getString(key, defValue);
  }

  public void setBoolean(String key, boolean value) {
    // apply() on the shared editor commits every pending put and writes to disk in the background.
    mEditor.putBoolean(key, value);
    mEditor.apply();
  }

  public void setInt(String key, int value) {
    mEditor.putInt(key, value);
    mEditor.apply();
  }

  public void setLong(String key, long value) {
    mEditor.putLong(key, value);
    mEditor.apply();
  }

  public void setString(String key, String value) {
    mEditor.putString(key, value);
    mEditor.apply();
  }
}

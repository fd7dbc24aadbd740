/*
 * Contract for reader display settings: color, animation, layout and font-type indexes, font size
 * and night mode. There are also setters for the per-setting defaults that ReaderConfig's getters
 * fall back on when no value has been stored.
 */
package reader.xo.model;

public interface IConfig {

    public int getColorStyleIndex();

    public int getAnimStyleIndex();

    public void setColorStyleIndex(int themeIndex);

    public void setAnimStyleIndex(int animStyle);

    public int getFontSize();

    public int getLayoutStyleIndex();

    public void setFontSize(int newSize);

    public void setLayoutStyleIndex(int pos);

    public boolean getReaderNightMode();

    public void setReaderNightMode(boolean isNightMode);

    public int getFontTypeIndex();

    public void setFontTypeIndex(int index);

    void setFontTypeDefault(int index);

    void setFontSizeDefault(int value);

    void setAnimStyleDefault(int value);

    void setLayoutStyleDefault(int value);

    void setColorStyleDefault(int value);
}

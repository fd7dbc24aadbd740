package reader.xo.widget.simpleReader;

/**
 * Background and text colour of NRSimpleReaderView.
 */
public class ColorScheme {
    /** Index of the night theme (bg3/text3), which the view uses in dark mode. */
    public final int nightIndex;
    public int backgroundColor;
    public int textColor;

    public ColorScheme(int nightIndex) {
        this.nightIndex = nightIndex;
    }
}

package reader.xo.widget.simpleReader;

/**
 * Margins of NRSimpleReaderView in px, and the footer baseline offset.
 */
public class ViewMargins {
    public int top;
    public int bottom;
    public int left;
    public int right;
    public int footerOffset;
    /** Set on notched portrait screens: the footer baseline is moved down by the font ascent. */
    public boolean adjustForAscent;
}

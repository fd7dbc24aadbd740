package reader.xo.widget.simpleReader;

/**
 * Text size (px) and start/end margins (dp) of NRSimpleReaderView.
 */
public class LayoutMetrics {
    public int start;
    public int end;
    public int textSize;

    public LayoutMetrics(int textSize) {
        this.textSize = textSize;
    }
}

package reader.xo.widget.simpleReader;

/**
 * One character of a NRSimpleReaderView section. kind: 0 first, 2 middle and 1 last char of a
 * word, 5 surrogate pair (ch + lowSurrogate), 7 whitespace, 8 line end, 10 any other char.
 */
public class CharCell {
    public char ch;
    public char lowSurrogate;
    public int kind = 10;
    public float width;
    /** Width of the whole run the cell belongs to (right-to-left layout). */
    public float measuredWidth;

    public CharCell(char ch) {
        this.ch = ch;
    }

    public String toText() {
        return kind == 5 ? new String(new char[]{ch, lowSurrogate}) : String.valueOf(ch);
    }

    /** Whether the cell continues a word begun by an earlier cell (middle or last char). */
    public boolean isWordContinuation() {
        return kind == 2 || kind == 1;
    }
}

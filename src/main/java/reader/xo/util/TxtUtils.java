package reader.xo.util;

public class TxtUtils {

    /**
     * Whether ch is blank padding dropped at the start of a paragraph: ASCII and full-width spaces,
     * tabs, no-break and zero-width spaces, and the BOM.
     */
    public static boolean isEatChar(char ch) {
        switch (ch) {
            case ' ':
            case '\t':
            case '\u3000':
            case '\u00A0':
            case '\u200B':
            case '\uFEFF':
                return true;
            default:
                return false;
        }
    }
}

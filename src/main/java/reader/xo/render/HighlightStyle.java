/*
 * Colors for one highlight group, where -1 leaves a color unset; colorsByName maps two color names
 * to opaque ARGB ints.
 */
package reader.xo.render;

import java.util.HashMap;

public class HighlightStyle {

    public int backgroundColor = -1;
    public int textColor = -1;
    public int underlineColor = -1;

    public final static HashMap<String, Integer> colorsByName = new HashMap<>();
    static {

        colorsByName.put("orange", 0xffffa500);
        colorsByName.put("pink", 0xffffc0cb);
    }
}

/*
 * Describes a non-text block that takes part in page layout as a LayoutLine and has one of four
 * types. Its height is either a fixed blockHeight or FILL_PAGE, in which case minHeight and
 * maxHeight stand in for it. A block covers a single character index, so its start and end index
 * are equal.
 */
package reader.xo.model;

import reader.pager.control.LayoutLine;

public class BlockInfo extends LayoutLine {

    /**
     * This blockHeight sentinel makes getMinHeight return minHeight and getContentHeight return
     * maxHeight.
     */
    public static final int FILL_PAGE = -1;
    public static final int TYPE_PAGE = 0, TYPE_TOP = 1, TYPE_END = 2, TYPE_EMPTY = 3;
    public static final int ORIENTATION_VERTICAL = 0, ORIENTATION_HORIZONTAL = 1;

    public String blockId;
    public int type;
    public int blockTop;
    public int blockHeight;
    private int charIndex; 
    public int minHeight;
    public int maxHeight;
    public boolean ignoreTopPadding;
    public boolean ignoreBottomPadding;

    private BlockInfo() {
    }

    public BlockInfo(int type) {
        this.type = type;
        lineType = 1;
        supportNewPage = true;
    }

    public boolean containsIndex(int startIndex) {
        return this.charIndex == startIndex;
    }

    /**
     * A height is usable when it is FILL_PAGE or positive; zero and any other negative value are
     * not usable.
     */
    public boolean isHeightAvailable() {
        return blockHeight == FILL_PAGE || blockHeight > 0;
    }

    public int getMinHeight() {
        return blockHeight == FILL_PAGE ? minHeight : blockHeight;
    }

    public float getContentHeight() {
        return blockHeight == FILL_PAGE ? maxHeight : blockHeight;
    }

    public void trim() {
    }

    public void updateCharIndex(int charIndex) {
        this.charIndex = charIndex;
    }

    public int getStartIndex() {
        return charIndex;
    }

    public int getEndIndex() {
        return charIndex;
    }

    @Override
    public boolean isParagraphEnd() {
        return false;
    }

}

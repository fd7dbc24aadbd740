/*
 * Describes a block placed on a page: its id, top offset, height and position type (middle, top or
 * end).
 */
package reader.goodnovel.model;

public class BlockInfo
{
    public static final int TYPE_MIDDLE = 0;
    public static final int TYPE_TOP = 1;
    public static final int TYPE_END = 2;

    public int minHeight;
    public static final int FILL_PAGE = -1;
    public int blockHeight;
    public String blockId;
    public int blockTop;
    public int type;

    /**
     * FILL_PAGE (-1) as blockHeight reports minHeight instead; otherwise the fixed height.
     */
    public int getMinHeight(){
        return blockHeight == FILL_PAGE ? minHeight : blockHeight;
    }
}

/*
 * Describes one parsed paragraph: its key, type code, group id and character span. The type codes
 * 10, 8 and 0 have named checks.
 */
package reader.pager.control;

public class TextSegment {
    public String key;
    public int position;
    public byte type;
    public int groupId;
    public int length;
    public int startIndex;

    public TextSegment(String key, byte type, int groupId) {
        this.key = key;
        this.type = type;
        this.groupId = groupId;
    }

    public boolean isText() {
        return type == 10;
    }

    public boolean isLineEnd() {
        return type == 8;
    }

    public boolean isBlockStart() {
        return type == 0;
    }

    /**
     * Half-open span: startIndex 5 with length 3 covers 5, 6 and 7.
     */
    public boolean containsOffset(int i) {
        return i >= startIndex && i < startIndex + length;
    }
}

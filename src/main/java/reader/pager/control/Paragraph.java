/*
 * Holds one laid-out text line as an ordered list of CharItems; its content height is the tallest
 * character added. trim justifies the line once. If the gap between the last character's leading
 * width and the content right edge is within two base widths in either direction, the gap is
 * spread as extra right margin and the left margins are re-chained. takeTrailingChars detaches the
 * trailing run of characters, and readText walks characters using a cursor held by the caller.
 */
package reader.pager.control;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Paragraph extends LayoutLine {
    public CommentPopup clickArea;
    private boolean trimmed;
    public int lineMode;

    public ArrayList<CharItem> list = new ArrayList<>(); //一行中所有字符列表
    /**
     * Running maximum of character heights; it only grows, in addChar.
     */
    private float maxLineHeight;

    public Paragraph() {
        lineType = 0;
        supportNewPage = true;
    }

    public void init(int lineMode, int[] padding, float baseWidth) {
        setup(null, lineMode, padding, baseWidth);
    }

    public CharItem getLastChar() {
        int size = list.size();
        if (size > 0) {
            CharItem last = list.get(size - 1);
            return last;
        }
        return null;
    }

    public float getDoubleWidth() {
        return baseWidth * 2;
    }

    @Override
    public boolean containsIndex(int index) {
        int min = getStartIndex();
        int max = getEndIndex();

        return index >= min && index <= max;
    }

    public boolean isEmpty() {
        return list.isEmpty();
    }

    /**
     * The scan moves back over textual characters, stopping at the last non-textual one, or at -1
     * if every character is textual. Removal happens only when that stop index is above 0, and it
     * removes from the stop character to the end. Example: six chars with a space at 2 and text at
     * 3 to 5 returns [2, 3, 4, 5] in original order after the reverse. A stop at 0 or -1 returns
     * an empty list.
     */
    public List<CharItem> takeTrailingChars() {
        List<CharItem> result = new ArrayList<>();
        if (!isEmpty()) {
            int i = list.size() - 1;
            for (; i >= 0 && list.get(i).isTextual(); i--) {
            }
            if (i > 0) {
                for (int removeIndex = list.size() - 1; removeIndex >= i; removeIndex--) {
                    result.add(list.get(removeIndex));
                    list.remove(removeIndex);
                }
            }
        }

        Collections.reverse(result);
        return result;
    }

    @Override
    public float getContentHeight() {
        return maxLineHeight;
    }

    @Override
    public int getEndIndex() {
        CharItem last = getLastChar();
        return last != null ? last.index : 0;
    }

    @Override
    public int getStartIndex() {
        CharItem first = getFirstChar();
        return first != null ? first.index : 0;
    }

    @Override
    public boolean isParagraphEnd() {
        CharItem last = getLastChar();
        // A paragraph ends here only when its last character is a special break; an empty line
        // never counts.
        return (last != null && last.isSpecialBreak());
    }

    @Override
    public void setTopY(float y) {
        super.setTopY(y);
    }

    /**
     * Skipped when already done or with one character or fewer. Example: right edge 1000, last
     * leading width 970, 11 chars, baseWidth 20: |30| < 40, so extraMargin is 30 / 10 = 3, added
     * to every character's right margin. A negative gap tightens the line instead.
     */
    @Override
    public void trim() {
        if (trimmed) {
            return;
        }
        int size = list.size();
        if (size <= 1) {
            return;
        }
        CharItem last = getLastChar();
        if (last == null) {
            return;
        }
        float extraMargin = 0;
        float remainWidth = LayoutManager.getInstance().getContentRect().right - last.getLeadingWidth();
        if (Math.abs(remainWidth) < getDoubleWidth()) {
            extraMargin = remainWidth / (size - 1);
        }

        float startLeft = getFirstChar().leftMargin;
        for (int i = 0; i < size; i++) {
            CharItem cj = list.get(i);
            cj.leftMargin = startLeft;
            cj.rightMargin += extraMargin;
            // Each character starts where the previous one ends, so margin changes shift
            // everything after them.
            startLeft = cj.getTotalWidth();
        }

        if (clickArea != null) {
            clickArea.x = last.getTotalWidth();
        }

        trimmed = true;
    }

    /**
     * The top padding is applied, then zeroed in the caller's array, so later paragraphs set up
     * with that same array get no top padding.
     */
    public void setup(CharItem cj, int lineMode, int[] padding,
                      float baseWidth) {
        if (cj != null) {
            addChar(cj);
        }
        this.lineMode = lineMode;
        this.baseWidth = baseWidth;

        setTopAndBottomPadding(padding[0], padding[1]);
        if (padding[0] != 0) {
            padding[0] = 0;
        }
    }

    public void addChar(CharItem ci) {
        list.add(ci);
        maxLineHeight = Math.max(ci.height, maxLineHeight);
    }

    public void setClickArea(CommentPopup area) {
        clickArea = area;

        if (clickArea == null) {
            return;
        }

        CharItem last = getLastChar();
        if (last == null) {
            return;
        }
        // Anchors the comment popup at the end of the last character; trim repeats this after
        // widths change.
        clickArea.x = last.getTotalWidth();
    }

    public CharItem getFirstChar() {
        if (list.size() > 0) {
            return list.get(0);
        }
        return null;
    }

    public CommentPopup findClickArea(int x, int y) {
        if (clickArea != null && clickArea.isHit(x, y)) {
            return clickArea;
        }
        return null;
    }

    /**
     * currentPos[1] is the character cursor and is advanced in place. Reading stops after
     * appending a type 1 character (a word end from markWord), and the cursor is left on that
     * character rather than past it.
     */
    public String readText(int[] currentPos) {
        StringBuilder buffer = new StringBuilder();
        for (; currentPos[1] < list.size(); currentPos[1]++) {
            CharItem cj = list.get(currentPos[1]);
            buffer.append(cj.toChars());
            if (cj.type == 1) {
                break;
            }
        }

        return buffer.toString();
    }
}

/*
 * Collects a document's parsed characters in one flat list and its blocks in another, and each
 * block records where its characters sit in that list.
 */
package reader.pager.control;

import java.util.ArrayList;

public class ParseInfo {
    private boolean vertical;
    private ArrayList<CharItem> chars;
    private ArrayList<TextSegment> blocks;


    public ParseInfo() {
        chars = new ArrayList<>();
        blocks = new ArrayList<>();
    }

    /**
     * Blocks must be added in document order: a first block of 5 chars covers 0 to 4, and a
     * following block of 3 gets position 1, startIndex 5 and chars 5 to 7.
     */
    public void addBlock(TextSegment block, ArrayList<CharItem> blockChars) {
        block.position = blocks.size();
        block.startIndex = chars.size();
        block.length = blockChars.size();

        blocks.add(block);
        for (int i = 0; i < block.length; i++) {
            CharItem item = blockChars.get(i);
            item.index = block.startIndex + i;
            chars.add(item);
        }
    }

    public ArrayList<TextSegment> getBlocks() {
        return blocks;
    }

    public boolean isVertical() {
        return vertical;
    }

    public TextSegment getBlock(int index) {
        if (index < 0 || index >= blocks.size()) {
            return null;
        }
        return blocks.get(index);
    }

    /**
     * Unlike getBlock, this does not catch an out-of-range index, so the list throws.
     */
    public CharItem getChar(int index) {
        return chars.get(index);
    }

    public int getCharCount() {
        return chars.size();
    }

    public void setVertical(boolean vertical) {
        this.vertical = vertical;
    }
}

/*
 * Lays out one screen page by stacking lines downward from the top of the LayoutManager content
 * rect. Each accepted line is placed at currentY, and currentY then moves to that line's bottom. A
 * line is refused once it would pass the content bottom. After filling, trimLines re-places every
 * line once, spreading the leftover vertical gap across them. flushBlock places a deferred block
 * only after currentY has reached that block's top. The first and last character indices come from
 * the outermost non-block lines; they are cached on first success and used for page-range checks.
 */
package reader.pager.control;

import java.util.ArrayList;

import reader.xo.render.PageRenderer;
import reader.xo.model.BlockInfo;

public class Page {
    public boolean full;
    public int pageIndex;
    public float currentY; //当前页绘制的Y坐标
    public ArrayList<LayoutLine> lines;
    /**
     * Block waiting for flushBlock; it stays set while flushBlock returns early and is cleared
     * after its one placement attempt.
     */
    public BlockInfo pendingBlock;

    /**
     * -1 means not yet computed; getStartIndex stores the first character's index here on first
     * success.
     */
    private int startIndexCache = -1;
    private int endIndexCache = -1;
    public boolean trimmed;

    public Page(int pageIndex) {
        this.pageIndex = pageIndex;
        currentY = LayoutManager.getInstance().getContentRect().top;

        lines = new ArrayList<>();
    }

    /**
     * Block lines are skipped and the first other line is cast to Paragraph; null when the page
     * has no lines or only block lines.
     */
    private Paragraph getFirstParagraph() {
        LayoutLine line;
        for (int i = 0; i < lines.size(); i++) {
            line = lines.get(i);
            if (!line.isBlockLine()) {
                return (Paragraph) line;
            }
        }

        return null;
    }

    private Paragraph getLastParagraph() {
        LayoutLine last;
        for (int i = lines.size() - 1; i >= 0; i--) {
            last = lines.get(i);
            if (!last.isBlockLine()) {
                return (Paragraph) last;
            }
        }

        return null;
    }

    /**
     * A line fits when currentY plus its top padding and content height stays within the content
     * bottom. On overflow the line is not added: lines with supportNewPage false still return
     * true, while lines that may move on (Paragraph sets it true) return false. Example: currentY
     * 900, padding 10, height 40, bottom 940 gives 950 > 940, so a Paragraph returns false.
     */
    public boolean addLine(LayoutLine line) {

        if (currentY + line.getPaddingTop() + line.getContentHeight() > LayoutManager.getInstance().getContentRect().bottom) {
            return !line.supportNewPage;
        }

        lines.add(line);
        // Top is set before reading the bottom, so currentY advances past this line's full extent.
        line.setTopY(currentY);
        currentY = line.getMostBottomInPage();
        return true;
    }

    public boolean containsLine(LayoutLine line) {
        return lines.contains(line);
    }

    public CharItem getLastChar() {
        Paragraph last = getLastParagraph();
        if (last != null) {
            return last.getLastChar();
        }
        return null;
    }

    public LayoutLine getLastLine() {
        int size = lines.size();
        LayoutLine last = size > 0 ? lines.get(size - 1) : null;
        return last;
    }

    /**
     * When no paragraph character exists this returns 0 without caching, so the lookup reruns on
     * the next call; note that 0 is also a real index.
     */
    public int getStartIndex() {
        if (startIndexCache != -1) {
            return startIndexCache;
        }

        CharItem first = getFirstChar();
        if (first != null) {
            startIndexCache = first.index;
            return startIndexCache;
        }

        return 0;
    }

    public boolean isEmpty() {
        if (lines.isEmpty()) {
            return true;
        }

        return false;
    }

    /**
     * Runs at most once per page. With two or more lines, if the gap below the last line is
     * smaller than its trim vertical space, the gap is shared across size - 1 gaps. Example: a 30
     * gap over 4 lines gives 10 each. Otherwise extra stays 0.
     */
    public void trimLines() {
        if (trimmed) {
            return;
        }
        
        int size = lines.size();
        float extra = 0;

        LayoutLine last = getLastLine();
        if (last != null) {
            float remianHeight = LayoutManager.getInstance().getContentRect().bottom - last.getEffectBottomInPage();
            if (size > 1 && remianHeight < last.getTrimVerticalSpace()) {
                extra = remianHeight / (lines.size() - 1);
            }
        }

        // Re-lays from the top, because each line's position shifts by the trim space given to the
        // lines above it.
        currentY = LayoutManager.getInstance().getContentRect().top;
        LayoutLine line;
        for (int i = 0; i < size; i++) {
            line = lines.get(i);
            // trimSpace is assigned before setTopY and getMostBottomInPage, so both calls see the
            // new value.
            line.trimSpace = extra;
            line.setTopY(currentY);
            currentY = line.getMostBottomInPage();
            line.trim();
        }

        trimmed = true;
    }

    public CharItem getFirstChar() {
        Paragraph first = getFirstParagraph();
        if (first != null) {
            return first.getFirstChar();
        }

        return null;
    }

    public void setPendingBlock(BlockInfo blockInfo) {
        pendingBlock = blockInfo;
    }

    /**
     * Returns and keeps the block pending if there is no block, its height is not yet available,
     * or currentY has not reached blockTop. Otherwise it pads the block with startIndex, tries to
     * fit it, and on success also adds it to the given ReadPage.
     */
    public void flushBlock(ReadPage page, int startIndex) {
        if (pendingBlock == null) {
            return;
        }
        if (!pendingBlock.isHeightAvailable()) {
            return;
        }
        if (currentY < pendingBlock.blockTop) {
            return;
        }

        applyBlockPadding(pendingBlock, startIndex);

        // A block is flushed once: added if it fits, else discarded.
        if (addLine(pendingBlock)) {
            page.addLine(pendingBlock);
        }
        pendingBlock = null;
    }

    /**
     * Padding pairs come from the renderer as [top, bottom], and the block's ignore flags zero
     * either side. For a height of -1, maxHeight is the content bottom minus currentY minus top
     * padding, and the bottom padding is dropped. Example: bottom 1000, currentY 700, top 20 gives
     * maxHeight 280. The block's char index is then set from startIndex.
     */
    public void applyBlockPadding(BlockInfo blockInfo, int startIndex) {
        if (blockInfo == null) {
            return;
        }
        int[] blockPadding = PageRenderer.getInstance().getHighlightRange((byte) 0);
        if (blockInfo.ignoreTopPadding) {
            blockPadding[0] = 0;
        }
        if (blockInfo.ignoreBottomPadding) {
            blockPadding[1] = 0;
        }

        // 高度为-1时占满当前页剩余空间
        if (blockInfo.blockHeight == -1) {
            blockInfo.maxHeight = (int) (LayoutManager.getInstance().getContentRect().bottom - currentY - blockPadding[0]);
            blockPadding[1] = 0;
        }
        blockInfo.setTopAndBottomPadding(blockPadding[0], blockPadding[1]);
        blockInfo.updateCharIndex(startIndex);
    }

    /**
     * Lines are tested in list order and the first one reporting the touch wins; null when none
     * does.
     */
    public LayoutLine findTouchedLine(int x, int yInPage) {
        for (LayoutLine line : lines) {
            if (line.containsPageTouch(x, yInPage)) {
                return line;
            }
        }

        return null;
    }

    public int getEndIndex() {
        if (endIndexCache != -1) {
            return endIndexCache;
        }

        CharItem last = getLastChar();
        if (last != null) {
            endIndexCache = last.index;
            return endIndexCache;
        }

        return 0;
    }

    /**
     * Inclusive range check. On a page with no paragraph characters both ends are 0, so only index
     * 0 matches.
     */
    public boolean isIndexInPage(int index) {
        int min = getStartIndex();
        int max = getEndIndex();

        return (index >= min && index <= max);
    }
}

/*
 * Holds one chapter document: its file, its parse result, the laid-out lines and pages, cached
 * images, and a reading position given by start and end char offsets. LayoutManager fills it by
 * setting the parse info, then adding lines and pages in order. Lookups such as getCurrentPage
 * first clamp start into the laid-out text. getChar, getBlocks, getBlock and getCharSize throw
 * NoParseInfoException until setParseInfo has run.
 */
package reader.pager.control;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;

import reader.goodnovel.exception.NoParseInfoException;
import reader.xo.model.CommentsInfo;
import reader.xo.model.XoFile;

/**
 * Represents a document page with content and layout information
 */
@SuppressWarnings("ALL")
public class ReadPage {
    public XoFile file;
    /**
     * Char offset of the reading position; end is kept no smaller than start.
     */
    private int start;
    private int end;

    private Paint paint;
    private ParseInfo parseInfo;
    /**
     * Read by getText with an int index, which is how image chars name their image key.
     */
    private ArrayList<String> texts = new ArrayList<>();
    private ArrayList<LayoutLine> lines = new ArrayList<>();
    private ArrayList<Page> pages = new ArrayList<>();
    private HashMap<String, Bitmap> imageCache = new HashMap<>();

    public ReadPage(XoFile file) {
        this.file = file;
        this.start = file.currentStart;
        this.end = Math.max(file.currentEnd, start);
        paint = new Paint();
        paint.setAntiAlias(true);
    }


    public void setParseInfo(ParseInfo info) {
        this.parseInfo = info;
    }


    public XoFile getFile() {
        return file;
    }

    public LayoutLine getLine(int index) {
        if (index < 0 || index >= lines.size()) {
            return null;
        }
        return lines.get(index);
    }


    public String getBookId() {
        return file.bookId;
    }

    public String getChapterId() {
        return String.valueOf(file.chapterId);
    }

    public String getChapterName() {
        if (TextUtils.isEmpty(file.chapterName)) {
            return "";
        }
        return file.chapterName;
    }

    /**
     * Returns the first line that contains start, and falls back to 0 when nothing is parsed or
     * laid out or when no line matches.
     */
    public int getCurrentLineIndex() {
        if (parseInfo == null || lines.size() == 0) {
            return 0;
        }
        clampPosition();

        for (int i = 0; i < lines.size(); i++) {
            LayoutLine line = lines.get(i);
            if (line.containsIndex(start)) {
                return i;
            }
        }
        return 0;
    }

    public Page getCurrentPage() {
        if (parseInfo == null || pages.size() == 0) {
            return null;
        }
        clampPosition();
        for (Page page : pages) {
            if (page.isIndexInPage(start)) {
                return page;
            }
        }
        // When no page contains start, the first page stands in.
        return pages.get(0);
    }


    public String getCurrentText() {
        clampPosition();
        ArrayList<TextSegment> blocks = this.parseInfo.getBlocks();
        for (int i = 0; i < blocks.size(); i++) {
            TextSegment block = blocks.get(i);
            if (block.containsOffset(start)) {
                return this.getBlockText(block);
            }
        }
        return null;
    }

    /**
     * Copies the file along with the current position, the char count and the text of the block
     * holding start; getCharSize throws if the page has not been parsed.
     */
    public XoFile snapshot() {
        XoFile snapshot = new XoFile(file);
        snapshot.currentStart = start;
        snapshot.currentEnd = end;
        snapshot.charSize = this.getCharSize();
        snapshot.text = getCurrentText();
        return snapshot;
    }

    public String getDocumentKey() {
        return file.getKey();
    }

    public int getCharSize() {
        if (parseInfo == null) {
            throw new NoParseInfoException();
        }
        return parseInfo.getCharCount();
    }

    /**
     * End index of the last laid-out line, or 0 before layout, which pins start to 0 during
     * clamping at that point.
     */
    public int getTextEnd() {
        LayoutLine line = getLastLine();
        return line != null ? line.getEndIndex() : 0;
    }

    public LayoutLine getLastLine() {
        return getLine(lines.size() - 1);
    }

    public Page getLastPage() {
        return getPage(pages.size() - 1);
    }

    public ArrayList<LayoutLine> getLines() {
        return lines;
    }

    public Paint getPaint() {
        return paint;
    }

    public int getPageCount() {
        return pages.size();
    }

    public ArrayList<Page> getPages() {
        return pages;
    }

    public ArrayList<TextSegment> getBlocks() {
        if (parseInfo == null) {
            throw new NoParseInfoException();
        }
        return parseInfo.getBlocks();
    }

    public boolean isParseEmpty() {
        // A vertical parse also counts as empty, so such documents get the listener's single empty
        // block in layout.
        return parseInfo == null || parseInfo.isVertical() || parseInfo.getCharCount() == 0;
    }

    public boolean isMultiWordsMode() {
        return file.enableMultiWordsMode;
    }


    /**
     * With text ending at 500, setPosition(620, 600) stores start 500 and end 600, and
     * setPosition(-5, -1) stores 0 and 0.
     */
    public void setPosition(int start, int end) {
        if (start < 0) {
            start = 0;
        } else if (start > getTextEnd()) {
            start = getTextEnd();
        }
        this.start = start;
        this.end = Math.max(end, start);
    }


    public Page findPageOf(LayoutLine line) {
        Page page = pages.size() > 0 ? pages.get(0) : null;
        for (Page p : pages) {
            if (p.containsLine(line)) {
                page = p;
                break;
            }
        }
        return page;
    }

    public Page getPage(int index) {
        if (index < 0 || index >= pages.size()) {
            return null;
        }
        return pages.get(index);
    }

    public TextSegment getBlock(int index) {
        if (parseInfo == null) {
            throw new NoParseInfoException();
        }
        return parseInfo.getBlock(index);
    }

    public float getSpaceWidth() {
        return paint.measureText(new char[]{' '}, 0, 1);
    }

    public String getText(int key) {
        String text = null;
        try {
            // Any lookup failure, such as an index past the list, yields null instead of an
            // exception.
            text = texts.get(key);
        } catch (Exception ignored) {
        }
        return text;
    }

    private void clampPosition() {
        if (this.start < 0) {
            this.start = 0;
        } else if (this.start > this.getTextEnd()) {
            this.start = this.getTextEnd();
        }

    }

    public String getBlockText(TextSegment block) {
        try {
            // Image blocks, blocks for which isText holds, a null block or any failure while
            // reading chars all give a single space.
            if (block == null || block.isText() || block.isLineEnd()) {
                return " ";
            }
            StringBuilder text = new StringBuilder();
            int start = block.startIndex;
            int end = block.startIndex + block.length;
            for (int i = start; i < end; i++) {
                CharItem item = this.getChar(i);
                if (item.isVisible()) {
                    item.appendTo(text);
                }
            }
            return text.toString();
        } catch (Exception ex) {
            return " ";
        }
    }


    public boolean shouldSkipChar(CharItem charItem) {
        return false;
    }

    public void addLine(LayoutLine line) {
        lines.add(line);
    }


    public void addPage(Page page) {
        // The full flag turns a second add of the same page into a no-op.
        if (!page.full) {
            pages.add(page);
            page.full = true;
        }
    }

    public CharItem getChar(int index) {
        if (parseInfo == null) {
            throw new NoParseInfoException();
        }
        return parseInfo.getChar(index);
    }


    public void putBitmap(String key, Bitmap bitmap) {
        if (bitmap != null) {
            imageCache.put(key, bitmap);
        }
    }


    /**
     * Returns null for a key that was never stored, including a key whose bitmap was null when
     * given to putBitmap.
     */
    public Bitmap getBitmap(String url) {
        return imageCache.get(url);
    }

    public void attachComments(CommentsInfo comments) {
        if (comments == null) {
            return;
        }
        // Comments for another chapter are ignored.
        if (!TextUtils.equals(file.chapterId, comments.chapterId)) {
            return;
        }
        for (LayoutLine line : lines) {
            if (!line.isBlockLine() && line.isParagraphEnd()) {
                Paragraph paragraph = (Paragraph) line;
                // The paragraph's lineMode serves as the block index here; a paragraph whose block
                // is missing keeps its current popup.
                TextSegment block = getBlock(paragraph.lineMode);
                if (block == null) {
                    continue;
                }
                String numText = comments.getNumText(block.key);
                if (!TextUtils.isEmpty(numText)) {
                    paragraph.setClickArea(new CommentPopup(block.key, numText));
                } else {
                    // Clears any popup left from earlier comments when this block has no count.
                    paragraph.setClickArea((CommentPopup) null);
                }
            }
        }
    }


}

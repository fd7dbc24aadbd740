/*
 * Turns a parsed document into lines and pages for display through one shared instance. That
 * instance holds the current view size, the content rectangle and a per-path cache of file
 * encoding details. setViewSize must run first, because the content rectangle it fills bounds
 * every line and image measured later. parseDocument attaches file info and a parser's result to a
 * ReadPage. layoutPages then breaks the characters into Paragraph lines, adds the listener's extra
 * block lines, and fills Page objects in order until every line is placed.
 */
package reader.pager.control;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import reader.goodnovel.exception.FileErrorException;
import reader.goodnovel.exception.NoPluginException;
import reader.xo.listener.ReaderListener;
import reader.xo.model.BlockInfo;
import reader.xo.model.FileInfo;
import reader.xo.model.XoFile;
import reader.text.parse.ParserFactory;
import reader.text.parse.TextParser;
import reader.xo.render.PageRenderer;
import reader.xo.util.ImageUtils;
import reader.xo.widget.XoReader;

@SuppressWarnings("ALL")
public class LayoutManager {
    /**
     * Volatile so that the double-checked creation in getInstance publishes a fully built instance
     * to other threads.
     */
    private static volatile LayoutManager instance;
    private RectF contentRect;
    private PageRenderer style;
    private int viewWidth;
    private int viewHeight;
    /**
     * Keyed by file path and only ever added to, so a file's detected encoding is computed once.
     */
    private HashMap<String, FileInfo> fileInfos;

    private LayoutManager() {
        contentRect = new RectF();
        fileInfos = new HashMap<>();
        style = PageRenderer.getInstance();
    }

    public static LayoutManager getInstance() {
        if (instance == null) {
            synchronized (LayoutManager.class) {
                if (instance == null) {
                    instance = new LayoutManager();
                }
            }
        }
        return instance;
    }

    public void setViewSize(Context context, int width, int height) {
        // Only a real size change recomputes the margins and the content rectangle; repeating the
        // same size does nothing.
        if (viewWidth != width || viewHeight != height) {
            viewWidth = width;
            viewHeight = height;
            LayoutMargins margins = new LayoutMargins(context, width, height);
            style.setReadingStyle(margins);
            contentRect.left = margins.leftMargin;
            contentRect.top = margins.topPadding;
            contentRect.right = width - margins.rightMargin;
            // The bottom edge leaves room for the footer.
            contentRect.bottom = height - margins.footerHeight;
        }
    }

    public RectF getContentRect() {
        return contentRect;
    }

    public int getViewWidth() {
        return viewWidth;
    }

    public FileInfo getFileInfo(XoFile file) {
        File textFile = new File(file.path);
        // The existence check runs before the cache lookup, so a deleted file fails even when its
        // info is cached.
        if (!textFile.exists()) {
            throw new FileErrorException();
        }
        FileInfo info = fileInfos.get(file.path);
        if (info == null) {
            String charset = EncodingDetector.detectEncoding(textFile);
            // Detected charsets map to code 3 for UTF-8, 2 for either UTF-16 byte order and 0 for
            // anything else; an empty detection result is read as UTF-8 but is still coded 0.
            int encoding;
            if (TextUtils.equals(charset, "UTF-8")) {
                encoding = 3;
            } else if (TextUtils.equals(charset, "UTF-16BE")) {
                encoding = 2;
                charset = "UTF-16BE";
            } else if (TextUtils.equals(charset, "UTF-16LE")) {
                encoding = 2;
                charset = "UTF-16LE";
            } else {
                if (TextUtils.equals(charset, "")) {
                    charset = "UTF-8";
                }
                encoding = 0;
            }
            info = new FileInfo(charset, encoding, textFile.length());
            fileInfos.put(file.path, info);
        }
        return info;
    }

    public void addListener(TextMetrics textRenderer) {
        style.setTextRenderer(textRenderer);
    }

    public void setTheme(ReaderTheme theme) {
        style.setColorScheme(theme);
    }

    public ReadPage loadDocument(XoFile file) {
        return null;
    }

    public int getViewHeight() {
        return viewHeight;
    }


    public void parseDocument(ReadPage readPage, XoReader reader) {
        if (readPage.getFile() == null || TextUtils.isEmpty(readPage.getFile().path)) {
            throw new FileErrorException();
        }
        XoFile record = readPage.getFile();
        record.fileInfo = getFileInfo(record);
        // The parser is chosen from the file record, which must already carry its file info, so
        // getFileInfo runs first.
        TextParser parseEngine = ParserFactory.create(record, reader);
        if (parseEngine == null) {
            throw new NoPluginException();
        }
        readPage.setParseInfo(parseEngine.parse(record));
    }


    public void layoutPages(ReadPage readPage, ReaderListener listener) {
        ArrayList<LayoutLine> lines;
        // An empty parse is shown as one block line from the listener. If the listener has none,
        // it is told error 10000 and no pages are produced.
        if (readPage.isParseEmpty()) {
            BlockInfo pageBlockInfo = listener.getEmptyBlockInfo(readPage.getFile());
            if (pageBlockInfo != null) {
                lines = new ArrayList<>();
                lines.add(pageBlockInfo);
            } else {
                listener.onError(10000);
                lines = null;
            }

        } else {
            lines = layoutLines(readPage);
            ArrayList<BlockInfo> startLines = listener.getTopBlockInfo(readPage.getFile(), contentRect);
            if (startLines != null && startLines.size() > 0) {
                // Top blocks go before the first text line and end blocks after the last one.
                lines.addAll(0, startLines);
            }
            ArrayList<BlockInfo> endLines = listener.getEndBlockInfo(readPage.getFile(), contentRect);
            if (endLines != null && endLines.size() > 0) {
                lines.addAll(endLines);
            }
        }
        if (lines == null) return;
        int index = 0;
        int blockIndex = 0;
        int pageIndex = 0;
        Page page = createPage(pageIndex, readPage, listener);
        while (index < lines.size()) {

            // Runs for every line before that line is tried; blockIndex is the end index of the
            // latest text line.
            page.flushBlock(readPage, blockIndex);

            LayoutLine currentLine = lines.get(index);
            if (currentLine.isBlockLine()) {
                page.applyBlockPadding((BlockInfo) currentLine, blockIndex);
            } else {
                // Text lines advance blockIndex, while block lines keep it and get padding for the
                // position reached.
                blockIndex = currentLine.getEndIndex();
            }
            // A line that fits is recorded on the ReadPage and the loop moves on; otherwise the
            // same line is tried again on a fresh page.
            if (page.addLine(currentLine)) {
                readPage.addLine(currentLine);
                index++;
            } else {
                // page is full: keep it and retry the same line on a new page
                if (!page.isEmpty()) {
                    readPage.addPage(page);
                    // Only a stored page advances the page number, so page indexes stay
                    // consecutive.
                    pageIndex++;
                }
                page = createPage(pageIndex, readPage, listener);
            }
        }
        // The last partly filled page is kept, and an empty one is dropped.
        if (!page.isEmpty()) {
            readPage.addPage(page);
        }
    }

    private Page createPage(int index, ReadPage readPage, ReaderListener listener) {
        Page page = new Page(index);
        if (listener != null) {
            // Each page gets the listener's block for its own index as its pending block.
            page.setPendingBlock(listener.getPageBlockInfo(readPage.getFile(), contentRect, index));
        }
        return page;
    }

    /**
     * Builds lines left to right, with startX tracking the absolute x for the next character and a
     * new Paragraph started whenever a line ends.
     */
    private ArrayList<LayoutLine> layoutLines(ReadPage readPage) {
        ArrayList<LayoutLine> lines = new ArrayList<>();
        String imageCacheKey;
        Paragraph para = new Paragraph();
        for (TextSegment block : readPage.getBlocks()) {
            if (block.isText()) {
                continue;
            }
            int[] padding = this.style.getHighlightRange(block.type);
            this.style.applyHighlight(readPage.getPaint(), block.type, block.groupId);
            float spaceWidth = readPage.getSpaceWidth();
            float startX = this.style.measureIndent(readPage.getPaint(), this.contentRect, block);
            // A block for which isLineEnd holds is treated as a single image: the code of its
            // first char indexes the page's text list to get the image key.
            if (block.isLineEnd()) {
                CharItem imageChar = readPage.getChar(block.startIndex);
                imageCacheKey = readPage.getText(imageChar.ch);
                Bitmap bitmap = null;
                if (!TextUtils.isEmpty(imageCacheKey)) {
                    bitmap = readPage.getBitmap(imageCacheKey);
                    if (bitmap == null) {
                        // Images are fitted to the content width and to the content height less
                        // twice padding[0], then cached on the ReadPage by key so that later
                        // layouts reuse them.
                        bitmap = ImageUtils.getFixSizeBitmap(imageCacheKey, (int) contentRect.width(), (int) contentRect.height() - padding[0] * 2);
                        readPage.putBitmap(imageCacheKey, bitmap);
                    }
                }
                imageChar.setImageSize(bitmap);
                // Centers the image horizontally: a content left of 40, a content width of 1000
                // and an image of 600 give a left margin of 240.
                imageChar.setMargins((int) (this.contentRect.left + (this.contentRect.width() - imageChar.width) / 2), 0);

                para.setup(imageChar, block.position, padding, spaceWidth);

                lines.add(para);
                para = new Paragraph();
                continue;
            }
            int start = block.startIndex;
            int end = block.startIndex + block.length;
            for (int i = start; i < end; i++) {
                CharItem charItem = readPage.getChar(i);
                // Type 9 closes the current paragraph and adds a separate spacer line that is as
                // wide as the content and as tall as the paragraph spacing.
                if (charItem.type == 9) {

                    para.init(block.position, padding, spaceWidth);
                    lines.add(para);

                    para = new Paragraph();
                    charItem.setSize(this.contentRect.width(), this.style.getParagraphSpacing());
                    charItem.setMargins(this.contentRect.left, 0);
                    para.setup(charItem, block.position, padding, spaceWidth);
                    lines.add(para);
                    para = new Paragraph();

                } else if (charItem.type == 8) {
                    // Type 8 measures to zero width, is placed at startX and set up into the
                    // current paragraph, which is then added as its own line.
                    charItem.measure(readPage.getPaint());
                    charItem.setMargins(startX, 0);
                    para.setup(charItem, block.position, padding, spaceWidth);

                    lines.add(para);
                    para = new Paragraph();
                } else {
                    charItem.measure(readPage.getPaint());
                    // The char would pass the right edge. An empty line keeps the char anyway, so
                    // each line holds at least one char.
                    if (charItem.width + startX > this.contentRect.right) {

                        if (para.isEmpty()) {
                            charItem.setSpacing(this.contentRect.right - startX);
                        } else if (charItem.isTextual()) {

                            // For textual chars, the trailing chars of the line move to the new
                            // line along with this one, so the word stays whole; other chars
                            // simply start a new line.
                            List<CharItem> trailing = para.takeTrailingChars();
                            para.init(block.position, padding, spaceWidth);
                            lines.add(para);

                            para = new Paragraph();
                            startX = this.contentRect.left;
                            for (CharItem ti : trailing) {
                                ti.setMargins(startX, this.style.getLineSpacing());
                                para.addChar(ti);
                                // leftMargin holds x, so the total width is the x after this char:
                                // 40 plus a width of 16 plus a spacing of 2 gives 58.
                                startX = ti.getTotalWidth();
                            }
                        } else {
                            para.init(block.position, padding, spaceWidth);
                            lines.add(para);
                            para = new Paragraph();
                            startX = this.contentRect.left;
                        }
                    }
                    // The spacing set here overrides the right margin that measure assigned.
                    charItem.setMargins(startX, this.style.getLineSpacing());
                    para.addChar(charItem);
                    startX = charItem.getTotalWidth();
                }
            }
        }
        // A paragraph still open after the last block is closed with the last block's position and
        // padding[0] set to zero; the contains check keeps an added paragraph from being added
        // twice.
        if (!para.isEmpty() && !lines.contains(para)) {
            List<TextSegment> blocks = readPage.getBlocks();
            TextSegment lastBlock = blocks.get(blocks.size() - 1);
            int[] padding = this.style.getHighlightRange(lastBlock.type);
            padding[0] = 0;
            para.init(lastBlock.position, padding, readPage.getSpaceWidth());
            lines.add(para);
        }
        return lines;
    }


}

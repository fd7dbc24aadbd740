/*
 * Process-wide singleton that draws reader pages onto a Canvas. The caller sets it up with
 * setTextRenderer, setReadingStyle, setColorScheme and loadTypefaces, because the draw methods
 * dereference those fields without checks. drawPage walks a page's non-block lines and resolves
 * each Paragraph's TextSegment through the ReadPage. It chooses a HighlightStyle by the segment's
 * group id, prepares the ReadPage's shared paint, and hands off to drawParagraphLines, which draws
 * each CharItem as a rect, a bitmap, a word run or single glyphs. drawBlock does the same for one
 * line placed at its top padding. drawTitle and drawPageNumber draw the header and footer with
 * textPaint.
 */
package reader.xo.render;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;

import reader.pager.control.CharItem;
import reader.pager.control.CommentPopup;
import reader.pager.control.LayoutLine;
import reader.pager.control.LayoutManager;
import reader.pager.control.LayoutMargins;
import reader.pager.control.Page;
import reader.pager.control.Paragraph;
import reader.pager.control.ReadPage;
import reader.pager.control.ReaderTheme;
import reader.pager.control.TextMetrics;
import reader.pager.control.TextSegment;

public class PageRenderer {

    /**
     * volatile supports the double-checked locking in getInstance.
     */
    private static volatile PageRenderer instance;

    private TextMetrics textRenderer;
    private LayoutMargins readingStyle;
    /**
     * Highlight styles indexed by segment group id; getBlock maps an out-of-range id to null.
     */
    private ArrayList<HighlightStyle> blocks;
    private ReaderTheme colorScheme;
    private Paint textPaint;
    private Paint borderPaint;
    private Paint fillPaint;
    private Paint blockPaint;
    private Paint titlePaint;
    private Paint highlightPaint;

    /**
     * Selects the typeface returned by getTypeface: 1 gives serif, 2 gives slab, and any other
     * value gives defaultTypeface.
     */
    public int fontStyleIndex;
    public Typeface defaultTypeface;
    public Typeface serifTypeface;
    public Typeface slabTypeface;

    /**
     * Returns the text metrics' indent value.
     */
    public int getLineSpacing() {
        return textRenderer.indent;
    }

    public int getParagraphSpacing() {
        return readingStyle.lineGap;
    }

    public Typeface getTypeface() {
        switch (fontStyleIndex) {
            case 1:
                return serifTypeface;
            case 2:
                return slabTypeface;
            default:
                return defaultTypeface;
        }
    }

    private PageRenderer() {
        new HashMap<>();
        blocks = new ArrayList<>();
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        blockPaint = new Paint();
        blockPaint.setAntiAlias(true);
        blockPaint.setStyle(Style.FILL);
        borderPaint = new Paint();
        // A translucent red, 3-pixel stroke.
        borderPaint.setColor(0x33ff0000);
        borderPaint.setStyle(Style.STROKE);
        borderPaint.setStrokeWidth(3f);
        fillPaint = new Paint();
        fillPaint.setStyle(Style.FILL);
        titlePaint = new Paint();
        titlePaint.setAntiAlias(true);
        highlightPaint = new Paint();
        highlightPaint.setAntiAlias(true);
        highlightPaint.setStyle(Style.FILL);
    }

    public static PageRenderer getInstance() {
        if (instance == null) {
            synchronized (PageRenderer.class) {
                if (instance == null) {
                    instance = new PageRenderer();
                }
            }
        }
        return instance;
    }

    public void loadTypefaces(Context context) {
        // defaultTypeface is left null, so getTypeface returns null for any index other than 1 and
        // 2.
        defaultTypeface = null;
        serifTypeface = Typeface.createFromAsset(context.getAssets(), "Merriweather-Regular.ttf");
        slabTypeface = Typeface.createFromAsset(context.getAssets(), "RobotoSlab-Regular.ttf");
    }

    public void setFontStyleIndex(int fontStyleIndex) {
        this.fontStyleIndex = fontStyleIndex;
    }

    /**
     * The header and footer paint size comes from readingStyle.horizontalPadding and the popup
     * paint size from smallRadius. This must run before the draw methods, which read readingStyle
     * margins and colors.
     */
    public void setReadingStyle(LayoutMargins readingStyle) {
        this.readingStyle = readingStyle;
        textPaint.setTextSize(this.readingStyle.horizontalPadding);
        titlePaint.setTextSize(this.readingStyle.smallRadius);
    }

    public void setTextRenderer(TextMetrics textRenderer) {
        this.textRenderer = textRenderer;
    }

    public void setColorScheme(ReaderTheme colorScheme) {
        this.colorScheme = colorScheme;
        // setColor replaces the paint's alpha, so setAlpha must come after it; the header and
        // footer text ends up at alpha 100 of 255.
        textPaint.setColor(colorScheme.textColor);
        textPaint.setAlpha(100);
    }

    public void drawPage(Canvas canvas, ReadPage readPage, Page page) {
        if (readPage == null || page == null) {
            return;
        }
        if (page.isEmpty()) {
            return;
        }
        // Lines are trimmed before the loop reads them.
        page.trimLines();
        // fillPaint draws the bars under flagged characters in drawParagraphLines.
        fillPaint.setColor(readingStyle.color);
        float left = LayoutManager.getInstance().getContentRect().left;
        float right = LayoutManager.getInstance().getContentRect().right;
        float top = LayoutManager.getInstance().getContentRect().top;
        float bottom = LayoutManager.getInstance().getContentRect().bottom;
        for (LayoutLine line : page.lines) {
            // Block lines are skipped here, and every other line is treated as a Paragraph.
            if (line.isBlockLine()) {
                continue;
            }
            Paragraph paragraph = (Paragraph) line;
            // A paragraph whose lineMode resolves to no segment is not drawn at all.
            TextSegment segment = readPage.getBlock(paragraph.lineMode);
            if (segment == null) {
                continue;
            }
            HighlightStyle block = getBlock(segment.groupId);
            byte type = segment.type;
            // Segment types 8, 9 and 10 keep the paint's current text settings but still receive
            // the theme's paint colors on the next line.
            if (type != 8 && type != 9 && type != 10) {
                textRenderer.applyTextPaint(readPage.getPaint(), segment.type, block);
            }
            colorScheme.applyPaint(readPage.getPaint(), segment.type);
            int backgroundColor = -1;
            int underlineColor = -1;
            if (block != null) {
                backgroundColor = block.backgroundColor;
                underlineColor = block.underlineColor;
            }
            // A highlight background replaces the paint color used for both the glyphs and the
            // type-9 rects.
            if (backgroundColor != -1) {
                readPage.getPaint().setColor(backgroundColor);
            }
            // The highlight rect spans the full content width from the paragraph's effective top
            // to its bottom, and it is drawn before the text so the glyphs land on top of it.
            if (underlineColor != -1) {
                blockPaint.setColor(underlineColor);
                canvas.drawRect(left, paragraph.getEffectTopInPage(), right, paragraph.getEffectBottomInPage(), blockPaint);
            }
            drawParagraphLines(canvas, readPage, paragraph, true);
            CommentPopup popup = paragraph.clickArea;
            // The popup is drawn last so it sits above the paragraph.
            if (popup != null) {
                popup.draw(canvas, paragraph, colorScheme, titlePaint, highlightPaint, true);
            }
        }
    }

    /**
     * Returns the text metrics' font size.
     */
    public int getTextPadding() {
        return textRenderer.fontSize;
    }

    public HighlightStyle getBlock(int groupId) {
        if (groupId < blocks.size() && groupId >= 0) {
            return blocks.get(groupId);
        }
        return null;
    }

    /**
     * When the text is wider than maxWidth, trailing characters are dropped one at a time until
     * the remaining text plus "..." fits, and then "..." is appended. For example, with maxWidth
     * 100 and "..." measuring 12, trimming stops once the text is at most 88 wide. A null text
     * returns null, and if an exception occurs it is printed and the text as trimmed so far is
     * returned.
     */
    private String ellipsize(String text, float maxWidth) {
        if (text == null) {
            return null;
        }
        try {
            if (textPaint.measureText(text) > maxWidth) {
                float ellipsisWidth = textPaint.measureText("...");
                do {
                    text = text.substring(0, text.length() - 1);
                } while (textPaint.measureText(text) + ellipsisWidth > maxWidth);
                text = text + "...";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return text;
    }

    /**
     * The chapter name is fit to 90% of the content width and drawn left-aligned at the content's
     * left edge.
     */
    public void drawTitle(Canvas canvas, ReadPage readPage) {
        if (readPage == null) {
            return;
        }
        String title = readPage.getChapterName();
        title = ellipsize(title, LayoutManager.getInstance().getContentRect().width() * 0.9f);
        float y = readingStyle.topMargin;
        if (readingStyle.notched) {
            // Font ascent is negative, so subtracting it moves the baseline down until the top of
            // the text sits at topMargin.
            y -= textPaint.getFontMetrics().ascent;
        }
        textPaint.setTextAlign(Paint.Align.LEFT);
        canvas.drawText(title, LayoutManager.getInstance().getContentRect().left, y, textPaint);
    }

    public void drawPageNumber(Canvas canvas, ReadPage readPage, Page page) {
        if (readPage == null) {
            return;
        }
        if (page == null) {
            return;
        }
        // The int addition happens before string concatenation, so pageIndex 4 with 20 pages gives
        // "5/20", not "41/20".
        String text = page.pageIndex + 1 + "/" + readPage.getPageCount();
        // textPaint's alignment is shared state, so both drawTitle and this method set it before
        // drawing.
        textPaint.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText(text, LayoutManager.getInstance().getContentRect().right, LayoutManager.getInstance().getViewHeight() - readingStyle.bottomMargin, textPaint);
    }

    /**
     * A segment's first block gets the metrics' indent width; otherwise the rect's left edge is
     * used unchanged.
     */
    public float measureIndent(Paint paint, RectF rect, TextSegment segment) {
        if (segment.isBlockStart()) {
            return textRenderer.getIndentWidth(paint, rect);
        }
        return rect.left;
    }

    public int[] getHighlightRange(byte type) {
        return textRenderer.getSpacings(type);
    }

    /**
     * An out-of-range group id passes a null style to applyTextPaint.
     */
    public void applyHighlight(Paint paint, byte type, int groupId) {
        HighlightStyle block = getBlock(groupId);
        textRenderer.applyTextPaint(paint, type, block);
    }

    // When check is set, each item is aligned to the paragraph's effective bottom instead of its top padding.
    private void drawParagraphLines(Canvas canvas, ReadPage readPage, Paragraph paragraph, boolean check) {
        for (int j = 0; j < paragraph.list.size(); j++) {
            CharItem charItem = paragraph.list.get(j);
            charItem.flagged = readPage.shouldSkipChar(charItem);
            float bottomBase = paragraph.getPaddingTop();
            if (check) {
                bottomBase = paragraph.getEffectBottomInPage() - charItem.height;
            }
            if (charItem.type == 9) {
                canvas.drawRect(charItem.leftMargin, bottomBase, charItem.getTotalWidth(), bottomBase + charItem.height, readPage.getPaint());
            } else if (charItem.type == 11) {
                String text = readPage.getText(charItem.ch);
                Bitmap bitmap = null;
                if (!TextUtils.isEmpty(text)) {
                    bitmap = readPage.getBitmap(text);
                }
                // A type-11 item with empty text or no bitmap draws nothing.
                if (bitmap != null) {
                    canvas.drawBitmap(bitmap, charItem.leftMargin, bottomBase, null);
                }
            } else if (readPage.isMultiWordsMode() && charItem.isLetterLike()) {
                int[] rangeBorders = new int[]{j, j};
                String text = paragraph.readText(rangeBorders);
                // After readText, j takes rangeBorders[1], so the loop's j++ resumes after the
                // run; the run is drawn at the first item's left margin.
                j = rangeBorders[1];
                canvas.drawText(text, charItem.leftMargin, bottomBase - readPage.getPaint().getFontMetrics().ascent, readPage.getPaint());
                // A flagged item gets a strokeWidth-tall bar just below it.
                if (charItem.flagged) {
                    canvas.drawRect(charItem.leftMargin, bottomBase + charItem.height, charItem.getTotalWidth(), bottomBase + charItem.height + readingStyle.strokeWidth, fillPaint);
                }
            } else {
                char[] ch = charItem.toChars();
                canvas.drawText(ch, 0, ch.length, charItem.leftMargin, bottomBase - readPage.getPaint().getFontMetrics().ascent, readPage.getPaint());
                if (charItem.flagged) {
                    canvas.drawRect(charItem.leftMargin, bottomBase + charItem.height, charItem.getTotalWidth(), bottomBase + charItem.height + readingStyle.strokeWidth, fillPaint);
                }
            }
        }
    }

    /**
     * Draws one line much as drawPage does, with three differences. The paint color is the theme
     * textColor, with alpha 100 for segment type 12 and 255 otherwise, instead of
     * colorScheme.applyPaint. The highlight rect runs from paddingTop for the content height. The
     * items are placed at the padding top.
     */
    public void drawBlock(Canvas canvas, ReadPage readPage, LayoutLine block) {
        if (block == null | readPage == null) {
            return;
        }
        if (block.isBlockLine()) {
            return;
        }
        Paragraph paragraph = (Paragraph) block;
        paragraph.trim();
        float left = LayoutManager.getInstance().getContentRect().left;
        float right = LayoutManager.getInstance().getContentRect().right;
        TextSegment segment = readPage.getBlock(paragraph.lineMode);
        if (segment == null) {
            return;
        }
        HighlightStyle highlightBlock = getBlock(segment.groupId);
        byte type = segment.type;
        if (type != 8 && type != 9 && type != 10) {
            textRenderer.applyTextPaint(readPage.getPaint(), segment.type, highlightBlock);
        }
        // setAlpha follows setColor because setColor resets the alpha.
        readPage.getPaint().setColor(colorScheme.textColor);
        if (segment.type == 12) {
            readPage.getPaint().setAlpha(100);
        } else {
            readPage.getPaint().setAlpha(0xFF);
        }
        int backgroundColor = -1;
        int underlineColor = -1;
        if (highlightBlock != null) {
            backgroundColor = highlightBlock.backgroundColor;
            underlineColor = highlightBlock.underlineColor;
        }
        if (backgroundColor != -1) {
            readPage.getPaint().setColor(backgroundColor);
        }
        if (underlineColor != -1) {
            blockPaint.setColor(underlineColor);
            canvas.drawRect(left, paragraph.getPaddingTop(), right, paragraph.getPaddingTop() + paragraph.getContentHeight(), blockPaint);
        }
        drawParagraphLines(canvas, readPage, paragraph, false);
        CommentPopup popup = paragraph.clickArea;
        if (popup != null) {
            popup.draw(canvas, paragraph, colorScheme, titlePaint, highlightPaint, false);
        }

    }

}

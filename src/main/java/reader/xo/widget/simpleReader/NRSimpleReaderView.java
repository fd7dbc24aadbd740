/*
 * A reader page view: it fills the background with a theme color, draws a faded single-line
 * caption near the top edge, and then stacks header, sub-header, caption and body text downward
 * inside contentRect. setContent stores the strings and reads the font and size settings.
 * onSizeChanged computes margins and contentRect. onDraw reads margins, and drawSection reads
 * metrics, so both setContent and a size change must come before the first draw. drawSection
 * splits its text into CharCells and tags word positions with a BreakIterator. It then wraps the
 * cells into TextLines (wordWrap for left-to-right text, wordWrap2 for Arabic) and draws line by
 * line, moving a shared xy cursor.
 */
package reader.xo.widget.simpleReader;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import java.text.BreakIterator;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import reader.xo.R;
import reader.xo.model.ReaderConfig;
import reader.xo.util.ConvertUtils;
import reader.xo.util.HwUtils;

public class NRSimpleReaderView extends View {

    public final Context context;
    public final Paint textPaint;
    public final Paint footerPaint;
    public final RectF contentRect;
    public final ReaderConfig settings;
    /**
     * Filled in once by the constructor, from the theme index chosen there.
     */
    public final ColorScheme colors;

    /**
     * The four gaps below are added to the cursor before each section: topSpacing before the
     * header, smallSpacing before the sub-header, largeSpacing before the caption and lineSpacing
     * before the body.
     */
    public final float topSpacing = getResources().getDimension(R.dimen.reader_dp_5);
    public final float smallSpacing = getResources().getDimension(R.dimen.reader_dp_1);
    public final float largeSpacing = getResources().getDimension(R.dimen.reader_dp_40);
    public final float lineSpacing = getResources().getDimension(R.dimen.reader_dp_5);
    /**
     * After setContent, fontName is one of "Merriw", "Roboto" or "Default". scriptName is compared
     * against "ARAB" and "THAI" when choosing the layout and the word-break locale.
     */
    public String headerText, subHeaderText, captionText, footerText, scriptName, fontName;
    /**
     * Each drawSection call overwrites textSize for its own section, so the value left here
     * belongs to whichever section was drawn last.
     */
    public LayoutMetrics metrics;
    /**
     * Stays null until onSizeChanged sees a new size, and onDraw dereferences it without a check.
     */
    public ViewMargins margins;
    /**
     * Set from the reader font size in setContent and multiplied by scaledDensity wherever it is
     * used.
     */
    public int baseTextSize;
    /**
     * Multiplied by scaledDensity when the header is drawn, and reset by every setContent call.
     */
    public int headerTextSize = 26;
    /**
     * The last size seen, with 1080x1920 used in place of a zero dimension. The RTL drawing path
     * mirrors x positions against viewWidth.
     */
    public int viewWidth, viewHeight;
    public boolean isRtl = false;

    /**
     * Delegates with no attributes, so only the theme and settings shape the look.
     */
    public NRSimpleReaderView(Context context) {
        this(context, null);
    }

    public NRSimpleReaderView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        // Initialize paints
        textPaint = new Paint();
        textPaint.setAntiAlias(true);

        footerPaint = new Paint();
        footerPaint.setAntiAlias(true);

        // Initialize content rect
        contentRect = new RectF();

        // Initialize settings
        settings = ReaderConfig.getInstance();
        // Night mode overrides the chosen style, so with night mode on the bg3/text3 pair is used
        // whatever the style index is.
        int themeIndex = settings.getColorStyleIndex();
        if (settings.getReaderNightMode()) {
            themeIndex = 3;
        }

        // Initialize colors
        colors = new ColorScheme(3);
        // Indices 1 to 3 pick the matching palette. Anything else, including 0, a negative value
        // or a larger value, falls to the bg0/text0 pair.
        switch (themeIndex) {
            case 1 -> {
                colors.backgroundColor = context.getColor(R.color.xo_color_bg1);
                colors.textColor = context.getColor(R.color.xo_color_text1);
            }
            case 2 -> {
                colors.backgroundColor = context.getColor(R.color.xo_color_bg2);
                colors.textColor = context.getColor(R.color.xo_color_text2);
            }
            case 3 -> {
                colors.backgroundColor = context.getColor(R.color.xo_color_bg3);
                colors.textColor = context.getColor(R.color.xo_color_text3);
            }
            default -> {
                colors.backgroundColor = context.getColor(R.color.xo_color_bg0);
                colors.textColor = context.getColor(R.color.xo_color_text0);
            }
        }

        // Set up footer paint
        footerPaint.setTextSize(ConvertUtils.dp2px(context, 12));
    }

    /**
     * Fixes the content and the text settings for the next draw. Settings read here are not
     * re-read until this is called again.
     */
    public final void setContent(String header, String subHeader, String caption, String footer, String script) {
        this.headerText = header;
        this.subHeaderText = subHeader;
        this.captionText = caption;
        // isRtl is true only for the Arabic script.
        isRtl = TextUtils.equals(script, "ARAB");
        this.scriptName = script;
        // Read on every call, so a change to the reader font size takes effect the next time
        // content is set.
        baseTextSize = settings.getFontSize();

        // Set up font: the reader's one font setting (index 1 serif "Merriw", 2 slab "Roboto",
        // otherwise the default font) applies to every script.
        int fontType = settings.getFontTypeIndex();
        fontName = fontType == 1 ? "Merriw" : (fontType == 2 ? "Roboto" : "Default");

        // Set up metrics (the reader keeps no start/end margin setting, so both stay 0)
        LayoutMetrics metrics = new LayoutMetrics(0);
        // Converts the setting into paint units. For example, a size of 18 at scaledDensity 2.75
        // gives 49.5, and ceil rounds that up to 50.
        metrics.textSize = (int) Math.ceil(baseTextSize * context.getResources().getDisplayMetrics().scaledDensity);
        this.metrics = metrics;

        // headerTextSize is 24 for the serif and slab fonts, otherwise 26.
        if (!TextUtils.isEmpty(fontName) && (fontName.equals("Merriw") || fontName.equals("Roboto")))
            headerTextSize = 24;
        else
            headerTextSize = 26;

        // An empty footer clears footerText. onDraw draws the text sections only when
        // footerText is non-empty.
        this.footerText = footer;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (colors != null) canvas.drawColor(colors.backgroundColor);
        RectF box = contentRect;

        // Draw the caption line
        if (colors != null) {
            // The caption shares the body text color but is drawn faded.
            int footerTextColor = colors.textColor;
            int alpha = 100; // 0-255

            footerPaint.setColor(footerTextColor);
            // setAlpha must come after setColor, because setColor also replaces the alpha with the
            // color's own alpha.
            footerPaint.setAlpha(alpha);
            String footerCaption = captionText;
            // An empty or null caption becomes a single space, so drawText always receives a
            // string.
            if (TextUtils.isEmpty(footerCaption)) footerCaption = " ";

            // Ellipsize
            float maxFooterWidth = box.width() * 0.9f;
            // Ellipsizing is limited to 90% of the content width. For example, a content width of
            // 936 allows 842.4 of caption.
            if (footerCaption != null) {
                try {
                    // Removes one trailing character at a time until the shortened text plus "..."
                    // fits, then adds the ellipsis. Text that already fits is left unchanged.
                    if (footerPaint.measureText(footerCaption) > maxFooterWidth) {
                        String ellipsis = "...";
                        float ellipsisWidth = footerPaint.measureText(ellipsis);
                        do {
                            footerCaption = footerCaption.substring(0, footerCaption.length() - 1);
                        } while (footerPaint.measureText(footerCaption) + ellipsisWidth > maxFooterWidth);
                        footerCaption = footerCaption + ellipsis;
                    }
                } catch (Exception e) {
                    // If measuring or cutting the text throws, the caption is drawn as it stands
                    // at that moment.
                    e.printStackTrace();
                }
            }

            // footerY is a baseline measured from the view's top. When adjustForAscent is set
            // (portrait with a notch), subtracting the negative ascent pushes the baseline down,
            // so the glyph tops start at the offset rather than rising above it.
            float footerY = margins.footerOffset;
            if (margins.adjustForAscent) {
                Paint.FontMetrics fm = footerPaint.getFontMetrics();
                footerY -= fm.ascent;
            }
            // RTL captions are right-aligned at the content's right edge, and all other captions
            // are left-aligned at its left edge.
            if (isRtl) {
                footerPaint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(footerCaption, box.right, footerY, footerPaint);
            } else {
                footerPaint.setTextAlign(Paint.Align.LEFT);
                canvas.drawText(footerCaption, box.left, footerY, footerPaint);
            }
        }

        // Draw text; section kinds: 11 header, 12 sub-header, 13 caption, 0 body
        if (!TextUtils.isEmpty(footerText)) {
            // The single xy cursor is shared by the four calls below, so each section begins where
            // the previous one stopped and the call order sets the stacking order.
            float[] xy = { box.left, box.top };
            System.currentTimeMillis();
            drawSection(canvas, xy, headerText, (byte) 11);
            drawSection(canvas, xy, subHeaderText, (byte) 12);
            drawSection(canvas, xy, captionText, (byte) 13);
            // The body is trimmed, so leading or trailing newlines and spaces add no empty lines.
            drawSection(canvas, xy, footerText.trim(), (byte) 0);
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Work is done only when the size really changes. An unchanged size keeps the margins and
        // contentRect that were computed before.
        if (viewWidth != w || viewHeight != h) {
            viewWidth = w;
            viewHeight = h;

            // A zero width or height is replaced by 1080x1920. The landscape test further down
            // still compares the incoming w and h.
            if (w == 0 || h == 0) {
                viewWidth = 1080;
                viewHeight = 1920;
            }

            Context ctx = getContext();

            ViewMargins margins = new ViewMargins();

            final int minimumImageSize = ConvertUtils.dp2px(ctx, 12);
            final int maximumImageSize = ConvertUtils.dp2px(ctx, 13);
            final int stringImageMarginSpacing = ConvertUtils.dp2px(ctx, 1.5f);
            // footerOffset is the caption's y position used in onDraw, and it is moved down
            // together with the top margin on a notched portrait screen.
            margins.footerOffset = ConvertUtils.dp2px(ctx, 20);
            final int footerDividerGuidelineSpacing = ConvertUtils.dp2px(ctx, 10);

            // Default screen margins
            margins.top = ConvertUtils.dp2px(ctx, 50);
            margins.bottom = ConvertUtils.dp2px(ctx, 50);
            margins.left = ConvertUtils.dp2px(ctx, 24);
            margins.right = ConvertUtils.dp2px(ctx, 24);

            // Add extra padding if we have a camera cutout
            if (HwUtils.hasNotchInScreen(ctx)) {
                // In landscape, the side margins become at least the status bar height. In
                // portrait, the top margin and the caption offset grow by that height, the bottom
                // margin becomes at least that height, and the caption switches to ascent-adjusted
                // placement.
                int extra = HwUtils.getStatusBarHeight(ctx);
                if (w > h) { // Landscape
                    margins.left = Math.max(margins.left, extra);
                    margins.right = Math.max(margins.right, extra);
                } else { // Portrait
                    margins.adjustForAscent = true;
                    margins.top = margins.top + extra;
                    margins.bottom = Math.max(margins.bottom, extra);
                    margins.footerOffset = margins.footerOffset + extra;
                }
            }

            final int stringHeadingGuidelineSpacing = ConvertUtils.dp2px(ctx, 1);
            final int statusInfoImageMarginSpacing = ConvertUtils.dp2px(ctx, 20);
            final int statusButtonInfotextSpacing = ConvertUtils.dp2px(ctx, 9);
            final int footerBodyGuidelineSpacing = ConvertUtils.dp2px(ctx, 5);
            final int footerDividerSpacing = ConvertUtils.dp2px(ctx, 0.5f);
            final int spinnerSpacing = ConvertUtils.dp2px(ctx, 1);
            final int bottomButtonSpacing = ConvertUtils.dp2px(ctx, 9);

            this.margins = margins;
            // contentRect is expressed in view coordinates. For example, with a width of 1080 and
            // side margins of 72, it runs from 72 to 1008.
            contentRect.left = margins.left;
            contentRect.top = margins.top;
            contentRect.right = (viewWidth - margins.right);
            contentRect.bottom = (viewHeight - margins.bottom);
        }
    }

    /**
     * Lays out and draws one section starting at the cursor in xy, and leaves xy[1] below the last
     * line drawn. kind picks the leading gap, size, weight and extra per-line spacing.
     */
    public final void drawSection(Canvas canvas, float[] xy, String text, byte kind) {

        // An empty or null section returns before any gap is added, so a missing section leaves no
        // blank space.
        if (TextUtils.isEmpty(text)) return;

        float spacing = 0;
        // Every section and every line starts at the left content edge. Any horizontal offset
        // comes only from the per-cell advances.
        xy[0] = contentRect.left;

        // Header: scaled headerTextSize with 4dp added after each line. Sub-header: scaled size 14
        // with no extra spacing. Caption: the base size with 2dp extra. Body: the base size, with
        // the extra spacing taken from metrics.start.
        switch (kind) {
            case 11: {
                xy[1] += topSpacing;
                metrics.textSize = (int) Math.ceil(headerTextSize * context.getResources().getDisplayMetrics().scaledDensity);
                spacing = ConvertUtils.dp2px(context, 4);
                break;
            }
            case 12: {
                xy[1] += smallSpacing;
                metrics.textSize = (int) Math.ceil(14 * context.getResources().getDisplayMetrics().scaledDensity);
                break;
            }
            case 13: {
                xy[1] += largeSpacing;
                metrics.textSize = (int) Math.ceil(baseTextSize * context.getResources().getDisplayMetrics().scaledDensity);
                spacing = ConvertUtils.dp2px(context, 2);
                break;
            }
            case 0: {
                Context ctx = getContext();
                int[] gaps = new int[2];
                gaps[0] = ConvertUtils.dp2px(ctx, metrics.end - metrics.start);
                gaps[1] = ConvertUtils.dp2px(ctx, metrics.start);
                xy[1] += lineSpacing;
                spacing = gaps[1];

                metrics.textSize = (int) Math.ceil(baseTextSize * context.getResources().getDisplayMetrics().scaledDensity);
                break;
            }
            default: {
                break;
            }
        }

        float fontSize = metrics.textSize;
        // The caption is drawn 10% larger than the body size. For example, 50 becomes 55.
        if (kind == 13) {
            fontSize *= 1.1f;
        }

        textPaint.setTextSize(fontSize);
        // Only the header and the caption (kinds 11 and 13) use fake bold. The sub-header and the
        // body use regular weight.
        if (kind != 0 && kind != 12) {
            textPaint.setFakeBoldText(true);
        } else {
            textPaint.setFakeBoldText(false);
        }

        // The "Default" font skips the cache. Any other name is loaded when it is absent or mapped
        // to null, with one retry.
        FontCache fontCache = FontCache.getInstance();
        HashMap<String, Typeface> fontCacheMap = fontCache.cache;
        Typeface fontFace = null;
        if (!TextUtils.isEmpty(fontName) && !fontName.equals("Default")) {
            if (!fontCacheMap.containsKey(fontName) || fontCacheMap.get(fontName) == null) {
                fontFace = fontCache.loadFont(context, fontName);
                if (fontFace == null) fontFace = fontCache.loadFont(context, fontName); // try again
            } else {
                fontFace = fontCacheMap.get(fontName);
            }
        }
        // If no typeface was obtained, textPaint keeps whatever typeface an earlier section set on
        // it.
        if (fontFace != null) {
            textPaint.setTypeface(fontFace);
        }

        textPaint.setColor(colors.textColor);

        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        // The ascent is negative, so an ascent of -40 with a descent of 10 gives a line height of
        // 50.
        float lineHeight = fontMetrics.descent - fontMetrics.ascent;

        int textLength = text.length();

        // Build character cells; kinds: 8 line end, 5 surrogate pair, 7 whitespace, 10 other
        ArrayList<CharCell> cells = new ArrayList<>();
        // A newline becomes a space cell of kind 8. A valid high/low surrogate pair becomes one
        // kind-5 cell and consumes two chars. Whitespace or U+0085 becomes kind 7, and everything
        // else becomes kind 10.
        for (int i = 0; i < textLength; i++) {
            char ch = text.charAt(i);
            CharCell cell = new CharCell(ch);

            if (ch == (char) 10) {
                ch = (char) 32;
                cell.ch = ch;
                cell.kind = 8;
            } else if ((i + 1) < textLength && Character.isHighSurrogate(ch)
                    && Character.isLowSurrogate(text.charAt(i + 1))) {
                cell.kind = 5;
                cell.lowSurrogate = text.charAt(i + 1);
                i++;
            } else {
                if (Character.isWhitespace(ch) || ch == (char) 0x0085) {
                    cell.kind = 7;
                } else {
                    cell.kind = 10;
                }
            }

            // Measure char width, capped
            float charWidth;
            // The width is whatever the paint measures for the text toText returns, capped at the
            // reader_dp_50 dimension so that one wide glyph cannot take over a line.
            if (cell.kind == 5) {
                StringBuilder sb = new StringBuilder();
                sb.append(cell.toText());
                String cellText = sb.toString();
                int charCount = sb.toString().length();
                charWidth = Math.min(textPaint.measureText(cellText, 0, charCount),
                        getResources().getDimension(R.dimen.reader_dp_50));
            } else {
                charWidth = Math.min(textPaint.measureText(cell.toText(), 0, 1),
                        getResources().getDimension(R.dimen.reader_dp_50));
            }
            cell.width = charWidth;
            cells.add(cell);
        }

        // Determine word boundaries
        BreakIterator wb;
        // The break locale follows the script: Arabic for RTL text, Thai for THAI (which needs
        // dictionary word breaks), and the default locale otherwise.
        if (isRtl) {
            wb = BreakIterator.getWordInstance(new Locale("ar"));
        } else if (TextUtils.equals(scriptName, "THAI")) {
            wb = BreakIterator.getWordInstance(new Locale("th"));
        } else {
            wb = BreakIterator.getWordInstance();
        }

        if (wb != null) {
            wb.setText(text);
            int wBeg = wb.first();
            int wEnd = wb.next();
            while (wEnd != BreakIterator.DONE) {
                // Only words of two or more chars are tagged, so single-char words keep kind 10
                // and later stand alone as runs. For example, "Hi you" tags H=0, i=1, y=0, o=2,
                // u=1, and the space keeps kind 7.
                if ((wEnd - 1) - wBeg >= 1) {
                    // Flag first (0), last (1) and middle (2) char-cells of each word by text offset
                    for (int k = 0, m = 0, n = cells.size(); k < n; k++) {
                        // m is the text offset of the cell. It advances by 2 for a surrogate pair
                        // so that it stays aligned with BreakIterator offsets. Every cell is
                        // scanned once for each word.
                        CharCell cell = cells.get(k);
                        int nextOffset = cell.kind == 5 ? m + 2 : m + 1;
                        if (cell.kind != 5
                                && cell.kind != 8
                                && cell.kind != 7) {
                            if (m == wBeg) {
                                cell.kind = 0;
                            } else if (m == (wEnd - 1)) {
                                cell.kind = 1;
                            } else if (m > wBeg && m < (wEnd - 1)) {
                                cell.kind = 2;
                            }
                        }
                        m = nextOffset;
                    }
                }
                wBeg = wEnd;
                wEnd = wb.next();
            }
        }

        // Arabic text wraps by whole runs. Other scripts wrap cell by cell.
        final ArrayList<TextLine> lines;
        if (isRtl) {
            lines = wordWrap2(cells);
        } else {
            lines = wordWrap(cells);
        }
        int lineCount = lines.size();

        // This local shadows the field. It holds an extra reader_dp_15 gap that is applied before
        // the next non-empty line when the previous line ended on a newline cell.
        float lineSpacing = 0f;
        if (lineCount > 0) {
            for (int i = 0; i < lineCount; i++) {
                TextLine line = lines.get(i);
                ArrayList<CharCell> lineCells = line.cells;
                xy[0] = contentRect.left;
                if (lineCells.isEmpty())
                    continue;
                if (lineSpacing > 0) {
                    xy[1] += lineSpacing;
                }
                if (!isRtl) {
                    for (int k = 0, n = lineCells.size(); k < n; k++) {
                        CharCell cell = lineCells.get(k);
                        char[] chs;
                        if (cell.kind == 5) {
                            chs = new char[]{cell.ch, cell.lowSurrogate};
                        } else {
                            chs = new char[1];
                            chs[0] = cell.ch;
                        }
                        // Whitespace cells draw nothing, and only their width moves x forward.
                        if (cell.kind == 7) {
                            canvas.drawText("", 0, 0, xy[0], xy[1] - fontMetrics.ascent, textPaint);
                        } else {
                            // The baseline is the line top minus the ascent, which places the
                            // glyph tops at xy[1].
                            canvas.drawText(chs, 0, chs.length, xy[0], xy[1] - fontMetrics.ascent, textPaint);
                        }
                        xy[0] += cell.width;
                    }
                } else if (isRtl) {
                    // Each iteration handles one run. buildLineText collects the run from k, and k
                    // then jumps to its last cell, so the loop increment moves on to the next run.
                    for (int k = 0, n = lineCells.size(); k < n; k++) {
                        int[] range = {k, k};
                        String runText = buildLineText(range, lineCells, false);
                        int last = range[1] < lineCells.size() ? range[1] : lineCells.size() - 1;
                        CharCell printedCell = lineCells.get(k);
                        // if string's offset falls behind the end of line
                        if (printedCell.measuredWidth > contentRect.right) {
                            // A run whose wrap width exceeds the right edge is measured again. It
                            // is right-aligned when it fits, and otherwise starts at the left
                            // edge.
                            float runWidth = textPaint.measureText(runText, 0, runText.length());
                            if (runWidth < contentRect.right) {
                                // if string can fit in line
                                canvas.drawText(runText, contentRect.right - runWidth, xy[1] - fontMetrics.ascent + 5, textPaint);
                            } else {
                                // string longer than line
                                canvas.drawText(runText, contentRect.left, xy[1] - fontMetrics.ascent + 5, textPaint);
                            }
                            xy[0] += runWidth;
                        } else {
                            // mirror the position from the right edge
                            canvas.drawText(runText, (viewWidth - xy[0] - printedCell.measuredWidth), xy[1] - fontMetrics.ascent + 5, textPaint);
                            // Mirrored placement: x = viewWidth - xy[0] - width. With viewWidth
                            // 1080, xy[0] 72 and width 200, the run occupies 808 to 1008 and ends
                            // at the right content edge.
                            xy[0] += printedCell.measuredWidth;
                        }
                        k = last;
                    }
                }

                // Lines are never empty at this point, because empty ones were skipped at the top
                // of the loop.
                CharCell lastCell = lineCells.get(lineCells.size() - 1);
                lineSpacing = lastCell.kind == 8 ?
                        getResources().getDimension(R.dimen.reader_dp_15) : 0f;

                // The line height plus the section's spacing moves the cursor down. The section
                // stops once the cursor passes the content bottom, even if lines remain.
                xy[1] += lineHeight + spacing;
                if (xy[1] > contentRect.bottom) { // no space left, break loop
                    return;
                }
            }
        }
    }

    /**
     * Starting at ranges[1], appends cells until one of kind 1, 10, 7 or 5 ends the run. Kinds 0,
     * 2 and 8 continue it. On return, ranges[1] is the index of the last cell included, or
     * cells.size() if the list ran out, and ranges[0] is never changed.
     */
    public static String buildLineText(int[] ranges, ArrayList<CharCell> cells, boolean isRTL) {
        StringBuilder text = new StringBuilder();
        while (ranges[1] < cells.size()) {
            CharCell cell = cells.get(ranges[1]);
            // When not in RTL mode, whitespace adds no text but still counts as a run of its own.
            if (cell.kind == 7 && !isRTL) {
                text.append("");
            } else text.append(cell.toText());
            if (cell.kind == 1 ||
                    cell.kind == 10 ||
                    cell.kind == 7 ||
                    cell.kind == 5) break;
            ranges[1]++;
        }
        return text.toString();
    }

    /**
     * Greedy per-cell wrap. lineEnd tracks x from the left content edge, and a line is closed when
     * the next cell would pass the right edge. A kind-8 cell always closes its line.
     */
    private ArrayList<TextLine> wordWrap(ArrayList<CharCell> chars) {
        float spacing = 0;
        ArrayList<TextLine> lines = new ArrayList<>();

        TextLine line = new TextLine();
        float lineEnd = contentRect.left;

        for (int i = 0, n = chars.size(); i < n; i++) {
            CharCell j = chars.get(i);

            if (j.kind == 8) {
                line.addCell(j);
                lines.add(line);
                line = new TextLine();
                lineEnd = contentRect.left;
            } else {
                if ((lineEnd + j.width) > contentRect.right) {
                    // Width of char exceeds width of line
                    if (!j.isWordContinuation()) {
                        lines.add(line);
                        line = new TextLine();
                        lineEnd = contentRect.left;
                    } else {
                        // The carried cells are re-added to the fresh line, and their widths
                        // rebuild lineEnd.
                        ArrayList<CharCell> movedCells = line.getCells();
                        lines.add(line);
                        line = new TextLine();
                        lineEnd = contentRect.left;
                        for (CharCell newCell : movedCells) {
                            line.addCell(newCell);
                            if (line.cells.size() == 1 && newCell.kind == 7) {
                                newCell.width = 0;
                            }
                            lineEnd += newCell.width + spacing;
                        }
                    }
                }

                line.addCell(j);
                // A space that lands first on a line gets width 0, so wrapped lines do not start
                // indented. This changes the cell itself.
                if (line.cells.size() == 1 && j.kind == 7) {
                    j.width = 0;
                }

                lineEnd += j.width + spacing;
            }
        }

        // Adds the unfinished last line unless it is empty or already in the list.
        if (!line.cells.isEmpty() && !lines.contains(line)) lines.add(line);
        return lines;
    }

    /**
     * Wraps Arabic text by whole runs from buildLineText. Every cell in a run gets measuredWidth
     * set to the run's width, and the drawing loop advances by that value.
     */
    private ArrayList<TextLine> wordWrap2(ArrayList<CharCell> chars) {
        float spacing = 0;
        ArrayList<TextLine> lines = new ArrayList<>();

        TextLine line = new TextLine();
        float lineEnd = contentRect.left;
        int i = 0;

        while (i < chars.size()) {
            CharCell j = chars.get(i);

            if (j.kind == 8) {
                line.addCell(j);
                lines.add(line);
                line = new TextLine();
                lineEnd = contentRect.left;
            } else {
                final int[] range = {i, i};
                ArrayList<CharCell> tempCells = chars;
                String words = buildLineText(range, tempCells, true);
                int size = words.length();
                float wordWidth = textPaint.measureText(words, 0, size);
                // A run wider than the right edge starts on a fresh line, then is broken cell by
                // cell using each cell's own width.
                if (wordWidth > contentRect.right) {
                    if (!line.cells.isEmpty()) {
                        lines.add(line);
                        line = new TextLine();
                        lineEnd = contentRect.left;
                    }
                    for (int idx = i, rStop = range[1]; idx < rStop + 1; idx++) {
                        if (idx < tempCells.size()) {
                            CharCell nCell = chars.get(idx);
                            nCell.measuredWidth = wordWidth;
                            if ((lineEnd + nCell.width) > contentRect.right) {
                                lines.add(line);
                                line = new TextLine();
                                lineEnd = contentRect.left;
                            }
                            line.addCell(nCell);
                            // A run that is only a single space and lands first on a line gets
                            // measuredWidth 0, so it takes no space when drawn.
                            if (line.cells.size() == 1
                                    && nCell.kind == 7 && size == 1) {
                                nCell.measuredWidth = 0;
                            }
                            lineEnd += nCell.width + spacing;
                        }
                    }
                } else {
                    // A run that does not fit in the remaining space moves whole to a new line.
                    // For example, with lineEnd 900, width 150 and a right edge of 1008, the run
                    // starts a new line and lineEnd becomes 72 + 150 = 222.
                    if (lineEnd + wordWidth > contentRect.right) {
                        lines.add(line);
                        line = new TextLine();
                        lineEnd = contentRect.left;
                    }
                    for (int idx = i, rStop = range[1]; idx < rStop + 1; idx++) {
                        if (idx < tempCells.size()) {
                            CharCell nCell = chars.get(idx);
                            nCell.measuredWidth = wordWidth;
                            line.addCell(nCell);
                            if (line.cells.size() == 1
                                    && nCell.kind == 7 && size == 1) {
                                nCell.measuredWidth = 0;
                            }
                        }
                    }
                    lineEnd += wordWidth + spacing;
                }
                // Jumps to the run's last cell, and the i++ below moves past it. When
                // buildLineText ran off the end, this ends the loop.
                i = range[1];
            }
            i++;
        }

        if (!line.cells.isEmpty() && !lines.contains(line)) lines.add(line);
        return lines;
    }
}

/*
 * A custom Android view that lays out and paints a plain text string as wrapped lines, either
 * left-to-right or right-to-left. On each draw it rebuilds everything from scratch: it turns the
 * trimmed text into measured CharCell entries, marks word positions with a BreakIterator, groups
 * cells into TextLine rows, and then paints the rows top-down with line and paragraph spacing.
 * Callers set the public fields text, rightToLeft, script and typeface. onSizeChanged fills
 * textBounds, so wrapping and clipping depend on the view having been sized first.
 */
package reader.xo.widget.simpleReader;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import textlayout.CharCell;
import textlayout.TextLine;

import java.text.BreakIterator;
import java.util.ArrayList;
import java.util.Locale;

import reader.xo.R;

import util.TextFormatUtils;

public class TextReaderView extends View {

    /**
     * Used for both measuring and drawing; onDraw resets its color, size and typeface before every
     * layout.
     */
    public final Paint paint;
    /**
     * The drawing area; onSizeChanged sets it to the full view, and until then all four edges are
     * 0, so every cell overflows the right edge.
     */
    public final RectF textBounds;
    /**
     * Source text; null, empty or whitespace-only text draws nothing.
     */
    public String text;
    public int viewWidth;
    public int viewHeight;
    public Typeface typeface;
    public final Context context;
    /**
     * When true, the view uses an Arabic word iterator, lays out whole words instead of single
     * cells, and draws lines mirrored from the right edge.
     */
    public boolean rightToLeft = false;
    /**
     * Only the value "THAI" is checked, and only when rightToLeft is false, to pick a Thai word
     * iterator.
     */
    public String script;
    public int textSize;
    public int lineSpacing;
    public int paragraphSpacing;
    public int textColor;

    public TextReaderView(Context context) {
        this(context, null);
    }

    public TextReaderView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        typeface = Typeface.createFromAsset(context.getAssets(), "Merriweather-Regular.ttf"); // default

        // The size and spacing values are pixel dimensions, with fallbacks of 25, 10 and 20 px and
        // a black text color when the attribute is absent.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.TextReaderView, 0, 0);
        if (typedArray != null) {
            textSize = typedArray.getDimensionPixelSize(R.styleable.TextReaderView_textSize, 25);
            lineSpacing = typedArray.getDimensionPixelSize(R.styleable.TextReaderView_ls, 10);
            paragraphSpacing = typedArray.getDimensionPixelSize(R.styleable.TextReaderView_ps, 20);
            textColor = typedArray.getColor(R.styleable.TextReaderView_textColor, Color.BLACK);
            typedArray.recycle();
        }
        this.context = context;

        paint = new Paint();
        paint.setAntiAlias(true);
        textBounds = new RectF();

    }

    /**
     * Starting at cursor[1], appends cells until it reaches a word-ending cell, and includes that
     * cell. It leaves cursor[1] on that cell, or at cells.size() if it runs off the end, and never
     * reads cursor[0]. Example: types [0,2,1,7] from index 0 return three characters and leave
     * cursor[1] at 2.
     */
    public static String collectLine(int[] cursor, ArrayList<CharCell> cells, boolean spaceRemoval) {
        StringBuilder dispText = new StringBuilder();

        while (cursor[1] < cells.size()) {
            // Collect word
            CharCell currentChar = cells.get(cursor[1]);
            // With spaceRemoval false, as used for drawing, whitespace contributes no text; the
            // gap then comes only from the pen advance by the cell's lineWidth.
            if (currentChar.type == 7 && !spaceRemoval) {
                dispText.append("");
            } else {
                dispText.append(currentChar.toText());
            }
            byte type = currentChar.type;
            // Stops after a word end (1), a standalone character (10), a surrogate pair (5) or
            // whitespace (7); word starts (0), word middles (2) and line breaks (8) do not stop
            // collection.
            if (type == 1 || type == 10 || type == 5 || type == 7) {
                break;
            }
            cursor[1]++;
        }
        return dispText.toString();
    }


    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (TextUtils.isEmpty(text)) {
            return;
        }

        // Pen position as {x, y}, where y is the top of the current line rather than its baseline.
        float[] TXTXY = {textBounds.left, textBounds.top};
        float LS = lineSpacing;
        float PS = paragraphSpacing;
        float SPACEx = 0;

        // Every character offset used below refers to this trimmed string, not to text.
        String displayText = text.trim();
        if (TextUtils.isEmpty(displayText)) {
            return;
        }

        TXTXY[0] = textBounds.left;
        paint.setColor(textColor);
        paint.setTextSize(textSize);
        paint.setFakeBoldText(false);
        if (typeface != null) {
            paint.setTypeface(typeface);
        }

        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        // Row height before lineSpacing is added; paragraphSpacing is added on top only after a
        // line break.
        float lineHeight = fontMetrics.descent - fontMetrics.ascent;

        int tl = displayText.length();
        ArrayList<CharCell> cells = new ArrayList<>();

        // Cell types: 8 line break, 5 surrogate pair, 7 whitespace, 10 other character
        for (int i = 0; i < tl; i++) {
            CharCell cell = new CharCell(displayText.charAt(i));

            // A newline is stored as a space, so it measures and prints like a blank while type 8
            // still marks the forced break.
            if (displayText.charAt(i) == '\n') {
                cell.character = '\u0020';
                cell.type = 8;
            } else if (i + 1 < tl && Character.isHighSurrogate(displayText.charAt(i)) && Character.isLowSurrogate(displayText.charAt(i + 1))) {
                cell.lowSurrogate = displayText.charAt(i + 1);
                cell.type = 5;
                i++;
            } else if (Character.isWhitespace(cell.character) || cell.character == '\u0085') {
                cell.type = 7;
            } else {
                cell.type = 10;
            }

            float cwidth = 0;
            if (cell.type == 5) {
                StringBuilder cc = new StringBuilder();
                cc.append(cell.toText());
                // Each cell width is capped at the reader_dp_50 dimension, so one very wide glyph
                // cannot push more than that into a line.
                cwidth = Math.min(paint.measureText(cc.toString(), 0, cc.toString().length()), getResources().getDimension(R.dimen.reader_dp_50));
            } else {
                // Only the first character of toText() is measured.
                cwidth = Math.min(paint.measureText(cell.toText(), 0, 1), getResources().getDimension(R.dimen.reader_dp_50));
            }
            cell.width = cwidth;
            cells.add(cell);
        }

        BreakIterator word;
        if (rightToLeft) {
            word = BreakIterator.getWordInstance(new Locale("ar"));
        } else {
            if(TextUtils.equals(script, "THAI")){
                word = BreakIterator.getWordInstance(new Locale("th","TH"));
            }
            else{
                word = BreakIterator.getWordInstance();
            }
        }

        // Re-tags the cells of every multi-character word: 0 at its first offset, 1 at its last,
        // and 2 in between. Surrogate, whitespace and line-break cells keep their tags.
        if (word != null) {
            word.setText(displayText);
            int start = word.first();
            int end = word.next();
            while (end != BreakIterator.DONE) {
                int wordLo = start;
                int wordHi = end - 1;

                // Single-character segments are skipped, so a lone letter keeps type 10. Example:
                // "ab c" tags a=0, b=1, the space stays 7 and c stays 10.
                if (wordHi - wordLo >= 1) {
                    int i = 0;
                    // Walks every cell for each segment, with i tracking the character offset in
                    // displayText rather than the cell index.
                    for (CharCell cell : cells) {
                        if (cell.type != 5 && cell.type != 8 && cell.type != 7) {
                            if (i == wordLo) {
                                cell.type = 0;
                            } else if (i == wordHi) {
                                cell.type = 1;
                            } else if (i > wordLo && i < wordHi) {
                                cell.type = 2;
                            }
                        }
                        // A surrogate cell spans two characters, so offsets stay aligned with the
                        // BreakIterator boundaries.
                        i += cell.type == 5 ? 2 : 1;
                    }
                }
                start = end;
                end = word.next();
            }
        }

        ArrayList<TextLine> lines = new ArrayList<>();

        // Right-to-left layout places whole words, found by collectLine, onto lines instead of
        // single cells.
        if (rightToLeft) {
            TextLine line = new TextLine();
            float LEFTEDGE = textBounds.left;

            for (int currentIndex = 0; currentIndex < cells.size(); ) {
                CharCell currentChar = cells.get(currentIndex);

                if (currentChar.type == 8) {
                    line.add(currentChar);
                    lines.add(line);
                    line = new TextLine();
                    LEFTEDGE = textBounds.left;
                } else {
                    int[] cursor = {currentIndex, currentIndex};
                    String dispText = collectLine(cursor, cells, true);
                    float textWidth = paint.measureText(dispText, 0, dispText.length());

                    // textBounds.left is 0 after sizing, so this asks whether the word is wider
                    // than the whole view; such words are split cell by cell across lines.
                    if (textWidth > textBounds.right) {
                        if (!line.cells.isEmpty()) {
                            lines.add(line);
                            line = new TextLine();
                            LEFTEDGE = textBounds.left;
                        }

                        // The bound includes the stopping cell at cursor[1]; the size check covers
                        // the case where collection ran to the end of the list.
                        for (int i = currentIndex; i < cursor[1] + 1; i++) {
                            if (i < cells.size()) {
                                CharCell cellOnLine = cells.get(i);
                                // Each cell stores the full word width, not its own width; drawing
                                // uses this to tell oversized words apart and to mirror positions.
                                cellOnLine.lineWidth = textWidth;

                                if (LEFTEDGE + cellOnLine.width > textBounds.right) {
                                    lines.add(line);
                                    line = new TextLine();
                                    LEFTEDGE = textBounds.left;
                                }

                                line.add(cellOnLine);
                                // A lone space that starts a line gets lineWidth 0, so it adds no
                                // indent when drawn.
                                if (line.cells.size() == 1 && cellOnLine.type == 7 && dispText.length() == 1) {
                                    cellOnLine.lineWidth = 0;
                                }

                                LEFTEDGE += cellOnLine.width + SPACEx;
                            }
                        }

                        // Jumps to the word's last cell; the currentIndex++ below then moves to
                        // the next word.
                        currentIndex = cursor[1];
                    } else {
                        if (LEFTEDGE + textWidth > textBounds.right) {
                            lines.add(line);
                            line = new TextLine();
                            LEFTEDGE = textBounds.left;
                        }

                        for (int i = currentIndex; i < cursor[1] + 1; i++) {
                            if (i < cells.size()) {
                                CharCell cellOnLine = cells.get(i);
                                cellOnLine.lineWidth = textWidth;
                                line.add(cellOnLine);

                                if (line.cells.size() == 1 && cellOnLine.type == 7 && dispText.length() == 1) {
                                    cellOnLine.lineWidth = 0;
                                }
                            }
                        }
                        LEFTEDGE += textWidth + SPACEx;

                        currentIndex = cursor[1];
                    }

                }
                currentIndex++;
            }

            // Adds the unfinished last line unless lines already contains an equal TextLine.
            if (line != null && !line.cells.isEmpty()) {
                boolean unique = true;
                if (lines.contains(line)) {
                    unique = false;
                }
                if (unique) {
                    lines.add(line);
                }
            }

        } else {
            // Left-to-right layout places one cell at a time and wraps when the next cell would
            // pass the right edge.
            TextLine line = new TextLine();
            float LEFTEDGE = textBounds.left;
            for (int i = 0; i < cells.size(); i++) {
                CharCell curCell = cells.get(i);
                if (curCell.type == 8) {
                    line.add(curCell);
                    lines.add(line);
                    line = new TextLine();
                    LEFTEDGE = textBounds.left;
                } else {
                    if (LEFTEDGE + curCell.width > textBounds.right) {
                        // For a cell where canBreak() holds, the cells that line.takeCells()
                        // returns are re-added to the new line after the old line is stored.
                        if (curCell.canBreak()) {
                            // Break word between two lines
                            ArrayList<CharCell> fragment = line.takeCells();
                            lines.add(line);
                            line = new TextLine();
                            LEFTEDGE = textBounds.left;
                            for (CharCell cell : fragment) {
                                line.add(cell);
                                if (line.cells.size() == 1 && cell.type == 7) {
                                    cell.width = 0;
                                }
                                LEFTEDGE += cell.width + SPACEx;
                            }
                        } else {
                            lines.add(line);
                            line = new TextLine();
                            LEFTEDGE = textBounds.left;
                        }
                    }
                    line.add(curCell);
                    // Whitespace at the start of a line is given width 0, which stops leading
                    // indents and also changes the advance used when drawing it.
                    if (line.cells.size() == 1 && curCell.type == 7) {
                        curCell.width = 0;
                    }
                    LEFTEDGE += curCell.width + SPACEx;
                }
            }
            if (line != null && !line.cells.isEmpty()) {
                boolean unique = true;
                if (lines.contains(line)) {
                    unique = false;
                }
                if (unique) {
                    lines.add(line);
                }
            }
        }

        if(!lines.isEmpty()) {
            float FIRSTLINE = 0;
            for (int lines_idx = 0; lines_idx < lines.size(); lines_idx++) {
                ArrayList<CharCell> lp = lines.get(lines_idx).cells;
                TXTXY[0] = textBounds.left;
                if (!lp.isEmpty()) {
                    // Paragraph spacing, set after a line-break line, is added before the next
                    // line's top.
                    if (FIRSTLINE > 0) {
                        TXTXY[1] += FIRSTLINE;
                    }
                    for (int c = 0; c < lp.size(); c++) {
                        if (rightToLeft) {
                            // Draws one word per step: collectLine gathers the text from c up to
                            // the word's end, with spaces rendered as nothing.
                            int[] cursor = {c, c};
                            String dispText = collectLine(cursor, lp, false);
                            // Clamps to the last index when collection ran past the line's end, so
                            // the c = HOVER jump stays in range.
                            int HOVER = cursor[1];
                            if (HOVER >= lp.size()) {
                                HOVER = lp.size() - 1;
                            }

                            CharCell curChar = lp.get(c);
                            // For a word wider than the view, each fragment is right-aligned if it
                            // fits, or else drawn from the left edge.
                            if (curChar.lineWidth > textBounds.right) {
                                float GONG = paint.measureText(dispText, 0, dispText.length());
                                if (GONG < textBounds.right) {
                                    canvas.drawText(dispText, textBounds.right - GONG, TXTXY[1] - fontMetrics.ascent + 5, paint);
                                } else {
                                    canvas.drawText(dispText, textBounds.left, TXTXY[1] - fontMetrics.ascent + 5, paint);
                                }
                                TXTXY[0] += GONG + SPACEx;
                            } else {
                                // Mirrors x from the right. Example: with viewWidth 300, a first
                                // word of lineWidth 80 starts at 220, and the next word of width
                                // 50 starts at 300-80-50 = 170.
                                canvas.drawText(dispText, viewWidth - TXTXY[0] - lp.get(c).lineWidth, TXTXY[1] - fontMetrics.ascent + 5, paint);
                                TXTXY[0] += lp.get(c).lineWidth + SPACEx;
                            }
                            // The loop's c++ then moves to the cell after this word.
                            c = HOVER;
                        } else {
                            char[] SPECCHAR;
                            if (lp.get(c).type == 5) {
                                SPECCHAR = new char[]{lp.get(c).character, lp.get(c).lowSurrogate};
                            } else {
                                SPECCHAR = new char[]{lp.get(c).character};
                            }
                            if(lp.get(c).type == 7){
                                // Whitespace paints nothing; only the pen advance below makes the
                                // gap.
                                canvas.drawText("", 0, 0, TXTXY[0], TXTXY[1] - fontMetrics.ascent, paint);
                            }else{
                                canvas.drawText(SPECCHAR, 0, SPECCHAR.length, TXTXY[0], TXTXY[1] - fontMetrics.ascent, paint);
                            }
                            TXTXY[0] += lp.get(c).width + SPACEx;
                        }
                    }
                    // Whether the next line gets extra paragraph space depends on the type of the
                    // cell that TextFormatUtils.getAt(1, lp) returns.
                    if (TextFormatUtils.getAt(1, lp).type == 8) {
                        FIRSTLINE = PS;
                    } else {
                        FIRSTLINE = 0;
                    }

                    TXTXY[1] = TXTXY[1] + lineHeight + LS;
                    // Drawing stops once the next line's top is below the bounds, so a line that
                    // starts inside the bounds may still extend past the bottom.
                    if (TXTXY[1] > textBounds.bottom) {
                        return;
                    }
                }
            }
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Bounds update when the width or the height changes.
        if (viewWidth != w || viewHeight != h) {
            viewWidth = w;
            viewHeight = h;
            textBounds.left = 0;
            textBounds.top = 0;
            textBounds.right = w;
            textBounds.bottom = h;
        }
    }

    /**
     * A null typeface is ignored; the new font takes effect at the next onDraw.
     */
    public void setFontFamily(Typeface fontFamily) {
        if (fontFamily != null)
            typeface = fontFamily;
    }

}

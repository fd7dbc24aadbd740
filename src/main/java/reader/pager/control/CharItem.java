/*
 * Holds one character of a parsed document: its char, a type code that drives measuring and text
 * extraction, and its position and size on the line. Layout stores the absolute x of the character
 * in leftMargin, so getTotalWidth gives the x where the next character starts.
 */
package reader.pager.control;

import android.graphics.Bitmap;
import android.graphics.Paint;

import reader.xo.render.PageRenderer;

public class CharItem {
    public char ch;
    public float width;
    public float height;
    public float rightMargin;
    public float leftMargin;

    /**
     * Offset of this char across the whole document, set by ParseInfo.addBlock.
     */
    public int index;
    public boolean flagged;

    /**
     * Second char that follows ch for type 5 items, both when measuring and in extracted text.
     */
    public char pairChar;
    public byte type;

    public CharItem(char ch) {
        this.ch = ch;
    }

    public void setMargins(float left, float rightMargin) {
        this.leftMargin = left;
        this.rightMargin = rightMargin;
    }

    public void setSize(float width, float height) {
        this.width = width;
        this.height = height;
    }

    /**
     * With leftMargin holding x 40, width 16 and rightMargin 2, this returns 58, the next
     * character's x.
     */
    public float getTotalWidth() {
        return leftMargin + width + rightMargin;
    }

    public boolean isTextual() {
        return type == 1 ||
                type == 2 ||
                "".contains(String.valueOf(ch));
    }

    public boolean isLetterLike() {
        return type == 0 ||
                type == 2 ||
                type == 1;
    }

    public boolean isVisible() {
        return type != 11;
    }

    public boolean isSpecialBreak() {
        return type == 8 || type == 9;
    }

    public boolean isEmptyMark() {
        return type == 7;
    }

    public boolean isMarker() {
        return type == 7 || type == 6;
    }

    public static boolean isSpaceChar(char ch) {
        return Character.isWhitespace(ch);

    }

    public float getLeadingWidth() {
        return leftMargin + width;
    }

    public static boolean isSurrogatePair(char high, char low) {
        return Character.isHighSurrogate(high) && Character.isLowSurrogate(low);
    }


    /**
     * Type 3 gains a trailing hyphen and type 5 its pair char; every other type yields ch alone.
     */
    public char[] toChars() {
        if (type == 3) {
            return new char[]{ch, '-'};
        }

        if (type == 5) {
            return new char[]{ch, pairChar};
        }
        return new char[]{ch};
    }

    /**
     * Unlike toChars, this adds no hyphen for type 3 and nothing at all for type 11.
     */
    public void appendTo(StringBuilder text) {
        if (type == 11) {
            return;
        }
        text.append(ch);
        if (type == 5) {
            text.append(pairChar);
        }
    }


    /**
     * A null image gives a zero size, which LayoutManager then centers as a zero-width item.
     */
    public void setImageSize(Bitmap image) {
        if (image != null) {
            this.width = image.getWidth();
            this.height = image.getHeight();
        } else {
            this.width = 0;
            this.height = 0;
        }
    }


    public void measure(Paint paint) {
        // Types 7 and 8 take no horizontal room. Other types measure their glyphs and use the
        // renderer's line spacing as the right gap.
        if (isEmptyMark() || type == 8) {
            width = 0;
            rightMargin = 0;
        } else {
            width = type == 5
                    ? paint.measureText(new char[]{ch, pairChar}, 0, 2)
                    : paint.measureText(new char[]{ch}, 0, 1);
            rightMargin = PageRenderer.getInstance().getLineSpacing();
        }
        Paint.FontMetrics metrics = paint.getFontMetrics();
        // Ascent is negative, so an ascent of -30 and a descent of 8 give a height of 38.
        height = metrics.descent - metrics.ascent;
    }

    public void setSpacing(float space) {

    }
}

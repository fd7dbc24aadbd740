/*
 * Describes one laid-out unit of a page: a character, a surrogate pair, an image or an ad slot,
 * with its type code, its end position in the text and its box (left, width, trailing space, top,
 * height, bottom). Factory methods create image and ad units, measure fills the size from a Paint
 * or a Bitmap, and setLeftAndSpace places the unit on a line. Hit tests and type predicates let
 * callers locate touch points, break lines, split speech sections and rebuild plain text.
 */
package com.tormedex.reader.model;

import a.a.a.d.b_2;

import android.graphics.Bitmap;
import android.graphics.Paint;

/**
 * 布局信息
 */

public class DzChar {
    public static final byte CHAR_LETTER_START = 0;
    public static final byte CHAR_LETTER_END = 1;
    public static final byte CHAR_LETTER_ING = 2;
    public static final byte CHAR_LETTER_JOIN = 3;
    public static final byte CHAR_LETTER_SINGLE = 4;
    public static final byte CHAR_EXTEND = 5;
    public static final byte CHAR_WHITE = 6;
    public static final byte CHAR_WHITE_EAT = 7;
    public static final byte CHAR_N = 8;
    public static final byte CHAR_N_DZ = 9;
    public static final byte CHAR_SINGLE = 10;
    public static final byte CHAR_IMG = 11;
    public static final byte CHAR_AD = 12;

    /**
     * Both codes lie in the Unicode private-use area; CODE_AD is the mainChar given to ad units.
     */
    public static final char CODE_FIRST = 0xf000;
    public static final char CODE_AD = 0xf001;

    /**
     * 文本内容
     */
    public char mainChar;
    /**
     * Holds the low surrogate when charDesc is CHAR_EXTEND; the methods here read it only in that
     * case.
     */
    public char secondChar;

    /**
     * 类型，空格，字母，特殊字符，中文等
     */
    public byte charDesc;

    /**
     * 结束位置
     */
    public long endPosition;

    public boolean isLined;

    /**
     * 坐标
     */
    public float left;
    public float width;
    public float space;

    public float top;
    public float height;
    public float bottom;

    public DzChar(char mainChar) {
        this.mainChar = mainChar;
    }

    /**
     * 创建广告
     *
     * @param height height
     * @param end    end
     * @return return
     */
    public static DzChar createAd(int height, long end) {
        // Width comes from b_2.c().e(), height is the caller's value, and left and space are
        // zeroed.
        b_2 lm = b_2.c();
        DzChar ck = new DzChar(CODE_AD);
        ck.charDesc = CHAR_AD;
        ck.endPosition = end;
        ck.width = lm.e(); //广告宽度，大小居中显示
        ck.height = height;
        ck.left = 0;
        ck.space = 0;
        return ck;
    }

    /**
     * 创建图片
     *
     * @param code code
     * @return return
     */
    public static DzChar createImg(int code) {
        // The code is narrowed to a char, keeping only its low 16 bits; the size is set later, for
        // example by measure(Bitmap).
        DzChar ck = new DzChar((char) code);
        ck.charDesc = CHAR_IMG;
        return ck;
    }

    public static boolean isLetter(char c) {
        return Character.isLowerCase(c) || Character.isUpperCase(c);
    }


    /**
     * 是否是空格或者\t\n\r
     *
     * @param c c
     * @return return
     */
    public static boolean isWhitespace(char c) {
        return Character.isWhitespace(c);
    }

    /**
     * 是否是扩展符号
     *
     * @param high high
     * @param low  low
     * @return return
     */
    public static boolean isExtendChar(char high, char low) {
        return Character.isHighSurrogate(high) && Character.isLowSurrogate(low);
    }


    /**
     * charCode
     *
     * @return return
     */
    public int getCharCode() {
        // A surrogate pair is joined into one code point, for example 0xD83D and 0xDE00 give
        // 0x1F600.
        if (charDesc == CHAR_EXTEND) {
            return Character.toCodePoint(mainChar, secondChar);
        } else {
            return mainChar;
        }
    }

    /**
     * 获取char数组
     *
     * @return return
     */
    public char[] getChars() {
        // A CHAR_LETTER_JOIN unit yields its letter followed by a hyphen.
        if (charDesc == CHAR_LETTER_JOIN) {
            return new char[]{mainChar, '-'};
        } else if (charDesc == CHAR_EXTEND) {
            return new char[]{mainChar, secondChar};
        } else {
            return new char[]{mainChar};
        }
    }

    /**
     * 测量单个文字
     *
     * @param paint paint
     */
    public void measure(Paint paint) {

        //计算宽度
        if (isWhiteEat() || charDesc == CHAR_N) {
            // Eaten whitespace and CHAR_N take no horizontal room but still receive a line height
            // below.
            width = 0;
            space = 0;
        } else {

            // A surrogate pair is measured as one whole character.
            width = charDesc == CHAR_EXTEND
                    ? paint.measureText(new char[]{mainChar, secondChar}, 0, 2)
                    : paint.measureText(new char[]{mainChar}, 0, 1);
            space = b_2.c().g();
        }
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Ascent is negative, so this is the full glyph height; for example ascent -20 and descent
        // 5 give 25.
        height = fm.descent - fm.ascent;
    }

    /**
     * appendChar
     *
     * @param sb sb
     */
    public void appendChar(StringBuilder sb) {
        // Ads and images add no text; a surrogate pair appends both halves.
        if (charDesc == CHAR_AD || charDesc == CHAR_IMG) {
            return;
        }
        sb.append(mainChar);
        if (charDesc == CHAR_EXTEND) {
            sb.append(secondChar);
        }
    }

    public void measure(Bitmap bitmap){
        if (bitmap!=null){
            width = bitmap.getWidth();
            height = bitmap.getHeight();
        }else {
            width = 0;
            height = 0;
        }
    }

    /**
     * 设置左边位置和间距
     *
     * @param lineLeft  lineLeft
     * @param lineWidth lineWidth
     */
    public void setLeftAndSpace(float lineLeft, float lineWidth) {
        left = lineLeft;
        // The second argument overwrites space, not width.
        space = lineWidth;
    }


    /**
     * behind
     *
     * @param x x
     * @param y y
     * @return return
     */
    public boolean behind(int x, int y) {
        // A point counts as before this unit when it lies above top, or within top to bottom
        // inclusive and left of left.
        return y < top || (y >= top && y <= bottom && x < left);
    }

    /**
     * contains
     *
     * @param x x
     * @param y y
     * @return return
     */
    public boolean contains(int x, int y) {
        // Tests only x, over [left, left + width + space); with left 10, width 20 and space 2, x =
        // 31 hits and x = 32 does not.
        return x >= left && x < getMostRight();
    }

    public float getMostRight() {
        return left + width + space;
    }

    /**
     * 只显示的文本长度
     * left + width = effectRight
     *
     * @return effectRight
     */
    public float getEffectRight() {
        // Excludes the trailing space that getMostRight includes; with the numbers above this
        // gives 30 against 32.
        return left + width;
    }

    /**
     * 设置字符
     *
     * @param width  width
     * @param height height
     */
    public void setSize(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public boolean isWhiteEat() { //是否为空格或者空白符号
        return charDesc == CHAR_WHITE_EAT;
    }

    public boolean isWhitespace() {
        return charDesc == CHAR_WHITE_EAT || charDesc == CHAR_WHITE;
    }

    public boolean isParagraphEnd() {
        return charDesc == CHAR_N || charDesc == CHAR_N_DZ;
    }

    public boolean isNormalText() {
        return charDesc != CHAR_IMG && charDesc != CHAR_AD;
    }

    public boolean isLetter() {
        return charDesc == CHAR_LETTER_START
                || charDesc == CHAR_LETTER_END
                || charDesc == CHAR_LETTER_ING
                || charDesc == CHAR_LETTER_SINGLE;
    }

    public boolean isTtsSectionEndChar() {
        // An image ends a speech section; otherwise only mainChar is matched against the sentence
        // punctuation and newline.
        return charDesc == DzChar.CHAR_IMG || ".!?:;。！？：；…\n".contains(String.valueOf(mainChar));
    }

    /**
     * 是否为不能出现在行首的标点符号
     *
     * @return return
     */
    public boolean isInvalidFirstChar() {
        return ",.!?:;，。！？：；、”》".contains(String.valueOf(mainChar));
    }

    /**
     * 是否为不能作为tts小节开头的字符
     *
     * @return return
     */
    public boolean isInvalidTtsSectionStartChar() {
        return ",.!?:;，。！？：；、”\"》…\r\n".contains(String.valueOf(mainChar));
    }



    public static void checkWordEnd(DzChar dzChar) {
        if (dzChar == null) {
            return;
        }
        // Closes a word: a unit still marked as a word start becomes a single-letter word, one
        // still in progress becomes the word end, and other types are left unchanged.
        if (dzChar.charDesc == CHAR_LETTER_START) {
            dzChar.charDesc = CHAR_LETTER_SINGLE;
        } else if (dzChar.charDesc == CHAR_LETTER_ING) {
            dzChar.charDesc = CHAR_LETTER_END;
        }
    }

}

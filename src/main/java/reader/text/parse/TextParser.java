/*
 * Shared paragraph pipeline for all parsers. parseLine asks the reader listener for a key and
 * converted text: failures are swallowed, failed conversion falls back to the raw text, and null
 * text drops the paragraph. Each character then gets a type code, word boundaries are optionally
 * marked with BreakIterator, and addSegment may override the style. Finally a TextSegment and its
 * character list go to ParseInfo. Subclasses implement parse and call addTitleLines first.
 */
package reader.text.parse;

import android.text.TextUtils;

import java.text.BreakIterator;
import java.util.ArrayList;

import reader.pager.control.CharItem;
import reader.pager.control.ParseInfo;
import reader.pager.control.TextSegment;
import reader.xo.model.XoFile;
import reader.xo.widget.XoReader;

public abstract class TextParser {
    protected XoReader reader;

    public TextParser(XoReader xoReader) {
        reader = xoReader;
    }

    public abstract ParseInfo parse(XoFile xoFile);

    protected void parseLine(XoFile xoFile, ParseInfo parseInfo, String paragraph, byte style, int groupId) {
        String key = null;
        try {
            key = reader.getReaderListener().getParagraphKey(xoFile, paragraph);
        } catch (Exception e) {
        }

        String text = paragraph;
        try {
            text = reader.getReaderListener().onConvertText(paragraph);
        } catch (Exception e) {
        }

        if (text == null) {
            return;
        }

        int size = text.length();

        ArrayList<CharItem> list = new ArrayList<>();
        // A one-character paragraph, such as a lone newline, skips classification and gets type 8.
        if (size == 1) {
            CharItem item = new CharItem(text.charAt(0));
            item.type = 8;
            list.add(item);

            addSegment(parseInfo, key, list, style, groupId);
            return;
        }

        CharItem pre = null;
        int i = 0;
        while (i < size) {
            CharItem item = new CharItem(text.charAt(i));
            // Newlines get 9 in style-1 paragraphs and 8 elsewhere.
            if (item.ch == '\n') {
                item.type = style == 1 ? (byte) 9 : (byte) 8;
            } else {
                // A surrogate pair becomes one type 5 item holding both halves, so list positions
                // fall behind text positions after it.
                if (i + 1 < size && CharItem.isSurrogatePair(item.ch, text.charAt(i + 1))) {
                    item.pairChar = text.charAt(i + 1);
                    i++;
                    item.type = 5;
                } else {
                    if (CharItem.isSpaceChar(item.ch)) {
                        // A space is type 7 at the start or after an empty-mark character,
                        // otherwise type 6; pre is null only at i == 0, which the first test
                        // guards.
                        if (i == 0 || pre.isEmptyMark()) {
                            item.type = 7;
                        } else {
                            item.type = 6;
                        }
                    } else {
                        item.type = 10;
                    }
                }
            }

            list.add(item);
            i++;
            pre = item;
        }

        // 标记英文单词首尾索引
        // 英文单词相关
        if (xoFile.enableBreakWords) {
            BreakIterator boundary = BreakIterator.getWordInstance();
            if (null != boundary) {
                boundary.setText(text);
                int start = boundary.first();
                int end = boundary.next();
                while (end != BreakIterator.DONE) {
                    markWord(list, start, end - 1);
                    start = end;
                    end = boundary.next();
                }
            }
        }

        addSegment(parseInfo, key, list, style, groupId);
    }

    private void addSegment(ParseInfo parseInfo, String key, ArrayList<CharItem> list, byte style, int groupId) {
        // A true result replaces the style with 10, which TextSegment.isText reports.
        style = markLinePunctuation(list) ? (byte) 10 : style;
        TextSegment segment = new TextSegment(key, style, groupId);
        parseInfo.addBlock(segment, list);
    }

    /**
     * s and e are inclusive text offsets, and spans of two characters or fewer are skipped. The
     * walk tracks each item's text offset, stepping two for type 5 items, then marks the start as
     * 0, the end as 1 and the middle as 2. Example: "hello" gives h=0, e l l=2, o=1.
     */
    private void markWord(ArrayList<CharItem> charlist, int s, int e) {
        if (e - s <= 1) {
            return;
        }
        int i = 0;
        for (CharItem item : charlist) {
            int index = i;
            if (item.type == 5) {
                i++;
            }

            i++;
            if (index == s) {
                item.type = 0;
            } else if (index == e) {
                item.type = 1;
            } else if (index > s && index < e) {
                item.type = 2;
            }
        }
    }

    /**
     * An empty list returns true. A single character becomes type 7 and returns true unless it is
     * type 11. For longer lists the scan runs from the second-to-last item back, retyping each
     * marker to 7 as it goes. It stops false at the first non-marker, so markers already passed
     * keep type 7 even on a false result.
     */
    private boolean markLinePunctuation(ArrayList<CharItem> chars) {
        if (chars == null || chars.size() == 0) {
            return true;
        }

        int size = chars.size();

        if (size == 1) {
            CharItem charItem = chars.get(0);
            if (charItem.type != 11) {
                charItem.type = 7;
            } else {
                return false;
            }
            return true;
        }

        // 除末尾字符外，其余字符均为标记时返回true
        CharItem item;
        for (int i = size - 2; i >= 0; i--) {
            item = chars.get(i);
            if (!item.isMarker()) {
                return false;
            }
            item.type = 7;
        }

        return true;
    }

    /**
     * Appends newline-terminated title paragraphs for book name, author and chapter name, in that
     * order and with styles 11, 12 and 13. Each is added only when its flag is on and its text is
     * non-empty.
     */
    protected void addTitleLines(XoFile xoFile, ParseInfo parseInfo) {
        if (xoFile.addBookName && !TextUtils.isEmpty(xoFile.bookName)) {
            parseLine(xoFile, parseInfo, xoFile.bookName + "\n", (byte) 11, -1);
        }

        if (xoFile.addAuthor && !TextUtils.isEmpty(xoFile.author)) {
            parseLine(xoFile, parseInfo, xoFile.author + "\n", (byte) 12, -1);
        }

        if (xoFile.addChapterName && !TextUtils.isEmpty(xoFile.chapterName)) {
            parseLine(xoFile, parseInfo, xoFile.chapterName + "\n", (byte) 13, -1);
        }
    }
}

/*
 * Builds a ParseInfo from text returned by the reader listener's decryptFile. Optional title lines
 * come first. Each paragraph ending in a newline goes to parseLine with its '\n' kept, and any
 * tail without one follows. Empty text or any exception marks the result vertical.
 */
package reader.text.parse;

import android.text.TextUtils;

import reader.pager.control.ParseInfo;
import reader.xo.model.XoFile;
import reader.xo.widget.XoReader;

public class EncryptedTextParser extends TextParser {
    public EncryptedTextParser(XoReader xoReader) {
        super(xoReader);
    }

    @Override
    public ParseInfo parse(XoFile xoFile) {
        ParseInfo parseInfo = new ParseInfo();
        addTitleLines(xoFile, parseInfo);
        try {
            String text = reader.getReaderListener().decryptFile(xoFile);
            if (!TextUtils.isEmpty(text)) {
                int curParaLength = 0;
                int paraStartPos = 0;
                char[] chars = text.toCharArray();
                // Example: "ab\ncd" yields "ab\n" starting at 0, then the tail "cd" starting at 3.
                for (int i = 0; i < chars.length; i++) {
                    curParaLength++;
                    if (chars[i] != '\n') {
                        continue;
                    }

                    //识别到一个段
                    parseLine(xoFile, parseInfo, new String(chars, paraStartPos, curParaLength), getLineType(xoFile, paraStartPos), -1);

                    curParaLength = 0;
                    paraStartPos = i + 1;
                }

                //处理段落存在的余数字符（若是按换行符分割，最后一段通常不带换行符）
                if (paraStartPos < chars.length) {
                    parseLine(xoFile, parseInfo, new String(chars, paraStartPos, chars.length - paraStartPos), getLineType(xoFile, paraStartPos), -1);
                }
            } else {
                parseInfo.setVertical(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
            parseInfo.setVertical(true);
        }
        return parseInfo;
    }

    private byte getLineType(XoFile xoFile, int paraStartPos) {
        // Only the paragraph at offset 0 of the text gets type 1, and only when the file has a
        // title; all others get 0.
        return (xoFile.containsTitle && paraStartPos == 0) ? (byte) 1 : (byte) 0;
    }
}

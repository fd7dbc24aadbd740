/*
 * Reads the file bytes between the load start and end positions and splits them on raw '\n' bytes
 * before decoding. Each piece is decoded with the file's encoding and passed to parseLine, with
 * the newline kept. The stream is closed on both success and failure. A read returning nothing or
 * any exception marks the result vertical.
 */
package reader.text.parse;

import java.io.File;
import java.io.FileInputStream;
import java.nio.charset.Charset;

import reader.pager.control.ParseInfo;
import reader.xo.model.XoFile;
import reader.xo.util.CloseUtils;
import reader.xo.widget.XoReader;

public class PlainTextParser extends TextParser {
    public PlainTextParser(XoReader xoReader) {
        super(xoReader);
    }

    @Override
    public ParseInfo parse(XoFile xoFile) {
        ParseInfo parseInfo = new ParseInfo();
        //检查是否补上标题行
        addTitleLines(xoFile, parseInfo);

        FileInputStream fis = null;
        try {
            File f = new File(xoFile.path);
            fis = new FileInputStream(f);
            // Buffer length equals the load range; positions below are relative to the load start,
            // not to the file.
            int length = (int) (xoFile.getLoadEndPos() - xoFile.getLoadStartPos());
            byte[] data = new byte[length];
            fis.skip(xoFile.getLoadStartPos());
            if (fis.read(data) > 0) {
                int curParaLength = 0;
                int paraStartPos = 0;
                int index = 0;
                // The scan covers all length bytes of the buffer; index equals i, so the next
                // paragraph begins one byte past the newline.
                for (int i = 0; i < length; i++) {
                    curParaLength++;
                    index = i;
                    // Splitting happens on the byte value before decoding. Example: bytes "ab\ncd"
                    // give "ab\n" from 0, then the tail "cd" from 3.
                    if (data[i] == '\n') {
                        //识别到一个段
                        parseLine(xoFile, parseInfo, new String(data, paraStartPos, curParaLength, Charset.forName(xoFile.getEncode())), getLineType(xoFile, paraStartPos), -1);

                        curParaLength = 0;
                        paraStartPos = index + 1;
                    }
                }

                //处理段落存在的余数字符（若是按换行符分割，最后一段通常不带换行符）
                if (paraStartPos < length) {
                    parseLine(xoFile, parseInfo, new String(data, paraStartPos, length - paraStartPos, Charset.forName(xoFile.getEncode())), getLineType(xoFile, paraStartPos), -1);
                }
            } else {
                parseInfo.setVertical(true);
            }
            CloseUtils.closeIO(fis);
        } catch (Exception e) {
            CloseUtils.closeIO(fis);
            parseInfo.setVertical(true);
        }
        return parseInfo;
    }

    //计算段落类型
    private byte getLineType(XoFile xoFile, int paraStartPos) {
        // Offset 0 is the start of the loaded range, so type 1 goes to the first paragraph of each
        // load when the file has a title.
        return (xoFile.containsTitle && paraStartPos == 0) ? (byte) 1 : (byte) 0;
    }
}

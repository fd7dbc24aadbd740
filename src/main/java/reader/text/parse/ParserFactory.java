/*
 * Picks the parser for a file. Encrypted files always get EncryptedTextParser. Otherwise .txt or
 * .kf paths in any letter case get PlainTextParser, and anything else gets null.
 */
package reader.text.parse;

import reader.xo.model.XoFile;
import reader.xo.widget.XoReader;

public class ParserFactory {
    public static TextParser create(XoFile xoFile, XoReader xoReader) {
        String fpath = xoFile.path.toLowerCase();

        if (xoFile.isEncrypted) {
            return new EncryptedTextParser(xoReader);
        }

        if (fpath.endsWith(".txt") || fpath.endsWith(".kf")) {
            return new PlainTextParser(xoReader);
        }

        return null;
    }
}

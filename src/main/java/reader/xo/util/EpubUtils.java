/*
 * Hands EPUB parsing to EpubParser with the archive path and unzip directory, returning its
 * EpubInfo as is.
 */
package reader.xo.util;

import reader.pager.control.EpubParser;
import reader.xo.model.EpubInfo;

public class EpubUtils
{
    public static EpubInfo getEpubInfo(String epubPath, String unzipPath){
        return EpubParser.parseEpub(epubPath, unzipPath);
    }

}

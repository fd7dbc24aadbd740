/*
 * Holds an EPUB book's title, cover name and chapter list.
 */
package reader.xo.model;

import java.util.ArrayList;

public class EpubInfo {

    public ArrayList<EpubChapter> chapters;
    public String cover; 					// 封面名
    public String title;
}

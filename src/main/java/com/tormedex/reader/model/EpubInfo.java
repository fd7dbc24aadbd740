/*
 * Groups an EPUB book's title, cover value and EpubChapter list.
 */
package com.tormedex.reader.model;

import java.util.ArrayList;

public class EpubInfo {
    public String title;
    public String cover;
    public ArrayList<EpubChapter> chapters;
}

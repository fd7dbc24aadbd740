/*
 * Serializable response pairing one ChapterLink with tracking data; both fields are null until set
 * and nothing is derived from them.
 */
package com.solbeno.goodnovel.model;


import java.io.Serializable;

public class ChapterEndLinkResponse implements Serializable {

    private static final long serialVersionUID = 2157025448387559455L;

    private ChapterLink chapterEndLink;
    private TracksBean tracks;

    public ChapterLink getChapterEndLink() {
        return chapterEndLink;
    }

    public TracksBean getTracks() {
        return tracks;
    }

    public void setChapterEndLink(ChapterLink chapterEndLink) {
        this.chapterEndLink = chapterEndLink;
    }

    public void setTracks(TracksBean tracks) {
        this.tracks = tracks;
    }
}

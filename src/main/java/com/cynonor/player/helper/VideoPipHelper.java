/*
 * A singleton holding picture-in-picture state: an active flag, a mode (0 for none, modePip 1,
 * modeFullscreen 2) and the current chapter order info. isChapterMode needs both pip mode and
 * chapter info. reset clears these fields and drops the singleton, so the next getHelper builds a
 * new object whose enabled flag starts at true.
 */
package com.cynonor.player.helper;

import com.solbeno.goodnovel.model.ChapterOrderInfo;

/*画中画状态管理*/
public class VideoPipHelper {

    // 单例实例变量
    public static VideoPipHelper instance;


    public final int modePip = 1;

    public final int modeFullscreen = 2;

    public boolean active = false;

    public boolean enabled = true;

    /**
     * 0 matches neither mode constant, so isChapterMode and isFullscreenMode are both false until
     * setMode is called.
     */
    public int mode = 0;

    public ChapterOrderInfo chapterOrderInfo;

    public static VideoPipHelper getHelper() {

        if (instance == null) {
            synchronized (VideoPipHelper.class) {
                if (instance == null) {
                    instance = new VideoPipHelper();
                }
            }
        }
        return instance;
    }

    public void reset() {
        active = false;
        chapterOrderInfo = null;
        mode = 0;
        // Code that still holds the old reference keeps using the old object, which is no longer
        // the one getHelper returns.
        instance = null;
    }

    public void setMode(int v) {
        mode = v;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public boolean isActive() {
        return active;
    }

    public void setChapterOrderInfo(ChapterOrderInfo chapterOrderInfo) {
        this.chapterOrderInfo = chapterOrderInfo;
    }

    public ChapterOrderInfo getChapterOrderInfo() {
        return chapterOrderInfo;
    }

    public boolean isChapterMode() {
        // Pip mode without chapter info is not counted as chapter mode.
        return mode == modePip && chapterOrderInfo != null;
    }

    public boolean isFullscreenMode() {
        return mode == modeFullscreen;
    }
}

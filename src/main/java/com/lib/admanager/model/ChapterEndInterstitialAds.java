/*
 * Serializable holder for one chapter-end interstitial ad setting: its ad id, display type,
 * tracks, chapter rules, new config and exposure count.
 */
package com.lib.admanager.model;

import java.io.Serializable;
import com.solbeno.goodnovel.model.TracksBean;

public class ChapterEndInterstitialAds implements Serializable {

    private static final long serialVersionUID = 1980119350487733957L;
    public String adId;
    public int displayType;
    public TracksBean tracks;
    //展示章节，表示从X章节之后开始展示
    public int firstDisplayChapter;
    //	展示间隔，表示每隔Y章节之后展示
    public int displayInterval;

    public AdIdNewConfVo adIdNewConfVo;

    public int exposureCnt;
}

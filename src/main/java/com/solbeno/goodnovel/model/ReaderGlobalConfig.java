/*
 * Serializable reader configuration holding two ReaderAd placements, a bottom banner ad and an
 * info ad. ReaderAd describes one placement by ad unit id, id, chapter interval count and
 * position. ReaderQuitRetain carries two show-count limits and is not held by any field here.
 */
package com.solbeno.goodnovel.model;

import java.io.Serializable;

public class ReaderGlobalConfig implements Serializable {
    private static final long serialVersionUID = -2508518551499976399L;

    /**
     * Field and accessor names differ: bottomBannerAd backs getBannerAd and setBannerAd, while
     * infoAd backs getPageAd and setPageAd.
     */
    private ReaderAd bottomBannerAd;
    private ReaderAd infoAd;

    public ReaderAd getBannerAd() {
        return bottomBannerAd;
    }

    public void setBannerAd(ReaderAd bannerAd) {
        this.bottomBannerAd = bannerAd;
    }

    public ReaderAd getPageAd() {
        return infoAd;
    }

    public void setPageAd(ReaderAd pageAd) {
        this.infoAd = pageAd;
    }

    public static class ReaderAd implements Serializable {
        private String adUnitId;
        private String id;
        /**
         * Stored as received with no range check, so 0 or negative values reach callers unchanged.
         */
        private int intervalChapterCount;
        private int position;

        public String getAdUnitId() {
            return adUnitId;
        }

        public void setAdUnitId(String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getIntervalChapterCount() {
            return intervalChapterCount;
        }

        public void setIntervalChapterCount(int intervalChapterCount) {
            this.intervalChapterCount = intervalChapterCount;
        }

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }
    }

    /**
     * Limits of the push-book dialog shown when leaving the reader: at most showCountMax times in
     * all and showCountDay times a day.
     */
    public static class ReaderQuitRetain implements Serializable {
        private int showCountMax;
        private int showCountDay;

        public int getShowCountMax() {
            return showCountMax;
        }

        public int getShowCountDay() {
            return showCountDay;
        }
    }
}

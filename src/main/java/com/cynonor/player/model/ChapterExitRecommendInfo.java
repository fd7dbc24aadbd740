/*
 * Mutable holder of two ints, a recommended-book count and a style code, read and written through
 * plain getters and setters.
 */
package com.cynonor.player.model;

public class ChapterExitRecommendInfo {
    public int getRecommendNumber() {
        return recommendNumber;
    }

    public void setRecommendNumber(int recommendNumber) {
        this.recommendNumber = recommendNumber;
    }

    /*
    * Number of recommended books
    * */
    private int recommendNumber;

    public int getStyle() {
        return style;
    }

    public void setStyle(int style) {
        this.style = style;
    }

    /**
     * Style code; the values it may take are not constrained here.
     */
    private int style;
}

/*
 * Holds two fixed tag groups, Setting and Style, as separate lists that are null until set.
 */
package com.solbeno.goodnovel.viewmodels;

import java.util.List;

public class WriterTagsLabels {

    /**
     * The fields are capitalised, so the setters' lowercase parameters do not shadow them and are
     * assigned without this.
     */
    private List<WriterTagItemInfo> Setting;
    private List<WriterTagItemInfo> Style;

    public List<WriterTagItemInfo> getSetting() {
        return Setting;
    }

    public void setSetting(List<WriterTagItemInfo> setting) {
        Setting = setting;
    }

    public List<WriterTagItemInfo> getStyle() {
        return Style;
    }

    public void setStyle(List<WriterTagItemInfo> style) {
        Style = style;
    }
}

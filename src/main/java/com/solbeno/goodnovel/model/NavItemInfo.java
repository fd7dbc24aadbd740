/*
 * Describes one navigation entry: page type, layer and channel ids, title, URL, an extension
 * string, a channel type and a list of sub-tabs. All values are readable only through getters.
 */
package com.solbeno.goodnovel.model;

import java.io.Serializable;
import java.util.List;

public class NavItemInfo implements Serializable {
    private String pageType;
    private String layerId;
    /**
     * Kept as a raw String; this class does not parse it.
     */
    private String logExtStr;
    private String channelId;
    private String title;
    private String url;
    /**
     * Null when absent, so callers must check it before iterating.
     */
    private List<NavItemInfo.SubSizerInfos> subSizerInfos;

    public String getPageType() {
        return pageType;
    }

    public String getLayerId() {
        return layerId;
    }

    public String getLogExtStr() {
        return logExtStr;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    /** The channel's type (which kind of store page it is). */
    private int channelType;

    public int getChannelType() {
        return channelType;
    }

    /** A sub-tab (filter) of a store channel. */
    public static class SubSizerInfos implements Serializable {
        private String title;
        /**
         * defSelect and type default to 0 when absent, so a sub-tab without a defSelect value
         * reads as 0.
         */
        private int defSelect;
        private int type;

        public String getTitle() {
            return title;
        }

        public int getDefSelect() {
            return defSelect;
        }

        public int getType() {
            return type;
        }
    }

    public List<NavItemInfo.SubSizerInfos> getSubSizerInfos() {
        return subSizerInfos;
    }
}

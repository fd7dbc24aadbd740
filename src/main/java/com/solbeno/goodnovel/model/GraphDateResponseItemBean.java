/*
 * Pairs a String key with a list of mark entries, each naming a channel and a column; every value
 * is read-only.
 */
package com.solbeno.goodnovel.model;

import java.io.Serializable;
import java.util.List;

public class GraphDateResponseItemBean implements Serializable {
    /**
     * Null when absent, so callers must check it before iterating.
     */
    private List<GraphDateResponseItemBean.MarkInfos> markInfosInfo;
    private String key;

    public List<GraphDateResponseItemBean.MarkInfos> getMarkInfosInfo() {
        return markInfosInfo;
    }

    public String getKey() {
        return key;
    }

    public static class MarkInfos implements Serializable {
        private String channelName;
        private String columnName;

        public String getChannelName() {
            return channelName;
        }

        public String getColumnName() {
            return columnName;
        }
    }
}

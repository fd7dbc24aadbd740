/*
 * Serializable search hot-word payload: a layer id string plus the list of HotWord entries, each
 * returned exactly as set, with no filtering and null when never set.
 */
package com.solbeno.goodnovel.model;

import java.io.Serializable;
import java.util.List;

public class HotWordsInfo implements Serializable {
    private static final long serialVersionUID = 4881223002087233229L;

    private String layerId;
    private List<HotWord> searchWordsVos;

    public String getLayerId() {
        return layerId;
    }

    public void setLayerId(String layerId) {
        this.layerId = layerId;
    }

    public List<HotWord> getSearchWordsVos() {
        return searchWordsVos;
    }

    public void setSearchWordsVos(List<HotWord> searchWordsVos) {
        this.searchWordsVos = searchWordsVos;
    }
}

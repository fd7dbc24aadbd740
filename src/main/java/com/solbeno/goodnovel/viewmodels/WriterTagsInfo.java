/*
 * Holds tag items grouped under string keys, mapping each key to its list. The map is returned by
 * reference and is null until set.
 */
package com.solbeno.goodnovel.viewmodels;

import java.util.List;
import java.util.Map;

public class WriterTagsInfo {

    private Map<String,List<WriterTagItemInfo>> labels;

    public Map<String, List<WriterTagItemInfo>> getLabels() {
        return labels;
    }

    public void setLabels(Map<String, List<WriterTagItemInfo>> labels) {
        this.labels = labels;
    }
}

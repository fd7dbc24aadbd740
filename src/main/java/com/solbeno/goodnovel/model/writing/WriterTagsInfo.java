/*
 * Holds two string-keyed maps, one to lists of WriterTagItemInfo and one to WriterTagItemInfoNew
 * groups; each is stored and returned as the same map object and is null until set.
 */
package com.solbeno.goodnovel.model.writing;

import java.util.List;
import java.util.Map;

public class WriterTagsInfo {

    private Map<String, List<WriterTagItemInfo>> labels;

    private Map<String, WriterTagItemInfoNew> newTags;

    public Map<String, List<WriterTagItemInfo>> getLabels() {
        return labels;
    }

    public Map<String, WriterTagItemInfoNew> getNewTags() {
        return newTags;
    }

    public void setLabels(Map<String, List<WriterTagItemInfo>> labels) {
        this.labels = labels;
    }

    public void setNewTags(Map<String, WriterTagItemInfoNew> newTags) {
        this.newTags = newTags;
    }
}

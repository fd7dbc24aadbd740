/*
 * Pairs a description with a list of WriterTagItemNew entries and has no logic; setNewTags keeps
 * the caller's list itself, so later changes to that list show through getNewTags.
 */
package com.solbeno.goodnovel.model.writing;

import java.util.List;

public class WriterTagItemInfoNew {

    private String description;
    private List<WriterTagItemNew> newTags;

    public String getDescription() {
        return description;
    }

    public List<WriterTagItemNew> getNewTags() {
        return newTags;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setNewTags(List<WriterTagItemNew> newTags) {
        this.newTags = newTags;
    }
}

/*
 * Holds search suggestions and narrows them to book entries. containsData first runs checkSupport,
 * which removes non-book suggestions in place and marks the rest with the book view type, then
 * reports whether any remain.
 */
package com.solbeno.goodnovel.model;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

public class SearchSuggestModel implements Serializable {

    private List<AssociativeInfo> suggest;

    /**
     * Each call edits suggest, so getSuggest afterwards returns only book entries; [BOOK, AUTHOR,
     * BOOK] becomes two items and this returns true.
     */
    public boolean containsData() {
        checkSupport();
        return suggest != null && !suggest.isEmpty();
    }


    public List<AssociativeInfo> getSuggest() {
        return suggest;
    }

    public void setSuggest(List<AssociativeInfo> suggest) {
        this.suggest = suggest;
    }

    // Keeps only book suggestions
    private void checkSupport() {
        if (suggest == null) {
            return;
        }
        Iterator<AssociativeInfo> iterator = suggest.iterator();
        while (iterator.hasNext()) {
            // Elements must be non-null and the list must support removal.
            AssociativeInfo data = iterator.next();

            if ("BOOK".equals(data.getType())) {
                data.setViewType(AssociativeInfo.BOOK);
            } else {
                iterator.remove();
            }
        }
    }

}

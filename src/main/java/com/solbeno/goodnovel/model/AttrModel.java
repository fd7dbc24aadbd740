/*
 * Serializable wrapper around one SearchResultModel.CPSModel, which stays null until setCpsInfo is
 * called.
 */
package com.solbeno.goodnovel.model;

import java.io.Serializable;

public class AttrModel implements Serializable {
    private static final long serialVersionUID = -4198513589200743528L;

    private SearchResultModel.CPSModel cpsInfo;

    public SearchResultModel.CPSModel getCpsInfo() {
        return cpsInfo;
    }

    public void setCpsInfo(SearchResultModel.CPSModel cpsInfo) {
        this.cpsInfo = cpsInfo;
    }
}

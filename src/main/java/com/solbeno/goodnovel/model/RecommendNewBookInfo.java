/*
 * Pairs a SectionInfo with a StoreLoadNewBookInfo, both set by the constructor; only the section
 * can be replaced later through setSectionInfo, while the new-book info stays as constructed.
 */
package com.solbeno.goodnovel.model;

import java.io.Serializable;

public class RecommendNewBookInfo implements Serializable {
    private static final long serialVersionUID = -8391936425495730557L;

    private SectionInfo sectionInfo;
    private StoreLoadNewBookInfo storeLoadNewBookInfo;

    /**
     * Neither argument is checked, so either may be stored as null.
     */
    public RecommendNewBookInfo(SectionInfo sectionInfo, StoreLoadNewBookInfo storeLoadNewBookInfo) {
        this.sectionInfo = sectionInfo;
        this.storeLoadNewBookInfo = storeLoadNewBookInfo;
    }

    public SectionInfo getSectionInfo() {
        return sectionInfo;
    }

    public StoreLoadNewBookInfo getStoreLoadNewBookInfo() {
        return storeLoadNewBookInfo;
    }

    public void setSectionInfo(SectionInfo sectionInfo) {
        this.sectionInfo = sectionInfo;
    }
}

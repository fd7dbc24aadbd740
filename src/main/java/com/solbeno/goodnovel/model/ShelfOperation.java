/*
 * Shelf page data: a ShelfBanner and a list of LabelsBean labels, as public fields.
 */
package com.solbeno.goodnovel.model;

import java.util.List;

public class ShelfOperation {
    public ShelfBanner shelfBannerResponse;
    public List<LabelsBean> labels;
}

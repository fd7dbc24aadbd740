package com.solbeno.goodnovel.viewmodels;

import java.util.List;

/**
 * The lines a writer-info list shows, e.g. the content-rating choices.
 */
public class BookWriterInfoModel {
    private List<String> info;

    public List<String> getInfo() {
        return info;
    }

    public void setInfo(List<String> info) {
        this.info = info;
    }
}

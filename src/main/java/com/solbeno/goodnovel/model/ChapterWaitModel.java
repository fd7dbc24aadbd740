/*
 * Pairs a list of SimpleChapter entries with a tip string.
 */
package com.solbeno.goodnovel.model;

import java.util.List;

public class ChapterWaitModel {

    private List<SimpleChapter> list;
    private String tips;

    public List<SimpleChapter> getList() {
        return list;
    }

    public void setList(List<SimpleChapter> list) {
        this.list = list;
    }

    /**
     * getTip and setTip read and write the field tips.
     */
    public String getTip() {
        return tips;
    }

    public void setTip(String text) {
        this.tips = text;
    }
}

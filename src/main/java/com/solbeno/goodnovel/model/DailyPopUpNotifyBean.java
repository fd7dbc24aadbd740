/*
 * Serializable record of a list of book ids and a time string, both readable and writable, with no
 * check between the two.
 */
package com.solbeno.goodnovel.model;

import java.io.Serializable;
import java.util.List;

public class DailyPopUpNotifyBean implements Serializable {
    private List<String> listBookId;
    private String time;

    public List<String> getListBookId() {
        return listBookId;
    }

    public void setListBookId(List<String> listBookId) {
        this.listBookId = listBookId;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}

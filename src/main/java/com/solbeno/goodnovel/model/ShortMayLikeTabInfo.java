/*
 * Describes one tab by an id, a description, a remark and two image strings, one for the selected
 * state and one for the unselected state. It has plain getters and setters and no checks.
 */
package com.solbeno.goodnovel.model;

import java.io.Serializable;

public class ShortMayLikeTabInfo implements Serializable {


    private static final long serialVersionUID = -5756642376111203338L;

    private String desc;
    private String selectImg;
    private String unSelectImg;
    private String remark;
    /**
     * Defaults to 0 until set.
     */
    private int id;

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSelectImg() {
        return selectImg;
    }

    public void setSelectImg(String selectImg) {
        this.selectImg = selectImg;
    }

    public String getUnSelectImg() {
        return unSelectImg;
    }

    public void setUnSelectImg(String unSelectImg) {
        this.unSelectImg = unSelectImg;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}

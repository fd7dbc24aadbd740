/*
 * Serializable holder pairing a tip string with two book lists, WaitBookInfo entries in list and
 * RecordsBean entries in popular, all with plain accessors.
 */
package com.solbeno.goodnovel.model;

import java.io.Serializable;
import java.util.List;
import com.solbeno.goodnovel.model.CategorySecondListModel.ContentBean.RecordsBean;

public class WaitModel implements Serializable {


    private static final long serialVersionUID = 4011125606400625838L;

    private String tips;
    private List<WaitBookInfo> list;
    /**
     * Serializing a WaitModel with a non-empty list here succeeds only if RecordsBean is
     * Serializable too.
     */
    private List<RecordsBean> popular;

    public List<WaitBookInfo> getList() {
        return list;
    }

    public void setList(List<WaitBookInfo> list) {
        this.list = list;
    }

    public List<RecordsBean> getPopular() {
        return popular;
    }

    public void setPopular(List<RecordsBean> popular) {
        this.popular = popular;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }
}

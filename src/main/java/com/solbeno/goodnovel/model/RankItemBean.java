/*
 * Describes one ranking: type, id, name, title, subtitle, remark, rule text, icons for the
 * selected and unselected states, a history flag and its list of filters. Only the selected filter
 * id can be changed in place, so the chosen filter is tracked on the item itself.
 */
package com.solbeno.goodnovel.model;

import java.io.Serializable;
import java.util.List;

public class RankItemBean implements Serializable {
    private int type;
    private String rankId;
    /**
     * Id of the filter currently chosen for this ranking; nothing checks that it matches an entry
     * of rankFilterList.
     */
    private String selecteFilterId;
    private String rankItemIcon;
    private String name;
    /**
     * Null when absent, so callers must check it before iterating.
     */
    private List<CategoryFilterBean> rankFilterList;
    private String ruleDescr;
    private String title;
    /**
     * Reads false when absent.
     */
    private boolean hasHistory;
    private String remark;
    private String subTitle;
    private String rankSelectedIcon;
    private String rankUnSelectedIcon;

    public int getType() {
        return type;
    }

    public String getRankId() {
        return rankId;
    }

    public String getSelecteFilterId() {
        return selecteFilterId;
    }

    public void setSelecteFilterId(String selecteFilterId) {
        this.selecteFilterId = selecteFilterId;
    }

    public String getRankItemIcon() {
        return rankItemIcon;
    }

    public String getName() {
        return name;
    }

    public List<CategoryFilterBean> getRankFilterList() {
        return rankFilterList;
    }

    public String getRuleDescr() {
        return ruleDescr;
    }

    public String getTitle() {
        return title;
    }

    public boolean isHasHistory() {
        return hasHistory;
    }

    public String getRemark() {
        return remark;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getRankSelectedIcon() {
        return rankSelectedIcon;
    }

    public String getRankUnSelectedIcon() {
        return rankUnSelectedIcon;
    }
}

/*
 * Reports two results of a series check, whether the series is blacklisted and a contract count,
 * each public and also exposed through a getter and setter.
 */
package com.solbeno.goodnovel.model;

import java.io.Serializable;

/**
 * 校验是否是黑名单 是否需要弹出提示章节
 */
public class SeriesCheckModel implements Serializable {
    private static final long serialVersionUID = 5743003134777608714L;

    /**
     * 是不是黑名单
     */
    public boolean seriesBlacklist;
    /**
     * Defaults to 0 until set.
     */
    public int contractCount;

    public boolean isSeriesBlacklist() {
        return seriesBlacklist;
    }

    public void setSeriesBlacklist(boolean seriesBlacklist) {
        this.seriesBlacklist = seriesBlacklist;
    }

    public int getContractCount() {
        return contractCount;
    }

    public void setContractCount(int contractCount) {
        this.contractCount = contractCount;
    }
}

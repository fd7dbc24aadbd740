/*
 * Holds a quit count and a list of payment configs, each carrying a quit threshold, and
 * getTargetSubModel picks a config for a given quit count.
 */
package com.solbeno.goodnovel.model;

import java.io.Serializable;
import java.util.List;

import com.solbeno.goodnovel.utils.ListUtils;

/**
 * 短篇 留存弹框信息
 */
public class ShortRetainPopInfo implements Serializable {

    private static final long serialVersionUID = 7866944785453325868L;
    /**
     * 关闭阅读页弹框 累计次数
     */
    public int shortRetainQuitTimes;
    /**
     * 关闭阅读页弹框 累计次数 对应配置列表
     */
    public List<SubPaymentListModel> shortRetainPayList;

    /**
     * Returns the first entry in list order whose threshold is above 0 and not above quitTimes, or
     * null if none matches; with thresholds [3, 1] and quitTimes 2, the 3 fails and the entry with
     * 1 is returned.
     */
    public SubPaymentListModel getTargetSubModel(int quitTimes) {
        if (ListUtils.isNotEmpty(shortRetainPayList)) {
            for (SubPaymentListModel subPaymentListModel : shortRetainPayList) {
                int shortRetainQuitTimes = subPaymentListModel.shortRetainQuitTimes;
                if (shortRetainQuitTimes > 0 && quitTimes >= shortRetainQuitTimes) {
                    return subPaymentListModel;
                }
            }
        }
        return null;
    }
}

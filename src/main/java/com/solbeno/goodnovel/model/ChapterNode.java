/*
 * Serializable story node with display, timing and CDN data plus a list of Option choices, each
 * naming a target and its pay state.
 */
package com.solbeno.goodnovel.model;

import android.text.TextUtils;

import com.solbeno.goodnovel.db.entity.Chapter;

import java.io.Serializable;
import java.util.List;

import com.solbeno.goodnovel.utils.ListUtils;

public class ChapterNode implements Serializable {
    private static final long serialVersionUID = -4564753230727922945L;

    public String nodeId;
    public String image;
    public int nodeType;
    public String jump;
    public String nodeName;
    public int nodeIndex;
    public int playTime;
    public long readTime;
    public List<Option> options;
    public String filePath;
    public boolean charged;
    public List<Chapter.CdnListItem> cdnList;

    public static class Option {
        public boolean charged;
        public int price;
        public int originPrice;
        public String choice;
        public String target;
        public int needPay;

        public boolean getInteractBtnStyle() {
            return needPay == 1 ? true : false;
        }

        /**
         * charged is checked first, so a charged option gives 1 even when prices differ; otherwise
         * differing price and originPrice give 2 and equal ones give 0.
         */
        public int getInteractPayBtnStyle() {
            if (charged)
                return 1;
            if (price != originPrice)
                return 2;
            return 0;
        }
    }

    /**
     * Searches the options passed in, not this node's options field; returns the index of the
     * first non-null entry whose target equals target, or -1 for an empty target, an empty list or
     * no match.
     */
    public int getNodeOptionData(String target, List<Option> options) {
        if (!TextUtils.isEmpty(target)) {
            if (ListUtils.isNotEmpty(options)) {
                for (int i = 0; i < options.size(); i++) {
                    Option item = options.get(i);
                    if (item != null && TextUtils.equals(target, item.target)) {
                        return i;
                    }
                }
            }
        }
        return -1;
    }

}

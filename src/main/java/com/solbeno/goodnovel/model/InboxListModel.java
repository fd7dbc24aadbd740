/*
 * Wraps a page of letters with its page count and current page, plus a separate system letter and
 * its total count.
 */
package com.solbeno.goodnovel.model;

import java.io.Serializable;
import java.util.List;

/**
 * One page of inbox letters.
 */
public class InboxListModel implements Serializable {
    private LettersBean letters;
    /**
     * Kept apart from the letters page and may be null, while systemLetterTotal defaults to 0 when
     * absent.
     */
    private InboxItemBean systemLetterInfo;
    private int systemLetterTotal;

    public LettersBean getLetters() {
        return letters;
    }

    public static class LettersBean implements Serializable {
        private List<InboxItemBean> records;
        private int pages;
        private int current;

        public List<InboxItemBean> getRecords() {
            return records;
        }

        public int getPages() {
            return pages;
        }

        public int getCurrent() {
            return current;
        }
    }

    public InboxItemBean getSystemLetterInfo() {
        return systemLetterInfo;
    }

    public int getSystemLetterTotal() {
        return systemLetterTotal;
    }
}

/*
 * Lists the home screen tabs, each with a fixed index. getByIndex returns the tab with that index,
 * or null when none matches, as for 5.
 */
package com.solbeno.goodnovel.ui.home;

public enum HomeTab {
    SHELF(0),        // 书架
    STORE(1),        // 书城
    SHORT(2),        // 短剧
    RANK(3),         // 排行榜
    MINE(4);         // 我的

    private final int index;

    HomeTab(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    public static HomeTab getByIndex(int index) {
        for (HomeTab tab : values()) {
            if (tab.getIndex() == index) {
                return tab;
            }
        }
        return null;
    }
}

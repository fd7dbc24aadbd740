/*
 * Reads the stored store style and sets fixed "style2" icons on image views, skipping null views.
 */
package com.solbeno.goodnovel.utils;

import android.widget.ImageView;

import com.solbeno.goodnovel.R;

/**
 * 金刚区icon
 */
public class GnImageStyleUtils {

    /**
     * 获取书城样式
     *
     * @return
     */
    public static int getStyle() {
        // Returns the value from SpData unchanged.
        int storeStyleIconVal = SpData.getStoreStyle();
        return storeStyleIconVal;
    }

    /**
     * 搜索样式icon
     *
     * @param view
     */
    public static void setSearchStyleIcon(ImageView view) {
        if (view != null) {
            // Every setter uses its style2 drawable no matter what getStyle returns.
            view.setImageResource(R.drawable.ic_search_style2);
        }
    }

    /**
     * 筛选样式icon
     *
     * @param view
     */
    public static void setSignStyleIcon(ImageView view) {
        if (view != null) {
            view.setImageResource(R.drawable.ic_filter_style2);
        }
    }

    /**
     * 书架等待icon
     *
     * @param view
     */
    public static void setShelfWaitStyleIcon(ImageView view) {
        if (view != null) {
            view.setImageResource(R.drawable.ic_shelf_wait_style2);
        }
    }

    /**
     * 书架设置icon
     *
     * @param view
     */
    public static void setShelfSettingStyleIcon(ImageView view) {
        if (view != null) {
            view.setImageResource(R.drawable.ic_menu_style2);
        }
    }
}

/*
 * A lazily created singleton whose one method builds the main screen's tab fragments. The store
 * fragment depends on the store style stored in SpData at the time of the call.
 */
package com.solbeno.goodnovel.utils;

import com.solbeno.goodnovel.base.BaseFragment;
import com.solbeno.goodnovel.ui.home.HomeGenresFragment;
import com.solbeno.goodnovel.ui.home.HomeMineFragment;
import com.solbeno.goodnovel.ui.home.HomeShelfFragment;
import com.solbeno.goodnovel.ui.home.HomeStoreFragment;
import com.solbeno.goodnovel.ui.home.NewHomeStoreFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The main screen's tabs.
 */
public class BottomTabUtils {
    /**
     * volatile, so a thread that sees a non-null instance also sees it fully built.
     */
    private static volatile BottomTabUtils instance;

    public static BottomTabUtils getInstance() {
        // Checked once without the lock for speed and once inside it, so two threads cannot both
        // create an instance.
        if (instance == null) {
            synchronized (BottomTabUtils.class) {
                if (instance == null) {
                    instance = new BottomTabUtils();
                }
            }
        }
        return instance;
    }

    /**
     * Shelf, store, genres, profile, in tab order. The store is the new store page when the saved
     * store style is 1.
     */
    public List<BaseFragment> getDefaultMainTabs() {
        // Builds new fragment instances on every call; nothing is cached.
        List<BaseFragment> tabs = new ArrayList<>();
        tabs.add(new HomeShelfFragment());
        // Read at call time, so a style change affects only later calls. Any value other than 1
        // gives HomeStoreFragment.
        if (SpData.getStoreStyle() == 1) {
            tabs.add(new NewHomeStoreFragment());
        } else {
            tabs.add(new HomeStoreFragment());
        }
        tabs.add(new HomeGenresFragment());
        tabs.add(new HomeMineFragment());
        return tabs;
    }
}

/*
 * Callback for list-item clicks in which every overload is an empty default, so an implementer
 * overrides only the forms its views actually call and ignores the rest.
 */
package com.solbeno.goodnovel.listener;

import android.view.View;

import com.solbeno.goodnovel.config.ClickActionType;

/**
 * ListItem点击的CallBack
 */
public interface GNClickListener {

    default void click(View v) {

    }

    default void click(View v, String viewid) {

    }

    default void click(View v, Object o) {
    }


    default void click(View v, int viewid, int position) {
    }

    default void click(View v, int position) {

    }

    default void onItemClickActionTypeListener(View v, ClickActionType type) {


    }


}

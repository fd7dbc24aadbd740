/*
 * Callback pair: one reports a status with first-page and drag flags, the other reports a scroll
 * state.
 */
package com.solbeno.goodnovel.listener;

public interface StoreStatusChangedListener {
    void statusChanged(int status, boolean isFirstPage, boolean isDrag);

    void scrollStateChanged(int state);
}

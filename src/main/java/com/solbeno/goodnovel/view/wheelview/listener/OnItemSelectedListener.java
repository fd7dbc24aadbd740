package com.solbeno.goodnovel.view.wheelview.listener;

/**
 * Wheel changing listener
 *
 */
public interface OnItemSelectedListener {
    /**
     * Invokes when some wheel changed
     *
     */
    void onItemSelected(int index);
}

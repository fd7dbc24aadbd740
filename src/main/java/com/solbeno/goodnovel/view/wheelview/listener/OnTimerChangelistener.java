/*
 * Callback contract with one parameterless method that returns nothing.
 */
package com.solbeno.goodnovel.view.wheelview.listener;

public interface OnTimerChangelistener {
    void setOnTimerChangelistener();
}

/*
 * Single-method callback that receives the chosen filter bean and its position.
 */
package com.solbeno.goodnovel.listener;

import com.solbeno.goodnovel.model.SelectFilterBean;

public interface CategorySelectListener {
    void onSelect(SelectFilterBean selectFilterBean, int pos);
}

/*
 * Callback for list rows: a click with its view and position, or a selection by position.
 */
package com.vivo.unionpay.embedded.pay.callback2;

import android.view.View;

/**
 * 列表点击事件
 */
public interface ItemListener {

    void onItemClick(View view, int position);

    void onItemSelected(int position);
}

/*
 * Contract that AutoNineLayout drives: it asks for the item count, then creates, binds and wires a
 * click for each position in order.
 */
package com.solbeno.goodnovel.view.nineLayout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class AutoNineAdapter {

    protected abstract int getItemCount();

    protected abstract View onCreateView(LayoutInflater inflater, ViewGroup parent, int position);

    protected abstract void onBindView(ViewGroup parent, View child, int position);

    protected abstract void onItemClick(int position, View childView);
}

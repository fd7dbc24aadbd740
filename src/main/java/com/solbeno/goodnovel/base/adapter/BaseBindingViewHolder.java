/*
 * Plain holder that only wraps the inflated row view; the adapter reads the binding from it.
 */
package com.solbeno.goodnovel.base.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BaseBindingViewHolder extends RecyclerView.ViewHolder {
    public BaseBindingViewHolder(View itemView) {
        super(itemView);
    }
}

/*
 * Wraps any given View in a RecyclerView holder that adds no binding logic.
 */
package com.solbeno.goodnovel.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class EmptyViewHolder(emptyView: View) : RecyclerView.ViewHolder(emptyView)

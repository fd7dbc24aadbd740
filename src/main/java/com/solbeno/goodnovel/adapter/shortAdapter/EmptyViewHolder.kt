/*
 * Gives list rows a view holder that binds no data and shows nothing.
 */
package com.solbeno.goodnovel.adapter.shortAdapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class EmptyViewHolder(emptyView: View) : RecyclerView.ViewHolder(emptyView)

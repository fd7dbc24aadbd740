/*
 * Declares a view holder that only wraps its item view, adding no fields or binding logic.
 */
package com.solbeno.goodnovel.ui.home.store

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class ShortStoreViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

package com.solbeno.goodnovel.ui.home.store

import androidx.recyclerview.widget.RecyclerView

/**
 * Declares no fields or bind methods of its own.
 */
class ShortStoreViewHolder protected constructor() : RecyclerView.ViewHolder(null)

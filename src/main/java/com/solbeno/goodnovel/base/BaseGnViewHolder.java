/*
 * ViewHolder that keeps its item view typed as V, so callers get the concrete view class without a
 * cast, and attaches click and long-click listeners to that view.
 */
package com.solbeno.goodnovel.base;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class BaseGnViewHolder<V extends View> extends RecyclerView.ViewHolder {
    /**
     * Holds the same view as the inherited itemView, but with the type V.
     */
    public V itemView;

    public BaseGnViewHolder(V view, int viewType) {
        super(view);
        this.itemView = view;
    }

    public V getItemView() {
        return itemView;
    }

    public void setAdapter(int layoutId, RecyclerView recyclerView, RecyclerView.Adapter<RecyclerView.ViewHolder> adapter,
                           LinearLayoutManager layoutManager) {
        // The layout manager is set before the adapter on the given RecyclerView.
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    public void setItemClickLitener(View.OnClickListener listener) {
        itemView.setOnClickListener(listener);
    }

    public void setItemLongClickListener(View.OnLongClickListener listener) {
        itemView.setOnLongClickListener(listener);
    }


}

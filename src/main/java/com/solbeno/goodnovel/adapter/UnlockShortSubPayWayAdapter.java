/*
 * Lists payment methods as UnlockShortSupPayTypeItemView rows and passes their click and selection
 * events to one ItemCellListListener. Unlike the member adapter, it does not change selection by
 * itself. A caller must call selectItem to move the selected flag, which then redraws every row.
 * Rows are filled through updateItems.
 */
package com.solbeno.goodnovel.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.model.Ptv;
import com.solbeno.goodnovel.utils.ListUtils;
import com.solbeno.goodnovel.view.recharge.UnlockShortSupPayTypeItemView;

import java.util.ArrayList;
import java.util.List;

public class UnlockShortSubPayWayAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private ItemCellListListener listener;
    private List<Ptv> items;

    public UnlockShortSubPayWayAdapter(Context context) {
        this.context = context;
        items = new ArrayList<>();
    }

    /**
     * isRefresh true clears the old methods before adding; false appends to them.
     */
    public void updateItems(List<Ptv> items, boolean isRefresh) {
        if (isRefresh) {
            this.items.clear();
        }

        this.items.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Sets the flag only on the model at position and clears all others. It does nothing when the
     * list is empty, data is null or position is past the end.
     */
    public void selectItem(Ptv data, int position) {
        if (ListUtils.isEmpty(items)) {
            return;
        }
        if (data == null) {
            return;
        }

        if (position >= items.size()) {
            return;
        }

        for (int i = 0; i < items.size(); i++) {
            items.get(i).setSelected(i == position);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    /**
     * The holders read this field when an event fires, so a listener set after rows exist still
     * receives their events.
     */
    public void setListener3(ItemCellListListener listener) {
        this.listener = listener;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((UnlockShortSubPayWayViewHolder) holder).bind(items.get(position), position);
    }

    @Override
    public @NonNull
    RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new UnlockShortSubPayWayViewHolder(new UnlockShortSupPayTypeItemView(context));
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView only reuses a holder for the same
        // position it was built for.
        return position;
    }

    public class UnlockShortSubPayWayViewHolder extends RecyclerView.ViewHolder {
        UnlockShortSupPayTypeItemView payTypeView;

        public UnlockShortSubPayWayViewHolder(@NonNull View itemView) {
            super(itemView);
            payTypeView = (UnlockShortSupPayTypeItemView) itemView;
            // The forwarding listener is attached once per holder, not per bind, because it
            // carries no position and just relays the index the item view supplies.
            payTypeView.setListener(new UnlockShortSupPayTypeItemView.ItemListener() {
                @Override
                public void onClick(View view, Ptv data, int index) {
                    if (listener != null) {
                        listener.onClick(view, data, index);
                    }
                }

                @Override
                public void onSelected(Ptv data, int index) {
                    if (listener != null) {
                        listener.onSelected(data, index);
                    }
                }
            });
        }

        /**
         * The total count goes to the item view with its position, so the row knows where it sits
         * among the methods.
         */
        public void bind(Ptv model, int position) {
            if (payTypeView != null) {
                payTypeView.bindData(model, position, getItemCount());
            }
        }
    }

    public interface ItemCellListListener {
        void onSelected(Ptv data, int index);

        void onClick(View view, Ptv data, int index);
    }
}

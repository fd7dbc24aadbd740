/*
 * A RecyclerView adapter for a list of subscription payment options, one RechargeMembershipView
 * per row, each built with the adapter's expandable and compact flags. Selection is kept as a flag
 * on each SubPaymentListModel, not in the adapter. It is reset by clearSelection, or moved by a
 * row's "chosen" event, which marks only the matching id and redraws every row. Row clicks and
 * choices are passed on to an optional ItemCellListListener. The RecyclerView the adapter attaches
 * to is stored and handed to every row's bindData.
 */
package com.solbeno.goodnovel.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.model.SubPaymentListModel;
import com.solbeno.goodnovel.utils.ListUtils;
import com.solbeno.goodnovel.view.recharge.RechargeMembershipView;

import java.util.ArrayList;
import java.util.List;

public class RechargeMembershipAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public List<SubPaymentListModel> items;
    public boolean expandable = false;
    public boolean compactLayout = false;
    /**
     * Null until onAttachedToRecyclerView runs, so rows bound before attachment receive null.
     */
    public RecyclerView recyclerView;

    public interface ItemCellListListener {
        void onItemClicked(SubPaymentListModel model);
        void onItemChosen(SubPaymentListModel model);
    }

    public ItemCellListListener itemListener;

    public RechargeMembershipAdapter(Context context, boolean expandable, boolean compactLayout) {
        this.context = context;
        items = new ArrayList<>();
        this.expandable = expandable;
        this.compactLayout = compactLayout;
    }

    /**
     * With isClear false the new entries are appended after the current ones. The list must be
     * non-null, because addAll throws on null.
     */
    public void setItems(List<SubPaymentListModel> list, boolean isClear) {
        if (isClear) {
            items.clear();
        }
        items.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * The flags live on the models, so they stay as set across rebinds until this method or a
     * choice changes them.
     */
    public void clearSelection() {
        if (ListUtils.isEmpty(items)) {
            return;
        }
        for (SubPaymentListModel model : items) {
            model.setSelected(false);
        }
        notifyDataSetChanged();
    }

    public void setItemListener(ItemCellListListener listener) {
        this.itemListener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof RechargeMembershipViewHolder) {
            ((RechargeMembershipViewHolder) holder).bind(recyclerView, items.get(position), position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RechargeMembershipViewHolder(new RechargeMembershipView(context, expandable, compactLayout));
    }

    /**
     * Used by the inner holder to reach this adapter's listener at click time, so a listener set
     * after binding is still used.
     */
    public static ItemCellListListener getItemListener(RechargeMembershipAdapter adapter) {
        return adapter.itemListener;
    }

    public static void selectItem(RechargeMembershipAdapter adapter, SubPaymentListModel model) {
        adapter.updateSelection(model);
    }

    // Marks only the item with the same id as selected.
    private void updateSelection(SubPaymentListModel model) {
        // A null model or an empty list leaves every flag as it was.
        if (ListUtils.isEmpty(items) || model == null) {
            return;
        }
        for (SubPaymentListModel item : items) {
            // TextUtils.equals treats two null ids as equal, so a chosen model with a null id
            // selects every item whose id is also null.
            if (TextUtils.equals(item.getId(), model.getId())) {
                item.setSelected(true);
            } else {
                item.setSelected(false);
            }
        }
        // A full refresh is needed because any row, not only the chosen one, may have lost its
        // selected flag.
        notifyDataSetChanged();
    }

    public class RechargeMembershipViewHolder extends RecyclerView.ViewHolder {
        public RechargeMembershipView rechargeView;

        public RechargeMembershipViewHolder(View itemView) {
            super(itemView);
            rechargeView = (RechargeMembershipView) itemView;
        }

        public void bind(RecyclerView recyclerView, SubPaymentListModel model, int position) {
            // A new listener replaces the old one on every bind. Its callbacks use the model the
            // view reports, because the inner parameter shadows the bound model.
            rechargeView.setListener(new RechargeMembershipView.ItemListener() {
                @Override
                public void onItemClicked(SubPaymentListModel model) {
                    if (getItemListener(RechargeMembershipAdapter.this) != null) {
                        getItemListener(RechargeMembershipAdapter.this).onItemClicked(model);
                    }
                }

                @Override
                public void onItemChosen(View view, SubPaymentListModel model) {
                    // Selection is updated before the outer listener is called, so the listener
                    // sees the list already marked.
                    selectItem(RechargeMembershipAdapter.this, model);
                    if (getItemListener(RechargeMembershipAdapter.this) != null) {
                        getItemListener(RechargeMembershipAdapter.this).onItemChosen(model);
                    }
                }
            });
            // The total count and the position let the row know where it sits in the list.
            rechargeView.bindData(recyclerView, model, getItemCount(), position);
        }
    }
}

/*
 * Shows recharge amounts as grid cells built from UnlockShortRecGridItemView. setData replaces or
 * appends amounts and redraws. Each cell's view listener is installed once when its holder is
 * created and reads the adapter's listener field when an event fires, so a listener set later
 * still receives events. A click first makes the clicked amount the only selected one, matched by
 * id, and then reports it; clearSelection unselects all amounts.
 */
package com.solbeno.goodnovel.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.model.RechargeMoneyInfo;
import com.solbeno.goodnovel.utils.ListUtils;
import com.solbeno.goodnovel.view.recharge.UnlockShortRecGridItemView;

import java.util.ArrayList;
import java.util.List;

public class UnlockShortRecGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public List<RechargeMoneyInfo> items;
    public OnItemCellListListener listener;

    public interface OnItemCellListListener {
        void onItemSelected(RechargeMoneyInfo item);

        void onItemClick(RechargeMoneyInfo item);
    }

    public UnlockShortRecGridAdapter(Context context) {
        this.context = context;
        this.items = new ArrayList<>();
    }

    /**
     * With isRefresh false the new amounts follow the current ones, so 4 existing plus 2 new gives
     * 6 cells.
     */
    public void setData(List<RechargeMoneyInfo> items, boolean isRefresh) {
        if (isRefresh) {
            this.items.clear();
        }
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public void setListener(OnItemCellListListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof UnlockShortRecGridViewHolder) {
            ((UnlockShortRecGridViewHolder) holder).bind(items.get(position), position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new UnlockShortRecGridViewHolder(new UnlockShortRecGridItemView(context));
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    public class UnlockShortRecGridViewHolder extends RecyclerView.ViewHolder {
        public UnlockShortRecGridItemView gridItemView;

        public UnlockShortRecGridViewHolder(View itemView) {
            super(itemView);
            gridItemView = (UnlockShortRecGridItemView) itemView;

            // Set in the constructor rather than in bind, so a holder keeps one view listener for
            // its whole life.
            gridItemView.setItemListener(new UnlockShortRecGridItemView.ItemListener() {
                @Override
                public void onItemSelected(RechargeMoneyInfo item) {
                    if (listener != null) {
                        listener.onItemSelected(item);
                    }
                }

                @Override
                public void onItemClick(@Nullable RechargeMoneyInfo item) {
                    // Selection changes before the listener runs, so the listener already sees the
                    // clicked amount flagged and all others cleared.
                    selectFromHolder(item);
                    if (listener != null) {
                        listener.onItemClick(item);
                    }
                }
            });
        }

        public void bind(RechargeMoneyInfo item, int position) {
            gridItemView.bindData(item, position);
        }
    }

    /**
     * An empty list is left alone with no redraw; otherwise every flag is cleared and all cells
     * are redrawn.
     */
    public void clearSelection() {
        if (ListUtils.isEmpty(items)) {
            return;
        }
        for (RechargeMoneyInfo item : items) {
            item.setSelect(false);
        }
        notifyDataSetChanged();
    }

    /**
     * Ids are compared with TextUtils.equals, so two null ids also count as equal, and every
     * amount sharing the clicked id is selected, not only the first. A null info or empty list
     * returns early with no redraw.
     */
    private void selectFromHolder(RechargeMoneyInfo info) {
        if (info == null) {
            return;
        }
        if (ListUtils.isEmpty(items)) {
            return;
        }
        for (RechargeMoneyInfo item : items) {
            if (TextUtils.equals(item.getId(), info.getId())) {
                item.setSelect(true);
            } else {
                item.setSelect(false);
            }
        }
        notifyDataSetChanged();
    }

}

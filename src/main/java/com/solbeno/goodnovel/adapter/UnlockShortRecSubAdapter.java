/*
 * Shows subscription plans as UnlockShortRecSubItemView cells. setData replaces or appends plans
 * and redraws. Each holder installs its view listener once at creation and forwards events to
 * whichever listener setListener2 last stored. A click marks as selected only the plans sharing
 * the clicked id before the listener hears of it, and clearSelection unselects every plan.
 */
package com.solbeno.goodnovel.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.model.SubPaymentListModel;
import com.solbeno.goodnovel.utils.ListUtils;
import com.solbeno.goodnovel.view.recharge.UnlockShortRecSubItemView;

import java.util.ArrayList;
import java.util.List;

public class UnlockShortRecSubAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public List<SubPaymentListModel> items;
    public OnItemCellListener listener;

    public interface OnItemCellListener {
        void onItemSelected(SubPaymentListModel item);

        void onItemClick(SubPaymentListModel item);
    }

    public UnlockShortRecSubAdapter(Context context) {
        this.context = context;
        this.items = new ArrayList<>();
    }

    /**
     * With isRefresh false the new plans are appended, so 3 existing plus 2 new gives 5 rows.
     */
    public void setData(List<SubPaymentListModel> items, boolean isRefresh) {
        if (isRefresh) {
            this.items.clear();
        }
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public void setListener2(OnItemCellListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof UnlockShortRechargeSubViewHolder) {
            ((UnlockShortRechargeSubViewHolder) holder).bind(items.get(position));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new UnlockShortRechargeSubViewHolder(new UnlockShortRecSubItemView(context));
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    public class UnlockShortRechargeSubViewHolder extends RecyclerView.ViewHolder {
        public UnlockShortRecSubItemView subItemView;

        public UnlockShortRechargeSubViewHolder(View itemView) {
            super(itemView);
            subItemView = (UnlockShortRecSubItemView) itemView;
            // Set in the constructor so each holder keeps a single view listener across rebinds.
            subItemView.setListener(new UnlockShortRecSubItemView.ItemListener() {
                @Override
                public void onItemSelected(SubPaymentListModel item) {
                    if (listener != null) {
                        listener.onItemSelected(item);
                    }
                }

                @Override
                public void onItemClick(View view, SubPaymentListModel item) {
                    // Selecting first means the listener is called after every plan's flag already
                    // reflects the click.
                    selectFromHolder(item);
                    if (listener != null) {
                        listener.onItemClick(item);
                    }
                }
            });

        }

        public void bind(SubPaymentListModel item) {
            subItemView.bindData(item);
        }
    }


    /**
     * Leaves an empty list untouched with no redraw; otherwise clears every flag and redraws all
     * rows.
     */
    public void clearSelection() {
        if (ListUtils.isEmpty(items)) {
            return;
        }
        for (SubPaymentListModel item : items) {
            item.setSelected(false);
        }
        notifyDataSetChanged();
    }

    /**
     * Plans are compared by id through TextUtils.equals, which treats two null ids as equal; all
     * plans with that id end up selected, the rest cleared, and every row is redrawn.
     */
    private void selectFromHolder(SubPaymentListModel info) {
        if (ListUtils.isEmpty(items)) {
            return;
        }
        if (info == null) {
            return;
        }
        for (SubPaymentListModel item : items) {
            if (TextUtils.equals(item.getId(), info.getId())) {
                item.setSelected(true);
            } else {
                item.setSelected(false);
            }
        }
        notifyDataSetChanged();
    }
}

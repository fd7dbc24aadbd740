/*
 * Lists subscription plans as UnlockShortSubMemberNewStyleView rows for one payment type.
 * filterByPaymentType turns a full plan list into the rows shown: it clears each plan's selected
 * and exposure flags, keeps plans that offer the given payment type, re-marks the previously
 * chosen plan, and replaces the adapter's list through setData. The payment type and selectable
 * flag are stored on the adapter and passed to every row at bind time. A row click with a listener
 * set is forwarded, turns selectable off and moves the selection to that row.
 */
package com.solbeno.goodnovel.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.model.Ptv;
import com.solbeno.goodnovel.model.SubPaymentListModel;
import com.solbeno.goodnovel.utils.ListUtils;
import com.solbeno.goodnovel.view.recharge.UnlockShortSubMemberNewStyleView;

import java.util.ArrayList;
import java.util.List;

public class UnlockShortNewStyleSubMemberAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public List<SubPaymentListModel> items;
    public Ptv paymentType = null;
    /**
     * Passed to each row in bindData; after a row click with a listener set it stays false until
     * the next setData.
     */
    public boolean selectable = false;
    public ItemCellListListener listener;

    public interface ItemCellListListener {
        void onItemSelected(SubPaymentListModel item, int position);

        void onItemClick(SubPaymentListModel item, int position);
    }

    public UnlockShortNewStyleSubMemberAdapter(Context context) {
        this.context = context;
        this.items = new ArrayList<>();
    }

    public void setData(Ptv paymentType, boolean selectable, List<SubPaymentListModel> items, boolean isRefresh) {
        if (isRefresh) {
            this.items.clear();
        }
        this.paymentType = paymentType;
        this.selectable = selectable;
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    // Keeps only the items that support the given payment type
    public void filterByPaymentType(Ptv paymentType, boolean selectable, SubPaymentListModel selectedItem, List<SubPaymentListModel> rechargeList) {
        List<SubPaymentListModel> resultList = new ArrayList<>();
        for (int i = 0; i < rechargeList.size(); i++) {
            SubPaymentListModel item = rechargeList.get(i);
            // The flags are reset on the caller's own objects, so every plan in rechargeList is
            // changed, including plans that are filtered out.
            item.setSelected(false);
            item.setHasExposure(false);
            // Example: plans whose ptl ids are {A, B}, {B} and none, filtered by A, keep only the
            // first; a plan with an empty or null ptl is always dropped.
            if (ListUtils.isNotEmpty(item.getPtl())) {
                for (Ptv paymentType1 : item.getPtl()) {
                    if (TextUtils.equals(paymentType.getId(), paymentType1.getId())) {
                        if (selectedItem != null && TextUtils.equals(item.getId(), selectedItem.getId())) {
                            item.setSelected(true);
                        }
                        resultList.add(item);
                        // Stopping at the first match adds a plan only once even if its ptl lists
                        // the payment type twice.
                        break;
                    }
                }
            }
        }
        // Passing true replaces the list, so plans from an earlier filter do not remain.
        setData(paymentType, selectable, resultList, true);
    }

    public void setListener(ItemCellListListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof UnlockShortMemberNewStyleViewHolder) {
            ((UnlockShortMemberNewStyleViewHolder) holder).bind(items.get(position), position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new UnlockShortMemberNewStyleViewHolder(new UnlockShortSubMemberNewStyleView(context));
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    public class UnlockShortMemberNewStyleViewHolder extends RecyclerView.ViewHolder {
        public UnlockShortSubMemberNewStyleView subView;

        public UnlockShortMemberNewStyleViewHolder(View itemView) {
            super(itemView);
            subView = (UnlockShortSubMemberNewStyleView) itemView;
        }

        public void bind(SubPaymentListModel item, int position) {
            subView.setListener(new UnlockShortSubMemberNewStyleView.ItemListener() {
                @Override
                public void onItemSelected(SubPaymentListModel item, int index) {
                    if (listener != null) {
                        listener.onItemSelected(item, index);
                    }
                }

                @Override
                public void onItemClick(View view, SubPaymentListModel item, int index) {
                    if (listener != null) {
                        listener.onItemClick(item, index);
                        // Setting selectable to false before updateSelection means the full redraw
                        // binds every row with it off.
                        selectable = false;
                        updateSelection(item, position);
                    }
                }
            });
            subView.bindData(item, position, paymentType, selectable);
        }
    }

    /**
     * Marks exactly the row at position as selected and redraws all rows; returns without change
     * for an empty list, a null item or a position past the end. The item is only null-checked,
     * and the row is chosen by position.
     */
    public final void updateSelection(SubPaymentListModel item, int position) {
        if (ListUtils.isEmpty(items)) {
            return;
        }
        if (item == null) {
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

}

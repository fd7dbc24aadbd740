/*
 * Shows bulk-purchase options as selectable BulkOrderItemViews. setData copies the options in,
 * flags the first one as selected and reports it to the toggle listener. Tapping a row calls
 * refreshSelectItem, which sets isSelect on every item whose all, chapterCount and coins match the
 * tapped one, clears it on the rest, redraws and reports the first flagged item. getSelectItem
 * reads the current choice by scanning the isSelect flags.
 */
package com.solbeno.goodnovel.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.model.BulkOrderItemModel;
import com.solbeno.goodnovel.utils.ListUtils;
import com.solbeno.goodnovel.view.order.BulkOrderItemView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class BulkOrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Owned by the adapter; setData copies entries in instead of keeping the caller's list.
     */
    private List<BulkOrderItemModel> list = new ArrayList<>();

    /**
     * Null or empty data leaves the list empty and the listener is not called. The first item's
     * isSelect is set on the caller's own object, while the other items keep the flags they
     * arrived with.
     */
    public void setData(List<BulkOrderItemModel> data) {
        list.clear();
        if (!ListUtils.isEmpty(data)) {
            list.addAll(data);
            list.get(0).isSelect = true;
            // Only a listener already registered hears the initial selection.
            if (null != mOnTogglePriceListener)
                mOnTogglePriceListener.onTogglePrice(list.get(0));
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BulkOrderViewHolder viewHolder = new BulkOrderViewHolder(new BulkOrderItemView(parent.getContext()));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BulkOrderViewHolder viewHolder = (BulkOrderViewHolder) holder;
        viewHolder.setData(list.get(position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Returns the first item flagged isSelect in list order, or null when the list is empty or
     * nothing is flagged.
     */
    public BulkOrderItemModel getSelectItem() {
        if (!ListUtils.isEmpty(list)) {
            for (BulkOrderItemModel item : list) {
                if (item.isSelect)
                    return item;
            }
        }
        return null;
    }

    /**
     * Matching is by value, not identity: tapping an item with chapterCount 10 and coins 100 flags
     * every item with those two values and the same all value and clears the rest. A null
     * argument, as from a holder never bound, returns without changes.
     */
    private void refreshSelectItem(BulkOrderItemModel selectItem) {
        if (null == selectItem)
            return;
        if (!ListUtils.isEmpty(list)) {
            for (BulkOrderItemModel item : list) {
                if (item.all == selectItem.all && item.chapterCount == selectItem.chapterCount && item.coins == selectItem.coins)
                    item.isSelect = true;
                else
                    item.isSelect = false;
            }
            notifyDataSetChanged();
            if (null != mOnTogglePriceListener)
                mOnTogglePriceListener.onTogglePrice(getSelectItem());
        }
    }

    public class BulkOrderViewHolder extends RecyclerView.ViewHolder {
        private BulkOrderItemView bulkOrderItemView;
        /**
         * Written by setData and read by the click handler, so a tap selects whatever item this
         * holder was last bound to.
         */
        private BulkOrderItemModel mBulkOrderItemModel;

        public BulkOrderViewHolder(View itemView) {
            super(itemView);
            bulkOrderItemView = (BulkOrderItemView) itemView;
            bulkOrderItemView.setOnClickListener(new View.OnClickListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(View v) {
                    refreshSelectItem(mBulkOrderItemModel);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        public void setData(BulkOrderItemModel data) {
            mBulkOrderItemModel = data;
            // A null item is still stored, but the view keeps its previous contents.
            if (null != data)
                bulkOrderItemView.setData(data.chapterCount, data.coins, data.isSelect, data.all);
        }
    }

    private OnTogglePriceListener mOnTogglePriceListener;

    public void setOnTogglePriceListener(OnTogglePriceListener listener) {
        mOnTogglePriceListener = listener;
    }

    public interface OnTogglePriceListener {
        void onTogglePrice(BulkOrderItemModel data);
    }
}

/*
 * Shows store items as full-size cover pages, with one AlgorithmBigCoverItemView per row.
 * updateData loads the items and rebinds. setItemClickListener supplies the callback that each
 * row's click handler forwards to. Each bind fills the view from the item at its position and
 * installs a click handler that calls the listener and then reports the click to the Sensors Data
 * tracker.
 */
package com.solbeno.goodnovel.adapter.storeAdapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.model.StoreItemInfo;
import com.solbeno.goodnovel.utils.ListUtils;
import com.solbeno.goodnovel.view.bookstore.AlgorithmBigCoverItemView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 大封面
 */
public class StoreAlgorithmBigCoverAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;

    public List<StoreItemInfo> items;
    public OnBannerItemClickListener itemClickListener;

    public StoreAlgorithmBigCoverAdapter(Context context) {
        this.context = context;

        items = new ArrayList<>();

    }

    /**
     * A true isAdd clears the list first, so the call replaces the rows. False appends. Example: 5
     * held and 2 passed give 2 rows when true and 7 when false.
     */
    public void updateData(List<StoreItemInfo> items, boolean isAdd) {
        if (isAdd) {
            this.items.clear();
        }

        this.items.addAll(items);

        notifyDataSetChanged();
    }



    /**
     * Must be set before a row is clicked, because the click handler calls the listener without a
     * null check.
     */
    public void setItemClickListener(OnBannerItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((RecordViewHolder) holder).bind(items,position);
        // A new handler replaces the old one on each bind and captures this bind's position.
        // notifyDataSetChanged in updateData rebinds every row, which refreshes the captured
        // position.
        holder.itemView.setOnClickListener(v -> {
            itemClickListener.onItemClick(items.get(position), position);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AlgorithmBigCoverItemView view = new AlgorithmBigCoverItemView(context);
        // Makes each page fill the parent in both width and height.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new RecordViewHolder(view);
    }

    public static class RecordViewHolder extends RecyclerView.ViewHolder {

        public AlgorithmBigCoverItemView bookItemView;

        public RecordViewHolder(View itemView) {
            super(itemView);

            bookItemView = (AlgorithmBigCoverItemView) itemView;
        }

        public void bind(List<StoreItemInfo> items,int position) {
            // Returns early for an empty list, an index past the end or a null entry, so bindData
            // always gets a real item.
            if (ListUtils.isEmpty(items)) {
                return;
            }
            if(position>=items.size()){
                return;
            }
            if(items.get(position) == null){
                return;
            }

            bookItemView.bindData(items.get(position));

        }
    }

    public interface OnBannerItemClickListener {
        void onItemClick(StoreItemInfo storeItemInfo,int position);
    }
}

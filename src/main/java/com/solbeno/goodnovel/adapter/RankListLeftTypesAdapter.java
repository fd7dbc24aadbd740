/*
 * Shows the left column of rank types with one selected row. updateTypes and setSelectedPosition
 * change the shared types list and selectedPosition, then refresh every row. Each row view gets
 * its type, index, the selected index, whether it is the last row, and rankFrom. A tap reports the
 * position that the holder last bound to itemClickListener and is then tracked.
 */
package com.solbeno.goodnovel.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.model.RankTypesModel;
import com.solbeno.goodnovel.ui.home.rank.RankNativeFragment;
import com.solbeno.goodnovel.view.RankListLeftRankItemView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class RankListLeftTypesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public List<RankTypesModel> types;
    public int selectedPosition;
    public @RankNativeFragment.RankFrom
    int rankFrom;

    public RankListLeftTypesAdapter(Context context, @RankNativeFragment.RankFrom int rankFrom) {
        this.context = context;
        this.rankFrom = rankFrom;
        types = new ArrayList<>();
    }

    /**
     * With clear false the types are appended; the selected index is replaced either way.
     */
    public void updateTypes(List<RankTypesModel> types, boolean clear, int selectedPosition) {
        if (clear) {
            this.types.clear();
        }
        this.selectedPosition = selectedPosition;
        this.types.addAll(types);
        notifyDataSetChanged();
    }

    /**
     * A full refresh redraws both the previously selected row and the newly selected one.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    public interface onItemClickListener {
        void onItemClick(int position);
    }

    public onItemClickListener itemClickListener;

    public void setItemClickListener(onItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return types.size();
    }

    public class RankListLeftRankViewHolder extends RecyclerView.ViewHolder {
        public RankListLeftRankItemView itemLayout;
        /**
         * Stored on each bind and read when the row is tapped, so a recycled holder reports the
         * row it now shows.
         */
        public int position;

        public RankListLeftRankViewHolder(View itemRtView) {
            super(itemRtView);
            itemLayout = (RankListLeftRankItemView) itemRtView;
            // The click handler is attached once, when the holder is created, and is not added
            // again on rebind.
            setupClick();
        }

        private void setupClick() {
            itemLayout.setOnClickListener(this::onItemClicked);
        }

        public void bind(RankTypesModel item, int position, int selectedPosition, boolean isLast) {
            this.position = position;
            itemLayout.bindData(item, position, selectedPosition, isLast, rankFrom);
        }

        @SensorsDataInstrumented
        public final void onItemClicked(View view) {
            // With no listener set, the tap is only tracked.
            if (itemClickListener != null) {
                itemClickListener.onItemClick(position);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RankListLeftRankViewHolder rt = (RankListLeftRankViewHolder) holder;
        // isLast is true only for the final index, so with 5 types only position 4 gets true.
        rt.bind(types.get(position), position, selectedPosition, position == getItemCount() - 1);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RankListLeftRankViewHolder(new RankListLeftRankItemView(context));
    }
}

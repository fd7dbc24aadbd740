/*
 * A RecyclerView adapter for the left-hand rank list. Each row receives its item, its position,
 * the current selectedIndex and whether it is last, and the ShortRankListLeftRankItemView draws
 * itself from those. The selected index lives in the adapter and is changed by setItems or
 * setSelectedIndex, and both redraw every row. Each holder installs one click handler when it is
 * created. The handler reports the position saved at the last bind to an optional
 * onItemClickListener, then records the click with Sensors tracking.
 */
package com.solbeno.goodnovel.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.model.ShortRankItemInfo;
import com.solbeno.goodnovel.view.ShortRankListLeftRankItemView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class ShortRankListLeftRankAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public List<ShortRankItemInfo> items;
    /**
     * Defaults to 0 and is never range-checked, so an index outside the list simply matches no
     * row.
     */
    public int selectedIndex;

    public interface onItemClickListener {
        void onItemClick(int position);
    }

    public onItemClickListener itemClickListener;

    public ShortRankListLeftRankAdapter(Context context) {
        this.context = context;
        items = new ArrayList<>();
    }

    /**
     * The index is stored together with the new items, so one refresh shows both.
     */
    public void setItems(List<ShortRankItemInfo> list, boolean isClear, int selectedIndex) {
        if (isClear) {
            items.clear();
        }
        this.selectedIndex = selectedIndex;
        items.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * A full refresh redraws both the old and the new selected row.
     */
    public void setSelectedIndex(int position) {
        this.selectedIndex = position;
        notifyDataSetChanged();
    }

    public void setItemClickListener(onItemClickListener listener) {
        itemClickListener = listener;
    }

    public static onItemClickListener getItemClickListener(ShortRankListLeftRankAdapter adapter) {
        return adapter.itemClickListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // For example, with 5 items only position 4 is flagged as last.
        boolean isLastItem = position == getItemCount() - 1;
        ((ShortRankListLeftRankViewHolder) holder).bind(items.get(position), position, selectedIndex, isLastItem);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ShortRankListLeftRankViewHolder(new ShortRankListLeftRankItemView(context));
    }

    public class ShortRankListLeftRankViewHolder extends RecyclerView.ViewHolder {
        public ShortRankListLeftRankItemView rankItemView;
        /**
         * Updated on every bind, so a click reports the position this holder was last bound to.
         */
        public int position;

        public ShortRankListLeftRankViewHolder(View itemView) {
            super(itemView);
            rankItemView = (ShortRankListLeftRankItemView) itemView;
            initClickListener();
        }

        private void initClickListener() {
            // Set once when the holder is created rather than on each bind; the current position
            // comes from the field above.
            rankItemView.setOnClickListener(v -> handleClick(v));
        }

        @SensorsDataInstrumented
        private void handleClick(View v) {
            // The listener is looked up at click time, so a listener set after binding still
            // receives clicks.
            if (getItemClickListener(ShortRankListLeftRankAdapter.this) != null) {
                getItemClickListener(ShortRankListLeftRankAdapter.this).onItemClick(position);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        public void bind(ShortRankItemInfo item, int position, int selectedIndex, boolean isLastItem) {
            this.position = position;
            rankItemView.bindData(item, position, selectedIndex, isLastItem);
        }
    }
}

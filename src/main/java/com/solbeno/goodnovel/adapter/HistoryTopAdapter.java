/*
 * Shows a list of string filter labels, each in a RankHistoryFilterView, and tracks one selected
 * position. addItems and selectItem set selectedPos and redraw every row, and each row's view
 * receives the selected position on bind to draw its own state. A tap calls the
 * onItemClickListener only for a row other than the selected one. The adapter does not move the
 * selection on a tap; the selection changes only through selectItem or addItems.
 */
package com.solbeno.goodnovel.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.utils.ListUtils;
import com.solbeno.goodnovel.view.category.RankHistoryFilterView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class HistoryTopAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<String> mList;
    /**
     * Index into mList of the selected label, set by addItems or selectItem.
     */
    private int selectedPos;

    public HistoryTopAdapter(Context context) {
        this.mContext = context;
        mList = new ArrayList<>();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RankLeftViewHolder viewHolder = new RankLeftViewHolder(new RankHistoryFilterView(mContext));
        return viewHolder;

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((HistoryTopAdapter.RankLeftViewHolder) holder).bindData(mList.get(position), position, selectedPos);

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Replaces or appends labels and sets the selection in one step, then redraws so every row
     * rebinds with the new selectedPos.
     */
    public void addItems(List<String> list, boolean isRefresh, int selectedPos) {

        if (isRefresh) {
            mList.clear();
        }
        this.selectedPos = selectedPos;
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public void selectItem(int pos) {
        this.selectedPos = pos;
        notifyDataSetChanged();
    }

    /**
     * Returns the label at selectedPos, or an empty string when the list is empty.
     */
    public String getSelectItem() {
        if (!ListUtils.isEmpty(mList)) {
            return mList.get(selectedPos);
        }
        return "";
    }


    public int getSelectedPos() {
        return selectedPos;
    }


    public class RankLeftViewHolder extends RecyclerView.ViewHolder {
        public RankHistoryFilterView itemView;
        /**
         * Position captured at bind time, which the click listener compares with the adapter's
         * selectedPos.
         */
        private int pos;

        RankLeftViewHolder(View itemView) {
            super(itemView);
            this.itemView = (RankHistoryFilterView) itemView;
            initListener();
        }

        private void initListener() {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the already selected row does nothing here, though the click is
                    // still tracked by analytics.
                    if (listener != null && pos != selectedPos)
                        listener.itemLick(pos);

                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

        }

        public void bindData(String model, int pos, int selectedPos) {
            this.pos = pos;
            itemView.bindData(model, pos, selectedPos);
        }
    }

    private onItemClickListener listener;

    public void setClickListener(onItemClickListener listener) {
        this.listener = listener;
    }

    public interface onItemClickListener {
        void itemLick(int pos);
    }

}

/*
 * Shows saved search history entries, one SearchHistoryItemView per entry. addHistorys replaces
 * the whole list and redraws it, and clear empties it. Click handling sends the tapped entry's
 * book id to HistoryItemClickListener.
 */
package com.solbeno.goodnovel.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.db.entity.Search;
import com.solbeno.goodnovel.view.search.SearchHistoryItemView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class SearchHistoryAdapter extends RecyclerView.Adapter<SearchHistoryAdapter.ViewHolder> {
    private List<Search> mList = new ArrayList();
    private HistoryItemClickListener mListener;

    public void addHistorys(List<Search> list) {
        // Replaces the list and never appends, so an entry from an older load cannot linger.
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }
    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new ViewHolder(new SearchHistoryItemView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bindHistory(mList.get(position),position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void setHistoryItemClickListener(HistoryItemClickListener mListener) {
        this.mListener = mListener;
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        SearchHistoryItemView historyItemView;
        /**
         * Entry from the last bind. It is read on click, so a recycled row reports its current
         * entry.
         */
        Search mSearchInfo;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            this.historyItemView = (SearchHistoryItemView) itemView;
        }

        public void bindHistory(Search searchInfo, int position) {
            // A null entry is skipped, so the row keeps its previous data and its previous
            // mSearchInfo.
            if (searchInfo==null){
                return;
            }
            this.mSearchInfo = searchInfo;

            historyItemView.bindData(searchInfo,position);
        }

        /**
         * Once attached, a tap sends the bound entry's book id to the listener when both are
         * present. The click is then recorded through SensorsDataAutoTrackHelper in either case.
         */
        private void setListener() {
            historyItemView.setOnClickListener(new View.OnClickListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(View view) {
                    if (mListener != null && mSearchInfo != null) {
                        mListener.onItemClick(mSearchInfo.getBookId());
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
    }

    public interface HistoryItemClickListener {

        /**
         * Receives the book id of the tapped history entry.
         */
        void onItemClick(String bookId);
    }
}

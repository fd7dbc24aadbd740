/*
 * Lists books in the rank page's right column, each drawn by a RankListRightBookItemView.
 * updateRecords replaces or appends records and stores a single LogInfo, which every bind passes
 * to its row together with the row's position and rankFrom.
 */
package com.solbeno.goodnovel.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.model.LogInfo;
import com.solbeno.goodnovel.model.CategorySecondListModel.ContentBean.RecordsBean;
import com.solbeno.goodnovel.ui.home.rank.RankNativeFragment;
import com.solbeno.goodnovel.view.RankListRightBookItemView;

import java.util.ArrayList;
import java.util.List;

public class RankListRightBookAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public List<RecordsBean> records = new ArrayList<>();
    public LogInfo logInfo;
    public @RankNativeFragment.RankFrom
    int rankFrom;

    public RankListRightBookAdapter(Context context, @RankNativeFragment.RankFrom int rankFrom) {
        this.context = context;
        this.rankFrom = rankFrom;
    }

    /**
     * With clear false the records are appended, so 20 rows plus 20 more gives 40. logInfo is
     * replaced on every call, and after the refresh all rows are bound with the newest one.
     */
    public void updateRecords(List<RecordsBean> list, boolean clear, LogInfo logInfo) {
        if (clear) {
            records.clear();
        }
        this.logInfo = logInfo;
        records.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    public static class RankListRightBookViewHolder extends RecyclerView.ViewHolder {

        public RankListRightBookItemView bookView;

        public RankListRightBookViewHolder(View itemView) {
            super(itemView);
            bookView = (RankListRightBookItemView) itemView;
        }

        public void bind(RecordsBean item, int position, LogInfo logInfo, @RankNativeFragment.RankFrom int rankFrom) {
            bookView.bindData(item, position, logInfo, rankFrom);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Holders of any other type are left unbound.
        if (holder instanceof RankListRightBookViewHolder) {
            RankListRightBookViewHolder rt = (RankListRightBookViewHolder) holder;
            rt.bind(records.get(position), position, logInfo, rankFrom);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses the same item view, whatever the view type.
        return new RankListRightBookViewHolder(new RankListRightBookItemView(context));
    }
}

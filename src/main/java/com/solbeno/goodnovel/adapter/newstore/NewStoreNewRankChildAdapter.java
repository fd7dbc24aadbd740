/*
 * Lists ranking entries with NewBookRankChildItemView rows. Each bind first gives the view the
 * adapter-wide LogInfo. It then passes the whole list, the row position and the shared title
 * color, so the view picks its own entry by index. setLogInfo and setTitleColorResInt are read at
 * bind time, so a change reaches rows only when they are next bound. addItems either appends or
 * replaces and skips the redraw when nothing changed.
 */
package com.solbeno.goodnovel.adapter.newstore;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.model.LogInfo;
import com.solbeno.goodnovel.model.RankItemsInfo;
import com.solbeno.goodnovel.utils.ListUtils;
import com.solbeno.goodnovel.view.newbookstore.NewBookRankChildItemView;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 一级页面展示模式
 */
public class NewStoreNewRankChildAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<RankItemsInfo> mRankItems;
    private LogInfo logInfo;
    /**
     * A color resource value handed to every row. It is 0 until setTitleColorResInt is called.
     */
    private int titleColorResInt;

    public NewStoreNewRankChildAdapter(Context mContext) {
        this.mContext = mContext;
        mRankItems = new ArrayList<>();
    }

    /**
     * Declared as a non-static inner class so bindData can read the adapter's logInfo and
     * titleColorResInt.
     */
    public class RecordViewHolder extends RecyclerView.ViewHolder {

        public NewBookRankChildItemView itemView;

        RecordViewHolder(View itemView) {
            super(itemView);
            this.itemView = (NewBookRankChildItemView) itemView;
        }

        public void bindData(List<RankItemsInfo> list, int position) {
            // If the list is empty or the entry is null, the method returns before touching the
            // view, so a recycled view keeps whatever it last showed.
            if (ListUtils.isEmpty(list)) return;
            RankItemsInfo info = list.get(position);
            if (info == null) {
                return;
            }

            itemView.setLoginfo(logInfo);
            // The full list is passed rather than one entry, so the view can read neighbouring
            // entries as well as the one at position.
            itemView.setItems(list, position, titleColorResInt);

        }
    }

    public void setLogInfo(LogInfo logInfo){
        this.logInfo=logInfo;
    }
    public void setTitleColorResInt(int titleColorResInt){
        this.titleColorResInt=titleColorResInt;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecordViewHolder(new NewBookRankChildItemView(mContext));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((RecordViewHolder) holder).bindData(mRankItems, position);
    }

    @Override
    public int getItemCount() {
        return mRankItems.size();
    }

    /**
     * isRefresh clears first. A null or empty list then adds nothing and notifies only if cleared.
     */
    public void addItems(List<RankItemsInfo> list, boolean isRefresh) {
        if (isRefresh) {
            mRankItems.clear();
        }

        if(ListUtils.isEmpty(list)){
            if (isRefresh) {
                notifyDataSetChanged();
            }
            return;
        }
        // Appends after any existing entries unless the refresh above cleared them first.
        mRankItems.addAll(list);
        notifyDataSetChanged();
    }

}

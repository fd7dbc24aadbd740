/*
 * Shows a list of WaitBookInfo entries, each drawn by a WaitUnlockBookView that receives the whole
 * bean through setData. Entries arrive through addItems, which appends them or, on refresh,
 * replaces the list, and then redraws every row.
 */
package com.solbeno.goodnovel.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.model.WaitBookInfo;
import com.solbeno.goodnovel.view.order.WaitUnlockBookView;

import java.util.ArrayList;
import java.util.List;

/**
 * 待解锁列表 列表
 */
public class WaitListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<WaitBookInfo> mList;

    public WaitListAdapter(Context context) {
        this.mContext = context;
        mList = new ArrayList<>();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows are built with the adapter's own context, not the parent's, and every row shares
        // one view type.
        return new RecordViewHolder(new WaitUnlockBookView(mContext));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((RecordViewHolder) holder).bindData(mList.get(position));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Clearing first on refresh keeps a reload from stacking duplicates on the old entries. The
     * list passed in must not be null.
     */
    public void addItems(List<WaitBookInfo> list, boolean isRefresh) {
        if (isRefresh) {
            mList.clear();
        }
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public static class RecordViewHolder extends RecyclerView.ViewHolder {
        public WaitUnlockBookView itemView;

        RecordViewHolder(View itemView) {
            super(itemView);
            // The cast holds because onCreateViewHolder only ever creates WaitUnlockBookView rows.
            this.itemView = (WaitUnlockBookView) itemView;
        }

        public void bindData(WaitBookInfo bean) {
            itemView.setData(bean);
        }
    }
}

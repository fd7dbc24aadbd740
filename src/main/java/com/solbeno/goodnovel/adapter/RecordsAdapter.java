/*
 * Lists wallet records for one page. Every row in the adapter uses the same view, chosen by the
 * page type given at construction: 3 uses PurchaseItemView and any other value uses
 * RecordItemView. addItems either appends a page of records or, on refresh, replaces them, and
 * then redraws the whole list.
 */
package com.solbeno.goodnovel.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.model.RecordInfo;
import com.solbeno.goodnovel.view.wallet.PurchaseItemView;
import com.solbeno.goodnovel.view.wallet.RecordItemView;

import java.util.ArrayList;
import java.util.List;

public class RecordsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<RecordInfo> mList;
    private Context mContext;

    /**
     * Also serves as the view type of every row, so one adapter never mixes the two row kinds.
     */
    private int pageType;

    public RecordsAdapter(Context context, int type) {
        mContext = context;
        pageType = type;
        mList = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 3) {
            return new PurchaseViewHolder(new PurchaseItemView(mContext));
        } else {
            return new RecordViewHolder(new RecordItemView(mContext));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Checks the same page type that chose the holder in onCreateViewHolder, so the cast
        // always matches the holder that was created.
        if (getItemViewType(position) == 3) {
            ((PurchaseViewHolder) holder).bindData(mList.get(position));
        } else {
            ((RecordViewHolder) holder).bindData(mList.get(position));
        }

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Position is ignored: every row reports the page type fixed at construction.
        return pageType;
    }

    public void addItems(List<RecordInfo> datas, boolean isRefresh) {
        // A refresh drops the old records first; otherwise the new page is appended after them.
        if (isRefresh) {
            mList.clear();
        }
        mList.addAll(datas);
        notifyDataSetChanged();
    }


    public class PurchaseViewHolder extends RecyclerView.ViewHolder {

        public PurchaseItemView itemView;

        PurchaseViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = (PurchaseItemView) itemView;

        }

        public void bindData(RecordInfo data) {
            itemView.bindData(data);
        }
    }


    public class RecordViewHolder extends RecyclerView.ViewHolder {

        public RecordItemView itemView;

        RecordViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = (RecordItemView) itemView;

        }

        public void bindData(RecordInfo data) {
            itemView.bindData(data);
        }
    }
}

/*
 * Lists expense records in a RecyclerView, each row an ExpenseItemView built in code rather than
 * inflated from a layout; the holder casts the view and forwards each record to it.
 */
package com.solbeno.goodnovel.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.model.ExpenseRecordInfo;
import com.solbeno.goodnovel.view.wallet.ExpenseItemView;

import java.util.ArrayList;
import java.util.List;

public class ExpenseRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<ExpenseRecordInfo> mList;

    /**
     * Starts with its own empty list, so getItemCount is 0 until addItems runs.
     */
    public ExpenseRecordAdapter(Context mContext) {
        this.mContext = mContext;
        this.mList = new ArrayList<>();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ExpenseRecordAdapter.ExpenseViewHolder(new ExpenseItemView(mContext));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates ExpenseViewHolder.
        ExpenseRecordAdapter.ExpenseViewHolder viewHolder = (ExpenseRecordAdapter.ExpenseViewHolder) holder;
        viewHolder.bindData(mList.get(position), position == mList.size() - 1);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * needClean true replaces the rows, as on a refresh, and false appends the next page; either
     * way every row is rebound.
     */
    public void addItems(List<ExpenseRecordInfo> list, boolean needClean) {
        if (needClean) {
            mList.clear();
        }

        mList.addAll(list);
        notifyDataSetChanged();
    }

    public class ExpenseViewHolder extends RecyclerView.ViewHolder {
        public ExpenseItemView itemView;

        ExpenseViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = (ExpenseItemView) itemView;
        }

        public void bindData(ExpenseRecordInfo expenseRecordInfo, boolean isLast) {
            itemView.bindData(expenseRecordInfo);
        }
    }
}

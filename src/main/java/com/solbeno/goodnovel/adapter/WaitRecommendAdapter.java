/*
 * Shows a list of recommended books, given as RecordsBean entries, with each row a
 * WaitUnlockRecommendView. Each bind passes the bean together with its adapter position to
 * setCommonData. addItems either appends entries or, on refresh, replaces them, and then redraws
 * the whole list.
 */
package com.solbeno.goodnovel.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.model.CategorySecondListModel.ContentBean.RecordsBean;
import com.solbeno.goodnovel.view.order.WaitUnlockRecommendView;

import java.util.ArrayList;
import java.util.List;

/**
 * 待解锁 推荐列表
 */
public class WaitRecommendAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<RecordsBean> mList;

    public WaitRecommendAdapter(Context context) {
        this.mContext = context;
        mList = new ArrayList<>();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows are built with the adapter's context, and one view type serves every row.
        return new RecordViewHolder(new WaitUnlockRecommendView(mContext));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((RecordViewHolder) holder).bindData(mList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * With isRefresh true the old entries are dropped before the new ones are added. The list
     * passed in must not be null.
     */
    public void addItems(List<RecordsBean> list, boolean isRefresh) {
        if (isRefresh) {
            mList.clear();
        }
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public static class RecordViewHolder extends RecyclerView.ViewHolder {
        public WaitUnlockRecommendView itemView;

        RecordViewHolder(View itemView) {
            super(itemView);
            this.itemView = (WaitUnlockRecommendView) itemView;
        }

        public void bindData(RecordsBean bean, int pos) {
            // The position goes along with the bean, so the view receives its index in the list.
            itemView.setCommonData(bean, pos);
        }
    }
}

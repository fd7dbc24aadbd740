/*
 * Lists top fan records, each drawn by a TopFansView built from the constructor's context.
 * addItems appends records, or replaces them all when refresh is set. Each bind passes the record
 * and its row position to the view.
 */
package com.solbeno.goodnovel.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.model.TopFansModel;
import com.solbeno.goodnovel.view.detail.TopFansView;

import java.util.ArrayList;
import java.util.List;

public class TopFansAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<TopFansModel.RecordsBean> mList;

    public TopFansAdapter(Context context) {
        this.context = context;
        mList = new ArrayList<>();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Built from the context passed to the constructor, not from the parent's context.
        TopFansView topFansView = new TopFansView(context);
        TopFansViewHolder viewHolder = new TopFansViewHolder(topFansView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // There is only one view type, so the cast to TopFansViewHolder always holds.
        TopFansViewHolder fansViewHolder = (TopFansViewHolder) holder;
        TopFansModel.RecordsBean bean = mList.get(position);
        fansViewHolder.bindData(bean,position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * refresh true drops the old records first; false adds the new page at the end. Every row is
     * then redrawn.
     */
    public void addItems(List<TopFansModel.RecordsBean> records, boolean refresh) {
        if (refresh) {
            mList.clear();
        }
        mList.addAll(records);
        notifyDataSetChanged();
    }

    public class TopFansViewHolder extends RecyclerView.ViewHolder {
        public TopFansView itemView;

        TopFansViewHolder(View v) {
            super(v);
            itemView = (TopFansView) v;
        }

        /**
         * Passes the row index along with the record, so the view learns where the row sits in the
         * list.
         */
        public void bindData(TopFansModel.RecordsBean bean,int position) {
            itemView.bindData(bean,position);
        }
    }
}

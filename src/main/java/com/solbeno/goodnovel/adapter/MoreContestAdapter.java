/*
 * Lists contest records, each shown by a MoreContestView that receives the column id, name and
 * position given to the adapter. addItems is the only way records come in; it clears first on
 * refresh and skips null or empty input, and every change redraws the whole list.
 */
package com.solbeno.goodnovel.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.model.CategorySecondListModel.ContentBean.RecordsBean;
import com.solbeno.goodnovel.utils.ListUtils;
import com.solbeno.goodnovel.view.contest.MoreContestView;

import java.util.ArrayList;
import java.util.List;

public class MoreContestAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<RecordsBean> mList;
    private Context context;
    private String column_id;
    private String column_name;
    private String column_pos;

    /**
     * Column strings are stored only for forwarding to each MoreContestView built in
     * onCreateViewHolder.
     */
    public MoreContestAdapter(Context context,String column_id,String column_name,String column_pos) {
        this.context = context;
        mList = new ArrayList<>();
        this.column_id=column_id;
        this.column_name=column_name;
        this.column_pos=column_pos;
    }

    public static class MoreCotestViewHolder extends RecyclerView.ViewHolder {
        MoreContestView moreContestView;

        MoreCotestViewHolder(View convertView) {
            super(convertView);
            this.moreContestView = (MoreContestView) convertView;
        }

        public void bindData(RecordsBean bean, int position) {
            moreContestView.bindData(bean, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each row view is created in code with the column data, and the parent group and view
        // type play no part.
        RecyclerView.ViewHolder holder= new MoreCotestViewHolder(new MoreContestView(context,column_id,column_name,column_pos));
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((MoreCotestViewHolder) holder).bindData(mList.get(position), position);

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * With isRefresh and an empty list the old records are still dropped, so refreshing with an
     * empty page leaves zero rows.
     */
    public void addItems(List<RecordsBean> list, boolean isRefresh) {
        if (isRefresh)
            mList.clear();
        if (!ListUtils.isEmpty(list)) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }
}

/*
 * Keeps a growing list of follower records and shows each one in a FansItemView row. updateList
 * either replaces or appends records, then redraws every row. Each holder sets up its click
 * callback once, when it is created. That callback reads the adapter's onItemClickListener field
 * only at click time, so a listener set after the rows exist still receives clicks, each reported
 * by position.
 */
package com.solbeno.goodnovel.ui.home.mine.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.model.FollowersListModel;
import com.solbeno.goodnovel.view.mine.FansItemView;

import java.util.ArrayList;
import java.util.List;

public class FansListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<FollowersListModel.FollowersBean.RecordsBean> records;
    public BaseActivity activity;
    public OnItemClickListener onItemClickListener;

    public FansListAdapter(BaseActivity activity) {
        this.activity = activity;
        records = new ArrayList<>();
    }

    /**
     * With isRefresh true the old records are dropped first; with false the page is appended, so
     * 10 records plus a page of 10 gives 20. The list must not be null, because ArrayList.addAll
     * throws on null.
     */
    public void updateList(boolean isRefresh, List<FollowersListModel.FollowersBean.RecordsBean> list) {
        if (isRefresh) {
            records.clear();
        }
        records.addAll(list);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    @Override
    public int getItemCount() {
        return records.size();
    }

    /**
     * Returns the live backing list, not a copy; changes made through it reach RecyclerView only
     * after the caller notifies the adapter.
     */
    public List<FollowersListModel.FollowersBean.RecordsBean> getList() {
        return records;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only ever creates FansViewHolder.
        FansViewHolder holder = (FansViewHolder) viewHolder;
        holder.bind(records.get(position), position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new FansViewHolder(new FansItemView(viewGroup.getContext(),null));
    }

    /**
     * An inner class, so its callback can read the adapter's current listener.
     */
    public class FansViewHolder extends RecyclerView.ViewHolder {
        public FansItemView fansItemView;

        public FansViewHolder(@NonNull View itemView) {
            super(itemView);
            fansItemView = (FansItemView) itemView;
            setupClickListener();
        }

        private void setupClickListener() {
            fansItemView.setOnItemClickListener(new FansItemView.OnItemClickListener() {
                @Override
                public void onItemClick(int pos) {
                    // Clicks made before a listener is set are dropped.
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(pos);
                    }
                }
            });
        }

        public void bind(FollowersListModel.FollowersBean.RecordsBean records, int position) {
            // A null record skips binding, so a recycled row keeps whatever it showed before.
            if (records == null)
                return;
            fansItemView.bindData(records, position);
        }
    }


    public interface OnItemClickListener {
        void onItemClick(int position);
    }

}

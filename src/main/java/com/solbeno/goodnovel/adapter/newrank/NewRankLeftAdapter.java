/*
 * Shows a list of ranks as rows in a RecyclerView, one NewRankLeftView per RankItemBean, and
 * tracks which rank is selected. Callers load data through updateData and move the selection with
 * setSelectedPosition. Both reset the selected rank's chosen filter through selectFilter before
 * redrawing everything. A click only passes the row position to onItemClickListener and does not
 * change the selection here, so the caller decides whether to call setSelectedPosition.
 */
package com.solbeno.goodnovel.adapter.newrank;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.model.CategoryFilterBean;
import com.solbeno.goodnovel.model.RankItemBean;
import com.solbeno.goodnovel.utils.ListUtils;
import com.solbeno.goodnovel.view.category.newrank.NewRankLeftView;

import java.util.ArrayList;
import java.util.List;

public class NewRankLeftAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public List<RankItemBean> rankItems;
    /**
     * Index into rankItems that is never checked against its size, so getSelectedItem and
     * selectFilter throw if it points past the list.
     */
    public int selectedPosition = 0;

    public onItemClickListener itemClickListener;

    public NewRankLeftAdapter(Context context) {
        this.context = context;
        this.rankItems = new ArrayList<>();
    }

    public void updateData(List<RankItemBean> records, boolean isFresh, int positionSelect) {
        if (isFresh) {
            this.rankItems.clear();
        }

        // Set before the new records are appended, and selectFilter then reads the item at this
        // index, so positionSelect must be valid for the combined list.
        selectedPosition = positionSelect;
        this.rankItems.addAll(records);
        // A null id makes selectFilter store filter 0 of the selected rank, so every reload resets
        // that rank to its first filter.
        selectFilter(0, null);
        notifyDataSetChanged();
    }

    public List<RankItemBean> getRankItems() {
        return rankItems;
    }

    public RankItemBean getSelectedItem() {
        if (!ListUtils.isEmpty(rankItems)) {
            return rankItems.get(selectedPosition);
        }
        return null;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Linear scan using TextUtils.equals, which also treats two nulls as equal. Returns the first
     * match, or -1 when there is no match or the list is empty.
     */
    public int findPositionByRankId(String rankId) {
        if (!ListUtils.isEmpty(rankItems)) {
            for (int i = 0; i < rankItems.size(); i++) {
                if (TextUtils.equals(rankItems.get(i).getRankId(), rankId)) {
                    return i;
                }
            }
        }
        return -1;
    }

    @Override
    public int getItemCount() {
        return rankItems.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RankLeftViewHolder viewHolder = (RankLeftViewHolder) holder;

        boolean isGroupHead = false;
        // The first and last rows are never group heads. A middle row is a head when its type
        // differs from the row before it. Example: with types [1,1,2,2], row 2 is a head and row 3
        // is not; with [1,2], row 1 is last and stays false.
        if (position > 0 && position < rankItems.size() - 1) {
            isGroupHead = rankItems.get(position).getType() != rankItems.get(position - 1).getType();
        }
        // fromTime is always passed as false from this adapter.
        viewHolder.bind(rankItems.get(position), position, selectedPosition, false, isGroupHead);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RankLeftViewHolder(new NewRankLeftView(context));
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        selectFilter(0, null);
        notifyDataSetChanged();
    }

    public void setItemClickListener(onItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface onItemClickListener {
        void onItemClick(int position);
    }

    /**
     * A non-empty id wins and is stored as given; otherwise position indexes the selected rank's
     * filter list, and nothing happens when that list is empty. Both cases act on the item at
     * selectedPosition, not on a row chosen by position.
     */
    public void selectFilter(int position, String id) {
        if (!ListUtils.isEmpty(rankItems)) {
            RankItemBean rankItemBean = rankItems.get(selectedPosition);
            if (!TextUtils.isEmpty(id)) {
                rankItemBean.setSelecteFilterId(id);
            } else {
                List<CategoryFilterBean> list = rankItemBean.getRankFilterList();
                if (!ListUtils.isEmpty(list)) {
                    rankItemBean.setSelecteFilterId(list.get(position).getId());
                }
            }
        }
    }

    public class RankLeftViewHolder extends RecyclerView.ViewHolder {

        public NewRankLeftView rankView;
        /**
         * Refreshed on every bind so that the click listener, attached once in the constructor,
         * reports the row this recycled view currently shows.
         */
        public int position;

        public RankLeftViewHolder(@NonNull View itemView) {
            super(itemView);
            rankView = (NewRankLeftView) itemView;
            bindClickListener();
        }

        private void bindClickListener() {
            rankView.setOnClickListener(view -> {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(position);
                }
            });
        }

        public void bind(RankItemBean itemBean, int position, int selectPos, boolean fromTime, boolean groupHead) {
            this.position = position;

            rankView.bindData(itemBean, position, selectPos, fromTime, groupHead);
        }

    }

}

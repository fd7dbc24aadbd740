/*
 * Shows a community feed: an optional header row of recommended users followed by posts. The
 * header exists only while recommendList is non-empty. getItemCount then sets headerCount to 1,
 * and onBindViewHolder subtracts headerCount from the adapter position to index mList, so binding
 * depends on getItemCount having run after the last change to recommendList. The first addItems
 * overload loads both parts from a FollowModel; the second loads posts only and drops the header.
 * A shared FollowListener and the newsRange value are passed to every row on each bind.
 */
package com.solbeno.goodnovel.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.model.FollowModel;
import com.solbeno.goodnovel.model.FollowRecordsBean;
import com.solbeno.goodnovel.ui.community.FollowListener;
import com.solbeno.goodnovel.utils.ListUtils;
import com.solbeno.goodnovel.view.community.CommunityView;
import com.solbeno.goodnovel.view.community.RecommendedComponent;

import java.util.ArrayList;
import java.util.List;

public class CommunityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Passed to every post row on bind. The FollowModel overload resets it to false.
     */
    private boolean isForward;
    private List<FollowRecordsBean> mList;
    private List<FollowModel.RecommendUserBean.RecommendListBean> recommendList;
    private Context mContext;
    /**
     * Recomputed as a side effect of each getItemCount call, not when the data changes.
     */
    private int headerCount = 0;
    private FollowListener followListener;

    /**
     * Range value handed to both row kinds. setNewsRange takes effect only on the next bind, since
     * it does not notify.
     */
    private int newsRange = 1;

    public CommunityAdapter(Context context) {
        this.mContext = context;
        mList = new ArrayList<>();
        recommendList = new ArrayList<>();
    }

    public void setFollowListener(FollowListener listener) {
        this.followListener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 150 and 151 are the header and post type codes set by getItemViewType.
        if (viewType == 150) {
            RecommendedComponent itemView = new RecommendedComponent(mContext);
            return new RecommendedHolder(itemView);
        } else {
            CommunityView itemView = new CommunityView(mContext);
            return new FollowHolder(itemView);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == 150) {
            ((RecommendedHolder) holder).bindData(recommendList);
        } else {
            ((FollowHolder) holder).bindData(mList.get(position - headerCount), position - headerCount);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 can be the header, and only while recommendations exist; otherwise
        // position 0 is an ordinary post.
        if (position == 0 && !ListUtils.isEmpty(recommendList)) {
            return 150;
        }
        return 151;
    }

    @Override
    public int getItemCount() {
        if (!ListUtils.isEmpty(recommendList)) {
            headerCount = 1;
            return mList.size() + headerCount;
        }
        headerCount = 0;
        return mList.size();
    }

    private class FollowHolder extends RecyclerView.ViewHolder {

        private CommunityView itemView;
        private int pos;

        private FollowHolder(View view) {
            super(view);
            itemView = (CommunityView) view;
        }

        public void bindData(FollowRecordsBean data, int pos) {
            this.pos = pos;
            itemView.setFollowListener(followListener);
            itemView.setPostion(pos);
            itemView.setNewsRange(newsRange);
            // Origin page is fixed at 0 for every row from this adapter.
            itemView.setOriginPge(0);
            itemView.bindFollowData(data, isForward);
        }
    }

    public void addItems(boolean isClearData, FollowModel followModel) {
        if (isClearData) {
            recommendList.clear();
            mList.clear();
            // Recommendations are replaced only when clearing, so with isClearData false the
            // header stays as it was. The model's own list object is kept, not a copy.
            if (followModel != null && followModel.getRecommendUser() != null && !ListUtils.isEmpty(followModel.getRecommendUser().getRecommendList())) {
                recommendList = followModel.getRecommendUser().getRecommendList();
            }
        }
        // Posts loaded through this overload are always shown with isForward false.
        this.isForward = false;
        if (followModel != null && followModel.getList() != null && !ListUtils.isEmpty(followModel.getList().getRecords())) {
            mList.addAll(followModel.getList().getRecords());
        }
        notifyDataSetChanged();
    }

    /**
     * Unlike the FollowModel overload, this one always empties the recommendations. The list then
     * has no header, and headerCount drops to 0 on the next count.
     */
    public void addItems(boolean isClearData, List<FollowRecordsBean> list, boolean isForward) {
        if (isClearData) {
            mList.clear();
        }
        mList.addAll(list);
        this.isForward = isForward;
        if (!ListUtils.isEmpty(recommendList)) {
            recommendList.clear();
        }

        notifyDataSetChanged();
    }

    public class RecommendedHolder extends RecyclerView.ViewHolder {
        private RecommendedComponent itemView;

        private RecommendedHolder(View view) {
            super(view);
            itemView = (RecommendedComponent) view;
        }

        public void bindData(List<FollowModel.RecommendUserBean.RecommendListBean> data) {
            itemView.setNewsRange(newsRange);
            itemView.setFollowListener(followListener);
            itemView.bindData(data);
        }

        public void setUpdataRecommendFollow(int position, RecommendedComponent.OnRecommendFollowListener followListener) {
            itemView.setUpdataRecommendFollow(position, followListener);
        }
    }

    /**
     * Live list reference, the same one the header row is bound with.
     */
    public List<FollowModel.RecommendUserBean.RecommendListBean> getRecommendList() {
        return recommendList;
    }

    /**
     * Holds the value from the last getItemCount call, so callers mapping adapter positions to
     * mList should read it after the list has been counted.
     */
    public int getHeaderCount() {
        return headerCount;
    }

    public List<FollowRecordsBean> getmList() {
        return mList;
    }

    public void setNewsRange(int newsRange) {
        this.newsRange = newsRange;
    }
}

/*
 * Shows at most three recommended users from a list that can hold more, each in a RecommendedView.
 * Rows receive the adapter's OnFollowListener on every bind. A listener set after rows were drawn
 * therefore takes effect when they bind again.
 */
package com.solbeno.goodnovel.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.model.FollowModel;
import com.solbeno.goodnovel.view.community.RecommendedView;

import java.util.ArrayList;
import java.util.List;

public class RecommendedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<FollowModel.RecommendUserBean.RecommendListBean> recommendList;

    private OnFollowListener onFollowListener;


    public RecommendedAdapter(Context context) {
        this.context = context;
        recommendList = new ArrayList<>();
    }

    public void setOnFollowListener(OnFollowListener onFollowListener) {
        this.onFollowListener = onFollowListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecommendedViewHolder(new RecommendedView(context));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((RecommendedViewHolder) holder).bindData(recommendList.get(position),position);
    }

    public List<FollowModel.RecommendUserBean.RecommendListBean> getRecommendList() {
        // Returns the backing list itself, which holds every entry, including any beyond the three
        // shown.
        return recommendList;
    }

    @Override
    public int getItemCount() {
        // Caps the rows at three: with five entries, only positions 0 to 2 are bound.
        if (recommendList.size() > 3) {
            return 3;
        }
        return recommendList.size();
    }

    public void addItems(List<FollowModel.RecommendUserBean.RecommendListBean> list, boolean clear) {
        if (clear) {
            recommendList.clear();
        }
        // With clear false the entries are appended; with clear true they replace the previous
        // ones.
        recommendList.addAll(list);
        notifyDataSetChanged();
    }

    public class RecommendedViewHolder extends RecyclerView.ViewHolder {

        public RecommendedView itemView;

        RecommendedViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = (RecommendedView) itemView;
        }

        public void bindData(FollowModel.RecommendUserBean.RecommendListBean data,int index) {
            // Set on each bind because the listener can change after the holder was created.
            itemView.setOnFollowListener(onFollowListener);
            itemView.bindRecommendedData(data,index);

        }
    }

    public interface OnFollowListener {
        /**
         * Callback for follow actions; RecommendedView fills in the arguments.
         */
        void onFollow(String type, int position,int sourceType);
    }
}

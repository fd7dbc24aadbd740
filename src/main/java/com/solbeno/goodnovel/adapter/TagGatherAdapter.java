/*
 * Lists tag groups, one TagGroupView per group, built from the parent's context. addItems always
 * replaces the whole list. Each bind passes the group to the view's bindGroupTag.
 */
package com.solbeno.goodnovel.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.model.GroupsBean;
import com.solbeno.goodnovel.view.TagGroupView;

import java.util.ArrayList;
import java.util.List;

public class TagGatherAdapter extends RecyclerView.Adapter<TagGatherAdapter.TagGroupViewHolder> {
    Activity activity;
    List<GroupsBean> mGroups;


    public TagGatherAdapter(Activity activity) {
        this.activity = activity;
        mGroups = new ArrayList<>();
    }

    /**
     * Always clears before adding, so there is no paging append; a null list would make addAll
     * throw.
     */
    public void addItems(List<GroupsBean> groups) {
        mGroups.clear();
        mGroups.addAll(groups);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public TagGroupViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TagGroupView groupView = new TagGroupView(parent.getContext());
        TagGroupViewHolder viewHolder = new TagGroupViewHolder(groupView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull TagGroupViewHolder holder, int position) {
        GroupsBean groupsBean = mGroups.get(position);
        holder.bindData(groupsBean);
    }

    @Override
    public int getItemCount() {
        return mGroups.size();
    }

    /**
     * Static, so it cannot read adapter state; all it uses comes in through bindData.
     */
    static class TagGroupViewHolder extends RecyclerView.ViewHolder {
        TagGroupView groupView;

        public TagGroupViewHolder(@NonNull View itemView) {
            super(itemView);
            groupView = (TagGroupView) itemView;
        }

        public void bindData(GroupsBean groupsBean) {
            groupView.bindGroupTag(groupsBean);
        }
    }
}

/*
 * Feeds a RecyclerView with one TagFilteringView per label group. setData rebuilds the group list:
 * a group named "genres" with id -1, made from the flat label list, comes first, then only those
 * given groups that have labels, and the whole list is redrawn. The label map, selected id and
 * click listener live on the adapter and go to each row at bind time; the id and listener setters
 * do not notify, so a row sees new values only when it is next bound.
 */
package com.solbeno.goodnovel.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.model.GroupsBean;
import com.solbeno.goodnovel.model.LabelsBean;
import com.solbeno.goodnovel.utils.ListUtils;
import com.solbeno.goodnovel.view.TagFilteringView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class TagFilteringAdapter extends RecyclerView.Adapter<TagFilteringAdapter.TagFilteringViewHolder> {
    public long labelId;
    public List<GroupsBean> groups;
    /**
     * First entry of the flat label list from the latest setData call that had one; an empty list
     * later does not reset it.
     */
    public LabelsBean defaultLabel = null;
    /**
     * Keys begin with a group id and an underscore; each row receives only its own slice of this
     * map.
     */
    public LinkedHashMap<String, LabelsBean> labelMap;
    public TagFilteringView.TagClickListener tagClickListener;

    public TagFilteringAdapter() {
        groups = new ArrayList<>();
    }

    public void setData(List<GroupsBean> groupsBeanList, List<LabelsBean> labelsBeans, LinkedHashMap<String, LabelsBean> labelMap, long tagId) {
        this.labelMap = labelMap;
        this.labelId = tagId;
        groups.clear();
        if (ListUtils.isNotEmpty(labelsBeans)) {
            // The synthetic group gets id -1, so its entries in labelMap are the keys starting
            // with "-1_".
            GroupsBean groupsBean = new GroupsBean("genres", labelsBeans, -1, true);
            groups.add(groupsBean);
            defaultLabel = labelsBeans.get(0);
        }
        if (ListUtils.isNotEmpty(groupsBeanList)) {
            for (int i = 0; i < groupsBeanList.size(); i++) {
                if (ListUtils.isNotEmpty(groupsBeanList.get(i).getLabels())) {
                    groups.add(groupsBeanList.get(i));
                }
            }
        }
        notifyDataSetChanged();
    }

    public void setLabelId(long labelId) {
        this.labelId = labelId;
    }

    public void setTagClickListener(TagFilteringView.TagClickListener tagClickListener) {
        this.tagClickListener = tagClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull TagFilteringViewHolder holder, int position) {
        holder.bind(labelId, groups.get(position), tagClickListener, labelMap);
    }

    @NonNull
    @Override
    public TagFilteringViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TagFilteringViewHolder(new TagFilteringView(parent.getContext()));
    }

    @Override
    public int getItemCount() {
        return groups.size();
    }

    public static class TagFilteringViewHolder extends RecyclerView.ViewHolder {

        public TagFilteringView tagView;

        public TagFilteringViewHolder(@NonNull View itemView) {
            super(itemView);

            tagView = (TagFilteringView) itemView;
        }

        public void bind(long labelId, GroupsBean groups, TagFilteringView.TagClickListener tagClickListener, LinkedHashMap<String, LabelsBean> labelMap) {
            LinkedHashMap<String, LabelsBean> labelMapValue = new LinkedHashMap<>();
            if (labelMap != null) {
                // Keys start with the group id followed by "_"; keep only this group's labels
                for (String key : labelMap.keySet()) {
                    // The prefix is cut at the first underscore, so key "12_5" gives "12" and
                    // matches the group whose id is 12 when compared as text; every key must
                    // contain an underscore, since indexOf returning -1 makes substring throw.
                    String names = key.substring(0, key.indexOf("_"));
                    if (names.equals(groups.getId() + "")) {
                        labelMapValue.put(key, labelMap.get(key));
                    }
                }
            }
            // A new map is built on each bind, so the view never receives the adapter's shared
            // labelMap itself.
            tagView.setSelectedData(tagClickListener, labelMapValue, labelId);
            tagView.bindData(groups);
        }
    }

}

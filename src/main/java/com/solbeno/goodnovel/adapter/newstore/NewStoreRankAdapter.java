/*
 * Shows ranked books in NewBookRankItemView rows. The column values go into each view's
 * constructor when it is created. The channel values and moduleType are passed on every bind along
 * with the whole list. setParentDate and setModuleType should therefore run before rows are first
 * laid out. addItems appends or replaces and always redraws every row.
 */
package com.solbeno.goodnovel.adapter.newstore;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.model.StoreItemInfo;
import com.solbeno.goodnovel.view.newbookstore.NewBookRankItemView;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 排行布局
 */
public class NewStoreRankAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * Owned by the adapter and never null. addItems copies the caller's items into it.
     */
    private List<StoreItemInfo> mList;
    private String channelId;
    private String channelName;
    private String channelPos;
    private String moduleType;
    private int columnPos;
    private String columnId;
    private String columnName;
    private String layerId;

    public NewStoreRankAdapter(Context mContext) {
        this.mContext = mContext;
        mList = new ArrayList<>();
    }

    public static class RecordViewHolder extends RecyclerView.ViewHolder {

        public NewBookRankItemView itemView;

        RecordViewHolder(View itemView) {
            super(itemView);
            this.itemView = (NewBookRankItemView) itemView;
        }

        /**
         * An empty list or a null entry returns before the view is touched, so a recycled view
         * keeps its previous contents.
         */
        public void bindData(List<StoreItemInfo> list, String channelId, String channelName, String channelPos, int position, String moduleType) {
            if (list == null || list.size() == 0) return;
            StoreItemInfo recommendInfo = list.get(position);
            if (recommendInfo == null) {
                return;
            }

            // moduleType is set on the view before the common data, on every bind.
            itemView.setModuleType(moduleType);

            // The call is positional and its order must match setCommonData's parameters. The view
            // receives the full list and position as well as the entry's own fields, logging ids
            // and the channel values.
            itemView.setCommonData(list,
                    list.get(position).getBookName(),
                    list.get(position).getBookId(),
                    list.get(position).getCover(),
                    list.get(position).getPseudonym(),
                    position, list.get(position).getLabels(),
                    list.get(position).getModuleId(),
                    list.get(position).getRecommendSource(), list.get(position).getSessionId(), list.get(position).getExperimentId(),
                    channelId, channelName, channelPos, list.get(position).getExt());
        }
    }


    /**
     * Only the channel values are read at bind time. The column values and layerId reach only
     * views created after this call.
     */
    public void setParentDate(String channelId, String channelName, String channelPos, int columnPos, String columnId, String columnName, String layerId) {
        this.channelId = channelId;
        this.channelName = channelName;
        this.channelPos = channelPos;
        this.columnPos = columnPos;
        this.columnId = columnId;
        this.columnName = columnName;
        this.layerId = layerId;
    }

    public void setModuleType(String moduleType) {
        this.moduleType = moduleType;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // These values are captured once per view, so recycled views keep those they were built
        // with.
        return new RecordViewHolder(new NewBookRankItemView(mContext, columnPos, columnId
                , columnName, layerId));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((RecordViewHolder) holder).bindData(mList, channelId, channelName, channelPos, position,moduleType);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    /**
     * isRefresh true replaces the list; false appends to it. A null list makes addAll throw.
     */
    public void addItems(List<StoreItemInfo> list, boolean isRefresh) {
        if (isRefresh) {
            mList.clear();
        }
        mList.addAll(list);
        notifyDataSetChanged();
    }

}

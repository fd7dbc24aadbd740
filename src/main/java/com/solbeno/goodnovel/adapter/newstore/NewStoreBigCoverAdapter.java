/*
 * Shows a row of big-cover store items, each drawn by a NewBookBigCoverItemView. The column
 * position, id, name and layer id from setParentDate go into each view's constructor, so
 * setParentDate must run before the first view is created. The channel fields, slide and
 * moduleType are read at bind time instead. Each bind passes the whole item list together with the
 * position, rather than a single item.
 */
package com.solbeno.goodnovel.adapter.newstore;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.model.StoreItemInfo;
import com.solbeno.goodnovel.view.newbookstore.NewBookBigCoverItemView;

import java.util.ArrayList;
import java.util.List;

/**
 *  商店页面 大封面列表
 */
public class NewStoreBigCoverAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<StoreItemInfo> mList;
    private String channelId;
    private String channelName;
    private String channelPos;
    private int columnPos;
    private String columnId;
    private String columnName;
    private String layerId;
    private int slide;
    private String moduleType;

    public NewStoreBigCoverAdapter(Context context) {
        this.mContext = context;
        mList = new ArrayList<>();
    }

    /**
     * Views that already exist keep the column values they were built with. Only the channel
     * fields reach them, on their next bind.
     */
    public void setParentDate(String channelId, String channelName, String channelPos, int columnPos,
                              String columnId, String columnName, String layerId) {
        this.channelId = channelId;
        this.channelName = channelName;
        this.channelPos = channelPos;
        this.columnPos = columnPos;
        this.columnId = columnId;
        this.columnName = columnName;
        this.layerId = layerId;
    }

    public void setModuleType(String type) {
        this.moduleType = type;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The column values are read here at creation time, so they are not picked up again when a
        // holder is recycled.
        return new RecordViewHolder(new NewBookBigCoverItemView(mContext, columnPos, columnId, columnName, layerId));
    }

    /**
     * Each row gets the full list and its position, together with the latest slide value set by
     * addItems.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((RecordViewHolder) holder).bindData(mList, channelId, channelName, channelPos, position, slide, moduleType);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * slide is overwritten on every call, appends included, and applies to every row bound after
     * it, not only to the new items.
     */
    public void addItems(List<StoreItemInfo> list, boolean isRefresh, int slide) {
        if (isRefresh) {
            mList.clear();
        }
        this.slide = slide;
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public static class RecordViewHolder extends RecyclerView.ViewHolder {
        public NewBookBigCoverItemView itemView;

        RecordViewHolder(View itemView) {
            super(itemView);
            this.itemView = (NewBookBigCoverItemView) itemView;
        }

        public void bindData(List<StoreItemInfo> list, String channelId, String channelName, String channelPos, int position,
                             int slide, String moduleType) {
            itemView.bindData(list, channelId, channelName, channelPos, position, slide, moduleType);
        }
    }
}

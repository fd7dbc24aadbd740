/*
 * Shows store items as description rows, each drawn by a NewBookDesItemView that receives one
 * StoreItemInfo together with its position. The column position, id, name and layer id from
 * setParentDate are passed in when each view is created, so setParentDate must run before the
 * first view is made. The channel fields and moduleType are read on each bind. addItems appends
 * items or, on refresh, replaces them, and then redraws every row.
 */
package com.solbeno.goodnovel.adapter.newstore;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.model.StoreItemInfo;
import com.solbeno.goodnovel.view.newbookstore.NewBookDesItemView;

import java.util.ArrayList;
import java.util.List;

/**
 * 商店 描述列表
 */
public class NewStoreDesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<StoreItemInfo> mList;
    private String channelId;
    private String channelName;
    private String channelPos;
    private int columnPos;
    private String columnId;
    private String columnName;
    private String layerId;
    private String moduleType;

    public NewStoreDesAdapter(Context context) {
        this.mContext = context;
        mList = new ArrayList<>();
    }

    /**
     * Column values only reach views created after this call, while the channel values reach any
     * row on its next bind.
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
        // The column values go in at creation time, so a recycled holder keeps the values it was
        // built with.
        return new RecordViewHolder(new NewBookDesItemView(mContext, columnPos, columnId, columnName, layerId));
    }

    /**
     * Each row gets just its own item, along with its position and moduleType.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((RecordViewHolder) holder).bindData(mList.get(position), channelId, channelName, channelPos, position, moduleType);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * With isRefresh true the old items are cleared first. The list passed in must not be null,
     * because addAll is called on it.
     */
    public void addItems(List<StoreItemInfo> list, boolean isRefresh) {
        if (isRefresh) {
            mList.clear();
        }
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public static class RecordViewHolder extends RecyclerView.ViewHolder {
        public NewBookDesItemView itemView;

        RecordViewHolder(View itemView) {
            super(itemView);
            this.itemView = (NewBookDesItemView) itemView;
        }

        public void bindData(StoreItemInfo itemBean, String channelId, String channelName, String channelPos, int position, String moduleType) {
            itemView.bindData(itemBean, channelId, channelName, channelPos, position, moduleType);
        }
    }

}

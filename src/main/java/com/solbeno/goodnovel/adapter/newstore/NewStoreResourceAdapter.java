/*
 * Shows resource entries in a RecyclerView, one NewBookResourceItemView per row. The column values
 * (columnPos, columnId, columnName, layerId) are given to each view when it is created. The
 * channel values and moduleType are passed on every bind. So setParentDate and setModuleType
 * should be called before rows are first laid out. setResourceItems replaces the whole list and
 * redraws all rows.
 */
package com.solbeno.goodnovel.adapter.newstore;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.model.StoreItemInfo;
import com.solbeno.goodnovel.view.newbookstore.NewBookResourceItemView;

import java.util.ArrayList;
import java.util.List;

public class NewStoreResourceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * Owned by the adapter and never null. The caller's items are copied in, not kept.
     */
    private List<StoreItemInfo> mGennresItems = new ArrayList<>();
    private String channelId;
    private String channelName;
    private String channelPos;
    private String moduleType;
    private int columnPos;
    private String columnId;
    private String columnName;
    private String layerId;

    public NewStoreResourceAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public static class RecordViewHolder extends RecyclerView.ViewHolder {

        public NewBookResourceItemView itemView;

        RecordViewHolder(View itemView) {
            super(itemView);
            this.itemView = (NewBookResourceItemView) itemView;
        }

        public void bindData(StoreItemInfo recordInfo, String channelId, String channelName, String channelPos, int position, String moduleType) {
            itemView.bandData(recordInfo, channelId, channelName, channelPos, position,moduleType);
        }
    }

    /**
     * Only channelId, channelName and channelPos are read at bind time. The rest reach only views
     * created after this call.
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
        // Column values are captured once per view, so recycled views keep those they were built
        // with.
        return new RecordViewHolder(new NewBookResourceItemView(mContext, columnPos, columnId, columnName, layerId));
    }

    /**
     * Each row gets its own StoreItemInfo, plus the channel values and moduleType shared by all
     * rows.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((RecordViewHolder) holder).bindData(mGennresItems.get(position), channelId, channelName, channelPos, position,moduleType);
    }

    @Override
    public int getItemCount() {
        return mGennresItems.size();
    }

    public void setResourceItems(List<StoreItemInfo> items) {
        // Clears before copying, so the result holds only the new items. A null argument makes
        // addAll throw.
        mGennresItems.clear();
        this.mGennresItems.addAll(items);
        notifyDataSetChanged();
    }


}

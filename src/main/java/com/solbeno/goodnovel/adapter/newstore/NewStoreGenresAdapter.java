/*
 * Shows genre entries in a RecyclerView, one NewBookGenresItemView per row. The column values
 * (columnPos, columnId, columnName, layerId) go into each view's constructor when the view is
 * created. The channel values and moduleType are passed again on every bind. So setParentDate and
 * setModuleType should run before rows are first laid out, because recycled views keep the column
 * values they were built with. GenresItems replaces the whole list and redraws every row.
 */
package com.solbeno.goodnovel.adapter.newstore;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.model.StoreItemInfo;
import com.solbeno.goodnovel.view.newbookstore.NewBookGenresItemView;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 全部分类类型
 */
public class NewStoreGenresAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * Owned by the adapter and never null. The caller's list is copied in by GenresItems rather
     * than kept.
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

    public NewStoreGenresAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public static class RecordViewHolder extends RecyclerView.ViewHolder {

        public NewBookGenresItemView itemView;

        RecordViewHolder(View itemView) {
            super(itemView);
            this.itemView = (NewBookGenresItemView) itemView;
        }

        public void bindData(StoreItemInfo recordInfo, String channelId, String channelName, String channelPos, int position, String moduleType) {
            itemView.bandData(recordInfo, channelId, channelName, channelPos, position,moduleType);
        }
    }

    /**
     * Only channelId, channelName and channelPos are read at bind time. The other four values
     * reach only views created after this call.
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
        // Column values are captured once per view. Because holders are recycled, a later
        // setParentDate changes only views created after it.
        return new RecordViewHolder(new NewBookGenresItemView(mContext, columnPos, columnId, columnName, layerId));
    }

    /**
     * Each row gets its own StoreItemInfo, while the channel values and moduleType are shared by
     * all rows.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((RecordViewHolder) holder).bindData(mGennresItems.get(position), channelId, channelName, channelPos, position,moduleType);
    }

    @Override
    public int getItemCount() {
        return mGennresItems.size();
    }

    public void GenresItems(List<StoreItemInfo> items) {
        // Clearing and then copying means later changes to the caller's list do not show. A null
        // argument makes addAll throw a NullPointerException.
        mGennresItems.clear();
        this.mGennresItems.addAll(items);
        notifyDataSetChanged();
    }


}

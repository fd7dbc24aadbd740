/*
 * Shows a horizontal list of tag items, one NewStoreTagItemView for each StoreItemInfo in mList.
 * The column values (columnPos, columnId, columnName, layerId) are read only when a view is built
 * in onCreateViewHolder. The channel values and moduleType are read on every bind. So
 * setParentDate and setModuleType must be called before the first items are added, or the earliest
 * views keep the old column values. addItems is the only way the list changes, and it redraws
 * every row.
 */
package com.solbeno.goodnovel.adapter.newstore;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.model.StoreItemInfo;
import com.solbeno.goodnovel.view.newbookstore.NewStoreTagItemView;

import java.util.ArrayList;
import java.util.List;

public class NewStoreTagAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<StoreItemInfo> mList;
    private String channelId;
    private String channelName;
    private String channelPos;
    private String moduleType;
    private int columnPos;
    private String columnId;
    private String columnName;
    private String layerId;

    /**
     * Starts with an empty list, so getItemCount is 0 until addItems is called.
     */
    public NewStoreTagAdapter(Context context) {
        mContext = context;
        mList = new ArrayList<>();
    }

    public void setModuleType(String moduleType) {
        this.moduleType = moduleType;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Column values are passed into the view's constructor, so a later setParentDate call does
        // not reach views that already exist.
        return new RecordViewHolder(
                new NewStoreTagItemView(mContext, columnPos, columnId, columnName, layerId));
    }

    /**
     * The holder sets moduleType on the view before it binds the item, so the view already has the
     * module type while it binds.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((RecordViewHolder) holder).bindData(mList.get(position), channelId, channelName, channelPos, position, moduleType);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void setParentDate(String channelId, String channelName, String channelPos, int columnPos, String columnId, String columnName, String layerId) {
        this.channelId = channelId;
        this.channelName = channelName;
        this.channelPos = channelPos;
        this.columnPos = columnPos;
        this.columnId = columnId;
        this.columnName = columnName;
        this.layerId = layerId;
    }

    /**
     * With isRefresh true the old items are dropped first; with false the new items are appended,
     * so sending one page twice shows it twice. ArrayList.addAll throws a NullPointerException for
     * a null list.
     */
    public void addItems(List<StoreItemInfo> list, boolean isRefresh) {
        if (isRefresh) {
            mList.clear();
        }
        mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * The constructor casts its view to NewStoreTagItemView, so it only works with views built by
     * onCreateViewHolder.
     */
    public static class RecordViewHolder extends RecyclerView.ViewHolder {
        public NewStoreTagItemView itemView;

        RecordViewHolder(View itemView) {
            super(itemView);
            this.itemView = (NewStoreTagItemView) itemView;
        }

        public void bindData(StoreItemInfo itemInfo, String channelId, String channelName, String channelPos, int position, String moduleType) {
            itemView.setModuleType(moduleType);
            itemView.bindData(itemInfo, channelId, channelName, channelPos, position);
        }
    }

}

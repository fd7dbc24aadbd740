/*
 * Shows StoreItemInfo entries in a RecyclerView, one StoreTagItemView per row. Column and layer
 * values are fixed into each view when it is created. The channel values are passed with the item
 * and its position at each bind, so setParentDate should run before the first rows are created.
 * addItems appends to or replaces the rows and redraws.
 */
package com.solbeno.goodnovel.adapter.storeAdapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.model.StoreItemInfo;
import com.solbeno.goodnovel.view.bookstore.StoreTagItemView;

import java.util.ArrayList;
import java.util.List;

public class StoreTagAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>  {
    private Context mContext;
    private List<StoreItemInfo> mList;

    private String channelId;
    private String channelName;
    private String channelPos;
    private int columnPos;
    private String columnId;
    private String columnName;
    private String layerId;

    public StoreTagAdapter(Context mContext) {
        this.mContext = mContext;
        mList = new ArrayList<>();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Reads the column and layer values at creation; a later setParentDate does not reach
        // views already made.
        return new RecordViewHolder(new StoreTagItemView(mContext, columnPos, columnId, columnName, layerId));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((RecordViewHolder) holder).bindData(mList.get(position), channelId, channelName, channelPos, position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Only stores the values and triggers no redraw, so bound rows keep their channel values until
     * rebound.
     */
    public void setParentDate(String channelId, String channelName, String channelPos, int columnPos, String columnId, String columnName, String layerId){
        this.channelId = channelId;
        this.channelName = channelName;
        this.channelPos = channelPos;
        this.columnPos = columnPos;
        this.columnId = columnId;
        this.columnName = columnName;
        this.layerId = layerId;
    }

    /**
     * isClear true replaces the rows; false appends, e.g. 4 rows plus 3 gives 7.
     */
    public void addItems(List<StoreItemInfo> list, boolean isClear) {
        if (isClear) {
            mList.clear();
        }
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public static class RecordViewHolder extends RecyclerView.ViewHolder {
        public StoreTagItemView itemView;

        /**
         * The cast holds because onCreateViewHolder only ever creates StoreTagItemView rows.
         */
        RecordViewHolder(View itemView) {
            super(itemView);
            this.itemView = (StoreTagItemView) itemView;
        }

        public void bindData(StoreItemInfo storeItemInfo, String channelId, String channelName, String channelPos, int postion) {
            itemView.bindData(storeItemInfo, channelId, channelName, channelPos, postion);
        }
    }

}

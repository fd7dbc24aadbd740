/*
 * Lists book description items, one BookDesItemView for each StoreItemInfo. Column values from
 * setParentDate go into each view's constructor, so a view keeps the values it was built with. The
 * channel values are passed again on every bind. addItems either replaces or extends the list and
 * then redraws every row.
 */
package com.solbeno.goodnovel.adapter.storeAdapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.model.StoreItemInfo;
import com.solbeno.goodnovel.view.bookstore.BookDesItemView;

import java.util.ArrayList;
import java.util.List;

public class StoreDesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<StoreItemInfo> mList;
    private String channelId;
    private String channelName;
    private String channelPos;
    private int columnPos;
    private String columnId;
    private String columnName;
    private String layerId;

    public StoreDesAdapter(Context context) {
        mContext = context;
        mList = new ArrayList<>();
    }

    /**
     * Call this before adding items: column values only reach views built after this call, while
     * channel values reach every view on its next bind.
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

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //描述文
        return new RecordViewHolder(
                new BookDesItemView(mContext, columnPos, columnId, columnName, layerId));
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
     * isRefresh true clears the list first; false appends. Either way notifyDataSetChanged rebinds
     * all rows.
     */
    public void addItems(List<StoreItemInfo> list, boolean isRefresh) {
        if (isRefresh) {
            mList.clear();
        }
        mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * The constructor casts its view to BookDesItemView, so other view classes throw a
     * ClassCastException.
     */
    public static class RecordViewHolder extends RecyclerView.ViewHolder {
        public BookDesItemView itemView;

        RecordViewHolder(View itemView) {
            super(itemView);
            this.itemView = (BookDesItemView) itemView;
        }

        public void bindData(StoreItemInfo itemInfo, String channelId, String channelName, String channelPos, int position) {
            itemView.bindData(itemInfo, channelId, channelName, channelPos, position);
        }
    }
}

/*
 * Shows StoreItemInfo entries in a RecyclerView, one BookNewRankItemView per row. setParentDate
 * stores the channel and layer context, and addItems replaces the rows and a slide value. Both are
 * read at bind time and passed, with the item and its position, to the view's addItems. Unlike the
 * append-capable store adapters, addItems here has no append mode.
 */
package com.solbeno.goodnovel.adapter.storeAdapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.model.StoreItemInfo;
import com.solbeno.goodnovel.view.bookstore.BookNewRankItemView;

import java.util.ArrayList;
import java.util.List;

public class StoreNewRankAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<StoreItemInfo> mRankItems = new ArrayList<>();

    private String channelId;
    private String channelName;
    private String channelPos;
    private int slide;
    private String layerId; //子频道ID

    public StoreNewRankAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Does not notify; the new values reach rows only when they are next bound, such as after the
     * next addItems call.
     */
    public void setParentDate(String channelId, String channelName, String channelPos, String layerId) {
        this.channelId = channelId;
        this.channelName = channelName;
        this.channelPos = channelPos;
        this.layerId = layerId;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecordViewHolder(new BookNewRankItemView(mContext));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((RecordViewHolder) holder).bindData(mRankItems.get(position), position, channelId, channelName, channelPos, layerId, slide);
    }

    @Override
    public int getItemCount() {
        return mRankItems.size();
    }

    /**
     * Always clears first, so each call replaces every row; one slide value applies to all rows,
     * since every row is rebound.
     */
    public void addItems(List<StoreItemInfo> list, int slide) {
        mRankItems.clear();
        mRankItems.addAll(list);
        this.slide = slide;
        notifyDataSetChanged();
    }

    public static class RecordViewHolder extends RecyclerView.ViewHolder {
        public BookNewRankItemView itemView;

        RecordViewHolder(View itemView) {
            super(itemView);
            this.itemView = (BookNewRankItemView) itemView;
        }

        /**
         * Hands over the item with a fixed true flag, together with the parent values and slide.
         */
        public void bindData(StoreItemInfo storeItemInfo, int pos, String channelId, String channelName, String channelPos, String layerId, int slide) {
            itemView.addItems(storeItemInfo, true, pos, channelId, channelName, channelPos, layerId, slide);
        }
    }
}

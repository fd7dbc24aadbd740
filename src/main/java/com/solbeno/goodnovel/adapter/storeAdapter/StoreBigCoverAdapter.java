/*
 * Lists big cover items with BookBigCoverItemView rows. Each row is given the whole item list plus
 * its position, not just its own item. Column values from setParentDate are read only when a view
 * is built. Channel values and the slide flag are read on every bind. The slide value belongs to
 * the whole adapter and is replaced on each addItems call.
 */
package com.solbeno.goodnovel.adapter.storeAdapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.model.StoreItemInfo;
import com.solbeno.goodnovel.view.bookstore.BookBigCoverItemView;

import java.util.ArrayList;
import java.util.List;

public class StoreBigCoverAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<StoreItemInfo> mList;
    private String channelId;
    private String channelName;
    private String channelPos;
    /**
     * Starts at 0 and is shared by all rows. Each addItems call replaces it, and rows get the new
     * value on their next bind.
     */
    private int slide = 0;
    private int columnPos;
    private String columnId;
    private String columnName;
    private String layerId;

    public StoreBigCoverAdapter(Context context) {
        mContext = context;
        mList = new ArrayList<>();
    }

    /**
     * Must run before views are built, because onCreateViewHolder passes the column values into
     * each new view's constructor.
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
        //大封面组件
        return new RecordViewHolder(
                new BookBigCoverItemView(mContext, columnPos, columnId, columnName, layerId));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((RecordViewHolder) holder).bindData(mList, channelId, channelName, channelPos, position, slide);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * slide is replaced even when isRefresh is false and items are only appended. For example,
     * appending with slide 1 after a load with slide 0 gives every row 1 once notifyDataSetChanged
     * rebinds them.
     */
    public void addItems(List<StoreItemInfo> list, boolean isRefresh, int slide) {
        if (isRefresh) {
            mList.clear();
        }
        this.slide = slide;
        mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * The constructor casts its view to BookBigCoverItemView, so it only works with views built by
     * this adapter.
     */
    public static class RecordViewHolder extends RecyclerView.ViewHolder {
        public BookBigCoverItemView itemView;

        RecordViewHolder(View itemView) {
            super(itemView);
            this.itemView = (BookBigCoverItemView) itemView;
        }

        public void bindData(List<StoreItemInfo> itemInfo, String channelId, String channelName, String channelPos, int position, int slide) {
            itemView.bindData(itemInfo, channelId, channelName, channelPos, position, slide);
        }
    }
}

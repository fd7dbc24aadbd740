/*
 * Shows StoreItemInfo entries in a RecyclerView, one BookSmallCoverItemView per row. The style
 * module, column and layer values go to each view at creation. At every bind the view receives the
 * whole list, the row position, a separately supplied first item, the channel values and display
 * flags. setParentLog sets the logging context, and the longer addItems overload also replaces the
 * first item and the flags.
 */
package com.solbeno.goodnovel.adapter.storeAdapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.model.StoreItemInfo;
import com.solbeno.goodnovel.view.bookstore.BookSmallCoverItemView;

import java.util.ArrayList;
import java.util.List;

public class StoreSmallAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<StoreItemInfo> mList;
    /**
     * Stays null until the longer addItems overload sets it; the short overload leaves it as it
     * was.
     */
    private StoreItemInfo firstStoreItemInfo;

    private String channelId;
    private String channelName;
    private String channelPos;
    private int columnPos;
    private String columnId;
    private String columnName;
    private String layerId;

    /**
     * Set by the constructor and replaced by setParentLog; it is only read when a view is created.
     */
    private String module = ""; //列表UI风格

    /**
     * These defaults hold until the longer addItems overload is called: author shown, content flag
     * false, showPv 0.
     */
    private boolean isShowAuthor = true; // 是否显示作者名
    private boolean isContentWithe = false;
    private int showPv;
    private String contentSource;

    public StoreSmallAdapter(Context mContext, String module) {
        this.mContext = mContext;
        this.module = module;
        mList = new ArrayList<>();
    }

    /**
     * Does not notify. Module, column and layer values reach only views created afterwards, while
     * channel values and contentSource reach each row at its next bind.
     */
    public void setParentLog(String channelId, String channelName, String channelPos, int columnPos, String columnId, String columnName, String module, String layerId,
                             String contentSource) {
        this.channelId = channelId;
        this.channelName = channelName;
        this.channelPos = channelPos;
        this.columnPos = columnPos;
        this.columnId = columnId;
        this.columnName = columnName;
        this.module = module;
        this.layerId = layerId;
        this.contentSource = contentSource;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecordViewHolder(new BookSmallCoverItemView(mContext, columnPos, module, columnId, columnName, layerId));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((RecordViewHolder) holder).bindData(mList, firstStoreItemInfo, channelId, channelName, channelPos, position, isShowAuthor, contentSource, isContentWithe, showPv);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Changes only the rows; the first item and display flags keep their last values.
     */
    public void addItems(List<StoreItemInfo> list, boolean isClear) {
        if (isClear) {
            mList.clear();
        }
        mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * The first item and flags apply to every row, old and new, since notifyDataSetChanged rebinds
     * them all.
     */
    public void addItems(List<StoreItemInfo> list, StoreItemInfo firstStoreItemInfo, boolean isClear,
                         boolean isShowAuthor, boolean isContentWithe, int showPv, int showPvTemp) {
        if (isClear) {
            mList.clear();
        }
        this.firstStoreItemInfo = firstStoreItemInfo;
        this.isShowAuthor = isShowAuthor;
        this.isContentWithe = isContentWithe;
        this.showPv = showPv;
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public static class RecordViewHolder extends RecyclerView.ViewHolder {
        public BookSmallCoverItemView itemView;

        RecordViewHolder(View itemView) {
            super(itemView);
            this.itemView = (BookSmallCoverItemView) itemView;
        }

        /**
         * Everything passes straight through to the view, which gets the full list and its own
         * position rather than a single entry.
         */
        public void bindData(List<StoreItemInfo> storeItemInfo, StoreItemInfo firstStoreItemInfo, String channelId, String channelName, String channelPos, int position,
                             boolean isShowAuthor, String contentSource, boolean isContentWithe, int showPv) {
            itemView.bindData(storeItemInfo, firstStoreItemInfo, channelId, channelName, channelPos, position, isShowAuthor, contentSource, isContentWithe, showPv);
        }
    }

}

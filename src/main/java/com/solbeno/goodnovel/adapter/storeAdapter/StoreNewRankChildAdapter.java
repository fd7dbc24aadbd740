/*
 * Feeds a list of RankItemsInfo to at most five BookRankChildItemView rows. Each row gets the
 * whole list plus its own position, along with the parent logging values from setParentDate and
 * the title color from addItems. RecordViewHolder is an inner class, so it reads the adapter's
 * channel, column and log fields at bind time instead of taking them as parameters.
 */
package com.solbeno.goodnovel.adapter.storeAdapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.model.RankItemsInfo;
import com.solbeno.goodnovel.utils.ListUtils;
import com.solbeno.goodnovel.view.bookstore.BookRankChildItemView;

import java.util.ArrayList;
import java.util.List;

public class StoreNewRankChildAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<RankItemsInfo> mRankItems;

    private String channelId;
    private String channelName;
    private String channelPos;
    private String columnId;
    private String columnName;
    private int columnPos;
    private String layerId; //子频道ID
    private String modelId; // 子频道类型
    private String recId;
    private String logId;
    private String expId;
    private int slide;

    private int titleColorResInt;

    private String ext;

    public StoreNewRankChildAdapter(Context mContext) {
        this.mContext = mContext;
        mRankItems = new ArrayList<>();
    }

    public void setParentDate(String channelId, String channelName, String channelPos, String columnId, String columnName, int columnPos, String layerId,
                              String modelId, String recId, String logId, String expId, String ext) {
        this.channelId = channelId;
        this.channelName = channelName;
        this.channelPos = channelPos;
        this.columnPos = columnPos;
        this.columnId = columnId;
        this.columnName = columnName;
        this.layerId = layerId;
        this.modelId = modelId;
        this.recId = recId;
        this.logId = logId;
        this.expId = expId;
        this.ext = ext;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecordViewHolder(new BookRankChildItemView(mContext));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((RecordViewHolder) holder).bindData(mRankItems, position, titleColorResInt);
    }

    @Override
    public int getItemCount() {
        // Caps the row count: a list of 8 entries shows rows 0 to 4, while a list of 3 shows 3
        // rows.
        if (mRankItems.size() > 5) return 5;
        return mRankItems.size();
    }

    /**
     * Clearing happens before the empty check. So isClear true with a list that ListUtils.isEmpty
     * reports empty empties the adapter and redraws. With isClear false and no items nothing
     * changes, not even the color or slide.
     */
    public void addItems(List<RankItemsInfo> list, boolean isClear, int colorResInt, int slide) {
        if(isClear){
            mRankItems.clear();
        }

        if (ListUtils.isEmpty(list)) {
            if (isClear) {
                notifyDataSetChanged();
            }
            return;
        }

        // Updated only when there are items to add, so an empty call keeps the previous color.
        this.titleColorResInt = colorResInt;
        this.slide = slide;

        mRankItems.addAll(list);

        notifyDataSetChanged();
    }

    /**
     * Non-static so bindData can read the adapter's parent fields directly; a holder is tied to
     * the adapter instance that created it.
     */
    public class RecordViewHolder extends RecyclerView.ViewHolder {
        public BookRankChildItemView itemView;

        RecordViewHolder(View itemView) {
            super(itemView);
            this.itemView = (BookRankChildItemView) itemView;
        }

        /**
         * Passes the full list rather than one entry; the view picks its entry by pos.
         */
        public void bindData(List<RankItemsInfo> storeItemInfo, int pos, int colorResInt) {
            itemView.setItems(storeItemInfo, channelId, channelName, channelPos, columnId, columnName, columnPos, layerId, modelId,
                    recId, logId, expId, pos, colorResInt, ext);
        }
    }
}

/*
 * Shows StoreItemInfo entries in a RecyclerView, one BookRankItemView per row. Column and layer
 * values from setParentDate are fixed into each view at creation. Channel values, the whole item
 * list and the row position are passed at every bind, and the holder reads the row's fields out of
 * that list. addItems appends or replaces rows and redraws.
 */
package com.solbeno.goodnovel.adapter.storeAdapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.model.StoreItemInfo;
import com.solbeno.goodnovel.view.bookstore.BookRankItemView;

import java.util.ArrayList;
import java.util.List;

public class StoreRankAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<StoreItemInfo> mList;

    private String channelId;

    private String channelName;
    private String channelPos; // 频道位置
    private int columnPos; // 区块位置
    private String columnId;
    private String columnName;
    private String layerId; //子频道ID


    public StoreRankAdapter(Context mContext) {
        this.mContext = mContext;
        mList = new ArrayList<>();
    }

    /**
     * Stores without notifying: column and layer values reach only views created afterwards, while
     * channel values reach rows at their next bind.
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
        // Column and layer values are captured here, once per created view.
        return new RecordViewHolder(new BookRankItemView(mContext, columnPos, columnId, columnName, layerId));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((RecordViewHolder) holder).bindData(mList, channelId, channelName, channelPos, position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * With isClear false the list grows, e.g. 10 rows plus 10 gives 20; with true the new list
     * replaces the old rows.
     */
    public void addItems(List<StoreItemInfo> list, boolean isClear) {
        if (isClear) {
            mList.clear();
        }
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public static class RecordViewHolder extends RecyclerView.ViewHolder {
        public BookRankItemView itemView;

        RecordViewHolder(View itemView) {
            super(itemView);
            this.itemView = (BookRankItemView) itemView;
        }

        /**
         * Takes the full list and a position, so the view receives both the list and the fields of
         * the entry at that position.
         */
        public void bindData(List<StoreItemInfo> storeItemInfo, String channelId, String channelName, String channelPos, int postion) {
            // Returns before any index access when the list is null or empty. A null entry at the
            // position also leaves the view untouched, so a recycled view keeps its earlier
            // content.
            if (storeItemInfo == null || storeItemInfo.size() == 0) {
                return;
            }
            if (storeItemInfo.get(postion) == null) {
                return;
            }
            itemView.setCommonData(storeItemInfo, storeItemInfo.get(postion).getBookName(), storeItemInfo.get(postion).getBookId(),
                    storeItemInfo.get(postion).getCover(), storeItemInfo.get(postion).getPseudonym(), postion, storeItemInfo.get(postion).getLabels(),
                    storeItemInfo.get(postion).getModuleId(), storeItemInfo.get(postion).getRecommendSource(), storeItemInfo.get(postion).getSessionId(),
                    storeItemInfo.get(postion).getExperimentId(), channelId, channelName, channelPos, storeItemInfo.get(postion).getExt());
        }
    }

}

/*
 * Shows StoreItemInfo entries in a RecyclerView, one SecondaryBookItemView per row. addItems
 * appends to or replaces the list and sets the layer id. Each bind passes the item, its position,
 * the page name given to the constructor and the current layer id to the view. Promotion type and
 * reduction ratio fall back to 0 when an item carries no promotion info.
 */
package com.solbeno.goodnovel.adapter.storeAdapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.model.PromotionInfo;
import com.solbeno.goodnovel.model.StoreItemInfo;
import com.solbeno.goodnovel.view.bookstore.secondary.SecondaryBookItemView;

import java.util.ArrayList;
import java.util.List;

public class StoreLinearAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<StoreItemInfo> mList;
    private String page = "";

    private int columnPos;
    private String columnId;
    private String columnName;
    /**
     * Both setParentDate and addItems overwrite this; whichever ran last supplies the layer id for
     * every row at its next bind.
     */
    private String layerId = ""; //子频道ID

    public StoreLinearAdapter(Context mContext, String page) {
        this.mContext = mContext;
        this.page = page;
        mList = new ArrayList<>();
    }

    /**
     * Only stores the values; it does not notify, so nothing is redrawn until the next addItems
     * call.
     */
    public void setParentDate(int columnPos, String columnId, String columnName, String layerId) {
        this.columnPos = columnPos;
        this.columnId = columnId;
        this.columnName = columnName;
        this.layerId = layerId;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecordViewHolder(new SecondaryBookItemView(mContext));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((RecordViewHolder) holder).bindData(mList.get(position), position, page, layerId);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * With isClear false the new entries are appended, e.g. 10 rows plus a list of 5 gives 15.
     * layerId is replaced either way, and because notifyDataSetChanged rebinds every row, the old
     * rows pick up the new layer id too.
     */
    public void addItems(List<StoreItemInfo> list, boolean isClear, String layerId) {
        if (isClear) {
            mList.clear();
        }
        mList.addAll(list);
        this.layerId = layerId;
        notifyDataSetChanged();
    }

    public static class RecordViewHolder extends RecyclerView.ViewHolder {
        public SecondaryBookItemView itemView;

        RecordViewHolder(View itemView) {
            super(itemView);
            this.itemView = (SecondaryBookItemView) itemView;
        }

        public void bindData(StoreItemInfo storeItemInfo, int position, String page, String layerId) {
            PromotionInfo promotionInfo = storeItemInfo.getPromotionInfo();
            // Both stay 0 when the item has no promotion info, so the view always receives numbers
            // rather than a null object.
            int promotionType = 0;
            int reductionRatio = 0;
            if (promotionInfo != null) {
                promotionType = promotionInfo.getPromotionType();
                reductionRatio = promotionInfo.getReductionRatio();
            }
            // The log fields go to the view first, before setCommonData hands over the display
            // data.
            itemView.setLogData(storeItemInfo.getModuleId(), storeItemInfo.getRecommendSource(), storeItemInfo.getSessionId(), storeItemInfo.getExperimentId(),
                    storeItemInfo.getExt());
            itemView.setCommonData(storeItemInfo.getBookName(), storeItemInfo.getBookId(), storeItemInfo.getCover(), storeItemInfo.getPseudonym(),
                    storeItemInfo.getIntroduction(), null, null, position, page, "ssyyw", "",
                    null, layerId, "", null, "", "", promotionType,
                    reductionRatio);
        }
    }

}

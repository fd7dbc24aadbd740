/*
 * Shows a single-column list of books in SecondaryBookItemView rows. Each bind copies the
 * StoreItemInfo's logging fields and display fields into the view. Promotion type and reduction
 * ratio default to 0 when the item has no PromotionInfo. page is fixed by the constructor. layerId
 * starts empty and is replaced by setParentDate or by any addItems call. Because layerId is read
 * at bind time, the latest value applies to every row drawn after the change.
 */
package com.solbeno.goodnovel.adapter.newstore;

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

/**
 * @desc 布局一 单列Item布局
 */
public class NewStoreLinearAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<StoreItemInfo> mList;
    private int columnPos;
    private String columnId;
    private String columnName;
    private String layerId;
    /**
     * The "" default is always overwritten by the constructor argument, which may itself be null.
     */
    private String page = "";

    public NewStoreLinearAdapter(Context mContext, String page) {
        // Starts empty so rows bound before setParentDate or addItems receive "" rather than null.
        this.layerId = "";
        this.mContext = mContext;
        this.page = page;
        mList = new ArrayList<>();
    }

    public static class RecordViewHolder extends RecyclerView.ViewHolder {

        public SecondaryBookItemView itemView;

        RecordViewHolder(View itemView) {
            super(itemView);
            this.itemView = (SecondaryBookItemView) itemView;
        }

        public void bindData(StoreItemInfo info, int position, String page, String layerId) {
            PromotionInfo promotionInfo = info.getPromotionInfo();
            // Zero for both is what the view receives for an item without a promotion.
            int promotionType = 0;
            int reductionRatio = 0;
            if (promotionInfo != null) {
                promotionType = promotionInfo.getPromotionType();
                reductionRatio = promotionInfo.getReductionRatio();
            }

            // Logging fields are set before the display data, in a separate call.
            itemView.setLogData(info.getModuleId(), info.getRecommendSource(),info.getSessionId(), info.getExperimentId(), info.getExt());

            // The arguments are positional, so their order must match setCommonData's parameters.
            // The fixed string, nulls and empty strings are the same for every row; only the item
            // fields, position, page, layerId and the promotion values vary.
            itemView.setCommonData(info.getBookName(),
                    info.getBookId(),
                    info.getCover(),
                    info.getPseudonym(),
                    info.getIntroduction(),
                    null,
                    null,
                    position,
                    page,
                    "ssyyw",
                    "",
                    null,
                    layerId,
                    "",
                    null,
                    "", "",
                    promotionType,reductionRatio);
        }
    }

    public void setParentDate(int columnPos, String columnId, String columnName, String layerId) {
        this.columnPos = columnPos;
        this.columnId = columnId;
        this.columnName = columnName;
        this.layerId = layerId;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Unlike the other store adapters here, the view is built from the context alone, so no
        // column values go into it.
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
     * With isRefresh true the list is replaced; with false the new items are appended after the
     * current ones. layerId is overwritten even when appending, so rows already on screen rebind
     * with the new value after the redraw.
     */
    public void addItems(List<StoreItemInfo> list, boolean isRefresh, String layerId) {
        if (isRefresh) {
            mList.clear();
        }
        mList.addAll(list);
        this.layerId = layerId;
        notifyDataSetChanged();
    }
}

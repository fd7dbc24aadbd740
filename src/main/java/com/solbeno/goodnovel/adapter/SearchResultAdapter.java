/*
 * Shows search results as SecondaryBookItemView rows. addData appends a page or, on refresh,
 * replaces the results, and it also stores the search keyword that every row passes into its view.
 * bindResult fills each row with logging data, book details and promotion values taken from its
 * record. Click handling sends the whole bound record to OnItemClickListener.
 */
package com.solbeno.goodnovel.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.model.PromotionInfo;
import com.solbeno.goodnovel.model.CategorySecondListModel.ContentBean.RecordsBean;
import com.solbeno.goodnovel.view.bookstore.secondary.SecondaryBookItemView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class SearchResultAdapter extends RecyclerView.Adapter<SearchResultAdapter.ViewHolder> {
    private List<RecordsBean> mList;
    private Context mContext;
    private OnItemClickListener itemClickListener;
    /**
     * Keyword from the latest addData, empty before any search. It is given to every row on bind.
     */
    private String key = "";

    public SearchResultAdapter(Context context) {
        this.mContext = context;
        mList = new ArrayList<>();
    }

    public void clearData() {
        // Notifies only when something was removed, so clearing an empty list triggers no redraw.
        if (mList.size() > 0) {
            mList.clear();
            notifyDataSetChanged();
        }
    }

    public void addData(List<RecordsBean> datas, boolean isRefresh, String key) {
        if (isRefresh) {
            mList.clear();
        }
        // The keyword is replaced even when appending. Old and new rows alike use the latest
        // keyword on their next bind.
        this.key = key;
        mList.addAll(datas);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public SearchResultAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(new SecondaryBookItemView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(@NonNull SearchResultAdapter.ViewHolder holder, int position) {
        holder.bindResult(mList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        SecondaryBookItemView resultItemView;
        /**
         * Record from the last bind. It is null when the bound item was null, and then the click
         * handler does nothing.
         */
        RecordsBean recordsBean;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            this.resultItemView = (SecondaryBookItemView) itemView;
        }

        private void initListener() {
            resultItemView.setOnClickListener(new View.OnClickListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(View view) {
                    if (itemClickListener != null && recordsBean != null) {
                        itemClickListener.onItemClick(recordsBean);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }

        public void bindResult(RecordsBean searchResultInfo, int position) {
            // Stored before the null check, so a null item also clears the record left by an
            // earlier bind.
            this.recordsBean = searchResultInfo;
            if (searchResultInfo != null) {
                // Both promotion values stay 0 when the record has no PromotionInfo; otherwise
                // they are copied from it.
                int reductionRatio = 0;
                int promotionType = 0;
                PromotionInfo promotionInfo = searchResultInfo.getPromotionInfo();
                if (promotionInfo != null) {
                    promotionType = promotionInfo.getPromotionType();
                    reductionRatio = promotionInfo.getReductionRatio();
                }
                // Logging fields are set on the view before its display data.
                resultItemView.setLogData(searchResultInfo.getModuleId(),
                        searchResultInfo.getRecommendSource(),
                        searchResultInfo.getSessionId(),
                        searchResultInfo.getExperimentId(),
                        searchResultInfo.getExt());
                // The keyword is passed in two argument slots, and position gives the row index.
                // The remaining literals and nulls are passed as they stand.
                resultItemView.setCommonData(searchResultInfo.getBookName(), searchResultInfo.getBookId(), searchResultInfo.getCover(), searchResultInfo.getPseudonym(), searchResultInfo.getIntroduction(),
                        null, null, position, "Search", "ssjg", key, null, "", key,
                        null, searchResultInfo.getContractStatus(), "", promotionType, reductionRatio);
            }

        }

    }

    public interface OnItemClickListener {
        /**
         * Receives the full record of the tapped row, not just its id.
         */
        void onItemClick(RecordsBean recordsBean);
    }
}

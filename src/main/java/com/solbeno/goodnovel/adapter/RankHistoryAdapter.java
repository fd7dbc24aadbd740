/*
 * Shows a rank's book records as SmallBookItemView rows and reports row taps to one listener. The
 * host fills the list with addData, may call setParentDate to attach column logging data, and
 * registers a listener with setOnItemClickListener. Each bind pushes the record, its position, the
 * rank id, the icon and that LogInfo into the row view. Each holder keeps the record it last
 * bound. Its click handler is attached once at creation and reads that record and the listener at
 * tap time.
 */
package com.solbeno.goodnovel.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.model.LogInfo;
import com.solbeno.goodnovel.model.PromotionInfo;
import com.solbeno.goodnovel.model.CategorySecondListModel.ContentBean.RecordsBean;
import com.solbeno.goodnovel.view.bookstore.secondary.SmallBookItemView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class RankHistoryAdapter extends RecyclerView.Adapter<RankHistoryAdapter.ViewHolder> {
    private Context mContext;
    private List<RecordsBean> mList;
    private String rankItemIcon;
    private OnItemClickListener itemClickListener;
    private String rankId;
    /**
     * Built by setParentDate and null until then, so rows bound before that call get a null
     * LogInfo.
     */
    private LogInfo logInfo;

    public RankHistoryAdapter(Context mContext, String rankId, String rankItemIcon) {
        this.mContext = mContext;
        this.rankId = rankId;
        this.rankItemIcon = rankItemIcon;
        this.mList = new ArrayList<>();
    }

    /**
     * Each call builds a fresh LogInfo. adpPos becomes text by concatenation, so 3 gives "3".
     */
    public void setParentDate(int adpPos, String parentColumnId, String columnName) {
        logInfo = new LogInfo();
        logInfo.setColumn_id(parentColumnId);
        logInfo.setColumn_pos(adpPos + "");
        logInfo.setColumn_name(columnName);
    }

    /**
     * With isRefresh the old records are dropped first; otherwise reList is appended. Either way
     * every row is rebound.
     */
    public void addData(List<RecordsBean> reList, boolean isRefresh) {
        if (isRefresh) {
            this.mList.clear();
        }
        this.mList.addAll(reList);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RankHistoryAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(new SmallBookItemView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(@NonNull RankHistoryAdapter.ViewHolder holder, int position) {
        holder.bindResult(mList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        SmallBookItemView itemView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // The cast holds because onCreateViewHolder only ever passes a SmallBookItemView.
            this.itemView = (SmallBookItemView) itemView;
            initListener();
        }

        RecordsBean recordsBean;

        public void bindResult(RecordsBean result, int pos) {
            // Stored even when null so the click handler sees the current row. A null record
            // leaves the view's previous content in place and makes taps do nothing.
            recordsBean = result;
            if (result != null) {
                // Without promotion info the row gets type 0 and discount 0.
                int bookType = 0;
                int discount = 0;
                PromotionInfo info = result.getPromotionInfo();
                if (info != null) {
                    bookType = info.getPromotionType();
                    discount = info.getReductionRatio();
                }
                itemView.setCommonData(result.getBookName(),
                        result.getBookId(),
                        result.getCover(),
                        result.getPseudonym(),
                        result.getIntroduction(),
                        result.getGemCountDisplay(),
                        result.getRatings(),
                        pos,
                        "RankHistory",
                        "ssjg",
                        "",
                        result.getLabels(),
                        "",
                        rankId,
                        logInfo,
                        result.getContractStatus(),
                        "",
                        bookType,
                        discount,
                        rankItemIcon);
            }
        }

        private void initListener() {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    // Both values are read at tap time, so a listener set after the holders exist
                    // still receives taps.
                    if (itemClickListener != null && recordsBean != null) {
                        itemClickListener.onItemClick(recordsBean);
                    }

                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
    }

    public void setOnItemClickListener(OnItemClickListener l) {
        this.itemClickListener = l;
    }

    /**
     * 排行榜子项点击事件
     */
    public interface OnItemClickListener {
        void onItemClick(RecordsBean recordsBean);
    }
}

package com.solbeno.goodnovel.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.model.LogInfo;
import com.solbeno.goodnovel.model.PromotionInfo;
import com.solbeno.goodnovel.model.CategorySecondListModel.ContentBean.RecordsBean;
import com.solbeno.goodnovel.view.category.RankBookView;
import com.solbeno.goodnovel.view.category.RankTopicItemView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Rank book list. Rows whose view type is 50 are topic rows; all other types are ranked book rows.
 */
public class RankTopAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<RecordsBean> mList;
    /**
     * -1 means no recommended or topic row has been bound since the last refresh. recommendBookIds maps
     * those positions to book ids.
     */
    private int recommendPos = -1; //运营推荐位
    private HashMap<Integer,String> recommendBookIds;

    private int type; //排行榜类型
    private String rankItemIcon;
    private LogInfo logInfo;

    public RankTopAdapter(Context context) {
        mContext = context;
        mList = new ArrayList<>();
        recommendBookIds = new HashMap<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 50) {
            return new RankTopicViewHolder(new RankTopicItemView(mContext));
        } else {
            return new RecordViewHolder(new RankBookView(mContext));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == 50) {
            ((RankTopicViewHolder) holder).bindData(mList.get(position),position,logInfo);
        } else {
            ((RecordViewHolder) holder).bindData(mList.get(position),position,logInfo);
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return mList.get(position).getViewType();
    }

    /**
     * Type, icon and log info are replaced on every call, appends included, and apply to all rows
     * on their next bind. Only a refresh resets the recommendation state.
     */
    public void addItems(List<RecordsBean> list, boolean isRefresh, int type,String rankItemIcon,LogInfo logInfo) {
        this.type = type;
        this.logInfo = logInfo;
        this.rankItemIcon = rankItemIcon;
        if (isRefresh) {
            mList.clear();
            recommendPos = -1;
            recommendBookIds.clear();
        }
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public class RecordViewHolder extends RecyclerView.ViewHolder {
        public RankBookView itemView;

        RecordViewHolder(View itemView) {
            super(itemView);
            this.itemView = (RankBookView) itemView;
        }

        public void bindData(RecordsBean data, int pos,LogInfo logInfo) {
            // "CUSTOM" records are recommendations. They take no rank and are counted in recommendBookIds,
            // which is keyed by position, so rebinding one does not count it twice.
            if (TextUtils.equals(data.getBookSource(),"CUSTOM")) {
                recommendPos = pos;
                recommendBookIds.put(pos,data.getBookId());
            }else {
                // A rank is computed only when the record has none. The result is written back
                // into the record, so later binds keep it. It depends on the recommended and topic
                // rows above it in the list. Example: recommended rows at positions 0 and 1 give
                // position 2 the rank 2 - 2 + 1 = 1.
                if (data.getRankNum() == 0){
                    int skipped = 0;
                    for (int i = 0; i < pos; i++) {
                        RecordsBean r = mList.get(i);
                        if (r.getViewType() == 50 || TextUtils.equals(r.getBookSource(),"CUSTOM")) {
                            skipped++;
                        }
                    }
                    data.setRankNum(pos - skipped + 1);
                }
            }
            int bookType = 0;
            int discount = 0;
            PromotionInfo info = data.getPromotionInfo();
            if (info != null) {
                bookType = info.getPromotionType();
                discount = info.getReductionRatio();
            }
            itemView.setData(data,pos,recommendPos,type,rankItemIcon,logInfo,bookType,discount);
        }
    }

    public class RankTopicViewHolder extends RecyclerView.ViewHolder {
        public RankTopicItemView itemView;

        RankTopicViewHolder(View itemView) {
            super(itemView);
            this.itemView = (RankTopicItemView) itemView;
        }

        public void bindData(RecordsBean data, int pos,LogInfo logInfo) {
            itemView.bindData(data,pos,logInfo,type);
            // Topic rows also count as recommended positions, which shifts the rank of later book
            // rows.
            recommendPos = pos;
            recommendBookIds.put(pos,data.getBookId());
        }
    }
}

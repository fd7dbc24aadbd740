/*
 * Lists fan ranking records after the first three in a RecyclerView, each row a
 * GiftRewardRankItem. setRankData stores the rank title and subtitle and replaces or appends
 * records. Rows map to records with an offset of three. When there are one to three records, a
 * single row is bound with no record. The tips listener given to the constructor is passed to
 * every row.
 */
package com.solbeno.goodnovel.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.base.BaseRecyclerAnimAdapter;
import com.solbeno.goodnovel.model.GiftRankModel;
import com.solbeno.goodnovel.utils.ListUtils;
import com.solbeno.goodnovel.view.GiftRewardRankItem;

import java.util.ArrayList;
import java.util.List;

public class GiftRewardRankAdapter extends BaseRecyclerAnimAdapter {

    public Context context;
    public String rankTitle;
    public String rankSubtitle;
    public int rankType;
    public List<GiftRankModel.FansRank.RecordsDTO> rankRecords;

    @SuppressLint("NotifyDataSetChanged")
    public void setRankData(String rankTitle, String rankSubtitle,List<GiftRankModel.FansRank.RecordsDTO> rankRecords, boolean refresh){
        this.rankTitle=rankTitle;
        this.rankSubtitle=rankSubtitle;
        if (refresh){
            this.rankRecords.clear();
        }
        this.rankRecords.addAll(rankRecords);
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        // More than three records give one row per record after the third, for example 10 records
        // give 7 rows. One to three records give a single row, and none give zero rows.
        if (rankRecords.size()>3){
            return rankRecords.size()-3;
        }else {
            if (ListUtils.isEmpty(rankRecords)){
                return 0;
            }
            return 1;
        }
    }


    /**
     * Starts with an empty record list, so setRankData can clear or append straight away.
     */
    public GiftRewardRankAdapter(Context context, int rankType, TipsClickListener listener) {
        this.context = context;
        this.rankType = rankType;
        rankRecords = new ArrayList<>();
        this.tipsListener=listener;

    }

    public TipsClickListener tipsListener;


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Row 0 binds record 3, row 1 binds record 4, and so on. With three or fewer records, the
        // single row gets null data and only the titles.
        if (rankRecords.size()>3){
            GiftRewardRankViewHolder rankViewHolder = (GiftRewardRankViewHolder) holder;
            rankViewHolder.bindRank(position,rankType,rankRecords.get(position+3),rankTitle,rankSubtitle,tipsListener);
        }else {
            GiftRewardRankViewHolder rankViewHolder = (GiftRewardRankViewHolder) holder;
            rankViewHolder.bindRank(position,rankType,null,rankTitle,rankSubtitle,tipsListener);
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        GiftRewardRankItem rewardRankItem = new GiftRewardRankItem(context);
        GiftRewardRankViewHolder rankViewHolder = new GiftRewardRankViewHolder(rewardRankItem);
        return rankViewHolder;
    }


    public static class GiftRewardRankViewHolder extends RecyclerView.ViewHolder {
        public GiftRewardRankItem rankItem;

        public GiftRewardRankViewHolder(@NonNull View itemView) {
            super(itemView);
            // rankItem stays null for any other view type. onCreateViewHolder always supplies a
            // GiftRewardRankItem.
            if (itemView instanceof GiftRewardRankItem){
                rankItem = (GiftRewardRankItem) itemView;
            }

        }

        public void bindRank(int index, int rankType, GiftRankModel.FansRank.RecordsDTO data,String rankTitle,String rankSubtitle,TipsClickListener tipsClickListener) {
            // Passes the row index, the rank type, the record (possibly null), the titles and the
            // tips listener to the item view.
            rankItem.bindData(index, rankType, data,rankTitle,rankSubtitle, tipsClickListener);
        }
    }

    public interface TipsClickListener{
        void onTipsClick(View view);
    }


}

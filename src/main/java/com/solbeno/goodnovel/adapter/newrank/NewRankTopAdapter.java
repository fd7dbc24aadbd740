/*
 * Shows the entries of one rank in a RecyclerView, mixing topic rows (view type 50,
 * RankTopicItemView) with book rows (NewRankBookView). updateData appends records, clearing them
 * first on a fresh load, and stores the page, source and log info that each bound row receives.
 * Binding has side effects. Topic rows and custom-source rows write their position into
 * selectedIndex and their book id into bookIds. Other book rows get a rank number on their first
 * bind that leaves those rows out of the count. selectedIndex is then handed to each book view, so
 * its value depends on which rows have been bound so far.
 */
package com.solbeno.goodnovel.adapter.newrank;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.model.LogInfo;
import com.solbeno.goodnovel.model.PromotionInfo;
import com.solbeno.goodnovel.model.CategorySecondListModel.ContentBean.RecordsBean;
import com.solbeno.goodnovel.view.category.RankTopicItemView;
import com.solbeno.goodnovel.view.category.newrank.NewRankBookView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NewRankTopAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public List<RecordsBean> records;
    /**
     * -1 means no custom or topic row has been bound yet. bookIds maps the positions of those rows
     * to their book ids.
     */
    public int selectedIndex = -1;
    public HashMap<Integer, String> bookIds;
    /**
     * Page number forwarded to every book view and topic view at bind time.
     */
    public int rankPage;
    public String pageSource;
    public LogInfo logInfo;

    public NewRankTopAdapter(Context context) {
        this.context = context;
        this.records = new ArrayList<>();
        bookIds = new HashMap<>();
    }

    public void updateData(List<RecordsBean> records, boolean isFresh, int page, String source, LogInfo info) {
        rankPage = page;
        logInfo = info;
        pageSource = source;
        if (isFresh) {
            this.records.clear();
            // Cleared together with the list so that positions from the previous load do not carry
            // over.
            selectedIndex = -1;
            bookIds.clear();
        }
        // On a non-fresh load, selectedIndex and bookIds keep the entries from earlier pages;
        // those positions stay valid because the new records are appended after them.
        this.records.addAll(records);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    @Override
    public int getItemViewType(int position) {
        return records.get(position).getViewType();
    }

    /**
     * Acts only when isTopRank is true; false leaves the list as it is and does not notify.
     */
    public void resetData(boolean isTopRank) {
        if (isTopRank) {
            this.records.clear();
            selectedIndex = -1;
            bookIds.clear();
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Type 50 must match the check in onCreateViewHolder, or the cast to the wrong holder type
        // fails.
        if (getItemViewType(position) == 50) {
            RankTopicViewHolder topicViewHolder = (RankTopicViewHolder) holder;
            topicViewHolder.bindTopic(records.get(position), position, logInfo);
        } else {
            RecordViewHolder viewHolder = (RecordViewHolder) holder;
            viewHolder.bindRecord(records.get(position), position, logInfo);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 50) {
            return new RankTopicViewHolder(new RankTopicItemView(context));
        } else {
            return new RecordViewHolder(new NewRankBookView(context));
        }
    }

    public class RecordViewHolder extends RecyclerView.ViewHolder {

        public NewRankBookView bookView;

        public RecordViewHolder(@NonNull View itemView) {
            super(itemView);
            bookView = (NewRankBookView) itemView;
        }

        /**
         * The rank is worked out once and stored on the record, and it skips the custom and topic
         * rows above it in the list.
         */
        public void bindRecord(RecordsBean record, int position, LogInfo info) {
            // Custom rows take no rank number. They record their own position and book id in the
            // same way topic rows do.
            if (TextUtils.equals(record.getBookSource(), "CUSTOM")) {
                selectedIndex = position;
                bookIds.put(position, record.getBookId());
            } else {
                // Rank numbers skip the custom and topic entries placed before this one
                if (record.getRankNum() == 0) {
                    // Example: a custom row at 0 and a book at 2 with one topic at 1 skip 2 rows,
                    // so rank = 2 - 2 + 1 = 1.
                    int skipped = 0;
                    // Runs only while the stored rank is 0, so a record keeps the first number
                    // computed for it.
                    for (int i = 0; i < position; i++) {
                        RecordsBean r = records.get(i);
                        if (r.getViewType() == 50 || TextUtils.equals(r.getBookSource(), "CUSTOM")) {
                            skipped++;
                        }
                    }
                    record.setRankNum(position - skipped + 1);
                }
            }

            // Without promotion info, the view receives 0 for both the type and the ratio.
            int promotionType = 0;
            int reductionRatio = 0;
            PromotionInfo promotionInfo = record.getPromotionInfo();
            if (promotionInfo != null) {
                promotionType = promotionInfo.getPromotionType();
                reductionRatio = promotionInfo.getReductionRatio();
            }

            // selectedIndex is the position of whichever custom or topic row was bound most
            // recently, or -1. It is not necessarily a row above this one.
            bookView.bindData(record, position, selectedIndex, rankPage, pageSource
                    , info, promotionType, reductionRatio);
        }
    }

    public class RankTopicViewHolder extends RecyclerView.ViewHolder {
        public RankTopicItemView topicView;

        public RankTopicViewHolder(@NonNull View itemView) {
            super(itemView);
            this.topicView = (RankTopicItemView) itemView;
        }

        /**
         * Binding a topic row also marks it in selectedIndex and bookIds, as a custom book row
         * does.
         */
        public void bindTopic(RecordsBean record, int position, LogInfo info) {
            this.topicView.bindData(record, position, info, rankPage);
            selectedIndex = position;
            bookIds.put(position, record.getBookId());
        }
    }
}

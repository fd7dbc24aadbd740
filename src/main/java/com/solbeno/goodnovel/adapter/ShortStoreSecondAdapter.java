/*
 * Shows a paged list of category records in a RecyclerView in which every row uses one view style,
 * chosen when the adapter is built. Callers pass each loaded page to loadRecords, which resets or
 * extends the shared records list and stores the current page and page count. onCreateViewHolder
 * picks the item view from the type. onBindViewHolder gives each holder its record and whether it
 * is the final row of the final page.
 */
package com.solbeno.goodnovel.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.model.CategorySecondListModel.ContentBean.RecordsBean;
import com.solbeno.goodnovel.view.ShortStoreSecondDailyNewItem;
import com.solbeno.goodnovel.view.ShortStoreSecondEditRecommendView;

import java.util.ArrayList;
import java.util.List;

/**
 * 推荐页适配器
 * */
public class ShortStoreSecondAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;

    /**
     * Records from every page loaded so far; a page 1 load replaces them and later pages append.
     */
    public List<RecordsBean> records = new ArrayList<>();
    public int selectStyle;
    /**
     * One view type for all rows: 1 selects the daily-new item, 2 the edit-recommend view, and any
     * other value falls back to the daily-new item.
     */
    public int viewType = 1;
    public int page;
    public int pageCount;

    public ShortStoreSecondAdapter(Context context, int viewType, int selectStyle) {
        this.context = context;
        this.viewType = viewType;
        this.selectStyle = selectStyle;
    }

    public void loadRecords(List<RecordsBean> records, int page,int pageCount) {
        this.pageCount = pageCount;
        this.page = page;
        // A first page starts the list over; any other page number is appended after the rows
        // already held.
        if(page == 1){
            this.records.clear();
        }
        this.records.addAll(records);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports the same type, so one adapter never mixes the two holder kinds.
        return viewType;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == 1) {
            if (holder instanceof ShortStoreSecondDailyNewHolder) {
                ((ShortStoreSecondDailyNewHolder) holder).bind(position, getItemCount(), page, pageCount, records.get(position));
            }
        } else if (getItemViewType(position) == 2) {
            if (holder instanceof ShortStoreSecondSelectHolder) {
                ((ShortStoreSecondSelectHolder) holder).bind(position, getItemCount(), page, pageCount, records.get(position), selectStyle);
            }
        }else{
            if (holder instanceof ShortStoreSecondDailyNewHolder) {
                ((ShortStoreSecondDailyNewHolder) holder).bind(position, getItemCount(), page, pageCount, records.get(position));
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return new ShortStoreSecondDailyNewHolder(new ShortStoreSecondDailyNewItem(context));
        } else if (viewType == 2) {
            return new ShortStoreSecondSelectHolder(new ShortStoreSecondEditRecommendView(context));
        } else {
            return new ShortStoreSecondDailyNewHolder(new ShortStoreSecondDailyNewItem(context));
        }
    }

    public static class ShortStoreSecondDailyNewHolder extends RecyclerView.ViewHolder {
        public ShortStoreSecondDailyNewItem dailyItem;

        public ShortStoreSecondDailyNewHolder(@NonNull View itemView) {
            super(itemView);
            // The itemView must be a ShortStoreSecondDailyNewItem, which onCreateViewHolder
            // guarantees; any other view fails this cast.
            dailyItem = (ShortStoreSecondDailyNewItem) itemView;
        }

        public void bind(int position, int size, int page, int pageSize, RecordsBean recordsBean) {
            // True only for the last row once the last page has loaded; e.g. 20 rows, page 3 of 3,
            // position 19 gives 19 + 1 == 20 and 3 == 3, so true.
            boolean endPos = (position + 1) == size && page == pageSize;
            dailyItem.bindData(position, endPos, recordsBean);
        }
    }

    public static class ShortStoreSecondSelectHolder extends RecyclerView.ViewHolder {
        public ShortStoreSecondEditRecommendView recommendView;

        public ShortStoreSecondSelectHolder(@NonNull View itemView) {
            super(itemView);
            recommendView = (ShortStoreSecondEditRecommendView) itemView;
        }

        public void bind(int position, int size, int page, int pageSize, RecordsBean recordsBean, int selectStyle) {
            boolean endPos = (position + 1) == size && page == pageSize;
            recommendView.bindData(position, size, endPos, recordsBean,selectStyle);
        }

    }
}

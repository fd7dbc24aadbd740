/*
 * Feeds a RecyclerView with store items for a 2x3 recommendation block, with one
 * AlgorithmBest2X3ItemView per row. setPageParams stores page, logging and recommendation values,
 * and updateData loads the items and rebinds all rows. Views are built from the context alone, so
 * every value is delivered through bindData on each bind, together with the full list and the row
 * index.
 */
package com.solbeno.goodnovel.adapter.storeAdapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.model.StoreItemInfo;
import com.solbeno.goodnovel.view.bookstore.AlgorithmBest2X3ItemView;

import java.util.ArrayList;
import java.util.List;

/**
 * 2x3算法推荐
 */
public class StoreAlgorithmBest2X3Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;

    public List<StoreItemInfo> items;
    public String sourceName;
    public String pageId;
    public String channelId;
    public String tabName;
    public String moduleTitle;
    public int layoutType;
    public String sectionTag;
    public String extraInfo = "";
    public String recommendSource = "";
    /**
     * A caller-given position that is passed unchanged to every row. It is separate from the
     * adapter's row index.
     */
    public int itemPosition = 0;

    public StoreAlgorithmBest2X3Adapter(Context context) {
        this.context = context;

        items = new ArrayList<>();

    }

    /**
     * A true isAdd empties the list before adding, so the call replaces the rows. False appends.
     * Example: 2 held items plus 4 passed give 4 when true and 6 when false. The passed list must
     * be non-null.
     */
    public void updateData(List<StoreItemInfo> items, boolean isAdd) {
        if (isAdd) {
            this.items.clear();
        }

        this.items.addAll(items);

        notifyDataSetChanged();
    }

    /**
     * 设置页面参数
     *
     * @param pageId     页面id
     * @param channelId  频道id
     */
    public void setPageParams(String pageId, String channelId, String tabName, int layoutType, String sourceName, String moduleTitle, String sectionTag, String extraInfo, String recommendSource, int itemPosition) {
        // Only stores the values without redrawing. Already bound rows pick them up when they are
        // next bound.
        this.pageId = pageId;
        this.channelId = channelId;
        this.tabName = tabName;
        this.layoutType = layoutType;
        this.sourceName = sourceName;
        this.moduleTitle = moduleTitle;
        this.sectionTag = sectionTag;
        this.extraInfo = extraInfo;
        this.recommendSource = recommendSource;
        this.itemPosition = itemPosition;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((RecordViewHolder) holder).bind(items,pageId,channelId,tabName,position,extraInfo,sourceName,moduleTitle,layoutType,sectionTag,recommendSource,itemPosition);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The constructor takes no page values, so the order of setPageParams and row creation
        // does not matter.
        AlgorithmBest2X3ItemView view = new AlgorithmBest2X3ItemView(context);
        return new RecordViewHolder(view);
    }

    public static class RecordViewHolder extends RecyclerView.ViewHolder {

        public AlgorithmBest2X3ItemView bookItemView;

        public RecordViewHolder(View itemView) {
            super(itemView);

            bookItemView = (AlgorithmBest2X3ItemView) itemView;

        }

        public void bind(List<StoreItemInfo> items,String pageId,String channelId,String tabName,int position,String extraInfo,String sourceName,String moduleTitle,int layoutType,String sectionTag,String recommendSource,int itemPosition) {

            // Forwards the full list and index without any check. Every stored field is read fresh
            // on each bind.
            bookItemView.bindData(items,pageId,channelId,tabName,position,sourceName,moduleTitle,layoutType,sectionTag,extraInfo,recommendSource,itemPosition);

        }
    }
}

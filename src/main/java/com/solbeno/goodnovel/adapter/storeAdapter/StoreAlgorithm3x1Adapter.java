/*
 * Feeds a RecyclerView with store items, with one Algorithm3X1ItemView per row. updateData loads
 * the items and rebinds every row, and setPageParams stores page, logging and recommendation
 * values. Views are created with only a context, so every value reaches them at bind time. Each
 * bind passes the whole list, the row index and all the stored fields to the view.
 */
package com.solbeno.goodnovel.adapter.storeAdapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.model.StoreItemInfo;
import com.solbeno.goodnovel.view.bookstore.Algorithm3X1ItemView;

import java.util.ArrayList;
import java.util.List;

public class StoreAlgorithm3x1Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;

    public List<StoreItemInfo> items;
    public String sourceName;
    public String pageId;
    public String channelId;
    public String tabName;
    public String moduleTitle;
    public int layoutType;
    public String extraInfo = "";
    public String recommendSource = "";
    public String sectionTag;
    /**
     * A caller-supplied position that is passed unchanged to every row. It is not the row index.
     */
    public int itemPosition = 0;

    public StoreAlgorithm3x1Adapter(Context context) {
        this.context = context;

        items = new ArrayList<>();

    }

    /**
     * A true isAdd clears the list first, so the call replaces the rows. False appends. Example: 6
     * held items and 3 passed give 3 rows when true and 9 when false. The passed list must be
     * non-null.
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
        // Only assigns the fields and does not notify. Rows see the values at their next bind,
        // such as the one updateData triggers.
        this.pageId = pageId;
        this.channelId = channelId;
        this.tabName = tabName;
        this.sourceName = sourceName;
        this.moduleTitle = moduleTitle;
        this.layoutType = layoutType;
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
        // Built with only a context, so the order of setPageParams and view creation does not
        // matter here.
        Algorithm3X1ItemView view = new Algorithm3X1ItemView(context);
        return new RecordViewHolder(view);
    }

    public static class RecordViewHolder extends RecyclerView.ViewHolder {

        public Algorithm3X1ItemView bookItemView;

        public RecordViewHolder(View itemView) {
            super(itemView);

            bookItemView = (Algorithm3X1ItemView) itemView;

        }

        public void bind(List<StoreItemInfo> items,String pageId,String channelId,String tabName,int position,String extraInfo,String sourceName,String moduleTitle,int layoutType,String sectionTag,String recommendSource,int itemPosition) {

            // No null or range check is made in this adapter. The list and index go straight to
            // the view.
            bookItemView.bindData(items,pageId,channelId,tabName,position,sourceName,moduleTitle,layoutType,sectionTag,extraInfo,recommendSource,itemPosition);

        }
    }
}

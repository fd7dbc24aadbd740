/*
 * Feeds a RecyclerView with store items for a 4x2 section, using one Algorithm4X2ComponentItemView
 * per row. Callers store page and logging values with setPageParams, then push the section and its
 * items with updateData, which rebinds every row. onCreateViewHolder passes layoutType, pageName,
 * moduleTitle and sectionTag to each new view's constructor. onBindViewHolder sends all stored
 * fields, the full list and the row index to RecordViewHolder.bind. For the constructor to get
 * current values, setPageParams should run before the first rows are created.
 */
package com.solbeno.goodnovel.adapter.storeAdapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.model.SectionInfo;
import com.solbeno.goodnovel.model.StoreItemInfo;
import com.solbeno.goodnovel.view.bookstore.Algorithm4X2ComponentItemView;

import java.util.ArrayList;
import java.util.List;

/**
 * 4x2组件适配器
 */
public class Algorithm4X2ComponentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public List<StoreItemInfo> items;
    public SectionInfo sectionInfo;
    public String extraInfo = "";
    public String pageId;
    public String channelId;
    public String tabName;
    public String pageName;
    public String moduleTitle;
    public int layoutType;
    public String sectionTag;
    public Algorithm4X2ComponentAdapter(Context context) {
        this.context = context;

        items = new ArrayList<>();

    }

    /**
     * When isAdd is true the list is cleared first, so the call replaces the rows instead of
     * appending. Example: with 3 items held and 2 passed, the result is 2 items for true and 5 for
     * false. sectionInfo is overwritten in both cases. The passed list must be non-null because
     * addAll reads it.
     */
    public void updateData(SectionInfo sectionInfo, List<StoreItemInfo> items, boolean isAdd) {
        if (isAdd) {
            this.items.clear();
        }

        this.sectionInfo = sectionInfo;

        this.items.addAll(items);

        // Rebinds every row, so the new sectionInfo also reaches rows whose item did not change.
        notifyDataSetChanged();
    }

    /**
     * Only stores the values and does not redraw anything. Rows pick the values up at their next
     * bind, such as the one updateData triggers.
     */
    public void setPageParams(String pageId, String channelId, String tabName, int layoutType, String pageName, String moduleTitle, String sectionTag, String extraInfo) {
        this.pageId = pageId;
        this.channelId = channelId;
        this.tabName = tabName;
        this.layoutType = layoutType;
        this.pageName = pageName;
        this.moduleTitle = moduleTitle;
        this.sectionTag = sectionTag;
        this.extraInfo = extraInfo;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((RecordViewHolder) holder).bind(sectionInfo, items, pageId, channelId, tabName, position, extraInfo,pageName,moduleTitle,layoutType,sectionTag);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Algorithm4X2ComponentItemView view = new Algorithm4X2ComponentItemView(context,layoutType,pageName,moduleTitle,sectionTag);
        return new RecordViewHolder(view);
    }

    public static class RecordViewHolder extends RecyclerView.ViewHolder {
        public Algorithm4X2ComponentItemView bookItemView;

        public RecordViewHolder(View itemView) {
            super(itemView);

            // The cast holds because onCreateViewHolder, the only place that creates holders here,
            // always builds this view type.
            bookItemView = (Algorithm4X2ComponentItemView) itemView;
        }

        public void bind(SectionInfo sectionInfo,List<StoreItemInfo> items, String pageId, String channelId, String tabName, int position, String extraInfo,String pageName, String moduleTitle, int layoutType,String sectionTag) {
            //构建填充视图
            if (items == null || items.size() == 0) {
                return;
            }
            if(items.get(position) == null){
                return;
            }
            // Logging values are applied again on each bind, so changes made through setPageParams
            // after the view was built still reach it.
            bookItemView.setLogParams(pageName,moduleTitle,layoutType,sectionTag);
            // The view gets the whole list and this row's index, plus each field read from the
            // item at that index.
            bookItemView.bindData(items,items.get(position).getBookType(),items.get(position).getBookName(),
                    items.get(position).getBookId(),items.get(position).getCover(),items.get(position).getPseudonym(),
                    position,items.get(position).getLabels(),items.get(position).getModuleId(),
                    items.get(position).getRecommendSource(),items.get(position).getSessionId(),items.get(position).getExperimentId(),
                    pageId,channelId,tabName,items.get(position).getExt(), extraInfo);
            bookItemView.setAllData(sectionInfo);
        }

    }
}

/*
 * Binds a "may like" list of store items to a RecyclerView, with one SearchOptMayLikeItemView per
 * row. setPageParams and setSectionInfo store context without redrawing. updateData loads items
 * together with paging flags, a display count and a filter key, then rebinds all rows. New views
 * take pageType, channelName, sourceName, sourceId, sourceTag and showRank in their constructor.
 * Each bind then hands the whole list, the row index and the current fields to the view.
 */
package com.solbeno.goodnovel.adapter.storeAdapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.model.SectionInfo;
import com.solbeno.goodnovel.model.StoreItemInfo;
import com.solbeno.goodnovel.view.bookstore.SearchOptMayLikeItemView;

import java.util.ArrayList;
import java.util.List;

public class SearchOptMayLikeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;

    public List<StoreItemInfo> items;
    public SectionInfo sectionInfo;
    public String extraInfo;
    public String pageId,channelId,tabId;
    public int pageType;
    public String sourceName,sourceId;
    public String channelName = "";
    public String sourceTag;
    public int displayCount;
    /**
     * Starts as true and stays so until updateData passes a different value.
     */
    public boolean hasMore = true;

    public boolean loadingEnabled = false;
    public String filterKey="";
    public boolean showMore;
    /**
     * Read only in onCreateViewHolder, so a change affects only views created after it.
     */
    public boolean showRank = true;

    public SearchOptMayLikeAdapter(Context context) {
        this.context = context;

        items = new ArrayList<>();
    }

    /**
     * A true isAdd clears the old items, so it replaces instead of appending. The flags,
     * displayCount and filterKey are overwritten on every call, including appends. startIndex is
     * not stored. Example: 10 held items plus 10 passed with isAdd false gives 20 rows.
     */
    public void updateData(List<StoreItemInfo> items, boolean isAdd, boolean hasMore, boolean loadingEnabled, int displayCount, int startIndex, String filterKey) {
        if (isAdd) {
            this.items.clear();
        }
        this.filterKey = filterKey;
        this.hasMore = hasMore;
        this.loadingEnabled = loadingEnabled;
        this.displayCount = displayCount;

        this.items.addAll(items);

        notifyDataSetChanged();
    }

    /**
     * Stores the section without notifying, so it reaches rows only when they are next bound.
     */
    public void setSectionInfo(SectionInfo sectionInfo) {
        this.sectionInfo = sectionInfo;
    }

    /**
     * 设置页面参数
     *
     * @param pageId     页面id
     *
     */
    public void setPageParams(String pageId,String channelId,String tabId, int pageType,String sourceName, String sourceId, String channelName, String sourceTag, String extraInfo) {
        // Only assigns the values. channelName and showRank are read at view construction, and the
        // rest are read at bind time.
        this.pageId = pageId;
        this.channelId = channelId;
        this.tabId = tabId;
        this.pageType = pageType;
        this.sourceName = sourceName;
        this.sourceId = sourceId;
        this.channelName = channelName;
        this.sourceTag = sourceTag;
        this.extraInfo = extraInfo;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((RecordViewHolder) holder).bind(items,pageId,channelId,tabId,position,hasMore,extraInfo,loadingEnabled,displayCount,showMore,sectionInfo,filterKey,sourceName,sourceId,pageType,sourceTag);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // These constructor values are captured once per view. Of them, sourceName, sourceId,
        // pageType and sourceTag are sent again at bind through setLogParams, but channelName and
        // showRank are not.
        SearchOptMayLikeItemView view = new SearchOptMayLikeItemView(context, pageType,channelName,sourceName, sourceId,sourceTag,showRank);
        return new RecordViewHolder(view);
    }

    public static class RecordViewHolder extends RecyclerView.ViewHolder {

        public SearchOptMayLikeItemView bookItemView;

        public RecordViewHolder(View itemView) {
            super(itemView);

            bookItemView = (SearchOptMayLikeItemView) itemView;

        }

        public void bind(List<StoreItemInfo> items, String pageId, String channelId, String tabId, int position, boolean hasMore, String extraInfo, boolean loadingEnabled, int displayCount, boolean showMore, SectionInfo sectionInfo, String filterKey,String sourceName,String sourceId,int pageType,String sourceTag) {

            // Applies the logging values on every bind, so updates made through setPageParams
            // reach recycled views.
            bookItemView.setLogParams(sourceName,sourceId,pageType,sourceTag);
            // No null or range check is done here. The view receives the whole list, this index
            // and the paging state, and sectionInfo is set after that.
            bookItemView.bindData(items,pageId,channelId,tabId,position,hasMore,extraInfo,loadingEnabled,displayCount,showMore,filterKey);

            bookItemView.setAllData(sectionInfo);

        }
    }
}

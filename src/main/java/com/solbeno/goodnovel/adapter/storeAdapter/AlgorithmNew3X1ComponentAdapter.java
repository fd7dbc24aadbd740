/*
 * Feeds a RecyclerView with store items for a 3x1 section, with one
 * AlgorithmNew3X1ComponentItemView per row. setPageParams stores page and logging values, and
 * updateData loads the section and its items and then rebinds all rows. Each new view receives
 * layoutType, pageName, moduleTitle and sectionTag in its constructor. Each bind passes the
 * current fields, the whole list and the row index through RecordViewHolder.bind. Calling
 * setPageParams before rows exist makes sure the constructor values are not still null or zero.
 */
package com.solbeno.goodnovel.adapter.storeAdapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.model.SectionInfo;
import com.solbeno.goodnovel.model.StoreItemInfo;
import com.solbeno.goodnovel.view.bookstore.AlgorithmNew3X1ComponentItemView;

import java.util.ArrayList;
import java.util.List;

/**
 * 3x1组件适配器
 */
public class AlgorithmNew3X1ComponentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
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
    public AlgorithmNew3X1ComponentAdapter(Context context) {
        this.context = context;

        items = new ArrayList<>();

    }

    /**
     * A true isAdd clears the held items before adding, so it replaces the rows. A false isAdd
     * appends. Example: 4 held items plus 3 passed gives 3 items when true and 7 when false. The
     * passed list must not be null.
     */
    public void updateData(SectionInfo sectionInfo, List<StoreItemInfo> items, boolean isAdd) {
        if (isAdd) {
            this.items.clear();
        }

        this.sectionInfo = sectionInfo;

        this.items.addAll(items);

        // Every row is rebound because the list and the shared sectionInfo may both have changed.
        notifyDataSetChanged();
    }

    /**
     * Only assigns the fields. Rows already on screen see the new values only when they are next
     * bound.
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
        AlgorithmNew3X1ComponentItemView view = new AlgorithmNew3X1ComponentItemView(context,layoutType,pageName,moduleTitle,sectionTag);
        return new RecordViewHolder(view);
    }

    public static class RecordViewHolder extends RecyclerView.ViewHolder {
        public AlgorithmNew3X1ComponentItemView bookItemView;

        public RecordViewHolder(View itemView) {
            super(itemView);

            // This cast relies on onCreateViewHolder always wrapping an
            // AlgorithmNew3X1ComponentItemView.
            bookItemView = (AlgorithmNew3X1ComponentItemView) itemView;
        }

        public void bind(SectionInfo sectionInfo,List<StoreItemInfo> items, String pageId, String channelId, String tabName, int position, String extraInfo,String pageName, String moduleTitle, int layoutType,String sectionTag) {
            //构建填充视图
            if (items == null || items.size() == 0) {
                return;
            }
            if(items.get(position) == null){
                return;
            }
            // The logging fields are set on every bind, not just at construction, so later
            // setPageParams values still take effect.
            bookItemView.setLogParams(pageName,moduleTitle,layoutType,sectionTag);
            // The item view gets the full list and this index in addition to the chosen item's
            // fields. sectionInfo is applied afterwards in a separate call.
            bookItemView.bindData(items,items.get(position).getBookType(),items.get(position).getBookName(),
                    items.get(position).getBookId(),items.get(position).getCover(),items.get(position).getPseudonym(),
                    position,items.get(position).getLabels(),items.get(position).getModuleId(),
                    items.get(position).getRecommendSource(),items.get(position).getSessionId(),items.get(position).getExperimentId(),
                    pageId,channelId,tabName,items.get(position).getExt(), extraInfo);
            bookItemView.setAllData(sectionInfo);
        }

    }
}

/*
 * Lists StoreItemInfo entries as small cover rows in a RecyclerView. setHeaderData stores the
 * texts and style shared by all rows, and setSectionInfo stores the section. updateItems then
 * loads the items and display flags and redraws. Each row's view is built with the style, page
 * source and header texts current at its creation. On every bind the holder first refreshes the
 * header data, then passes the whole list with its position and the flags, and sets the section
 * info last. Header data should be set before the first updateItems, because rows keep the page
 * source given to their constructor.
 */
package com.solbeno.goodnovel.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.model.SectionInfo;
import com.solbeno.goodnovel.model.StoreItemInfo;
import com.solbeno.goodnovel.view.detail.DetailBookSmallCoverItemView;

import java.util.ArrayList;
import java.util.List;

public class DetailSmallAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public DetailSmallAdapter(Context context) {
        mContext = context;
        itemList = new ArrayList<>();
    }

    public Context mContext;
    public List<StoreItemInfo> itemList;
    public StoreItemInfo highlightItem;
    public String tagText;
    public String sourceText;
    public String extraText;
    public String titleText;
    public String subtitleText;
    public String footerText;
    /**
     * Starts as an empty string rather than null, so rows created before setHeaderData get an
     * empty page source.
     */
    public String pageSource = "";
    public String moduleName;
    public int styleType;
    public boolean showPrice = true;
    public boolean showTag = false;
    public boolean showMore;
    public int spanCount;
    public String recommendReason="";
    public SectionInfo sectionInfo;

    /**
     * With showMore true the list is replaced; with false the new items are appended, for example
     * 6 shown plus 4 given gives 10. items must not be null, since addAll would throw.
     */
    public void updateItems(List<StoreItemInfo> items, StoreItemInfo highlightItem, boolean showMore, boolean showPrice, boolean showTag, int spanCount, int styleType, String recommendReason) {
        if (showMore) {
            this.itemList.clear();
        }
        this.recommendReason=recommendReason;
        this.highlightItem = highlightItem;
        this.showPrice = showPrice;
        this.showTag = showTag;
        this.showMore = showMore;
        this.spanCount = spanCount;
        this.itemList.addAll(items);
        notifyDataSetChanged();
    }

    public void setSectionInfo(SectionInfo sectionInfo){
        this.sectionInfo=sectionInfo;
    }

    public void setHeaderData(String tagText, String sourceText, String extraText, int styleType, String titleText, String subtitleText, String pageSource, String footerText,String moduleName) {
        this.tagText = tagText;
        this.sourceText = sourceText;
        this.extraText = extraText;
        this.styleType = styleType;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.pageSource = pageSource;
        this.footerText = footerText;
        this.moduleName=moduleName;
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // pageSource is passed only here, so a view keeps the page source it was built with even
        // after setHeaderData changes the field.
        DetailBookSmallCoverItemView view = new DetailBookSmallCoverItemView(mContext, styleType, pageSource, titleText, subtitleText, footerText);
        return new RecordViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RecordViewHolder viewHolder = (RecordViewHolder) holder;
        // The view receives the whole list and the position rather than a single item, together
        // with every display flag.
        viewHolder.bindItem(itemList, highlightItem, tagText, sourceText, extraText, position, showPrice, moduleName,showTag, spanCount, showMore,sectionInfo,recommendReason,titleText, subtitleText,styleType,footerText);
    }


    public static class RecordViewHolder extends RecyclerView.ViewHolder {
        public DetailBookSmallCoverItemView coverView;

        public RecordViewHolder(View itemView) {
            super(itemView);
            coverView = (DetailBookSmallCoverItemView) itemView;
        }

        public void bindItem(List<StoreItemInfo> items, StoreItemInfo highlightItem, String tagText, String sourceText, String extraText, int position, boolean showPrice,String moduleName, boolean showTag, int spanCount, boolean showMore, SectionInfo sectionInfo,String recommendReason,String titleText,String subtitleText,int styleType,String footerText) {
            // Header data is reapplied on every bind, so a recycled view shows the current titles
            // and style before its item is bound. Section info is applied after the item.
            coverView.setHeaderData(titleText, subtitleText,styleType,footerText);
            coverView.bindData(items, highlightItem, tagText, sourceText, extraText, position, showPrice, moduleName,showTag, spanCount, showMore,recommendReason);
            coverView.setAllData(sectionInfo);
        }
    }


}

/*
 * Lists StoreItemInfo entries as DiscountLimitFreeItemView rows in a RecyclerView. The page source
 * comes from the constructor, and setHeaderData may replace it along with the style and header
 * texts. updateItems loads the items and display flags and redraws. Each view is built with the
 * style, page source and texts current at its creation, and every bind refreshes the header data
 * before passing the whole list, the position and the flags.
 */
package com.solbeno.goodnovel.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.model.StoreItemInfo;
import com.solbeno.goodnovel.view.bookstore.DiscountLimitFreeItemView;

import java.util.ArrayList;
import java.util.List;

public class DiscountLimitFreeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public DiscountLimitFreeAdapter(Context context, String pageSource) {
        mContext = context;
        // Rows built before setHeaderData runs use this page source; setHeaderData overwrites it.
        this.pageSource = pageSource;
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
    public String pageSource;
    public String moduleName;
    public int styleType;
    public boolean showPrice = true;
    public boolean showTag = false;
    public boolean showMore;
    public int spanCount;
    public String recommendReason="";

    /**
     * showMore true replaces the list, and false appends to it, for example 5 shown plus 5 given
     * gives 10. items must not be null, since addAll would throw.
     */
    public void updateItems(List<StoreItemInfo> items, StoreItemInfo highlightItem, boolean showMore, boolean showPrice, boolean showTag, int spanCount, int styleType, String recommendReason) {
        if (showMore) {
            this.itemList.clear();
        }
        this.recommendReason=recommendReason;
        this.highlightItem = highlightItem;
        this.showMore = showMore;
        this.showPrice = showPrice;
        this.showTag = showTag;
        this.spanCount = spanCount;
        this.itemList.addAll(items);
        notifyDataSetChanged();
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
        // A view keeps the style and page source current when it was built. Only the titles, style
        // and footer are refreshed later, in bindItem.
        DiscountLimitFreeItemView view = new DiscountLimitFreeItemView(mContext, styleType, pageSource, titleText, subtitleText, footerText);
        return new RecordViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RecordViewHolder viewHolder = (RecordViewHolder) holder;
        // The row gets the full list, its position and all shared flags and texts on every bind.
        viewHolder.bindItem(itemList, highlightItem, tagText, sourceText, extraText, position, showPrice, moduleName,showTag, spanCount, showMore,recommendReason,titleText, subtitleText,styleType,footerText);
    }


    public static class RecordViewHolder extends RecyclerView.ViewHolder {
        public DiscountLimitFreeItemView coverView;

        public RecordViewHolder(View itemView) {
            super(itemView);
            coverView = (DiscountLimitFreeItemView) itemView;
        }

        public void bindItem(List<StoreItemInfo> items, StoreItemInfo highlightItem, String tagText, String sourceText, String extraText, int position, boolean showPrice,String moduleName, boolean showTag, int spanCount, boolean showMore,String recommendReason,String titleText,String subtitleText,int styleType,String footerText) {
            // Header data is set before the item, so a recycled view shows the current titles and
            // style when its data is bound.
            coverView.setHeaderData(titleText, subtitleText,styleType,footerText);
            coverView.bindData(items, highlightItem, tagText, sourceText, extraText, position, showPrice, moduleName,showTag, spanCount, showMore,recommendReason);
        }
    }


}

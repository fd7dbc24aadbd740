/*
 * Shows StoreItemInfo entries as a repeating carousel. getItemCount reports a multiple of the real
 * list size, and onBindViewHolder folds each adapter position back onto the list with a modulo.
 * setHeaderData stores the style, texts and recommend reason shared by all rows, and updateItems
 * replaces or appends items. Each bind passes both the folded index and the raw adapter position
 * to the item view.
 */
package com.solbeno.goodnovel.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.model.StoreItemInfo;
import com.solbeno.goodnovel.view.bookstore.EditorRecommendItemView;

import java.util.ArrayList;
import java.util.List;

public class EditorRecommendAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public EditorRecommendAdapter(Context context) {
        mContext = context;
        itemList = new ArrayList<>();
    }

    public Context mContext;
    public List<StoreItemInfo> itemList;
    public String tagText;
    public String sourceText;
    public String extraText;
    public String titleText;
    public String subtitleText;
    public String footerText;
    public String recommendReason="";
    public int styleType;


    /**
     * showMore true replaces the list, and false appends to it. items must not be null, since
     * addAll would throw.
     */
    public void updateItems(List<StoreItemInfo> items, boolean showMore) {
        if (showMore) {
            this.itemList.clear();
        }
        this.itemList.addAll(items);
        notifyDataSetChanged();
    }


    public void setHeaderData(String tagText, String sourceText, String extraText, int styleType, String titleText, String subtitleText, String footerText,String recommendReason) {
        this.tagText = tagText;
        this.sourceText = sourceText;
        this.extraText = extraText;
        this.styleType = styleType;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
        this.recommendReason=recommendReason;
    }

    @Override
    public int getItemCount() {
        // The list is repeated twice when it holds more than 100 items and five times otherwise.
        // For example, 3 items give 15 rows and 150 items give 300. An empty list gives 0 rows, so
        // onBindViewHolder never divides by a zero size.
        if (itemList.size()>100){
            return itemList.size() * 2;
        }else {
            return itemList.size() * 5;
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        EditorRecommendItemView view = new EditorRecommendItemView(mContext, styleType, titleText, subtitleText, footerText);
        return new EditorRecommendViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Maps the repeated position back to a real item, for example position 7 with 3 items
        // gives 7 % 3 = 1.
        int realPosition = position % itemList.size();
        EditorRecommendViewHolder viewHolder = (EditorRecommendViewHolder) holder;
        viewHolder.bindItem(itemList, tagText, sourceText, extraText, realPosition,recommendReason, titleText, subtitleText,styleType,footerText,position);
    }


    public static class EditorRecommendViewHolder extends RecyclerView.ViewHolder {
        public EditorRecommendItemView contentView;

        public EditorRecommendViewHolder(View itemView) {
            super(itemView);
            contentView = (EditorRecommendItemView) itemView;
        }

        public void bindItem(List<StoreItemInfo> items, String tagText, String sourceText, String extraText, int position,String recommendReason,String titleText,String subtitleText,int styleType,String footerText,int currPosition) {
           // An empty list or a null entry returns early, leaving the view as it was.
           if (items==null||items.size()==0){
               return;
           }
           if (items.get(position)==null){
               return;
           }
            // Header data is applied before the item data, so a recycled view picks up the current
            // style and texts.
            contentView.setHeaderData(titleText, subtitleText,styleType,footerText);
            // position here is the folded list index and currPosition is the raw adapter position,
            // so the view receives both.
            contentView.bindData(items,items.get(position).getBookType(),items.get(position).getBookName(),items.get(position).getBookId(),items.get(position).getCover()
            ,items.get(position).getPseudonym(),position,items.get(position).getLabels(),items.get(position).getModuleId(),items.get(position).getRecommendSource(),items.get(position).getSessionId(),items.get(position).getExperimentId(),tagText,sourceText,extraText,items.get(position).getExt(),recommendReason,currPosition);
        }
    }


}

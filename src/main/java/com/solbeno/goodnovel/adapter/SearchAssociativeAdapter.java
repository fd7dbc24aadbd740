/*
 * Shows suggestions for the current search keyword, with each item deciding its own row kind
 * through getViewType. addData replaces the items and the keyword together, and the keyword is
 * handed to every bound row along with its item. Rows of kind AssociativeInfo.BOOK are drawn with
 * SearchAssociativeItemView. Click handling sends the bound item's book id to ItemClickListener.
 */
package com.solbeno.goodnovel.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.model.AssociativeInfo;
import com.solbeno.goodnovel.view.search.SearchAssociativeItemView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class SearchAssociativeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<AssociativeInfo> mList = new ArrayList();
    /**
     * Keyword from the latest addData, passed to each row on bind.
     */
    private String keyWord;
    private ItemClickListener mListener;

    public void addData(List<AssociativeInfo> list, String key) {
        this.keyWord = key;
        // Each call replaces the list rather than appending to it, so suggestions from an earlier
        // keyword never mix with new ones.
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }
    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if (viewType==AssociativeInfo.BOOK){
            return new BookViewHolder(new SearchAssociativeItemView(parent.getContext()));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only rows of the BOOK kind are bound with data here.
        if (getItemViewType(position)==AssociativeInfo.BOOK){
            ((BookViewHolder) holder).bindData(mList.get(position),keyWord,position);
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The row kind comes from the item itself, not from its position.
        return mList.get(position).getViewType();
    }

    public void setItemClickListener(ItemClickListener mListener) {
        this.mListener = mListener;
    }

    class BookViewHolder extends RecyclerView.ViewHolder{
        SearchAssociativeItemView itemView;
        /**
         * Item from the last bind. The click handler reads it so that a recycled row reports its
         * current book.
         */
        AssociativeInfo info;
        public BookViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = (SearchAssociativeItemView) itemView;
        }

        public void bindData(AssociativeInfo info, String key, int position) {
            // A null item leaves the row, and the info from its earlier bind, unchanged.
            if (info==null){
                return;
            }
            this.info=info;
            itemView.bindData(info,key,position);
        }

        private void setListener() {
            itemView.setOnClickListener(new View.OnClickListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(View view) {
                    // A tap is reported only when a listener is set and an item has been bound.
                    // The tracking call runs in either case.
                    if (mListener != null && info != null) {
                        mListener.onItemClick(info.getBookId());
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
    }

    public interface ItemClickListener {

        void onItemClick(String bookId);
    }
}
